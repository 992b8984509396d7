/*
 * Tests sending money from amina's wallet to another user through UserActivity's transfer screens.
 * Some tests start from recent beneficiaries. Two 1-unit transfers made straight to the server
 * fill that list, and the newer row, the shop, is swiped away. The other tests start a new
 * transfer to yusuf's number. Amounts and PINs are checked on the confirm screen, on alert text
 * and on both users' server balances, which start at 250.00 and 40.00.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferFragment;
import com.draretec.android.tplusnew.ui.fragment.transfertplus.TransferNewFragment;
import com.zalnodor.tplusnew.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Send money to another wallet user: a recent beneficiary (the list, its delete) or a new number. */
public class TransferTest extends AppTestBase {

    @Test
    public void sendsToARecentBeneficiaryAfterDeletingAnother() {
        UserActivity home = swipeTheShopAway();
        RecyclerView rows = home.findViewById(R.id.rv_transfer_list);
        // The swipe in swipeTheShopAway already opened the confirm dialog; its positive button
        // performs the delete.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("deleted", () -> "Deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));

        // With the shop gone, row 0 is yusuf.
        click(rows.getChildAt(0));
        shown(home, TransferNewFragment.class);
        // This picks popup entry 1, as newTransferToYusuf does for his wallet.
        pickFromPopup(1);
        type(home, R.id.et_amount, "20");
        ((Spinner) home.findViewById(R.id.rg_payment_fees_option)).setSelection(1); // "I pay" the fee
        click(home, R.id.bt_send);
        shown(home, TransferConfirmFragment.class);
        assertEquals("Yusuf  Nur", text(home.findViewById(R.id.tv_beneficiary_name)));
        assertEquals("20.2 $", text(home.findViewById(R.id.tv_transfer_cnfrm_total)));
        click(home, R.id.bt_confirm);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        // amina: 250.00 − 1 − 1 − 20.20 = 227.80. yusuf: 40.00 + 1 + 20 = 61.00.
        assertEquals("227.80", server.balance("amina"));
        assertEquals("61.00", server.balance("yusuf"));
        // The home screen balance must match the server after the transfer.
        assertEquals("$227.80", text(home.findViewById(R.id.tv_account_balance)));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_btn));
        shown(home, FragmentUserDashboard.class);
        openTransfers(home);
        // After reopening, one row only is listed. The delete held, and sending to yusuf again
        // made no second row.
        waitFor("recent again", () -> ((RecyclerView) home.findViewById(R.id.rv_transfer_list)).getChildCount() == 1);
        assertEquals(Collections.singletonList("252615550102"),
                itemTexts(home.findViewById(R.id.rv_transfer_list), R.id.tv_rv_beneficiary_phone));
    }

    @Test
    public void aDeletedBeneficiaryStaysGoneWhenTheListIsSearched() {
        UserActivity home = swipeTheShopAway();
        RecyclerView rows = home.findViewById(R.id.rv_transfer_list);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("deleted", () -> "Deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));

        // Searching for the deleted number, then clearing the search, leaves it out.
        android.view.View search = home.findViewById(R.id.searchView).findViewById(androidx.appcompat.R.id.search_src_text);
        // The deleted shop number must find no match.
        type(search, "252615550201");
        waitFor("no match", () -> rows.getChildCount() == 0);
        type(search, "");
        // Clearing the search must bring back only yusuf, so the search works from the list after
        // the delete, not from the original two rows.
        waitFor("one left", () -> rows.getChildCount() == 1);
        assertEquals(Collections.singletonList("252615550102"), itemTexts(rows, R.id.tv_rv_beneficiary_phone));
    }

    @Test
    public void anEmptyAmountIsAskedFor() {
        UserActivity home = newTransferToYusuf();
        click(home, R.id.bt_send);
        // An empty amount is caught before the confirm screen.
        assertEquals("Please enter the amount.", sweetAlertText());
    }

    @Test
    public void moreThanTheBalanceIsRefused() {
        UserActivity home = newTransferToYusuf();
        // 300 is more than amina's 250.00, so the transfer is refused before the confirm screen.
        type(home, R.id.et_amount, "300");
        click(home, R.id.bt_send);
        assertEquals("Your balance is not sufficient for this transaction.", sweetAlertText());
    }

    @Test
    public void aWrongPinMovesNoMoney() {
        UserActivity home = newTransferToYusuf();
        type(home, R.id.et_amount, "20");
        click(home, R.id.bt_send);
        shown(home, TransferConfirmFragment.class);
        click(home, R.id.bt_confirm);
        enterPin("9999");
        assertEquals("Wrong PIN", sweetAlertText());
        // The wrong PIN leaves both balances at their starting values.
        assertEquals("250.00", server.balance("amina"));
        assertEquals("40.00", server.balance("yusuf"));
    }

    @Test
    public void aDeleteTheServerRefusesLeavesTheBeneficiaryListed() {
        UserActivity home = swipeTheShopAway();
        RecyclerView rows = home.findViewById(R.id.rv_transfer_list);
        // This is set before the positive click, so the delete request is the call it affects.
        server.failNext(503, "Service down");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Service down", sweetAlertText());
        // This counts adapter items, not laid-out views: both beneficiaries must still be in the
        // data.
        waitFor("both listed", () -> rows.getAdapter().getItemCount() == 2);
    }

    /** amina has sent to yusuf, then to the shop; she opens her recent beneficiaries and swipes the shop's row away. */
    private static UserActivity swipeTheShopAway() {
        // yusuf is paid first and the shop second, so the recent list shows the shop on top, as
        // checked below.
        send("252615550102");
        send("252615550201");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        TransferFragment recent = openTransfers(home);
        RecyclerView rows = home.findViewById(R.id.rv_transfer_list);
        // Waits for both rows before reading their phone numbers.
        waitFor("recent", () -> rows.getChildCount() == 2);
        assertEquals(Arrays.asList("252615550201", "252615550102"), itemTexts(rows, R.id.tv_rv_beneficiary_phone));

        // A swipe on the shop's row asks first, then deletes it on the server.
        recent.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        return home;
    }

    /** Logs amina in and opens a new transfer to yusuf's number, his wallet picked. */
    private static UserActivity newTransferToYusuf() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        openTransfers(home);
        click(home, R.id.fab_new_transfer);
        shown(home, TransferNewFragment.class);
        type(home, R.id.et_mobile, "252615550102");
        click(home, R.id.bt_search_acc);
        pickFromPopup(1);
        return home;
    }

    /**
     * Returns the fragment from shown, so swipeTheShopAway can call its onSwiped directly.
     */
    private static TransferFragment openTransfers(UserActivity home) {
        click(home, R.id.ll_send_money);
        click(home, R.id.ll_transfer);
        return shown(home, TransferFragment.class);
    }

    /** Amina sends 1 free of fees to the number from her phone, which saves the recipient. */
    private static void send(String to) {
        // Sends 1 with FeesOptionID "4" and PIN 1234, and fails the test unless the server answers
        // "100".
        assertEquals("100", server.callAs("amina", "TransferOperations.svc/SubmitTransferRequest", "{\"MobileUsersBE\":{\"Pin\":\"1234\"},"
                + "\"TransactionBE\":{\"Amount\":\"1\",\"FeesOptionID\":\"4\"},\"BeneficiaryBE\":{\"MobileNo\":\"" + to + "\"}}"));
    }
}
