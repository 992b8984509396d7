/*
 * Gathers a top-up services reply: the Result flag, status code and description, three lists
 * (top-up services, standing orders and transaction history), one commission record and a barcode
 * string. Each field has a getter and setter. The three lists start as empty ArrayLists, so a
 * fresh instance can be iterated without a null check, while the commission record and barcode
 * start null.
 */
package com.draretec.android.tplusnew.rest.entity.response.transfer;

import com.draretec.android.tplusnew.rest.entity.PiPiTCommisionRespBE;
import com.draretec.android.tplusnew.rest.entity.PiPiTTransHistoryBE;
import com.draretec.android.tplusnew.rest.entity.StandingOrderBE;
import com.draretec.android.tplusnew.rest.entity.TopupServicesBE;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class TopUpServicesResponse {

    private boolean Result;
    private String StatusCode;
    private String StatusDescription;
    /**
     * Starts as an empty list. Calling the setter with null replaces it, after which the getter
     * returns null.
     */
    private List<TopupServicesBE> lstTopupServicesBE = new ArrayList<>();
    private List<StandingOrderBE> lstStandingOrderBE = new ArrayList<>();
    /**
     * The field name says PiPiTransResponseBE but the element type is PiPiTTransHistoryBE; the
     * accessors follow the field name.
     */
    private List<PiPiTTransHistoryBE> lstPiPiTransResponseBE = new ArrayList<>();
    private PiPiTCommisionRespBE PiPiTCommisionRespBE;
    /**
     * Held as plain text; nothing here decodes or validates it.
     */
    private String Barcode;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getStatusDescription() {
        return StatusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        StatusDescription = statusDescription;
    }

    public List<TopupServicesBE> getLstTopupServicesBE() {
        return lstTopupServicesBE;
    }

    /**
     * Stores the given list by reference. Changes the caller makes to it afterwards appear through
     * the getter, and changes made through the getter's list reach the caller's.
     */
    public void setLstTopupServicesBE(List<TopupServicesBE> lstTopupServicesBE) {
        this.lstTopupServicesBE = lstTopupServicesBE;
    }

    public PiPiTCommisionRespBE getPiPiTCommisionRespBE() {
        return PiPiTCommisionRespBE;
    }

    public void setPiPiTCommisionRespBE(PiPiTCommisionRespBE piPiTCommisionRespBE) {
        PiPiTCommisionRespBE = piPiTCommisionRespBE;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public List<StandingOrderBE> getLstStandingOrderBE() {
        return lstStandingOrderBE;
    }

    public void setLstStandingOrderBE(List<StandingOrderBE> lstStandingOrderBE) {
        this.lstStandingOrderBE = lstStandingOrderBE;
    }

    public List<PiPiTTransHistoryBE> getLstPiPiTransResponseBE() {
        return lstPiPiTransResponseBE;
    }

    public void setLstPiPiTransResponseBE(List<PiPiTTransHistoryBE> lstPiPiTransResponseBE) {
        this.lstPiPiTransResponseBE = lstPiPiTransResponseBE;
    }
}
