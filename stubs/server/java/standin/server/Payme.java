// Stands in for the app's backend: PayMe money requests (nearby QR, far away, approve, on hold, report) and the user QR code (the bank P2P QR calls are in OtherBanks).
package standin.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A request is registered by the requester ("far away": to the payer's account; "nearby": to whoever scans its
 * QR) with ReqStatusId "Registered"; the payer approves ("Processed", money moves) or rejects, the requester may
 * resend or cancel ("Cancelled"). PayMe fee options are seen from the requester: "1" the requester pays the fee
 * (out of the amount), "2" the payer pays it on top, "3" half each, "4" free. In every TransferRequestBE the
 * Benificiary* members name the other party. The ledger type is "transfer-payme".
 */
final class Payme {
    private Payme() {
    }

    static final String REGISTERED = "Registered", PROCESSED = "Processed", CANCELLED = "Cancelled";

    static void register(Router r) {
        r.session("TransferOperations.svc/PayMeRegisterTransferRequest", "login", q -> register(q, false));
        r.session("TransferOperations.svc/PayMeNearByRegisterTransferRequest", "login", q -> register(q, true));
        r.session("TransferOperations.svc/PayMeGetListofTransferRequests", "login", Payme::payerList);
        r.session("TransferOperations.svc/PaymentsGetListofPaymentsRequests", "login", Payme::payerList);
        r.session("TransferOperations.svc/PayMeGetSenderListofTransferRequests", "login", q -> requesterList(q, true));
        r.session("TransferOperations.svc/PayMeGetSenderTransferRequestsReport", "login", q -> requesterList(q, false));
        r.session("TransferOperations.svc/PayMeProcessTransferRequest", "login", Payme::process);
        r.session("TransferOperations.svc/PaymentsProcessRequest", "login", Payme::process);
        r.session("TransferOperations.svc/SenderPAYMEProcessTranferRequest", "login", Payme::senderProcess);
        r.session("TransferOperations.svc/GetStatusofTransferRequest", "login", Payme::status);
        r.session("TransferOperations.svc/TransferPAYMEFARAWAYGetBeneficiaryList", "login", q -> Wallet.beneficiaryList(q, "payme"));
        // QR codes
        r.session("userServices.svc/UserUpdateQRCode", "login", q -> {
            q.st.pay.qrImages.put(q.user.id, Identity.image(q.raw("QRCodeImage"), q.st));
            return Js.ok("Your QR code is saved");
        });
        r.session("userServices.svc/eMailMerchantQRCode", "login", Payme::emailQrCode);
    }

    // ---- requests ----

    /** TransactionBE{Amount, FeesOptionID, SenderMessage, TransReqTypeId} and, far away, BeneficiaryBE.MobileNo = the payer's account. */
    static JsonElement register(Req q, boolean near) {
        State st = q.st;
        JsonObject t = q.part("TransactionBE");
        BigDecimal amount = Wallet.amount(Req.in(t, "Amount"));
        String option = Wallet.option(Req.in(t, "FeesOptionID"));
        State.User payer = near ? null : Wallet.recipient(q, Req.need(q.part("BeneficiaryBE"), "MobileNo", "Payer"), null);
        BigDecimal fee = Wallet.fee(st, "wallet", amount, option);
        String message = Wallet.text(Req.in(t, "SenderMessage"));
        String id = "RQ" + st.next();
        JsonObject r = Js.of("TransferReqId", id, "Requester", q.user.id, "Payer", payer != null ? payer.id : null,
                "Amount", Wallet.money(amount), "Fees", Wallet.money(fee), "FeesOptionID", option, "SenderMessage", message,
                "RequestDate", st.stamp(st.now()), "ReqStatusId", REGISTERED);
        st.pay.requests.put(id, r);
        if (payer != null) {
            Wallet.remember(st, q.user, "payme", payer);
            ask(st, q.user, payer, r);
        }
        JsonObject tx = Js.enc(Js.of("Amount", Wallet.money(amount), "Fees", Wallet.money(fee), "FeesOptionID", option,
                "MobileUsersBE", Js.of("FirstName", Wallet.displayName(q.user), "Mobile", q.user.mobile)), Wallet.RAW).getAsJsonObject();
        tx.add("TransferRequestBE", view(st, q.user, r));
        return Wallet.reply("Your request is registered", "TransactionBE", tx);
    }

    /** Requests addressed to me that wait for my answer (TransReqTypeId "2" lists my own pending ones instead). */
    static JsonElement payerList(Req q) {
        if ("2".equals(Req.in(q.part("TransactionBE"), "TransReqTypeId"))) return requesterList(q, true);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : q.st.pay.requests.values()) {
            if (q.user.id.equals(Js.str(r, "Payer")) && REGISTERED.equals(Js.str(r, "ReqStatusId"))) found.add(0, r);
        }
        return list(q, found);
    }

    /** My far-away requests still waiting ({@code pending}), or all my requests (the report). */
    static JsonElement requesterList(Req q, boolean pending) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : q.st.pay.requests.values()) {
            if (!q.user.id.equals(Js.str(r, "Requester"))) continue;
            if (pending && !(REGISTERED.equals(Js.str(r, "ReqStatusId")) && r.has("Payer"))) continue;
            found.add(0, r);
        }
        return list(q, found);
    }

    /** The payer answers: ProcessType "1" approve (money moves), "2" reject. Needs the PIN. */
    static JsonElement process(Req q) {
        State st = q.st;
        JsonObject r = request(q), t = q.part("TransactionBE");
        String type = Req.in(t, "ProcessType");
        if (!"1".equals(type) && !"2".equals(type)) throw new Js.Fail("101", "Unknown action");
        String payerId = Js.str(r, "Payer");
        if (q.user.id.equals(Js.str(r, "Requester"))) throw new Js.Fail("101", "You cannot pay your own request");
        if (payerId != null && !payerId.equals(q.user.id)) throw new Js.Fail("101", "This request is addressed to someone else");
        waiting(r);
        if ("2".equals(type) && payerId == null) throw new Js.Fail("101", "Only the requester can cancel a nearby request");
        State.User requester = st.users.get(Js.str(r, "Requester"));
        Wallet.checkPin(q);
        if ("2".equals(type)) {
            close(st, r, CANCELLED);
            st.notify(requester, "Request declined", Wallet.displayName(q.user) + " declined your request for "
                    + Js.str(r, "Amount") + " " + Wallet.cur(st));
            return answer(q, "The request is declined", r);
        }
        if (requester.blocked || !requester.active) throw new Js.Fail("101", "The requester's wallet cannot take payments");
        String option = Js.str(r, "FeesOptionID");
        String transferOption = "1".equals(option) ? "2" : "2".equals(option) ? "1" : option;
        State.Entry e = Wallet.move(q, "transfer-payme", st.account(requester), new BigDecimal(Js.str(r, "Amount")),
                new BigDecimal(Js.str(r, "Fees")), transferOption, "PayMe request " + Js.str(r, "TransferReqId"));
        r.addProperty("Payer", q.user.id);
        r.addProperty("EntryId", e.id);
        close(st, r, PROCESSED);
        JsonObject info = Wallet.info(q, e, requester, Js.str(r, "SenderMessage"), null);
        info.addProperty("TransferReqId", Js.str(r, "TransferReqId"));
        st.notify(requester, "Request paid", Wallet.displayName(q.user) + " paid your request, you received "
                + Wallet.money(e.amount) + " " + Wallet.cur(st));
        JsonObject reply = Wallet.receipt(q, "The request is paid", e, Wallet.displayName(requester), requester.mobile);
        reply.getAsJsonObject("TransactionBE").add("TransferRequestBE", view(st, q.user, r));
        return reply;
    }

    /** The requester's on-hold actions: ProcessType "1" resend (the payer is told again), "2" cancel. Needs the PIN. */
    static JsonElement senderProcess(Req q) {
        State st = q.st;
        JsonObject r = request(q);
        String type = Req.in(q.part("TransactionBE"), "ProcessType");
        if (!"1".equals(type) && !"2".equals(type)) throw new Js.Fail("101", "Unknown action");
        if (!q.user.id.equals(Js.str(r, "Requester"))) throw new Js.Fail("101", "This is not your request");
        waiting(r);
        Wallet.checkPin(q);
        State.User payer = st.users.get(Js.str(r, "Payer"));
        String description;
        if ("1".equals(type)) {
            r.addProperty("RequestDate", st.stamp(st.now()));
            if (payer != null) ask(st, q.user, payer, r);
            description = "Your request is sent again";
        } else {
            close(st, r, CANCELLED);
            if (payer != null) st.notify(payer, "Request cancelled", Wallet.displayName(q.user) + " cancelled the request for "
                    + Js.str(r, "Amount") + " " + Wallet.cur(st));
            description = "Your request is cancelled";
        }
        return answer(q, description, r);
    }

    /** TransferRequestBE.TransferReqId: the request as the requester or its payer (anyone, while a nearby one waits) sees it. */
    static JsonElement status(Req q) {
        JsonObject r = request(q);
        String payer = Js.str(r, "Payer");
        boolean mine = q.user.id.equals(Js.str(r, "Requester")) || q.user.id.equals(payer);
        if (!mine && payer != null) throw new Js.Fail("101", "This request is addressed to someone else");
        JsonArray list = new JsonArray();
        list.add(view(q.st, q.user, r));
        return Wallet.reply("OK", "lstTransferRequestBE", list, "TransactionBE", Js.enc(Js.of("MobileUsersBE",
                Js.of("AccountBalance", Wallet.money(Wallet.account(q).balance))), Wallet.RAW));
    }

    /** TransactionBE{TransferRequestBE, MobileUsersBE.AccountBalance}. */
    static JsonObject answer(Req q, String description, JsonObject r) {
        JsonObject tx = Js.enc(Js.of("MobileUsersBE", Js.of("AccountBalance", Wallet.money(Wallet.account(q).balance))), Wallet.RAW)
                .getAsJsonObject();
        tx.add("TransferRequestBE", view(q.st, q.user, r));
        return Wallet.reply(description, "TransactionBE", tx);
    }

    /** The request named by TransferRequestBE.TransferReqId (sent raw, as the app got it), or "163". */
    static JsonObject request(Req q) {
        String id = Js.str(q.part("TransferRequestBE"), "TransferReqId");
        JsonObject r = id == null ? null : q.st.pay.requests.get(Codec.D(id));
        if (r == null) throw new Js.Fail("163", "No such request");
        return r;
    }

    static void waiting(JsonObject r) {
        String s = Js.str(r, "ReqStatusId");
        if (!REGISTERED.equals(s)) throw new Js.Fail("101", "This request is already " + s.toLowerCase());
    }

    static void close(State st, JsonObject r, String status) {
        r.addProperty("ReqStatusId", status);
        r.addProperty("ProcessedDate", st.stamp(st.now()));
    }

    static void ask(State st, State.User requester, State.User payer, JsonObject r) {
        String message = Js.str(r, "SenderMessage");
        st.notify(payer, "Money request", Wallet.displayName(requester) + " asks you for " + Js.str(r, "Amount") + " "
                + Wallet.cur(st) + (message.isEmpty() ? "" : ": " + message));
    }

    /** TransferRequestBE as {@code viewer} sees it: Benificiary* name the other party; all but TransferReqId encrypted. */
    static JsonObject view(State st, State.User viewer, JsonObject r) {
        boolean requester = viewer.id.equals(Js.str(r, "Requester"));
        State.User other = st.users.get(requester ? String.valueOf(Js.str(r, "Payer")) : Js.str(r, "Requester"));
        String[] n = other != null ? Wallet.names(other) : new String[]{"Nearby payer", "", ""};
        JsonObject v = Js.of("TransferReqId", Js.str(r, "TransferReqId"), "Amount", Js.str(r, "Amount"),
                "Fees", Js.str(r, "Fees"), "FeesOptionID", Js.str(r, "FeesOptionID"), "SenderMessage", Js.str(r, "SenderMessage"),
                "RequestDate", Js.str(r, "RequestDate"), "ReqStatusId", Js.str(r, "ReqStatusId"),
                "BenificiaryFirstName", n[0], "BenificiaryMiddleName", n[1], "BenificiaryLastName", n[2],
                "BenificiaryMobile", other != null ? other.mobile : "");
        return Js.enc(v, Wallet.RAW).getAsJsonObject();
    }

    static JsonElement list(Req q, List<JsonObject> found) {
        if (found.isEmpty()) throw new Js.Fail("163", "No records found");
        JsonArray list = new JsonArray();
        for (JsonObject r : found) list.add(view(q.st, q.user, r));
        return Wallet.reply("OK", "lstTransferRequestBE", list);
    }

    // ---- QR codes ----

    /** Sends the saved QR code (or the account number when none is saved) to the user's e-mail address (outbox). */
    static JsonElement emailQrCode(Req q) {
        String email = q.user.email != null ? q.user.email : Js.str(q.user.profile, "Email");
        if (email == null || email.isEmpty()) throw new Js.Fail("101", "Add an e-mail address to your profile first");
        State.User m = Wallet.merchantOf(q.st, q.user);
        String image = q.st.pay.qrImages.get(q.user.id);
        q.st.outbox.add(Js.of("to", email, "purpose", "qr-email", "time", q.st.stamp(q.st.now()), "image", image,
                "text", "Your payment QR code for " + Wallet.displayName(m) + ", account " + m.accountNo));
        return Js.ok("Your QR code was sent to " + email);
    }
}
