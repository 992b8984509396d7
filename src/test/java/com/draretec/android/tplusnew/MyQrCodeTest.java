/*
 * Checks the QR codes the app generates by decoding their images: the partner-bank code for an
 * account with an amount and purpose, the wallet code on the More screen, and the merchant's code
 * that is also e-mailed; two more tests cover a rejected amount and leaving while the server is
 * held. Native graphics mode gives the ImageView bitmaps real pixels for qrText to decode.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment.FragmentMyQRCode;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment2;
import com.draretec.android.tplusnew.ui.fragment.QRCodeSendFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My QR code to get paid (wallet ID, partner-bank account with amount), the merchant's QR and its e-mail. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyQrCodeTest extends BankTestBase {

    /**
     * The image is set only after a server reply, so qr waits for a drawable before decoding it.
     */
    private static String qr(ImageView view) throws Exception {
        waitFor("QR code", () -> view.getDrawable() != null);
        return qrText(view);
    }

    @Test
    public void bankAccountAndWalletQrCodesDecodeToWhatPaysIn() throws Exception {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.button_my_qr_code);
        shown(home, GenerateQRCodeFragment.class);
        type(home, R.id.et_amount, "25");
        type(home, R.id.et_purpose, "Rent");
        click(home, R.id.bt_generate);
        String code = qr(shown(home, GenerateQRCodeFragment2.class).getView().findViewById(R.id.qr_code_image));
        // The decoded code is the failure message; the checks pin its prefix and the account and
        // amount-purpose fields between bars.
        assertTrue(code, code.startsWith("P2P|1|") && code.contains("|1003000101|") && code.contains("|25|Rent|"));
        // Another user, yusuf, can resolve the same string as a payee, which ties the image to a
        // payable account.
        assertEquals("100", server.callAs("yusuf", "remittanceoperations.svc/getQRPayeeDetails", "{TMTLoginBE:{QRCodeString:'" + code + "'}}"));

        click(home, R.id.bottom_nav_more);
        shown(home, FragmentMore.class);
        click(home, R.id.rl_qr_code);
        shown(home, FragmentMyQRCode.class);
        // The wallet code decodes to exactly amina's public ID as the server holds it.
        assertEquals(server.publicId("amina"), qr(home.findViewById(R.id.iv_qr_code)));
        click(home, R.id.share_qr_code_btn);
        // The share starts a chooser, whose EXTRA_INTENT carries the actual share intent with the
        // JPEG image.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
    }

    @Test
    public void bankQrCodeAmountMustBeWhole() {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.button_my_qr_code);
        shown(home, GenerateQRCodeFragment.class);
        // 2.50 is refused with the whole-number alert.
        type(home, R.id.et_amount, "2.50");
        click(home, R.id.bt_generate);
        assertEquals("A QR code amount is a whole number", sweetAlertText());
    }

    @Test
    public void leavingTheBankQrCodeBeforeItComesIsSafe() throws ReflectiveOperationException {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.button_my_qr_code);
        shown(home, GenerateQRCodeFragment.class);
        type(home, R.id.et_amount, "25");
        type(home, R.id.et_purpose, "Rent");
        // The generate request is held while the progress dialog and the screen are left, and the
        // dashboard must show before the reply arrives.
        whileTheServerIsHeld(() -> {
            click(home, R.id.bt_generate);
            ShadowDialog.getLatestDialog().onBackPressed(); // the progress
            home.onBackPressed();
            shown(home, FragmentSomBankDashboard.class);
        });
        // Delivering the held reply after leaving must not move the app off the dashboard.
        settle();
        shown(home, FragmentSomBankDashboard.class);
    }

    @Test
    public void merchantQrCodeShowsTheAccountAndIsEmailed() throws Exception {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        click(home, R.id.ll_mer_qrcode);
        shown(home, QRCodeSendFragment.class);
        // The decoded account is kept to match against the e-mail.
        String account = qr(home.findViewById(R.id.iv_qr_code));
        click(home, R.id.bt_send);
        waitFor("sent", () -> home.getString(R.string.qr_code_sent).equals(ShadowToast.getTextOfLatestToast()));
        // The mail sent to the merchant's address ends with the same account the QR image decodes
        // to.
        assertTrue(server.lastMessage("shop@mail.example").endsWith("account " + account));
    }
}
