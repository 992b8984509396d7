// Stands in for the app's backend: debit cards of linked partner-bank accounts (list, request, lock, limits, card PIN).
package standin.server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Cards belong to partner-bank accounts (seed bankCards, plus cards issued by LinkedSombankAccountRequestCard);
 * a card call is allowed when the card's account is linked to the caller. Card values go out plain (cardData is
 * "PAN" D "CVV" D "dd-MM-yyyy", as the app splits it). For a card PIN the app gets an RSA key per keyId
 * (cmsKeyEncryption: decimal modulus and exponent, PEM) and sends the PIN as Base64 RSA/ECB/PKCS1 ciphertext,
 * DESede-wrapped; each key serves one card once. The PIN replies always carry SomBankRes{StatusCode, StatusMessage}
 * because the app reads it before it looks at the status.
 */
final class Cards {
    private Cards() {
    }

    static void register(Router r) {
        r.code("remittanceoperations.svc/LinkedSombankAccountCards", Cards::list);
        r.session("remittanceoperations.svc/LinkedSombankAccountRequestCard", "login", Cards::request);
        r.code("remittanceoperations.svc/LinkedSombankAccountCardStatus", q -> {
            JsonObject c = card(q);
            JsonObject reply = Js.ok("OK");
            reply.add("CardStatus", Js.of("Status", Js.str(c, "Status"), "isPinselect", Js.str(c, "Pin") != null ? "true" : "false"));
            return reply;
        });
        r.code("remittanceoperations.svc/LinkedSombankAccountUpdateCardStatus", q -> {
            JsonObject c = card(q);
            String status = Req.need(q.part("TMTLoginBE"), "status", "Card status");
            if (!status.equalsIgnoreCase("Lock") && !status.equalsIgnoreCase("Unlock")) throw new Js.Fail("101", "Unknown card status " + status);
            status = status.equalsIgnoreCase("Lock") ? "Lock" : "Unlock";
            c.addProperty("Status", status);
            if ("Unlock".equals(status)) c.addProperty("PinFailures", 0);
            return Js.ok("Lock".equals(status) ? "Your card is locked" : "Your card is unlocked");
        });
        r.code("remittanceoperations.svc/LinkedSombankAccountCardLimitList", q -> {
            JsonObject c = card(q);
            JsonObject reply = Js.ok("OK");
            JsonObject l = new JsonObject();
            for (String k : new String[]{"cashAmount", "posAmount", "paymAmount", "cashmaxAmount", "posmaxAmount", "paymaxAmount"}) {
                l.addProperty(k, Js.str(c, k));
            }
            l.addProperty("cnpAmount", Js.str(c, "paymAmount"));
            l.addProperty("period", "D");
            reply.add("CardLimitDetails", l);
            return reply;
        });
        r.code("remittanceoperations.svc/LinkedSombankAccountUpdateCardLimitDetails", Cards::limits);
        r.code("remittanceoperations.svc/LinkedCardgeneratePinKey", Cards::pinKey);
        r.open("remittanceoperations.svc/linkedSombankAccountCreateCardPIN", q -> pinCall(q, false));
        r.open("remittanceoperations.svc/LinkedSombankAccountCardChangePin", q -> pinCall(q, true));
    }

    /** TMTLoginBE.serNo: a card whose account is linked to the caller ("901" otherwise). */
    static JsonObject card(Req q) {
        String serNo = Req.need(q.part("TMTLoginBE"), "serNo", "Card");
        JsonObject c = Bank.bank(q).cards.get(serNo);
        if (c == null) throw new Js.Fail("901", "Unknown card");
        Bank.own(q, Js.str(c, "Accountno"));
        return c;
    }

    /** A card's row; a relative card-art path (images/...) becomes a URL on the request's base. */
    static JsonObject row(Req q, JsonObject c) {
        String art = Js.str(c, "urlImage");
        return Js.of("serNo", Js.str(c, "serNo"), "productType", Js.str(c, "productType"), "schemaType", Js.str(c, "schemaType"),
                "cardData", Js.str(c, "pan") + "D" + Js.str(c, "cvv") + "D" + Js.str(c, "expiry"),
                "embossingName", Js.str(c, "embossingName"), "urlImage", art != null && art.startsWith("images/") ? q.base + art : art, "Accountno", Js.str(c, "Accountno"));
    }

    /** TMTLoginBE{AccountNo, customerNo}: the cards of a linked account; none is "163". */
    static JsonElement list(Req q) {
        JsonObject t = q.part("TMTLoginBE");
        JsonObject a = Bank.own(q, Req.in(t, "AccountNo"));
        String cif = Req.in(t, "customerNo");
        if (cif != null && !cif.trim().isEmpty() && !cif.trim().equals(Js.str(a, "CIF"))) throw new Js.Fail("901", "The account belongs to another customer");
        JsonArray list = new JsonArray();
        for (JsonObject c : Bank.bank(q).cards.values()) if (Js.str(a, "Accountno").equals(Js.str(c, "Accountno"))) list.add(row(q, c));
        if (list.size() == 0) throw new Js.Fail("163", "This account has no card yet");
        JsonObject reply = Js.ok("OK");
        reply.add("LinkedAccounts", list);
        return reply;
    }

    /** TransactionBE{SAccount, SName, SMobile, TranDate}: issues a debit card for the account (one per account), PIN not set. */
    static JsonElement request(Req q) {
        JsonObject t = q.part("TransactionBE");
        JsonObject a = Bank.own(q, Req.in(t, "SAccount"));
        for (JsonObject c : Bank.bank(q).cards.values()) {
            if (Js.str(a, "Accountno").equals(Js.str(c, "Accountno"))) throw new Js.Fail("101", "This account already has a card");
        }
        State st = q.st;
        StringBuilder pan = new StringBuilder("5").append(st.cfg("cardBin", "41900")).append(st.digits(9));
        pan.append(luhn(pan.toString()));
        Calendar exp = Calendar.getInstance();
        exp.add(Calendar.YEAR, 4);
        exp.set(Calendar.DAY_OF_MONTH, exp.getActualMaximum(Calendar.DAY_OF_MONTH));
        JsonObject limits = Js.obj(st.cfg(), "cardLimits");
        JsonObject c = Js.of("serNo", "C" + st.next(), "Accountno", Js.str(a, "Accountno"), "pan", pan.toString(), "cvv", st.digits(3),
                "expiry", String.format(Locale.US, "%1$td-%1$tm-%1$tY", exp), "embossingName", Js.str(a, "AccountName").toUpperCase(Locale.ROOT),
                "productType", "MCDB", "schemaType", "MASTERCARD", "Status", "Unlock", "urlImage", st.cfg("cardImage", ""));
        if (limits != null) for (String k : limits.keySet()) c.addProperty(k, Js.str(limits, k));
        Bank.bank(q).cards.put(Js.str(c, "serNo"), c);
        return Js.ok("Your debit card ending " + pan.substring(12) + " is issued, set its PIN before first use");
    }

    static int luhn(String digits) {
        int sum = 0;
        for (int k = 0; k < digits.length(); k++) {
            int d = digits.charAt(digits.length() - 1 - k) - '0';
            if (k % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return (10 - sum % 10) % 10;
    }

    /** TMTLoginBE{serNo, period, cashAmount, posAmount, paymAmount}: each at least 0 and at most the card's maximum. */
    static JsonElement limits(Req q) {
        JsonObject c = card(q), t = q.part("TMTLoginBE");
        String[][] pairs = {{"cashAmount", "cashmaxAmount", "ATM"}, {"posAmount", "posmaxAmount", "POS"}, {"paymAmount", "paymaxAmount", "online"}};
        String[] values = new String[3];
        for (int k = 0; k < 3; k++) {
            String v = Req.need(t, pairs[k][0], pairs[k][2] + " limit");
            BigDecimal b;
            try {
                b = new BigDecimal(v.trim());
            } catch (NumberFormatException e) {
                throw new Js.Fail("101", "Enter a valid " + pairs[k][2] + " limit");
            }
            if (b.signum() < 0 || b.compareTo(new BigDecimal(Js.str(c, pairs[k][1]))) > 0) {
                throw new Js.Fail("101", "The " + pairs[k][2] + " limit must be between 0 and " + Js.str(c, pairs[k][1]));
            }
            values[k] = Bank.fmt(b);
        }
        for (int k = 0; k < 3; k++) c.addProperty(pairs[k][0], values[k]);
        return Js.ok("Your card limits are updated");
    }

    /** TMTLoginBE.serNo: a fresh RSA key for the card's PIN block. */
    static JsonElement pinKey(Req q) {
        JsonObject c = card(q);
        KeyPair pair;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048, q.st.random);
            pair = g.generateKeyPair();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String keyId = "K" + q.st.next();
        Bank.bank(q).pinKeys.put(keyId, pair);
        Bank.bank(q).pinKeyCards.put(keyId, Js.str(c, "serNo"));
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(pub.getEncoded()) + "\n-----END PUBLIC KEY-----";
        JsonObject reply = Js.ok("OK");
        reply.add("cmsKeyEncryption", Js.of("keyId", keyId, "keyModulus", pub.getModulus().toString(),
                "keyExponent", pub.getPublicExponent().toString(), "pemData", pem));
        return reply;
    }

    /** Set (change = false) or change a card PIN; answers always carry SomBankRes, also for "106" and refusals. */
    static JsonElement pinCall(Req q, boolean change) {
        JsonObject reply;
        try {
            if (!q.st.codeLive(Js.str(Js.obj(q.body, "ServiceUsersBE"), "TransactionCode"), q.device)) {
                throw new Js.Fail("106", "Transaction code expired");
            }
            reply = change ? changePin(q) : setPin(q);
        } catch (Js.Fail f) {
            reply = Js.status(f.code, f.getMessage());
        }
        reply.add("SomBankRes", Js.of("StatusCode", Codec.D(Js.str(reply, "StatusCode")),
                "StatusMessage", Codec.D(Js.str(reply, "StatusDescription"))));
        return reply;
    }

    static JsonObject setPin(Req q) {
        JsonObject c = card(q), t = q.part("TMTLoginBE");
        if (Js.str(c, "Pin") != null) throw new Js.Fail("101", "This card already has a PIN, change it instead");
        c.addProperty("Pin", Identity.pin(block(q, t, c, "PIN")));
        return Js.ok("Your card PIN is set");
    }

    static JsonObject changePin(Req q) {
        JsonObject c = card(q), t = q.part("TMTLoginBE");
        if (Js.str(c, "Pin") == null) throw new Js.Fail("101", "This card has no PIN yet, set one first");
        if ("Lock".equals(Js.str(c, "Status"))) throw new Js.Fail("101", "Your card is locked, unlock it first");
        String keyId = Req.in(t, "keyId");
        String old = block(q, t, c, "oldPinBlock"), pin = Identity.pin(decrypt(q, keyId, Req.in(t, "PIN")));
        Bank.bank(q).pinKeys.remove(keyId);
        if (!old.equals(Js.str(c, "Pin"))) {
            int failures = (c.has("PinFailures") ? c.get("PinFailures").getAsInt() : 0) + 1;
            c.addProperty("PinFailures", failures);
            if (failures >= 3) {
                c.addProperty("Status", "Lock");
                throw new Js.Fail("101", "Wrong card PIN three times, the card is locked");
            }
            throw new Js.Fail("101", "The current card PIN is wrong");
        }
        if (pin.equals(old)) throw new Js.Fail("101", "The new PIN must differ from the current one");
        c.addProperty("PinFailures", 0);
        c.addProperty("Pin", pin);
        return Js.ok("Your card PIN is changed");
    }

    /** The plain PIN of a block field; the key must have been made for this card. setPin uses the key up. */
    static String block(Req q, JsonObject t, JsonObject c, String field) {
        String keyId = Req.need(t, "keyId", "Key");
        if (!Js.str(c, "serNo").equals(Bank.bank(q).pinKeyCards.get(keyId))) throw new Js.Fail("101", "The PIN key is not for this card, try again");
        String pin = decrypt(q, keyId, Req.need(t, field, "PIN"));
        if ("PIN".equals(field)) Bank.bank(q).pinKeys.remove(keyId);
        return pin;
    }

    static String decrypt(Req q, String keyId, String base64) {
        KeyPair pair = Bank.bank(q).pinKeys.get(keyId);
        if (pair == null) throw new Js.Fail("101", "The PIN key has expired, try again");
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            return new String(rsa.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new Js.Fail("101", "The PIN block could not be read");
        }
    }
}
