// Stands in for the app's backend: reference lists read from seed.json, plus provider and bank lists.
package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

/**
 * Country, city, purpose, document, licence, business-type, merchant-city, branch and ATM lists go out plain
 * (the app compares them with literals and input). Company contacts go out encrypted. Provider and bank lists
 * go out encrypted except the fields named in their plain sets. An empty result is "163".
 */
final class Catalogues {
    private Catalogues() {
    }

    private static final Set<String> NONE = new HashSet<>();
    private static final String[] MMT_FIELDS = {"MMTServicesId", "MMTServiceName", "MMTServicePrefix", "MMTServiceCurrency",
            "Images", "Location", "minimum", "maximum", "comm", "currency", "rate", "Enabled"};
    private static final Set<String> TOPUP_PLAIN = new HashSet<>(Arrays.asList("Id", "TopupImage"));
    /** The mobile-money adapter tests the logo as it comes (empty: a bundled icon by name). */
    private static final Set<String> MMT_PLAIN = new HashSet<>(Arrays.asList("Images"));
    /** The bank lists' adapters use the logo and the send policy as they come (only name and id are decrypted). */
    private static final Set<String> BANK_PLAIN = new HashSet<>(Arrays.asList("Images", "minimum", "maximum", "comm", "currency", "rate"));

    static void register(Router r) {
        r.code("commonServices.svc/GetCountryList", q -> reply(q, "CountryBE", rows(q, "countries", x -> true)));
        r.code("commonServices.svc/GetCountryListForSendFund", q -> reply(q, "CountryBE", rows(q, "countries",
                x -> "1".equals(Js.str(x, "Bank")) || "1".equals(Js.str(x, "Cash")) || "1".equals(Js.str(x, "Other")))));
        r.code("commonServices.svc/GetCityList", q -> {
            String id = Req.in(q.part("CountryBE"), "CountryId");
            return reply(q, "CityBE", pick(rows(q, "cities", x -> Js.str(x, "CountryId").equals(id)), "CityName", "AgentCode"));
        });
        r.code("commonServices.svc/GetNewCityList", q -> {
            String id = countryId(q, Req.in(q.part("CountryBE"), "CountryName"));
            return reply(q, "CityBE", pick(rows(q, "cities", x -> Js.str(x, "CountryId").equals(id)), "CityName", "AgentCode"));
        });
        r.code("commonServices.svc/GetPurposeList", q -> reply(q, "PurposeBE", rows(q, "purposes", x -> true)));
        r.code("commonServices.svc/GetDocumentList", q -> {
            String id = Req.in(q.part("CountryBE"), "CountryId");
            return reply(q, "DocumentsBE", pick(rows(q, "documentTypes",
                    x -> "*".equals(Js.str(x, "CountryId")) || Js.str(x, "CountryId").equals(id)), "DocID", "DocName", "Type"));
        });
        r.code("commonServices.svc/GetLicenseTypeList", q -> reply(q, "LicenseTypeBE", rows(q, "licenseTypes", x -> true)));
        r.code("commonServices.svc/GetBusinessTypeList", q -> reply(q, "BusinessTypeBE", rows(q, "businessTypes", x -> true)));
        r.code("commonServices.svc/GetCityMerchantList", q -> reply(q, "MerchantCityBE", rows(q, "merchantCities", x -> true)));
        r.code("commonServices.svc/GetBranchList", q -> {
            String city = Req.in(q.part("CountryBE"), "City");
            return reply(q, "BranchBE", rows(q, "branches", x -> Js.str(x, "City").equalsIgnoreCase(String.valueOf(city))));
        });
        // The app sends this one without a 106 retry, so it needs no transaction code.
        r.open("commonServices.svc/GetBranchATMList", q -> reply(q, "BranchATMBE", rows(q, "branchAtms", x -> true)));
        // The app adds its own closing row ("Others", free) to the countries that have a fee.
        r.code("commonServices.svc/GetCountryFee", q -> reply(q, "CountryBE", pick(rows(q, "countries", x -> x.has("Fee")), "CountryName", "Fee")));
        r.code("userServices.svc/CompanyContactsGetDetails", q -> {
            JsonObject c = Js.obj(q.st.seed, "companyContacts");
            if (c == null) throw new Js.Fail("163", "No records found");
            JsonObject reply = Js.ok("OK");
            reply.add("CompanyContactsBE", Js.enc(c, NONE));
            return reply;
        });
        r.session("remittanceoperations.svc/MediaNoticeAndAds", "login", q -> {
            JsonObject m = Js.obj(q.st.seed, "media");
            if (m == null) throw new Js.Fail("163", "No records found");
            JsonObject reply = Js.ok("OK");
            reply.add("objMedia", m.deepCopy());
            return reply;
        });
        r.session("commonServices.svc/GetNotificationList", "login", q -> {
            JsonArray all = new JsonArray();
            for (int i = q.user.notices.size() - 1; i >= 0; i--) all.add(q.user.notices.get(i).deepCopy());
            all.addAll(rows(q, "notifications", x -> true));
            q.user.unread = 0;
            return reply(q, "NotificationBE", all);
        });

        r.session("remittanceoperations.svc/MobileProviderDetails", "login",
                q -> reply(q, "lstMMTServicesBE", enc(pick(rows(q, "mobileProviders", x -> true), MMT_FIELDS), MMT_PLAIN)));
        r.session("remittanceoperations.svc/TopUpServices", "login",
                q -> reply(q, "lstTopupServicesBE", enc(rows(q, "topUpServices", x -> true), TOPUP_PLAIN)));
        r.session("remittanceoperations.svc/BillProviderDetails", "login", q -> {
            String category = q.in("Category");
            JsonArray rows = rows(q, "billServices", x -> category == null || category.equalsIgnoreCase(Js.str(x, "Category")));
            return reply(q, "BillServicesBE", enc(pick(rows, "BillServiceId", "BillServiceName", "BillPaymentType", "Active",
                    "City", "Address", "Images"), NONE));
        });
        r.session("remittanceoperations.svc/LocalBankDetails", "login",
                q -> reply(q, "lstMMTServicesBE", enc(pick(rows(q, "localBanks", x -> !"1".equals(Js.str(x, "Instant"))), MMT_FIELDS), BANK_PLAIN)));
        r.session("remittanceoperations.svc/LocalBankDetailsAll", "login",
                q -> reply(q, "lstMMTServicesBE", enc(pick(rows(q, "localBanks", x -> true), MMT_FIELDS), BANK_PLAIN)));
        r.session("remittanceoperations.svc/KenyaBankDetails", "login",
                q -> reply(q, "lstMMTServicesBE", enc(pick(rows(q, "kenyaBanks", x -> true), MMT_FIELDS), BANK_PLAIN)));
    }

    /** Copies of the seed list's rows that pass the filter; a relative Images path becomes a URL on the request's base. */
    static JsonArray rows(Req q, String list, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : q.st.list(list)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String image = Js.str(o, "Images");
            if (image != null && image.startsWith("images/")) o.addProperty("Images", q.base + image);
            if (filter.test(o)) out.add(o);
        }
        return out;
    }

    /** The logo served at GET &lt;base&gt;images/&lt;name&gt;.png, for every name: a small plain square. */
    static byte[] image() {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The rows reduced to the wire fields (seed rows also carry filter fields such as CountryId). */
    static JsonArray pick(JsonArray rows, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = new JsonObject();
            for (String f : fields) if (e.getAsJsonObject().has(f)) o.add(f, e.getAsJsonObject().get(f));
            out.add(o);
        }
        return out;
    }

    static JsonArray enc(JsonArray rows, Set<String> plain) {
        return Js.enc(rows, plain).getAsJsonArray();
    }

    /** The reply with the list under {@code container}, or "163" when it is empty. */
    static JsonObject reply(Req q, String container, JsonArray rows) {
        if (rows.size() == 0) throw new Js.Fail("163", "No records found");
        JsonObject reply = Js.ok("OK");
        reply.add(container, rows);
        return reply;
    }

    /** The CountryId of a country name (any case), or null. */
    static String countryId(Req q, String name) {
        for (JsonElement e : q.st.list("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (Js.str(c, "CountryName").equalsIgnoreCase(String.valueOf(name))) return Js.str(c, "CountryId");
        }
        return null;
    }
}
