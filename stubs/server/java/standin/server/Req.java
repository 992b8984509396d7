// Stands in for the app's backend: one request as the handlers see it (body, device, session, user).
package standin.server;

import com.google.gson.JsonObject;

/** A parsed request. Field readers decrypt when the value is ciphertext and return it raw otherwise. */
final class Req {
    final State st;
    final JsonObject body;
    /** Route key, e.g. "userservices.svc/mobileuserapplogin". */
    final String key;
    /** Base URL the client reached, e.g. "http://127.0.0.1:8089/". */
    final String base;
    /** Device UUID from ServiceUsersBE.DeviceCode (or MobileUsersBE.DeviceCode), decrypted. */
    final String device;
    /** Set by the router for routes that need a session. */
    State.Session session;
    State.User user;

    Req(State st, JsonObject body, String key, String base) {
        this.st = st;
        this.body = body;
        this.key = key;
        this.base = base;
        String d = Js.str(Js.obj(body, "ServiceUsersBE"), "DeviceCode");
        if (d == null) d = Js.str(Js.find(body, "MobileUsersBE"), "DeviceCode");
        this.device = Codec.D(d);
    }

    /** The request's MobileUsersBE (top level or nested, e.g. TransactionBE.MobileUsersBE); empty if none. */
    JsonObject mu() {
        JsonObject m = Js.find(body, "MobileUsersBE");
        return m != null ? m : new JsonObject();
    }

    /** The first object sent under {@code name}; empty if none. */
    JsonObject part(String name) {
        JsonObject o = Js.find(body, name);
        return o != null ? o : new JsonObject();
    }

    /** A MobileUsersBE field, decrypted. */
    String in(String k) {
        return in(mu(), k);
    }

    /** A field of {@code o}, decrypted. */
    static String in(JsonObject o, String k) {
        return Codec.D(Js.str(o, k));
    }

    /** A MobileUsersBE field exactly as sent (opaque tokens such as MobileUserId). */
    String raw(String k) {
        return Js.str(mu(), k);
    }

    /** A required MobileUsersBE field, decrypted and trimmed. */
    String need(String k, String label) {
        return need(mu(), k, label);
    }

    static String need(JsonObject o, String k, String label) {
        String v = in(o, k);
        if (v == null || v.trim().isEmpty()) throw new Js.Fail("101", label + " is required");
        return v.trim();
    }
}
