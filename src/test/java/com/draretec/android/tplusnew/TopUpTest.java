/*
 * Tests wallet top-ups in UserActivity, both from a linked bank account and from an international
 * mobile-money provider. Each test logs amina in, opens Top up and taps a provider tile by its
 * name. The results are checked on dialogs, fields and the balance the server reports. For
 * example, a 20 bank top-up takes 250.00 to 270.00, and input that is not a number leaves 250.00.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentSomBankTopUp;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentTopUpConfirm;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentTopUpInternationalServices;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Top up the wallet from a linked bank account and from an international mobile-money service. */
public class TopUpTest extends AppTestBase {

    @Test
    public void customerTopsUpFromOneOfHerLinkedBankAccounts() {
        UserActivity home = openBankTopUp();
        click(home, R.id.select_acc_tv1);
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_accounts);
        // This only checks that the second linked account is listed too.
        itemWithText(accounts, "1003000102");
        android.view.View savings = itemWithText(accounts, "1003000101");
        // The eye button shows that account's balance once the PIN is entered.
        click(savings.findViewById(R.id.ib_view));
        enterPin("1234");
        // The balance appears in the same row view, so the check reads it from savings.
        waitFor("bank balance", () -> "$2254.50".equals(text(savings.findViewById(R.id.et_balance))));
        click(savings.findViewById(R.id.parent_acc_item));

        // The 20 preset amount takes amina's 250.00 to the 270.00 checked below.
        click(home, R.id.ll_20_ln);
        click(home, R.id.btn_top_up1);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.send_amount_tv) != null);
        assertEquals("270.00", server.balance("amina"));
    }

    @Test
    public void aBankTopUpAmountThatIsNoNumberIsAskedForAgain() {
        UserActivity home = openBankTopUp();
        // "." is accepted as text but is no number, so the app shows its error dialog and no money
        // moves.
        type(home, R.id.et_amount1, ".");
        click(home, R.id.btn_top_up1);
        assertEquals("Please choose or enter the amount in the amount field", text(dialogWith(R.id.error_tv).findViewById(R.id.error_tv)));
        assertEquals("250.00", server.balance("amina"));
    }

    @Test
    public void customerTopsUpFromAnInternationalMobileMoneyService() {
        UserActivity home = internationalTopUp("10");
        shown(home, FragmentTopUpConfirm.class);
        // The total for 10 entered is 10.10 USD, while the payout is shown in KES.
        assertEquals("10.10 USD", text(home.findViewById(R.id.tv_total_amount)));
        assertEquals("1307.95 KES", text(home.findViewById(R.id.tv_payout_amount)));
        click(home, R.id.btn_confirm);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_amount) != null);
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertEquals("$10.00", text(receipt.findViewById(R.id.tv_send_amount)));
        assertEquals("254712345678", text(receipt.findViewById(R.id.tv_from_mobile)));
        // The wallet gains the 10 entered, not the 10.10 total: 250.00 becomes 260.00.
        assertEquals("260.00", server.balance("amina"));
    }

    @Test
    public void anInternationalTopUpAmountThatIsNoNumberIsAskedForAgain() {
        UserActivity home = internationalTopUp(".");
        // The error sits on the amount field itself, and the form stays open.
        assertEquals("Enter a valid amount", String.valueOf(((TextView) home.findViewById(R.id.et_amount_11)).getError()));
        shown(home, FragmentTopUpInternationalServices.class);
    }

    /** amina opens "From my bank account" with two linked accounts; the first is chosen. */
    private static UserActivity openBankTopUp() {
        // The accounts are linked before logIn, so the bank form loads both.
        server.linkBankAccount("amina", "1003000101");
        server.linkBankAccount("amina", "1003000102");
        UserActivity home = openTile("From my bank account");
        shown(home, FragmentSomBankTopUp.class);
        // The first linked account is the one selected by default.
        waitFor("first account", () -> "1003000101".equals(text(home.findViewById(R.id.tv_acc_number1))));
        return home;
    }

    /** amina asks Savanna M-Money for a top-up of the amount to her number there. */
    private static UserActivity internationalTopUp(String amount) {
        UserActivity home = openTile("Savanna M-Money");
        shown(home, FragmentTopUpInternationalServices.class);
        // The receipt later shows this number as the from mobile.
        type(home, R.id.et_mobile_acc, "254712345678");
        type(home, R.id.et_amount_11, amount);
        click(home, R.id.btn_continue);
        return home;
    }

    /** amina opens a tile of Home, "Top up". */
    private static UserActivity openTile(String name) {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_top_up);
        // Taps the container of the provider row whose text matches name.
        click(itemWithText(home.findViewById(R.id.providers_rv), name).findViewById(R.id.parent_container_ln));
        return home;
    }
}
