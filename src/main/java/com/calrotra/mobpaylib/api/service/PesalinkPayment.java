/*
 * Declares one Retrofit POST endpoint that sends its payload as the request body. The returned
 * RxJava Single emits a single parsed response or an error.
 */
package com.calrotra.mobpaylib.api.service;

import com.calrotra.mobpaylib.api.model.PesalinkPaymentPayload;
import com.calrotra.mobpaylib.api.model.PesalinkPaymentResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PesalinkPayment {

    @POST("merchant/transact/pesalink")
    Single<PesalinkPaymentResponse> pesalinkPayment(@Body PesalinkPaymentPayload mobilePaymentPayload);

}
