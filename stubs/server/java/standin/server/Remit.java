// Stands in for the app's backend: international remittance (send fund, multi-remittance, commission, beneficiaries) and mobile money.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A remittance goes either to a cash pick-up city (BeneficiaryBE.City = E(AgentCode) of a seed city whose country
 * offers Cash; commission = the country's Fee per cent) or, when City is no pick-up city, to a mobile-money wallet
 * of the provider whose MMTServicePrefix starts the number (commission = the provider's comm per cent, amount
 * within its minimum/maximum). The sender pays amount plus commission; the ledger types are "remittance" and
 * "remittance-mobile" (the daily remittance limit counts them); the money goes to the house accounts
 * REMIT-&lt;CountryId&gt; and MMT-&lt;MMTServicesId&gt;. Saved beneficiaries: kind "remit" (BenTypeId 1) and "mobile" (2).
 */
final class Remit {
    private Remit() {
    }

    static void register(Router r) {
        r.session("remittanceoperations.svc/RemittanceGetBenefeciaryList", "login", Remit::list);
        r.session("remittanceoperations.svc/RemittanceGetALLBenefeciaryList", "login", Remit::list);
        r.session("remittanceoperations.svc/StandingOrderGetBenefeciaryList", "login", Remit::list);
        r.session("remittanceoperations.svc/DeleteBenefeciaries", "login", Remit::delete);
        r.session("remittanceoperations.svc/RemittanceGetCommission", "login", Remit::commission);
        r.session("remittanceoperations.svc/SubmitRemittanceSendRequest", "login", q -> send(q, false));
        r.session("remittanceoperations.svc/SubmitRemittanceSendRequestForRecentBenefeciaries", "login", q -> send(q, true));
        r.session("remittanceoperations.svc/MultiRemittanceSendRequest", "login", Remit::multi);
        // mobile money (the provider list, MobileProviderDetails, is in Catalogues)
        r.session("remittanceoperations.svc/RemittanceGetBenefeciaryListMobile", "login", Remit::mobileList);
        r.code("remittanceoperations.svc/MobileValidate", Remit::validate);
    }

    /** Where a remittance goes: a pick-up city (with its country) or a mobile-money provider. */
    static final class Dest {
        JsonObject city, country, provider;

        String countryName() {
            return country != null ? Js.str(country, "CountryName") : "";
        }
    }

    // ---- beneficiaries ----

    /** Saved beneficiaries of BenTypeId "1" (remittance, the default) or "2" (mobile money) in lstBeneficiaryBE. */
    static JsonElement list(Req q) {
        String kind = "2".equals(Req.in(q.part("TransactionBE"), "BenTypeId")) ? "mobile" : "remit";
        JsonArray list = new JsonArray();
        for (JsonObject b : q.st.pay.beneficiaries(q.user.id, kind)) list.add(wire(b));
        if (list.size() == 0) throw new Js.Fail("163", "No records found");
        return Wallet.reply("OK", "lstBeneficiaryBE", list);
    }

    static JsonElement delete(Req q) {
        String id = Js.str(q.part("BeneficiaryBE"), "BeneficiaryId");
        JsonObject b = saved(q.st, q.user, id);
        // The bank screens delete their saved payees (State.bank.saved) through this call too.
        boolean bank = b == null && q.st.bank.ready(q.st).saved
                .removeIf(x -> q.user.id.equals(Js.str(x, "Owner")) && String.valueOf(id).equals(Js.str(x, "Id")));
        if (b == null && !bank) throw new Js.Fail("163", "No such beneficiary");
        q.st.pay.beneficiaries.remove(b);
        return Js.ok("The beneficiary is deleted");
    }

    /** ProviderType = E(MMTServiceName): its saved receivers and MobileServicesBE (limits, rate); "100" also when none is saved. */
    static JsonElement mobileList(Req q) {
        JsonObject p = providerByName(q.st, Req.in(q.part("TransactionBE"), "ProviderType"));
        if (p == null) throw new Js.Fail("101", "Unknown mobile-money provider");
        JsonArray list = new JsonArray();
        for (JsonObject b : q.st.pay.beneficiaries(q.user.id, "mobile")) {
            if (Js.str(p, "MMTServicesId").equals(Js.str(b, "Provider"))) list.add(wire(b));
        }
        JsonObject services = Js.of("Rate", Js.str(p, "rate"), "Currency", Js.str(p, "currency"), "MinValue", Js.str(p, "minimum"),
                "MaxValue", Js.str(p, "maximum"), "comm", Js.str(p, "comm"), "serviceName", Js.str(p, "MMTServiceName"));
        return Wallet.reply(list.size() == 0 ? "No saved receivers yet" : "OK", "lstBeneficiaryBE", list,
                "MobileServicesBE", Js.enc(services, Wallet.RAW));
    }

    /** TMTLoginBE{Accountno = E(number), serviceName}: the provider's wallet of that number; "123" when it has none. */
    static JsonElement validate(Req q) {
        JsonObject t = q.part("TMTLoginBE");
        String number = Req.need(t, "Accountno", "Mobile number").replaceAll("\\D", "");
        String service = Req.in(t, "serviceName");
        JsonObject p = service != null && !service.isEmpty() ? providerByName(q.st, service) : provider(q.st, number);
        if (p == null) throw new Js.Fail("101", "Unknown mobile-money provider");
        String prefix = Js.str(p, "MMTServicePrefix"), name = Js.str(p, "MMTServiceName");
        if (!number.startsWith(prefix)) throw new Js.Fail("101", number + " is not a " + name + " number, those start with " + prefix);
        JsonObject w = q.st.pay.mobileWallet(q.st, number);
        if (w == null) throw new Js.Fail("123", name + " has no wallet for " + number + ", enter the receiver's name");
        JsonObject country = countryOfNumber(q.st, number);
        JsonArray v = new JsonArray();
        v.add(Js.enc(Js.of("AccountName", Js.str(w, "Name"), "Accountno", number, "Mobile", number), Wallet.RAW));
        return Wallet.reply("OK", "AirTime", flag(w, "AirTime"), "Cash", flag(w, "Cash"), "Validate", v,
                "city", "MM-" + Js.str(p, "MMTServicesId"), "CountryId", country != null ? Js.str(country, "CountryId") : "");
    }

    // ---- sending ----

    /** Amount, BeneficiaryBE{City, Country, MobileNo}: TransactionBE.Fees, the commission. */
    static JsonElement commission(Req q) {
        JsonObject t = q.part("TransactionBE"), b = q.part("BeneficiaryBE");
        BigDecimal amount = Wallet.amount(Req.in(t, "Amount"));
        Dest d = dest(q.st, Req.in(b, "City"), Req.in(b, "Country"), Req.in(b, "MobileNo"));
        BigDecimal fee = commission(d, amount);
        JsonObject tx = Js.of("Amount", Wallet.money(amount), "Fees", Wallet.money(fee), "TotalAmount", Wallet.money(amount.add(fee)));
        return Wallet.reply("OK", "TransactionBE", Js.enc(tx, Wallet.RAW));
    }

    /** A new beneficiary (names, address, e-mail, mobile, City, Country) or a saved one (BeneficiaryId), Amount, Purpose, SenderMessage, Pin. */
    static JsonElement send(Req q, boolean recent) {
        State st = q.st;
        JsonObject t = q.part("TransactionBE"), b = q.part("BeneficiaryBE");
        BigDecimal amount = Wallet.amount(Req.in(t, "Amount"));
        JsonObject saved = null;
        if (recent) {
            saved = saved(st, q.user, Js.str(b, "BeneficiaryId"));
            if (saved == null) throw new Js.Fail("163", "No such beneficiary");
        }
        JsonObject ben = beneficiary(b, saved);
        Dest d = dest(st, Js.str(ben, "RCity"), Js.str(ben, "Country"), Js.str(ben, "MobileNo"));
        BigDecimal fee = commission(d, amount);
        Wallet.checkPin(q);
        State.Entry e = remit(q, d, ben, amount, fee, Wallet.text(Req.in(t, "Purpose")), Wallet.text(Req.in(t, "SenderMessage")));
        String city = d.city != null ? Js.str(d.city, "CityName") : Js.str(d.provider, "MMTServiceName");
        return Wallet.receipt(q, "Your money is on its way", e, fullName(ben), Js.str(ben, "MobileNo"), "RemittanceNo", e.id,
                "CityName", city, "CountryName", d.countryName(), "City", city, "Country", d.countryName());
    }

    /** TransactionBE.lstBeneficiaryBE, each with Amount, Purpose and SenderMessage: all are checked first, then all are sent. */
    static JsonElement multi(Req q) {
        JsonElement items = q.part("TransactionBE").get("lstBeneficiaryBE");
        List<JsonObject> bens = new ArrayList<>();
        List<Dest> dests = new ArrayList<>();
        List<BigDecimal[]> sums = new ArrayList<>();
        BigDecimal amounts = Wallet.zero(), total = Wallet.zero();
        for (JsonObject b : items != null && items.isJsonArray() ? Wallet.list(items.getAsJsonArray()) : new ArrayList<JsonObject>()) {
            JsonObject ben = beneficiary(b, null);
            BigDecimal amount = Wallet.amount(Req.in(b, "Amount"));
            Dest d = dest(q.st, Js.str(ben, "RCity"), Js.str(ben, "Country"), Js.str(ben, "MobileNo"));
            BigDecimal fee = commission(d, amount);
            ben.addProperty("Purpose", Wallet.text(Req.in(b, "Purpose")));
            ben.addProperty("SenderMessage", Wallet.text(Req.in(b, "SenderMessage")));
            bens.add(ben);
            dests.add(d);
            sums.add(new BigDecimal[]{amount, fee});
            amounts = amounts.add(amount);
            total = total.add(amount).add(fee);
        }
        if (bens.isEmpty()) throw new Js.Fail("101", "Choose at least one beneficiary");
        Wallet.checkPin(q);
        Wallet.limit(q, "dailyRemittanceLimit", "remittance", amounts);
        Wallet.funds(q, Wallet.account(q), total);
        JsonArray done = new JsonArray();
        for (int i = 0; i < bens.size(); i++) {
            JsonObject ben = bens.get(i);
            State.Entry e = remit(q, dests.get(i), ben, sums.get(i)[0], sums.get(i)[1], Js.str(ben, "Purpose"), Js.str(ben, "SenderMessage"));
            done.add(Js.enc(Js.of("RemittanceNo", e.id, "FirstName", Js.str(ben, "FirstName"), "LastName", Js.str(ben, "LastName"),
                    "MobileNo", Js.str(ben, "MobileNo"), "Amount", Wallet.money(e.amount), "Fees", Wallet.money(e.fee)), Wallet.RAW));
        }
        JsonObject tx = Js.enc(Js.of("MobileUsersBE", Js.of("AccountBalance", Wallet.money(Wallet.account(q).balance))), Wallet.RAW)
                .getAsJsonObject();
        tx.add("lstBeneficiaryBE", done);
        return Wallet.reply(bens.size() + " remittances are on their way", "TransactionBE", tx);
    }

    /** Posts one remittance (limit and balance checked), saves the beneficiary and records the entry's details. */
    static State.Entry remit(Req q, Dest d, JsonObject ben, BigDecimal amount, BigDecimal fee, String purpose, String message) {
        State st = q.st;
        Wallet.limit(q, "dailyRemittanceLimit", "remittance", amount);
        State.Account from = Wallet.account(q);
        Wallet.funds(q, from, amount.add(fee));
        boolean mobile = d.provider != null;
        String receiver = fullName(ben), number = Js.str(ben, "MobileNo");
        State.Account to = mobile
                ? st.house("MMT-" + Js.str(d.provider, "MMTServicesId"), Js.str(d.provider, "MMTServiceName"))
                : st.house("REMIT-" + Js.str(d.country, "CountryId"), "Cash pick-up " + d.countryName());
        State.Entry e = st.post(mobile ? "remittance-mobile" : "remittance", from, to, amount, fee,
                (mobile ? "Mobile money to " : "Remittance to ") + receiver);
        JsonObject saved = save(st, q.user, mobile ? "mobile" : "remit", ben, d);
        if (mobile && st.pay.mobileWallet(st, number) == null) {
            st.pay.mobileWallets.put(number.replaceAll("\\D", ""), Js.of("Number", number, "Name", receiver, "AirTime", true, "Cash", true));
        }
        JsonObject info = Wallet.info(q, e, null, message, purpose);
        Js.put(info, "ReceiverName", receiver);
        Js.put(info, "ReceiverMobile", number);
        Js.put(info, "BeneficiaryId", Js.str(saved, "Id"));
        Js.put(info, "RemittanceNo", e.id);
        Js.put(info, "Country", d.countryName());
        Js.put(info, "City", mobile ? Js.str(d.provider, "MMTServiceName") : Js.str(d.city, "CityName"));
        Js.put(info, "DeliveryMethod", mobile ? "Mobile money" : "Cash pick-up");
        if (mobile) {
            BigDecimal rate = new BigDecimal(Js.str(d.provider, "rate") != null ? Js.str(d.provider, "rate") : "1");
            Js.put(info, "Payout", amount.multiply(rate).setScale(2, RoundingMode.HALF_UP).toPlainString() + " " + Js.str(d.provider, "currency"));
        }
        return e;
    }

    /** The commission of a destination; the provider's minimum and maximum apply. */
    static BigDecimal commission(Dest d, BigDecimal amount) {
        if (d.provider == null) return Wallet.percent(amount, Js.str(d.country, "Fee"));
        String name = Js.str(d.provider, "MMTServiceName");
        if (amount.compareTo(new BigDecimal(Js.str(d.provider, "minimum"))) < 0) {
            throw new Js.Fail("101", name + " takes at least " + Js.str(d.provider, "minimum"));
        }
        if (amount.compareTo(new BigDecimal(Js.str(d.provider, "maximum"))) > 0) {
            throw new Js.Fail("101", name + " takes at most " + Js.str(d.provider, "maximum"));
        }
        return Wallet.percent(amount, Js.str(d.provider, "comm"));
    }

    /** The destination of a pick-up city code (with the chosen country id) or, failing that, of the number's provider. */
    static Dest dest(State st, String cityCode, String countryId, String mobile) {
        Dest d = new Dest();
        for (JsonElement e : st.list("cities")) {
            if (Js.str(e.getAsJsonObject(), "AgentCode").equalsIgnoreCase(String.valueOf(cityCode))) d.city = e.getAsJsonObject();
        }
        if (d.city != null) {
            d.country = country(st, Js.str(d.city, "CountryId"));
            if (countryId != null && !countryId.isEmpty() && !countryId.equals(Js.str(d.country, "CountryId"))) {
                throw new Js.Fail("101", Js.str(d.city, "CityName") + " is not in the chosen country");
            }
            if (!"1".equals(Js.str(d.country, "Cash")) || Js.str(d.country, "Fee") == null) {
                throw new Js.Fail("101", "Cash pick-up is not offered in " + d.countryName());
            }
            return d;
        }
        d.provider = provider(st, mobile);
        if (d.provider == null) throw new Js.Fail("101", "Choose a pick-up city of the receiving country");
        if (d.provider.has("Enabled") && !d.provider.get("Enabled").getAsBoolean()) {
            throw new Js.Fail("101", Js.str(d.provider, "MMTServiceName") + " is not available now");
        }
        d.country = countryOfNumber(st, mobile);
        return d;
    }

    /** Plain beneficiary fields from the request, over those of the saved beneficiary. */
    static JsonObject beneficiary(JsonObject b, JsonObject saved) {
        JsonObject ben = saved != null ? saved.deepCopy() : new JsonObject();
        for (String k : new String[]{"FirstName", "MiddleName", "LastName", "Address", "Email", "MobileNo", "Country", "AccountNo"}) {
            String v = Req.in(b, k);
            if (v != null && !v.trim().isEmpty()) ben.addProperty(k, v.trim());
        }
        String city = Req.in(b, "City");
        if (city == null || city.isEmpty()) city = Req.in(b, "RCity");
        if (city != null && !city.isEmpty()) ben.addProperty("RCity", city.trim());
        for (String k : new String[]{"FirstName", "LastName", "MobileNo"}) {
            if (Js.str(ben, k) == null) throw new Js.Fail("101", "The receiver's " + k.replace("No", " number").replace("Name", " name").toLowerCase() + " is required");
        }
        ben.addProperty("MobileNo", Js.str(ben, "MobileNo").replaceAll("[^0-9]", ""));
        return ben;
    }

    /** Updates the owner's beneficiary with this number and name, or adds one. */
    static JsonObject save(State st, State.User owner, String kind, JsonObject ben, Dest d) {
        JsonObject b = null;
        for (JsonObject x : st.pay.beneficiaries(owner.id, kind)) {
            if (Js.str(ben, "Id") != null ? Js.str(ben, "Id").equals(Js.str(x, "Id"))
                    : Js.str(x, "MobileNo").equals(Js.str(ben, "MobileNo")) && fullName(x).equalsIgnoreCase(fullName(ben))) b = x;
        }
        if (b == null) {
            b = Js.of("Id", ("remit".equals(kind) ? "R" : "M") + st.next(), "Owner", owner.id, "Kind", kind);
        } else {
            st.pay.beneficiaries.remove(b);
        }
        for (String k : new String[]{"FirstName", "MiddleName", "LastName", "Address", "Email", "MobileNo", "AccountNo"}) {
            Js.put(b, k, Js.str(ben, k));
        }
        if (d.provider != null) {
            Js.put(b, "Provider", Js.str(d.provider, "MMTServicesId"));
            Js.put(b, "City", "MM-" + Js.str(d.provider, "MMTServicesId"));
            Js.put(b, "RCity", "MM-" + Js.str(d.provider, "MMTServicesId"));
        } else {
            Js.put(b, "City", Js.str(d.city, "CityName"));
            Js.put(b, "RCity", Js.str(d.city, "AgentCode"));
        }
        if (d.country != null) {
            Js.put(b, "Country", Js.str(d.country, "CountryId"));
            Js.put(b, "ConCode", Js.str(d.country, "ConCode").toLowerCase());
        }
        st.pay.beneficiaries.add(b);
        return b;
    }

    /** A saved beneficiary as the app reads it: all encrypted but BeneficiaryId. */
    static JsonObject wire(JsonObject b) {
        JsonObject w = Js.of("BeneficiaryId", Js.str(b, "Id"));
        for (String k : new String[]{"FirstName", "MiddleName", "LastName", "Address", "Email", "MobileNo", "City", "RCity",
                "Country", "ConCode", "AccountNo"}) {
            w.addProperty(k, Js.str(b, k) != null ? Js.str(b, k) : "");
        }
        return Js.enc(w, Wallet.RAW).getAsJsonObject();
    }

    /** The owner's saved remittance or mobile-money beneficiary with that id, or null. */
    static JsonObject saved(State st, State.User owner, String id) {
        JsonObject b = st.pay.beneficiary(owner.id, "remit", id);
        return b != null ? b : st.pay.beneficiary(owner.id, "mobile", id);
    }

    static String fullName(JsonObject b) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[]{"FirstName", "MiddleName", "LastName"}) {
            String v = Js.str(b, k);
            if (v != null && !v.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(v);
        }
        return sb.toString();
    }

    static JsonObject country(State st, String id) {
        for (JsonElement e : st.list("countries")) if (Js.str(e.getAsJsonObject(), "CountryId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The country whose phone prefix (CountryCode) starts the number, the longest first; or null. */
    static JsonObject countryOfNumber(State st, String number) {
        String n = number == null ? "" : number.replaceAll("\\D", "");
        JsonObject best = null;
        for (JsonElement e : st.list("countries")) {
            String code = Js.str(e.getAsJsonObject(), "CountryCode");
            if (code != null && n.startsWith(code) && (best == null || code.length() > Js.str(best, "CountryCode").length())) {
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    /** The mobile-money provider whose prefix starts the number, the longest first; or null. */
    static JsonObject provider(State st, String number) {
        String n = number == null ? "" : number.replaceAll("\\D", "");
        JsonObject best = null;
        for (JsonElement e : st.list("mobileProviders")) {
            String prefix = Js.str(e.getAsJsonObject(), "MMTServicePrefix");
            if (prefix != null && n.startsWith(prefix) && (best == null || prefix.length() > Js.str(best, "MMTServicePrefix").length())) {
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    static JsonObject providerByName(State st, String name) {
        for (JsonElement e : st.list("mobileProviders")) {
            if (Js.str(e.getAsJsonObject(), "MMTServiceName").equalsIgnoreCase(String.valueOf(name))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() || e.getAsBoolean() || "1".equals(e.getAsString());
    }
}
