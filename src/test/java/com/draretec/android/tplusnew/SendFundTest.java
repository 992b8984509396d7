package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentUserDashboard;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundCountriesFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundExistingFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec.SendFundRecentConfirmFragment;
import com.draretec.android.tplusnew.ui.fragment.sendfund_draretec._V3SendFundNewFragment;
import com.zalnodor.tplusnew.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J10: international remittance to a new beneficiary (country, city, purpose, commission), then to a saved one. */
public class SendFundTest extends AppTestBase {

    @Test
    public void remitsToANewBeneficiaryThenToTheSavedOne() {
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/SubmitRemittanceSendRequest", "{\"MobileUsersBE\":{\"Pin\":\"1234\"},"
                + "\"TransactionBE\":{\"Amount\":\"10\",\"BeneficiaryBE\":{\"FirstName\":\"Abdi\",\"LastName\":\"Omar\","
                + "\"MobileNo\":\"252615557777\",\"City\":\"SO-HGA\",\"Country\":\"1\"}}}"));
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        openSendFund(home);
        click(home, R.id.new_beneficiary_ln);
        shown(home, SendFundCountriesFragment.class);
        click(home, R.id.show_more_countries_tv);
        waitFor("countries", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_country_sendfund) != null);
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country_sendfund);
        click(itemWithText(countries, "Kenya").findViewById(R.id.parent_ln));
        assertEquals(5, countries.getAdapter().getItemCount());
        click(home, R.id.cash_service);
        click(home, R.id.bt_continue);
        shown(home, _V3SendFundNewFragment.class);
        Spinner cities = home.findViewById(R.id.sp_city);
        Spinner purposes = home.findViewById(R.id.sp_purpose);
        waitFor("cities and purposes", () -> cities.getAdapter() != null && purposes.getAdapter() != null);
        assertEquals(3, cities.getAdapter().getCount()); // "Select city", Nairobi, Mombasa
        assertEquals(7, purposes.getAdapter().getCount()); // "Select purpose" and six purposes
        cities.setSelection(1);
        purposes.setSelection(2);
        type(home, R.id.et_first_name, "Wanjiru");
        type(home, R.id.et_last_name, "Otieno");
        type(home, R.id.et_mobile, "712345000");
        type(home, R.id.et_amount, "50");
        click(home, R.id.bt_send);
        shown(home, SendFundConfirmFragment.class);
        assertEquals("$1.00", text(home.findViewById(R.id.tv_fee))); // Kenya's commission, 2%
        assertEquals("$51.0", text(home.findViewById(R.id.tv_total_amount)));
        click(home, R.id.bt_confirm);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        assertEquals("188.90", server.balance("amina"));
        assertEquals("$188.90", text(home.findViewById(R.id.tv_account_balance)));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_btn));
        shown(home, FragmentUserDashboard.class);
        openSendFund(home);
        RecyclerView saved = home.findViewById(R.id.rv_send_fund_list);
        waitFor("saved beneficiaries", () -> saved.getChildCount() == 2);
        assertEquals(Arrays.asList("254712345000", "252615557777"), itemTexts(saved, R.id.tv_rv_request_number));
        click(saved.getChildAt(0));
        shown(home, SendFundExistingFragment.class);
        waitFor("saved city", () -> ((Spinner) home.findViewById(R.id.sp_city)).getSelectedItem() instanceof CityBE
                && "Nairobi".equals(((CityBE) ((Spinner) home.findViewById(R.id.sp_city)).getSelectedItem()).getCityName()));
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_amount, "20");
        click(home, R.id.bt_send);
        shown(home, SendFundRecentConfirmFragment.class);
        assertEquals("20.4 $", text(home.findViewById(R.id.tv_total_amount)));
        click(home, R.id.bt_confirm);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        assertEquals("168.50", server.balance("amina"));
    }

    private static void openSendFund(UserActivity home) {
        click(home, R.id.ll_send_money);
        click(home, R.id.ll_send_fund);
        shown(home, SendFundFragment.class);
    }
}
