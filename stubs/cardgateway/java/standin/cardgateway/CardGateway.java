// Stand-in for the card gateway behind the payment SDK com.calrotra.mobpaylib (a payment service that can't be had here).
package standin.cardgateway;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.time.YearMonth;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

/**
 * A plain HTTP stand-in for the card gateway the payment SDK talks to, on loopback only. It answers the SDK's
 * card endpoints:
 * <ul>
 *   <li>GET  .../merchant/mfb/confignew: the RSA public key (hex modulus and exponent) card data is encrypted with;</li>
 *   <li>POST .../merchant/transact/cards: decrypts authData ("pan|cvv|expiry(YYMM)||save"), checks card, amount and
 *       reference, and then declines (response code 05), unless a test has called {@link #setAnswerPaid(boolean)};
 *       an approval is first reported to the stand-in server, which then credits the wallet;</li>
 *   <li>POST .../merchant/transact/tokens: answers 56 (no card record), as it keeps no saved cards.</li>
 * </ul>
 * Every request needs HTTP Basic client credentials. A payment is approved with HTTP 200 and
 * {"transactionOrderId", "transactionRef", "responseCode": "00", ...}; anything else is an HTTP error whose body is
 * {"responseCode", "responseMessage"}, with ISO 8583 response codes. The SDK finds it through the system property
 * tplus.mobpay.url, e.g. "http://127.0.0.1:8090/".
 */
public final class CardGateway {
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static KeyPair keyPair;
    private static volatile boolean answerPaid;
    private static final Set<String> paidReferences = ConcurrentHashMap.newKeySet();
    private static final AtomicLong orderCounter = new AtomicLong();

    private CardGateway() {
    }

    /**
     * Starts the gateway on 127.0.0.1; port 0 picks a free port.
     *
     * @return the port it listens on
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("The card gateway stand-in is already running");
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CardGateway::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /**
     * Stops the gateway and forgets its state, including a paid answer set by a test.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        answerPaid = false;
        paidReferences.clear();
    }

    /**
     * For tests only: whether a card payment that passes the checks is approved (true) or declined (false, the
     * default, as no real payment can be made here).
     */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (!hasClientCredentials(exchange)) {
                send(exchange, 401, error("63", "Missing or malformed client credentials"));
            } else if (path.endsWith("/merchant/mfb/confignew") && "GET".equals(method)) {
                RSAPublicKey key = (RSAPublicKey) keyPair.getPublic();
                JsonObject config = new JsonObject();
                config.addProperty("publicKeyModulus", key.getModulus().toString(16));
                config.addProperty("publicKeyExponent", key.getPublicExponent().toString(16));
                send(exchange, 200, config);
            } else if (path.endsWith("/merchant/transact/cards") && "POST".equals(method)) {
                cardPayment(exchange, readJson(exchange));
            } else if (path.endsWith("/merchant/transact/tokens") && "POST".equals(method)) {
                send(exchange, 400, error("56", "No card record: this gateway keeps no saved cards"));
            } else {
                send(exchange, 404, error("12", "Invalid transaction: no such endpoint " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, error("96", "System malfunction: " + e));
        } finally {
            exchange.close();
        }
    }

    private static void cardPayment(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject merchant = object(body, "merchant");
        JsonObject payment = object(body, "payment");
        if (text(merchant, "merchantId") == null) {
            send(exchange, 400, error("03", "Invalid merchant"));
            return;
        }
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(text(payment, "amount")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            send(exchange, 400, error("13", "Invalid amount"));
            return;
        }
        String[] card = decryptCard(text(body, "authData"));
        if (card == null || card.length != 5) {
            send(exchange, 400, error("30", "Format error: card data could not be read"));
            return;
        }
        if (!luhnValid(card[0])) {
            send(exchange, 400, error("14", "Invalid card number"));
            return;
        }
        if (!card[1].matches("\\d{3,4}")) {
            send(exchange, 400, error("30", "Format error: invalid CVV"));
            return;
        }
        if (!expiryValid(card[2])) {
            send(exchange, 400, error("33", "Expired card"));
            return;
        }
        String reference = text(payment, "transactionRef");
        if (reference != null && paidReferences.contains(reference)) {
            send(exchange, 400, error("26", "Duplicate record: this transaction reference is already paid"));
            return;
        }
        if (!answerPaid) {
            send(exchange, 400, error("05", "Declined: this stand-in gateway makes no real payments"));
            return;
        }
        reportPaid(text(payment, "orderId"), reference);
        if (reference != null) {
            paidReferences.add(reference);
        }
        JsonObject approved = new JsonObject();
        approved.addProperty("transactionOrderId", String.format("CG%010d", orderCounter.incrementAndGet()));
        approved.addProperty("transactionRef", reference);
        approved.addProperty("responseCode", "00");
        approved.addProperty("responseMessage", "Approved");
        approved.addProperty("amount", String.valueOf(amount));
        approved.addProperty("currency", text(payment, "currency"));
        send(exchange, 200, approved);
    }

    /**
     * Tells the stand-in server, found as the app finds it through the system property tplus.server.url, that the
     * order is paid: one POST of {"orderId", "transactionRef"}; the server credits the wallet.
     */
    private static void reportPaid(String orderId, String reference) throws IOException {
        JsonObject paid = new JsonObject();
        paid.addProperty("orderId", orderId);
        paid.addProperty("transactionRef", reference);
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("tplus.server.url")
                + "/api/remittanceoperations.svc/CardTopUpPaid").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = call.getOutputStream()) {
            out.write(GSON.toJson(paid).getBytes(StandardCharsets.UTF_8));
        }
        call.getResponseCode();
        call.disconnect();
    }

    /**
     * The fields of the RSA-encrypted card block, or null if it cannot be decrypted.
     */
    private static String[] decryptCard(String authData) {
        if (authData == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            String clear = new String(cipher.doFinal(Base64.getDecoder().decode(authData)), StandardCharsets.UTF_8);
            return clear.split("\\|", -1);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean luhnValid(String pan) {
        if (!pan.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = pan.length() - 1; i >= 0; i--) {
            int d = pan.charAt(i) - '0';
            if (doubleIt) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /** Expiry as YYMM, valid through the end of that month. */
    private static boolean expiryValid(String yymm) {
        if (!yymm.matches("\\d{4}")) {
            return false;
        }
        int month = Integer.parseInt(yymm.substring(2));
        if (month < 1 || month > 12) {
            return false;
        }
        YearMonth expiry = YearMonth.of(2000 + Integer.parseInt(yymm.substring(0, 2)), month);
        return !expiry.isBefore(YearMonth.now());
    }

    private static boolean hasClientCredentials(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon > 0 && colon < pair.length() - 1;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement parsed = JsonParser.parseString(text);
            return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement child = parent.get(name);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject parent, String name) {
        JsonElement child = parent.get(name);
        return child != null && child.isJsonPrimitive() ? child.getAsString() : null;
    }

    private static JsonObject error(String responseCode, String responseMessage) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", responseCode);
        answer.addProperty("responseMessage", responseMessage);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
