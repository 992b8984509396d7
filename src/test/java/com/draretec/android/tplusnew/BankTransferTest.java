/*
 * Robolectric tests that drive UserActivity through transfers and check the result both on screen
 * and in the test server's balances. The transfers are from amina's linked account 1003000101 to
 * the same bank, to local banks and by instant payment, plus a scanned or generated bank QR code
 * and a wallet transfer to a Kenyan bank. Private helpers chain the navigation and each returns
 * the activity for the test to continue: openSavedPayees feeds findPayee, openLocalBanks feeds
 * fillLocalBankTransfer, and openInstantPayment feeds lookUpSahra. Tests that need a saved payee
 * first make a real transfer through server.callAs, which must answer "100", so the payee list has
 * a row. Bank rows here accept taps only once their logo has loaded, so list tests wait for a
 * click listener before tapping.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draretec.android.tplusnew.rest.entity.MMTServiceBE;
import com.draretec.android.tplusnew.security.DESedeEncryption;
import com.draretec.android.tplusnew.ui.activity.QRCodeScannerActivityBank;
import com.draretec.android.tplusnew.ui.activity.UserActivity;
import com.draretec.android.tplusnew.ui.adapter.BanksAdapter;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment;
import com.draretec.android.tplusnew.ui.fragment.BankPaymentFragment2;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment;
import com.draretec.android.tplusnew.ui.fragment.GenerateQRCodeFragment2;
import com.draretec.android.tplusnew.ui.fragment._dashboards.FragmentTransferDashboard;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksBenList;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksConfirm;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksList;
import com.draretec.android.tplusnew.ui.fragment.kenyabanks.FragmentKenyaBanksTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.FragmentInstantPaymentBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentBanksList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBankBenList;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.localbanks.FragmentLocalBanksTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankTransferConfirm;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentSomBankValidateTransfer;
import com.draretec.android.tplusnew.ui.fragment.sombank_normal.transfer_screens.FragmentTransferBenList;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.zalnodor.tplusnew.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.CRC32;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Transfers from a linked partner-bank account, and receiving by QR code. */
public class BankTransferTest extends BankTestBase {

    /**
     * The sender ends 40 lower and the payee 40 higher, with no charge: 2254.50 less 40 is 2214.50
     * and 400.00 plus 40 is 440.00. The QR tests below imply the same starting balances.
     */
    @Test
    public void transfersToAnotherAccountOfTheSameBank() {
        UserActivity home = findPayee("1005000101");
        // The holder's name appears only after the lookup answers, so waiting for it shows the
        // account was found before the form is filled.
        waitFor("payee", () -> text(home, R.id.tv_sombank_account_name).equals("Yusuf Nur"));
        // The purposes arrive after the screen opens, and selecting index 1 needs at least two
        // entries, so the count must exceed one first.
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_message, "Rent");
        type(home, R.id.et_sombank_amount, "40");
        click(home, R.id.bt_transfer);
        // The confirmation screen must appear before its confirm button exists to be clicked.
        shown(home, FragmentSomBankTransferConfirm.class);
        click(home, R.id.bt_confirm);
        enterPin("1234");
        // The receipt title shows the PIN was accepted and the transfer completed.
        assertEquals("SomBank Transfer Receipt", receipt());
        assertEquals("2214.50", server.bankBalance("1003000101"));
        assertEquals("440.00", server.bankBalance("1005000101"));
    }

    @Test
    public void anUnknownPayeeAccountIsReported() {
        // The returned activity is not needed because the error is read from the SweetAlert
        // dialog.
        findPayee("1009999999");
        assertTrue(sweetAlertText().contains("no account 1009999999"));
    }

    @Test
    public void aSavedPayeeWhoseDeleteTheServerRefusesStaysListed() {
        // A real transfer of 10 to 1005000101 leaves that account as a saved payee for the list
        // opened next.
        server.linkBankAccount("amina", "1003000101");
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/LinkedSombankAccountTransfer",
                "{TransactionBE: {SomBankDebitAccountNo: '1003000101', SomBankCreditAccountNo: '1005000101', Amount: '10', MobileUsersBE: {Pin: '1234'}}}"));
        UserActivity home = openSavedPayees();
        RecyclerView payees = waitForRows(home, R.id.rv_sombank_list, 1);
        // Pending work is settled before the failure is queued, so the failure is not spent on a
        // request already under way.
        settle();
        // The next server call answers 503 with "Service down", and the swipe's delete is the call
        // expected to receive it.
        server.failNext(503, "Service down");
        swipeAwayAndConfirm(shown(home, FragmentTransferBenList.class), payees, 0);
        // The list is asked for again, so the progress shows above the error for a moment.
        assertEquals("Service down", text(dialogWith(cn.pedant.SweetAlert.R.id.content_text).findViewById(cn.pedant.SweetAlert.R.id.content_text)));
        // One row remaining shows that the refused delete did not drop the payee from the list.
        waitForRows(payees, 1);
    }

    @Test
    public void transfersToAnotherLocalBank() {
        UserActivity home = fillLocalBankTransfer("100");
        shown(home, FragmentLocalBanksConfirm.class);
        // The total is the 100 typed plus a 1.00 charge, and 2254.50 less 101.00 gives the 2153.50
        // checked below.
        assertEquals("$101.00", text(home, R.id.total_tv));
        click(home, R.id.btn_confirm);
        enterPin("1234");
        assertEquals("local banks transfer receipt", receipt());
        assertEquals("2153.50", server.bankBalance("1003000101"));
    }

    @Test
    public void aLoneDecimalPointAsTheLocalBankAmountIsAskedForAgain() {
        // A lone "." gets into the field but is no number, so the form must refuse it rather than
        // move on.
        UserActivity home = fillLocalBankTransfer(".");
        assertEquals("Enter amount", String.valueOf(((TextView) home.findViewById(R.id.et_bill_amount)).getError()));
        // The transfer form still being visible shows no confirmation screen replaced it.
        assertTrue(shown(home, FragmentLocalBanksTransfer.class).isVisible());
    }

    @Test
    public void aBankWhoseLogoFailedOpensItsOwnTransfer() {
        UserActivity home = fillLocalBankTransfer("100");
        shown(home, FragmentLocalBanksConfirm.class);
        // Two back presses step back from the confirmation to the screen whose add button opens
        // the bank list again.
        home.onBackPressed();
        home.onBackPressed();
        click(home, R.id.fab_new_sombank);
        RecyclerView banks = waitForRows(home, R.id.rv_bank_lists, 1);
        // The server's list is replaced with one bank whose image is images/none.jpg, and the test
        // requires that row to become tappable even though its logo fails.
        banks.setAdapter(new BanksAdapter(new ArrayList<>(Arrays.asList(bank("Horn Savings Bank", "12", "images/none.jpg", "1", "5000"))), home));
        // The listener must still be set after a failed load, or this wait runs out.
        waitAWhile("logo failed", () -> banks.getChildCount() == 1 && banks.getChildAt(0).findViewById(R.id.parent_ln).hasOnClickListeners());
        click(banks.getChildAt(0).findViewById(R.id.parent_ln));
        shown(home, FragmentLocalBanksTransfer.class);
        assertEquals("Horn Savings Bank", text(home, R.id.tv_bank_name));
    }

    @Test
    public void aBankListedWithoutLimitsOpensItsTransfer() {
        UserActivity home = openLocalBanks();
        click(home, R.id.fab_new_sombank);
        RecyclerView banks = waitForRows(home, R.id.rv_bank_lists, 1);
        // With a null minimum and maximum, addProperty stores JSON nulls and the bank has no
        // limits, yet the row must still open the transfer.
        banks.setAdapter(new BanksAdapter(new ArrayList<>(Arrays.asList(bank("Horn Savings Bank", "12", "images/horn-savings-bank.png", null, null))), home));
        waitAWhile("bank logo", () -> banks.getChildCount() == 1 && banks.getChildAt(0).findViewById(R.id.parent_ln).hasOnClickListeners());
        click(banks.getChildAt(0).findViewById(R.id.parent_ln));
        shown(home, FragmentLocalBanksTransfer.class);
        assertEquals("Horn Savings Bank", text(home, R.id.tv_bank_name));
    }

    @Test
    public void aBankRowShownAgainForAnotherBankOpensThatBank() {
        UserActivity home = openLocalBanks();
        click(home, R.id.fab_new_sombank);
        RecyclerView banks = waitForRows(home, R.id.rv_bank_lists, 1);
        ArrayList<MMTServiceBE> many = new ArrayList<>();
        // Twenty banks are more than the list shows at once, so scrolling reuses row views for
        // other banks.
        for (int i = 1; i <= 20; i++) many.add(bank("Bank " + i, String.valueOf(i), "images/bank-" + i + ".png", "1", "5000"));
        banks.setAdapter(new BanksAdapter(many, home));
        // The first row's logo is awaited so that the row has its final height before it is used
        // as the scroll step.
        waitAWhile("bank logo", () -> banks.getChildCount() > 1 && banks.getChildAt(0).findViewById(R.id.parent_ln).hasOnClickListeners());
        for (int i = 0; i < 4; i++) banks.scrollBy(0, banks.getChildAt(0).getHeight()); // rows that leave the top come back below
        // The last visible row is a reused view now bound to another bank, so the bank's name is
        // read from the row itself.
        android.view.View row = banks.getChildAt(banks.getChildCount() - 1).findViewById(R.id.parent_ln);
        String name = text(row.findViewById(R.id.tv_bank_name));
        // A reused row still waiting for its new logo has no listener, so performClick returns
        // false and nothing opens.
        assertFalse("a tap before its logo has come opens no bank", reach(row).performClick());
        // Once the new logo loads, the tap must open the bank named on the row and not the bank
        // the view showed before.
        waitAWhile("its logo", row::hasOnClickListeners);
        click(row);
        shown(home, FragmentLocalBanksTransfer.class);
        assertEquals(name, text(home, R.id.tv_bank_name));
    }

    /** A row of the bank list as the server sends it: name and id encrypted, the rest plain. */
    private static MMTServiceBE bank(String name, String id, String image, String minimum, String maximum) {
        // The JSON keys must match the field names Gson maps onto MMTServiceBE, or the fields stay
        // unset.
        JsonObject row = new JsonObject();
        // Name and id are encrypted with the app's DESede singleton, as the server sends them,
        // while image, limits, commission and rate stay plain.
        row.addProperty("MMTServiceName", DESedeEncryption.getInstance().encrypt(name));
        row.addProperty("MMTServicesId", DESedeEncryption.getInstance().encrypt(id));
        // The image URL points at the test server, so logo loading goes through it and a missing
        // path fails.
        row.addProperty("Images", server.baseUrl() + image);
        row.addProperty("minimum", minimum);
        row.addProperty("maximum", maximum);
        // Every built bank has the same commission of 0.5 and rate of 1; only name, id, image and
        // limits vary.
        row.addProperty("comm", "0.5");
        row.addProperty("rate", "1");
        return new Gson().fromJson(row, MMTServiceBE.class);
    }

    @Test
    public void aLocalBankPayeeWhoseDeleteIsRefusedIsReported() {
        server.linkBankAccount("amina", "1003000101");
        // A real transfer of 10 to account CCB0012345 leaves a saved local-bank payee for the
        // list.
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/LocalBankAccountTransfer", "{TransactionBE: {"
                + "SAccount: '1003000101', RecvName: 'Mohamed Omar Abdi', RecvBankName: '11', IbanBankAccountNo: 'CCB0012345',"
                + " Amount: '10', MobileUsersBE: {Pin: '1234'}}}"));
        UserActivity home = openLocalBanks();
        RecyclerView payees = waitForRows(home, R.id.rv_sombank_list, 1);
        swipeAwayAndConfirm(shown(home, FragmentLocalBankBenList.class), payees, 0);
        // A wrong PIN makes the server refuse the delete, so its "Wrong PIN" message is shown and
        // the list keeps its single row.
        enterPin("9999");
        assertEquals("Wrong PIN", sweetAlertText());
        assertEquals(1, payees.getAdapter().getItemCount());
    }

    @Test
    public void sendsFromTheWalletToAKenyanBank() {
        UserActivity home = kenyanBankTransfer("100");
        shown(home, FragmentKenyaBanksConfirm.class);
        click(home, R.id.btn_confirm);
        enterPin("1234");
        assertEquals("Kenya banks transfer receipt", receipt());
        // This transfer comes from the wallet, so the wallet balance is checked rather than a bank
        // account.
        assertEquals("148.00", server.balance("amina"));
    }

    @Test
    public void deletesASavedKenyanBankPayee() {
        // A Kenyan payee is saved from the wallet, so no bank account is linked first.
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/KenyaBankAccountTransfer", "{TransactionBE: {"
                + "RecvName: 'Wanjiru Otieno', RecvBankName: '21', IbanBankAccountNo: '0114455667', Amount: '10', MobileUsersBE: {Pin: '1234'}}}"));
        UserActivity home = openKenyanBankPayees();
        RecyclerView payees = waitForRows(home, R.id.rv_sombank_list, 1);
        swipeAwayAndConfirm(shown(home, FragmentKenyaBanksBenList.class), payees, 0);
        enterPin("1234");
        // With the right PIN the delete goes through and the list empties.
        waitFor("payee deleted", () -> payees.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aKenyanBankAmountOfOnlyAPointIsAskedForAgain() {
        UserActivity home = kenyanBankTransfer(".");
        // The form fragment is still shown, so the refused amount did not lead to the
        // confirmation.
        shown(home, FragmentKenyaBanksTransfer.class);
        assertEquals("Enter amount", String.valueOf(((TextView) home.findViewById(R.id.et_bill_amount)).getError()));
    }

    /** Logs amina in and opens her wallet's transfers to Kenyan banks: her saved payees there. */
    private static UserActivity openKenyanBankPayees() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        click(home, R.id.ll_send_money);
        click(home, R.id.ll_to_kenya_bank);
        // The saved-payees list is the screen this helper's callers expect to start from.
        shown(home, FragmentKenyaBanksBenList.class);
        return home;
    }

    /** Amina's wallet to a new payee of the first Kenyan bank: the form filled with the amount and continued. */
    private static UserActivity kenyanBankTransfer(String amount) {
        UserActivity home = openKenyanBankPayees();
        click(home, R.id.fab_new_sombank);
        shown(home, FragmentKenyaBanksList.class);
        RecyclerView banks = waitForRows(home, R.id.rv_bank_lists, 1);
        // The first bank's row becomes tappable only after its logo loads.
        waitAWhile("bank logo", () -> banks.getChildAt(0).findViewById(R.id.parent_ln).hasOnClickListeners());
        click(banks.getChildAt(0).findViewById(R.id.parent_ln));
        shown(home, FragmentKenyaBanksTransfer.class);
        // The first bank in the server's Kenyan list is Rift Valley Bank.
        assertEquals("Rift Valley Bank", text(home, R.id.tv_bank_name));
        type(home, R.id.et_receiver_acc, "0114455667");
        type(home, R.id.et_receiver_name, "Wanjiru Kamau");
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_sender_msg, "Rent");
        type(home, R.id.et_bill_amount, amount);
        click(home, R.id.bt_submit_transfer);
        return home;
    }

    @Test
    public void paysAPayeeOfAnotherBankInstantlyAfterLookingItUp() {
        UserActivity home = lookUpSahra();
        fillInstantPayment(home, "50");
        enterPin("1234");
        assertEquals("Instant Payment Transfer Receipt", receipt());
        // 2254.50 less 50.25 is 2204.25, so the transfer took 50 plus a 0.25 charge.
        assertEquals("2204.25", server.bankBalance("1003000101"));
    }

    @Test
    public void anInstantPaymentAmountOfOnlyAPointIsAskedForAgain() {
        UserActivity home = lookUpSahra();
        fillInstantPayment(home, ".");
        assertEquals("Enter amount", String.valueOf(((TextView) home.findViewById(R.id.et_amount)).getError()));
        // The payment fragment stays visible, so Pay did not go on to ask for the PIN.
        assertTrue(shown(home, BankPaymentFragment.class).isVisible());
    }

    @Test
    public void anInstantPaymentAfterTheCodeExpiredIsPaidOnce() {
        UserActivity home = lookUpSahra();
        fillInstantPayment(home, "50");
        // Codes expire between tapping Pay and entering the PIN, and the single debit of 50.25
        // checked below shows the payment was taken once.
        server.expireTransactionCodes();
        enterPin("1234");
        assertEquals("Instant Payment Transfer Receipt", receipt());
        assertEquals("2204.25", server.bankBalance("1003000101"));
    }

    @Test
    public void paysTheAccountOfAScannedBankQrCode() {
        UserActivity home = openInstantPayment();
        // The payload names account 1005000101 and Yusuf Nur, with 0 in the field that the next
        // test sets to 12.50, so here the amount is typed.
        scan(home, "P2P|1|PTNBSOSM|1005000101|Yusuf Nur|0|");
        waitFor("payee", () -> text(home, R.id.tv_account_name).equals("Yusuf Nur"));
        fillInstantPayment(home, "30");
        enterPin("1234");
        assertEquals("Instant Payment Transfer Receipt", receipt());
        // A QR payment to the same bank carries no charge: 2254.50 less 30 and 400.00 plus 30.
        assertEquals("2224.50", server.bankBalance("1003000101"));
        assertEquals("430.00", server.bankBalance("1005000101"));
    }

    @Test
    public void paysAScannedBankQrCodeWhoseAmountHasCents() {
        UserActivity home = openInstantPayment();
        scan(home, "P2P|1|PTNBSOSM|1005000101|Yusuf Nur|12.50|");
        waitFor("payee", () -> text(home, R.id.tv_account_name).equals("Yusuf Nur"));
        // The amount from the QR code is filled in before anything is typed.
        assertEquals("12.50", text(home, R.id.et_amount));
        fillInstantPayment(home, "12.50");
        enterPin("1234");
        assertEquals("Instant Payment Transfer Receipt", receipt());
        assertEquals("2242.00", server.bankBalance("1003000101"));
        // 2254.50 less 12.50 is 2242.00 and 400.00 plus 12.50 is 412.50, so the cents were kept.
        assertEquals("412.50", server.bankBalance("1005000101"));
    }

    @Test
    public void showsAQrCodeThatPaysIntoTheAccount() {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.button_my_qr_code);
        shown(home, GenerateQRCodeFragment.class);
        type(home, R.id.et_amount, "25");
        type(home, R.id.et_purpose, "Lunch");
        click(home, R.id.bt_generate);
        // The generated code reaches the display fragment as its qr_code argument.
        String code = shown(home, GenerateQRCodeFragment2.class).requireArguments().getString("qr_code");
        // Only the prefix is compared because more follows the purpose field.
        assertTrue(code, code.startsWith("P2P|1|PTNBSOSM|1003000101|Amina Warsame|25|Lunch|"));
        ImageView image = home.findViewById(R.id.qr_code_image);
        // A BitmapDrawable shows that the code was rendered as an image.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // Another user, bakaal, pays 25 from 1004000101 into 1003000101 as the code directs,
        // raising it from 2254.50 to 2279.50.
        server.linkBankAccount("bakaal", "1004000101");
        assertEquals("100", server.callAs("bakaal", "remittanceoperations.svc/somAcctInstantPaymentTransfer", "{TransactionBE: {"
                + "SAccount: '1004000101', IbanBankAccountNo: '1003000101', correspondingBankBic: 'PTNBSOSM', Amount: '25',"
                + " MobileUsersBE: {Pin: '2468'}}}"));
        assertEquals("2279.50", server.bankBalance("1003000101"));
    }

    @Test
    public void paysASavedInstantPayeeAgain() {
        UserActivity home = openSavedInstantPayee();
        fillInstantPayment(home, "20");
        // The PIN dialog is the one whose et_address field exists, and it appears only after a
        // moment.
        waitAWhile("PIN", () -> ShadowDialog.getLatestDialog().findViewById(R.id.et_address) != null);
        enterPin("1234");
        assertEquals("Instant Payment Transfer Receipt", receipt());
        // The seeded payment of 10 and this one of 20 together took 30.15 from 2254.50, leaving
        // 2224.35.
        assertEquals("2224.35", server.bankBalance("1003000101"));
    }

    @Test
    public void aSavedInstantPayeesAmountOfOnlyAPointIsAskedForAgain() {
        UserActivity home = openSavedInstantPayee();
        fillInstantPayment(home, ".");
        TextView amount = home.findViewById(R.id.et_amount);
        waitAWhile("amount checked", () -> amount.getError() != null); // Pay checks it after a moment
        assertEquals("Enter amount", String.valueOf(amount.getError()));
        assertTrue(shown(home, BankPaymentFragment2.class).isVisible());
    }

    /** Amina's earlier instant payment to Sahra, then her account's instant payments and that saved payee opened. */
    private static UserActivity openSavedInstantPayee() {
        server.linkBankAccount("amina", "1003000101");
        // A real instant payment to HSB5550001 saves Sahra as a payee for the list opened next.
        assertEquals("100", server.callAs("amina", "remittanceoperations.svc/somAcctInstantPaymentTransfer", "{TransactionBE: {"
                + "SAccount: '1003000101', IbanBankAccountNo: 'HSB5550001', correspondingBankBic: '12', Amount: '10',"
                + " MobileUsersBE: {Pin: '1234'}}}"));
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.transfer_ln);
        click(home, R.id.ll_international_transfer);
        RecyclerView payees = waitForRows(home, R.id.rv_instant_payment_list, 1);
        // The first row must be the payee saved above before it is opened.
        assertEquals("HSB5550001", text(payees.getChildAt(0).findViewById(R.id.tv_acc_number)));
        click(payees.getChildAt(0).findViewById(R.id.view_foreground));
        shown(home, BankPaymentFragment2.class);
        // The provider spinner is set to the saved payee's bank only after the screen loads.
        waitFor("bank chosen", () -> text(home, R.id.tv_provider_name).equals("Horn Savings Bank"));
        assertEquals("Sahra Ibrahim Ali", text(home, R.id.tv_account_name));
        return home;
    }

    /** Opens amina's account and the transfer menu's local banks: her saved payees there. */
    private static UserActivity openLocalBanks() {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.transfer_ln);
        click(home, R.id.demestic_ln);
        // The saved-payees list is where the add button used by fillLocalBankTransfer lives.
        shown(home, FragmentLocalBankBenList.class);
        return home;
    }

    /** Opens a new payee at the first local bank, fills the transfer to it with {@code amount} and submits it. */
    private static UserActivity fillLocalBankTransfer(String amount) {
        UserActivity home = openLocalBanks();
        click(home, R.id.fab_new_sombank);
        shown(home, FragmentBanksList.class);
        RecyclerView banks = waitForRows(home, R.id.rv_bank_lists, 1);
        // Coastal Commercial Bank must be first, since the tap below always takes row 0.
        assertEquals("Coastal Commercial Bank", text(banks.getChildAt(0).findViewById(R.id.tv_bank_name)));
        // The row takes taps only after its logo loads.
        waitAWhile("bank logo", () -> banks.getChildAt(0).findViewById(R.id.parent_ln).hasOnClickListeners());
        click(banks.getChildAt(0).findViewById(R.id.parent_ln));
        shown(home, FragmentLocalBanksTransfer.class);
        type(home, R.id.et_receiver_acc, "CCB0012345");
        type(home, R.id.et_receiver_name, "Mohamed Omar Abdi");
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_sender_msg, "School fees");
        type(home, R.id.et_bill_amount, amount);
        click(home, R.id.bt_submit_transfer);
        return home;
    }

    /** Opens amina's account (instant payments on), the transfer menu's instant payment and a new payee. */
    private static UserActivity openInstantPayment() {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.transfer_ln);
        click(home, R.id.ll_international_transfer);
        // The instant-payment list must show before its new-payee button can be clicked.
        shown(home, FragmentInstantPaymentBenList.class);
        click(home, R.id.new_beneficiary_btn);
        shown(home, BankPaymentFragment.class);
        return home;
    }

    /** Opens the instant payment and looks up Sahra's account at the other bank. */
    private static UserActivity lookUpSahra() {
        UserActivity home = openInstantPayment();
        // Three providers must have loaded before index 2, the third, can be selected as Sahra's
        // bank.
        waitFor("banks", () -> ((Spinner) home.findViewById(R.id.sp_select_provider)).getCount() == 3);
        ((Spinner) home.findViewById(R.id.sp_select_provider)).setSelection(2);
        type(home, R.id.et_enter_account, "HSB5550001");
        click(home, R.id.bt_search);
        // The looked-up name confirms the account was found before the payment form is filled.
        waitFor("payee", () -> text(home, R.id.tv_account_name).equals("Sahra Ibrahim Ali"));
        return home;
    }

    /** Scans a bank QR code that carries {@code code} and its CRC. */
    private static void scan(UserActivity home, String code) {
        // Camera permission is granted up front so that the permission library's activity finds it
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.bt_scan_qr_code);
        // The permission activity started by the tap is built and run, and with the permission
        // granted the screen goes on to start the scanner for a result.
        Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        // The screen must have started the bank QR scanner and not some other activity.
        assertEquals(QRCodeScannerActivityBank.class.getName(), scan.intent.getComponent().getClassName());
        // A CRC32 over the payload's UTF-8 bytes is appended after "|" as eight upper-case hex
        // digits with zero padding, so a value of 0x1A2B becomes "00001A2B".
        CRC32 crc = new CRC32();
        crc.update(code.getBytes(StandardCharsets.UTF_8));
        // The scanner's answer is delivered as if it had returned OK with the text under
        // "qrcode_result".
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("qrcode_result", code + "|" + String.format("%08X", crc.getValue())));
    }

    /** Fills the payment's purpose, remarks and amount and taps Pay: the PIN is asked next. */
    private static void fillInstantPayment(UserActivity home, String amount) {
        // Purposes load after the screen opens, so index 1 is selectable only once a second entry
        // exists.
        waitFor("purposes", () -> ((Spinner) home.findViewById(R.id.sp_purpose)).getCount() > 1);
        ((Spinner) home.findViewById(R.id.sp_purpose)).setSelection(1);
        type(home, R.id.et_remarks, "Gift");
        type(home, R.id.et_amount, amount);
        click(home, R.id.bt_pay);
    }

    /** Opens amina's account 1003000101 and its same-bank transfer: the saved payees. */
    private static UserActivity openSavedPayees() {
        UserActivity home = openBankAccount("1003000101");
        click(home, R.id.transfer_ln);
        // The transfer dashboard must show before its same-bank entry can be clicked.
        shown(home, FragmentTransferDashboard.class);
        click(home, R.id.sombank_transfer_ln);
        shown(home, FragmentTransferBenList.class);
        return home;
    }

    /** Opens amina's account, the same-bank transfer and a new payee, and looks the account number up. */
    private static UserActivity findPayee(String accountNo) {
        UserActivity home = openSavedPayees();
        click(home, R.id.fab_new_sombank);
        shown(home, FragmentSomBankValidateTransfer.class);
        // On this screen the account number goes into the field with id et_address.
        type(home, R.id.et_address, accountNo);
        click(home, R.id.bt_search_meter_no);
        return home;
    }
}
