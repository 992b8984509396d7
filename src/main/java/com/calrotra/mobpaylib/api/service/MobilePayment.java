/*
 * Declares two Retrofit endpoints that each emit one result through an RxJava Single.
 * mobilePayment posts its payload as the request body. confirmMobilePayment is a GET that places
 * the given reference string into the {transactionRef} path segment and yields a
 * PaybillQueryResponse.
 */
package com.calrotra.mobpaylib.api.service;

import com.calrotra.mobpaylib.api.model.MobilePaymentPayload;
import com.calrotra.mobpaylib.api.model.MobilePaymentResponse;
import com.calrotra.mobpaylib.api.model.PaybillQueryResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MobilePayment {

    @POST("merchant/transact/bills")
    Single<MobilePaymentResponse> mobilePayment(@Body MobilePaymentPayload mobilePaymentPayload);

    @GET("merchant/bills/transactions/{transactionRef}")
    Single<PaybillQueryResponse> confirmMobilePayment(@Path("transactionRef") String transactionRefId);

}
