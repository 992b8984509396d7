package com.draretec.android.tplusnew.rest.rest1;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.rest.service.DraretecApiClient;

/**
 * Direct access to the API for the screens that call endpoints without a controller. It has no
 * settings of its own: it hands back the DraretecApiClient that DataProcessController built through
 * ServiceGenerator, so these calls follow the same base URL (including a change made by the
 * partner login). Calls made this way get no status check and no "106" retry.
 */
public class ServiceGenerator1 {

    private static final ServiceGenerator1 INSTANCE = new ServiceGenerator1();

    private ServiceGenerator1() {
    }

    public static ServiceGenerator1 getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, because DataProcessController replaces the client when the base URL
     * changes.
     */
    public DraretecApiClient getApi() {
        return DataProcessController.getDataProcessController().getDraretecApiClient();
    }
}
