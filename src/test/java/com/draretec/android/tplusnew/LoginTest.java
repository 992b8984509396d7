package com.draretec.android.tplusnew;

import static org.junit.Assert.assertNotNull;

import com.draretec.android.tplusnew.data.controller.DataProcessController;
import com.draretec.android.tplusnew.ui.activity.UserActivity;

import org.junit.Test;

/** J02: log in with user name and password. */
public class LoginTest extends AppTestBase {

    @Test
    public void customerLogsInToTheirHome() {
        UserActivity home = logIn("amina", "Amina@123", UserActivity.class);
        assertNotNull(home);
        assertNotNull(DataProcessController.getDataProcessController().getLoginResponseData().getUserName());
    }
}
