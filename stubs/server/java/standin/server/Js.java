// Stands in for the app's backend: JSON helpers and the reply envelope (Result, StatusCode, StatusDescription).
package standin.server;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** JSON keys are the app's Java field names; Gson leaves out nulls, so a missing key reads as null. */
final class Js {
    private Js() {
    }

    /** The member object {@code k} of {@code o}, or null. */
    static JsonObject obj(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The member {@code k} of {@code o} as text, or null. */
    static String str(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** First object, breadth first, that has a member named {@code member}; null if none. */
    static JsonObject holder(JsonElement root, String member) {
        Deque<JsonElement> queue = new ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            JsonElement e = queue.poll();
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(member) && !o.get(member).isJsonNull()) return o;
                for (Map.Entry<String, JsonElement> m : o.entrySet()) queue.add(m.getValue());
            } else if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) queue.add(x);
            }
        }
        return null;
    }

    /** First object value, breadth first, stored under the key {@code name}; null if none. */
    static JsonObject find(JsonElement root, String name) {
        JsonObject h = holder(root, name);
        return h == null ? null : obj(h, name);
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject of(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, v.toString());
    }

    /** A deep copy in which every string leaf is encrypted, except members named in {@code plain}. */
    static JsonElement enc(JsonElement e, Set<String> plain) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                boolean text = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString();
                out.add(m.getKey(), text && plain.contains(m.getKey()) ? v : enc(v, plain));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(enc(x, plain));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(Codec.E(e.getAsString()));
        return e;
    }

    /** A reply with Result=true and the encrypted status code and description. */
    static JsonObject status(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", true);
        o.addProperty("StatusCode", Codec.E(code));
        o.addProperty("StatusDescription", Codec.E(description));
        return o;
    }

    /** A success reply ("100"). */
    static JsonObject ok(String description) {
        return status("100", description);
    }

    /** Ends a handler early with a status reply; nothing is changed after it is thrown. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String description) {
            super(description, null, false, false);
            this.code = code;
        }
    }
}
