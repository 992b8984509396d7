package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.zalnodor.tplusnew.R;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Pay a bill from the wallet, from the home's "Pay bill" tile through the bill categories and providers. */
public class BillPaymentTest extends AppTestBase {

    @Test
    public void customerPaysASavedMeterFromTheWallet() {
        BigDecimal before = new BigDecimal(server.balance("amina"));
        UserActivity home = openSavedMeter();
        type(home, R.id.et_pay_amount, "20");
        click(home, R.id.bt_pay_bill);
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        assertEquals("$20", text(ShadowDialog.getLatestDialog().findViewById(R.id.send_amount_tv)));
        assertEquals(before.subtract(new BigDecimal("20")), new BigDecimal(server.balance("amina")));
    }

    @Test
    public void aBillPaidAfterTheCodeExpiredIsPaidOnce() {
        BigDecimal before = new BigDecimal(server.balance("amina"));
        UserActivity home = openSavedMeter();
        type(home, R.id.et_pay_amount, "20");
        click(home, R.id.bt_pay_bill);
        server.expireTransactionCodes();
        enterPin("1234");
        waitFor("receipt", () -> ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        assertEquals(before.subtract(new BigDecimal("20")), new BigDecimal(server.balance("amina")));
    }

    @Test
    public void anEmptyAmountIsAskedForAndNothingIsPaid() {
        amountIsAskedFor(openSavedMeter(), "", "Enter Amount");
    }

    @Test
    public void anAmountThatIsNoNumberIsAskedForAndNothingIsPaid() {
        amountIsAskedFor(openSavedMeter(), ".", "Enter a valid amount");
    }

    @Test
    public void aWaterBillAmountThatIsNoNumberIsAskedForAndNothingIsPaid() {
        UserActivity home = openBiller(R.id.ll_water, "City Water");
        click(home, R.id.fab_new_bill_payment);
        type(home, R.id.et_bill_refno, "20020001");
        click(home, R.id.bt_search_bill);
        waitFor("amount due", () -> "18.75".equals(text(home.findViewById(R.id.ben_balance))));
        amountIsAskedFor(home, ".", "Enter a valid amount");
    }

    @Test
    public void anUnknownMeterIsRefused() {
        UserActivity home = openBiller(R.id.ll_electricity, "City Power");
        click(home, R.id.fab_new_bill_payment);
        type(home, R.id.et_meter_no, "10019999");
        click(home, R.id.bt_search_meter_no);
        assertEquals("City Power has no customer with number 10019999", sweetAlertText());
    }

    /** Logs amina in and opens a biller (Home, "Pay bill", the category's tile) with her saved meters. */
    private static UserActivity openBiller(int category, String biller) {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_pay_bill);
        click(home, category);
        View[] row = new View[1];
        // A provider row answers taps once its logo has loaded; until then only its holder's listener (no action) is set.
        // Picasso hands loaded images to the main thread in batches after a delay on the (paused) clock.
        waitFor(biller, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (row[0] = row(home, R.id.rv_bill_providers_list, biller)) != null
                    && !(shadowOf(row[0]).getOnClickListener() instanceof RecyclerView.ViewHolder);
        });
        click(row[0]);
        return home;
    }

    /** City Power's saved meter 10010001, validated: its amount due is shown. */
    private static UserActivity openSavedMeter() {
        UserActivity home = openBiller(R.id.ll_electricity, "City Power");
        View[] row = new View[1];
        waitFor("saved meter", () -> (row[0] = row(home, R.id.rv_bill_payment_beneficiary_list, "10010001")) != null);
        click(row[0]);
        waitFor("amount due", () -> "45.60".equals(text(home.findViewById(R.id.ben_balance))));
        return home;
    }

    /** Pays the validated bill with the amount typed: the amount field asks with the error and nothing is paid. */
    private static void amountIsAskedFor(UserActivity home, String amount, String error) {
        String before = server.balance("amina");
        type(home, R.id.et_pay_amount, amount);
        click(home, R.id.bt_pay_bill);
        assertEquals(error, String.valueOf(((TextView) home.findViewById(R.id.et_pay_amount)).getError()));
        assertEquals(before, server.balance("amina"));
    }

    /** The shown row of the list that holds a text view with this text, or null. */
    private static View row(UserActivity home, int list, String text) {
        RecyclerView rv = home.findViewById(list);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            if (hasText(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
