/*
 * Builds a ledger through direct server calls, then walks the logged-in user's report screens and
 * checks each row count against it. The main test makes one transfer out, one transfer in from a
 * second account and three remittances, one marked Pending and one Failed. Every count follows
 * from those five entries plus the opening balance. The PDF check depends on how ShadowPdfDocument
 * numbers its objects.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.reports.FragmentPendingTransactions;
import com.draretec.android.tplusnew.ui.fragment.reports.RemittanceReportFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportDetailFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.ReportFragment;
import com.draretec.android.tplusnew.ui.fragment.reports.TransferReportFragment;
import com.zalnodor.tplusnew.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Wallet reports from the server's ledger; the statement shared as PDF; failed and pending remittances. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class ReportsTest extends AppTestBase {

    /**
     * JSON fragment with the sender's PIN, appended as the last member of each request body below.
     */
    private static final String PIN = "MobileUsersBE:{Pin:'1234'}";

    /**
     * Submits one remittance as the first user straight to the server, bypassing the UI, and fails
     * the test unless the server answers "100".
     */
    private static void remit(String amount) {
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/SubmitRemittanceSendRequest",
                "{TransactionBE:{Amount:'" + amount + "',Purpose:'Gift'},BeneficiaryBE:{FirstName:'Halima',LastName:'Osman',"
                        + "MobileNo:'254700111222',City:'KE-NBO',Country:'2'}," + PIN + "}"));
    }

    /**
     * Lists fill after a server round trip, so the adapter is awaited before its item count is
     * read.
     */
    private static int rows(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        waitFor("rows", () -> rv.getAdapter() != null);
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void reportsShowTheLedgerAndShareTheStatementAsPdf() throws Exception {
        assertEquals("100", server.callAs("amina", "TransferOperations.svc/SubmitTransferRequest",
                "{TransactionBE:{Amount:'20',FeesOptionID:'1'},BeneficiaryBE:{MobileNo:'252615550102'}," + PIN + "}"));
        assertEquals("100", server.callAs("yusuf", "TransferOperations.svc/SubmitTransferRequest",
                "{TransactionBE:{Amount:'5',FeesOptionID:'1'},BeneficiaryBE:{MobileNo:'252615550101'},MobileUsersBE:{Pin:'4321'}}"));
        remit("10");
        remit("30");
        // Marks the 30 Pending, and the step below marks the 25 Failed; the 10 keeps its status.
        server.setLastRemittanceStatus("amina", "Pending");
        remit("25");
        server.setLastRemittanceStatus("amina", "Failed");

        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_report);
        shown(home, ReportFragment.class);
        click(home, R.id.ll_report_normal);
        ExpandableListView transfers = shown(home, TransferReportFragment.class).getView().findViewById(R.id.lvExp);
        waitFor("transfer report", () -> transfers.getExpandableListAdapter() != null);
        ExpandableListAdapter groups = transfers.getExpandableListAdapter();
        assertEquals(2, groups.getChildrenCount(0)); // money in: the opening balance and yusuf's 5
        assertEquals(4, groups.getChildrenCount(1)); // money out: the transfer and three remittances
        click(home.findViewById(R.id.button21)); // the segment's tab: checks it, no click listener
        // All three remittances count here, whatever their status.
        assertEquals(3, rows(shown(home, RemittanceReportFragment.class).getView(), R.id.rv_common_rpt));

        home.onBackPressed();
        shown(home, ReportFragment.class);
        click(home, R.id.ll_report_detail);
        View detail = shown(home, ReportDetailFragment.class).getView();
        click(home, R.id.search_st_btn);
        // Six entries: the opening balance, the incoming 5, the outgoing 20 and the three
        // remittances.
        assertEquals(6, rows(detail, R.id.rv_detail_rpt));
        click(home, R.id.share_statment_btn);
        // Advances the main looper three seconds so that work posted by the share button runs
        // before the chooser intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // The statement is written under the app's external files directory, where the test reads
        // it back.
        File pdf = new File(home.getExternalFilesDir(null), "T-PLUS NEW/T-PLUS_SOMBANK_STATEMENT.pdf");
        // ISO-8859-1 maps every byte to one char, so the binary JPEG data cannot break the text
        // search.
        String text = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        // A one-page statement gives a page tree whose single kid is object 3, so this checks that
        // the statement filled exactly one page.
        assertTrue(text.startsWith("%PDF") && text.contains("/Type /Pages /Kids [3 0 R] /Count 1"));

        home.onBackPressed();
        shown(home, ReportFragment.class);
        click(home, R.id.ll_pending_trans);
        // Two rows, the Pending and the Failed remittance; the third remittance is not listed.
        assertEquals(2, rows(shown(home, FragmentPendingTransactions.class).getView(), R.id.rv_transactions));
    }

    @Test
    public void leavingTheDetailReportRightAfterShareBuildsNoStatement() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_report);
        click(home, R.id.ll_report_detail);
        View detail = shown(home, ReportDetailFragment.class).getView();
        click(home, R.id.search_st_btn);
        // With no transfers made, only the opening balance entry is listed.
        assertEquals(1, rows(detail, R.id.rv_detail_rpt));
        click(home, R.id.share_statment_btn);
        // Going back before the looper is idled leaves the share work posted but not yet run; the
        // assertion below shows that no chooser starts once the fragment is gone.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shown(home, ReportFragment.class);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void noFailedOrPendingRemittancesShowsTheEmptyPanel() {
        UserActivity home = logIn("yusuf", "Yusuf@123", UserActivity.class);
        click(home, R.id.ll_report);
        click(home, R.id.ll_pending_trans);
        View pending = shown(home, FragmentPendingTransactions.class).getView();
        // The second user has made no remittances; the toast is awaited because it appears only
        // after the server answers.
        waitFor("server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No failed or pending remittances", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ln_no_records).getVisibility());
    }
}
