/*
 * Pays a merchant's cashier from a customer's wallet through the payment screen, checking the
 * receipt, the balances on the server and the list of recent cashiers. The camera is never used:
 * scanned takes the scanner activity the app started for a result and answers it with the code, so
 * a scan must already have been started before each call. Camera permission is granted on the
 * Robolectric application before any scan begins.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.QRCodeScannerActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.PayMerchantFragment;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Pay a merchant's cashier by scanning its code (from the bottom bar or the payment screen) or picking it among the recent ones. */
public class MerchantPaymentTest extends AppTestBase {

    @Test
    public void customerScansACashiersCodeAndPaysThenSeesItAmongTheRecentOnes() {
        String till = server.publicId("cashier1");
        // An earlier payment of 10 to the merchant's own id, made straight through the server,
        // gives amina a second recent cashier.
        assertEquals("100", server.callAs("amina", "TransferOperations.svc/MerchantTransferRequest", "{\"TransactionBE\":{"
                + "\"CashierId\":\"" + server.publicId("bakaal") + "\",\"Amount\":\"10\",\"FeesOptionID\":\"2\"},\"MobileUsersBE\":{\"Pin\":\"1234\"}}"));
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.bottom_nav_payments);
        scanned(home, till);
        shown(home, PayMerchantFragment.class);
        waitFor("cashier", () -> "Omar Jama".equals(text(home.findViewById(R.id.tv_cashier_details))));
        assertEquals("Bakaal Fresh Market", text(home.findViewById(R.id.tv_merchant_name)));
        // The cashier's 2% offer is shown with a trailing space.
        assertEquals("2% ", text(home.findViewById(R.id.discount_tv)));
        type(home, R.id.et_amount, "50");
        click(home, R.id.bt_send);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_trans_id) != null);
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertEquals("Omar Jama", text(receipt.findViewById(R.id.cashier_name_tv)));
        // 50 less the 2% offer gives the 49.0 total on the receipt.
        assertEquals("USD\t49.0", text(receipt.findViewById(R.id.total_amount_tv)));
        // 10 earlier, then 50 less the 2% offer; the merchant pays the 1% fee.
        assertEquals("191.20", server.balance("amina"));
        assertEquals("1258.21", server.balance("bakaal"));

        click(receipt.findViewById(R.id.go_home_ln));
        click(home, R.id.ll_pay_merchant);
        shown(home, PayMerchantFragment.class);
        click(home, R.id.tv_show_cashiers);
        waitFor("recent cashiers", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_country_sendfund) != null);
        RecyclerView recent = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country_sendfund);
        // Exactly two recent entries: the till just paid first, then the merchant paid earlier.
        assertEquals(2, recent.getAdapter().getItemCount());
        waitFor("rows", () -> recent.getChildCount() == 2);
        assertEquals("Cashier ID: " + till, text(recent.getChildAt(0).findViewById(R.id.tv_cashier_id)));
        assertEquals("Cashier ID: " + server.publicId("bakaal"), text(recent.getChildAt(1).findViewById(R.id.tv_cashier_id)));
        // Picking the second entry loads that merchant into the payment screen.
        click(recent.getChildAt(1).findViewById(R.id.parent_ln));
        waitFor("merchant", () -> "Bakaal Fresh Market".equals(text(home.findViewById(R.id.tv_merchant_name))));
    }

    @Test
    public void aPaymentAfterTheCodeExpiredPaysTheCashierOnce() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.bottom_nav_payments);
        scanned(home, server.publicId("cashier1"));
        waitFor("cashier", () -> "Omar Jama".equals(text(home.findViewById(R.id.tv_cashier_details))));
        type(home, R.id.et_amount, "50");
        click(home, R.id.bt_send);
        // The codes expire after send is pressed but before the PIN, so the payment itself is made
        // after the expiry.
        server.expireTransactionCodes();
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_trans_id) != null);
        assertEquals("USD\t49.0", text(ShadowDialog.getLatestDialog().findViewById(R.id.total_amount_tv)));
        // A second charge of the same amount would leave the balance lower, so this checks the
        // cashier was paid only once.
        assertEquals("201.00", server.balance("amina"));
    }

    @Test
    public void aPaymentOverTheBalanceIsRefusedBeforeThePin() {
        UserActivity home = logIn("yusuf", "Yusuf@123", UserActivity.class);
        click(home, R.id.ll_pay_merchant);
        shown(home, PayMerchantFragment.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.bt_scan_qr_code);
        // From the payment screen, the scan goes through TedPermissionActivity before the scanner
        // is started.
        followStart(home, TedPermissionActivity.class);
        scanned(home, server.publicId("cashier1"));
        waitFor("cashier", () -> "Omar Jama".equals(text(home.findViewById(R.id.tv_cashier_details))));
        type(home, R.id.et_amount, "100");
        click(home, R.id.bt_send);
        // The alert comes without a PIN being entered, and yusuf's 40.00 is left untouched on the
        // server.
        assertEquals(home.getString(R.string.insufficient_balance), sweetAlertText());
        assertEquals("40.00", server.balance("yusuf"));
    }

    /** The scanner the activity started reads the code: the test hands its result back instead of the camera. */
    private static void scanned(UserActivity home, String code) {
        // Takes the next activity started for a result, which must be QRCodeScannerActivity; if a
        // different activity was started, the assert fails.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(QRCodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The code is handed back as RESULT_OK under the extra key "qrcode_result".
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qrcode_result", code));
    }
}
