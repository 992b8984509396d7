/*
 * Drives the send-fund screens end to end. It first sends a remittance to a new beneficiary chosen
 * by country, city and purpose, then sends to beneficiaries saved by earlier remittances, once for
 * a user and once for a merchant. saveBeneficiary seeds saved beneficiaries through a direct
 * server call, and openSendFund and openCountries reach the list and country screens from a
 * dashboard tile. sendToSaved runs the whole flow for one saved row up to its receipt. Amounts are
 * checked both on the confirm screens and in the server's balance, so fee and total must agree
 * with what was debited.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.rest.entity.response.common.CityBE;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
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

/** International remittance to a new beneficiary (country, city, purpose, commission), then to a saved one. */
public class SendFundTest extends AppTestBase {

    @Test
    public void remitsToANewBeneficiaryThenToTheSavedOne() {
        // Seeds one saved beneficiary, so after the new remittance the list holds two rows.
        saveBeneficiary("amina", "1234", "Abdi", "Omar", "252615557777", "SO-HGA", "1");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        openCountries(home);
        // The full country list opens in a dialog, whose list is awaited before use.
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
        // Index 0 of each spinner is the placeholder, so 1 is the first city and 2 the second
        // purpose.
        cities.setSelection(1);
        purposes.setSelection(2);
        type(home, R.id.et_first_name, "Wanjiru");
        type(home, R.id.et_last_name, "Otieno");
        // The local number without country code; the saved row later shows it as 254712345000.
        type(home, R.id.et_mobile, "712345000");
        type(home, R.id.et_amount, "50");
        click(home, R.id.bt_send);
        shown(home, SendFundConfirmFragment.class);
        assertEquals("$1.00", text(home.findViewById(R.id.tv_fee))); // Kenya's commission, 2%
        // The total is the amount plus the fee: 50 + 2% of 50 = 51.0.
        assertEquals("$51.0", text(home.findViewById(R.id.tv_total_amount)));
        click(home, R.id.bt_confirm);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        // The server's balance and the dashboard label must both show the state after the 51 total
        // is debited.
        assertEquals("188.90", server.balance("amina"));
        assertEquals("$188.90", text(home.findViewById(R.id.tv_account_balance)));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_btn));
        shown(home, FragmentUserDashboard.class);
        RecyclerView saved = openSendFund(home);
        // Rows appear only after the list loads, so the wait is for two children: the new
        // beneficiary and the seeded one.
        waitFor("saved beneficiaries", () -> saved.getChildCount() == 2);
        // The beneficiary just paid is listed first and the seeded one second, so row 0 below is
        // the Kenyan one in Nairobi.
        assertEquals(Arrays.asList("254712345000", "252615557777"), itemTexts(saved, R.id.tv_rv_request_number));
        sendToSaved(home, saved.getChildAt(0), "Nairobi", "1234");
        // sendToSaved sends 20 and Kenya's 2% adds 0.40, so the total is 20.4 and the balance
        // falls from 188.90 to 168.50.
        assertEquals("20.4 $", text(home.findViewById(R.id.tv_total_amount)));
        assertEquals("168.50", server.balance("amina"));
    }

    @Test
    public void aQuickPickedCountryWithoutServicesOffersNone() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        openCountries(home);
        click(home, R.id.usa); // the United States has no send-fund service
        // Continue stays hidden for a country without services; picking Kenya and its cash service
        // then leads on to the new-beneficiary form.
        assertEquals(View.GONE, home.findViewById(R.id.bt_continue).getVisibility());
        click(home, R.id.ke);
        click(home, R.id.cash_service);
        click(home, R.id.bt_continue);
        shown(home, _V3SendFundNewFragment.class);
    }

    @Test
    public void aMerchantRemitsToOneSavedBeneficiaryThenOpensAnother() {
        // Two saved beneficiaries in different countries; rows are then found by number, so their
        // order does not matter.
        saveBeneficiary("bakaal", "2468", "Abdi", "Omar", "252615557777", "SO-HGA", "1");
        saveBeneficiary("bakaal", "2468", "Wanjiru", "Otieno", "254712345000", "KE-NBO", "2");
        MerchantActivity shop = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        RecyclerView saved = openSendFund(shop, R.id.ll_mer_send_money);
        waitFor("saved beneficiaries", () -> saved.getChildCount() == 2);
        sendToSaved(shop, itemWithText(saved, "252615557777"), "Hargeisa", "2468");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_btn));
        shown(shop, FragmentMerchantDashboard.class);
        RecyclerView again = openSendFund(shop, R.id.ll_mer_send_money);
        waitFor("saved beneficiaries", () -> again.getChildCount() == 2);
        // Opening the second row fills its form from the saved data; a non-empty country-code
        // field is awaited as the sign that loading has finished.
        click(itemWithText(again, "254712345000"));
        shown(shop, SendFundExistingFragment.class);
        waitFor("saved form", () -> !text(shop.findViewById(R.id.et_country_code)).isEmpty());
        assertEquals("Wanjiru", text(shop.findViewById(R.id.et_first_name)));
        assertEquals("712345000", text(shop.findViewById(R.id.et_mobile)));
        // The amount is not prefilled, so each new send starts empty.
        assertEquals("", text(shop.findViewById(R.id.et_amount)));
    }

    /** The user saves a beneficiary by a remittance of 10 made from another device. */
    private static void saveBeneficiary(String user, String pin, String first, String last, String mobile, String city, String country) {
        // The body nests BeneficiaryBE inside TransactionBE and fails the test unless the server
        // answers "100".
        assertEquals("100", server.callAs(user, "remittanceoperations.svc/SubmitRemittanceSendRequest", "{\"MobileUsersBE\":{\"Pin\":\"" + pin + "\"},"
                + "\"TransactionBE\":{\"Amount\":\"10\",\"BeneficiaryBE\":{\"FirstName\":\"" + first + "\",\"LastName\":\"" + last + "\","
                + "\"MobileNo\":\"" + mobile + "\",\"City\":\"" + city + "\",\"Country\":\"" + country + "\"}}}"));
    }

    /** Opens the saved beneficiary's row, waits for its city, sends 20 for the first purpose and confirms with the PIN. */
    private static void sendToSaved(FragmentActivity home, View row, String city, String pin) {
        click(row);
        shown(home, SendFundExistingFragment.class);
        // Cities load asynchronously, so the wait is for the spinner to select a CityBE with the
        // saved city's name, not just any selection.
        waitFor("saved city", () -> ((Spinner) home.findViewById(R.id.sp_city)).getSelectedItem() instanceof CityBE
                && city.equals(((CityBE) ((Spinner) home.findViewById(R.id.sp_city)).getSelectedItem()).getCityName()));
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_amount, "20");
        click(home, R.id.bt_send);
        shown(home, SendFundRecentConfirmFragment.class);
        click(home, R.id.bt_confirm);
        enterPin(pin);
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
    }

    /**
     * Goes from the dashboard to send fund and on to the country picker for a new beneficiary.
     */
    private static void openCountries(UserActivity home) {
        openSendFund(home);
        click(home, R.id.new_beneficiary_ln);
        shown(home, SendFundCountriesFragment.class);
    }

    /**
     * Uses the user dashboard's send-money tile; merchants pass their own tile id.
     */
    private static RecyclerView openSendFund(UserActivity home) {
        return openSendFund(home, R.id.ll_send_money);
    }

    /** Opens send fund from the home's send-money tile and returns the saved beneficiaries' list. */
    private static RecyclerView openSendFund(FragmentActivity home, int sendMoneyTile) {
        click(home, sendMoneyTile);
        click(home, R.id.ll_send_fund);
        shown(home, SendFundFragment.class);
        return home.findViewById(R.id.rv_send_fund_list);
    }
}
