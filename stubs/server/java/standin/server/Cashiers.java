// Stands in for the app's backend: a merchant's cashiers (add, list, activate/deactivate) and their sales.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A cashier is a user of type "3" bound to the merchant's wallet account; it logs in with the name given as
 * "Cashier" and is known to the app by CashierID (the user's public id, the login reply's CashierId). A cashier's
 * sales are the merchant payments whose entry details name that cashier (State.pay.info "CashierID"). An inactive
 * cashier gets "189" at login and loses its sessions. Sales reports split each payment into net amount and VAT at
 * the configured salesVatPercent.
 */
final class Cashiers {
    private Cashiers() {
    }

    static void register(Router r) {
        r.session("userServices.svc/CreateCashierUserAccount", "login", Cashiers::create);
        r.session("userServices.svc/UpdateCashierUserAccount", "login", Cashiers::update);
        r.session("userServices.svc/GetMerchantCashiers", "login", Cashiers::list);
        r.session("userServices.svc/UpdateActiveCashierUser", "login", q -> {
            State.User c = cashier(q, q.need("CashierId", "Cashier"));
            String active = q.need("Active", "Status");
            if (!active.equals("0") && !active.equals("1")) throw new Js.Fail("101", "Unknown cashier status " + active);
            c.active = active.equals("1");
            if (!c.active) for (State.Session s : q.st.sessions.values()) if (s.userId.equals(c.id)) s.displaced = true;
            return Js.ok("Cashier " + c.userName + (c.active ? " is active" : " is deactivated"));
        });
        r.session("TransferOperations.svc/GetCashierStatement", "login", q -> sales(q, true));
        r.session("remittanceoperations.svc/CashierTransactionsReports", "login", q -> sales(q, false));
        r.session("remittanceoperations.svc/GetCashierTransactions", "login", q -> sales(q, false));
    }

    static State.User merchant(Req q) {
        if (!"2".equals(q.user.type)) throw new Js.Fail("101", "Only a merchant can manage cashiers");
        return q.user;
    }

    /** A cashier of the calling merchant by CashierID ("101" otherwise). */
    static State.User cashier(Req q, String id) {
        State.User m = merchant(q);
        for (State.User u : q.st.users.values()) {
            if ("3".equals(u.type) && m.id.equals(u.merchantId) && (id.trim().equals(u.publicId) || id.trim().equalsIgnoreCase(u.userName))) return u;
        }
        throw new Js.Fail("101", "You have no cashier " + id.trim());
    }

    /** MobileUsersBE{FirstName, MiddleName, LastName, Email, Branch, Cashier (login name), Mobile, Password, Pin, UserTypeId "3"}. */
    static JsonElement create(Req q) {
        State.User m = merchant(q);
        String name = Identity.userName(q.in("Cashier"));
        String first = q.need("FirstName", "First name"), password = q.need("Password", "Password");
        String mobile = q.need("Mobile", "Mobile number").replaceAll("\\D", ""), pin = Identity.pin(q.need("Pin", "PIN"));
        if (q.in("UserTypeId") != null && !"3".equals(q.in("UserTypeId"))) throw new Js.Fail("101", "Unknown account type");
        if (mobile.length() < 7) throw new Js.Fail("101", "The mobile number is too short");
        if (q.st.byName(name) != null) throw new Js.Fail("101", "The user name " + name + " is already taken");
        State.User c = q.st.newUser(name, password, mobile, q.in("Email"), m.countryId, "3");
        c.pin = pin;
        c.status = "3";
        c.merchantId = m.id;
        c.merchantName = m.merchantName;
        c.accountNo = m.accountNo;
        profile(q, c);
        c.profile.addProperty("FirstName", first);
        return Js.ok("Cashier " + name + " is added, cashier ID " + c.publicId);
    }

    static void profile(Req q, State.User c) {
        for (String k : new String[]{"FirstName", "MiddleName", "LastName", "Branch"}) {
            String v = q.in(k);
            if (v != null && !v.trim().isEmpty()) c.profile.addProperty(k, v.trim());
        }
    }

    /** MobileUsersBE{CashierId, and any of names, Email, Branch, Mobile, Password, Pin}. */
    static JsonElement update(Req q) {
        State.User c = cashier(q, q.need("CashierId", "Cashier"));
        profile(q, c);
        String email = q.in("Email"), mobile = q.in("Mobile"), password = q.in("Password"), pin = q.in("Pin");
        if (email != null && !email.trim().isEmpty()) c.email = email.trim();
        if (mobile != null && mobile.replaceAll("\\D", "").length() >= 7) c.mobile = mobile.replaceAll("\\D", "");
        if (password != null && !password.isEmpty()) c.password = password;
        if (pin != null && !pin.isEmpty()) c.pin = Identity.pin(pin);
        return Js.ok("Cashier " + c.userName + " is updated");
    }

    /** lstCashiersBE of the merchant, plain (CashierStatus "1" active, "0" inactive); none is "163". */
    static JsonElement list(Req q) {
        State.User m = merchant(q);
        JsonArray list = new JsonArray();
        for (State.User u : q.st.users.values()) {
            if (!"3".equals(u.type) || !m.id.equals(u.merchantId)) continue;
            String full = String.join(" ", Reports.or(Js.str(u.profile, "FirstName"), u.userName),
                    Reports.or(Js.str(u.profile, "LastName"), "")).trim();
            list.add(Js.of("CashierID", u.publicId, "CashierName", full, "CashierMobile", u.mobile, "CashierEmail", u.email,
                    "CashierStatus", u.active ? "1" : "0", "Cashier", u.userName, "Branch", Reports.or(Js.str(u.profile, "Branch"), "")));
        }
        if (list.size() == 0) throw new Js.Fail("163", "You have no cashiers yet");
        JsonObject reply = Js.ok("OK");
        reply.add("lstCashiersBE", list);
        return reply;
    }

    /** Whether a ledger entry is a sale made at the cashier's till. */
    static boolean soldBy(State st, State.Entry e, State.User cashier) {
        JsonObject i = st.pay.info.get(e.id);
        String c = i == null ? null : Js.str(i, "CashierID");
        return c != null && c.equals(cashier.publicId);
    }

    /** Whether a ledger entry is a sale made at the till of any of the merchant's cashiers. */
    static boolean soldByAny(State st, State.Entry e, State.User merchant) {
        JsonObject i = st.pay.info.get(e.id);
        String c = i == null ? null : Js.str(i, "CashierID");
        if (c == null) return false;
        for (State.User u : st.users.values()) {
            if ("3".equals(u.type) && merchant.id.equals(u.merchantId) && c.equals(u.publicId)) return true;
        }
        return false;
    }

    /**
     * TransactionBE{CashierId, StartDate, EndDate}: the cashier's sales in the period, oldest first; a cashier may ask
     * only for itself, a merchant with an empty CashierId gets the sales of all its cashiers. statement =
     * LstStatementReportBE rows, else TransactionsReportsBE with Amount (net) and Vat.
     */
    static JsonElement sales(Req q, boolean statement) {
        JsonObject t = q.part("TransactionBE");
        String id = Req.in(t, "CashierId");
        State.User c;
        if ("3".equals(q.user.type)) {
            if (id != null && !id.trim().isEmpty() && !id.trim().equals(q.user.publicId)) throw new Js.Fail("101", "You can see only your own sales");
            c = q.user;
        } else if (id == null || id.trim().isEmpty()) {
            c = null;
        } else {
            c = cashier(q, id);
        }
        State.User m = c != null ? q.st.users.get(c.merchantId) : merchant(q);
        long[] range = Reports.range(t);
        BigDecimal vatRate = new BigDecimal(q.st.cfg("salesVatPercent", "0"));
        JsonArray list = new JsonArray();
        for (State.Entry e : q.st.ledger) {
            if (!m.accountNo.equals(e.credit) || e.at < range[0] || e.at > range[1]) continue;
            if (c != null ? !soldBy(q.st, e, c) : !soldByAny(q.st, e, m)) continue;
            JsonObject i = q.st.pay.info.get(e.id);
            String who = Reports.or(Js.str(i, "SenderName"), Reports.name(q.st, e.debit));
            if (statement) {
                list.add(Js.of("Date", e.time, "Description", "Payment from " + who, "Amount", Bank.fmt(e.amount), "TranNo", e.id,
                        "RemittanceNo", e.id, "Credit", Bank.fmt(e.amount), "Debit", "0.00"));
            } else {
                BigDecimal net = e.amount.multiply(BigDecimal.valueOf(100)).divide(vatRate.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP);
                list.add(Js.of("Date", e.time, "Description", "Payment from " + who, "Amount", Bank.fmt(net),
                        "vat", Bank.fmt(e.amount.subtract(net)), "RemittanceNo", e.id, "ReceiverName", who, "AmaanoId", e.id,
                        "Credit", Bank.fmt(e.amount), "Debit", "0.00", "Status", "Completed"));
            }
        }
        if (list.size() == 0) throw new Js.Fail("163", "No sales in this period");
        JsonObject reply = Js.ok("OK");
        reply.add(statement ? "lstStatementReportBE" : "lstTransactionsReportsBE", list);
        return reply;
    }
}
