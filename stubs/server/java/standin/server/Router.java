// Stands in for the app's backend: the routing table and the checks made before any handler runs.
package standin.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Maps "&lt;service&gt;.svc/&lt;Operation&gt;" (case-insensitive, the last two path segments) to a handler.
 * Before a handler runs, the router checks the transaction code ("106") and, where the route asks for it,
 * the Key1/Key2 session ("187" unknown or idle, "99" displaced or blocked). The handler classes add their routes
 * with {@link #open}, {@link #code} and {@link #session}.
 */
final class Router {
    interface Handler {
        JsonElement handle(Req r);
    }

    static final class Route {
        final Handler handler;
        final boolean code;
        final Set<String> kinds;

        Route(Handler handler, boolean code, Set<String> kinds) {
            this.handler = handler;
            this.code = code;
            this.kinds = kinds;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** No transaction code needed (partner login, calls the app sends without retry). */
    void open(String path, Handler h) {
        routes.put(key(path), new Route(h, false, null));
    }

    /** A live transaction code bound to the device is needed. */
    void code(String path, Handler h) {
        routes.put(key(path), new Route(h, true, null));
    }

    /** A live transaction code and a session of one of the kinds, e.g. "reg,login". */
    void session(String path, String kinds, Handler h) {
        routes.put(key(path), new Route(h, true, new HashSet<>(Arrays.asList(kinds.split(",")))));
    }

    Route get(String key) {
        return routes.get(key);
    }

    /** The route key of a request path: its last two segments, lower case. */
    static String key(String path) {
        String[] parts = path.replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
        String k = parts.length >= 2 ? parts[parts.length - 2] + "/" + parts[parts.length - 1] : parts[0];
        return k.toLowerCase(Locale.ROOT);
    }

    /** Runs the checks, then the handler. A failed check returns before anything changes. */
    static JsonElement dispatch(Route r, Req q) {
        State st = q.st;
        if (r.code) {
            String code = Js.str(Js.obj(q.body, "ServiceUsersBE"), "TransactionCode");
            if (!st.codeLive(code, q.device)) return Js.status("106", "Transaction code expired");
        }
        if (r.kinds != null) {
            JsonObject h = Js.holder(q.body, "Key1");
            State.Session s = h == null ? null : st.sessions.get(Js.str(h, "Key1"));
            if (s == null || !s.key2.equals(Js.str(h, "Key2")) || !s.device.equals(q.device)) {
                return Js.status("187", "Your session has expired, please log in again");
            }
            State.User u = st.users.get(s.userId);
            if (s.displaced || ("login".equals(s.kind) && u.blocked)) {
                st.sessions.remove(s.key1);
                return Js.status("99", s.displaced ? "Your account was opened on another device" : "Your account is blocked");
            }
            if (st.now() - s.lastSeen > st.cfgLong("sessionIdleSeconds", 900) * 1000) {
                st.sessions.remove(s.key1);
                return Js.status("187", "Your session has expired, please log in again");
            }
            if (!r.kinds.contains(s.kind)) return Js.status("187", "This session cannot be used here, please start again");
            s.lastSeen = st.now();
            q.session = s;
            q.user = u;
        }
        try {
            return r.handler.handle(q);
        } catch (Js.Fail f) {
            return Js.status(f.code, f.getMessage());
        }
    }
}
