// Stands in for the app's backend: registration, profile and KYC, login, device re-registration, password and PIN.
package standin.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Session kinds: CreateUserAccount (and a login before registration is done) opens "reg"; a login from a
 * device the user has not registered opens "device" (reply "143"); ForgotPasswordGetVerificationCode opens
 * "forgot"; a full login, or RegisterNewDevice on a "device" session, gives "login".
 */
final class Identity {
    private Identity() {
    }

    private static final Set<String> SESSION_TOKENS = new HashSet<>(Arrays.asList("Key1", "Key2", "MobileUserId"));

    static void register(Router r) {
        // registration
        r.open("commonServices.svc/CheckUserName", Identity::checkUserName);
        r.code("userServices.svc/GenerateCaptchaCode", q -> {
            String text = q.st.digits(5);
            q.st.captchas.put(q.device, text);
            JsonObject reply = Js.ok("OK");
            reply.addProperty("VerificationCode", Captcha.png(text, q.st.random));
            return reply;
        });
        r.code("userServices.svc/CreateUserAccount", Identity::createAccount);
        r.session("userServices.svc/GetVerificationCode", "reg,login", Identity::sendRegistrationCode);
        r.session("userServices.svc/VerifyVerificationCode", "reg,login", q -> {
            q.st.checkOtp("reg", q.user.id, Codec.D(Js.str(q.body, "VerificationCode")), q.user);
            if ("0".equals(q.user.status)) q.user.status = "1";
            return Js.ok("Your mobile number is verified");
        });
        r.session("userServices.svc/UpdateUserAccountInformation", "reg,login", Identity::updateProfile);
        r.session("userServices.svc/UploadUserDocument", "reg,login", q -> upload(q, false));
        r.session("userServices.svc/UploadUserDocumentTwo", "reg,login", q -> upload(q, true));
        r.session("userServices.svc/UserChangeProfilePic", "login", q -> {
            q.user.photo = image(Js.str(q.part("DocumentsBE"), "DocFile"), q.st);
            return Js.ok("Your profile picture is updated");
        });
        r.session("userServices.svc/GetUserDocuments", "reg,login", Identity::documents);
        r.session("userServices.svc/UpdateUserPinNumber", "reg,login", Identity::firstPin);
        r.session("userServices.svc/UpdateUserAddressAndPhone", "login", Identity::addressAndPhone);
        r.session("userServices.svc/GetUserNextKins", "reg,login", q -> {
            if (q.user.kin == null) throw new Js.Fail("163", "No next of kin on record");
            JsonObject reply = Js.ok("OK");
            reply.add("NextOfKinBE", Js.enc(q.user.kin, SESSION_TOKENS));
            return reply;
        });
        r.session("userServices.svc/UpdateNextOfKin", "reg,login", q -> {
            JsonObject k = q.part("NextOfKinBE");
            q.user.kin = Js.of("KinName", Req.need(k, "KinName", "Name"), "KinRelation", Req.need(k, "KinRelation", "Relation"),
                    "KinMobile", Req.need(k, "KinMobile", "Mobile number"));
            return Js.ok("Next of kin saved");
        });
        r.session("userServices.svc/ExitingSombankCustomerKCY", "reg", Identity::bankCustomer);
        r.session("userServices.svc/ExitingSombankCustomerOTP", "reg", Identity::bankCustomerCode);

        // login and session
        r.code("userServices.svc/MobileUserAppLogin", Identity::login);
        r.code("userServices.svc/MobileUserAppLoginPin", Identity::pinLogin);
        r.session("userServices.svc/MobileUserAppLogOut", "reg,device,forgot,login", q -> {
            q.st.sessions.remove(q.session.key1);
            return Js.ok("You are logged out");
        });
        r.session("userServices.svc/GetUserInformations", "login", q -> withUser(Js.ok("OK"), q, q.session));
        r.session("userServices.svc/DeviceRegGetVerificationCode", "device", q -> {
            q.st.sendOtp("device", q.session.key1, q.user.mobile, q.user);
            return Js.ok("A verification code was sent to your mobile number");
        });
        r.session("userServices.svc/DeviceRegVerifyVerificationCode", "device", q -> {
            q.st.checkOtp("device", q.session.key1, Codec.D(Js.str(q.body, "VerificationCode")), q.user);
            q.session.verified = true;
            return Js.ok("Code verified");
        });
        r.session("userServices.svc/RegisterNewDevice", "device", Identity::registerDevice);
        r.session("userServices.svc/ChangePassword", "login", q -> {
            String old = q.need("OldPassword", "Current password"), pw = q.need("Password", "New password");
            if (!old.equals(q.user.password)) throw new Js.Fail("101", "The current password is wrong");
            if (pw.equals(old)) throw new Js.Fail("101", "The new password must differ from the current one");
            q.user.password = pw;
            return Js.ok("Your password has been changed");
        });
        r.session("userServices.svc/ChangePinNumber", "login", q -> {
            String old = q.need("OldPin", "Current PIN"), pin = pin(q.need("Pin", "New PIN"));
            checkPin(q.st, q.user, old);
            q.user.pin = pin;
            return Js.ok("Your PIN has been changed");
        });

        // forgot password / PIN
        r.code("userServices.svc/ForgotPasswordGetVerificationCode", Identity::forgotStart);
        r.session("userServices.svc/ForgotPasswordVerifyVerificationCode", "forgot", Identity::forgotVerify);
        r.session("userServices.svc/ForgotPasswordUpdateWithPin", "forgot", q -> {
            forgotReady(q);
            checkPin(q.st, q.user, q.need("Pin", "PIN"));
            return resetPassword(q);
        });
        r.session("userServices.svc/ForgotPasswordUpdateWithoutPin", "forgot", q -> {
            forgotReady(q);
            if (q.user.pin != null) throw new Js.Fail("101", "Your account has a PIN, reset the password with your PIN");
            return resetPassword(q);
        });
        r.session("userServices.svc/ForgotPINUpdate", "forgot", q -> {
            forgotReady(q);
            q.user.pin = pin(q.need("Pin", "PIN"));
            q.user.pinFailures = 0;
            q.st.sessions.remove(q.session.key1);
            return Js.ok("Your PIN has been reset");
        });
    }

    // ---- registration ----

    /** UsersBE.UserName arrives plain; "100" when the name is free. */
    static JsonElement checkUserName(Req q) {
        String name = userName(Req.in(q.part("UsersBE"), "UserName"));
        if (q.st.byName(name) != null) throw new Js.Fail("101", "The user name " + name + " is already taken");
        return Js.ok("The user name " + name + " is available");
    }

    static String userName(String name) {
        if (name == null || !name.trim().matches("[A-Za-z0-9._]{4,20}")) {
            throw new Js.Fail("101", "A user name has 4 to 20 letters, digits, dots or underscores");
        }
        return name.trim();
    }

    static JsonElement createAccount(Req q) {
        State st = q.st;
        String name = userName(q.in("UserName"));
        String password = q.need("Password", "Password");
        String mobile = q.need("Mobile", "Mobile number").replaceAll("\\D", "");
        String countryId = q.need("CountryId", "Country");
        String type = q.need("UserTypeId", "Account type");
        String captcha = st.captchas.get(q.device);
        if (captcha == null || !captcha.equals(q.in("CaptchaCode"))) throw new Js.Fail("101", "The captcha does not match, try again");
        if (!type.equals("1") && !type.equals("2")) throw new Js.Fail("101", "Unknown account type");
        if (Catalogues.rows(q, "countries", c -> countryId.equals(Js.str(c, "CountryId"))).size() == 0) {
            throw new Js.Fail("101", "Unknown country");
        }
        if (mobile.length() < 7) throw new Js.Fail("101", "The mobile number is too short");
        if (st.byName(name) != null) throw new Js.Fail("101", "The user name " + name + " is already taken");
        if (st.byMobile(mobile) != null) throw new Js.Fail("101", "This mobile number is already registered");

        st.captchas.remove(q.device);
        State.User u = st.newUser(name, password, mobile, q.in("Email"), countryId, type);
        u.promoCode = q.in("PromoCode");
        u.devices.add(q.device);
        st.openAccount(u);
        State.Session s = st.openSession(u, q.device, "reg");
        st.sendOtp("reg", u.id, u.mobile, u);
        JsonObject m = Js.of("Key1", s.key1, "Key2", s.key2, "MobileUserId", u.id, "UserName", Codec.E(u.userName),
                "Mobile", Codec.E(u.mobile), "StatusID", Codec.E(u.status), "UserTypeId", Codec.E(u.type));
        JsonObject reply = Js.ok("Your account is created, a verification code was sent to your mobile number");
        reply.add("MobileUsersBE", m);
        return reply;
    }

    /** Sends the registration code; while the number is unverified the user may correct it here. */
    static JsonElement sendRegistrationCode(Req q) {
        State.User u = q.user;
        String mobile = q.in("Mobile");
        if (mobile != null && !mobile.isEmpty() && !State.sameMobile(mobile, u.mobile)) {
            if (!"0".equals(u.status)) throw new Js.Fail("101", "The mobile number is already verified");
            State.User other = q.st.byMobile(mobile);
            if (other != null && other != u) throw new Js.Fail("101", "This mobile number is already registered");
            u.mobile = mobile.replaceAll("\\D", "");
        }
        q.st.sendOtp("reg", u.id, u.mobile, u);
        return Js.ok("A verification code was sent to " + u.mobile);
    }

    static JsonElement updateProfile(Req q) {
        JsonObject info = Js.obj(q.mu(), "UserInformationBE");
        if (info == null) throw new Js.Fail("101", "UserInformationBE is required");
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = Codec.D(e.getValue().getAsString());
            if (v != null && !v.trim().isEmpty()) q.user.profile.addProperty(e.getKey(), v.trim());
        }
        String email = Js.str(q.user.profile, "Email");
        if (email != null) q.user.email = email;
        // A merchant's form sends the company name as FirstName and its second part as LastName.
        if ("2".equals(q.user.type)) q.user.merchantName = Wallet.name(q.user);
        return Js.ok("Your profile is saved");
    }

    /** A Base64 image as sent; "413" when it is larger than maxImageChars. */
    static String image(String base64, State st) {
        if (base64 == null || base64.isEmpty()) throw new Js.Fail("101", "The image is missing");
        if (base64.length() > st.cfgLong("maxImageChars", 4_000_000)) throw new Js.Fail("413", "The image is too large");
        return base64;
    }

    /** DocID "100" is the selfie / profile picture; any other DocID is an identity document. */
    static JsonElement upload(Req q, boolean withPhoto) {
        JsonObject d = q.part("DocumentsBE");
        String docId = Req.need(d, "DocID", "Document type");
        String file = image(Js.str(d, "DocFile"), q.st);
        String photo = withPhoto ? image(Js.str(d, "Photo"), q.st) : null;
        if ("100".equals(docId)) {
            q.user.photo = file;
        } else {
            String name = null;
            // A merchant's DocID is a licence type.
            String[] k = "2".equals(q.user.type) ? new String[]{"licenseTypes", "Id", "LicenseName"} : new String[]{"documentTypes", "DocID", "DocName"};
            for (JsonElement e : q.st.list(k[0])) {
                if (docId.equals(Js.str(e.getAsJsonObject(), k[1]))) name = Js.str(e.getAsJsonObject(), k[2]);
            }
            if (name == null) throw new Js.Fail("101", "Unknown document type");
            q.user.idDoc = Js.of("DocID", docId, "DocName", name, "IdNumber", Req.in(d, "IdNumber"),
                    "IDExpDate", expiry(Req.in(d, "IDExpDate")), "Type", Req.in(d, "Type"), "DocFile", file);
            if (photo != null) q.user.photo = photo;
        }
        return Js.ok("Your document is uploaded");
    }

    /** An expiry date in any form the app sends, kept as dd-MMM-yyyy (the form the document screen reads). */
    static String expiry(String date) {
        if (date == null || date.trim().isEmpty()) return date;
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date(Reports.day(date, false)));
    }

    /** CustomerDocumentRES: the current identity document (plain), or none. */
    static JsonElement documents(Req q) {
        JsonObject reply = Js.ok("OK");
        if (q.user.idDoc != null) reply.add("DocumentsBE", q.user.idDoc.deepCopy());
        return reply;
    }

    /** The first PIN ends registration: status "3" (active) and the device is bound. */
    static JsonElement firstPin(Req q) {
        State.User u = q.user;
        String pin = pin(q.need("Pin", "PIN"));
        if ("0".equals(u.status)) throw new Js.Fail("101", "Verify your mobile number first");
        u.pin = pin;
        u.status = "3";
        u.devices.add(q.device);
        String gcm = q.in("GCMCellId");
        if (gcm != null) u.gcm = gcm;
        return Js.ok("Your PIN is saved, your account is ready");
    }

    static JsonElement addressAndPhone(Req q) {
        checkPin(q.st, q.user, q.need("Pin", "PIN"));
        String mobile = q.in("Mobile"), address = q.in("Address");
        if (mobile != null && !mobile.isEmpty() && !State.sameMobile(mobile, q.user.mobile)) {
            State.User other = q.st.byMobile(mobile);
            if (other != null && other != q.user) throw new Js.Fail("101", "This mobile number is already registered");
            q.user.mobile = mobile.replaceAll("\\D", "");
        }
        if (address != null && !address.isEmpty()) q.user.profile.addProperty("Address", address);
        return Js.ok("Your address and phone are updated");
    }

    /** An existing customer of the partner bank proves CIF, SVN and mobile; a code goes to the bank's number. */
    static JsonElement bankCustomer(Req q) {
        String cif = q.need("CIF", "CIF"), svn = q.need("SVN", "SVN"), mobile = q.need("Mobile", "Mobile number");
        JsonObject c = bankCustomer(q.st, cif);
        if (c == null || !svn.equals(Js.str(c, "SVN")) || !State.sameMobile(mobile, Js.str(c, "Mobile"))) {
            if (++q.user.pinFailures >= q.st.cfgLong("maxPinFailures", 5)) {
                q.user.blocked = true;
                throw new Js.Fail("183", "Too many failed attempts, the account is blocked");
            }
            throw new Js.Fail("101", "The bank has no customer with this CIF, SVN and mobile number");
        }
        q.user.cif = cif;
        q.st.sendOtp("bankkyc", q.user.id, Js.str(c, "Mobile"), q.user);
        return Js.ok("A verification code was sent to the mobile number the bank holds");
    }

    static JsonElement bankCustomerCode(Req q) {
        JsonObject c = q.user.cif == null ? null : bankCustomer(q.st, q.user.cif);
        if (c == null) throw new Js.Fail("101", "Enter your CIF and SVN first");
        q.st.checkOtp("bankkyc", q.user.id, q.in("OTP"), q.user);
        q.user.mobile = Js.str(c, "Mobile").replaceAll("\\D", "");
        if ("0".equals(q.user.status)) q.user.status = "1";
        JsonObject kyc = new JsonObject();
        for (String f : new String[]{"firstName", "middleName", "lastName", "city", "address", "dateOfBirth", "documentImage",
                "docTypE", "docNumber", "issueDate", "expDate", "photo", "where"}) {
            String v = Js.str(c, f);
            kyc.addProperty(f, v != null ? v : "");
        }
        JsonObject reply = Js.ok("OK");
        reply.add("AccountKYC", kyc);
        return reply;
    }

    static JsonObject bankCustomer(State st, String cif) {
        for (JsonElement e : st.list("bankCustomers")) {
            if (cif.equals(Js.str(e.getAsJsonObject(), "CIF"))) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- login ----

    static JsonElement login(Req q) {
        String name = q.need("UserName", "User name"), password = q.need("Password", "Password");
        State.User u = q.st.byName(name);
        if (u == null) throw new Js.Fail("101", "Wrong user name or password");
        if (u.blocked) throw new Js.Fail("183", "Your account is blocked, please contact customer care");
        if (!password.equals(u.password)) {
            if (++u.loginFailures >= q.st.cfgLong("maxLoginFailures", 5)) {
                u.blocked = true;
                throw new Js.Fail("183", "Too many failed logins, your account is blocked");
            }
            throw new Js.Fail("101", "Wrong user name or password");
        }
        return signIn(q, u);
    }

    /** MobileUsersBE.UserName as saved by the app, PinAuthKey = DESede(key "z(&0)*"+pin+"^t?p0#").encrypt(password). */
    static JsonElement pinLogin(Req q) {
        State.User u = q.st.byName(q.need("UserName", "User name"));
        if (u == null) throw new Js.Fail("101", "Unknown account, log in with your password");
        if (u.blocked) throw new Js.Fail("183", "Your account is blocked, please contact customer care");
        String key = q.raw("PinAuthKey");
        if (u.pin == null || key == null || !key.equals(Codec.pinAuthKey(u.pin, u.password))) {
            if (++u.pinFailures >= q.st.cfgLong("maxPinFailures", 5)) {
                u.blocked = true;
                throw new Js.Fail("183", "Too many wrong PINs, your account is blocked");
            }
            throw new Js.Fail("101", "Wrong PIN");
        }
        return signIn(q, u);
    }

    /** "189" inactive merchant; "100" with a "reg" session while registration is open; "143" on a new device. */
    static JsonElement signIn(Req q, State.User u) {
        State st = q.st;
        State.User merchant = "3".equals(u.type) ? st.users.get(u.merchantId) : u;
        if (("2".equals(u.type) || "3".equals(u.type)) && !(u.active && merchant.active)) {
            throw new Js.Fail("189", "This merchant account is not active, please contact customer care");
        }
        u.loginFailures = 0;
        u.pinFailures = 0;
        String gcm = q.in("GCMCellId");
        if (gcm != null) u.gcm = gcm;
        if (!"3".equals(u.status)) {
            return withUser(Js.ok("Please complete your registration"), q, st.openSession(u, q.device, "reg"));
        }
        if (!u.devices.contains(q.device)) {
            return withUser(Js.status("143", "This device is not registered for your account"), q,
                    st.openSession(u, q.device, "device"));
        }
        State.Session s = st.openSession(u, q.device, "login");
        loggedIn(st, u, s);
        return withUser(Js.ok("Welcome " + u.userName), q, s);
    }

    static void loggedIn(State st, State.User u, State.Session s) {
        st.displace(u, s);
        u.prevLogin = u.lastLogin;
        u.lastLogin = st.stamp(st.now());
    }

    static JsonElement registerDevice(Req q) {
        State.User u = q.user;
        if (!q.session.verified) throw new Js.Fail("101", "Verify the code sent to your mobile number first");
        String id = q.raw("MobileUserId");
        if (id != null && !id.equals(u.id)) throw new Js.Fail("101", "This request is for another account");
        checkPin(q.st, u, q.need("Pin", "PIN"));
        // RegisterType 2 makes this the account's device; 1 only lets this session in.
        if ("2".equals(q.in("RegisterType"))) {
            u.devices.clear();
            u.devices.add(q.device);
        }
        String gcm = q.in("GCMCellId");
        if (gcm != null) u.gcm = gcm;
        q.session.kind = "login";
        loggedIn(q.st, u, q.session);
        return withUser(Js.ok("This device is registered"), q, q.session);
    }

    // ---- forgot password / PIN ----

    static JsonElement forgotStart(Req q) {
        State.User u = q.st.byName(q.need("UserName", "User name"));
        if (u == null || !State.sameMobile(q.need("Mobile", "Mobile number"), u.mobile)) {
            throw new Js.Fail("101", "The user name and mobile number do not match");
        }
        if (u.blocked) throw new Js.Fail("183", "Your account is blocked, please contact customer care");
        State.Session s = q.st.openSession(u, q.device, "forgot");
        q.st.sendOtp("forgot", s.key1, u.mobile, u);
        JsonObject reply = Js.ok("A verification code was sent to your mobile number");
        reply.add("MobileUsersBE", Js.of("Key1", s.key1, "Key2", s.key2));
        return reply;
    }

    /** "143" when this device is not the account's: the app then refuses to go on. */
    static JsonElement forgotVerify(Req q) {
        q.st.checkOtp("forgot", q.session.key1, Codec.D(Js.str(q.body, "VerificationCode")), q.user);
        q.session.verified = true;
        if (!q.user.devices.contains(q.device)) return Js.status("143", "This device is not registered for your account");
        JsonObject reply = Js.ok("Code verified");
        reply.add("MobileUsersBE", Js.of("MobileUserId", q.user.id, "StatusID", Codec.E(q.user.status)));
        return reply;
    }

    static void forgotReady(Req q) {
        if (!q.session.verified || !q.user.devices.contains(q.device)) {
            throw new Js.Fail("101", "Verify the code sent to your mobile number first");
        }
        String id = q.raw("MobileUserId");
        if (id != null && !id.equals(q.user.id)) throw new Js.Fail("101", "This request is for another account");
    }

    static JsonElement resetPassword(Req q) {
        q.user.password = q.need("Password", "New password");
        q.user.loginFailures = 0;
        q.st.sessions.remove(q.session.key1);
        return Js.ok("Your password has been reset, log in with the new password");
    }

    // ---- helpers ----

    static String pin(String pin) {
        if (!pin.matches("\\d{4}")) throw new Js.Fail("101", "A PIN has 4 digits");
        return pin;
    }

    /** Wrong PINs count; too many block the account ("183"). */
    static void checkPin(State st, State.User u, String pin) {
        if (u.pin != null && u.pin.equals(pin)) {
            u.pinFailures = 0;
            return;
        }
        if (++u.pinFailures >= st.cfgLong("maxPinFailures", 5)) {
            u.blocked = true;
            throw new Js.Fail("183", "Too many wrong PINs, your account is blocked");
        }
        throw new Js.Fail("101", "Wrong PIN");
    }

    /** Adds MobileUsersBE for the user (the login reply shape) to the reply. */
    static JsonObject withUser(JsonObject reply, Req q, State.Session s) {
        reply.add("MobileUsersBE", mobileUser(q, q.st.users.get(s.userId), s));
        return reply;
    }

    /** Key1, Key2 and MobileUserId go raw (echoed tokens); every other string is encrypted. */
    static JsonObject mobileUser(Req q, State.User u, State.Session s) {
        State st = q.st;
        State.Account a = st.account(u);
        State.User merchant = "3".equals(u.type) ? st.users.get(u.merchantId) : u;
        JsonObject p = u.profile;
        JsonObject info = p.deepCopy();
        Js.put(info, "UserName", u.userName);
        Js.put(info, "Mobile", u.mobile);
        info.addProperty("Email", u.email != null ? u.email : "");
        JsonObject m = Js.of(
                "MobileUserId", u.id, "Key1", s.key1, "Key2", s.key2,
                "UserName", u.userName, "StatusID", u.status, "UserTypeId", u.type,
                "UserType", "1".equals(u.type) ? "Customer" : "2".equals(u.type) ? "Merchant" : "Cashier",
                "AccountBalance", a != null ? a.balance.toPlainString() : "0.00",
                "AccountNo", u.accountNo, "UserAccount", u.accountNo,
                "Mobile", u.mobile, "Email", u.email, "CountryId", u.countryId,
                // The app keeps only FirstName of the login answer and splits it into first and last name.
                "FirstName", Js.str(p, "FirstName") != null ? Wallet.name(u) : u.userName,
                "MiddleName", Js.str(p, "MiddleName"), "LastName", Js.str(p, "LastName"),
                "Address", Js.str(p, "Address") != null ? Js.str(p, "Address") : "",
                "Verified", u.idDoc != null && "3".equals(u.status) ? "1" : "0",
                "TransTranPDay", left(st, u, "dailyTransferLimit", "transfer"),
                "RemittanceTranPDay", left(st, u, "dailyRemittanceLimit", "remittance"),
                "Percentages", String.valueOf(completeness(u)),
                "CIFNo", u.referral, "CashierId", u.publicId,
                "LastLogin", u.prevLogin != null ? u.prevLogin : (u.lastLogin != null ? u.lastLogin : ""),
                "MerchantName", merchant != null && merchant.merchantName != null ? merchant.merchantName : "",
                "MerchantAccountNo", merchant != null ? merchant.accountNo : null,
                "MCount", String.valueOf(u.unread),
                "AdsUrl", q.base + "ads/",
                "UserInformationBE", info,
                "DocumentsBE", Js.of("DocID", "100", "DocFile", u.photo != null ? u.photo : ""));
        return Js.enc(m, SESSION_TOKENS).getAsJsonObject();
    }

    /** Today's limit of the user's type less what the user's account sent today with ledger entries of that type. */
    static String left(State st, State.User u, String limitKey, String type) {
        JsonObject limits = Js.obj(Js.obj(st.cfg(), "limits"), u.type);
        String limit = Js.str(limits, limitKey);
        if (limit == null || u.accountNo == null) return "0.00";
        String today = st.stamp(st.now()).substring(0, 11);
        BigDecimal used = BigDecimal.ZERO;
        for (State.Entry e : st.ledger) {
            if (u.accountNo.equals(e.debit) && e.type.startsWith(type) && e.time.startsWith(today)) used = used.add(e.amount);
        }
        return new BigDecimal(limit).subtract(used).max(BigDecimal.ZERO).setScale(2).toPlainString();
    }

    /** Share of the profile filled in: verified mobile, name, address, ID document, photo, PIN, next of kin. */
    static int completeness(State.User u) {
        boolean[] parts = {!"0".equals(u.status), u.profile.has("FirstName"), u.profile.has("Address"), u.idDoc != null,
                u.photo != null, u.pin != null, u.kin != null};
        int n = 0;
        for (boolean b : parts) if (b) n++;
        return n * 100 / parts.length;
    }
}
