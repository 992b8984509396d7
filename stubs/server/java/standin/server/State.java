// Stands in for the app's backend: everything it keeps in memory (codes, sessions, users, wallets, ledger, OTPs).
package standin.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The server's state. Callers hold the instance lock (the server handles one request at a time). */
final class State {
    /** Owner of the account that funds opening balances. */
    static final String SYSTEM = "SYSTEM";

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    /** Transaction codes issued by partner login. */
    final Map<String, Code> codes = new HashMap<>();
    /** Sessions by Key1. */
    final Map<String, Session> sessions = new HashMap<>();
    /** Users by MobileUserId. */
    final Map<String, User> users = new LinkedHashMap<>();
    /** Wallet accounts by account number. */
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** The one ledger every money movement posts to. */
    final List<Entry> ledger = new ArrayList<>();
    /** Open one-time codes by purpose + ":" + subject. */
    final Map<String, Otp> otps = new HashMap<>();
    /** SMS texts that would have been sent (read by tests through /_admin/outbox). */
    final List<JsonObject> outbox = new ArrayList<>();
    /** Captcha text by device. */
    final Map<String, String> captchas = new HashMap<>();
    /** Codes sent per purpose + ":" + subject, for the send limit. */
    private final Map<String, Integer> otpSends = new HashMap<>();
    private long seq = 1000;

    static final class Code {
        final String device;
        long expires;

        Code(String device, long expires) {
            this.device = device;
            this.expires = expires;
        }
    }

    /** A Key1/Key2 pair. kind: "reg" (registration), "forgot", "device" (new-device check), "login". */
    static final class Session {
        String key1, key2, userId, device, kind;
        long lastSeen;
        boolean displaced, verified;
    }

    static final class User {
        String id, userName, password, pin, mobile, email, countryId;
        /** UserTypeId: "1" customer, "2" merchant, "3" cashier. */
        String type;
        /** StatusID: "0" created, "1" mobile verified, "3" active (PIN set). */
        String status = "0";
        boolean blocked, active = true;
        int loginFailures, pinFailures;
        final Set<String> devices = new LinkedHashSet<>();
        String gcm, lastLogin, prevLogin, cif, publicId, referral, promoCode, merchantId, merchantName, accountNo;
        /** UserInformationBE with plain values. */
        JsonObject profile = new JsonObject();
        /** The current identity document (DocumentsBE, plain values), or null. */
        JsonObject idDoc;
        /** Base64 profile picture, or null. */
        String photo;
        /** NextOfKinBE with plain values, or null. */
        JsonObject kin;
        /** NotificationBE entries addressed to this user. */
        final List<JsonObject> notices = new ArrayList<>();
        /** Notices not yet listed by GetNotificationList (MCount). */
        int unread;
    }

    static final class Account {
        String no, owner, name, currency;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
    }

    static final class Entry {
        String id, time, type, debit, credit, note;
        BigDecimal amount, fee;
        long at;
    }

    static final class Otp {
        String code;
        long expires;
        int attempts;
    }

    State(JsonObject seed) {
        this.seed = seed;
        Account system = new Account();
        system.no = SYSTEM;
        system.owner = SYSTEM;
        system.name = "Opening balances";
        system.currency = cfg("currency", "USD");
        accounts.put(SYSTEM, system);
        for (JsonElement e : list("users")) seedUser(e.getAsJsonObject());
    }

    private void seedUser(JsonObject s) {
        User u = newUser(Js.str(s, "UserName"), Js.str(s, "Password"), Js.str(s, "Mobile"), Js.str(s, "Email"),
                Js.str(s, "CountryId"), Js.str(s, "UserTypeId"));
        u.pin = Js.str(s, "Pin");
        u.status = u.pin != null ? "3" : "1";
        if (s.has("StatusID")) u.status = Js.str(s, "StatusID");
        u.blocked = s.has("Blocked") && s.get("Blocked").getAsBoolean();
        u.active = !s.has("Active") || s.get("Active").getAsBoolean();
        for (String k : new String[]{"FirstName", "MiddleName", "LastName", "Address", "City", "Gender", "DateofBirth"}) {
            if (s.has(k)) u.profile.addProperty(k, Js.str(s, k));
        }
        if (s.has("Devices")) for (JsonElement d : s.getAsJsonArray("Devices")) u.devices.add(d.getAsString());
        if ("3".equals(u.type)) {
            User m = byName(Js.str(s, "Merchant"));
            u.merchantId = m.id;
            u.merchantName = m.merchantName;
            u.accountNo = m.accountNo;
        } else {
            u.merchantName = Js.str(s, "MerchantName");
            Account a = openAccount(u);
            String balance = Js.str(s, "Balance");
            if (balance != null) post("opening", accounts.get(SYSTEM), a, new BigDecimal(balance), BigDecimal.ZERO, "Opening balance");
        }
    }

    // ---- configuration and seed lists ----

    JsonObject cfg() {
        JsonObject c = Js.obj(seed, "config");
        return c != null ? c : new JsonObject();
    }

    String cfg(String key, String def) {
        String v = Js.str(cfg(), key);
        return v != null ? v : def;
    }

    long cfgLong(String key, long def) {
        return Long.parseLong(cfg(key, String.valueOf(def)));
    }

    /** A seed list (catalogue); empty if the seed has none. */
    JsonArray list(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    long now() {
        return System.currentTimeMillis();
    }

    String stamp(long at) {
        return new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.US).format(new Date(at));
    }

    /** A random opaque token of {@code bytes} bytes, standard Base64. */
    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    long next() {
        return ++seq;
    }

    // ---- transaction codes ----

    String issueCode(String device) {
        String code = token(16);
        codes.put(code, new Code(device, now() + cfgLong("transactionCodeTtlSeconds", 1800) * 1000));
        return code;
    }

    boolean codeLive(String code, String device) {
        Code c = code == null ? null : codes.get(code);
        return c != null && c.expires > now() && c.device.equals(device);
    }

    /** Makes every issued code expired; the next request carrying one gets "106". */
    void expireCodes() {
        for (Code c : codes.values()) c.expires = 0;
    }

    // ---- sessions ----

    Session openSession(User u, String device, String kind) {
        long stale = now() - 2 * cfgLong("sessionIdleSeconds", 900) * 1000;
        sessions.values().removeIf(x -> x.lastSeen < stale);
        Session s = new Session();
        s.key1 = token(12);
        s.key2 = token(12);
        s.userId = u.id;
        s.device = device;
        s.kind = kind;
        s.lastSeen = now();
        sessions.put(s.key1, s);
        return s;
    }

    /** Marks the user's other login sessions as displaced; their next request gets "99". */
    void displace(User u, Session keep) {
        for (Session s : sessions.values()) {
            if (s != keep && s.userId.equals(u.id) && "login".equals(s.kind)) s.displaced = true;
        }
    }

    // ---- users and wallets ----

    /**
     * A house account (clearing, biller, other bank, payout network, provider) made on first use; owned by SYSTEM, so
     * never short of funds.
     */
    Account house(String no, String name) {
        Account a = accounts.get(no);
        if (a == null) {
            a = new Account();
            a.no = no;
            a.owner = SYSTEM;
            a.name = name;
            a.currency = cfg("currency", "USD");
            accounts.put(no, a);
        }
        return a;
    }

    User byName(String name) {
        if (name == null) return null;
        for (User u : users.values()) if (u.userName.equalsIgnoreCase(name.trim())) return u;
        return null;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) if (!"3".equals(u.type) && sameMobile(u.mobile, mobile)) return u;
        return null;
    }

    /** Equal digits, or one number ends with the other (typed without the country prefix), at least 7 digits. */
    static boolean sameMobile(String a, String b) {
        if (a == null || b == null) return false;
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        if (x.isEmpty() || y.isEmpty()) return false;
        if (x.equals(y)) return true;
        String shorter = x.length() < y.length() ? x : y, longer = shorter == x ? y : x;
        return shorter.length() >= 7 && longer.endsWith(shorter);
    }

    User newUser(String userName, String password, String mobile, String email, String countryId, String type) {
        User u = new User();
        u.id = Long.toHexString(random.nextLong() & Long.MAX_VALUE).toUpperCase(Locale.ROOT);
        u.userName = userName;
        u.password = password;
        u.mobile = mobile == null ? null : mobile.replaceAll("\\D", "");
        u.email = email;
        u.countryId = countryId;
        u.type = type;
        u.publicId = String.valueOf(100000 + next());
        u.referral = "TP" + u.publicId;
        users.put(u.id, u);
        return u;
    }

    Account openAccount(User u) {
        Account a = new Account();
        a.no = String.valueOf(2000000000L + next());
        a.owner = u.id;
        a.name = u.userName;
        a.currency = cfg("currency", "USD");
        accounts.put(a.no, a);
        u.accountNo = a.no;
        return a;
    }

    Account account(User u) {
        return u == null || u.accountNo == null ? null : accounts.get(u.accountNo);
    }

    /** Moves amount plus fee out of {@code from}; amount goes to {@code to}, the fee stays with the house. */
    Entry post(String type, Account from, Account to, BigDecimal amount, BigDecimal fee, String note) {
        BigDecimal total = amount.add(fee);
        if (!SYSTEM.equals(from.owner) && from.balance.compareTo(total) < 0) throw new Js.Fail("101", "Insufficient balance");
        from.balance = from.balance.subtract(total).setScale(2, RoundingMode.HALF_UP);
        to.balance = to.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
        Entry e = new Entry();
        e.id = "TX" + next();
        e.at = now();
        e.time = stamp(e.at);
        e.type = type;
        e.debit = from.no;
        e.credit = to.no;
        e.amount = amount.setScale(2, RoundingMode.HALF_UP);
        e.fee = fee.setScale(2, RoundingMode.HALF_UP);
        e.note = note;
        ledger.add(e);
        return e;
    }

    /** Adds a notice to the user's notification list. */
    void notify(User u, String subject, String body) {
        u.notices.add(Js.of("SeqNO", String.valueOf(next()), "Subject", subject, "Body", body,
                "IssuedBy", cfg("noticeIssuer", "Customer care"), "IssuedDate", stamp(now())));
        u.unread++;
    }

    // ---- one-time codes ----

    /**
     * Sends a new 6-digit code for (purpose, subject) to the mobile number; it lands in the outbox. More
     * than maxOtpSends codes for the same subject block the user ("183").
     */
    void sendOtp(String purpose, String subject, String mobile, User u) {
        int sent = otpSends.merge(purpose + ":" + subject, 1, Integer::sum);
        if (sent > cfgLong("maxOtpSends", 5)) {
            if (u != null) u.blocked = true;
            throw new Js.Fail("183", "Too many code requests, the account is blocked");
        }
        Otp o = new Otp();
        o.code = digits(6);
        o.expires = now() + cfgLong("otpTtlSeconds", 300) * 1000;
        otps.put(purpose + ":" + subject, o);
        outbox.add(Js.of("to", mobile, "purpose", purpose, "code", o.code, "time", stamp(now()),
                "text", "Your verification code is " + o.code));
    }

    /** Checks a code; too many wrong tries block the user ("183"). */
    void checkOtp(String purpose, String subject, String code, User u) {
        Otp o = otps.get(purpose + ":" + subject);
        if (o == null || o.expires < now()) throw new Js.Fail("101", "The verification code has expired, request a new one");
        if (!o.code.equals(code)) {
            if (++o.attempts >= cfgLong("maxOtpFailures", 3)) {
                otps.remove(purpose + ":" + subject);
                if (u != null) u.blocked = true;
                throw new Js.Fail("183", "Too many wrong codes, the account is blocked");
            }
            throw new Js.Fail("101", "Wrong verification code");
        }
        otps.remove(purpose + ":" + subject);
    }

    // ======== Payments: state of Wallet, Payme, Remit and Topup ========

    /** Saved beneficiaries, PayMe requests, entry details, orders, mobile-money wallets and QR images. */
    final Payments pay = new Payments();

    static final class Payments {
        /** Saved beneficiaries {Id, Owner, Kind: "wallet" | "payme" | "remit" | "mobile", plain fields}, oldest first. */
        final List<JsonObject> beneficiaries = new ArrayList<>();
        /** PayMe requests by TransferReqId: {Requester, Payer (null for a nearby request), Amount, Fees, ...}. */
        final Map<String, JsonObject> requests = new LinkedHashMap<>();
        /** Details of ledger entries by Entry.id (Receiver, Mobile, Purpose, Message, Country, City, Cashier ...). */
        final Map<String, JsonObject> info = new HashMap<>();
        /** Card top-up orders by order id and vouchers by barcode; nothing is posted until they are paid. */
        final Map<String, JsonObject> orders = new LinkedHashMap<>();
        /** Mobile-money wallets the providers know, by number (digits): {Name, AirTime, Cash}. */
        final Map<String, JsonObject> mobileWallets = new HashMap<>();
        /** QR images users saved (UserUpdateQRCode), by user id. */
        final Map<String, String> qrImages = new HashMap<>();
        private boolean walletsSeeded;

        /** The mobile-money wallet of a number, seeded from the seed list mobileMoneyAccounts on first use; or null. */
        JsonObject mobileWallet(State st, String number) {
            if (!walletsSeeded) {
                walletsSeeded = true;
                for (JsonElement e : st.list("mobileMoneyAccounts")) {
                    JsonObject w = e.getAsJsonObject();
                    mobileWallets.putIfAbsent(Js.str(w, "Number").replaceAll("\\D", ""), w.deepCopy());
                }
            }
            return number == null ? null : mobileWallets.get(number.replaceAll("\\D", ""));
        }

        /** The owner's saved beneficiary of a kind with that id, or null. */
        JsonObject beneficiary(String owner, String kind, String id) {
            for (JsonObject b : beneficiaries) {
                if (owner.equals(Js.str(b, "Owner")) && kind.equals(Js.str(b, "Kind")) && String.valueOf(id).equals(Js.str(b, "Id"))) return b;
            }
            return null;
        }

        /** The owner's saved beneficiaries of a kind, newest first. */
        List<JsonObject> beneficiaries(String owner, String kind) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : beneficiaries) {
                if (owner.equals(Js.str(b, "Owner")) && kind.equals(Js.str(b, "Kind"))) out.add(0, b);
            }
            return out;
        }
    }

    // ======== Banking: state of Bills, Bank, OtherBanks, Reports, StandingOrders, Cards and Cashiers ========

    /** Partner-bank accounts and links, cards, loans, billers' meters, saved payees and standing orders. */
    final Banking bank = new Banking();

    static final class Banking {
        /** Owner of the ledger accounts that hold partner-bank money (checked for funds like wallets). */
        static final String BANK = "BANK";
        /** Partner-bank accounts by number {Accountno, CIF, AccountName, Mobile, SVN, AccountType, IBAN, Branch, City,
         *  Restricted, Instant}; the money sits in the ledger Account of the same number. */
        final Map<String, JsonObject> accounts = new LinkedHashMap<>();
        /** Linked bank account numbers by user id, in link order. */
        final Map<String, Set<String>> links = new HashMap<>();
        /** Debit cards by serNo {serNo, Accountno, pan, cvv, expiry, embossingName, productType, schemaType, Status, Pin, limits}. */
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        /** RSA key pairs for card PIN blocks by keyId; each serves one card (pinKeyCards) once. */
        final Map<String, java.security.KeyPair> pinKeys = new HashMap<>();
        final Map<String, String> pinKeyCards = new HashMap<>();
        /** Loans {CIF, accNo, accName, accType, facilityAmount, startDate yyyyMMdd, months, ratePercent}. */
        final List<JsonObject> loans = new ArrayList<>();
        /** Meters the billers know, by BillServiceId + ":" + meter number: {MeterNo, CustomerName, Balance}. */
        final Map<String, JsonObject> meters = new LinkedHashMap<>();
        /** Accounts held at other banks, for payee look-ups {BankId, Accountno, AccountName}. */
        final List<JsonObject> payees = new ArrayList<>();
        /** Saved payees {Id, Owner, Kind: "sombank" | "sombank-transfer" | "local" | "kenya" | "instant" | "bill", plain fields}. */
        final List<JsonObject> saved = new ArrayList<>();
        /** Standing orders {Owner, RecvrID, OrderType, plain fields}. */
        final List<JsonObject> orders = new ArrayList<>();
        /** Withdrawal requests from restricted accounts {RequestNo, User, Account, Amount, Status, ...}; no money moves. */
        final List<JsonObject> requests = new ArrayList<>();
        /** The last statement PDF of each bank account, served at GET <base>api/reports/<account>.pdf. */
        final Map<String, byte[]> pdfs = new HashMap<>();
        private boolean seeded;

        /** Loads the seed lists on first use: bank accounts (opening balance and dated history), cards, loans, meters (SavedBy: a
         *  user who has saved the meter), payees. */
        Banking ready(State st) {
            if (seeded) return this;
            seeded = true;
            Account clearing = st.house("BANK-CLEARING", st.cfg("bankName", "Partner bank") + " clearing");
            for (JsonElement e : st.list("bankAccounts")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                JsonArray history = a.has("History") ? a.remove("History").getAsJsonArray() : new JsonArray();
                Account acct = new Account();
                acct.no = Js.str(a, "Accountno");
                acct.owner = BANK;
                acct.name = Js.str(a, "AccountName");
                acct.currency = st.cfg("currency", "USD");
                st.accounts.put(acct.no, acct);
                accounts.put(acct.no, a);
                int oldest = 1;
                for (JsonElement h : history) oldest = Math.max(oldest, h.getAsJsonObject().get("DaysAgo").getAsInt() + 1);
                String opening = a.has("Opening") ? a.remove("Opening").getAsString() : "0";
                backdate(st, st.post("opening", st.accounts.get(SYSTEM), acct, new BigDecimal(opening), BigDecimal.ZERO, "Opening balance"), oldest);
                for (JsonElement x : history) {
                    JsonObject h = x.getAsJsonObject();
                    BigDecimal amount = new BigDecimal(Js.str(h, "Amount"));
                    boolean credit = "credit".equalsIgnoreCase(Js.str(h, "Type"));
                    Entry en = st.post("bank-history", credit ? clearing : acct, credit ? acct : clearing, amount, BigDecimal.ZERO, Js.str(h, "Note"));
                    backdate(st, en, h.get("DaysAgo").getAsInt());
                }
            }
            for (JsonElement e : st.list("bankCards")) cards.put(Js.str(e.getAsJsonObject(), "serNo"), e.getAsJsonObject().deepCopy());
            for (JsonElement e : st.list("bankLoans")) loans.add(e.getAsJsonObject().deepCopy());
            for (JsonElement e : st.list("bankPayees")) payees.add(e.getAsJsonObject().deepCopy());
            for (JsonElement e : st.list("billMeters")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                meters.put(Js.str(m, "BillServiceId") + ":" + Js.str(m, "MeterNo"), m);
                User by = st.byName(Js.str(m, "SavedBy"));
                if (by != null) save(st, by.id, "bill", Js.str(m, "MeterNo"), "BillServiceId", Js.str(m, "BillServiceId"),
                        "CustomerName", Js.str(m, "CustomerName"), "Balance", Js.str(m, "Balance"));
            }
            return this;
        }

        private static void backdate(State st, Entry e, int daysAgo) {
            e.at = st.now() - daysAgo * 86_400_000L;
            e.time = st.stamp(e.at);
        }

        /** The owner's saved payees of a kind, newest first. */
        List<JsonObject> saved(String owner, String kind) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : saved) {
                if (owner.equals(Js.str(b, "Owner")) && kind.equals(Js.str(b, "Kind"))) out.add(0, b);
            }
            return out;
        }

        /** Saves (or refreshes) the owner's payee of a kind keyed by AccountNo; fields are plain. */
        JsonObject save(State st, String owner, String kind, String accountNo, Object... fields) {
            JsonObject b = null;
            for (JsonObject x : saved(owner, kind)) if (accountNo.equals(Js.str(x, "AccountNo"))) b = x;
            if (b == null) {
                b = Js.of("Id", String.valueOf(st.next()), "Owner", owner, "Kind", kind, "AccountNo", accountNo);
                saved.add(b);
            }
            for (int i = 0; i + 1 < fields.length; i += 2) Js.put(b, (String) fields[i], fields[i + 1]);
            return b;
        }

        /** The user's linked bank account numbers. */
        Set<String> links(String userId) {
            return links.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        }
    }
}
