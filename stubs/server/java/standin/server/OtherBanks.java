// Stands in for the app's backend: transfers to other banks (local, Kenya, instant), payee look-up and P2P QR codes.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.CRC32;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Local and instant transfers debit a linked partner-bank account; Kenya transfers debit the wallet. The fee is
 * the bank's "comm" percent of the amount (as the app's confirm screens compute it). Money for another bank goes
 * to a house account of that bank; an instant payment to the partner bank itself (a P2P QR code) credits the
 * payee's account. The bank lists come from seed localBanks / kenyaBanks, looked up by MMTServicesId or BIC.
 */
final class OtherBanks {
    private OtherBanks() {
    }

    static void register(Router r) {
        r.session("remittanceoperations.svc/GetLocalBankBenefeciaryList", "login", q -> payees(q, "local", "localBanks"));
        r.session("remittanceoperations.svc/GetKenyaBankBenefeciaryList", "login", q -> payees(q, "kenya", "kenyaBanks"));
        r.session("remittanceoperations.svc/GetInstantLocalBankBenefeciaryList", "login", q -> payees(q, "instant", "localBanks"));
        r.session("remittanceoperations.svc/DeleteDepositLocalbankAccount", "login", q -> forget(q, "local"));
        r.session("remittanceoperations.svc/DeleteDepositKenyabankAccount", "login", q -> forget(q, "kenya"));
        r.session("remittanceoperations.svc/LocalBankAccountTransfer", "login", OtherBanks::local);
        r.session("remittanceoperations.svc/KenyaBankAccountTransfer", "login", OtherBanks::kenya);
        r.session("remittanceoperations.svc/somAcctInstantPaymentTransfer", "login", OtherBanks::instant);
        r.code("remittanceoperations.svc/getPayeeDetails", OtherBanks::payee);
        r.code("remittanceoperations.svc/getQRPayeeDetails", OtherBanks::qrPayee);
        r.code("remittanceoperations.svc/generateP2PQrCode", OtherBanks::qrCode);
    }

    /** A bank of the seed list by MMTServicesId or BIC ("101" when unknown). */
    static JsonObject bankOf(Req q, String list, String idOrBic) {
        for (JsonElement e : q.st.list(list)) {
            JsonObject b = e.getAsJsonObject();
            if (idOrBic != null && (idOrBic.trim().equals(Js.str(b, "MMTServicesId")) || idOrBic.trim().equalsIgnoreCase(Js.str(b, "BIC")))) return b;
        }
        throw new Js.Fail("101", "Unknown receiving bank");
    }

    static boolean partner(Req q, String bic) {
        return bic != null && bic.trim().equalsIgnoreCase(q.st.cfg("bankBic", ""));
    }

    static BigDecimal fee(BigDecimal amount, JsonObject bankRow) {
        String comm = Js.str(bankRow, "comm");
        return comm == null ? BigDecimal.ZERO : amount.multiply(new BigDecimal(comm)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** MobileServicesBE (send policy) of a bank row, plain. */
    static JsonObject policy(JsonObject bankRow) {
        return Js.of("MinValue", Js.str(bankRow, "minimum"), "MaxValue", Js.str(bankRow, "maximum"), "comm", Js.str(bankRow, "comm"),
                "Rate", Js.str(bankRow, "rate"), "Currency", Js.str(bankRow, "currency"));
    }

    // ---- saved payees ----

    /** BeneficiaryBE rows: City = bank name, Location = bank id, each with its bank's send policy; all encrypted. */
    static JsonElement payees(Req q, String kind, String banks) {
        JsonArray list = new JsonArray();
        JsonObject top = null;
        for (JsonObject b : Bank.bank(q).saved(q.user.id, kind)) {
            JsonObject bankRow = bankOf(q, banks, Js.str(b, "Location"));
            JsonObject row = Js.of("BeneficiaryId", Js.str(b, "Id"), "BeneficiaryName", Js.str(b, "BeneficiaryName"),
                    "AccountNo", Js.str(b, "AccountNo"), "City", Js.str(bankRow, "MMTServiceName"), "Location", Js.str(bankRow, "MMTServicesId"),
                    "BeneficiaryImage", q.base + Js.str(bankRow, "Images"), "MobileServicesBE", policy(bankRow));
            list.add(Js.enc(row, Collections.emptySet()));
            if (top == null) top = policy(bankRow);
        }
        if (list.size() == 0) throw new Js.Fail("163", "No saved accounts");
        JsonObject reply = Js.ok("OK");
        reply.add("lstBeneficiaryBE", list);
        reply.add("MobileServicesBE", Js.enc(top, Collections.emptySet()));
        return reply;
    }

    /** TransactionBE.SAccount as listed and the PIN: forgets that saved account. */
    static JsonElement forget(Req q, String kind) {
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        return Bank.forget(q, kind);
    }

    // ---- transfers ----

    /** TransactionBE{SAccount (linked), RecvName, RecvBankName (bank id), IbanBankAccountNo, Amount, Purpose, SenderMessage, Pin}. */
    static JsonElement local(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject from = Bank.own(q, Req.in(t, "SAccount"));
        if (Bank.flag(from, "Restricted")) throw new Js.Fail("101", "Transfers from a restricted account are not allowed");
        JsonObject bankRow = bankOf(q, "localBanks", Req.in(t, "RecvBankName"));
        String to = Req.need(t, "IbanBankAccountNo", "Receiver account"), name = Req.need(t, "RecvName", "Receiver name");
        BigDecimal amount = Bank.money(Req.in(t, "Amount"), "amount");
        Bank.limits(amount, Js.str(bankRow, "minimum"), Js.str(bankRow, "maximum"));
        State.Entry e = Bank.post(q, "bank-local", Bank.ledger(q, from), house(q, bankRow), amount, fee(amount, bankRow),
                "Domestic transfer to " + Js.str(bankRow, "MMTServiceName") + " " + to, "Account", to, "ReceiverName", name,
                "BankName", Js.str(bankRow, "MMTServiceName"), "DebitAccountNo", Js.str(from, "Accountno"),
                "DebitAccountName", Js.str(from, "AccountName"), "Purpose", Req.in(t, "Purpose"),
                "Message", Req.in(t, "SenderMessage"), "Status", "Completed");
        Bank.bank(q).save(q.st, q.user.id, "local", to, "BeneficiaryName", name, "Location", Js.str(bankRow, "MMTServicesId"));
        return Bank.done(q, e, 'T', "The amount " + Bank.fmt(amount) + " was sent to " + name);
    }

    /** From the wallet: TransactionBE{RecvName, RecvBankName (bank id), IbanBankAccountNo, Amount, Purpose, SenderMessage, Pin}. */
    static JsonElement kenya(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject bankRow = bankOf(q, "kenyaBanks", Req.in(t, "RecvBankName"));
        String to = Req.need(t, "IbanBankAccountNo", "Receiver account"), name = Req.need(t, "RecvName", "Receiver name");
        BigDecimal amount = Bank.money(Req.in(t, "Amount"), "amount"), fee = fee(amount, bankRow);
        Bank.limits(amount, Js.str(bankRow, "minimum"), Js.str(bankRow, "maximum"));
        State.Account w = Bank.wallet(q, null);
        BigDecimal rate = new BigDecimal(Js.str(bankRow, "rate") != null ? Js.str(bankRow, "rate") : "1");
        State.Entry e = Bank.post(q, "bank-kenya", w, house(q, bankRow), amount, fee,
                "Transfer to " + Js.str(bankRow, "MMTServiceName") + " " + to, "Account", to, "ReceiverName", name,
                "BankName", Js.str(bankRow, "MMTServiceName"), "Country", "Kenya", "Purpose", Req.in(t, "Purpose"),
                "Message", Req.in(t, "SenderMessage"), "Status", "Completed",
                "Paid", Bank.fmt(amount.multiply(rate)) + " " + Js.str(bankRow, "currency"));
        String ref = "DR" + e.id.replaceAll("\\D", "");
        q.st.pay.info.get(e.id).addProperty("Reference", ref);
        Bank.bank(q).save(q.st, q.user.id, "kenya", to, "BeneficiaryName", name, "Location", Js.str(bankRow, "MMTServicesId"));
        JsonObject reply = Js.ok("The amount " + Bank.fmt(amount) + " was sent to " + name);
        reply.add("TransactionBE", Js.of("DraretecReferenceNo", ref, "EndDate", e.time, "Fees", Codec.E(Bank.fmt(fee)),
                "MobileUsersBE", Js.of("AccountBalance", Codec.E(Bank.fmt(w.balance)))));
        reply.add("SomBankResBE", Js.of("DraretecReferenceNo", ref));
        return reply;
    }

    /**
     * TransactionBE{SAccount (linked, instant payments on), RecvName, IbanBankAccountNo, RecvBankName, correspondingBankBic
     * (bank id, or the BIC a QR code carried), Amount, Purpose, SenderMessage, Pin}.
     */
    static JsonElement instant(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject from = Bank.own(q, Req.in(t, "SAccount"));
        if (!Bank.flag(from, "Instant")) throw new Js.Fail("101", "Instant payments are not enabled for this account");
        if (Bank.flag(from, "Restricted")) throw new Js.Fail("101", "Transfers from a restricted account are not allowed");
        String bic = Req.need(t, "correspondingBankBic", "Receiving bank"), to = Req.need(t, "IbanBankAccountNo", "Receiver account");
        BigDecimal amount = Bank.money(Req.in(t, "Amount"), "amount");
        State.Account credit;
        BigDecimal fee;
        String bankName, name, location;
        if (partner(q, bic)) {
            JsonObject payee = Bank.account(q, to);
            if (payee == from) throw new Js.Fail("101", "Choose another account to send to");
            credit = Bank.ledger(q, payee);
            fee = BigDecimal.ZERO;
            bankName = q.st.cfg("bankName", "Partner bank");
            name = Js.str(payee, "AccountName");
            location = q.st.cfg("bankBic", "");
        } else {
            JsonObject bankRow = bankOf(q, "localBanks", bic);
            JsonObject payee = outside(q, Js.str(bankRow, "MMTServicesId"), to);
            Bank.limits(amount, Js.str(bankRow, "minimum"), Js.str(bankRow, "maximum"));
            credit = house(q, bankRow);
            fee = fee(amount, bankRow);
            bankName = Js.str(bankRow, "MMTServiceName");
            name = Js.str(payee, "AccountName");
            location = Js.str(bankRow, "MMTServicesId");
        }
        State.Entry e = Bank.post(q, "bank-instant", Bank.ledger(q, from), credit, amount, fee,
                "Instant payment to " + bankName + " " + to, "Account", to, "ReceiverName", name, "BankName", bankName,
                "DebitAccountNo", Js.str(from, "Accountno"), "DebitAccountName", Js.str(from, "AccountName"),
                "Purpose", Req.in(t, "Purpose"), "Message", Req.in(t, "SenderMessage"), "Status", "Completed");
        if (!partner(q, bic)) Bank.bank(q).save(q.st, q.user.id, "instant", to, "BeneficiaryName", name, "Location", location);
        return Bank.done(q, e, 'T', "The amount " + Bank.fmt(amount) + " was paid to " + name);
    }

    static State.Account house(Req q, JsonObject bankRow) {
        Bank.bank(q); // the bank's seed reaches the ledger before this payment
        return q.st.house("BANK-" + Js.str(bankRow, "MMTServicesId"), Js.str(bankRow, "MMTServiceName"));
    }

    /** An account another bank knows (seed bankPayees), "901" otherwise. */
    static JsonObject outside(Req q, String bankId, String accountNo) {
        for (JsonObject p : Bank.bank(q).payees) {
            if (bankId.equals(Js.str(p, "BankId")) && accountNo.trim().equals(Js.str(p, "Accountno"))) return p;
        }
        throw new Js.Fail("901", "The receiving bank has no account " + accountNo.trim());
    }

    // ---- payee look-up and QR ----

    /** TMTLoginBE{Accountno, prefix (bank id)}: the payee's name, plain. */
    static JsonElement payee(Req q) {
        Bank.user(q);
        JsonObject t = q.part("TMTLoginBE");
        String no = Req.need(t, "Accountno", "Account number"), bankId = Req.need(t, "prefix", "Bank");
        JsonObject row;
        if (partner(q, bankId)) {
            JsonObject a = Bank.account(q, no);
            row = Js.of("AccountName", Js.str(a, "AccountName"), "Accountno", no, "BankName", q.st.cfg("bankName", "Partner bank"),
                    "Address", q.st.cfg("bankBic", ""));
        } else {
            JsonObject bankRow = bankOf(q, "localBanks", bankId);
            JsonObject p = outside(q, Js.str(bankRow, "MMTServicesId"), no);
            row = Js.of("AccountName", Js.str(p, "AccountName"), "Accountno", no, "BankName", Js.str(bankRow, "MMTServiceName"),
                    "BankID", Js.str(bankRow, "MMTServicesId"), "Address", Js.str(bankRow, "BIC"));
        }
        JsonObject reply = Js.ok("OK");
        JsonArray list = new JsonArray();
        list.add(row);
        reply.add("Validate", list);
        return reply;
    }

    /**
     * TMTLoginBE{Accountno (a linked account's number or IBAN), AccountName, Remarks, paymAmount}: a QR text for being paid into that account,
     * "P2P|1|bic|account|name|amount|remarks|crc" (amount a whole number, 0 for "any"), sent encrypted as QRData.QrCode.
     */
    static JsonElement qrCode(Req q) {
        JsonObject t = q.part("TMTLoginBE");
        String no = Req.in(t, "Accountno");
        // The QR screen sends the account's IBAN.
        for (JsonObject x : Bank.bank(q).accounts.values()) if (no != null && no.trim().equalsIgnoreCase(Js.str(x, "IBAN"))) no = Js.str(x, "Accountno");
        JsonObject a = Bank.own(q, no);
        String amount = Req.in(t, "paymAmount");
        long whole = 0;
        if (amount != null && !amount.trim().isEmpty()) {
            BigDecimal v = Bank.money(amount, "amount");
            if (v.stripTrailingZeros().scale() > 0) throw new Js.Fail("101", "A QR code amount is a whole number");
            whole = v.longValue();
        }
        String name = Req.in(t, "AccountName");
        String body = String.join("|", "P2P", "1", q.st.cfg("bankBic", ""), Js.str(a, "Accountno"),
                clean(name != null && !name.trim().isEmpty() ? name : Js.str(a, "AccountName")), String.valueOf(whole),
                clean(Req.in(t, "Remarks")));
        JsonObject reply = Js.ok("OK");
        reply.add("QRData", Js.of("QrCode", Codec.E(body + "|" + crc(body))));
        return reply;
    }

    /** TMTLoginBE.QRCodeString: the payee a P2P QR text names, plain; Address is the bank's BIC. */
    static JsonElement qrPayee(Req q) {
        Bank.user(q);
        String text = Req.in(q.part("TMTLoginBE"), "QRCodeString");
        // The saved-payee screen asks once without a code.
        if (text == null || text.trim().isEmpty()) throw new Js.Fail("163", "No QR code was read");
        String[] p = text.split("\\|", -1);
        if (p.length != 8 || !"P2P".equals(p[0]) || !crc(text.substring(0, text.lastIndexOf('|'))).equals(p[7])) {
            throw new Js.Fail("101", "This QR code is not a payment code");
        }
        JsonObject row = Js.of("AccountName", p[4], "Accountno", p[3], "Address", p[2], "Amount", p[5], "Remarks", p[6]);
        if (partner(q, p[2])) {
            Bank.account(q, p[3]);
            row.addProperty("BankName", q.st.cfg("bankName", "Partner bank"));
        } else {
            row.addProperty("BankName", Js.str(bankOf(q, "localBanks", p[2]), "MMTServiceName"));
        }
        JsonObject reply = Js.ok("OK");
        JsonArray list = new JsonArray();
        list.add(row);
        reply.add("Validate", list);
        return reply;
    }

    static String clean(String s) {
        return s == null ? "" : s.replace('|', '/').trim();
    }

    static String crc(String s) {
        CRC32 c = new CRC32();
        c.update(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%08X", c.getValue());
    }
}
