/*
 * Drives a merchant's cash-in from start to finish against the test server. The merchant session
 * enters an amount and gets a QR code. A second customer session then scans that code, checks the
 * payee and pays with its PIN. The only thing passed between the two sessions is the QR text read
 * from the merchant's image view; the server's balances show the result. The merchant half must
 * run first, because the code it produces is the customer's scan input.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.ApproveNearByConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.CashInFragment;
import com.draretec.android.tplusnew.ui.fragment.QRCodeCahInFragment;
import com.draretec.android.tplusnew.ui.fragment.TransactionStatusFragment;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.zalnodor.tplusnew.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The merchant's cash-in: its QR code, scanned and paid by a customer, tops up the merchant's wallet. */
public class CashInTest extends AppTestBase {

    @Test
    public void aCustomerPaysTheMerchantsCashInCode() throws Exception {
        MerchantActivity shop = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        // The merchant's home asks for the contacts permission; the prompt is left unanswered.
        assertEquals(TedPermissionActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        click(shop, R.id.ll_mer_top_up);
        click(shop, R.id.ll_cash_in);
        shown(shop, CashInFragment.class);
        type(shop, R.id.et_amount, "25");
        click(shop, R.id.bt_ask);
        shown(shop, QRCodeCahInFragment.class);
        // The fee shown is 1% of the amount asked: 25 × 0.01 = 0.25.
        assertEquals("0.25 $", text(shop.findViewById(R.id.tv_transfer_cnfrm_fee)));
        String code = qrText(shop.findViewById(R.id.iv_qrcode_merchant));
        // The QR payload is parsed as JSON, so a code that is not JSON fails here, before the
        // customer half starts.
        assertEquals("2", new JSONObject(code).getString("type"));

        UserActivity amina = logInAnotherUser("amina", "Amina@123", UserActivity.class);
        click(amina, R.id.ll_top_up);
        click(itemWithText(amina.findViewById(R.id.providers_rv), "Request money").findViewById(R.id.parent_container_ln));
        click(amina, R.id.ll_pay_me_approve);
        // Granted before the scan button is pressed; the test still expects the permission helper
        // activity to be started next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(amina, R.id.bt_scan_qrcode);
        followStart(amina, TedPermissionActivity.class);
        ShadowActivity.IntentForResult scan = shadowOf(amina).getNextStartedActivityForResult();
        // The scanner activity's result is delivered by hand: RESULT_OK, with the merchant's code
        // under the qrcode_result extra.
        shadowOf(amina).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qrcode_result", code));
        shown(amina, ApproveNearByConfirmFragment.class);
        assertEquals("Hodan Ali", text(amina.findViewById(R.id.tv_account_name)));
        click(amina, R.id.bt_confirm);
        enterPin("1234");
        shown(amina, TransactionStatusFragment.class);
        // The customer's wallet drops by exactly the 25 asked: 250 − 25 = 225, where 250 is the
        // balance the customer home shows elsewhere.
        assertEquals("225.00", server.balance("amina"));
        assertEquals("1224.75", server.balance("bakaal")); // the merchant's 1% fee comes off
    }
}
