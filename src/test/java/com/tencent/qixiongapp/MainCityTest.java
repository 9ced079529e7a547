/*
 * Covers the way into the game and the main city. The tests check choosing an area and server and
 * logging in, a refused game login, and the city's figures and module grid. They also check
 * rebuilding a homeless castle, the side menu's hotline, about, account and share entries, and the
 * pay page. Login runs in two steps: a POST to the login service returns a login key, then the
 * game login goes to the chosen server's host and records that server among the account's recent
 * servers. Share targets are registered with the package manager before the city opens, because
 * the share list is built from what the package manager resolves.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.tencent.qixiongapp.model.ServerInfo;
import com.tencent.qixiongapp.util.PrefsUtil;
import com.tencent.qixiongapp.util.ServerManager;
import com.tencent.qixiongapp.wtlogin.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainCityTest extends AppTestBase {

    /**
     * Pick another area, then log in to its server: login key, then the game login. The
     * server is added to this account's recent servers, and other accounts keep theirs.
     */
    @Test
    public void choosesAreaAndServerThenLogsInToTheGame() {
        // another account's recent server, as its sign-in on this phone stored it
        PrefsUtil.getPrefsEditor(app()).putString("historyServers", "{\"20002\":[395]}").commit();
        // signIn leads to server selection. The area list arrives from the server, so the buttons
        // are read only once serverList is set.
        SelectServerActivity select = signIn();
        waitUntil("the area list", () -> select.serverList != null);
        assertEquals("电信一区", text(select, R.id.server_button_area));
        assertEquals("群雄逐鹿", text(select, R.id.server_button_server));

        click(select, R.id.server_button_area);
        AlertDialog areas = ShadowAlertDialog.getLatestAlertDialog();
        // Picking the second area moves both buttons to that area and a server within it.
        shadowOf(areas).clickOnItem(1);
        assertEquals("网通一区", text(select, R.id.server_button_area));
        assertEquals("赤壁烽火", text(select, R.id.server_button_server));

        click(select, R.id.server_login_button);
        // The first login is a POST carrying the account number. Its key comes back as key10001
        // and is passed on to the game login, which goes to the chosen server's host with svrId
        // 1023.
        assertEquals("10001", request("/login").params.get("uin"));
        assertEquals("m.game.example", server.last("/login").host);
        assertEquals("POST", server.last("/login").method);
        assertEquals("key10001", request("/dynasty/login.ahtml").params.get("loginKey"));
        assertEquals("s3.example", server.last("/dynasty/login.ahtml").host);
        assertEquals("1023", server.last("/dynasty/login.ahtml").params.get("svrId"));
        next(MainCityActivity.class);
        ServerManager servers = BaseApplication.getInstance().getDbHelper();
        // The recent list for 10001 is checked only after the main city opens. The id stored
        // earlier for 20002 still resolves to 群雄逐鹿, so the new entry did not replace the other
        // account's.
        waitUntil("this account's recent server", () -> servers.loadHistory(10001).size() == 1);
        assertEquals("群雄逐鹿", ((ServerInfo) servers.loadHistory(20002).get(0)).serverName);
    }

    /** A server where the player has no role answers ret -4: the app says so and stays. */
    @Test
    public void gameLoginWithoutRoleIsRefused() {
        // ret -4 means the player has no role on this server. The toast says so, and
        // getCurrentServerId returning -1 shows that no server is kept as current.
        server.answer("/dynasty/login.ahtml", "{\"ret\":-4}");
        SelectServerActivity select = signIn();
        waitUntil("the area list", () -> select.serverList != null);
        click(select, R.id.server_login_button);
        request("/dynasty/login.ahtml");
        waitUntil("the refusal", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("未在该服务器创建角色，请电脑登录game.example创建", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(-1, SelectServerActivity.getCurrentServerId());
    }

    /** The main city shows the player's figures and its module grid. */
    @Test
    public void mainCityShowsPlayerAndModules() {
        // Each of these four fetches must have been sent on entering the city.
        MainCityActivity city = enterMainCity();
        request("/dynasty/aGetMainCastleMsg.ahtml");
        request("/dynasty/aGetCastleRes.ahtml");
        request("/dynasty/aGiftIconState.ahtml");
        request("/dynasty/aEnterFarm.ahtml");
        // The name and level sit in views whose ids say level and gold; the asserts follow the ids
        // as laid out.
        assertEquals("曹孟德", text(city, R.id.main_city_level_value));
        assertEquals("Lv.50", text(city, R.id.main_city_gold_value));
        assertEquals("升级至6级城池", text(city, R.id.main_city_sign_button));
        GridView grid = (GridView) city.findViewById(R.id.main_city_grid);
        assertEquals(16, grid.getAdapter().getCount());

        // The upgrade button sends the castle upgrade request.
        click(city, R.id.main_city_sign_button);
        request("/dynasty/aCastleUpLevel.ahtml");
    }

    /** A homeless castle (casStatus 1) gets the country dialog; OK rebuilds at the suggestion. */
    @Test
    public void homelessCastleRebuildsAtSuggestedPlace() {
        // casStatus 1 makes the city ask for a suggested position and show the country dialog
        // filled with it: 130 and 90.
        server.answer("/dynasty/aGetCastleUserInfo.ahtml", "{\"ret\":0,\"data\":{\"casStatus\":1,\"userName\":\"X\",\"countryId\":1}}");
        MainCityActivity city = enterMainCity();
        request("/dynasty/aGetSuggestPos.ahtml");
        waitUntil("the country dialog", () -> city.dialog != null && city.dialog.isShowing());
        assertEquals("130", city.localInput.getText().toString());
        assertEquals("90", city.serverInput.getText().toString());
        View decor = city.dialog.getWindow().getDecorView();
        waitUntil("the dialog's layout", () -> decor.getWidth() > 0);
        int screenWidth = city.getResources().getDisplayMetrics().widthPixels;
        // This uses integer arithmetic: on a screen 480 pixels wide, the dialog must be at least
        // 432 pixels wide.
        assertTrue("the dialog leaves room for its buttons' words", decor.getWidth() >= screenWidth * 9 / 10);
        // OK sends the two fields as posX and posY.
        click(city.dialog.findViewById(android.R.id.content), R.id.call_ok_button);
        assertEquals("130", request("/dynasty/aReBuildCastle.ahtml").params.get("posX"));
        assertEquals("90", server.last("/dynasty/aReBuildCastle.ahtml").params.get("posY"));
    }

    /** The side menu: the hotline entry the xinyue query adds, about, account. */
    @Test
    public void sideMenuOffersHotlineAboutAndAccount() {
        MainCityActivity city = enterMainCity();
        // The xinyue query goes to a separate host. Its answer adds the hotline, which brings the
        // menu to four entries.
        assertEquals("m.app.example", request("/xinyue").host);
        waitUntil("the hotline entry", () -> city.menuItems.size() == 4);
        ListView menu = (ListView) city.menuDrawer.getMenuView().findViewById(R.id.main_city_menu_list);
        assertEquals(4, menu.getAdapter().getCount());

        // With the hotline present, the menu positions are 0 account, 1 share, 2 hotline and 3
        // about.
        menu.performItemClick(null, 2, 2);
        Dialog hotline = latestDialog();
        hotline.findViewById(R.id.confirm).performClick();
        // Confirming the hotline starts an ACTION_CALL intent whose data is a tel: URI with the
        // number.
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getData().toString());

        menu.performItemClick(null, 3, 3);
        assertEquals("当前版本：1.0", ((android.widget.TextView) latestDialog().findViewById(R.id.vm_version)).getText().toString());

        // The account entry leaves for the login screen and finishes the city.
        menu.performItemClick(null, 0, 0);
        next(LoginActivity.class);
        assertTrue(city.isFinishing());
    }

    /** 分享 lists the phone's share targets, the WeChat timeline first; each one shares. */
    @Test
    public void sideMenuSharesToAnAppOrTheWeChatTimeline() {
        // The timeline target is registered second, yet the share list shows it first under the
        // label 分享到朋友圈.
        addShareTarget("com.example.notes", "com.example.notes.ShareActivity", "Notes");
        addShareTarget("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "WeChat");
        MainCityActivity city = enterMainCity();
        ListView menu = (ListView) city.menuDrawer.getMenuView().findViewById(R.id.main_city_menu_list);
        menu.performItemClick(null, 1, 1);
        ListView targets = shareList(city);
        assertEquals(2, targets.getAdapter().getCount());
        assertEquals("分享到朋友圈", ((com.tencent.qixiongapp.util.ShareTarget) targets.getAdapter().getItem(0)).label);

        // Position 1, the other app, starts ACTION_SEND aimed at that app's activity, with the
        // app's share message as the text.
        targets.performItemClick(null, 1, 1);
        Intent share = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.example.notes.ShareActivity", share.getComponent().getClassName());
        assertEquals(app().getString(R.string.share_msg), share.getStringExtra(Intent.EXTRA_TEXT));

        // The menu is tapped again and the list is looked up again. Choosing the timeline shows a
        // success toast and starts no activity.
        menu.performItemClick(null, 1, 1);
        shareList(city).performItemClick(null, 0, 0);
        assertEquals("分享朋友圈成功！", toastText());
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }

    /**
     * The share list is the first child of the notice dialog's content view.
     */
    private static ListView shareList(MainCityActivity city) {
        return (ListView) ((android.view.ViewGroup) city.noticeDialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Builds a ResolveInfo that the package manager returns for a matching intent. Ordinary apps
     * match a plain-text ACTION_SEND, while the timeline activity matches an intent naming its
     * component, so each is found by the query that looks for it.
     */
    private void addShareTarget(String packageName, String activityName, String label) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activityName;
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        info.icon = R.drawable.app_icon;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (activityName.endsWith("ShareToTimeLineUI")) {
            send = new Intent(Intent.ACTION_SEND).setComponent(new android.content.ComponentName(packageName, activityName));
        }
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(send, info);
    }

    /** The pay page opens with the player's cookies and closes again. */
    @Test
    public void payPageOpensTheVendorPage() {
        MainCityActivity city = enterMainCity();
        click(city, R.id.main_city_menu_button3);
        PayActivity pay = next(PayActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) pay.findViewById(R.id.pay_webview);
        // The pay page loads the vendor URL with its fixed query.
        assertEquals("https://pay.vendor.example/h5/?m=buy&c=qxzb&appid=YOUR_APP_ID&pf=2305", shadowOf(web).getLastLoadedUrl());
        // The vendor domain's cookie holds uin 10001 padded to ten digits behind an o.
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("vendor.example").contains("uin=o0000010001"));
        click(pay, R.id.toptitle_back_button);
        assertTrue(pay.isFinishing());
    }
}
