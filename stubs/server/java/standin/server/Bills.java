// Stands in for the app's backend: bill payment (meters, saved meters, history, online and offline payments).
package standin.server;

import java.math.BigDecimal;
import java.util.Collections;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Billers are the seed list billServices; the meters they know (customer name, amount due) are seed billMeters.
 * The app ties three flows to biller ids: "1001" MeterValidate + BillPaymentRequest, "1002" the Nuwaco pair and
 * "1056" the Kobciye pair. A payment moves the money from the wallet to the biller's house account, lowers the
 * meter's amount due, saves the meter for the payer and shows in the payer's history. Offline billers (reference
 * number and remarks, or BillPaymentBMBE for the card-number billers) take any amount.
 */
final class Bills {
    private Bills() {
    }

    static void register(Router r) {
        r.session("remittanceoperations.svc/MeterValidate", "login", q -> validate(q, "1001"));
        r.session("remittanceoperations.svc/NuwacoMeterValidate", "login", q -> validate(q, "1002"));
        r.session("remittanceoperations.svc/KobciyeValidate", "login", q -> validate(q, "1056"));
        r.session("remittanceoperations.svc/BillPaymentRequest", "login", q -> pay(q, "1001"));
        r.session("remittanceoperations.svc/NuwacoBillPaymentRequest", "login", q -> pay(q, "1002"));
        r.session("remittanceoperations.svc/KobciyeBillPaymentRequest", "login", q -> pay(q, "1056"));
        r.session("remittanceoperations.svc/BillPaymentOfflineRequest", "login", q -> {
            JsonObject b = q.part("BillPaymentRequestBE");
            return offline(q, Req.in(b, "BillServiceId"), Req.in(b, "AmountPaid"), Req.need(b, "ReferenceNo", "Reference number"),
                    Req.in(b, "Remarks"));
        });
        r.session("remittanceoperations.svc/BillPaymentBilleMeidaRequest", "login", Bills::cardBill);
        r.session("remittanceoperations.svc/BillPaymentHagbadRequest", "login", Bills::cardBill);
        r.session("remittanceoperations.svc/BillPaymentBeneficiaryLIst", "login", Bills::savedMeters);
        r.session("remittanceoperations.svc/BillPaymentHistory", "login", Bills::history);
        r.session("remittanceoperations.svc/BillPaymentDeleteBeneficiary", "login", q -> {
            JsonObject d = q.part("BillPaymentDelBE");
            String service = Req.in(d, "BillServiceId"), meter = Req.need(d, "meter", "Meter number");
            boolean gone = Bank.bank(q).saved.removeIf(b -> q.user.id.equals(Js.str(b, "Owner")) && "bill".equals(Js.str(b, "Kind"))
                    && meter.equals(Js.str(b, "AccountNo")) && String.valueOf(service).equals(Js.str(b, "BillServiceId")));
            if (!gone) throw new Js.Fail("101", "There is no saved meter " + meter);
            return Js.ok("The meter " + meter + " was removed from your list");
        });
    }

    /** The biller of the seed list with this id ("101" when unknown or inactive). */
    static JsonObject biller(Req q, String id) {
        for (JsonElement e : q.st.list("billServices")) {
            JsonObject b = e.getAsJsonObject();
            if (String.valueOf(id).trim().equals(Js.str(b, "BillServiceId"))) {
                if ("0".equals(Js.str(b, "Active"))) throw new Js.Fail("101", Js.str(b, "BillServiceName") + " does not take payments yet");
                return b;
            }
        }
        throw new Js.Fail("101", "Unknown bill provider");
    }

    static JsonObject meter(Req q, String service, String no) {
        JsonObject m = Bank.bank(q).meters.get(service + ":" + no);
        if (m == null) throw new Js.Fail("101", Js.str(biller(q, service), "BillServiceName") + " has no customer with number " + no);
        return m;
    }

    /** BillPaymentGetBE.meter: the customer name and amount due, encrypted (MeterValidateResponse). */
    static JsonElement validate(Req q, String service) {
        biller(q, service);
        JsonObject m = meter(q, service, Req.need(q.part("BillPaymentGetBE"), "meter", "Meter number"));
        JsonObject reply = Js.ok("OK");
        reply.addProperty("CustomerName", Codec.E(Js.str(m, "CustomerName")));
        reply.addProperty("Balance", Codec.E(Js.str(m, "Balance")));
        return reply;
    }

    /** BillPaymentRequestBE{AmountPaid, MeterNo, BillServiceId, ...} and Pin: at most the amount due. */
    static JsonElement pay(Req q, String defaultService) {
        JsonObject b = q.part("BillPaymentRequestBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        String service = Req.in(b, "BillServiceId");
        if (service == null || service.trim().isEmpty()) service = defaultService;
        JsonObject biller = biller(q, service);
        String no = Req.need(b, "MeterNo", "Meter number");
        JsonObject m = meter(q, service, no);
        BigDecimal amount = Bank.money(Req.in(b, "AmountPaid"), "amount"), due = new BigDecimal(Js.str(m, "Balance"));
        if (amount.compareTo(due) > 0) throw new Js.Fail("101", "You cannot pay more than the amount due (" + Bank.fmt(due) + ")");
        State.Entry e = post(q, biller, amount, "Bill " + Js.str(biller, "BillServiceName") + " " + no, no, Js.str(m, "CustomerName"),
                null);
        m.addProperty("Balance", Bank.fmt(due.subtract(amount)));
        Bank.bank(q).save(q.st, q.user.id, "bill", no, "BillServiceId", service, "CustomerName", Js.str(m, "CustomerName"),
                "Balance", Js.str(m, "Balance"));
        return receipt(q, e, "Your payment to " + Js.str(biller, "BillServiceName") + " is done");
    }

    /** An offline biller: any amount against the customer's reference number. */
    static JsonObject offline(Req q, String service, String amountText, String reference, String remarks) {
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        JsonObject biller = biller(q, service);
        BigDecimal amount = Bank.money(amountText, "amount");
        State.Entry e = post(q, biller, amount, "Bill " + Js.str(biller, "BillServiceName") + " " + reference, reference, null, remarks);
        return receipt(q, e, "Your payment to " + Js.str(biller, "BillServiceName") + " is done");
    }

    /** BillPaymentBMBE{BillServiceId, cardid, customermobile, amount, remarks}. */
    static JsonElement cardBill(Req q) {
        JsonObject b = q.part("BillPaymentBMBE");
        return offline(q, Req.in(b, "BillServiceId"), Req.in(b, "amount"), Req.need(b, "cardid", "Card number"), Req.in(b, "remarks"));
    }

    static State.Entry post(Req q, JsonObject biller, BigDecimal amount, String note, String reference, String customer, String remarks) {
        String id = Js.str(biller, "BillServiceId");
        Bank.bank(q); // the bank's seed reaches the ledger before this payment
        State.Account house = q.st.house("BILL-" + id, Js.str(biller, "BillServiceName"));
        State.Entry e = Bank.post(q, "bill", Bank.wallet(q, null), house, amount, BigDecimal.ZERO, note,
                "BillServiceId", id, "ReceiverName", Js.str(biller, "BillServiceName"), "Account", reference,
                "CustomerName", customer, "Message", remarks, "Status", "Completed");
        q.st.pay.info.get(e.id).addProperty("Reference", id + "-" + e.id.replaceAll("\\D", ""));
        return e;
    }

    /** TransactionBE{RemitNo, EndDate (plain), NecsomTransactionID (the biller's reference), MobileUsersBE.AccountBalance}. */
    static JsonObject receipt(Req q, State.Entry e, String description) {
        JsonObject reply = Js.ok(description);
        reply.add("TransactionBE", Js.of("RemitNo", e.id, "EndDate", e.time, "Amount", Bank.fmt(e.amount),
                "NecsomTransactionID", Codec.E(Js.str(q.st.pay.info.get(e.id), "Reference")),
                "MobileUsersBE", Js.of("AccountBalance", Codec.E(Bank.fmt(q.st.account(q.user).balance)))));
        return reply;
    }

    /** BillPaymentBE.BillServiceId: the payer's saved meters of that biller, encrypted. */
    static JsonElement savedMeters(Req q) {
        String service = Req.in(q.part("BillPaymentBE"), "BillServiceId");
        JsonArray list = new JsonArray();
        for (JsonObject b : Bank.bank(q).saved(q.user.id, "bill")) {
            if (!String.valueOf(service).equals(Js.str(b, "BillServiceId"))) continue;
            JsonObject m = Bank.bank(q).meters.get(service + ":" + Js.str(b, "AccountNo"));
            list.add(Js.enc(Js.of("BillServiceId", service, "MeterNo", Js.str(b, "AccountNo"), "CustomerName", Js.str(b, "CustomerName"),
                    "Balance", m != null ? Js.str(m, "Balance") : Js.str(b, "Balance")), Collections.emptySet()));
        }
        if (list.size() == 0) throw new Js.Fail("163", "No saved meters");
        JsonObject reply = Js.ok("OK");
        reply.add("BillPaymentBE", list);
        return reply;
    }

    /** BillPaymentHistoryBE.BillServiceId: the payer's payments to that biller, newest first (MeterCustName encrypted). */
    static JsonElement history(Req q) {
        String service = Req.in(q.part("BillPaymentHistoryBE"), "BillServiceId");
        JsonArray list = new JsonArray();
        for (State.Entry e : Bank.newestFirst(q.st.ledger)) {
            JsonObject info = q.st.pay.info.get(e.id);
            if (!"bill".equals(e.type) || info == null || !q.user.id.equals(Js.str(info, "Sender"))
                    || !String.valueOf(service).equals(Js.str(info, "BillServiceId"))) continue;
            String customer = Js.str(info, "CustomerName");
            list.add(Js.of("MeterCustName", Codec.E(customer != null ? customer : Js.str(info, "ReceiverName")),
                    "MeterNo", Js.str(info, "Account"), "Amount", Bank.fmt(e.amount), "TranCode", e.id, "TranDate", e.time));
        }
        if (list.size() == 0) throw new Js.Fail("163", "No payments yet");
        JsonObject reply = Js.ok("OK");
        reply.add("BillPaymentHistory", list);
        return reply;
    }
}
