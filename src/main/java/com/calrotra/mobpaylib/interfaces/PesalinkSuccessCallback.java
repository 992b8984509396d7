package com.calrotra.mobpaylib.interfaces;

import com.calrotra.mobpaylib.api.model.PesalinkPaymentResponse;

/**
 * P lets callers receive a specific PesalinkPaymentResponse subtype.
 */
public interface PesalinkSuccessCallback<P extends PesalinkPaymentResponse> {

    /**
     * Pesalink Request Success callback to handle success verification
     *
     * @param pesalinkResponse The model of the Pesalink payment response
     */
    void onSuccess(P pesalinkResponse);

}
