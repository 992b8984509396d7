/*
 * Drives the partner-bank screens end to end against a fake server. Each test logs the test user
 * in, taps through the real activities and fragments, and then checks two things: what the screen
 * shows, and what the server recorded (linked accounts, balances, card fields, withdrawal
 * requests). Server state is often seeded first, either by linking an account or by calling a
 * service directly with callAs. The private helpers stop just before the PIN or the last step, so
 * tests can choose what follows. Failures and expired codes are injected between steps with
 * failNext and expireTransactionCodes.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.BankAccActivity;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment;
import com.draretec.android.tplusnew.ui.dialog.ProgressDialogHelper;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSendMoneyDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentBankLoan;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentBankLoanAccounts;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardLimit;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentCardsList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentChangeCardPIN;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.cards.FragmentNewCardPIN;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankDepositConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankDepositMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.deposit.FragmentSomBankValidateDeposit;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentBankReceipt;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.report.FragmentReportNew;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RequestWithdrawalFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.request_withdrawal.RestrictedAccountReportFragment;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.FragmentSomBankStatement;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawAddAccount;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawTransaction;
import com.google.android.material.slider.Slider;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.zalnodor.tplusnew.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Partner-bank accounts from the home screen's bank tile. */
public class BankAccountTest extends BankTestBase {

    /**
     * Starts with nothing linked, so the list's empty state must appear before linking. The
     * one-time code is not known in advance: it is read back from the fake server with lastCode,
     * so the test follows whatever code the link step produced.
     */
    @Test
    public void linksAnAccountByCodeAndOpensItWithThePin() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_sombank);
        shown(home, FragmentSomBankWithdrawMain.class);
        // Waiting for the empty-state view proves the list finished loading with zero accounts,
        // rather than simply not having loaded yet.
        waitFor("no linked accounts", () -> home.findViewById(R.id.with_no_records).getVisibility() == View.VISIBLE);
        click(home, R.id.btn_link_acc);
        shown(home, FragmentSomBankWithdrawAddAccount.class);
        type(home, R.id.et_acc_no, "1003000101");
        type(home, R.id.et_svn_number, "4410");
        // tick also asserts that the box became checked, so a tap that misses fails here rather
        // than later at the link button.
        tick(home.findViewById(R.id.checkbox_terms));
        click(home, R.id.link_acc_btn);
        // The check for et_otp_link matters: without it, any other dialog shown before the code
        // dialog would satisfy the wait.
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_otp_link) != null);
        Dialog code = dialog();
        type(code.findViewById(R.id.et_otp_link), server.lastCode("252615550101"));
        click(code.findViewById(R.id.bt_submit_otp));
        confirm(waitForAlert("Successfully Linked"));
        // With exactly one linked account, the list's first child is the account just linked.
        RecyclerView list = waitForRows(home, R.id.rv_sombank_withdrawal_list, 1);
        assertEquals("1003000101", text(list.getChildAt(0).findViewById(R.id.tv_acc_number)));
        click(list.getChildAt(0).findViewById(R.id.acc_item));
        // Tapping the row asks for the wallet PIN, and the account dashboard opens only after the
        // right PIN.
        enterPin("1234");
        shown(home, FragmentSomBankDashboard.class);
        // The server is checked as well, so a row shown on screen without the link being stored
        // still fails the test.
        assertTrue(server.linkedBankAccounts("amina").contains("1003000101"));
    }

    /**
     * The link is made on the server before login, so the list has one row from the start.
     * Unlinking then takes a confirmation, the PIN and a success alert before the list is empty
     * again.
     */
    @Test
    public void unlinksAnAccountWithThePin() {
        server.linkBankAccount("amina", "1003000101");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_sombank);
        click(waitForRows(home, R.id.rv_sombank_withdrawal_list, 1).getChildAt(0).findViewById(R.id.unlink_account_ln));
        confirm(waitForAlert("unlink"));
        enterPin("1234");
        confirm(waitForAlert("Successfully Unlinked"));
        waitFor("no linked accounts", () -> home.findViewById(R.id.with_no_records).getVisibility() == View.VISIBLE);
        // The server's record must be emptied too, not just the on-screen list.
        assertTrue(server.linkedBankAccounts("amina").isEmpty());
    }

    /**
     * The totals come from the fake server's seeded transactions for this account. The income
     * check runs straight after the expense wait, so it relies on both totals arriving together.
     */
    @Test
    public void dashboardShowsTheWeekAndTheRecentTransactions() {
        UserActivity home = openBankAccount("1003000101");
        waitFor("week summary", () -> text(home, R.id.expense_tv).equals("$80.00"));
        assertEquals("$0.00", text(home, R.id.income_tv));
        // The recent-transactions list must reach four rows; the first row's description pins down
        // the order the list is in.
        click(home, R.id.recent_trans);
        RecyclerView recent = waitForRows(home, R.id.rv_last_four_trans, 4);
        assertEquals("ATM withdrawal KM4", text(recent.getChildAt(0).findViewById(R.id.desc_tv)));
    }

    /**
     * Leaves the dashboard for the withdrawal screen, expires the server's transaction codes and
     * goes back. The dashboard must load its week again and show the same $80.00 despite the
     * expiry.
     */
    @Test
    public void theDashboardShowsTheWeekAgainAfterTheCodeExpired() {
        UserActivity home = openBankAccount("1003000101");
        waitFor("week summary", () -> text(home, R.id.expense_tv).equals("$80.00"));
        click(home, R.id.withdraw_ln);
        shown(home, FragmentSomBankWithdrawTransaction.class);
        // settle lets the withdrawal screen's own loads finish, so the expiry lands between
        // screens rather than on a request still in flight.
        settle();
        server.expireTransactionCodes();
        home.onBackPressed();
        shown(home, FragmentSomBankDashboard.class);
        waitFor("week summary again", () -> text(home, R.id.expense_tv).equals("$80.00"));
    }

    /** Opens the first account's withdrawal, picks a purpose and sends the amount, up to the PIN. */
    private static UserActivity withdraw(String amount) {
        // Builds on openBankAccount, so it inherits the login, the link on the server and the PIN
        // entry for account 1003000101.
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.withdraw_ln);
        shown(home, FragmentSomBankWithdrawTransaction.class);
        // The purpose row gets its click listener only once the purposes have loaded. Clicking
        // earlier would do nothing, so the wait polls hasOnClickListeners.
        waitFor("purposes", () -> home.findViewById(R.id.select_purpose_ln).hasOnClickListeners());
        click(home, R.id.select_purpose_ln);
        // pick taps position 1 in the drop-down's ListView, then idles the main looper so the
        // choice is applied before the amount is typed.
        pick(1);
        type(home, R.id.send_withdraw_amount_et, amount);
        // Returns right after the send tap, without a PIN: callers decide whether a PIN prompt or
        // a refusal comes next.
        click(home, R.id.withdraw_fund_btn);
        return home;
    }

    /**
     * Worked numbers: the account starts at 2254.50, the figure the refusal test sees unchanged,
     * so withdrawing 100 leaves 2154.50. The wallet gains the same 100 and ends at 350.00, which
     * means it started at 250.00.
     */
    @Test
    public void withdrawsFromTheAccountToTheWallet() {
        withdraw("100");
        enterPin("1234");
        assertEquals("SomBank Withdrawal receipt", receipt());
        assertEquals("2154.50", server.bankBalance("1003000101"));
        assertEquals("350.00", server.balance("amina"));
    }

    /**
     * 5000 is more than the 2254.50 balance. No PIN is entered, so the refusal must come straight
     * from the send tap, and the bank balance must stay at 2254.50.
     */
    @Test
    public void refusesAWithdrawalOverTheBalance() {
        UserActivity home = withdraw("5000");
        assertEquals(home.getString(R.string.insufficient_balance), sweetAlertText());
        assertEquals("2254.50", server.bankBalance("1003000101"));
    }

    /**
     * The wrong PIN is refused with a toast. shown returns the account list fragment, which must
     * still be the visible one.
     */
    @Test
    public void aWrongPinDoesNotOpenTheAccount() {
        server.linkBankAccount("amina", "1003000101");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_sombank);
        click(waitForRows(home, R.id.rv_sombank_withdrawal_list, 1).getChildAt(0).findViewById(R.id.acc_item));
        enterPin("9999");
        waitFor("refusal", () -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(home, FragmentSomBankWithdrawMain.class).isVisible());
    }

    /**
     * Opens an account through the normal flow, then starts BankAccActivity on its own controller.
     * setup runs create, start and resume; recreate tears the activity down and rebuilds it as a
     * configuration change does. The fragment holder must still hold BankPaymentFragment
     * afterwards.
     */
    @Test
    public void theBankAccountScreenKeepsThePaymentWhenRecreated() {
        openBankAccount("1003000101");
        ActivityController<BankAccActivity> screen = Robolectric.buildActivity(BankAccActivity.class).setup();
        // settle runs pending main-thread work, so fragment transactions are committed before the
        // recreation and before the check.
        settle();
        screen.recreate();
        settle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_holder_user) instanceof BankPaymentFragment);
    }

    /** Logs amina in and opens the wallet's deposit into a bank account: her saved deposit payees. */
    private static UserActivity openDeposits() {
        // The same tile id, ll_sombank, also sits on the send-money screen, where it leads to the
        // saved deposit payees instead of the linked-account list.
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_send_money);
        shown(home, FragmentSendMoneyDashboard.class);
        click(home, R.id.ll_sombank);
        shown(home, FragmentSomBankDepositMain.class);
        return home;
    }

    /** amina, from the wallet's send-money screen, deposits 50 into her bank account 1003000101, up to the PIN. */
    private static void depositUpToThePin() {
        // Starts from the payee list and adds a new deposit through the floating button, so no
        // saved payee is needed.
        UserActivity home = openDeposits();
        click(home, R.id.fab_new_sombank);
        shown(home, FragmentSomBankValidateDeposit.class);
        type(home, R.id.et_address, "1003000101");
        click(home, R.id.bt_search_meter_no);
        // Searching the account number makes the screen fetch the holder's name; the wait ends
        // when the name shown matches the seeded holder.
        waitFor("account holder", () -> text(home, R.id.tv_sombank_account_name).equals("Amina Warsame"));
        // The purpose spinner fills asynchronously. The count must be above one because
        // setSelection(1) takes the second entry.
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_sombank_amount, "50");
        click(home, R.id.bt_send);
        shown(home, FragmentSomBankDepositConfirm.class);
        // Stops after the confirm tap, before the PIN, so tests can expire codes or enter the PIN
        // next.
        click(home, R.id.bt_confirm);
    }

    /**
     * Worked numbers: the wallet goes from 250.00 to 200.00 and the account from 2254.50 to
     * 2304.50, each moved by the 50 deposited.
     */
    @Test
    public void depositsFromTheWalletIntoABankAccount() {
        depositUpToThePin();
        enterPin("1234");
        assertEquals("SomBank Deposit receipt", receipt());
        assertEquals("200.00", server.balance("amina"));
        assertEquals("2304.50", server.bankBalance("1003000101"));
    }

    /**
     * Codes are expired after the confirmation but before the PIN. The balances must match the
     * plain deposit exactly; a deposit made twice would show 150.00 and 2354.50 instead.
     */
    @Test
    public void aDepositAfterTheCodeExpiredIsReplayedAsTheDeposit() {
        depositUpToThePin();
        server.expireTransactionCodes();
        enterPin("1234");
        assertEquals("SomBank Deposit receipt", receipt());
        assertEquals("200.00", server.balance("amina"));
        assertEquals("2304.50", server.bankBalance("1003000101"));
    }

    /**
     * Makes a deposit directly through the service so the account becomes a saved payee; "100" is
     * the response the test treats as success.
     */
    @Test
    public void aDepositPayeeWhoseDeleteFailsIsReportedAndListedAgain() {
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/DepositSombankAccount",
                "{TransactionBE: {SAccount: '1003000101', Amount: '5', MobileUsersBE: {Pin: '1234'}}}"));
        UserActivity home = openDeposits();
        RecyclerView payees = waitForRows(home, R.id.rv_sombank_list, 1);
        // settle lets the payee list finish loading before the failure is armed, so failNext
        // applies to the delete call and not to a late load.
        settle();
        server.failNext(503, "Service down");
        // swipeAwayAndConfirm calls the fragment's onSwiped for row 0 and taps Yes in the delete
        // question, as a left swipe would.
        swipeAwayAndConfirm(shown(home, FragmentSomBankDepositMain.class), payees, 0);
        // Scans every shown dialog rather than only the latest, so the check holds whatever dialog
        // ends up on top.
        waitFor("the failure told", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d instanceof SweetAlertDialog && "Service down".equals(((SweetAlertDialog) d).getContentText())));
        // The row must be back in the adapter and the progress dialog hidden before the list
        // counts as settled.
        waitFor("listed again", () -> payees.getAdapter().getItemCount() == 1 && !ProgressDialogHelper.isShowing());
    }

    /** Logs amina in with her account 1003000101 linked and opens its statement from the account list. */
    private static UserActivity openStatement() {
        // The link is made on the server before login, so the statement button is on the list's
        // first row.
        server.linkBankAccount("amina", "1003000101");
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_sombank);
        click(waitForRows(home, R.id.rv_sombank_withdrawal_list, 1).getChildAt(0).findViewById(R.id.acc_statement_btn));
        shown(home, FragmentSomBankStatement.class);
        return home;
    }

    /**
     * ShadowPdfiumCore stands in for the native PDF library so the viewer can open the statement
     * on the JVM. waitForPdf returns the document's bytes as text, so the header and a transaction
     * can be searched.
     */
    @Test
    @Config(shadows = ShadowPdfiumCore.class)
    public void showsTheStatementOfTheLastDaysAsAPdf() {
        UserActivity home = openStatement();
        click(home, R.id.search_st_btn);
        String statement = waitForPdf();
        assertTrue(statement, statement.contains("Account 1003000101  Amina Warsame") && statement.contains("ATM withdrawal KM4"));
    }

    /** Opens the statement, shows it and taps its download button: the download manager has the download next. */
    private static UserActivity downloadStatement() {
        // Waits until the PDF is showing before tapping download, because the download button sits
        // in that statement dialog.
        UserActivity home = openStatement();
        click(home, R.id.search_st_btn);
        waitForPdf();
        click(dialogWith(R.id.btn_download).findViewById(R.id.btn_download));
        return home;
    }

    /**
     * The download manager ends the statement's download with the status and tells the app; a successful one has
     * fetched the file into the place the app asked for.
     */
    private static void finishDownload(int status) throws IOException {
        // Plays the download manager's part. The latest request's id is taken as the request count
        // minus one, so a single enqueued request gets id 0.
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        long id = shadowOf(manager).getRequestCount() - 1;
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        request.setStatus(status);
        // Only a successful status writes a file; a failed one just reports its status.
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            // Fetches the request's URI and writes the bytes to the destination the app asked for,
            // so the app later finds a real file there.
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.write(file.toPath(), in.readAllBytes());
            }
        }
        // The broadcast carries the id so the app's receiver can match it to its own request.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling runs the receiver before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = ShadowPdfiumCore.class)
    public void downloadsTheStatementAndSharesIt() throws IOException {
        // On a device the public folders lie in the external storage (FileProvider's external-path); Robolectric keeps them apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        UserActivity home = downloadStatement();
        finishDownload(DownloadManager.STATUS_SUCCESSFUL);
        Dialog share = dialogWith(R.id.btn_share);
        // The file is named after the account number plus the .pdf extension.
        assertEquals("1003000101.pdf", text(share.findViewById(R.id.tv_file_name)));
        click(share.findViewById(R.id.btn_share));
        // The share button starts a chooser; the intent it wraps carries the file as EXTRA_STREAM.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertTrue("the share chooser opens", chooser != null);
        Uri pdf = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("1003000101.pdf", pdf.getLastPathSegment());
    }

    /**
     * A failed download must show the failure toast and leave no share dialog showing.
     */
    @Test
    @Config(shadows = ShadowPdfiumCore.class)
    public void aFailedStatementDownloadIsReported() throws IOException {
        downloadStatement();
        finishDownload(DownloadManager.STATUS_FAILED);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        // A dialog passes if it is already closed or has no share button.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertTrue("no share offered", !d.isShowing() || d.findViewById(R.id.btn_share) == null);
    }

    /**
     * Backs out of the progress dialog and the statement before the download ends. The completion
     * broadcast then arrives while the account list is showing, and the test passes only if that
     * late broadcast leaves the app on the list without throwing.
     */
    @Test
    @Config(shadows = ShadowPdfiumCore.class)
    public void leavingTheStatementBeforeItsDownloadEndsIsSafe() throws IOException {
        UserActivity home = downloadStatement();
        ShadowDialog.getLatestDialog().onBackPressed(); // the download's progress
        home.onBackPressed();
        shown(home, FragmentSomBankWithdrawMain.class);
        finishDownload(DownloadManager.STATUS_SUCCESSFUL);
        shown(home, FragmentSomBankWithdrawMain.class);
    }

    /**
     * A 25 withdrawal is made through the service first, so the withdrawal report has a row to
     * show.
     */
    @Test
    public void showsTheReceiptOfAWithdrawalInTheBankReports() {
        server.linkBankAccount("amina", "1003000101");
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/LinkedSombankAccountWithdraw",
                "{TransactionBE: {SAccount: '1003000101', Amount: '25', Purpose: 'Family', MobileUsersBE: {Pin: '1234'}}}"));
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.report_sombank);
        shown(home, FragmentReportNew.class);
        // button25 opens the receipt report, which lists transactions under headers; the withdraw
        // header must be tapped to show its rows.
        click(home, R.id.button25);
        shown(home, FragmentBankReceipt.class);
        click(home, R.id.ll_withdraw_header);
        RecyclerView rows = waitForRows(home, R.id.rv_withdraw_list, 1);
        assertEquals("$25.00", text(rows.getChildAt(0).findViewById(R.id.tv_rv_remit_amount)));
        click(rows.getChildAt(0).findViewById(R.id.print_trans_text_v));
        // receipt waits for the receipt dialog, so the checks below read that dialog and not an
        // earlier one.
        receipt();
        // For a withdrawal, the receipt names the wallet as the destination and the bank account
        // as the source.
        assertEquals("Wallet Mobile:", text(ShadowDialog.getLatestDialog().findViewById(R.id.to_mobile_label_tv)));
        assertEquals("1003000101", text(ShadowDialog.getLatestDialog().findViewById(R.id.from_acc_mobile)));
    }

    /**
     * The loan list, the next payment amount and the schedule rows all come from the fake server's
     * seed for this account.
     */
    @Test
    public void showsTheLoanAndItsRepaymentSchedule() {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.local_banks_ln);
        shown(home, FragmentBankLoanAccounts.class);
        RecyclerView loans = waitForRows(home, R.id.rv_loan_accounts_list, 1);
        assertEquals("LN1003000901", text(loans.getChildAt(0).findViewById(R.id.tv_acc_number)));
        click(loans.getChildAt(0).findViewById(R.id.acc_item));
        shown(home, FragmentBankLoan.class);
        assertEquals("$72.67", text(home, R.id.tv_next_payment_amount));
        // Only one schedule row is required, which proves the schedule loaded without fixing its
        // length.
        waitForRows(home, R.id.rv_payment, 1);
    }

    /**
     * Account 1003000102 is restricted: the dashboard shows the restricted marker, and a
     * withdrawal becomes a request that needs confirmation, an amount, remarks and the PIN. The
     * server must hold the request as pending approval, and the balance is asserted at 3012.50.
     */
    @Test
    public void requestsAWithdrawalFromARestrictedAccount() {
        UserActivity home = openBankAccount("1003000102");
        assertEquals(View.VISIBLE, home.findViewById(R.id.restricted_account).getVisibility());
        click(home, R.id.request_withdrawal_ln);
        confirm(waitForAlert(home.getString(R.string.request_withdrawal_msg)));
        shown(home, RequestWithdrawalFragment.class);
        type(home, R.id.et_amount, "500");
        type(home, R.id.et_remarks, "School fees");
        click(home, R.id.btn_request);
        enterPin("1234");
        waitForAlert("processed");
        assertEquals(Arrays.asList("500.00 Pending approval"), server.withdrawalRequests("1003000102"));
        assertEquals("3012.50", server.bankBalance("1003000102"));
    }

    /** Opens the restricted account 1003000102's report and picks a start 40 days back. */
    private static UserActivity openRestrictedReport() {
        // The report starts from the restricted account's dashboard.
        UserActivity home = openBankAccount("1003000102");
        click(home, R.id.report_request);
        shown(home, RestrictedAccountReportFragment.class);
        click(home, R.id.date_from_ln_new);
        // The date picker is found by its tag in the platform fragment manager
        // (getFragmentManager), not the support one.
        DatePickerDialog picker = (DatePickerDialog) home.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar from = Calendar.getInstance();
        // The start date is 40 days before today's date.
        from.add(Calendar.DATE, -40);
        // Calendar's zero-based month is passed to the picker as it is.
        picker.onDayOfMonthSelected(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        // Tapping OK applies the picked date to the report screen.
        click(picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        return home;
    }

    /**
     * The text must include the account number and a "Profit share" line.
     */
    @Test
    @Config(shadows = ShadowPdfiumCore.class)
    public void reportsTheRestrictedAccountOverAPickedPeriod() {
        UserActivity home = openRestrictedReport();
        click(home, R.id.search_st_btn);
        String statement = waitForPdf();
        assertTrue(statement, statement.contains("Account 1003000102") && statement.contains("Profit share"));
    }

    /**
     * The statement request is made inside whileTheServerIsHeld, and the test backs out of the
     * progress dialog and the report meanwhile. Afterwards, settle lets the late response arrive,
     * and the dashboard must still be showing.
     */
    @Test
    public void leavingTheRestrictedAccountReportBeforeItsStatementComesIsSafe() throws ReflectiveOperationException {
        UserActivity home = openRestrictedReport();
        whileTheServerIsHeld(() -> {
            click(home, R.id.search_st_btn);
            ShadowDialog.getLatestDialog().onBackPressed(); // the progress
            home.onBackPressed();
            shown(home, FragmentSomBankDashboard.class);
        });
        settle();
        shown(home, FragmentSomBankDashboard.class);
    }

    /**
     * Locking takes the PIN and then a yes in a platform AlertDialog. Unlocking takes only the
     * PIN. Both changes must reach the card's Status field on the server.
     */
    @Test
    public void locksAndUnlocksTheDebitCard() {
        UserActivity home = openCard("1003000101");
        waitFor("card status", () -> text(home, R.id.card_status_tv).equals("Your card is unlocked"));
        click(home, R.id.lock_ulocked_iv);
        enterPin("1234");
        // The question is a platform AlertDialog rather than a SweetAlert one, so it is found
        // through ShadowAlertDialog.
        waitFor("lock question", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("locked", () -> text(home, R.id.card_status_tv).equals("Your card is locked"));
        assertEquals("Lock", server.cardField("C9001", "Status"));
        click(home, R.id.lock_ulocked_iv);
        enterPin("1234");
        waitFor("unlocked", () -> text(home, R.id.card_status_tv).equals("Your card is unlocked"));
        assertEquals("Unlock", server.cardField("C9001", "Status"));
    }

    /**
     * 4826 is the PIN the server holds for card C9001; after the change the server must hold 5937.
     */
    @Test
    public void changesTheCardPinAndTheCardLimits() {
        UserActivity home = openCard("1003000101");
        waitFor("change PIN", () -> home.findViewById(R.id.change_pin_cv).getVisibility() == View.VISIBLE);
        click(home, R.id.change_pin_cv);
        shown(home, FragmentChangeCardPIN.class);
        type(home, R.id.current_pin_et, "4826");
        type(home, R.id.new_pin_et, "5937");
        type(home, R.id.confirm_pin_et, "5937");
        tick(home.findViewById(R.id.checkbox_terms));
        // The screen shows a progress dialog while it loads. Submitting is held back until that
        // dialog hides.
        waitFor("PIN key", () -> !ProgressDialogHelper.isShowing());
        click(home, R.id.link_acc_btn);
        confirm(waitForAlert("Your card PIN is changed"));
        assertEquals("5937", server.cardField("C9001", "Pin"));
        shown(home, FragmentCardDashboard.class);
        click(home, R.id.card_limit_cv);
        enterPin("1234");
        shown(home, FragmentCardLimit.class);
        waitFor("limits", () -> text(home, R.id.current_limit_atm_tv).equals("Current: 300.00 USD"));
        ((Slider) home.findViewById(R.id.slider_atm)).setValue(500);
        click(home, R.id.update_limit_btn);
        waitForAlert("Your card limits are updated");
        assertEquals("500.00", server.cardField("C9001", "cashAmount"));
    }

    /**
     * Account 1003000102 starts with no card, so the empty view must appear before a card is
     * requested; the server then lists exactly one card.
     */
    @Test
    public void requestsADebitCard() {
        UserActivity home = openBankAccount("1003000102");
        click(home, R.id.cards_ln);
        waitFor("no card", () -> home.findViewById(R.id.ln_no_found).getVisibility() == View.VISIBLE);
        click(home, R.id.btn_request_now_ha);
        waitForAlert("Successfully Requested");
        assertEquals(1, server.cards("1003000102").size());
    }

    @Test
    public void aCardListTheServerFailsToSendIsReported() {
        UserActivity home = openBankAccount("1003000101");
        // settle finishes the dashboard's own loads, so failNext hits the card-list request rather
        // than an earlier one.
        settle();
        server.failNext(503, "Service down");
        click(home, R.id.cards_ln);
        assertEquals("Service down", sweetAlertText());
    }

    @Test
    public void setsThePinOfANewCard() {
        // Requests a card through the service so a new card exists, and reads its id from the
        // server's list for the checks.
        server.linkBankAccount("amina", "1003000102");
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/LinkedSombankAccountRequestCard",
                "{TransactionBE: {SAccount: '1003000102'}}"));
        String card = server.cards("1003000102").get(0);
        UserActivity home = openCard("1003000102");
        waitFor("new PIN", () -> home.findViewById(R.id.new_pin_cv).getVisibility() == View.VISIBLE);
        click(home, R.id.new_pin_cv);
        shown(home, FragmentNewCardPIN.class);
        type(home, R.id.new_pin_et_new, "2580");
        type(home, R.id.confirm_new_pin_et, "2580");
        tick(home.findViewById(R.id.checkbox_terms_new));
        // The new-PIN screen also shows progress while loading; submitting waits until it hides.
        waitFor("PIN key", () -> !ProgressDialogHelper.isShowing());
        click(home, R.id.submit_new_pin_btn);
        waitForAlert("Your card PIN is set");
        assertEquals("2580", server.cardField(card, "Pin"));
    }

    /** Opens the account, its cards and the first card's dashboard. */
    private static UserActivity openCard(String accountNo) {
        // Opens the account with the PIN, then the cards list, and taps the first card's row.
        UserActivity home = openBankAccount(accountNo);
        click(home, R.id.cards_ln);
        shown(home, FragmentCardsList.class);
        click(waitForRows(home, R.id.cards_rv, 1).getChildAt(0).findViewById(R.id.parent_rl));
        shown(home, FragmentCardDashboard.class);
        return home;
    }
}
