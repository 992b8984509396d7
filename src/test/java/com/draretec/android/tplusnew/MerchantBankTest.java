/*
 * Drives the merchant's linked bank account from the banking tile against the test server. It
 * covers withdrawing to the wallet, transferring to another account of the same bank, depositing
 * from the wallet, a refused delete of a saved deposit account, the deposit and withdrawal
 * reports, and the statement. Each test links account 1004000101 to the merchant before logging
 * in, and some first build server-side history with callAs. The expected bank balances all follow
 * from a start of 8550.00: withdrawing 100 leaves 8450.00, transferring 40 leaves 8510.00 and
 * depositing 50 gives 8600.00. Wallet balances are read before the action and compared afterwards
 * with BigDecimal arithmetic.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.ui.activity.MerchantActivity;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentSomBankDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.FragmentSomBankMerchantDashboard;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.deposit.FragmentSomBankMerchantDepositNewTransaction;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report.FragmentSomBankMerchantReportDeposit;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report.FragmentSomBankMerchantReportMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.report.FragmentSomBankMerchantReportWithdraw;
import com.draretec.android.tplusnew.ui.fragment.sombank_merchant.withdraw.FragmentSomBankMerchantWithdrawMain;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankTransferConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankValidateTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentTransferBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.statement.FragmentSomBankStatement;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.withdraw.FragmentSomBankWithdrawTransaction;
import com.zalnodor.tplusnew.R;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The merchant's own partner-bank account, from the merchant home's banking tile. */
public class MerchantBankTest extends BankTestBase {

    /** As in a merchant's fresh process: the customer dashboard's choice (static) would take precedence over the merchant's. */
    @Test
    public void merchantWithdrawsFromItsAccountToTheWallet() {
        // Read before anything happens, because the expected wallet balance is derived from it
        // rather than hard-coded.
        String wallet = server.balance("bakaal");
        MerchantActivity home = openAccounts(R.id.withdraw_ln);
        shown(home, FragmentSomBankWithdrawTransaction.class);
        // The purpose row gets its click listener only once the purposes have loaded, so tapping
        // it earlier would do nothing.
        waitFor("purposes", () -> home.findViewById(R.id.select_purpose_ln).hasOnClickListeners());
        click(home, R.id.select_purpose_ln);
        pick(1);
        type(home, R.id.send_withdraw_amount_et, "100");
        click(home, R.id.withdraw_fund_btn);
        enterPin("2468");
        assertEquals("SomBank Withdrawal receipt", receipt());
        assertEquals("8450.00", server.bankBalance("1004000101"));
        // For a wallet of 1200 the expected string is 1300.00; setScale(2) matches the server's
        // two-decimal form.
        assertEquals(new BigDecimal(wallet).add(new BigDecimal("100")).setScale(2).toString(), server.balance("bakaal"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.home_btn));
        shown(home, FragmentSomBankDashboard.class);
        // The dashboard's expense figure starts with a dollar sign only once the account's week
        // has loaded.
        waitFor("the account's week", () -> text(home, R.id.expense_tv).startsWith("$"));
    }

    @Test
    public void merchantTransfersToAnotherAccountOfTheSameBank() {
        MerchantActivity home = openAccounts(R.id.transfer_ln);
        shown(home, FragmentTransferBenList.class);
        click(home, R.id.fab_new_sombank);
        shown(home, FragmentSomBankValidateTransfer.class);
        type(home, R.id.et_address, "1005000101");
        click(home, R.id.bt_search_meter_no);
        // The payee lookup must show the account holder before the amount can be sent.
        waitFor("payee", () -> text(home.findViewById(R.id.tv_sombank_account_name)).equals("Yusuf Nur"));
        // The purpose spinner is filled from the server; index 1 is selected only once more than
        // one entry exists.
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_message, "Stock");
        type(home, R.id.et_sombank_amount, "40");
        click(home, R.id.bt_transfer);
        shown(home, FragmentSomBankTransferConfirm.class);
        click(home, R.id.bt_confirm);
        enterPin("2468");
        assertEquals("SomBank Transfer Receipt", receipt());
        assertEquals("8510.00", server.bankBalance("1004000101"));
        // The payee's account gains exactly the 40 sent, so no fee is charged on either side.
        assertEquals("440.00", server.bankBalance("1005000101"));
    }

    /** Logs bakaal in with his account linked, opens the banking tile and the dashboard's {@code option}, and taps the row's button. */
    private static MerchantActivity openAccounts(int option) {
        // Linked on the server before login; the first row the helper taps is expected to be this
        // account.
        server.linkBankAccount("bakaal", "1004000101");
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        click(home, R.id.ll_mer_banking);
        shown(home, FragmentSomBankMerchantDashboard.class);
        click(home, option);
        shown(home, FragmentSomBankMerchantWithdrawMain.class);
        // The row's withdraw button opens the dashboard option chosen above, so the option id
        // decides which screen the caller sees next.
        click(waitForRows(home, R.id.rv_sombank_withdrawal_list, 1).getChildAt(0).findViewById(R.id.withdraw_btn));
        return home;
    }

    @Test
    public void merchantDepositsFromTheWalletIntoItsAccount() {
        // Read first so the wallet debit can be checked as a difference.
        String wallet = server.balance("bakaal");
        MerchantActivity home = openBanking();
        click(home, R.id.deposit_ln);
        shown(home, FragmentSomBankMerchantDepositMain.class);
        click(home, R.id.fab_new_sombank);
        shown(home, FragmentSomBankMerchantDepositNewTransaction.class);
        type(home, R.id.et_address, "1004000101");
        click(home, R.id.bt_search_meter_no);
        waitFor("account holder", () -> text(home, R.id.tv_sombank_account_name).equals("Bakaal Fresh Market"));
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_message, "Takings");
        type(home, R.id.et_sombank_amount, "50");
        click(home, R.id.bt_send);
        shown(home, FragmentSomBankMerchantDepositConfirm.class);
        click(home, R.id.bt_confirm);
        enterPin("2468");
        waitFor("success", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sent_amount_tv) != null);
        assertEquals("$50", text(ShadowDialog.getLatestDialog().findViewById(R.id.sent_amount_tv)));
        assertEquals("8600.00", server.bankBalance("1004000101"));
        // 50 leaves the wallet: for a wallet of 1200 the expected string is 1150.00.
        assertEquals(new BigDecimal(wallet).subtract(new BigDecimal("50")).setScale(2).toString(), server.balance("bakaal"));
    }

    @Test
    public void aDepositAccountDeleteTheServerRefusesIsToldAndLeavesTheAccountListed() {
        MerchantActivity home = openBanking();
        // The deposit made through the server is what puts the account into the deposit list this
        // screen shows.
        depositThirty();
        click(home, R.id.deposit_ln);
        FragmentSomBankMerchantDepositMain deposits = shown(home, FragmentSomBankMerchantDepositMain.class);
        RecyclerView rows = waitForRows(home, R.id.rv_sombank_list, 1);
        // The list is settled before the failure is armed, so no earlier request uses up the
        // failing answer.
        settle();
        // Only the next server call fails, so it is armed right before the swipe's delete request.
        server.failNext(503, "Service down");
        swipeAwayAndConfirm(deposits, rows, 0);
        assertEquals("Service down", sweetAlertText());
        // The row count must stay at 1: a delete the server refuses must not remove the row
        // locally.
        waitFor("still listed", () -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void merchantSeesItsDepositsAndWithdrawalsInTheBankReports() {
        server.linkBankAccount("bakaal", "1004000101");
        depositThirty();
        // A withdrawal of 20 is made on the server, so the withdrawal report has a row to show.
        assertEquals("100", server.callAs("bakaal", "remittanceoperations.svc/LinkedSombankAccountWithdraw",
                "{TransactionBE: {SAccount: '1004000101', Amount: '20', MobileUsersBE: {Pin: '2468'}}}"));
        MerchantActivity home = openBanking();
        click(home, R.id.report_sombank);
        shown(home, FragmentSomBankMerchantReportMain.class);
        // The report opens on its deposit tab; one row must carry the deposit's description.
        itemWithText(waitForRows((RecyclerView) shown(home, FragmentSomBankMerchantReportDeposit.class).getView().findViewById(R.id.rv_common_rpt), 1), "Deposit from wallet");
        // button22 switches to the withdrawal tab, which must list the 20 withdrawn above.
        tick(home.findViewById(R.id.button22));
        itemWithText(waitForRows((RecyclerView) shown(home, FragmentSomBankMerchantReportWithdraw.class).getView().findViewById(R.id.rv_common_rpt), 1), "Withdrawal to wallet");
    }

    /**
     * PdfiumCore is shadowed so that the statement PDF can be read on the JVM; waitForPdf returns
     * the string searched below.
     */
    @Test
    @Config(shadows = ShadowPdfiumCore.class)
    public void merchantSeesTheStatementOfItsAccount() {
        MerchantActivity home = openBanking();
        click(home, R.id.withdraw_ln);
        shown(home, FragmentSomBankMerchantWithdrawMain.class);
        click(waitForRows(home, R.id.rv_sombank_withdrawal_list, 1).getChildAt(0).findViewById(R.id.acc_statement_btn));
        shown(home, FragmentSomBankStatement.class);
        click(home, R.id.search_st_btn);
        String statement = waitForPdf();
        // The statement must name the account with its holder and include a supplier payment; on
        // failure, the assertion message shows the whole text.
        assertTrue(statement, statement.contains("Account 1004000101  Bakaal Fresh Market") && statement.contains("Supplier payment"));
    }

    /** bakaal deposits 30 into his linked account from another device, which saves it as a deposit account. */
    private static void depositThirty() {
        // A successful deposit call answers 100, as the other server calls in these tests do.
        assertEquals("100", server.callAs("bakaal", "remittanceoperations.svc/DepositSombankAccount",
                "{TransactionBE: {SAccount: '1004000101', Amount: '30', MobileUsersBE: {Pin: '2468'}}}"));
    }

    /** Logs bakaal in with his account linked and opens the banking tile's dashboard. */
    private static MerchantActivity openBanking() {
        // Linked before login, like openAccounts, so the dashboard's options have the account to
        // act on.
        server.linkBankAccount("bakaal", "1004000101");
        MerchantActivity home = logIn("bakaal", "Bakaal@123", MerchantActivity.class);
        click(home, R.id.ll_mer_banking);
        shown(home, FragmentSomBankMerchantDashboard.class);
        return home;
    }
}
