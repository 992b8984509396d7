// Stands in for the app's backend: partner-bank accounts, linking, PIN check, deposit, withdrawal, transfer, loans.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The partner bank is simulated: its accounts are ledger accounts owned by "BANK", so deposits (wallet to bank),
 * withdrawals (bank to wallet) and transfers post to the one ledger and both sides' balances follow. Calls that
 * carry only a TMTLoginBE (no Key1/Key2) act for the user logged in on the requesting device. "901" is an unknown
 * or unlinked account, "527" a customer without loans. Bank references end in D (deposit), W (withdrawal) or T
 * (transfer): the app's report screens read that last letter.
 */
final class Bank {
    private Bank() {
    }

    static void register(Router r) {
        r.code("remittanceoperations.svc/LinkSombankAccount", Bank::link);
        r.session("remittanceoperations.svc/LinkSombankAccountOTP", "login", Bank::linkCode);
        r.session("remittanceoperations.svc/LinkedSombankAccounts", "login", Bank::linked);
        r.session("remittanceoperations.svc/UnLinkSomBankAccount", "login", q -> {
            Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
            String no = Req.in(q.part("TransactionBE"), "SAccount");
            own(q, no);
            bank(q).links(q.user.id).remove(no);
            return Js.ok("The account " + no + " is unlinked from your wallet");
        });
        r.code("remittanceoperations.svc/LinkSombankAccountGetBalance", q -> {
            String no = Req.in(q.part("TMTLoginBE"), "Accountno");
            JsonObject loan = ownLoan(q, no);
            JsonObject reply = Js.ok("OK");
            JsonArray list = new JsonArray();
            if (loan != null) {
                list.add(Js.of("Accountno", no, "AccountName", Js.str(loan, "accName"), "AccountType", Js.str(loan, "accType"),
                        "AccountBalance", Js.str(loanRow(q.st, loan), "remainingAmount")));
            } else {
                list.add(linkedAccount(q.st, own(q, no)));
            }
            reply.add("LinkedAccounts", list);
            return reply;
        });
        r.session("userServices.svc/SomBankCheckPinNumber", "login", q -> {
            Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
            JsonObject reply = Js.ok("PIN verified");
            JsonArray list = new JsonArray();
            for (String no : bank(q).links(q.user.id)) list.add(linkedAccount(q.st, bank(q).accounts.get(no)));
            reply.add("LinkedAccounts", list);
            return reply;
        });
        r.code("remittanceoperations.svc/ValidateSombankAccount", Bank::validate);
        r.session("remittanceoperations.svc/LinkedSombankAccountWithdraw", "login", Bank::withdraw);
        r.session("remittanceoperations.svc/RestrictedSombankAccountWithdraw", "login", Bank::restrictedWithdraw);
        r.session("remittanceoperations.svc/DepositSombankAccount", "login", Bank::deposit);
        r.session("remittanceoperations.svc/LinkedSombankAccountTransfer", "login", Bank::transfer);
        r.session("remittanceoperations.svc/RemittanceGetBenefeciaryListSomBank", "login", q -> payees(q, "sombank"));
        r.session("remittanceoperations.svc/SomBankTransferGetBenefeciaryList", "login", q -> payees(q, "sombank-transfer"));
        r.session("remittanceoperations.svc/DeleteDepositSombankAccount", "login", q -> forget(q, "sombank"));
        r.session("remittanceoperations.svc/DeleteSombankTransferAccount", "login", q -> forget(q, "sombank-transfer"));
        r.code("remittanceoperations.svc/GetSomBankLoanBenefeciaryList", Bank::loans);
        r.code("remittanceoperations.svc/GetSomBankLoanBenefeciaryPayment", Bank::schedule);
    }

    // ---- shared by Bank, OtherBanks, Reports, Cards, Bills and Cashiers ----

    static State.Banking bank(Req q) {
        return q.st.bank.ready(q.st);
    }

    /**
     * The user behind a call that carries no Key1/Key2: the freshest live login session of the requesting device
     * ("187" when there is none, "99" when the user is blocked).
     */
    static State.User user(Req q) {
        if (q.user != null) return q.user;
        State st = q.st;
        State.Session best = null;
        long idle = st.cfgLong("sessionIdleSeconds", 900) * 1000;
        for (State.Session s : st.sessions.values()) {
            if ("login".equals(s.kind) && !s.displaced && s.device.equals(q.device) && st.now() - s.lastSeen <= idle
                    && (best == null || s.lastSeen > best.lastSeen)) best = s;
        }
        if (best == null) throw new Js.Fail("187", "Your session has expired, please log in again");
        State.User u = st.users.get(best.userId);
        if (u.blocked) throw new Js.Fail("99", "Your account is blocked");
        best.lastSeen = st.now();
        q.session = best;
        q.user = u;
        return u;
    }

    /** A partner-bank account by number or IBAN (the QR code screen sends the IBAN); "901" when the bank has none. */
    static JsonObject account(Req q, String no) {
        JsonObject a = no == null ? null : bank(q).accounts.get(no.trim());
        for (JsonObject x : bank(q).accounts.values()) {
            if (a == null && no != null && no.trim().equals(Js.str(x, "IBAN"))) a = x;
        }
        if (a == null) throw new Js.Fail("901", "The bank has no account " + (no == null ? "" : no.trim()));
        return a;
    }

    /** A bank account linked to the calling user's wallet ("901" otherwise). */
    static JsonObject own(Req q, String no) {
        State.User u = user(q);
        JsonObject a = account(q, no);
        if (!bank(q).links(u.id).contains(Js.str(a, "Accountno"))) {
            throw new Js.Fail("901", "The account " + no.trim() + " is not linked to your wallet");
        }
        return a;
    }

    static State.Account ledger(Req q, JsonObject bankAccount) {
        return q.st.accounts.get(Js.str(bankAccount, "Accountno"));
    }

    /** The caller's wallet account; a given account number must be it. */
    static State.Account wallet(Req q, String given) {
        State.Account w = q.st.account(user(q));
        if (w == null) throw new Js.Fail("101", "Your wallet has no account");
        if (given != null && !given.trim().isEmpty() && !given.trim().equals(w.no)) {
            throw new Js.Fail("101", "The wallet account " + given.trim() + " is not yours");
        }
        return w;
    }

    static boolean flag(JsonObject o, String k) {
        return "1".equals(Js.str(o, k)) || "true".equalsIgnoreCase(Js.str(o, k));
    }

    /** A positive amount with two decimals ("101" otherwise). */
    static BigDecimal money(String value, String label) {
        try {
            BigDecimal b = new BigDecimal(value.trim().replace(",", "")).setScale(2, RoundingMode.HALF_UP);
            if (b.signum() > 0) return b;
        } catch (RuntimeException ignored) {
            // falls through to the refusal
        }
        throw new Js.Fail("101", "Enter a valid " + label);
    }

    static String fmt(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Checks a send against a min/max policy (values in the wallet currency). */
    static void limits(BigDecimal amount, String min, String max) {
        if (min != null && amount.compareTo(new BigDecimal(min)) < 0) throw new Js.Fail("101", "The minimum amount is " + min);
        if (max != null && amount.compareTo(new BigDecimal(max)) > 0) throw new Js.Fail("101", "The maximum amount is " + max);
    }

    /** Posts a movement and records its details (plain, Wallet.info keys) under the entry id, with the user who made it (Sender). */
    static State.Entry post(Req q, String type, State.Account from, State.Account to, BigDecimal amount, BigDecimal fee,
                            String note, Object... details) {
        State.Entry e = q.st.post(type, from, to, amount, fee, note);
        JsonObject info = Js.of(details);
        info.addProperty("Sender", q.user.id);
        info.addProperty("SenderName", Wallet.displayName(q.user));
        q.st.pay.info.put(e.id, info);
        return e;
    }

    /** The request number the app shows for a bank movement; its last letter is the kind (D, W, T). */
    static String requestNo(State.Entry e, char kind) {
        return "TPR" + e.id.replaceAll("\\D", "") + kind;
    }

    /** The bank's own reference of a movement. */
    static String bankRef(State st, State.Entry e) {
        return "FT" + new SimpleDateFormat("yyMMdd", Locale.US).format(new Date(e.at)) + e.id.replaceAll("\\D", "");
    }

    /** Reply with SomBankResBE (plain references) and the new wallet balance (encrypted) in TransactionBE.MobileUsersBE. */
    static JsonObject moved(Req q, String description, String reference, String requestNo) {
        JsonObject reply = Js.ok(description);
        reply.add("SomBankResBE", Js.of("SombankReferenceNo", reference, "TplusrequestNo", requestNo));
        State.Account w = q.st.account(q.user);
        if (w != null) {
            reply.add("TransactionBE", Js.of("MobileUsersBE", Js.of("AccountBalance", Codec.E(fmt(w.balance)),
                    "AccountNo", Codec.E(w.no))));
        }
        return reply;
    }

    /** LinkedAccounts row of a bank account, plain (the app reads it raw). */
    static JsonObject linkedAccount(State st, JsonObject a) {
        return Js.of("Accountno", Js.str(a, "Accountno"), "AccountName", Js.str(a, "AccountName"),
                "AccountType", Js.str(a, "AccountType"), "Mobile", Js.str(a, "Mobile"),
                "AccountBalance", fmt(st.accounts.get(Js.str(a, "Accountno")).balance));
    }

    // ---- linking ----

    /** TMTLoginBE{MobileNo, Accountno, SVNCode}: the SVN must match; a code goes to the mobile number the bank holds. */
    static JsonElement link(Req q) {
        State.User u = user(q);
        JsonObject t = q.part("TMTLoginBE");
        String no = Req.need(t, "Accountno", "Account number"), svn = Req.need(t, "SVNCode", "SVN");
        JsonObject a = account(q, no);
        if (bank(q).links(u.id).contains(no)) throw new Js.Fail("101", "The account " + no + " is already linked to your wallet");
        if (!svn.equals(Js.str(a, "SVN"))) {
            if (++u.pinFailures >= q.st.cfgLong("maxPinFailures", 5)) {
                u.blocked = true;
                throw new Js.Fail("183", "Too many failed attempts, the account is blocked");
            }
            throw new Js.Fail("101", "The account number and SVN do not match");
        }
        u.pinFailures = 0;
        q.st.sendOtp("banklink", u.id + ":" + no, Js.str(a, "Mobile"), u);
        JsonObject reply = Js.ok("A verification code was sent to the mobile number the bank holds for this account");
        JsonArray list = new JsonArray();
        list.add(linkedAccount(q.st, a));
        reply.add("LinkedAccounts", list);
        return reply;
    }

    /** TransactionBE{SOTP, SAccount, ...}: the code from LinkSombankAccount links the account. */
    static JsonElement linkCode(Req q) {
        JsonObject t = q.part("TransactionBE");
        String no = Req.need(t, "SAccount", "Account number");
        JsonObject a = account(q, no);
        q.st.checkOtp("banklink", q.user.id + ":" + no, Req.need(t, "SOTP", "Verification code"), q.user);
        bank(q).links(q.user.id).add(no);
        return Js.ok("The account " + no + " (" + Js.str(a, "AccountName") + ") is linked to your wallet");
    }

    /** The linked accounts, encrypted; none is the app's marker row AccountNo = "163" with "100". */
    static JsonElement linked(Req q) {
        JsonArray list = new JsonArray();
        for (String no : bank(q).links(q.user.id)) {
            JsonObject a = bank(q).accounts.get(no);
            list.add(Js.enc(Js.of("AccName", Js.str(a, "AccountName"), "AccountNo", no, "AccountType", Js.str(a, "AccountType"),
                    "Balance", fmt(ledger(q, a).balance), "Restricted", flag(a, "Restricted") ? "1" : "0",
                    "Instant", flag(a, "Instant") ? "1" : "0", "IBAN", Js.str(a, "IBAN"), "CIF", Js.str(a, "CIF"),
                    "MobileNo", Js.str(a, "Mobile"), "City", Js.str(a, "City")), Collections.emptySet()));
        }
        if (list.size() == 0) list.add(Js.of("AccountNo", Codec.E("163")));
        JsonObject reply = Js.ok("OK");
        reply.add("lstBeneficiaryBE", list);
        return reply;
    }

    /** TMTLoginBE{Accountno, SearchBy "account" | "mobile"}: the bank's accounts, plain (MobileValidate.Validate). */
    static JsonElement validate(Req q) {
        user(q);
        JsonObject t = q.part("TMTLoginBE");
        String key = Req.need(t, "Accountno", "Account number or mobile number");
        boolean byMobile = "mobile".equalsIgnoreCase(Req.in(t, "SearchBy"));
        JsonArray list = new JsonArray();
        for (JsonObject a : bank(q).accounts.values()) {
            if (byMobile ? State.sameMobile(key, Js.str(a, "Mobile")) : key.equals(Js.str(a, "Accountno"))) {
                list.add(Js.of("AccountName", Js.str(a, "AccountName"), "Accountno", Js.str(a, "Accountno"),
                        "Mobile", Js.str(a, "Mobile"), "CustomerID", Js.str(a, "CIF"), "Address", Js.str(a, "Branch"),
                        "BankName", q.st.cfg("bankName", "Partner bank")));
            }
        }
        if (list.size() == 0) {
            throw new Js.Fail("901", byMobile ? "The bank has no account for the mobile number " + key : "The bank has no account " + key);
        }
        JsonObject reply = Js.ok("OK");
        reply.addProperty("AirTime", true);
        reply.addProperty("Cash", true);
        reply.add("Validate", list);
        return reply;
    }

    // ---- money movements ----

    /** TransactionBE{SAccount (linked), TAccount (own wallet), Amount, Purpose, SenderMessage, Pin}: bank to wallet. */
    static JsonElement withdraw(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject a = own(q, Req.in(t, "SAccount"));
        if (flag(a, "Restricted")) throw new Js.Fail("101", "This account is restricted, send a withdrawal request instead");
        State.Account w = wallet(q, Req.in(t, "TAccount"));
        BigDecimal amount = money(Req.in(t, "Amount"), "amount");
        State.Entry e = post(q, "bank-withdraw", ledger(q, a), w, amount, BigDecimal.ZERO,
                "Withdrawal to wallet " + w.no, "Account", Js.str(a, "Accountno"), "AccountName", Js.str(a, "AccountName"),
                "ReceiverName", Wallet.displayName(q.user), "Purpose", Req.in(t, "Purpose"), "Message", Req.in(t, "SenderMessage"),
                "RequestNo", null, "Status", "Completed");
        return done(q, e, 'W', "The amount " + fmt(amount) + " was moved to your wallet");
    }

    /** A withdrawal from a restricted account is only a request: the bank keeps the money until it approves. */
    static JsonElement restrictedWithdraw(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject a = own(q, Req.in(t, "SAccount"));
        if (!flag(a, "Restricted")) throw new Js.Fail("101", "This account is not restricted, withdraw directly");
        State.Account w = wallet(q, Req.in(t, "TAccount"));
        BigDecimal amount = money(Req.in(t, "Amount"), "amount");
        BigDecimal held = BigDecimal.ZERO;
        for (JsonObject r : bank(q).requests) {
            if (Js.str(a, "Accountno").equals(Js.str(r, "Account")) && "Pending approval".equals(Js.str(r, "Status"))) {
                held = held.add(new BigDecimal(Js.str(r, "Amount")));
            }
        }
        if (ledger(q, a).balance.subtract(held).compareTo(amount) < 0) {
            throw new Js.Fail("101", "Insufficient balance: " + fmt(held) + " is already held for open requests");
        }
        String no = "TPR" + q.st.next() + "W";
        bank(q).requests.add(Js.of("RequestNo", no, "Sender", q.user.id, "Account", Js.str(a, "Accountno"),
                "AccountName", Js.str(a, "AccountName"), "Wallet", w.no, "Amount", fmt(amount), "Purpose", Req.in(t, "Purpose"),
                "Message", Req.in(t, "SenderMessage"), "Status", "Pending approval", "Date", q.st.stamp(q.st.now()),
                "At", q.st.now()));
        JsonObject reply = Js.ok("Your withdrawal request " + no + " was sent to the bank for approval");
        reply.add("SomBankResBE", Js.of("TplusrequestNo", no));
        return reply;
    }

    /** TransactionBE{SAccount (any bank account), TAccount (own wallet), SName, MobNo, Amount, Pin}: wallet to bank. */
    static JsonElement deposit(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject a = account(q, Req.in(t, "SAccount"));
        State.Account w = wallet(q, Req.in(t, "TAccount"));
        BigDecimal amount = money(Req.in(t, "Amount"), "amount");
        JsonObject policy = depositPolicy(q.st);
        limits(amount, Js.str(policy, "MinValue"), Js.str(policy, "MaxValue"));
        State.Entry e = post(q, "bank-deposit", w, ledger(q, a), amount, BigDecimal.ZERO,
                "Deposit from wallet " + w.no, "Account", Js.str(a, "Accountno"), "ReceiverName", Js.str(a, "AccountName"),
                "DebitAccountNo", w.no, "DebitAccountName", Wallet.displayName(q.user),
                "ReceiverMobile", Js.str(a, "Mobile"), "Country", q.st.cfg("bankCountry", "Somalia"), "City", Js.str(a, "City"),
                "Purpose", Req.in(t, "Purpose"), "Message", Req.in(t, "SenderMessage"),
                "Status", "Completed");
        bank(q).save(q.st, q.user.id, "sombank", Js.str(a, "Accountno"), "BeneficiaryName", Js.str(a, "AccountName"),
                "MobileNo", Js.str(a, "Mobile"), "City", cityCode(q, a), "Country", Catalogues.countryId(q, q.st.cfg("bankCountry", "Somalia")),
                "Address", Js.str(a, "Branch"));
        return done(q, e, 'D', "The amount " + fmt(amount) + " was deposited to " + Js.str(a, "AccountName"));
    }

    /** TransactionBE{SomBankDebitAccountNo (linked), SomBankCreditAccountNo, Amount, Purpose, SenderMessage, Pin}. */
    static JsonElement transfer(Req q) {
        JsonObject t = q.part("TransactionBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject from = own(q, Req.in(t, "SomBankDebitAccountNo"));
        JsonObject to = account(q, Req.in(t, "SomBankCreditAccountNo"));
        if (from == to) throw new Js.Fail("101", "Choose another account to send to");
        if (flag(from, "Restricted")) throw new Js.Fail("101", "Transfers from a restricted account are not allowed");
        BigDecimal amount = money(Req.in(t, "Amount"), "amount");
        State.Entry e = post(q, "bank-transfer", ledger(q, from), ledger(q, to), amount, BigDecimal.ZERO,
                "Transfer to " + Js.str(to, "Accountno") + " " + Js.str(to, "AccountName"),
                "Account", Js.str(to, "Accountno"), "ReceiverName", Js.str(to, "AccountName"),
                "DebitAccountNo", Js.str(from, "Accountno"), "DebitAccountName", Js.str(from, "AccountName"),
                "Purpose", Req.in(t, "Purpose"), "Message", Req.in(t, "SenderMessage"), "Status", "Completed");
        bank(q).save(q.st, q.user.id, "sombank-transfer", Js.str(to, "Accountno"), "BeneficiaryName", Js.str(to, "AccountName"),
                "MobileNo", Js.str(to, "Mobile"), "City", cityCode(q, to), "Country", Catalogues.countryId(q, q.st.cfg("bankCountry", "Somalia")),
                "Address", Js.str(to, "Branch"));
        return done(q, e, 'T', "The amount " + fmt(amount) + " was sent to " + Js.str(to, "AccountName"));
    }

    /** Stores the references of a bank movement with its details and builds the reply. */
    static JsonObject done(Req q, State.Entry e, char kind, String description) {
        String no = requestNo(e, kind), ref = bankRef(q.st, e);
        JsonObject info = q.st.pay.info.get(e.id);
        info.addProperty("RequestNo", no);
        info.addProperty("Reference", ref);
        return moved(q, description, ref, no);
    }

    /**
     * The AgentCode of the account's city (seed cities): saved bank payees carry City as AgentCode and Country as
     * CountryId, as the remittance payees do, so RemittanceGetCommission can quote for them.
     */
    static String cityCode(Req q, JsonObject a) {
        for (JsonElement e : q.st.list("cities")) {
            if (Js.str(e.getAsJsonObject(), "CityName").equalsIgnoreCase(String.valueOf(Js.str(a, "City")))) return Js.str(e.getAsJsonObject(), "AgentCode");
        }
        return Js.str(a, "City");
    }

    static JsonObject depositPolicy(State st) {
        JsonObject p = Js.obj(st.cfg(), "bankDeposit");
        return p != null ? p : Js.of("Rate", "1", "Currency", st.cfg("currency", "USD"), "MinValue", "1", "MaxValue", "10000", "comm", "0");
    }

    // ---- saved bank payees ----

    /** Saved payees of the kind, encrypted, with the send policy; none is the marker row AccountNo = "163". */
    static JsonElement payees(Req q, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject b : bank(q).saved(q.user.id, kind)) {
            String name = Js.str(b, "BeneficiaryName");
            JsonObject row = Js.of("BeneficiaryId", Js.str(b, "Id"), "BeneficiaryName", name, "FirstName", first(name),
                    "LastName", last(name), "AccountNo", Js.str(b, "AccountNo"), "MobileNo", Js.str(b, "MobileNo"),
                    "City", Js.str(b, "City"), "Country", Js.str(b, "Country"), "Address", Js.str(b, "Address"));
            JsonObject a = bank(q).accounts.get(Js.str(b, "AccountNo"));
            if (a != null) {
                row.addProperty("Restricted", flag(a, "Restricted") ? "1" : "0");
                row.addProperty("Instant", flag(a, "Instant") ? "1" : "0");
            }
            list.add(Js.enc(row, Collections.emptySet()));
        }
        if (list.size() == 0) list.add(Js.of("AccountNo", Codec.E("163")));
        JsonObject reply = Js.ok("OK");
        reply.add("lstBeneficiaryBE", list);
        reply.add("MobileServicesBE", Js.enc(depositPolicy(q.st), Collections.emptySet()));
        return reply;
    }

    /** TransactionBE.SAccount as listed: forgets that saved payee. */
    static JsonElement forget(Req q, String kind) {
        String no = Req.in(q.part("TransactionBE"), "SAccount");
        boolean gone = bank(q).saved.removeIf(b -> q.user.id.equals(Js.str(b, "Owner")) && kind.equals(Js.str(b, "Kind"))
                && String.valueOf(no).trim().equals(Js.str(b, "AccountNo")));
        if (!gone) throw new Js.Fail("101", "There is no saved account " + no);
        return Js.ok("The saved account " + no + " was deleted");
    }

    static String first(String name) {
        return name == null ? "" : name.trim().split("\\s+")[0];
    }

    static String last(String name) {
        if (name == null) return "";
        String[] p = name.trim().split("\\s+");
        return p.length > 1 ? p[p.length - 1] : "";
    }

    // ---- loans ----

    /** TMTLoginBE.Accountno (a linked account): the loans of its customer (CIF), plain; none is "527". */
    static JsonElement loans(Req q) {
        JsonObject a = own(q, Req.in(q.part("TMTLoginBE"), "Accountno"));
        JsonArray list = new JsonArray();
        for (JsonObject loan : bank(q).loans) {
            if (Js.str(a, "CIF").equals(Js.str(loan, "CIF"))) list.add(loanRow(q.st, loan));
        }
        if (list.size() == 0) throw new Js.Fail("527", "There is no loan account for the customer of account " + Js.str(a, "Accountno"));
        JsonObject reply = Js.ok("OK");
        reply.add("SomBankLoanBenefeciary", list);
        return reply;
    }

    /** TMTLoginBE.Accountno (a loan of the user's customer): the instalments still due; none is "527". */
    static JsonElement schedule(Req q) {
        String no = Req.in(q.part("TMTLoginBE"), "Accountno");
        JsonObject loan = ownLoan(q, no);
        if (loan == null) throw new Js.Fail("527", "There is no loan account " + no + " for your customer number");
        int months = loan.get("months").getAsInt(), paid = paid(q.st, loan);
        BigDecimal each = instalment(loan);
        JsonArray list = new JsonArray();
        for (int i = paid + 1; i <= months; i++) {
            list.add(Js.of("accNo", no, "accName", Js.str(loan, "accName"), "date",
                    new SimpleDateFormat("dd MMM yyyy", Locale.US).format(due(loan, i)), "amount", fmt(each)));
        }
        if (list.size() == 0) throw new Js.Fail("527", "The loan " + no + " is fully repaid");
        JsonObject reply = Js.ok("OK");
        reply.add("SomBankLoanBenefeciaryPayment", list);
        return reply;
    }

    /** The loan with this number whose customer has an account linked to the user, or null. */
    static JsonObject ownLoan(Req q, String no) {
        State.User u = user(q);
        Set<String> cifs = new HashSet<>();
        for (String acct : bank(q).links(u.id)) cifs.add(Js.str(bank(q).accounts.get(acct), "CIF"));
        for (JsonObject loan : bank(q).loans) {
            if (Js.str(loan, "accNo").equals(no == null ? null : no.trim()) && cifs.contains(Js.str(loan, "CIF"))) return loan;
        }
        return null;
    }

    /** LoanPayment row: equal monthly instalments of facility plus flat interest; instalments fall due monthly from startDate. */
    static JsonObject loanRow(State st, JsonObject loan) {
        int months = loan.get("months").getAsInt(), paid = paid(st, loan);
        BigDecimal each = instalment(loan);
        SimpleDateFormat ymd = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return Js.of("accNo", Js.str(loan, "accNo"), "accName", Js.str(loan, "accName"), "accType", Js.str(loan, "accType"),
                "facilityAmount", Js.str(loan, "facilityAmount"),
                "lastPaid", paid > 0 ? fmt(each) : "",
                "lastPaidDate", ymd.format(paid > 0 ? due(loan, paid) : due(loan, 0)),
                "nextPayment", paid < months ? fmt(each) : "0.00",
                "nextPaymentDate", ymd.format(due(loan, Math.min(paid + 1, months))),
                "remainingAmount", fmt(each.multiply(BigDecimal.valueOf(months - paid))),
                "maturityDate", ymd.format(due(loan, months)));
    }

    static BigDecimal instalment(JsonObject loan) {
        BigDecimal total = new BigDecimal(Js.str(loan, "facilityAmount"))
                .multiply(BigDecimal.ONE.add(new BigDecimal(Js.str(loan, "ratePercent")).movePointLeft(2)));
        return total.divide(BigDecimal.valueOf(loan.get("months").getAsInt()), 2, RoundingMode.HALF_UP);
    }

    /** Instalments whose due date has passed (the bank collects them on the day). */
    static int paid(State st, JsonObject loan) {
        int months = loan.get("months").getAsInt(), n = 0;
        while (n < months && due(loan, n + 1).getTime() <= st.now()) n++;
        return n;
    }

    static Date due(JsonObject loan, int instalment) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(Js.str(loan, "startDate")));
            c.add(Calendar.MONTH, instalment);
            return c.getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad startDate in seed loan " + Js.str(loan, "accNo"), e);
        }
    }

    /** Rows newest first. */
    static List<State.Entry> newestFirst(List<State.Entry> in) {
        List<State.Entry> out = new ArrayList<>(in);
        out.sort((x, y) -> Long.compare(y.at, x.at));
        return out;
    }
}
