// Stands in for the app's backend: wallet top-up from mobile-money services, card top-up requests and vouchers.
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Top-up services are the seed list topUpProviders (TopUpServicesId "2" PayMe, "3" bank, "4" card, others
 * mobile-money services with a prefix, currency and rate). A mobile-money top-up credits the wallet at once from
 * the house account TOPUP-&lt;id&gt; (ledger type "topup-mobile"); the user pays amount plus comm per cent in the
 * service's currency. A card top-up registers an order for the card gateway (config.cardGateway), credited from
 * TOPUP-4 (ledger type "topup-card") when the gateway reports it paid; a voucher only registers an order to be paid
 * at a shop, which never posts to the ledger, as no payment arrives here.
 */
final class Topup {
    private Topup() {
    }

    private static final Set<String> TILE_RAW = new HashSet<>(Arrays.asList("Images"));
    private static final Set<String> SDK_RAW = new HashSet<>(Arrays.asList("merchantDomain", "merchantName", "terminalType",
            "termianalId", "orderId", "transactionRef", "currency", "amount", "paymentAmount", "customerId", "firstName", "secondName",
            "emailAddress", "mobileNumber", "Country", "city", "state", "street", "postalCode", "preauth", "iconUrl",
            "providerIconUrl", "primaryAccentColor", "redirectUrl", "redirectMerchantName", "narration", "applyOffer", "FEE"));

    static void register(Router r) {
        // Images goes out raw: the tiles test it for "" and load it as a URL.
        r.session("remittanceoperations.svc/TopUpProviderDetails", "login", q -> {
            JsonArray rows = Catalogues.enc(Catalogues.rows(q, "topUpProviders", x -> true), TILE_RAW);
            return Catalogues.reply(q, "lstTopupServicesBE", rows);
        });
        r.session("remittanceoperations.svc/RemittanceGetTopUpServices", "login", Topup::quote);
        r.session("remittanceoperations.svc/RemittancetTopUpSMpesa", "login", Topup::mobileTopUp);
        r.session("remittanceoperations.svc/CardTopUpRequest", "login", Topup::card);
        r.open("remittanceoperations.svc/CardTopUpPaid", Topup::cardPaid);
        r.code("remittanceoperations.svc/PipitGetCommission", Topup::voucherQuote);
        r.code("remittanceoperations.svc/CreatePiPiTorder", Topup::voucher);
        r.code("remittanceoperations.svc/GetPipitTransList", Topup::vouchers);
    }

    /** ProviderType = E(TopUpServiceName), Amount: MobileServicesBE{Amount, comm, TotalAmount, Rate, TotalPayAmount, Currency}. */
    static JsonElement quote(Req q) {
        JsonObject t = q.part("TransactionBE");
        JsonObject p = service(q.st, Req.in(t, "ProviderType"));
        BigDecimal amount = inRange(p, Wallet.amount(Req.in(t, "Amount")));
        return Wallet.reply("OK", "MobileServicesBE", Js.enc(priced(p, amount), Wallet.RAW));
    }

    /** ProviderType, Amount, MobNo = E(the user's number at the service): the wallet is credited at once. */
    static JsonElement mobileTopUp(Req q) {
        State st = q.st;
        JsonObject t = q.part("TransactionBE");
        JsonObject p = service(st, Req.in(t, "ProviderType"));
        BigDecimal amount = inRange(p, Wallet.amount(Req.in(t, "Amount")));
        String number = Req.need(t, "MobNo", "Mobile or account number").replaceAll("\\D", "");
        String prefix = Js.str(p, "TopUpervicePrefix"), name = Js.str(p, "TopUpServiceName");
        if (prefix != null && !prefix.isEmpty() && !number.startsWith(prefix)) {
            throw new Js.Fail("101", number + " is not a " + name + " number, those start with " + prefix);
        }
        JsonObject priced = priced(p, amount);
        State.Account from = st.house("TOPUP-" + Js.str(p, "TopUpServicesId"), name);
        State.Entry e = st.post("topup-mobile", from, Wallet.account(q), amount, Wallet.zero(), "Top-up from " + name + " " + number);
        JsonObject info = Wallet.info(q, e, q.user, null, null);
        Js.put(info, "Provider", name);
        Js.put(info, "ProviderAccount", number);
        Js.put(info, "Charged", Js.str(priced, "TotalPayAmount") + " " + Js.str(priced, "Currency"));
        Js.put(info, "Commission", Js.str(priced, "comm"));
        JsonObject tx = Js.of("Amount", Wallet.money(amount), "MobNo", number, "ProviderType", name, "RefNo", e.id,
                "FirstName", Wallet.displayName(q.user), "Mobile", q.user.mobile, "MobileAcc", number, "EndDate", e.time,
                "MobileUsersBE", Js.of("AccountBalance", Wallet.money(Wallet.account(q).balance)));
        return Wallet.reply("Your wallet is topped up with " + Wallet.money(amount) + " " + Wallet.cur(st),
                "SomBankResBE", Js.of("TplusrequestNo", e.id, "DraretecReferenceNo", e.id), "TransactionBE", Js.enc(tx, Wallet.RAW));
    }

    /**
     * Amount (whole, the app multiplies it into minor units as an int): a pending card top-up order and the
     * TopUpRequestBE for the payment SDK; merchantId, clientId and clientSecret go out encrypted.
     */
    static JsonElement card(Req q) {
        State st = q.st;
        JsonObject g = Js.obj(st.cfg(), "cardGateway");
        if (g == null) throw new Js.Fail("101", "Card top-up is not available");
        BigDecimal amount = Wallet.amount(Req.in(q.part("TransactionBE"), "Amount"));
        if (amount.stripTrailingZeros().scale() > 0) throw new Js.Fail("101", "Enter a whole amount for a card top-up");
        JsonObject p = null;
        for (JsonElement e : st.list("topUpProviders")) if ("4".equals(Js.str(e.getAsJsonObject(), "TopUpServicesId"))) p = e.getAsJsonObject();
        BigDecimal fee = Wallet.zero();
        if (p != null) {
            inRange(p, amount);
            fee = Wallet.percent(amount, Js.str(p, "comm"));
        }
        String orderId = "CT" + st.next(), ref = "TR" + st.digits(12);
        String[] n = Wallet.names(q.user);
        st.pay.orders.put(orderId, Js.of("Kind", "card", "OrderId", orderId, "TransactionRef", ref, "User", q.user.id,
                "Amount", Wallet.money(amount), "Fee", Wallet.money(fee), "Credit", Wallet.money(amount.subtract(fee)),
                "Status", "Pending", "CreatedDate", st.stamp(st.now())));
        String whole = amount.toBigInteger().toString();
        JsonObject r = Js.of("merchantId", Js.str(g, "merchantId"), "clientId", Js.str(g, "clientId"),
                "clientSecret", Js.str(g, "clientSecret"), "merchantDomain", Js.str(g, "domain"),
                "merchantName", Js.str(g, "merchantName"), "terminalType", "MOBILE", "termianalId", Js.str(g, "terminalId"),
                "orderId", orderId, "transactionRef", ref, "currency", Js.str(g, "currency"), "amount", whole,
                "paymentAmount", whole, "FEE", Wallet.money(fee), "customerId", q.user.publicId, "firstName", n[0],
                "secondName", n[2], "emailAddress", q.user.email != null ? q.user.email : "", "mobileNumber", q.user.mobile,
                "Country", Js.str(Remit.country(st, q.user.countryId), "ConCode"), "city", str(q.user.profile, "City"),
                "state", str(q.user.profile, "State"), "street", Wallet.address(q.user), "postalCode", "",
                "preauth", "0", "applyOffer", "0", "narration", "Wallet top-up " + orderId,
                "iconUrl", Js.str(g, "iconUrl"), "providerIconUrl", Js.str(g, "providerIconUrl"),
                "primaryAccentColor", Js.str(g, "primaryAccentColor"), "redirectUrl", Js.str(g, "redirectUrl"),
                "redirectMerchantName", Js.str(g, "merchantName"));
        return Wallet.reply("OK", "TopUpRequestBE", Js.enc(r, SDK_RAW));
    }

    /** The card gateway's word {orderId, transactionRef} (plain) that it approved the order: Paid, and its Credit to the wallet, once. */
    static JsonElement cardPaid(Req q) {
        State st = q.st;
        JsonObject o = st.pay.orders.get(Js.str(q.body, "orderId"));
        if (o == null || !"card".equals(Js.str(o, "Kind")) || !Js.str(o, "TransactionRef").equals(Js.str(q.body, "transactionRef"))) {
            throw new Js.Fail("101", "Unknown card top-up order");
        }
        if (!"Pending".equals(Js.str(o, "Status"))) throw new Js.Fail("101", "The order " + Js.str(o, "OrderId") + " is already paid");
        st.post("topup-card", st.house("TOPUP-4", "Debit or credit card"), st.account(st.users.get(Js.str(o, "User"))),
                new BigDecimal(Js.str(o, "Credit")), new BigDecimal(Js.str(o, "Fee")), "Card top-up " + Js.str(o, "OrderId"));
        o.addProperty("Status", "Paid");
        return Js.ok("The order " + Js.str(o, "OrderId") + " is paid");
    }

    /** PiPiTCommisionBE{fxamount (USD), Type}: the rate and commission of seed voucherRates. */
    static JsonElement voucherQuote(Req q) {
        JsonObject c = q.part("PiPiTCommisionBE");
        BigDecimal usd = Wallet.amount(Req.in(c, "fxamount"));
        JsonObject rate = voucherRate(q.st, Req.need(c, "Type", "Currency"));
        BigDecimal r = new BigDecimal(Js.str(rate, "Rate"));
        BigDecimal converted = "usd-per-unit".equals(Js.str(rate, "RateIs")) ? usd.divide(r, 2, RoundingMode.HALF_UP)
                : usd.multiply(r).setScale(2, RoundingMode.HALF_UP);
        JsonObject resp = Js.of("Rate", Js.str(rate, "Rate"), "ConvertedAmount", converted.toPlainString(),
                "Type", Js.str(rate, "Type"), "USDCommission", Js.str(rate, "USDCommission"));
        return Wallet.reply("OK", "PiPiTCommisionRespBE", Js.enc(resp, Wallet.RAW));
    }

    /** PiPiTCreateOrderBE{AccountNo, OrderValueUSD, FeeUSD, TotalValueUSD, TotalGBP, orderCurrencyCode, customer}: a pending voucher; Barcode raw. */
    static JsonElement voucher(Req q) {
        State st = q.st;
        JsonObject o = q.part("PiPiTCreateOrderBE");
        State.User u = owner(st, Req.need(o, "AccountNo", "Account number"));
        BigDecimal usd = Wallet.amount(Req.in(o, "OrderValueUSD"));
        String currency = Req.need(o, "orderCurrencyCode", "Currency");
        voucherRate(st, currency);
        BigDecimal fee = Wallet.amount(Req.in(o, "FeeUSD")), total = Wallet.amount(Req.in(o, "TotalValueUSD"));
        if (total.subtract(usd.add(fee)).abs().compareTo(new BigDecimal("0.01")) > 0) throw new Js.Fail("101", "The voucher total does not match amount and fee");
        String barcode = st.digits(12);
        long now = st.now();
        st.pay.orders.put(barcode, Js.of("Kind", "voucher", "Barcode", barcode, "User", u.id, "AccountNo", u.accountNo,
                "Name", Wallet.text(Req.in(o, "customerName")), "Email", Wallet.text(Req.in(o, "customerEmail")),
                "Mobile", Wallet.text(Req.in(o, "customerMobileNumber")), "CurrencyCode", currency,
                "USD", Wallet.money(total), "GBP", Wallet.text(Req.in(o, "TotalGBP")), "ReferenceNo", "PV" + st.next(),
                "Status", "Pending", "CreatedDate", st.stamp(now), "ExpiryDate", st.stamp(now + 7L * 24 * 3600 * 1000), "PaidDate", ""));
        return Wallet.reply("Your voucher is ready, pay it at a shop before it expires", "Barcode", barcode);
    }

    /** PiPiTCreateOrderBE.AccountNo: that wallet's vouchers, newest first. */
    static JsonElement vouchers(Req q) {
        State.User u = owner(q.st, Req.need(q.part("PiPiTCreateOrderBE"), "AccountNo", "Account number"));
        JsonArray list = new JsonArray();
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject o : q.st.pay.orders.values()) {
            if (!"voucher".equals(Js.str(o, "Kind")) || !u.id.equals(Js.str(o, "User"))) continue;
            JsonObject v = new JsonObject();
            for (String k : new String[]{"Barcode", "Name", "Email", "Mobile", "CurrencyCode", "ExpiryDate", "GBP", "PaidDate",
                    "ReferenceNo", "Status", "USD", "CreatedDate"}) {
                v.addProperty(k, str(o, k));
            }
            found.add(0, Js.enc(v, new HashSet<>()));
        }
        found.forEach(list::add);
        if (list.size() == 0) throw new Js.Fail("163", "No vouchers yet");
        return Wallet.reply("OK", "lstPiPiTransResponseBE", list);
    }

    // ---- helpers ----

    /** The top-up service of that name (mobile-money kind), or "101". */
    static JsonObject service(State st, String name) {
        for (JsonElement e : st.list("topUpProviders")) {
            JsonObject p = e.getAsJsonObject();
            if (Js.str(p, "TopUpServiceName").equalsIgnoreCase(String.valueOf(name))) {
                if (p.has("Enabled") && !p.get("Enabled").getAsBoolean()) throw new Js.Fail("101", name + " is not available now");
                return p;
            }
        }
        throw new Js.Fail("101", "Unknown top-up service");
    }

    static BigDecimal inRange(JsonObject p, BigDecimal amount) {
        String min = Js.str(p, "minimum"), max = Js.str(p, "maximum");
        if (min != null && amount.compareTo(new BigDecimal(min)) < 0) throw new Js.Fail("101", "The least you can top up is " + min);
        if (max != null && amount.compareTo(new BigDecimal(max)) > 0) throw new Js.Fail("101", "The most you can top up is " + max);
        return amount;
    }

    /** Amount, comm (per cent of it), TotalAmount and TotalPayAmount = total times the service's rate, in its currency. */
    static JsonObject priced(JsonObject p, BigDecimal amount) {
        BigDecimal comm = Wallet.percent(amount, Js.str(p, "comm")), total = amount.add(comm);
        String rate = Js.str(p, "rate") != null ? Js.str(p, "rate") : "1";
        return Js.of("Amount", Wallet.money(amount), "comm", Wallet.money(comm), "TotalAmount", Wallet.money(total),
                "Rate", rate, "TotalPayAmount", Wallet.money(total.multiply(new BigDecimal(rate))),
                "Currency", Js.str(p, "TopUpServiceCurrency"), "MinValue", Js.str(p, "minimum"), "MaxValue", Js.str(p, "maximum"),
                "serviceName", Js.str(p, "TopUpServiceName"), "ProviderType", Js.str(p, "TopUpServiceName"));
    }

    static JsonObject voucherRate(State st, String type) {
        for (JsonElement e : st.list("voucherRates")) {
            if (Js.str(e.getAsJsonObject(), "Type").equalsIgnoreCase(type)) return e.getAsJsonObject();
        }
        throw new Js.Fail("101", "Vouchers in " + type + " are not offered");
    }

    /** The holder of a wallet account number. */
    static State.User owner(State st, String accountNo) {
        State.Account a = st.accounts.get(accountNo.trim());
        State.User u = a == null ? null : st.users.get(a.owner);
        if (u == null) throw new Js.Fail("101", "Unknown account " + accountNo);
        return u;
    }

    static String str(JsonObject o, String k) {
        String v = Js.str(o, k);
        return v != null ? v : "";
    }
}
