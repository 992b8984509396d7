/*
 * Robolectric tests of a wallet top-up by card. The app screen hands off to the payment SDK's
 * MobPayActivity, which calls a local CardGateway that is started before each test and stopped
 * after it. The gateway's URL reaches the SDK through the tplus.mobpay.url system property, set
 * before the app is used. Without setAnswerPaid(true) the tests expect the gateway to decline.
 * Each test checks the dialog shown and amina's balance on the test server.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calrotra.mobpaylib.ui.MobPayActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.topup.FragmentCardTopUp;
import com.zalnodor.tplusnew.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.cardgateway.CardGateway;

/** The card tile: a wallet top-up paid by card through the payment SDK and the card gateway. */
public class CardTopUpTest extends AppTestBase {
    /** The SDK keeps the gateway address it was first set up with: each test's gateway listens on the same port. */
    private static int gatewayPort;

    /**
     * Runs before each test, so the property is in place before the app reads it.
     */
    @Before
    public void startGateway() throws IOException {
        // The first start passes 0, the field's default, and each later start passes the port
        // returned before, so the SDK's kept address stays valid.
        gatewayPort = CardGateway.start(gatewayPort);
        System.setProperty("tplus.mobpay.url", "http://127.0.0.1:" + gatewayPort + "/");
    }

    @After
    public void stopGateway() {
        // Stopping after each test frees the port for the next start.
        CardGateway.stop();
    }

    @Test
    public void theGatewayDeclinesTheCardAndTheCustomerIsTold() {
        String before = server.balance("amina");
        payByCard();
        waitFor("declined message", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.error_tv) != null);
        assertEquals("The transaction could not be processed.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_tv)).getText().toString());
        // A declined card leaves the balance unchanged.
        assertEquals(before, server.balance("amina"));
    }

    @Test
    public void aPaidCardTopUpShowsTheReceipt() {
        CardGateway.setAnswerPaid(true);
        String before = server.balance("amina");
        payByCard();
        waitFor("receipt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ref_no_tv) != null);
        Dialog receipt = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) receipt.findViewById(R.id.ref_no_tv)).getText().toString().startsWith("Ref No: CG"));
        assertEquals("$19.5", ((TextView) receipt.findViewById(R.id.send_amount_tv)).getText().toString()); // 20 less 2.5%
        // 2.5% of 20 is 0.50, so 19.50 is added to the balance.
        assertEquals(new BigDecimal(before).add(new BigDecimal("19.50")).toPlainString(), server.balance("amina"));
    }

    @Test
    public void anAmountThatIsNoWholeNumberIsAskedForAgain() {
        String before = server.balance("amina");
        UserActivity home = openCardTile();
        type(home, R.id.et_amount, ".");
        click(home, R.id.cv_submit_btn);
        // A lone "." is refused before the amount field locks.
        assertEquals("Enter a valid amount", String.valueOf(((TextView) home.findViewById(R.id.et_amount)).getError()));
        // A second on the paused clock covers the screen's delay, so the check below would catch a
        // late start of the SDK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(before, server.balance("amina"));
    }

    @Test
    public void anAmountAboveTheMaximumIsAskedForAgain() {
        UserActivity home = openCardTile();
        type(home, R.id.et_amount, "600");
        click(home, R.id.cv_submit_btn);
        // The limit is 500, so 600 is refused with that message.
        assertEquals("Maximum amount must be $500.0", String.valueOf(((TextView) home.findViewById(R.id.et_amount)).getError()));
        assertTrue(home.findViewById(R.id.et_amount).isEnabled()); // a passed check locks the field and sends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Logs amina in and opens the card tile of Home, "Top up". */
    private static UserActivity openCardTile() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_top_up);
        GridView tiles = home.findViewById(R.id.providers_rv);
        View[] tile = new View[1];
        waitFor("card tile", () -> (tile[0] = tile(tiles, "Debit or credit card")) != null);
        click(tile[0].findViewById(R.id.parent_container_ln));
        shown(home, FragmentCardTopUp.class);
        return home;
    }

    /** Logs amina in, tops up 20 from the card tile and pays on the SDK's card form. */
    private static void payByCard() {
        UserActivity home = openCardTile();
        type(home, R.id.et_amount, "20");
        click(home, R.id.cv_submit_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen waits a second before asking
        // The submit started the SDK's activity, and that activity is returned to fill its card
        // form.
        MobPayActivity pay = followStart(home, MobPayActivity.class);
        // The card form appears only after the SDK's screen has set itself up.
        waitFor("card form", () -> pay.findViewById(R.id.pay_button) != null);
        type(pay, R.id.card_number, "4111 1111 1111 1111");
        type(pay, R.id.expiry_date, "12/39");
        type(pay, R.id.cvv, "123");
        click(pay, R.id.pay_button);
    }

    /**
     * Returns null until the tiles have loaded, which lets the caller's waitFor poll until the
     * tile appears.
     */
    private static View tile(GridView tiles, String name) {
        for (int i = 0; tiles != null && i < tiles.getChildCount(); i++) {
            // Each tile's label is read from provider_name_tv and compared in full with the name.
            TextView label = tiles.getChildAt(i).findViewById(R.id.provider_name_tv);
            if (name.equals(label.getText().toString())) return tiles.getChildAt(i);
        }
        return null;
    }
}
