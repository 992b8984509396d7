// Stands in for the app's backend: account look-ups, contacts, wallet-to-wallet, merchant and agent payments.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Wallet payments post to the ledger with types that start with "transfer" ("transfer", "transfer-merchant",
 * "transfer-agent", "transfer-payme"), so the daily transfer limit counts them. FeesOptionID: "1" the sender pays
 * the fee on top, "2" the recipient pays it out of the amount, "3" each pays half, "4" free. Fees follow
 * config.fees.&lt;wallet|merchant|agent&gt; {percent, min, max}. Accounts, names and ids the app reads raw go out
 * plain, the rest encrypted. Details of each entry (receiver, message, cashier ...) go to State.pay.info.
 */
final class Wallet {
    private Wallet() {
    }

    /** Members the app reads raw: receipt lines and ids it sends back as they are. */
    static final Set<String> RAW = new HashSet<>(Arrays.asList("RemitNo", "RecvName", "MobNo", "EndDate", "RemittanceNo",
            "TransferReqId", "BeneficiaryId", "SenderId", "BeneficiaryImage", "UserType", "RefNo", "TplusrequestNo",
            "DraretecReferenceNo"));
    private static final Set<String> NONE = new HashSet<>();

    static void register(Router r) {
        // look-ups and contacts (the balance itself is GetUserInformations, in Identity)
        r.session("commonServices.svc/GetAccountsDetails", "login", Wallet::accounts);
        r.code("commonServices.svc/GetMerchantAccountsDetails", Wallet::merchantAccounts);
        r.code("commonServices.svc/GetAgentAccountsDetails", Wallet::agentAccounts);
        r.session("commonServices.svc/GetMerchantAccountsRecent", "login", Wallet::recentMerchants);
        r.session("remittanceoperations.svc/MobileFindDetails", "login", Wallet::findMobile);
        r.open("userServices.svc/UserPhonenNumbers", Wallet::phoneNumbers);
        // transfers and payments
        r.session("TransferOperations.svc/NormalTransferRequest", "login", Wallet::quote);
        r.session("TransferOperations.svc/SubmitTransferRequest", "login", Wallet::submit);
        r.session("TransferOperations.svc/SubmitTransferCashOut", "login", Wallet::submit);
        r.session("TransferOperations.svc/TransferGetBeneficiaryList", "login", q -> beneficiaryList(q, "wallet"));
        r.session("TransferOperations.svc/DeleteTransferBenf", "login", Wallet::deleteBeneficiary);
        r.session("TransferOperations.svc/MerchantTransferRequest", "login", q -> pay(q, false));
        r.session("TransferOperations.svc/AgentTransferRequest", "login", q -> pay(q, true));
        r.session("TransferOperations.svc/TrannsferGetMerchantList", "login", Wallet::merchants);
    }

    // ---- look-ups ----

    /** AccountsBE.MobileNo: the wallet of that number, plain (the app shows Name and sends AccountNo back raw). */
    static JsonElement accounts(Req q) {
        String mobile = Req.need(q.part("AccountsBE"), "MobileNo", "Mobile number");
        State.User u = byMobile(q.st, mobile);
        State.Account a = q.st.account(u);
        if (a == null) throw new Js.Fail("163", "No wallet is registered for " + mobile);
        if (u == q.user) throw new Js.Fail("101", "This is your own wallet");
        if (u.blocked || !u.active) throw new Js.Fail("101", "This wallet cannot take part in payments");
        JsonArray list = new JsonArray();
        list.add(Js.of("AccountNo", a.no, "Name", displayName(u), "MobileNo", u.mobile, "UserTypeId", u.type));
        return reply("OK", "AccountsBE", list);
    }

    /** AccountsBE.CashierID: a cashier, merchant or wallet by its ID (or account number / mobile), encrypted. */
    static JsonElement merchantAccounts(Req q) {
        String id = Req.need(q.part("AccountsBE"), "CashierID", "Cashier ID");
        State.User c = payee(q.st, id);
        if (c == null) throw new Js.Fail("163", "No merchant, cashier or wallet has the ID " + id);
        State.User m = merchantOf(q.st, c);
        boolean shop = !"1".equals(m.type);
        if (shop && !(c.active && m.active)) throw new Js.Fail("189", "This merchant is not active");
        if (c.blocked || m.blocked) throw new Js.Fail("101", "This account cannot take payments");
        JsonObject offer = offer(q.st, m);
        JsonObject row = Js.of("AccountNo", m.accountNo, "Name", displayName(m), "MerchantAcountNo", m.accountNo,
                "MobileNo", m.mobile, "CashierID", c.publicId, "CashierName", name(c), "Cashier", name(c),
                "CashierMobile", c.mobile, "UserTypeId", shop ? "2" : "1",
                "Discount", offer != null ? Js.str(offer, "Discount") : "0",
                "DiscountName", offer != null ? Js.str(offer, "DiscountName") : "");
        JsonArray list = new JsonArray();
        list.add(Js.enc(row, NONE));
        return reply("OK", "AccountsBE", list);
    }

    /** AgentBE.AgentId: the agent (seed list agents names the wallet), encrypted. */
    static JsonElement agentAccounts(Req q) {
        String id = Req.need(q.part("AgentBE"), "AgentId", "Agent ID");
        State.User a = agent(q.st, id);
        if (a == null) throw new Js.Fail("163", "No agent has the ID " + id);
        if (a.blocked || !a.active) throw new Js.Fail("101", "This agent is not active");
        JsonArray list = new JsonArray();
        list.add(Js.enc(Js.of("AgentId", id, "AgentName", displayName(a), "AgentMobile", a.mobile, "AgentAccountNo", a.accountNo), NONE));
        return reply("OK", "AgentBE", list);
    }

    /** The cashiers this user paid, newest first, from the ledger; plain (the list shows them raw). */
    static JsonElement recentMerchants(Req q) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (int i = q.st.ledger.size() - 1; i >= 0; i--) {
            State.Entry e = q.st.ledger.get(i);
            JsonObject info = q.st.pay.info.get(e.id);
            if (!"transfer-merchant".equals(e.type) || !e.debit.equals(q.user.accountNo) || info == null) continue;
            String cid = Js.str(info, "CashierID");
            State.User c = byPublicId(q.st, cid);
            if (c == null || seen.containsKey(cid)) continue;
            State.User m = merchantOf(q.st, c);
            seen.put(cid, Js.of("Name", displayName(m), "CashierName", name(c), "CashierID", cid, "AccountNo", m.accountNo));
        }
        if (seen.isEmpty()) throw new Js.Fail("163", "You have not paid a merchant yet");
        JsonArray list = new JsonArray();
        seen.values().forEach(list::add);
        return reply("OK", "AccountsBE", list, "CountryBE", new JsonArray());
    }

    /** BeneficiaryBE.MobileNo: the wallet holder of that number. */
    static JsonElement findMobile(Req q) {
        String mobile = Req.need(q.part("BeneficiaryBE"), "MobileNo", "Mobile number");
        State.User u = byMobile(q.st, mobile);
        if (u == null) throw new Js.Fail("163", "No wallet is registered for " + mobile);
        String[] n = names(u);
        JsonArray list = new JsonArray();
        list.add(Js.enc(Js.of("FirstName", n[0], "MiddleName", n[1], "LastName", n[2], "Mobile", u.mobile,
                "CompanyName", u.merchantName, "City", Js.str(u.profile, "City")), NONE));
        return reply("OK", "lstUserInformationBE", list);
    }

    /** {"phone_numbers": [...]} (no envelope): a bare array of the numbers, as sent, that have a wallet. */
    static JsonElement phoneNumbers(Req q) {
        JsonArray out = new JsonArray();
        JsonElement numbers = q.body.get("phone_numbers");
        if (numbers != null && numbers.isJsonArray()) {
            for (JsonElement e : numbers.getAsJsonArray()) {
                if (!e.isJsonPrimitive()) continue;
                State.User u = byMobile(q.st, e.getAsString());
                if (u != null && !u.blocked) out.add(Js.of("phone_number", e.getAsString()));
            }
        }
        return out;
    }

    /** Active merchants (no UI caller). */
    static JsonElement merchants(Req q) {
        JsonArray list = new JsonArray();
        for (State.User u : q.st.users.values()) {
            if ("2".equals(u.type) && u.active && !u.blocked) {
                list.add(Js.enc(Js.of("CompanyName", u.merchantName, "Mobile", u.mobile, "City", Js.str(u.profile, "City"),
                        "Address", Js.str(u.profile, "Address")), NONE));
            }
        }
        if (list.size() == 0) throw new Js.Fail("163", "No merchants found");
        return reply("OK", "lstUserInformationBE", list);
    }

    // ---- transfers ----

    /**
     * Quote: TransactionBE{Amount, FeesOptionID, BeneficiaryBE.MobileNo, MobileUsersBE.AccountNo (the chosen
     * account)}. Also used by PayMe far away, where the "beneficiary" is the payer; nothing changes here.
     */
    static JsonElement quote(Req q) {
        JsonObject t = q.part("TransactionBE");
        BigDecimal amount = amount(Req.in(t, "Amount"));
        String option = option(Req.in(t, "FeesOptionID"));
        String account = q.in("AccountNo"), mobile = Req.in(q.part("BeneficiaryBE"), "MobileNo");
        State.User to = recipient(q, account != null && !account.isEmpty() ? account : mobile, mobile);
        BigDecimal fee = fee(q.st, "wallet", amount, option);
        String[] n = names(to);
        JsonObject b = Js.of("BeneficiaryId", "W" + to.publicId, "FirstName", n[0], "MiddleName", n[1], "LastName", n[2],
                "MobileNo", to.mobile, "AccountNo", to.accountNo, "BeneficiaryImage", to.photo != null ? to.photo : "");
        JsonObject tx = Js.of("Amount", money(amount), "Fees", money(fee), "FeesOptionID", option, "BeneficiaryBE", b);
        return reply("OK", "TransactionBE", Js.enc(tx, RAW));
    }

    /** Submit: BeneficiaryBE.MobileNo = the recipient's AccountNo (or BeneficiaryId), Amount, FeesOptionID, Pin. */
    static JsonElement submit(Req q) {
        State st = q.st;
        JsonObject t = q.part("TransactionBE"), b = q.part("BeneficiaryBE");
        BigDecimal amount = amount(Req.in(t, "Amount"));
        String option = option(Req.in(t, "FeesOptionID"));
        String key = Req.in(b, "MobileNo");
        if (key == null || key.isEmpty()) {
            State.User u = byPublicId(st, String.valueOf(Js.str(b, "BeneficiaryId")).replaceFirst("^W", ""));
            key = u != null ? u.accountNo : null;
        }
        if (key == null) throw new Js.Fail("101", "Recipient is required");
        State.User to = recipient(q, key, null);
        checkPin(q);
        String message = text(Req.in(t, "SenderMessage"));
        State.Entry e = move(q, "transfer", st.account(to), amount, fee(st, "wallet", amount, option), option,
                "Transfer to " + displayName(to));
        info(q, e, to, message, null);
        remember(st, q.user, "wallet", to);
        st.notify(to, "Money received", displayName(q.user) + " sent you " + money(e.amount) + " " + cur(st)
                + (message.isEmpty() ? "" : ": " + message));
        return receipt(q, "Your transfer is done", e, displayName(to), to.mobile);
    }

    /**
     * Merchant (TransactionBE.CashierId) or agent (TransactionBE.AgentId) payment, with BeneficiaryBE.AccountNo
     * naming the payee's account. A merchant offer (seed merchantOffers) takes its discount off the amount.
     */
    static JsonElement pay(Req q, boolean agent) {
        State st = q.st;
        JsonObject t = q.part("TransactionBE"), b = q.part("BeneficiaryBE");
        BigDecimal amount = amount(Req.in(t, "Amount"));
        String option = option(Req.in(t, "FeesOptionID"));
        String id = agent ? Req.need(t, "AgentId", "Agent ID") : Req.need(t, "CashierId", "Cashier ID");
        State.User c = agent ? agent(st, id) : payee(st, id);
        if (c == null) throw new Js.Fail("163", (agent ? "No agent" : "No merchant or cashier") + " has the ID " + id);
        State.User m = agent ? c : merchantOf(st, c);
        String account = Req.in(b, "AccountNo");
        if (account != null && !account.isEmpty() && !account.equals(m.accountNo)) {
            throw new Js.Fail("101", "The payee's account has changed, look it up again");
        }
        if (m.accountNo.equals(q.user.accountNo)) throw new Js.Fail("101", "You cannot pay your own account");
        if (!"1".equals(m.type) && !(c.active && m.active)) throw new Js.Fail("189", "This merchant is not active");
        if (c.blocked || m.blocked) throw new Js.Fail("101", "This account cannot take payments");
        checkPin(q);
        JsonObject offer = agent ? null : offer(st, m);
        BigDecimal discount = offer == null ? zero() : amount.multiply(new BigDecimal(Js.str(offer, "Discount")))
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal due = amount.subtract(discount);
        State.Entry e = move(q, agent ? "transfer-agent" : "transfer-merchant", st.account(m), due,
                fee(st, agent ? "agent" : "merchant", due, option), option, (agent ? "Agent " : "Payment to ") + displayName(m));
        JsonObject info = info(q, e, m, text(Req.in(t, "SenderMessage")), null);
        info.addProperty("CashierID", c.publicId);
        info.addProperty("CashierName", name(c));
        info.addProperty("Discount", money(discount));
        if (agent) info.addProperty("AgentId", id);
        st.notify(m, "Payment received", displayName(q.user) + " paid " + money(e.amount) + " " + cur(st)
                + (c != m ? " at cashier " + name(c) : ""));
        return receipt(q, "Your payment is done", e, displayName(m), agent ? m.mobile : c.publicId,
                "DisAmount", money(discount), "TotalAmount", money(amount), "MerchantName", displayName(m),
                "MerchantId", m.accountNo, "CashierId", c.publicId, "CashierName", name(c), "AgentId", agent ? id : null,
                "SenderName", displayName(q.user), "SenderMobile", q.user.mobile, "TXNID", e.id, "TXNDATE", e.time,
                "UserType", "1".equals(m.type) ? "1" : "2");
    }

    /** The owner's saved wallet recipients ("wallet") or PayMe payers ("payme") in TransactionBE.lstBeneficiaryBE. */
    static JsonElement beneficiaryList(Req q, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject b : q.st.pay.beneficiaries(q.user.id, kind)) {
            State.User u = q.st.users.get(Js.str(b, "UserId"));
            if (u == null) continue;
            String[] n = names(u);
            list.add(Js.enc(Js.of("BeneficiaryId", Js.str(b, "Id"), "SenderId", q.user.publicId, "FirstName", n[0],
                    "MiddleName", n[1], "LastName", n[2], "Address", address(u), "MobileNo", u.mobile,
                    "AccountNo", u.accountNo, "Email", u.email != null ? u.email : "", "BeneficiaryImage", u.photo != null ? u.photo : ""), RAW));
        }
        if (list.size() == 0) throw new Js.Fail("163", "No records found");
        return reply("OK", "TransactionBE", Js.of("lstBeneficiaryBE", list));
    }

    static JsonElement deleteBeneficiary(Req q) {
        String id = Js.str(q.part("BeneficiaryBE"), "BeneficiaryId");
        JsonObject b = q.st.pay.beneficiary(q.user.id, "wallet", id);
        if (b == null) throw new Js.Fail("163", "No such beneficiary");
        q.st.pay.beneficiaries.remove(b);
        return Js.ok("The beneficiary is deleted");
    }

    // ---- shared by Payme, Remit and Topup ----

    /** A reply with the status and the given members. */
    static JsonObject reply(String description, Object... kv) {
        JsonObject r = Js.ok(description);
        for (int i = 0; i + 1 < kv.length; i += 2) Js.put(r, (String) kv[i], kv[i + 1]);
        return r;
    }

    /**
     * The receipt reply: TransactionBE{RemitNo, EndDate, RecvName, MobNo (raw), Amount, Fees,
     * MobileUsersBE{AccountBalance, TXNID, TXNDATE}} plus the extra members, encrypted but for {@link #RAW}.
     */
    static JsonObject receipt(Req q, String description, State.Entry e, String name, String mobile, Object... extra) {
        State.Account a = q.st.account(q.user);
        JsonObject tx = Js.of("RemitNo", e.id, "EndDate", e.time, "RecvName", name, "MobNo", mobile,
                "Amount", money(e.amount), "Fees", money(e.fee), "MobileUsersBE",
                Js.of("AccountBalance", money(a.balance), "TXNID", e.id, "TXNDATE", e.time));
        for (int i = 0; i + 1 < extra.length; i += 2) Js.put(tx, (String) extra[i], extra[i + 1]);
        return reply(description, "TransactionBE", Js.enc(tx, RAW));
    }

    /**
     * Moves {@code amount} from the user's wallet to {@code to}, the fee split by the option; checks the daily
     * transfer limit and the balance first.
     */
    static State.Entry move(Req q, String type, State.Account to, BigDecimal amount, BigDecimal fee, String option, String note) {
        BigDecimal payerFee, receiverFee;
        switch (option) {
            case "2": payerFee = zero(); receiverFee = fee; break;
            case "3": payerFee = fee.divide(new BigDecimal(2), 2, RoundingMode.HALF_UP); receiverFee = fee.subtract(payerFee); break;
            default: payerFee = fee; receiverFee = zero(); break;
        }
        if (receiverFee.compareTo(amount) >= 0) throw new Js.Fail("101", "The amount does not cover the fee of " + money(fee));
        limit(q, "dailyTransferLimit", "transfer", amount);
        State.Account from = account(q);
        funds(q, from, amount.add(payerFee));
        return q.st.post(type, from, to, amount.subtract(receiverFee), payerFee.add(receiverFee), note);
    }

    /** The user's wallet account. */
    static State.Account account(Req q) {
        State.Account a = q.st.account(q.user);
        if (a == null) throw new Js.Fail("101", "You have no wallet account");
        return a;
    }

    /** "101" with the amounts when the wallet holds less than {@code total}. */
    static void funds(Req q, State.Account from, BigDecimal total) {
        if (from.balance.compareTo(total) < 0) {
            throw new Js.Fail("101", "Insufficient balance: this needs " + money(total) + " " + from.currency
                    + ", your balance is " + money(from.balance));
        }
    }

    /** "101" when {@code amount} is over what the user's daily limit (config.limits) still allows. */
    static void limit(Req q, String key, String type, BigDecimal amount) {
        if (Js.str(Js.obj(Js.obj(q.st.cfg(), "limits"), q.user.type), key) == null) return;
        BigDecimal left = new BigDecimal(Identity.left(q.st, q.user, key, type));
        if (amount.compareTo(left) > 0) {
            throw new Js.Fail("101", "This is over your daily limit, you can send " + money(left) + " more today");
        }
    }

    /** Records the details of a ledger entry for receipts and reports; returns them for more members. */
    static JsonObject info(Req q, State.Entry e, State.User receiver, String message, String purpose) {
        JsonObject i = Js.of("Sender", q.user.id, "SenderName", displayName(q.user), "SenderMobile", q.user.mobile,
                "Receiver", receiver != null ? receiver.id : null, "ReceiverName", receiver != null ? displayName(receiver) : null,
                "ReceiverMobile", receiver != null ? receiver.mobile : null, "Message", message, "Purpose", purpose,
                "Status", "Processed");
        q.st.pay.info.put(e.id, i);
        return i;
    }

    static void checkPin(Req q) {
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
    }

    /** A positive amount, rounded to cents. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
            if (a.signum() > 0) return a;
        } catch (RuntimeException e) {
            // falls through
        }
        throw new Js.Fail("101", "Enter a valid amount");
    }

    static String option(String option) {
        if (option == null || !option.matches("[1-4]")) throw new Js.Fail("101", "Choose who pays the fee");
        return option;
    }

    /** The fee of a kind (config.fees) for the amount; nothing for option "4" (free). */
    static BigDecimal fee(State st, String kind, BigDecimal amount, String option) {
        JsonObject f = Js.obj(Js.obj(st.cfg(), "fees"), kind);
        if ("4".equals(option) || f == null) return zero();
        BigDecimal fee = percent(amount, Js.str(f, "percent"));
        if (Js.str(f, "min") != null) fee = fee.max(new BigDecimal(Js.str(f, "min")));
        if (Js.str(f, "max") != null) fee = fee.min(new BigDecimal(Js.str(f, "max")));
        return fee.setScale(2, RoundingMode.HALF_UP);
    }

    /** {@code rate} per cent of the amount, in cents. */
    static BigDecimal percent(BigDecimal amount, String rate) {
        return amount.multiply(new BigDecimal(rate != null ? rate : "0")).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
    }

    static BigDecimal zero() {
        return BigDecimal.ZERO.setScale(2);
    }

    /** The wallet currency. */
    static String cur(State st) {
        return st.cfg("currency", "USD");
    }

    static String money(BigDecimal a) {
        return a.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String text(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * The wallet holder that can receive: {@code key} is an account number or a mobile number; when {@code mobile}
     * is given it must be the holder's number.
     */
    static State.User recipient(Req q, String key, String mobile) {
        State st = q.st;
        State.Account a = key == null ? null : st.accounts.get(key.trim());
        State.User u = a != null ? st.users.get(a.owner) : key != null ? byMobile(st, key) : null;
        if (u == null) throw new Js.Fail("163", "No wallet is registered for " + key);
        if (a != null && mobile != null && !mobile.isEmpty() && !State.sameMobile(mobile, u.mobile)) {
            throw new Js.Fail("101", "The account " + a.no + " does not belong to " + mobile);
        }
        if (u.accountNo == null || u.accountNo.equals(q.user.accountNo)) throw new Js.Fail("101", "You cannot send money to your own wallet");
        if (u.blocked || !u.active) throw new Js.Fail("101", "This wallet cannot take part in payments");
        return u;
    }

    /** A user by cashier / wallet ID, account number or mobile number (a cashier only by ID). */
    static State.User payee(State st, String id) {
        State.User u = byPublicId(st, id);
        if (u != null) return u;
        State.Account a = st.accounts.get(id);
        if (a != null && st.users.containsKey(a.owner)) return st.users.get(a.owner);
        return byMobile(st, id);
    }

    /** The wallet holder of a number, also when it is typed with the trunk prefix 0 (0615550101). */
    static State.User byMobile(State st, String mobile) {
        return mobile == null ? null : st.byMobile(mobile.replaceAll("\\D", "").replaceFirst("^0+", ""));
    }

    static State.User byPublicId(State st, String id) {
        for (State.User u : st.users.values()) if (u.publicId.equals(id)) return u;
        return null;
    }

    /** The merchant of a cashier, else the user. */
    static State.User merchantOf(State st, State.User u) {
        return "3".equals(u.type) ? st.users.get(u.merchantId) : u;
    }

    /** The wallet an agent ID names (seed list agents: {AgentId, UserName}), or null. */
    static State.User agent(State st, String id) {
        for (JsonElement e : st.list("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (id.equals(Js.str(a, "AgentId"))) return st.byName(Js.str(a, "UserName"));
        }
        return null;
    }

    /** The merchant's offer (seed list merchantOffers: {UserName, Discount per cent, DiscountName}), or null. */
    static JsonObject offer(State st, State.User m) {
        for (JsonElement e : st.list("merchantOffers")) {
            JsonObject o = e.getAsJsonObject();
            if (m.userName.equalsIgnoreCase(Js.str(o, "UserName"))) return o;
        }
        return null;
    }

    /** Saves (or moves to the top) the owner's beneficiary of a kind ("wallet": recipients, "payme": payers). */
    static void remember(State st, State.User owner, String kind, State.User to) {
        String id = ("wallet".equals(kind) ? "W" : "P") + to.publicId;
        JsonObject b = st.pay.beneficiary(owner.id, kind, id);
        if (b != null) st.pay.beneficiaries.remove(b);
        else b = Js.of("Id", id, "Owner", owner.id, "Kind", kind, "UserId", to.id);
        st.pay.beneficiaries.add(b);
    }

    /** First, middle and last name from the profile (the user name when there is none). */
    static String[] names(State.User u) {
        String f = Js.str(u.profile, "FirstName"), m = Js.str(u.profile, "MiddleName"), l = Js.str(u.profile, "LastName");
        return new String[]{f != null ? f : u.userName, m != null ? m : "", l != null ? l : ""};
    }

    static String name(State.User u) {
        StringBuilder sb = new StringBuilder();
        for (String s : names(u)) if (!s.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(s);
        return sb.toString();
    }

    /** A merchant's shop name, else the person's name. */
    static String displayName(State.User u) {
        return "2".equals(u.type) && u.merchantName != null ? u.merchantName : name(u);
    }

    static String address(State.User u) {
        String a = Js.str(u.profile, "Address");
        return a != null ? a : "";
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }
}
