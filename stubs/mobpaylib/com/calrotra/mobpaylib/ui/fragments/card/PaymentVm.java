// Stand-in for the missing part of the payment SDK com.calrotra.mobpaylib (outside code that no registry serves).
package com.calrotra.mobpaylib.ui.fragments.card;

import android.os.Handler;
import android.os.Looper;

import com.calrotra.mobpaylib.Config;
import com.calrotra.mobpaylib.api.model.TransactionResponse;
import com.calrotra.mobpaylib.model.Customer;
import com.calrotra.mobpaylib.model.Merchant;
import com.calrotra.mobpaylib.model.Payment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * One open payment, shared by the payment screen and its forms: what is paid, by whom, to whom, and the
 * single request to the gateway that settles it. The first answer (or a cancel) ends it; the
 * {@link Outcome} then gets either the response or an error whose message is a JSON object with
 * "responseCode" and "responseMessage".
 */
public class PaymentVm {

    /** Receives the end of the payment, on the main thread: exactly one of the two is non-null. */
    public interface Outcome {
        void onResult(TransactionResponse response, Throwable error);
    }

    /** The screen showing the payment. */
    public interface Host {
        void showLoading(boolean loading);

        void close();
    }

    private final Retrofit retrofit;
    private final Config config;
    private final Merchant merchant;
    private final Payment payment;
    private final Customer customer;
    private final Outcome outcome;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Host host;
    private boolean inFlight;
    private boolean done;

    public PaymentVm(Retrofit retrofit, Config config, Merchant merchant, Payment payment, Customer customer,
                     Outcome outcome) {
        this.retrofit = retrofit;
        this.config = config;
        this.merchant = merchant;
        this.payment = payment;
        this.customer = customer;
        this.outcome = outcome;
    }

    public Payment getPayment() {
        return payment;
    }

    public Customer getCustomer() {
        return customer;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public Config getConfig() {
        return config;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void attach(Host host) {
        this.host = host;
        if (done) {
            host.close();
        } else if (inFlight) {
            host.showLoading(true);
        }
    }

    public void detach(Host host) {
        if (this.host == host) {
            this.host = null;
        }
    }

    /**
     * True while the gateway has not answered yet.
     */
    public boolean isInFlight() {
        return inFlight;
    }

    /**
     * Sends the request that settles this payment; ignored while one is in flight or after the end.
     */
    public void submit(Single<? extends TransactionResponse> request) {
        if (inFlight || done) {
            return;
        }
        inFlight = true;
        if (host != null) {
            host.showLoading(true);
        }
        request.subscribeOn(Schedulers.io()).subscribe(
                response -> mainHandler.post(() -> finish(response, null)),
                error -> {
                    Throwable failure = describe(error);
                    mainHandler.post(() -> finish(null, failure));
                });
    }

    /**
     * Ends the payment as cancelled by the customer (response code 17). A request already sent cannot be
     * called back, so its answer still ends the payment: then, as after the end, this does nothing.
     *
     * @return whether the payment was cancelled
     */
    public boolean cancel() {
        if (inFlight || done) {
            return false;
        }
        finish(null, failure("17", "Payment cancelled by the customer", null));
        return true;
    }

    private void finish(TransactionResponse response, Throwable error) {
        if (done) {
            return;
        }
        done = true;
        inFlight = false;
        if (host != null) {
            host.showLoading(false);
            host.close();
        }
        outcome.onResult(response, error);
    }

    /**
     * The gateway's own error object when it sent one, else code 91 for a gateway that could not be
     * reached and 96 for any other fault.
     */
    private static Throwable describe(Throwable error) {
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            ResponseBody body = http.response() != null ? http.response().errorBody() : null;
            if (body != null) {
                try {
                    JsonObject answer = JsonParser.parseString(body.string()).getAsJsonObject();
                    if (answer.has("responseCode")) {
                        return new Exception(answer.toString(), error);
                    }
                } catch (IOException | RuntimeException ignored) {
                    // not the gateway's error object: described below
                }
            }
            return failure("96", "Gateway answered HTTP " + http.code(), error);
        }
        if (error instanceof IOException) {
            return failure("91", "Gateway not reachable: " + error.getMessage(), error);
        }
        return failure("96", String.valueOf(error.getMessage()), error);
    }

    private static Throwable failure(String responseCode, String responseMessage, Throwable cause) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", responseCode);
        answer.addProperty("responseMessage", responseMessage);
        return new Exception(answer.toString(), cause);
    }
}
