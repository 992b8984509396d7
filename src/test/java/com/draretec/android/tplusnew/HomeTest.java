package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.app.LogoutListener;
import com.draretec.android.tplusnew.ui.activity.RegistrationActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.zalnodor.tplusnew.R;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The customer's home: ads, wallet balance, fees, bank balance in the header, logout and the idle logout. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsAdsBalanceFeesAndBankBalanceThenLogsOut() {
        server.linkBankAccount("amina", "1003000101");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        waitFor("ads", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.body_tv) != null);
        Dialog ads = ShadowDialog.getLatestDialog();
        assertEquals("Send money to any wallet in seconds.", text(ads.findViewById(R.id.body_tv)));
        click(ads.findViewById(R.id.bt_clos));
        assertEquals("$250.00", text(home.findViewById(R.id.tv_account_balance)));

        // Money arrives from another wallet; the refresh button shows it.
        assertEquals("100", server.callAs("yusuf", "TransferOperations.svc/SubmitTransferRequest", "{\"MobileUsersBE\":{\"Pin\":\"4321\"},"
                + "\"TransactionBE\":{\"Amount\":\"10\",\"FeesOptionID\":\"4\"},\"BeneficiaryBE\":{\"MobileNo\":\"252615550101\"}}"));
        click(home, R.id.ib_refresh_balance);
        waitFor("new balance", () -> "$260.00".equals(text(home.findViewById(R.id.tv_account_balance))));

        click(home, R.id.iv_fees);
        waitFor("fees", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_country_fee) != null);
        RecyclerView fees = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country_fee);
        assertEquals(Arrays.asList("Somalia", "Kenya", "Ethiopia", "Djibouti", "Uganda", "Others"), itemTexts(fees, R.id.fee_country_name_tv));
        assertEquals(Arrays.asList("1%", "2%", "2.5%", "2.5%", "3%", "Free"), itemTexts(fees, R.id.fee_amount_tv));
        ShadowDialog.getLatestDialog().dismiss();

        // The linked bank account, opened with the PIN, shows its balance in the header.
        click(home, R.id.ll_sombank);
        click(itemWithText(home.findViewById(R.id.rv_sombank_withdrawal_list), "1003000101").findViewById(R.id.acc_item));
        enterPin("1234");
        shown(home, FragmentSomBankDashboard.class);
        click(home, R.id.view_bank_acc_balance);
        waitFor("bank balance", () -> "$2254.50".equals(text(home.findViewById(R.id.et_bank_acc_balance))));

        click(home, R.id.iv_bank_log_out); // the bank dashboard shows the bank's header bar, with its own log-out
        followStart(home, RegistrationActivity.class);
    }

    @Test
    public void tenIdleMinutesLogOut() throws Exception {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        // Ten minutes without a touch: the idle timer's thread tells the listener the app registered.
        Field listener = RuntimeEnvironment.getApplication().getClass().getDeclaredField("logoutListener");
        listener.setAccessible(true);
        Thread timer = new Thread(((LogoutListener) listener.get(RuntimeEnvironment.getApplication()))::onSessionLogout);
        timer.start();
        timer.join();
        followStart(home, RegistrationActivity.class);
    }
}
