// Stands in for the app's backend: the HTTP server on 127.0.0.1 (start, stop, admin calls for tests).
package standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The stand-in backend. The app posts to {@code <base>api/<service>.svc/<Operation>} and partner login to
 * {@code <base>partnerService.svc/PartnerLogin}; repeated slashes are merged and routes are matched on the
 * last two path segments. {@code GET <base>images/<name>.png} answers a logo for the seed's relative Images paths.
 * Admin calls for tests: {@code GET /_admin/ping}, {@code GET /_admin/outbox}
 * (SMS codes sent), {@code POST /_admin/expire-codes} (every transaction code expires).
 */
public final class StandinServer {
    private static final List<StandinServer> RUNNING = new CopyOnWriteArrayList<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Router router = new Router();
    private volatile boolean verbose;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastActivity;
    private volatile JsonObject injected;
    private volatile int injectedStatus;

    private StandinServer(int port, JsonObject seed) throws IOException {
        state = new State(seed);
        Bootstrap.register(router);
        Catalogues.register(router);
        Identity.register(router);
        Wallet.register(router);
        Payme.register(router);
        Remit.register(router);
        Topup.register(router);
        Bills.register(router);
        Bank.register(router);
        OtherBanks.register(router);
        Reports.register(router);
        StandingOrders.register(router);
        Cards.register(router);
        Cashiers.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        RUNNING.add(this);
    }

    /** Starts a server on 127.0.0.1 ({@code port} 0 picks a free port) with the default seed file. */
    public static StandinServer start(int port) throws IOException {
        return start(port, seedPath());
    }

    public static StandinServer start(int port, Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return new StandinServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    /** The seed file: system property tplus.server.seed, env TPLUS_SERVER_SEED, else stubs/server/seed.json. */
    static Path seedPath() {
        String p = System.getProperty("tplus.server.seed", System.getenv("TPLUS_SERVER_SEED"));
        return Paths.get(p != null ? p : "stubs/server/seed.json");
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's tplus.server.url setting, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Expires every transaction code issued so far; the next request carrying one gets "106". */
    public void expireTransactionCodes() {
        synchronized (state) {
            state.expireCodes();
        }
    }

    /** {@link #expireTransactionCodes()} on every running server. */
    public static void expireAllTransactionCodes() {
        for (StandinServer s : RUNNING) s.expireTransactionCodes();
    }

    /** The last one-time code sent to the mobile number (any form of it), or null. */
    public String lastCode(String mobile) {
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                JsonObject m = state.outbox.get(i);
                if (State.sameMobile(Js.str(m, "to"), mobile)) return Js.str(m, "code");
            }
            return null;
        }
    }

    /** Registers the device (its plain device code) for the user, as a finished device re-registration would. */
    public void trustDevice(String userName, String device) {
        synchronized (state) {
            state.byName(userName).devices.add(device);
        }
    }

    /** The user's wallet or cashier ID, as the user's QR code holds it. */
    public String publicId(String userName) {
        synchronized (state) {
            return state.byName(userName).publicId;
        }
    }

    /** The user's wallet balance on the ledger, e.g. "250.00". */
    public String balance(String userName) {
        synchronized (state) {
            return state.account(state.byName(userName)).balance.toPlainString();
        }
    }

    /** Whether the user may log in (a deactivated cashier may not); null when there is no such user. */
    public Boolean active(String userName) {
        synchronized (state) {
            State.User u = state.byName(userName);
            return u == null ? null : u.active;
        }
    }

    /** How long a transaction code lives; 0 makes every code expire at once. */
    public void setTransactionCodeTtl(long seconds) {
        synchronized (state) {
            JsonObject c = Js.obj(state.seed, "config");
            if (c == null) state.seed.add("config", c = new JsonObject());
            c.addProperty("transactionCodeTtlSeconds", seconds);
        }
    }

    /** The text of the captcha picture last sent to the device (its plain device code), as a person reads it; or null. */
    public String captchaText(String device) {
        synchronized (state) {
            return state.captchas.get(device);
        }
    }

    /** What partner login names as the help desk: a WhatsApp number (digits) or a live-chat address. */
    public void setHelpDesk(String helpDesk) {
        synchronized (state) {
            state.cfg().addProperty("helpDesk", helpDesk);
        }
    }

    /** The oldest app version partner login accepts; an older app gets "-3". */
    public void setMinAppVersion(String version) {
        synchronized (state) {
            state.cfg().addProperty("minAppVersion", version);
        }
    }

    /**
     * Fault injection for tests: the next operation other than partner login is not run and gets this answer
     * instead, an HTTP error status with its envelope, or a 200 whose Result flag is false.
     */
    public void failNext(int httpStatus, String description) {
        JsonObject o = Js.status(String.valueOf(httpStatus), description);
        if (httpStatus == 200) o.addProperty("Result", false);
        injected = o;
        injectedStatus = httpStatus;
    }

    State state() {
        return state;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * Runs an operation (e.g. "TransferOperations.svc/SubmitTransferRequest") as the user would from another device:
     * the handler runs with that user, without transaction code or session; the body's field values may be plain.
     * Returns the reply's plain StatusCode.
     */
    public String callAs(String userName, String operation, String body) {
        synchronized (state) {
            Req q = new Req(state, JsonParser.parseString(body).getAsJsonObject(), Router.key(operation), baseUrl());
            q.user = state.byName(userName);
            try {
                JsonElement reply = router.get(Router.key(operation)).handler.handle(q);
                return Codec.D(Js.str(reply.getAsJsonObject(), "StatusCode"));
            } catch (Js.Fail f) {
                return f.code;
            }
        }
    }

    /** Links the partner-bank account to the user's wallet, as a link confirmed by its code would. */
    public void linkBankAccount(String userName, String accountNo) {
        synchronized (state) {
            state.bank.ready(state).links(state.byName(userName).id).add(accountNo);
        }
    }

    /** The user's linked partner-bank account numbers, in link order. */
    public Set<String> linkedBankAccounts(String userName) {
        synchronized (state) {
            return new LinkedHashSet<>(state.bank.ready(state).links(state.byName(userName).id));
        }
    }

    /** The withdrawal requests made on a restricted partner-bank account, as "amount status", e.g. "25.00 Pending approval". */
    public List<String> withdrawalRequests(String accountNo) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (JsonObject r : state.bank.ready(state).requests) {
                if (accountNo.equals(Js.str(r, "Account"))) out.add(Js.str(r, "Amount") + " " + Js.str(r, "Status"));
            }
            return out;
        }
    }

    /** A field of a debit card (seed bankCards names, e.g. "Status", "Pin", "cashAmount"); null for none. */
    public String cardField(String serNo, String field) {
        synchronized (state) {
            JsonObject c = state.bank.ready(state).cards.get(serNo);
            return c == null ? null : Js.str(c, field);
        }
    }

    /** The serial numbers of a partner-bank account's debit cards. */
    public List<String> cards(String accountNo) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (JsonObject c : state.bank.ready(state).cards.values()) if (accountNo.equals(Js.str(c, "Accountno"))) out.add(Js.str(c, "serNo"));
            return out;
        }
    }

    /** A partner-bank account's balance on the ledger, e.g. "1200.00". */
    public String bankBalance(String accountNo) {
        synchronized (state) {
            return state.bank.ready(state).accounts.containsKey(accountNo) ? state.accounts.get(accountNo).balance.toPlainString() : null;
        }
    }

    /** The text of the last message (SMS or e-mail) sent to the address, or null. */
    public String lastMessage(String to) {
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                if (to.equals(Js.str(state.outbox.get(i), "to"))) return Js.str(state.outbox.get(i), "text");
            }
            return null;
        }
    }

    /** The user's profile picture as sent (Base64), or null. */
    public String photo(String userName) {
        synchronized (state) {
            return state.byName(userName).photo;
        }
    }

    /** The name of the identity document or licence the user filed, e.g. "Passport"; null when none is. */
    public String documentName(String userName) {
        synchronized (state) {
            return Js.str(state.byName(userName).idDoc, "DocName");
        }
    }

    /** The payout partner's word on the user's newest remittance, e.g. "Pending" or "Failed". */
    public void setLastRemittanceStatus(String userName, String status) {
        synchronized (state) {
            String account = state.byName(userName).accountNo;
            for (int i = state.ledger.size() - 1; i >= 0; i--) {
                State.Entry e = state.ledger.get(i);
                if (Reports.remittance(e) && account.equals(e.debit)) {
                    state.pay.info.get(e.id).addProperty("Status", status);
                    return;
                }
            }
        }
    }

    /** True when no request has been open for the given time: the app's calls so far are answered. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity >= millis;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            // A path that starts with "//" parses as an authority; put it back in front of the path.
            URI uri = ex.getRequestURI();
            String lead = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "";
            String path = (lead + uri.getRawPath()).replaceAll("/+", "/");
            String method = ex.getRequestMethod();
            if (path.startsWith("/_admin/")) {
                admin(ex, path.substring(8));
                return;
            }
            if ("GET".equals(method) && path.matches(".*/reports/[^/]+\\.pdf")) {
                byte[] pdf;
                synchronized (state) {
                    pdf = Reports.pdfFor(state, path);
                }
                if (pdf == null) {
                    send(ex, 404, Js.status("404", "No statement was made for " + path));
                } else {
                    ex.getResponseHeaders().set("Content-Type", "application/pdf");
                    ex.sendResponseHeaders(200, pdf.length);
                    try (OutputStream out = ex.getResponseBody()) {
                        out.write(pdf);
                    }
                }
                return;
            }
            if ("GET".equals(method) && path.matches("/images/[^/]+\\.png")) {
                byte[] png = Catalogues.image();
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            Router.Route route = router.get(Router.key(path));
            if (!"POST".equals(method) || route == null) {
                send(ex, 404, Js.status("404", "No such operation: " + method + " " + path));
                return;
            }
            JsonElement body;
            try (InputStream in = ex.getRequestBody()) {
                body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (RuntimeException bad) {
                body = null;
            }
            if (body == null || !body.isJsonObject()) {
                send(ex, 400, Js.status("400", "The body is not a JSON object"));
                return;
            }
            if (injected != null && !path.endsWith("/PartnerLogin")) {
                JsonObject answer = injected;
                injected = null;
                send(ex, injectedStatus, answer);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            Req req = new Req(state, body.getAsJsonObject(), Router.key(path), base);
            JsonElement reply;
            List<JsonObject> sent;
            synchronized (state) {
                int before = state.outbox.size();
                reply = Router.dispatch(route, req);
                sent = List.copyOf(state.outbox.subList(before, state.outbox.size()));
            }
            if (verbose) {
                String code = reply.isJsonObject() ? Codec.D(Js.str(reply.getAsJsonObject(), "StatusCode")) : "-";
                System.out.println(method + " " + path + " -> " + code);
                for (JsonObject m : sent) System.out.println("  SMS to " + Js.str(m, "to") + ": " + Js.str(m, "text"));
            }
            send(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, Js.status("500", "Server error: " + e));
        } finally {
            ex.close();
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void admin(HttpExchange ex, String what) throws IOException {
        JsonElement reply;
        synchronized (state) {
            switch (what) {
                case "ping":
                    reply = Js.of("ok", true, "port", port());
                    break;
                case "outbox":
                    JsonArray a = new JsonArray();
                    state.outbox.forEach(a::add);
                    reply = a;
                    break;
                case "expire-codes":
                    state.expireCodes();
                    reply = Js.of("expired", state.codes.size());
                    break;
                default:
                    send(ex, 404, Js.of("error", "unknown admin call " + what));
                    return;
            }
        }
        send(ex, 200, reply);
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: StandinServer [port]; the port also comes from TPLUS_SERVER_PORT, default 8089. */
    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getenv("TPLUS_SERVER_PORT");
        StandinServer s = start(p != null && !p.isEmpty() ? Integer.parseInt(p) : 8089);
        s.setVerbose(true);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stand-in backend listening on " + s.baseUrl());
    }
}
