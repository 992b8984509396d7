// Stands in for the app's backend: partner login, which issues the transaction codes.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Bootstrap {
    private Bootstrap() {
    }

    static void register(Router r) {
        r.open("partnerService.svc/PartnerLogin", Bootstrap::partnerLogin);
    }

    /**
     * CommonRequest{ServiceUsersBE}. Checks the service credentials, the app version ("-3" when too old)
     * and the device code, then issues a new transaction code bound to the device. The code the app sends
     * is opaque: the app's "no code yet" token or an earlier code, which is retired here; it is never decoded.
     */
    static JsonElement partnerLogin(Req q) {
        State st = q.st;
        JsonObject su = Js.obj(q.body, "ServiceUsersBE");
        if (su == null) throw new Js.Fail("101", "ServiceUsersBE is required");
        String user = Req.in(su, "UserName"), password = Req.in(su, "Password");
        boolean known = false;
        for (JsonElement e : st.list("serviceUsers")) {
            JsonObject s = e.getAsJsonObject();
            known |= Js.str(s, "UserName").equals(user) && Js.str(s, "Password").equals(password);
        }
        if (!known) throw new Js.Fail("105", "Unknown service user");
        String version = Req.in(su, "AppVersion");
        if (version == null || compareVersions(version, st.cfg("minAppVersion", "0")) < 0) {
            throw new Js.Fail("-3", "A newer version of the app is needed, please update it");
        }
        String deviceCode = Js.str(su, "DeviceCode");
        if (deviceCode == null || Codec.DEFAULT.dec(deviceCode) == null) throw new Js.Fail("102", "Invalid device code");

        String previous = Js.str(su, "TransactionCode");
        if (previous != null) st.codes.remove(previous);
        String code = st.issueCode(q.device);
        JsonObject reply = Js.ok("OK");
        reply.addProperty("TransactionCode", code);
        reply.add("ServiceUsersBE", Js.of(
                "HelpDesk", Codec.E(st.cfg("helpDesk", "")),
                "ServiceAPIUrl", Codec.E(q.base + "api/"),
                "DeviceType", Js.str(su, "DeviceType")));
        return reply;
    }

    /** Compares dotted version numbers part by part ("4.84" vs "4.9" compares 84 with 9). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
