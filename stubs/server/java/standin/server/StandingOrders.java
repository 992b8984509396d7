// Stands in for the app's backend: standing orders, i.e. scheduled remittances to a saved beneficiary.
package standin.server;

import java.util.Collections;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An order names one of the user's saved remittance beneficiaries (State.pay.beneficiaries, kind "remit") by
 * RecvrID and is unique per beneficiary and OrderType ("Monthly" on DayOfMonth, or "Daily"). The list shows each
 * order's state from its dates (Scheduled, Active, Expired). Orders are kept, listed and deleted here; nothing
 * runs them (the stand-in has no scheduler).
 */
final class StandingOrders {
    private StandingOrders() {
    }

    static void register(Router r) {
        r.session("remittanceoperations.svc/StandingOrderList", "login", StandingOrders::list);
        r.session("remittanceoperations.svc/SubmitStandingOrder", "login", StandingOrders::submit);
        r.session("remittanceoperations.svc/DeleteStandingOrder", "login", q -> {
            JsonObject o = q.part("StandingOrderBE");
            String receiver = Req.need(o, "RecvrID", "Beneficiary"), type = Req.need(o, "OrderType", "Order type");
            boolean gone = Bank.bank(q).orders.removeIf(x -> q.user.id.equals(Js.str(x, "Owner"))
                    && receiver.equals(Js.str(x, "RecvrID")) && type.equalsIgnoreCase(Js.str(x, "OrderType")));
            if (!gone) throw new Js.Fail("163", "There is no such standing order");
            return Js.ok("The standing order was deleted");
        });
    }

    /** StandingOrderBE{RecvrID, Location, RecCountry, Purpose, DayOfMonth, StartDate, EndDate, Amount, Message, OrderType} and Pin. */
    static JsonElement submit(Req q) {
        JsonObject o = q.part("StandingOrderBE");
        Identity.checkPin(q.st, q.user, q.need("Pin", "PIN"));
        String receiver = Req.need(o, "RecvrID", "Beneficiary"), type = Req.need(o, "OrderType", "Order type");
        JsonObject b = q.st.pay.beneficiary(q.user.id, "remit", receiver);
        if (b == null) throw new Js.Fail("101", "Choose one of your saved beneficiaries");
        if (!type.equalsIgnoreCase("Monthly") && !type.equalsIgnoreCase("Daily")) throw new Js.Fail("101", "Unknown order type " + type);
        String day = Req.in(o, "DayOfMonth");
        if (type.equalsIgnoreCase("Monthly") && (day == null || !day.trim().matches("([1-9]|[12][0-9]|3[01])"))) {
            throw new Js.Fail("101", "Choose the day of the month");
        }
        String start = Req.need(o, "StartDate", "Start date"), end = Req.need(o, "EndDate", "End date");
        long from = Reports.day(start, false), to = Reports.day(end, true);
        if (to < from) throw new Js.Fail("101", "The end date is before the start date");
        if (to < q.st.now()) throw new Js.Fail("101", "The end date has passed");
        String amount = Bank.fmt(Bank.money(Req.in(o, "Amount"), "amount"));
        for (JsonObject x : Bank.bank(q).orders) {
            if (q.user.id.equals(Js.str(x, "Owner")) && receiver.equals(Js.str(x, "RecvrID")) && type.equalsIgnoreCase(Js.str(x, "OrderType"))) {
                throw new Js.Fail("101", "You already have a " + type.toLowerCase() + " order for this beneficiary, delete it first");
            }
        }
        String name = Remit.fullName(b);
        Bank.bank(q).orders.add(Js.of("Owner", q.user.id, "RecvrID", receiver, "ReceiverName", name, "Mobile", Js.str(b, "MobileNo"),
                "Location", Reports.or(Req.in(o, "Location"), Js.str(b, "City")), "RecCountry", Reports.or(Req.in(o, "RecCountry"), Js.str(b, "Country")),
                "Purpose", Req.in(o, "Purpose"), "DayOfMonth", type.equalsIgnoreCase("Monthly") ? day.trim() : "", "StartDate", start,
                "EndDate", end, "From", from, "To", to, "Amount", amount, "Message", Req.in(o, "Message"),
                "OrderType", type, "SenderID", q.user.publicId, "RegDate", q.st.stamp(q.st.now())));
        return Js.ok("Your standing order to " + name + " is saved");
    }

    /** The user's orders (lstStandingOrderBE), all strings encrypted; none is "163". */
    static JsonElement list(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject x : Bank.bank(q).orders) {
            if (!q.user.id.equals(Js.str(x, "Owner"))) continue;
            long now = q.st.now(), from = x.get("From").getAsLong(), to = x.get("To").getAsLong();
            JsonObject row = x.deepCopy();
            for (String k : new String[]{"Owner", "From", "To"}) row.remove(k);
            row.addProperty("OrderStatus", now > to ? "Expired" : now < from ? "Scheduled" : "Active");
            list.add(Js.enc(row, Collections.emptySet()));
        }
        if (list.size() == 0) throw new Js.Fail("163", "You have no standing orders");
        JsonObject reply = Js.ok("OK");
        reply.add("lstStandingOrderBE", list);
        return reply;
    }
}
