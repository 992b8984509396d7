/*
 * Declares one Retrofit GET endpoint that returns a Call, which the caller must execute or enqueue
 * itself.
 */
package com.calrotra.mobpaylib.api.service;

import com.calrotra.mobpaylib.api.model.MerchantConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MerchantConfig {
    @GET("merchant/mfb/confignew")
    Call<MerchantConfigResponse> fetchMerchantConfig();

}
