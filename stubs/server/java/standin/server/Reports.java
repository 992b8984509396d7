// Stands in for the app's backend: wallet reports, receipts, e-mailed reports, bank statements (and their PDF) and bank reports.
package standin.server;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Every report is a projection of the one ledger plus the entry details kept in State.pay.info (Sender = user id,
 * SenderName, ReceiverName, ReceiverMobile, Country, City, Status, RemittanceNo, CashierID, RequestNo, Reference ...). Report rows go out plain (the app
 * compares Debit/Credit with "0.00" and shows the rest as is). A wallet report covers the user's wallet account; a
 * cashier sees only the sales made at the cashier's till. Bank statements cover one linked partner-bank account;
 * the statement PDF made by SombankAccountStatementPdfNew is served at GET {base}api/reports/{account}.pdf.
 */
final class Reports {
    private Reports() {
    }

    static void register(Router r) {
        r.session("TransferOperations.svc/GetLastTENTransactionsReport", "login", q -> transfers(q, 10));
        r.session("TransferOperations.svc/GetTransfersReport", "login", q -> transfers(q, Integer.MAX_VALUE));
        r.session("TransferOperations.svc/TransfersReportforeMailForm", "login", Reports::statement);
        r.session("TransferOperations.svc/eMailSendTransactionsReport", "login", q -> email(q, false));
        r.session("remittanceoperations.svc/GetRemittanceReport", "login", q -> remittances(q, false, false));
        r.session("remittanceoperations.svc/RemittanceReportForEmailForm", "login", q -> remittances(q, true, false));
        r.session("remittanceoperations.svc/eMailSendRemittanceReport", "login", q -> email(q, true));
        r.session("remittanceoperations.svc/GetRemittanceFailedReport", "login", q -> remittances(q, false, true));
        r.code("remittanceoperations.svc/GetTransactionReport", Reports::receipt);
        r.session("remittanceoperations.svc/GetAllTransactionsReceipt", "login", Reports::receipt);
        r.code("remittanceoperations.svc/SombankAccountStatement", q -> bankStatement(q, false));
        r.code("remittanceoperations.svc/SombankAccountStatementPdfNew", q -> bankStatement(q, true));
        r.code("remittanceoperations.svc/SombankAccountRecentStatement", Reports::recent);
        r.code("remittanceoperations.svc/SombankAccountSummaryReport", Reports::summary);
        r.session("remittanceoperations.svc/GetSomBankRemittanceReport", "login", q -> bankReport(q, "bank-deposit"));
        r.session("remittanceoperations.svc/GetSomBankLinkedReport", "login", q -> bankReport(q, "bank-withdraw"));
        r.session("remittanceoperations.svc/GetSomBankTransferdReport", "login", q -> bankReport(q, "bank-transfer"));
        r.session("remittanceoperations.svc/GetSomBankLocalTransferdReport", "login", q -> bankReport(q, "bank-local"));
        r.session("remittanceoperations.svc/GetSomBankTranReceipt", "login", Reports::bankReceipt);
        r.session("remittanceoperations.svc/GetSomBankLocalTranReceipt", "login", Reports::bankReceipt);
    }

    static JsonObject info(State st, State.Entry e) {
        JsonObject i = st.pay.info.get(e.id);
        return i != null ? i : new JsonObject();
    }

    static String or(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    static String name(State st, String account) {
        State.Account a = st.accounts.get(account);
        return a != null ? a.name : account;
    }

    /** The number a report shows for an entry: the remittance number, bank request number, else the entry id. */
    static String number(State st, State.Entry e) {
        JsonObject i = info(st, e);
        return or(Js.str(i, "RemittanceNo"), or(Js.str(i, "RequestNo"), e.id));
    }

    static boolean remittance(State.Entry e) {
        return e.type != null && e.type.startsWith("remittance");
    }

    /** Done remittances say so; anything else (failed, pending, on hold ...) is listed by GetRemittanceFailedReport. */
    static boolean unfinished(String status) {
        return status != null && !status.matches("(?i)completed?|processed|paid|success(ful)?|sent|delivered|ok");
    }

    // ---- wallet ----

    /** The user's wallet entries, oldest first; a cashier gets only the entries of the cashier's till. */
    static List<State.Entry> wallet(Req q) {
        State.User u = q.user;
        String acct = u.accountNo;
        List<State.Entry> out = new ArrayList<>();
        for (State.Entry e : q.st.ledger) {
            if (acct == null || !(acct.equals(e.debit) || acct.equals(e.credit))) continue;
            if ("3".equals(u.type) && !Cashiers.soldBy(q.st, e, u)) continue;
            out.add(e);
        }
        out.sort((x, y) -> Long.compare(x.at, y.at));
        return out;
    }

    /** TransactionsReportsBE of a wallet entry seen from the account. */
    static JsonObject row(State st, State.Entry e, String account) {
        JsonObject i = info(st, e);
        boolean out = account.equals(e.debit);
        String other = out ? or(Js.str(i, "ReceiverName"), name(st, e.credit)) : or(Js.str(i, "SenderName"), name(st, e.debit));
        return Js.of("Date", e.time, "Description", e.note, "Debit", out ? Bank.fmt(e.amount.add(e.fee)) : "0.00",
                "Credit", out ? "0.00" : Bank.fmt(e.amount), "Amount", Bank.fmt(e.amount), "ReceiverName", other,
                "RemittanceNo", number(st, e), "AmaanoId", e.id, "Status", or(Js.str(i, "Status"), "Completed"),
                "vat", "0.00");
    }

    static JsonElement transfers(Req q, int max) {
        JsonArray list = new JsonArray();
        List<State.Entry> all = wallet(q);
        for (int k = all.size() - 1; k >= 0 && list.size() < max; k--) list.add(row(q.st, all.get(k), q.user.accountNo));
        if (list.size() == 0) throw new Js.Fail("163", "No transactions yet");
        JsonObject reply = Js.ok("OK");
        reply.add("lstTransactionsReportsBE", list);
        return reply;
    }

    /** TransactionBE{StartDate, EndDate}: statement rows with the running balance (LstStatementReportBE), oldest first. */
    static JsonElement statement(Req q) {
        long[] range = range(q.part("TransactionBE"));
        JsonArray rows = new JsonArray(), lines = new JsonArray();
        BigDecimal balance = BigDecimal.ZERO;
        String acct = q.user.accountNo;
        for (State.Entry e : wallet(q)) {
            boolean out = acct.equals(e.debit);
            balance = out ? balance.subtract(e.amount.add(e.fee)) : balance.add(e.amount);
            if (e.at < range[0] || e.at > range[1]) continue;
            JsonObject r = row(q.st, e, acct);
            rows.add(Js.of("Date", e.time, "Description", e.note, "Debit", Js.str(r, "Debit"), "Credit", Js.str(r, "Credit"),
                    "Balance", Bank.fmt(balance), "TranNo", e.id, "Amount", Bank.fmt(e.amount), "RemittanceNo", number(q.st, e),
                    "vat", "0.00"));
            lines.add(r);
        }
        if (rows.size() == 0) throw new Js.Fail("163", "No transactions in this period");
        JsonObject reply = Js.ok("OK");
        reply.add("lstStatementReportBE", rows);
        reply.add("lstTransactionsReportsBE", lines);
        return reply;
    }

    /** Remittances of the wallet, newest first; dated = within TransactionBE{StartDate, EndDate}; open = not finished. */
    static JsonElement remittances(Req q, boolean dated, boolean open) {
        long[] range = dated ? range(q.part("TransactionBE")) : new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        JsonArray list = new JsonArray();
        List<State.Entry> all = wallet(q);
        for (int k = all.size() - 1; k >= 0; k--) {
            State.Entry e = all.get(k);
            if (!remittance(e) || !q.user.accountNo.equals(e.debit) || e.at < range[0] || e.at > range[1]) continue;
            JsonObject i = info(q.st, e);
            if (open && !unfinished(Js.str(i, "Status"))) continue;
            JsonObject r = detail(q.st, e);
            r.addProperty("Debit", Bank.fmt(e.amount.add(e.fee)));
            r.addProperty("Credit", "0.00");
            r.addProperty("Comm", Bank.fmt(e.fee));
            list.add(r);
        }
        if (list.size() == 0) throw new Js.Fail("163", open ? "No failed or pending remittances" : "No remittances yet");
        JsonObject reply = Js.ok("OK");
        reply.add("lstTransactionsReportsBE", list);
        return reply;
    }

    /** LstTransactionsReportsBE with the receipt fields of an entry. */
    static JsonObject detail(State st, State.Entry e) {
        JsonObject i = info(st, e);
        return Js.of("RemittanceNo", number(st, e), "AmaanoId", e.id, "Date", e.time, "Description", e.note,
                "Amount", Bank.fmt(e.amount), "Comm", Bank.fmt(e.fee), "ReceiverName", or(Js.str(i, "ReceiverName"), name(st, e.credit)),
                "Mobile", Js.str(i, "ReceiverMobile"), "Country", Js.str(i, "Country"), "City", Js.str(i, "City"),
                "Account", or(Js.str(i, "Account"), house(st, e.credit) ? or(Js.str(i, "ReceiverMobile"), "") : e.credit),
                "Status", or(Js.str(i, "Status"), "Completed"),
                "DeliveryMethod", or(Js.str(i, "DeliveryMethod"), method(e)), "PurposeOfMoney", Js.str(i, "Purpose"),
                "Message", Js.str(i, "Message"), "DebitAccountNo", or(Js.str(i, "DebitAccountNo"), e.debit),
                "DebitAccountName", or(Js.str(i, "DebitAccountName"), or(Js.str(i, "SenderName"), name(st, e.debit))));
    }

    /** A house account (biller, other bank, payout network): its number means nothing to the user. */
    static boolean house(State st, String account) {
        State.Account a = st.accounts.get(account);
        return a == null || State.SYSTEM.equals(a.owner);
    }

    static String method(State.Entry e) {
        if (remittance(e)) return "Remittance";
        if (e.type.startsWith("bank")) return "Bank";
        if ("bill".equals(e.type)) return "Bill payment";
        return "Wallet";
    }

    /** TransactionBE.RemitNo: the entry with that id, remittance number or bank reference, if it is the caller's. */
    static JsonElement receipt(Req q) {
        State.User u = Bank.user(q);
        String no = Req.need(q.part("TransactionBE"), "RemitNo", "Reference number");
        State.Entry e = find(q.st, no);
        if (e == null || !mine(q, e, u)) throw new Js.Fail("163", "No transaction with reference " + no);
        JsonObject reply = Js.ok("OK");
        JsonArray list = new JsonArray();
        list.add(detail(q.st, e));
        reply.add("lstTransactionsReportsBE", list);
        return reply;
    }

    static State.Entry find(State st, String no) {
        for (State.Entry e : st.ledger) {
            JsonObject i = info(st, e);
            if (no.equals(e.id) || no.equals(Js.str(i, "RemittanceNo")) || no.equals(Js.str(i, "RequestNo"))
                    || no.equals(Js.str(i, "Reference"))) return e;
        }
        return null;
    }

    static boolean mine(Req q, State.Entry e, State.User u) {
        if (u.id.equals(Js.str(info(q.st, e), "Sender"))) return true;
        if (u.accountNo != null && (u.accountNo.equals(e.debit) || u.accountNo.equals(e.credit))) {
            return !"3".equals(u.type) || Cashiers.soldBy(q.st, e, u);
        }
        Set<String> links = Bank.bank(q).links(u.id);
        return links.contains(e.debit) || links.contains(e.credit);
    }

    /** Records an e-mail with the report of TransactionBE{StartDate, EndDate} in the outbox. */
    static JsonElement email(Req q, boolean remittances) {
        String to = q.user.email;
        if (to == null || !to.contains("@")) throw new Js.Fail("101", "Add an e-mail address to your profile first");
        JsonObject reply = (JsonObject) (remittances ? remittances(q, true, false) : statement(q));
        StringBuilder text = new StringBuilder();
        JsonArray rows = reply.getAsJsonArray(remittances ? "lstTransactionsReportsBE" : "lstStatementReportBE");
        for (JsonElement x : rows) {
            JsonObject r = x.getAsJsonObject();
            text.append(Js.str(r, "Date")).append("  ").append(Js.str(r, "Description")).append("  ")
                    .append(remittances ? Js.str(r, "Amount") + " " + Js.str(r, "Status") : Js.str(r, "Debit") + " / "
                            + Js.str(r, "Credit") + "  " + Js.str(r, "Balance")).append('\n');
        }
        String subject = (remittances ? "Remittance report " : "Statement ") + "of wallet " + q.user.accountNo;
        q.st.outbox.add(Js.of("to", to, "purpose", "email", "subject", subject, "time", q.st.stamp(q.st.now()),
                "text", subject + "\n" + text));
        return Js.ok("The report was sent to " + to);
    }

    // ---- dates ----

    /** [start, end] in millis from StartDate / EndDate (or SDate / EDate); a date without a time covers the whole day. */
    static long[] range(JsonObject o) {
        String s = Req.in(o, "StartDate") != null ? Req.in(o, "StartDate") : Req.in(o, "SDate");
        String e = Req.in(o, "EndDate") != null ? Req.in(o, "EndDate") : Req.in(o, "EDate");
        long from = s == null || s.trim().isEmpty() ? Long.MIN_VALUE : day(s, false);
        long to = e == null || e.trim().isEmpty() ? Long.MAX_VALUE : day(e, true);
        if (from > to) throw new Js.Fail("101", "The start date is after the end date");
        return new long[]{from, to};
    }

    private static final String[] TIMED = {"MM/dd/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy HH:mm"};
    private static final String[] DAYS = {"MM/dd/yyyy", "MM-dd-yyyy", "yyyyMMdd", "yyyy/MM/dd", "yyyy-MM-dd", "dd-MMM-yyyy", "dd/MM/yyyy"};

    static long day(String text, boolean end) {
        String s = text.trim();
        for (String p : TIMED) {
            Date d = parse(p, s);
            if (d != null) return d.getTime() + (end ? 999 : 0);
        }
        for (String p : DAYS) {
            Date d = parse(p, s);
            if (d != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(d);
                if (end) c.add(Calendar.DAY_OF_MONTH, 1);
                return c.getTimeInMillis() - (end ? 1 : 0);
            }
        }
        throw new Js.Fail("101", "Unreadable date " + s);
    }

    static Date parse(String pattern, String s) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date d = f.parse(s, pos);
        return d != null && pos.getIndex() == s.length() ? d : null;
    }

    // ---- partner-bank statements ----

    /** Entries of a bank account, oldest first, each with the balance after it. */
    static Map<State.Entry, BigDecimal> bankLines(State st, String account) {
        List<State.Entry> all = new ArrayList<>();
        for (State.Entry e : st.ledger) if (account.equals(e.debit) || account.equals(e.credit)) all.add(e);
        all.sort((x, y) -> Long.compare(x.at, y.at));
        Map<State.Entry, BigDecimal> out = new LinkedHashMap<>();
        BigDecimal balance = BigDecimal.ZERO;
        for (State.Entry e : all) {
            balance = account.equals(e.debit) ? balance.subtract(e.amount.add(e.fee)) : balance.add(e.amount);
            out.put(e, balance);
        }
        return out;
    }

    /** TMTLoginBE{Accountno, SDate, EDate (yyyyMMdd)}: Statement rows, or the PDF of them; "901" when there are none. */
    static JsonElement bankStatement(Req q, boolean pdf) {
        JsonObject t = q.part("TMTLoginBE");
        JsonObject a = Bank.own(q, Req.in(t, "Accountno"));
        String no = Js.str(a, "Accountno");
        long[] range = range(t);
        JsonArray rows = new JsonArray();
        for (Map.Entry<State.Entry, BigDecimal> x : bankLines(q.st, no).entrySet()) {
            State.Entry e = x.getKey();
            if (e.at < range[0] || e.at > range[1]) continue;
            boolean out = no.equals(e.debit);
            rows.add(Js.of("Date", q.st.stamp(e.at).substring(0, 11), "Description", e.note,
                    "Debit", out ? Bank.fmt(e.amount.add(e.fee)) : "0.00", "Credit", out ? "0.00" : Bank.fmt(e.amount),
                    "Balance", Bank.fmt(x.getValue())));
        }
        if (rows.size() == 0) throw new Js.Fail("901", "There are no transactions on account " + no + " in this period");
        if (!pdf) {
            JsonObject reply = Js.ok("OK");
            reply.add("Statement", rows);
            return reply;
        }
        List<String> lines = new ArrayList<>();
        lines.add(q.st.cfg("bankName", "Partner bank") + " - account statement");
        lines.add("Account " + no + "  " + Js.str(a, "AccountName") + "  (" + Js.str(a, "AccountType") + ")");
        lines.add("Period " + Req.in(t, "SDate") + " - " + Req.in(t, "EDate") + "   printed " + q.st.stamp(q.st.now()));
        lines.add("");
        lines.add(String.format("%-12s %-44s %11s %11s %12s", "Date", "Description", "Debit", "Credit", "Balance"));
        for (JsonElement x : rows) {
            JsonObject r = x.getAsJsonObject();
            String d = Js.str(r, "Description");
            lines.add(String.format("%-12s %-44s %11s %11s %12s", Js.str(r, "Date"), d.length() > 44 ? d.substring(0, 44) : d,
                    Js.str(r, "Debit"), Js.str(r, "Credit"), Js.str(r, "Balance")));
        }
        Bank.bank(q).pdfs.put(no, pdf(lines));
        return Js.ok("Your statement is ready");
    }

    /** TMTLoginBE.Accountno: the last four movements (Lastfourtransbe{date dd/MMM/yyyy, desc, amount, type}). */
    static JsonElement recent(Req q) {
        String no = Js.str(Bank.own(q, Req.in(q.part("TMTLoginBE"), "Accountno")), "Accountno");
        List<State.Entry> all = new ArrayList<>(bankLines(q.st, no).keySet());
        JsonArray list = new JsonArray();
        for (int k = all.size() - 1; k >= 0 && list.size() < 4; k--) {
            State.Entry e = all.get(k);
            boolean out = no.equals(e.debit);
            list.add(Js.of("date", new SimpleDateFormat("dd/MMM/yyyy", Locale.US).format(new Date(e.at)), "desc", e.note,
                    "amount", Bank.fmt(out ? e.amount.add(e.fee) : e.amount), "type", out ? "debit" : "credit"));
        }
        JsonObject reply = Js.ok("OK");
        reply.add("Lastfourtransbe", list);
        return reply;
    }

    /**
     * TMTLoginBE{Accountno, Type DAY | WEEK | MONTH | ALL}: money in and out over the period and the share of the
     * money in that was kept (AccountSummaryReport{income, expense, balanceRate}).
     */
    static JsonElement summary(Req q) {
        JsonObject t = q.part("TMTLoginBE");
        String no = Js.str(Bank.own(q, Req.in(t, "Accountno")), "Accountno");
        String type = String.valueOf(Req.in(t, "Type")).trim().toUpperCase(Locale.ROOT);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        boolean week = type.contains("WEEK"), month = type.contains("MONTH"), day = type.contains("DAY");
        if (week) c.add(Calendar.DAY_OF_MONTH, -6);
        else if (month) c.set(Calendar.DAY_OF_MONTH, 1);
        long from = week || month || day ? c.getTimeInMillis() : Long.MIN_VALUE;
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (State.Entry e : bankLines(q.st, no).keySet()) {
            if (e.at < from) continue;
            if (no.equals(e.debit)) out = out.add(e.amount.add(e.fee));
            else in = in.add(e.amount);
        }
        BigDecimal rate = in.signum() == 0 ? BigDecimal.ZERO
                : in.subtract(out).max(BigDecimal.ZERO).multiply(BigDecimal.valueOf(100)).divide(in, 1, RoundingMode.HALF_UP);
        JsonObject reply = Js.ok("OK");
        reply.add("AccountSummaryReport", Js.of("income", Bank.fmt(in), "expense", Bank.fmt(out), "balanceRate", rate.toPlainString()));
        return reply;
    }

    // ---- partner-bank reports ----

    /** The user's bank movements of a kind (bank-local also lists instant payments), newest first; withdrawals add open requests. */
    static JsonElement bankReport(Req q, String type) {
        JsonArray list = new JsonArray();
        for (State.Entry e : Bank.newestFirst(q.st.ledger)) {
            JsonObject i = info(q.st, e);
            boolean kind = type.equals(e.type) || ("bank-local".equals(type) && "bank-instant".equals(e.type));
            if (kind && q.user.id.equals(Js.str(i, "Sender"))) list.add(bankRow(q.st, e));
        }
        if ("bank-withdraw".equals(type)) {
            for (JsonObject r : Bank.bank(q).requests) if (q.user.id.equals(Js.str(r, "Sender"))) list.add(requestRow(r));
        }
        if (list.size() == 0) throw new Js.Fail("163", "No transactions yet");
        JsonObject reply = Js.ok("OK");
        reply.add("lstTransactionsReportsBE", list);
        return reply;
    }

    static JsonObject bankRow(State st, State.Entry e) {
        JsonObject r = detail(st, e);
        r.addProperty("RemittanceNo", or(Js.str(info(st, e), "RequestNo"), e.id));
        return r;
    }

    static JsonObject requestRow(JsonObject r) {
        return Js.of("RemittanceNo", Js.str(r, "RequestNo"), "Account", Js.str(r, "Account"), "Date", Js.str(r, "Date"),
                "Description", "Withdrawal request to wallet " + Js.str(r, "Wallet"), "Amount", Js.str(r, "Amount"),
                "ReceiverName", Js.str(r, "AccountName"), "Status", Js.str(r, "Status"), "DeliveryMethod", "Bank",
                "DebitAccountNo", Js.str(r, "Account"), "DebitAccountName", Js.str(r, "AccountName"));
    }

    /** TransactionBE.RemitNo: the user's bank movement (or withdrawal request) with that request number or reference. */
    static JsonElement bankReceipt(Req q) {
        String no = Req.need(q.part("TransactionBE"), "RemitNo", "Reference number");
        JsonObject row = null;
        State.Entry e = find(q.st, no);
        if (e != null && q.user.id.equals(Js.str(info(q.st, e), "Sender"))) row = bankRow(q.st, e);
        for (JsonObject r : Bank.bank(q).requests) {
            if (no.equals(Js.str(r, "RequestNo")) && q.user.id.equals(Js.str(r, "Sender"))) row = requestRow(r);
        }
        if (row == null) throw new Js.Fail("163", "No transaction with reference " + no);
        JsonObject reply = Js.ok("OK");
        JsonArray list = new JsonArray();
        list.add(row);
        reply.add("lstTransactionsReportsBE", list);
        return reply;
    }

    // ---- the statement PDF ----

    /** The stored statement PDF for a request path ending in reports/{account}.pdf, or null. */
    static byte[] pdfFor(State st, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return st.bank.pdfs.get(name.substring(0, name.length() - 4));
    }

    /** A plain PDF 1.4 of text lines (Courier 8 pt, A4 landscape, 48 lines a page). */
    static byte[] pdf(List<String> lines) {
        int perPage = 48, pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 8 Tf 10 TL 36 560 Td\n");
            for (int k = p * perPage; k < Math.min(lines.size(), (p + 1) * perPage); k++) {
                text.append('(').append(escape(lines.get(k))).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 842 595] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.size()];
        for (int k = 0; k < objects.size(); k++) {
            offsets[k] = out.length();
            out.append(k + 1).append(" 0 obj\n").append(objects.get(k)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.writeBytes(out.toString().getBytes(StandardCharsets.ISO_8859_1));
        return b.toByteArray();
    }

    /** Latin-1 text with PDF string escapes; other characters become '?'. */
    static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32 || ch > 255) b.append('?');
            else b.append(ch);
        }
        return b.toString();
    }
}
