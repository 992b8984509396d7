/*
 * Declares two Retrofit POST endpoints that send the same card payment payload as the request
 * body. Each returns an RxJava Single that emits one parsed CardPaymentResponse or an error.
 */
package com.calrotra.mobpaylib.api.service;

import com.calrotra.mobpaylib.api.model.CardPaymentPayload;
import com.calrotra.mobpaylib.api.model.CardPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CardPayment {
    @POST("merchant/transact/cards")
    Single<CardPaymentResponse> merchantCardPayment(@Body CardPaymentPayload cardPaymentPayload);
    @POST("merchant/transact/tokens")
    Single<CardPaymentResponse> merchantCardTokenPayment(@Body CardPaymentPayload cardPaymentPayload);
}
