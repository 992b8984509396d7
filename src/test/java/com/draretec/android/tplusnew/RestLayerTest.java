/*
 * Calls the REST controller directly, with no screen, and checks how it handles expired
 * transaction codes, concurrent calls and failed answers. The shared callback stores each outcome
 * in result or error. askForCountries clears both before each call and polls until one is set. The
 * into helper instead gives each concurrent call its own slot.
 */
package com.draretec.android.tplusnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.entity.CountryBE;
import com.draretec.android.tplusnew.rest.entity.DraretecError;
import com.draretec.android.tplusnew.rest.entity.response.common.PurposeBE;

import java.util.List;

import org.junit.Test;

/** The REST layer under every screen: transaction codes, the "106" retry and the error answers. */
public class RestLayerTest extends AppTestBase {
    /**
     * Written by the shared callback and cleared by askForCountries before each request.
     */
    private Object result;
    private DraretecError error;

    private final DataProcessController.ServerCallback callback = new DataProcessController.ServerCallback() {
        @Override
        public <T> void onSuccess(T wrapper) {
            result = wrapper;
        }

        @Override
        public void onError(DraretecError e) {
            error = e;
        }
    };

    /**
     * Clearing both slots first keeps the wait from ending on a previous call's answer.
     */
    private void askForCountries() {
        result = null;
        error = null;
        DataProcessController.getDataProcessController().getCommonRestDataController().countryListService(2, callback);
        waitFor("an answer", () -> result != null || error != null);
    }

    @Test
    public void anExpiredCodeIsRenewedAndTheRequestReplayedOnce() {
        startApp();
        String first = DataProcessController.getDataProcessController().getTransactionCode();
        server.expireTransactionCodes();

        // The code is expired, so this succeeds only if the controller fetches a new code and
        // replays the country request, as the changed code below also shows.
        askForCountries();

        assertNull(error);
        assertTrue(((List<?>) result).size() > 1);
        assertNotEquals(first, DataProcessController.getDataProcessController().getTransactionCode());

        server.expireTransactionCodes();
        // A zero lifetime makes the renewed code expired as well, so the replay fails too and the
        // caller gets the server's status "356" instead of a list.
        server.setTransactionCodeTtl(0);
        askForCountries();
        assertEquals("356", error.getStatusCode());
    }

    @Test
    public void eachCallIsReplayedAsItself() {
        startApp();
        server.expireTransactionCodes();
        DataProcessController.getDataProcessController().getCommonRestDataController().businessTypeList(callback);
        waitFor("business types", () -> result != null || error != null);
        assertNull(error);
        assertTrue(((List<?>) result).size() > 1);
    }

    @Test
    public void twoCallsAtOnceAreEachReplayedToTheirOwnCaller() {
        startApp();
        server.expireTransactionCodes();
        Object[] countries = new Object[1];
        // Separate slots per call: the instanceof checks below fail if a replay delivered one
        // request's answer to the other caller.
        Object[] purposes = new Object[1];
        DataProcessController.getDataProcessController().getCommonRestDataController().countryListService(2, into(countries));
        DataProcessController.getDataProcessController().getCommonRestDataController().purposeListService(into(purposes));
        waitFor("both answers", () -> countries[0] != null && purposes[0] != null);
        assertTrue(((List<?>) countries[0]).get(0) instanceof CountryBE);
        assertTrue(((List<?>) purposes[0]).get(0) instanceof PurposeBE);
    }

    /**
     * Writes either outcome to the same slot, so the wait also ends on an error and the type
     * checks decide which one arrived.
     */
    private static DataProcessController.ServerCallback into(Object[] answer) {
        return new DataProcessController.ServerCallback() {
            @Override
            public <T> void onSuccess(T wrapper) {
                answer[0] = wrapper;
            }

            @Override
            public void onError(DraretecError e) {
                answer[0] = e;
            }
        };
    }

    @Test
    public void aFalseResultAndAnHttpErrorReachTheCaller() {
        startApp();
        // A status-200 answer whose result is false reaches the caller as code "-2", with the
        // server's text as the description.
        server.failNext(200, "Refused");
        askForCountries();
        assertEquals("-2", error.getStatusCode());
        assertEquals("Refused", error.getStatusDescription());

        // An HTTP error passes its status code and message through unchanged.
        server.failNext(503, "Service down");
        askForCountries();
        assertEquals("503", error.getStatusCode());
        assertEquals("Service down", error.getStatusDescription());
    }
}
