/*
 * Exercises Pay-Me, where one user asks another for money: a nearby request becomes a JSON QR code
 * that a second logged-in user receives back as a scan result, a far-away request goes to a saved
 * payer, and the payer approves requests from a list. Requests are also seeded straight through
 * server.callAs, so the lists and counts include them. The balance checks start from 250.00 for
 * amina and 40.00 for yusuf; a request moves no money until it is paid or approved. Every test
 * enters through openPayMe.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.ApproveConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.ApproveNearByConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFarAwayConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFarAwayNewFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeNearbyFragment;
import com.draretec.android.tplusnew.ui.fragment.PaymeFragment;
import com.draretec.android.tplusnew.ui.fragment.QRCodePaymeFragment;
import com.draretec.android.tplusnew.ui.fragment.TransactionStatusFragment;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.zalnodor.tplusnew.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Request money (Pay-Me) nearby by a QR code, far away, and the payer's approval; the on-hold list and report. */
public class PayMeTest extends AppTestBase {

    @Test
    public void aNearbyRequestIsShownAsAQrCodeThatThePayerScansAndPays() throws Exception {
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_near_by);
        type(amina, R.id.et_payme_request_amount, "30");
        type(amina, R.id.et_payme_request_message, "lunch");
        ((Spinner) amina.findViewById(R.id.rg_payment_fees_option)).setSelection(1); // "I Pay": the fee comes off the amount
        click(amina, R.id.bt_ask);
        shown(amina, QRCodePaymeFragment.class);
        // The 29.7 shown is the 30 asked less a 0.3 fee.
        assertEquals("29.7 $", text(amina.findViewById(R.id.tv_transfer_cnfrm_total)));
        // The QR image decodes to JSON whose fields the payer's screen reads.
        JSONObject code = new JSONObject(qrText(amina.findViewById(R.id.iv_qrcode_user)));
        assertEquals("30", code.getString("amount"));

        UserActivity yusuf = yusufScans(code);
        assertEquals("Amina Warsame", text(yusuf.findViewById(R.id.tv_account_name)));
        assertEquals("lunch", text(yusuf.findViewById(R.id.tv_message)));
        click(yusuf, R.id.bt_confirm);
        enterPin("4321");
        shown(yusuf, TransactionStatusFragment.class);
        // yusuf pays exactly 30 (40 − 30 = 10) while amina receives 250 + 29.70 = 279.70.
        assertEquals("10.00", server.balance("yusuf"));
        assertEquals("279.70", server.balance("amina"));
    }

    @Test
    public void aNearbyRequestWithoutAMessageShowsItsFeeAndTotal() throws Exception {
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_near_by);
        type(amina, R.id.et_payme_request_amount, "30");
        click(amina, R.id.bt_ask);
        shown(amina, QRCodePaymeFragment.class);
        JSONObject code = new JSONObject(qrText(amina.findViewById(R.id.iv_qrcode_user)));
        // Removing the key before the JSON is handed over as a scan checks that the payer's screen
        // copes with a missing message.
        code.remove("message"); // a request that carries no message

        UserActivity yusuf = yusufScans(code);
        // With no fee option chosen, the payer sees the fee carried in the code and a total equal
        // to the 30 asked.
        assertEquals(code.getString("fees") + " $", text(yusuf.findViewById(R.id.tv_transfer_cnfrm_fee)));
        assertEquals("30.0 $", text(yusuf.findViewById(R.id.tv_transfer_cnfrm_total)));
    }

    @Test
    public void aNearbyRequestsQrCodeCarriesTheChosenFeeOption() throws Exception {
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_near_by);
        type(amina, R.id.et_payme_request_amount, "30");
        ((Spinner) amina.findViewById(R.id.rg_payment_fees_option)).setSelection(2); // "Recipient Pay"
        click(amina, R.id.bt_ask);
        shown(amina, QRCodePaymeFragment.class);
        // The chosen spinner position travels in the code as feeOptionId, "2" for the third entry.
        assertEquals("2", new JSONObject(qrText(amina.findViewById(R.id.iv_qrcode_user))).getString("feeOptionId"));
    }

    @Test
    public void aFarAwayRequestGoesToASavedPayerAndTheOnHoldOnesCanBeCancelled() {
        // Two requests are seeded before login, 12 to yusuf and 7 to the other number, so with the
        // new one the on-hold list holds three.
        ask("yusuf", "12", "rent");
        ask("bakaal", "7", "groceries");
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_far_away);
        RecyclerView payers = amina.findViewById(R.id.rv_transfer_list);
        itemWithText(payers, "Hodan");
        askYusufFor20(amina);
        // The confirmation shows the payer's first and last name joined by two spaces.
        assertEquals("Yusuf  Nur", text(amina.findViewById(R.id.tv_beneficiary_name)));
        click(amina, R.id.bt_confirm);
        shown(amina, TransactionStatusFragment.class);
        assertEquals("Requested Successfully", text(amina.findViewById(R.id.tv_transaction_status_header)));

        // From the status screen back into Pay-Me, then on to the requests still on hold.
        click(amina, R.id.bt_search_meter_no);
        click(amina, R.id.ll_pay_me_recent_request);
        RecyclerView onHold = amina.findViewById(R.id.rv_common_rpt);
        waitFor("three on hold", () -> onHold.getAdapter() != null && onHold.getAdapter().getItemCount() == 3);
        // Only the 20 request is cancelled; after the PIN the list drops to two and the cancel
        // toast shows.
        click(itemWithText(onHold, "20.00").findViewById(R.id.bt_cancel));
        enterPin("1234");
        waitFor("cancelled", () -> onHold.getAdapter().getItemCount() == 2);
        assertEquals(amina.getString(R.string.request_cancel), ShadowToast.getTextOfLatestToast());

        amina.onBackPressed();
        shown(amina, PaymeFragment.class);
        click(amina, R.id.ll_pay_me_report);
        RecyclerView report = amina.findViewById(R.id.rv_common_rpt);
        // The report still lists all three requests, the cancelled one with its status.
        waitFor("three requests", () -> report.getAdapter() != null && report.getAdapter().getItemCount() == 3);
        itemWithText(report, "Status: Cancelled");
        // Asking and cancelling move no money, so amina keeps 250.00.
        assertEquals("250.00", server.balance("amina"));
    }

    @Test
    public void aDoubleTapOnConfirmSendsTheRequestOnce() {
        ask("yusuf", "12", "rent");
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_far_away);
        askYusufFor20(amina);
        View confirm = amina.findViewById(R.id.bt_confirm);
        click(confirm);
        // Two on hold afterwards, the seeded 12 and one 20, shows this second tap registered
        // nothing more.
        confirm.performClick(); // the second tap of a double tap, at once
        shown(amina, TransactionStatusFragment.class);

        click(amina, R.id.bt_search_meter_no);
        click(amina, R.id.ll_pay_me_recent_request);
        RecyclerView onHold = amina.findViewById(R.id.rv_common_rpt);
        waitFor("two on hold", () -> onHold.getAdapter() != null && onHold.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theSearchIconLooksUpTheAccountsOfTheNumber() {
        ask("yusuf", "12", "rent");
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_far_away);
        click(itemWithText(amina.findViewById(R.id.rv_transfer_list), "Yusuf"));
        shown(amina, PaymeFarAwayNewFragment.class);
        // The search icon looks up the accounts of the number; the spinner then holds two entries.
        click(amina, R.id.iv_search);
        Spinner accounts = amina.findViewById(R.id.sp_account);
        waitFor("yusuf's account", () -> accounts.getCount() == 2);
    }

    @Test
    public void thePayerApprovesOneOfTheRequestsAddressedToHim() {
        ask("yusuf", "12", "rent");
        // bakaal asks yusuf's number for 7, free of fees, so yusuf has two requests to choose
        // from.
        assertEquals("100", server.callAs("bakaal", "TransferOperations.svc/PayMeRegisterTransferRequest",
                "{\"TransactionBE\":{\"Amount\":\"7\",\"FeesOptionID\":\"4\"},\"BeneficiaryBE\":{\"MobileNo\":\"252615550102\"}}"));
        UserActivity yusuf = openPayMe(logIn("yusuf", "Yusuf@123", UserActivity.class));
        click(yusuf, R.id.ll_pay_me_approve);
        RecyclerView requests = yusuf.findViewById(R.id.rv_approve_list);
        itemWithText(requests, "Hodan");
        click(itemWithText(requests, "Amina"));
        shown(yusuf, ApproveConfirmFragment.class);
        // Fee-free, so the total is the 12 asked.
        assertEquals("12.0 $", text(yusuf.findViewById(R.id.tv_transfer_cnfrm_total)));
        click(yusuf, R.id.bt_approve);
        enterPin("4321");
        shown(yusuf, TransactionStatusFragment.class);
        // yusuf 40 − 12 = 28 and amina 250 + 12 = 262.
        assertEquals("28.00", server.balance("yusuf"));
        assertEquals("262.00", server.balance("amina"));
    }

    @Test
    public void aNearbyRequestWithoutAnAmountIsNotSent() {
        UserActivity amina = openPayMe(logIn("amina", "Amina@123", UserActivity.class));
        click(amina, R.id.ll_pay_me_near_by);
        click(amina, R.id.bt_ask);
        // Without an amount the empty-amount alert shows before anything is sent.
        assertEquals(amina.getString(R.string.empty_amount), sweetAlertText());
        shown(amina, PaymeNearbyFragment.class); // still on the form: nothing was registered
    }

    /** amina asks the user (by mobile number) for an amount, free of fees, as from her other device. */
    private static void ask(String user, String amount, String message) {
        // Any user other than yusuf is asked at the same second number.
        String mobile = "yusuf".equals(user) ? "252615550102" : "252615550201";
        assertEquals("100", server.callAs("amina", "TransferOperations.svc/PayMeRegisterTransferRequest", "{\"TransactionBE\":{"
                + "\"Amount\":\"" + amount + "\",\"FeesOptionID\":\"4\",\"SenderMessage\":\"" + message + "\"},"
                + "\"BeneficiaryBE\":{\"MobileNo\":\"" + mobile + "\"}}"));
    }

    /** From the far-away list of payers: yusuf, his wallet, 20, Ask; the confirmation is shown. */
    private static void askYusufFor20(UserActivity amina) {
        click(itemWithText(amina.findViewById(R.id.rv_transfer_list), "Yusuf"));
        shown(amina, PaymeFarAwayNewFragment.class);
        ((EditText) amina.findViewById(R.id.et_benificiery_number)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        Spinner accounts = amina.findViewById(R.id.sp_account);
        // The Done action on the number field starts the same account lookup as the search icon;
        // the wait holds until that lookup fills the spinner to two entries, and position 1 is
        // then picked.
        waitFor("yusuf's account", () -> accounts.getCount() == 2);
        accounts.setSelection(1);
        type(amina, R.id.et_amount, "20");
        click(amina, R.id.bt_ask);
        shown(amina, PaymeFarAwayConfirmFragment.class);
    }

    /** yusuf logs in on another phone, opens Pay-Me's "Approve" and scans the request's QR code with the camera allowed. */
    private static UserActivity yusufScans(JSONObject code) {
        UserActivity yusuf = openPayMe(logInAnotherUser("yusuf", "Yusuf@123", UserActivity.class));
        click(yusuf, R.id.ll_pay_me_approve);
        // Granting the camera before the tap lets the permission step pass without a prompt;
        // followStart then runs that permission activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(yusuf, R.id.bt_scan_qrcode);
        followStart(yusuf, TedPermissionActivity.class);
        // The scanner was started for a result; answering it with qrcode_result set to the JSON
        // text delivers the request as if scanned.
        ShadowActivity.IntentForResult scan = shadowOf(yusuf).getNextStartedActivityForResult();
        shadowOf(yusuf).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qrcode_result", code.toString()));
        shown(yusuf, ApproveNearByConfirmFragment.class);
        return yusuf;
    }

    /** Opens Pay-Me from the home: "Top up", the "Request money" tile. */
    private static UserActivity openPayMe(UserActivity home) {
        click(home, R.id.ll_top_up);
        // After Top up, the "Request money" row is found in the providers list and its container
        // is clicked.
        click(itemWithText(home.findViewById(R.id.providers_rv), "Request money").findViewById(R.id.parent_container_ln));
        shown(home, PaymeFragment.class);
        return home;
    }
}
