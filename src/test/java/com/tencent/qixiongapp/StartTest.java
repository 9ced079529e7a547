/*
 * Checks the cold start: the application class, the splash screen as launcher, and the start
 * service loading the area list and the upgrade config before sign-in opens.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.qixiongapp.model.ServerArea;
import com.tencent.qixiongapp.wtlogin.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    /** The launcher, the manifest's Application, InitService's three tasks. */
    @Test
    public void startLoadsAreasAndUpgradeConfigThenOpensSignIn() {
        assertTrue(app() instanceof BaseApplication);
        assertTrue(launch() instanceof SplashActivity);
        runStartService();
        LoginActivity login = next(LoginActivity.class);

        // The area list is fetched with GET from its own host, not the game server's.
        assertEquals("GET", request("/server/7x_area.js").method);
        assertEquals("servers.example", server.last("/server/7x_area.js").host);
        request("/qixiongapp/apk/appconfig_v2.json");
        // The two areas answered are stored in the database in order.
        assertEquals(2, BaseApplication.getInstance().getDbHelper().getAreas().size());
        assertEquals("电信一区", ((ServerArea) BaseApplication.getInstance().getDbHelper().getAreas().get(0)).areaName);
        // No account signed in before, so the fields are empty.
        assertEquals("", login.uinEdit.getText().toString());
    }
}
