package com.draretec.android.tplusnew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.util.RecyclerItemTouchHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.zalnodor.tplusnew.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the partner-bank tests share: the bank tile, a linked account opened with the PIN, dialogs and lists. */
public abstract class BankTestBase extends AppTestBase {

    /** The bank screens' choices live in static fields: each test starts with them as a new process has them. */
    @org.junit.Before
    public void freshBankChoices() {
        com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard.isWithdraw = false;
        com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard.isTransfer = false;
        com.draretec.android.tplusnew.ui.fragment.sombank_merchant.FragmentSomBankMerchantDashboard.isMerchant = false;
        com.draretec.android.tplusnew.ui.adapter.SomBankWithdrawAdapter.accNumber = null;
    }


    /** Logs amina in, links the account on the server and opens it from the home screen's bank tile with her PIN. */
    protected static UserActivity openBankAccount(String accountNo) {
        server.linkBankAccount("amina", accountNo);
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_sombank);
        RecyclerView list = waitForRows(home, R.id.rv_sombank_withdrawal_list, 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (accountNo.equals(((TextView) row.findViewById(R.id.tv_acc_number)).getText().toString())) {
                click(row.findViewById(R.id.acc_item));
            }
        }
        enterPin("1234");
        shown(home, FragmentSomBankDashboard.class);
        return home;
    }

    /** Waits until the screen's list shows at least {@code rows} rows. */
    protected static RecyclerView waitForRows(Activity home, int listId, int rows) {
        waitAWhile(home.getResources().getResourceEntryName(listId), () -> {
            RecyclerView list = home.findViewById(listId);
            return list != null && hasRows(list, rows);
        });
        return home.findViewById(listId);
    }

    /** Waits until the list shows at least {@code rows} rows. */
    protected static RecyclerView waitForRows(RecyclerView list, int rows) {
        waitAWhile("rows", () -> hasRows(list, rows));
        return list;
    }

    private static boolean hasRows(RecyclerView list, int rows) {
        return list.getChildCount() >= rows;
    }

    /** Swipes row {@code position} of the screen's saved payees away and answers the delete question with Yes. */
    protected static void swipeAwayAndConfirm(RecyclerItemTouchHelper.RecyclerItemTouchHelperListener screen, RecyclerView list, int position) {
        screen.onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT, position);
        click(((androidx.appcompat.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits like waitFor, letting the clock run on, so that frames are drawn and delayed work (image loads) happens. */
    protected static void waitAWhile(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The dialog on top. */
    protected static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is showing", d != null && d.isShowing());
        return d;
    }

    /** Taps a check box or radio button as a person does, and checks that the tap checked it. */
    protected static void tick(View box) {
        click(box);
        assertTrue(box.getResources().getResourceEntryName(box.getId()) + " is checked", ((android.widget.CompoundButton) box).isChecked());
    }

    /** Waits for a SweetAlert dialog whose title or text contains {@code text}; returns it. */
    protected static Dialog waitForAlert(String text) {
        Dialog[] d = new Dialog[1];
        waitFor("dialog \"" + text + "\"", () -> {
            d[0] = ShadowDialog.getLatestDialog();
            if (d[0] == null || !d[0].isShowing() || d[0].findViewById(cn.pedant.SweetAlert.R.id.content_text) == null) return false;
            return (text(d[0].findViewById(cn.pedant.SweetAlert.R.id.title_text)) + " " + text(d[0].findViewById(cn.pedant.SweetAlert.R.id.content_text))).contains(text);
        });
        return d[0];
    }

    /** Taps the confirm button of a SweetAlert dialog. */
    protected static void confirm(Dialog alert) {
        click(alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row {@code position} of the drop-down list on top (a ListPopupWindow, e.g. the purposes). */
    protected static void pick(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a drop-down list is showing", popup != null && popup.isShowing());
        ListView list = popup.getContentView() instanceof ListView ? (ListView) popup.getContentView()
                : (ListView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the receipt dialog and returns its title. */
    protected static String receipt() {
        waitFor("receipt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_receipt_type) != null);
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_receipt_type));
    }

    /** Waits for the statement dialog's PDF viewer to open a document (see ShadowPdfiumCore) and returns the document's text. */
    protected static String waitForPdf() {
        ShadowPdfiumCore.lastDocument = null;
        PDFView[] pdf = new PDFView[1];
        waitAWhile("statement shown", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.pdf_view_statement) != null) pdf[0] = d.findViewById(R.id.pdf_view_statement);
            return pdf[0] != null && pdf[0].getPageCount() > 0;
        });
        return new String(ShadowPdfiumCore.lastDocument, StandardCharsets.ISO_8859_1);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }
}
