/*
 * Opens each merchant home tile in turn and checks one mark of the screen it shows, then checks
 * that back on the home itself opens exactly one dialog. open first requires the dashboard to be
 * showing, so each back press between tiles is checked by the next call to open.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentInviteFriends;
import com.draretec.android.tplusnew.ui.fragment.NewContactFragment;
import com.draretec.android.tplusnew.ui.fragment.PayMerchantFragment;
import com.draretec.android.tplusnew.ui.fragment.QRCodeSendFragment;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentBillPaymentDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._v3.FragmentTopUp;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportFragment;
import com.zalnodor.tplusnew.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The merchant home's tiles other than send money, banking and cashiers (MerchantCashiersTest, MerchantBankTest). */
public class MerchantHomeTest extends AppTestBase {

    @Test
    public void eachTileOpensItsScreenAndBackReturnsHome() throws Exception {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        // The top-up screen's title must match the string resource.
        assertEquals(home.getString(R.string.top_up), title(open(home, R.id.ll_mer_top_up, FragmentTopUp.class)));
        home.onBackPressed();
        assertEquals(View.VISIBLE, open(home, R.id.ll_mer_pay_bill, FragmentBillPaymentDashboard.class)
                .getView().findViewById(R.id.ll_electricity).getVisibility());
        home.onBackPressed();
        assertEquals(home.getString(R.string.bt_report), title(open(home, R.id.ll_mer_report, ReportFragment.class)));
        home.onBackPressed();
        // The invite screen shows the merchant's public id prefixed by "TP".
        assertEquals("TP" + server.publicId("bakaal"), text(open(home, R.id.ll_invite_friend, FragmentInviteFriends.class)
                .getView().findViewById(R.id.referral_code_tv)));
        home.onBackPressed();
        open(home, R.id.ll_mer_contacts, NewContactFragment.class);
        // The contacts screen loads its details after it opens, so the email is waited for instead
        // of read at once.
        waitFor("company details", () -> "care@wallet.example".equals(text(home.findViewById(R.id.sombank_email_tv))));
        home.onBackPressed();
        // The QR image must decode, through qrText, to the number the home screen shows after "A/C
        // ".
        assertEquals(text(home.findViewById(R.id.tv_account_number)), "A/C " + qrText(open(home, R.id.ll_mer_qrcode,
                QRCodeSendFragment.class).getView().findViewById(R.id.iv_qr_code)));
        home.onBackPressed();
        assertEquals(home.getString(R.string.bt_payment), title(open(home, R.id.ll_pay_merchant, PayMerchantFragment.class)));
    }

    @Test
    public void backOnTheHomeAsksOnceToSignOut() {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        // Settling first puts dialogs opened during login into the count, so the back press must
        // add exactly one.
        settle();
        int shown = ShadowDialog.getShownDialogs().size();
        home.onBackPressed();
        settle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /** Taps the tile on the home screen and waits for the screen it opens. */
    private static <F extends Fragment> F open(MerchantActivity home, int tile, Class<F> screen) {
        // Requiring the dashboard first is what checks that the previous back press returned home.
        shown(home, FragmentMerchantDashboard.class);
        click(home, tile);
        return shown(home, screen);
    }

    /**
     * Reads the feature title from the screen's own view.
     */
    private static String title(Fragment screen) {
        return text(screen.getView().findViewById(R.id.tv_feature_title));
    }
}
