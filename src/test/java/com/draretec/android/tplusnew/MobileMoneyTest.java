/*
 * Sends mobile money from amina's wallet through the Savanna provider and manages the receivers
 * Savanna keeps. Each test starts from savannaWithASavedReceiver, which first sends to one number
 * straight through the server so one saved receiver exists, then opens Savanna's list through
 * openSavanna. Deletes are started by calling the fragment's onSwiped with a left swipe and
 * confirmed in the AlertDialog it opens. Around that step the server is made to fail, to expire
 * codes or to hold its answers. The checks cover fees and balances, what stays listed, and which
 * screen is left showing.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyExistConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyExistingFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyNewFragment;
import com.draretec.android.tplusnew.ui.fragment.mobile_money.MobileMoneyProviderFragment;
import com.zalnodor.tplusnew.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mobile-money transfer: a provider from the list, a new number (validated), then a saved receiver. */
public class MobileMoneyTest extends AppTestBase {

    @Test
    public void sendsToANewNumberThenToASavedReceiver() {
        UserActivity home = savannaWithASavedReceiver();
        // The rate must be shown with a dollar sign and two decimals.
        assertEquals("Rate: $129.50", text(home.findViewById(R.id.tv_rate)));
        click(home, R.id.fab_new_mobile_money);
        shown(home, MobileMoneyNewFragment.class);
        // The number field comes prefilled with the provider's prefix, and the typed digits
        // complete it.
        assertEquals("2547", text(home.findViewById(R.id.et_service_prefix)));
        // The provider has no wallet for this number: the app asks for the receiver's name.
        type(home, R.id.et_address, "11112222");
        click(home, R.id.bt_search_meter_no);
        waitFor("name form", () -> home.findViewById(R.id.et_mobilemoney_first_name).getVisibility() == View.VISIBLE);
        type(home, R.id.et_mobilemoney_first_name, "Achieng");
        type(home, R.id.et_mobilemoney_last_name, "Mwangi");
        // choosePurpose waits until the purpose spinner has its adapter before selecting.
        choosePurpose(home, 1);
        type(home, R.id.et_message, "School fees");
        type(home, R.id.et_amount, "20");
        click(home, R.id.bt_send);
        shown(home, MobileMoneyConfirmFragment.class);
        assertEquals("0.30 $", text(home.findViewById(R.id.tv_fee))); // the provider's commission, 1.5%
        click(home, R.id.bt_confirm);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        // The 20 sent plus the 0.30 commission come off amina's balance.
        assertEquals("219.55", server.balance("amina"));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_btn));
        shown(home, FragmentUserDashboard.class);
        openSavanna(home);
        RecyclerView saved = home.findViewById(R.id.rv_bill_payment_beneficiary_list);
        waitFor("saved receivers", () -> saved.getChildCount() == 2);
        // The new number is listed as prefix plus digits, so 2547 and 11112222 give 254711112222,
        // ahead of the receiver saved earlier.
        assertEquals(Arrays.asList("254711112222", "254712345678"), itemTexts(saved, R.id.tv_rv_request_number));
        // The second child is the earlier receiver, 254712345678.
        click(saved.getChildAt(1));
        shown(home, MobileMoneyExistingFragment.class);
        choosePurpose(home, 2);
        type(home, R.id.et_sender_message, "Rent");
        type(home, R.id.et_amount, "30");
        click(home, R.id.bt_send);
        shown(home, MobileMoneyExistConfirmFragment.class);
        assertEquals("Wanjiru  Otieno", text(home.findViewById(R.id.tv_remitance_be_name)));
        // The total is the 30 sent plus the same 1.5% commission, 0.45.
        assertEquals("30.45 $", text(home.findViewById(R.id.tv_total_amount)));
        click(home, R.id.bt_confirm);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        // 219.55 less 30.45 leaves 189.10, which the home screen must also show, prefixed by "$".
        assertEquals("189.10", server.balance("amina"));
        assertEquals("$189.10", text(home.findViewById(R.id.tv_account_balance)));
    }

    @Test
    public void aDeleteTheServerRefusesLeavesTheReceiverListed() {
        UserActivity home = savannaWithASavedReceiver();
        RecyclerView saved = home.findViewById(R.id.rv_bill_payment_beneficiary_list);
        // The swipe is simulated by calling onSwiped on the first row's holder, which opens the
        // AlertDialog confirming the delete.
        shown(home, MobileMoneyFragment.class).onSwiped(saved.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        // The failure is set after the swipe and before the confirm, so it hits the delete
        // request.
        server.failNext(503, "Service down");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Service down", sweetAlertText());
        // The server's message is shown, and the receiver remains the single adapter item.
        waitFor("still listed", () -> saved.getAdapter().getItemCount() == 1);
    }

    @Test
    public void leavingTheSavedReceiversBeforeTheyComeIsSafe() throws ReflectiveOperationException {
        UserActivity home = savannaWithASavedReceiver();
        home.onBackPressed();
        shown(home, MobileMoneyProviderFragment.class);
        GridView providers = home.findViewById(R.id.gv_mobile_money_providers);
        waitFor("providers", () -> providers.getChildCount() == 3);
        // Inside the held block Savanna is reopened, its progress dialog is dismissed with back
        // and the screen is left, so the receivers' answer arrives only later; after settle the
        // provider screen must still be showing.
        whileTheServerIsHeld(() -> {
            click(providers.getChildAt(2));
            shown(home, MobileMoneyFragment.class);
            ShadowDialog.getLatestDialog().onBackPressed(); // the progress
            home.onBackPressed();
            shown(home, MobileMoneyProviderFragment.class);
        });
        settle();
        shown(home, MobileMoneyProviderFragment.class);
    }

    @Test
    public void leavingADeleteBeforeItsAnswerComesIsSafe() throws ReflectiveOperationException {
        UserActivity home = savannaWithASavedReceiver();
        RecyclerView saved = home.findViewById(R.id.rv_bill_payment_beneficiary_list);
        shown(home, MobileMoneyFragment.class).onSwiped(saved.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        whileTheServerIsHeld(() -> {
            // Here the delete is confirmed, then its progress is dismissed and the screen left
            // before the answer arrives.
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
            ShadowDialog.getLatestDialog().onBackPressed(); // the progress
            home.onBackPressed();
            shown(home, MobileMoneyProviderFragment.class);
        });
        settle();
        shown(home, MobileMoneyProviderFragment.class);
    }

    @Test
    public void aDeleteSentAfterTheCodeExpiredIsMadeWithANewCode() {
        UserActivity home = savannaWithASavedReceiver();
        RecyclerView saved = home.findViewById(R.id.rv_bill_payment_beneficiary_list);
        shown(home, MobileMoneyFragment.class).onSwiped(saved.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        // The codes expire after the swipe and before the confirm, so the delete goes out after
        // the expiry and must still end with the success toast.
        server.expireTransactionCodes();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("deleted", () -> home.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));
        home.onBackPressed();
        shown(home, MobileMoneyProviderFragment.class);
        GridView providers = home.findViewById(R.id.gv_mobile_money_providers);
        waitFor("providers", () -> providers.getChildCount() == 3);
        click(providers.getChildAt(2));
        shown(home, MobileMoneyFragment.class);
        RecyclerView again = home.findViewById(R.id.rv_bill_payment_beneficiary_list);
        // With no rows expected, the adapter being set marks the list as loaded; it must then hold
        // zero items.
        waitFor("saved receivers", () -> again.getAdapter() != null);
        assertEquals(0, again.getAdapter().getItemCount());
    }

    /** amina has sent to a Savanna number from her phone, which saves the receiver; she opens Savanna's saved receivers. */
    private static UserActivity savannaWithASavedReceiver() {
        // The server must answer "100" to this send to Wanjiru Otieno's number, after which she is
        // listed as a Savanna receiver.
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/SubmitRemittanceSendRequest", "{\"MobileUsersBE\":{\"Pin\":\"1234\"},"
                + "\"TransactionBE\":{\"Amount\":\"10\",\"BeneficiaryBE\":{\"FirstName\":\"Wanjiru\",\"LastName\":\"Otieno\","
                + "\"MobileNo\":\"254712345678\"}}}"));
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        openSavanna(home);
        // Exactly one row, the receiver just saved.
        waitFor("saved receiver", () -> ((RecyclerView) home.findViewById(R.id.rv_bill_payment_beneficiary_list)).getChildCount() == 1);
        return home;
    }

    /** Home, "Send money", "Mobile money", then the third of the providers listed. */
    private static void openSavanna(UserActivity home) {
        click(home, R.id.ll_send_money);
        click(home, R.id.ll_mobile_money);
        shown(home, MobileMoneyProviderFragment.class);
        GridView providers = home.findViewById(R.id.gv_mobile_money_providers);
        waitFor("providers", () -> providers.getChildCount() == 3);
        // The providers must be listed in this order, so the third child is Savanna.
        assertEquals(Arrays.asList("Hodan Mobile Money", "Coast Mobile Money", "Savanna Mobile Money"), itemTexts(providers, R.id.tv_caption));
        click(providers.getChildAt(2));
        shown(home, MobileMoneyFragment.class);
    }

    private static void choosePurpose(UserActivity home, int position) {
        Spinner purposes = home.findViewById(R.id.sp_purpose);
        waitFor("purposes", () -> purposes.getAdapter() != null);
        // The position indexes the spinner's adapter; the tests use 1 and 2.
        purposes.setSelection(position);
    }
}
