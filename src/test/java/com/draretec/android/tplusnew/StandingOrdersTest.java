/*
 * Drives the standing-order screens of UserActivity under Robolectric and checks what the app
 * shows against what the server answers. Each test first has amina remit to two beneficiaries with
 * direct server calls, then logs in and opens More, then standing orders. An order is made by
 * picking a beneficiary row, a purpose, an amount and two calendar dates, then sending, entering
 * the PIN and confirming the success alert. A delete starts with a left swipe on a row and a
 * confirm dialog. The tests cover creating and deleting, a delete the server refuses, and the
 * empty-amount and wrong-PIN checks.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.FragmentMore;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderCreateFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderFragment;
import com.draretec.android.tplusnew.ui.fragment.StandingOrderRemittanceListFragment;
import com.zalnodor.tplusnew.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Standing orders (scheduled remittances to saved beneficiaries): list, create, delete. */
public class StandingOrdersTest extends AppTestBase {

    /**
     * Sends a 10 "Gift" remittance as amina, with PIN 1234 and last name Osman, and fails the test
     * unless the server answers "100". The two calls in standingOrders give the beneficiary list
     * the two rows that newOrder expects.
     */
    private static void remit(String first, String mobile, String city, String country) {
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/SubmitRemittanceSendRequest",
                "{TransactionBE:{Amount:'10',Purpose:'Gift'},BeneficiaryBE:{FirstName:'" + first + "',LastName:'Osman',"
                        + "MobileNo:'" + mobile + "',City:'" + city + "',Country:'" + country + "'},MobileUsersBE:{Pin:'1234'}}"));
    }

    /**
     * Both remittances go in before logIn, so the beneficiaries already exist when the screens
     * load. It returns the activity with StandingOrderFragment shown.
     */
    private static UserActivity standingOrders() {
        remit("Halima", "254700111222", "KE-NBO", "2");
        remit("Abdi", "252615559999", "SO-HGA", "1");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.bottom_nav_more);
        shown(home, FragmentMore.class);
        click(home, R.id.btn_standing_order);
        shown(home, StandingOrderFragment.class);
        return home;
    }

    /**
     * Waits until the adapter holds exactly rows items and at least one child view is laid out, so
     * getChildAt on the result finds a view. If rows is wrong, the condition never holds.
     */
    private static RecyclerView list(UserActivity home, int id, int rows) {
        RecyclerView list = home.findViewById(id);
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    /** Opens the new-order form for a saved beneficiary (a row of the beneficiary list). */
    private static void newOrder(UserActivity home, int row) {
        click(home, R.id.new_standing_order_ln);
        shown(home, StandingOrderRemittanceListFragment.class);
        // The beneficiary list must hold the 2 rows made by standingOrders; row picks which
        // beneficiary the order is for.
        click(list(home, R.id.rv_send_fund_list, 2).getChildAt(row));
        shown(home, StandingOrderCreateFragment.class);
        Spinner purpose = home.findViewById(R.id.sp_purpose);
        // The purpose spinner is filled after the form shows. Waiting for more than one entry
        // makes a later setSelection(1) or setSelection(2) land on a loaded entry.
        waitFor("purposes", () -> purpose.getCount() > 1);
    }

    /** Fills the new order: the first purpose, 50, a start and an end date. */
    private static void fillOrder(UserActivity home) {
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_amount, "50");
        pickDate(home, R.id.et_start_date, "et_start_date");
        pickDate(home, R.id.et_end_date, "et_end_date");
    }

    /** Touches the date field and takes the day the calendar offers. */
    private static void pickDate(UserActivity home, int field, String tag) {
        // A single ACTION_UP touch at 0,0 opens the picker here. The looper is idled next, so the
        // DialogFragment is added before it is looked up by its tag.
        home.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found through the framework fragment manager, under the tag passed in by
        // the caller.
        DialogFragment picker = (DialogFragment) home.getFragmentManager().findFragmentByTag(tag);
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        // Idling again lets the chosen date reach the field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only a SweetAlertDialog of the given type (success, warning or error) ends the wait, so an
     * older dialog of another type is not returned by mistake.
     */
    private static SweetAlertDialog alert(int type) {
        waitFor("alert", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == type);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void swipeLeft(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        // y is the row's vertical middle, and the swipe starts 5 px inside the list's right edge.
        // For a width of 1000, from is 995.
        float y = item.getTop() + item.getHeight() / 2f, from = list.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 10 ms apart take x down by from/10 each time, to 0 at i = 10. For from = 995
        // that is 99.5 px per step.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from - i * from / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        // One second of idle time lets the swipe finish and its confirm dialog appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void createsAMonthlyAndADailyOrderListsThemAndDeletesOne() {
        UserActivity home = standingOrders();
        for (int row = 0; row < 2; row++) {
            newOrder(home, row);
            // Only the second order is switched to daily; the first keeps the form's default
            // frequency.
            if (row == 1) click(home, R.id.btn_daily);
            ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(row + 1);
            type(home, R.id.et_amount, row == 0 ? "50" : "5");
            pickDate(home, R.id.et_start_date, "et_start_date");
            pickDate(home, R.id.et_end_date, "et_end_date");
            click(home, R.id.bt_send);
            enterPin("1234");
            // Confirming the success alert must bring back the order list, which shown checks.
            click(alert(SweetAlertDialog.SUCCESS_TYPE).findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
            shown(home, StandingOrderFragment.class);
        }
        RecyclerView orders = list(home, R.id.rv_standing_order_list, 2);
        // After both orders are created, the list holds 2 rows and Abdi Osman is at the top.
        assertEquals("Abdi Osman", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_rv_request_name)).getText().toString());

        swipeLeft(orders, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        alert(SweetAlertDialog.SUCCESS_TYPE);
        // Going back to More and reopening the list reloads it. The single row left, Halima, is
        // then what the server kept, not only what the adapter dropped.
        home.onBackPressed();
        shown(home, FragmentMore.class);
        click(home, R.id.btn_standing_order);
        RecyclerView left = list(home, R.id.rv_standing_order_list, 1);
        assertEquals("Halima Osman", ((TextView) left.getChildAt(0).findViewById(R.id.tv_rv_request_name)).getText().toString());
    }

    @Test
    public void anOrderWhoseDeleteTheServerRefusesStaysInTheList() {
        UserActivity home = standingOrders();
        newOrder(home, 0);
        fillOrder(home);
        click(home, R.id.bt_send);
        enterPin("1234");
        click(alert(SweetAlertDialog.SUCCESS_TYPE).findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        shown(home, StandingOrderFragment.class);

        swipeLeft(list(home, R.id.rv_standing_order_list, 1), 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // This is set after the confirm dialog shows and just before its positive button, so the
        // delete request is the call it affects.
        server.failNext(200, "Refused");
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Refused", alert(SweetAlertDialog.ERROR_TYPE).getContentText());
        // The refused order must still be the one row listed.
        list(home, R.id.rv_standing_order_list, 1);
    }

    @Test
    public void anOrderNeedsAnAmountAndTheRightPin() {
        UserActivity home = standingOrders();
        newOrder(home, 0);
        click(home, R.id.bt_send);
        // Sending an empty form gives the empty_amount warning before any PIN is asked for.
        assertEquals(home.getString(R.string.empty_amount), alert(SweetAlertDialog.WARNING_TYPE).getContentText());

        fillOrder(home);
        click(home, R.id.bt_send);
        // 9999 differs from amina's PIN 1234, which the remittances used.
        enterPin("9999");
        assertEquals("Wrong PIN", alert(SweetAlertDialog.ERROR_TYPE).getContentText());
    }
}
