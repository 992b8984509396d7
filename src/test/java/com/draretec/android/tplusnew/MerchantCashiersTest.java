/*
 * Drives the merchant and cashier screens through Robolectric against the test server from
 * AppTestBase, checking both the views and the server's state, such as balances and whether a
 * cashier is active. Sales are made with sellAtTill, which pays a till straight through the server
 * before any screen opens, so statements and reports have rows to show. List checks go through
 * rows, which forces a RecyclerView to lay out every row and flattens each row into its visible
 * texts; cell and row then index into those laid-out children. SweetAlertDialogs are answered with
 * confirm, which waits for a showing dialog of the given type.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.CashierActivity;
import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentMerchantReport;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentCashierDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSendMoneyDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentAddCashier;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierMore;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashierStatement;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.cashiers.FragmentCashiers;
import com.zalnodor.tplusnew.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** The merchant's home, managing cashiers, the sales report per cashier and the cashier's home. */
public class MerchantCashiersTest extends AppTestBase {

    @Test
    public void merchantHomeShowsTheBalanceAndATileOpensItsScreen() {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        // The label must read "$" followed by exactly the server's balance string, so any change
        // in decimals or formatting fails here.
        assertEquals("$" + server.balance("bakaal"), text(home, R.id.tv_account_balance));

        click(home, R.id.ll_mer_send_money);
        shown(home, FragmentSendMoneyDashboard.class);
    }

    @Test
    public void merchantListsAddsDeactivatesAndActivatesCashiersAndSeesAStatement() {
        // The sale comes first so the cashier's statement, opened later, has a payment row and a
        // total to check against what the merchant received.
        String sold = sellAtTill("cashier1", "21.00");
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        RecyclerView list = openCashiers(home);
        // openCashiers has already waited for exactly one row, the seeded cashier1.
        assertTrue(rows(list).get(0).contains("cashier1"));

        click(home, R.id.create_cashier_ln);
        shown(home, FragmentAddCashier.class);
        fillCashier(home, "till2");
        click(home, R.id.add_cashier_btn);
        // The new cashier is only added once the success dialog's confirm is pressed, and the
        // screen then returns to the cashier list.
        confirm(SweetAlertDialog.SUCCESS_TYPE);
        shown(home, FragmentCashiers.class);
        // The list is looked up again after returning to FragmentCashiers instead of reusing the
        // earlier reference.
        RecyclerView updated = home.findViewById(R.id.cashiers_rv);
        waitFor("two cashiers", () -> rows(updated).size() == 2);
        assertTrue(server.active("till2"));

        View cashier1 = row(updated, "cashier1");
        // Turning a cashier off asks for a warning confirmation, while the following click that
        // turns it back on opens no dialog.
        click(cashier1.findViewById(R.id.disable_enable_iv));
        confirm(SweetAlertDialog.WARNING_TYPE);
        waitFor("deactivated", () -> !server.active("cashier1"));
        click(cashier1.findViewById(R.id.disable_enable_iv));
        waitFor("activated", () -> server.active("cashier1"));
        // Reactivation is shown only by the toast, which must read "Success".
        assertEquals("Success", ShadowToast.getTextOfLatestToast());

        // The row is searched for again by its text, so the click reaches whichever child now
        // shows cashier1.
        click(row(updated, "cashier1").findViewById(R.id.more_tv));
        shown(home, FragmentCashierMore.class);
        assertEquals("Omar Jama", text(home, R.id.fulname_tv));
        click(home, R.id.cashier_report_ln);
        shown(home, FragmentCashierStatement.class);
        RecyclerView statement = home.findViewById(R.id.cashier_st_rv);
        // Two rows: the payment made by sellAtTill, then the total row.
        waitFor("statement", () -> rows(statement).size() == 2);
        assertEquals("Payment from Amina Warsame", cell(statement, 0, R.id.st_desc_tv));
        assertEquals("Total", cell(statement, 1, R.id.st_desc_tv));
        // The total must equal what the merchant's wallet got; BigDecimal.equals also compares
        // scale, so "21.00" and "21.0" would not match.
        assertEquals(new BigDecimal(sold), new BigDecimal(cell(statement, 1, R.id.st_amount_tv)));
    }

    /** Opens the merchant's cashiers and waits for the one seeded. */
    private static RecyclerView openCashiers(MerchantActivity home) {
        click(home, R.id.ll_mer_cashiers);
        shown(home, FragmentCashiers.class);
        RecyclerView list = home.findViewById(R.id.cashiers_rv);
        // Waits for exactly one row; a merchant seeded with any other number of cashiers times out
        // here.
        waitFor("cashier list", () -> rows(list).size() == 1);
        return list;
    }

    @Test
    public void cashiersAreListedAndDeactivatedAfterTheTransactionCodeExpires() {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        // The codes expire before the list opens, so loading the cashiers must still work after
        // expiry.
        server.expireTransactionCodes();
        RecyclerView list = openCashiers(home);

        // They expire again before the deactivation, which must still reach the server and turn
        // cashier1 off.
        server.expireTransactionCodes();
        click(row(list, "cashier1").findViewById(R.id.disable_enable_iv));
        confirm(SweetAlertDialog.WARNING_TYPE);
        waitFor("deactivated", () -> !server.active("cashier1"));
    }

    @Test
    public void merchantTurnsACashierOffAndOnWithItsSwitch() {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        RecyclerView list = openCashiers(home);
        assertTrue(server.active("cashier1"));

        // The row's switch drives the same off-then-on flow as the icon, with a warning only when
        // turning off.
        click(row(list, "cashier1").findViewById(R.id.sw_cashier_states));
        confirm(SweetAlertDialog.WARNING_TYPE);
        waitFor("deactivated", () -> !server.active("cashier1"));
        click(row(list, "cashier1").findViewById(R.id.sw_cashier_states));
        waitFor("activated", () -> server.active("cashier1"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void merchantSeesSalesOfAllCashiersAndOfOne() {
        // till2 is created straight through the server, which must answer "100", so the report
        // covers two cashiers with sales.
        assertEquals("100", server.callAs("bakaal", "userServices.svc/CreateCashierUserAccount", "{\"MobileUsersBE\":{"
                + "\"Cashier\":\"till2\",\"FirstName\":\"Ayaan\",\"LastName\":\"Noor\",\"Password\":\"Till@1234\","
                + "\"Mobile\":\"252615550299\",\"Pin\":\"2580\",\"Branch\":\"KM4\"}}"));
        sellAtTill("cashier1", "21.00");
        String till2Sold = sellAtTill("till2", "10.50");
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        click(home, R.id.bottom_nav_more);
        shown(home, FragmentMore.class);
        click(home, R.id.rl_merchant_report);
        shown(home, FragmentMerchantReport.class);
        RecyclerView report = home.findViewById(R.id.cashier_st_rv);
        // With all cashiers shown there is one row per sale, then the "Sub Total" row at index 2.
        waitFor("both cashiers' sales", () -> rows(report).size() == 3);
        assertEquals("Sub Total", cell(report, 2, R.id.st_desc_tv));

        Spinner cashiers = home.findViewById(R.id.select_cashier_spinner);
        // Position 2 must hold till2; selecting it reloads the report with till2's sale and one
        // summary row, whose st_tamount_tv must equal what that sale put in the wallet.
        assertEquals("till2", cashiers.getItemAtPosition(2));
        cashiers.setSelection(2);
        waitFor("till2's sale", () -> rows(report).size() == 2);
        assertEquals(new BigDecimal(till2Sold), new BigDecimal(cell(report, 1, R.id.st_tamount_tv)));
    }

    @Test
    public void cashierSeesTodaysPaymentsAndStatement() {
        String sold = sellAtTill("cashier1", "21.00");
        CashierActivity home = logIn("cashier1", "Cashier@123", CashierActivity.class);
        shown(home, FragmentCashierDashboard.class);
        // Only the first name is checked, as a prefix.
        assertTrue(text(home, R.id.tv_cashier_name).startsWith("Omar"));
        assertEquals("Bakaal Fresh Market", text(home, R.id.merchant_name_tv));
        RecyclerView payments = home.findViewById(R.id.cashier_report_rv);
        // Today's payments show two rows, with the sale first.
        waitFor("today's payments", () -> rows(payments).size() == 2);
        assertEquals("Payment from Amina Warsame", cell(payments, 0, R.id.st_desc_tv));

        click(home, R.id.bottom_nav_more);
        shown(home, FragmentMore.class);
        click(home, R.id.btn_cashier_report);
        shown(home, FragmentCashierStatement.class);
        RecyclerView statement = home.findViewById(R.id.cashier_st_rv);
        waitFor("statement", () -> rows(statement).size() == 2);
        assertEquals(new BigDecimal(sold), new BigDecimal(cell(statement, 1, R.id.st_amount_tv)));
    }

    @Test
    public void addingACashierChecksTheFieldsAndTheName() {
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        shown(home, FragmentMerchantDashboard.class);
        click(home, R.id.ll_mer_cashiers);
        click(home, R.id.create_cashier_ln);
        shown(home, FragmentAddCashier.class);

        // The latest dialog is kept so that assertSame can prove the attempt with an empty name
        // opened no dialog at all.
        Dialog before = ShadowDialog.getLatestDialog();
        fillCashier(home, "");
        click(home, R.id.add_cashier_btn);
        // Validation puts "Enter cashier" on the name field itself.
        assertEquals("Enter cashier", ((TextView) home.findViewById(R.id.et_cashier)).getError().toString());
        assertSame("nothing sent", before, ShadowDialog.getLatestDialog());

        // A name that already exists passes the field check but is refused by the server, which is
        // shown as an ERROR_TYPE SweetAlertDialog carrying the server's message.
        fillCashier(home, "cashier1");
        click(home, R.id.add_cashier_btn);
        waitFor("error dialog", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("The user name cashier1 is already taken", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    /** A customer pays at the cashier's till; returns what the merchant's wallet got. */
    private static String sellAtTill(String cashier, String amount) {
        // The balance is read before and after, so the result is the wallet's actual gain rather
        // than the amount paid; a balance going from 100.00 to 120.79 returns "20.79".
        BigDecimal before = new BigDecimal(server.balance("bakaal"));
        // amina pays the cashier's public id with FeesOptionID 1 and her PIN; the server must
        // answer "100" or the test fails before any screen opens.
        assertEquals("100", server.callAs("amina", "TransferOperations.svc/MerchantTransferRequest",
                "{\"TransactionBE\":{\"CashierId\":\"" + server.publicId(cashier) + "\",\"Amount\":\"" + amount + "\",\"FeesOptionID\":\"1\"},\"MobileUsersBE\":{\"Pin\":\"1234\"}}"));
        // toPlainString keeps the scale of the subtraction and never uses exponent notation, so
        // callers can rebuild an equal BigDecimal from it.
        return new BigDecimal(server.balance("bakaal")).subtract(before).toPlainString();
    }

    /**
     * Fills every field of the add-cashier form with fixed details; only the user name varies, and
     * an empty one is used to trigger validation.
     */
    private static void fillCashier(Activity a, String name) {
        type(a, R.id.et_fname, "Ayaan");
        type(a, R.id.et_lname, "Noor");
        type(a, R.id.et_cashier, name);
        type(a, R.id.et_branch, "KM4");
        type(a, R.id.et_mobile, "252615550299");
        type(a, R.id.et_password, "Till@1234");
        type(a, R.id.et_pin_cashier, "2580");
    }

    /** Waits for a SweetAlertDialog of the type and presses its confirm button. */
    private static void confirm(int type) {
        // The dialog must be a SweetAlertDialog of the requested type and also showing, so a
        // dismissed dialog of that type left from an earlier step is not picked.
        waitFor("dialog " + type, () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == type
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm_button));
        waitFor("dialog closed", () -> true);
    }

    /** The text of a view in a row of the list. */
    private static String cell(RecyclerView list, int row, int id) {
        // rows is called only to lay the list out; its result is dropped, and row is a child index
        // on screen, not an adapter position.
        rows(list);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The list's rows as laid out on the screen, at its own place and width, each as its texts joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        // The list keeps its current width exactly but gets an unspecified height, so it measures
        // to the height of all its rows; layout then gives it that height from its own top, so
        // every row becomes a child, not only those that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        // trim drops the space texts puts before the first text, so a row showing "cashier1" and
        // "Omar Jama" gives "cashier1 Omar Jama".
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).trim());
        return rows;
    }

    /**
     * Returns the first laid-out row whose joined text contains the given text as a substring; if
     * none does, it fails and lists every row seen.
     */
    private static View row(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + rows);
    }

    private static String texts(View v) {
        // Only the TextView's own visibility is checked: an INVISIBLE or GONE one gives an empty
        // string, and each visible text gets a leading space so the texts of neighbouring views
        // stay apart.
        if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? " " + ((TextView) v).getText() : "";
        StringBuilder b = new StringBuilder();
        // ViewGroups are walked depth first in child order; views that are neither kind add
        // nothing.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
