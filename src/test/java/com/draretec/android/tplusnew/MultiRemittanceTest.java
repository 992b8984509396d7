/*
 * Drives a multiple remittance through the app's screens and checks the result on the server:
 * twoFormsFilled seeds three single remittances for amina through server.callAs, logs her in,
 * picks two of the three saved beneficiaries and fills one form each, and each test then sends,
 * abandons or validates that set-up. Balances are read from server, so every expected figure
 * counts from those three seeded sends. The purpose list held by the DataProcessController
 * singleton is app state shared across screens, and one test empties it before the forms are
 * built.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment.MultiRemittanceFragment;
import com.draretec.android.tplusnew.ui.fragment.RemittanceListFragment;
import com.zalnodor.tplusnew.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** One send to several saved remittance beneficiaries, from the More screen. */
public class MultiRemittanceTest extends AppTestBase {

    @Test
    public void sendsToTwoOfThreeSavedBeneficiaries() {
        // The first form is Hawa's (Ethiopia) with 20 and the second Abdi's (Somalia) with 10, so
        // 219.45 − 30 − 0.60 leaves 188.85.
        UserActivity home = twoFormsFilled("20", "10", false);
        click(home, R.id.bt_send);
        enterPin("1234");
        assertEquals("The multiple remittance was sent successfully.", sweetAlertText());
        // 30 sent, 0.50 commission to Ethiopia (2.5%) and 0.10 to Somalia (1%), after the 30.55 of the three first sends
        assertEquals("188.85", server.balance("amina"));
        // Dismissing the success alert goes back to the More screen; the header balance is
        // refreshed later, hence the wait rather than an immediate read.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        shown(home, FragmentMore.class);
        waitFor("balance in the header", () -> "$188.85".equals(text(home.findViewById(R.id.tv_account_balance))));
    }

    @Test
    public void leavingTheScreenBeforeTheSendIsAnsweredIsSafe() throws ReflectiveOperationException {
        UserActivity home = twoFormsFilled("20", "10", false);
        click(home, R.id.bt_send);
        // whileTheServerIsHeld keeps the send's answer back until the block ends, so the PIN is
        // entered, the progress dialog and the screen are left, and More is shown before any reply
        // arrives.
        whileTheServerIsHeld(() -> {
            enterPin("1234");
            ShadowDialog.getLatestDialog().onBackPressed(); // the progress
            home.onBackPressed();
            shown(home, FragmentMore.class);
        });
        // settle lets the held answer reach the abandoned screen; the balance proves the send
        // still took effect, and the app stays on More.
        settle();
        assertEquals("188.85", server.balance("amina"));
        shown(home, FragmentMore.class);
    }

    @Test
    public void anAmountOfOnlyAPointIsAskedForAgain() {
        // A lone "." can be typed but is no amount, so the send stops at the mandatory-field alert
        // before anything reaches the server.
        UserActivity home = twoFormsFilled(".", "10", false);
        click(home, R.id.bt_send);
        assertEquals(home.getString(R.string.dg_message_mandatory_error), sweetAlertText());
        assertEquals("219.45", server.balance("amina")); // only the three first sends
    }

    @Test
    public void purposesThatArriveAfterTheFormsCanBePicked() {
        // With no purposes cached and the first fetch made to fail, the spinner selection in
        // twoFormsFilled only works if the forms' screen fetched the purposes again.
        DataProcessController.getDataProcessController().setPurposeBeList(new ArrayList<>()); // none fetched yet
        UserActivity home = twoFormsFilled("20", "10", true);
        click(home, R.id.bt_send);
        enterPin("1234");
        assertEquals("The multiple remittance was sent successfully.", sweetAlertText());
    }

    /**
     * Three saved beneficiaries, Amina's multiple remittance to the first and third, their forms filled with the amounts;
     * with purposesFailFirst the screen's first fetch of the purposes fails, so the forms' screen fetches them again.
     */
    private static UserActivity twoFormsFilled(String first, String second, boolean purposesFailFirst) {
        // Seeded in this order, the saved list shows them newest first: Hawa, Wanjiru, Abdi.
        remit("Abdi", "252615557777", "SO-HGA", "1");
        remit("Wanjiru", "254712345000", "KE-NBO", "2");
        remit("Hawa", "251911000111", "ET-ADD", "3");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.bottom_nav_more);
        if (purposesFailFirst) {
            // Pending work from opening More is finished first, so that the next request, the one
            // failNext answers with 503, is made by the multiple remittance screen.
            settle();
            server.failNext(503, "Service down");
        }
        click(home, R.id.btn_multi_send_remit);
        shown(home, MultiRemittanceFragment.class);
        if (purposesFailFirst) {
            assertEquals("Service down", sweetAlertText());
            click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        }
        click(home, R.id.fab_add_beneficiaries);
        shown(home, RemittanceListFragment.class);
        RecyclerView saved = home.findViewById(R.id.rv_send_fund_list);
        waitFor("saved beneficiaries", () -> saved.getChildCount() == 3);
        assertEquals(Arrays.asList("Hawa  Ali", "Wanjiru  Ali", "Abdi  Ali"), itemTexts(saved, R.id.tv_rv_request_name));
        // Rows 0 and 2 are Hawa and Abdi, so Wanjiru is left out and the forms come in that same
        // order.
        click(saved.getChildAt(0));
        click(saved.getChildAt(2));
        // The same button on the list screen confirms the picks and returns to the forms.
        click(home, R.id.fab_add_beneficiaries);
        // The wrapper is looked up on each check because it exists only once the forms' view is
        // back.
        waitFor("a form each", () -> home.findViewById(R.id.item_wrapper) != null
                && ((ViewGroup) home.findViewById(R.id.item_wrapper)).getChildCount() == 2);
        ViewGroup forms = home.findViewById(R.id.item_wrapper);
        assertEquals(Arrays.asList("Hawa Ali", "Abdi Ali"), itemTexts(forms, R.id.tv_beneficiary_name));
        for (int i = 0; i < 2; i++) {
            View form = forms.getChildAt(i);
            // Form 0 is Hawa's and gets first, form 1 Abdi's gets second; each form's purpose
            // spinner is then set to its second entry.
            type(form.findViewById(R.id.et_amount), i == 0 ? first : second);
            ((Spinner) form.findViewById(R.id.sp_purpose)).setSelection(1);
        }
        return home;
    }

    /**
     * Each call sends 10 as amina with PIN 1234 and asserts the server's result code "100".
     */
    private static void remit(String name, String mobile, String city, String country) {
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/SubmitRemittanceSendRequest", "{\"MobileUsersBE\":{\"Pin\":\"1234\"},"
                + "\"TransactionBE\":{\"Amount\":\"10\",\"BeneficiaryBE\":{\"FirstName\":\"" + name + "\",\"LastName\":\"Ali\","
                + "\"MobileNo\":\"" + mobile + "\",\"City\":\"" + city + "\",\"Country\":\"" + country + "\"}}}"));
    }
}
