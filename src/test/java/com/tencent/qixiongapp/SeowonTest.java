/*
 * Exercises SeowonActivity, opened from the main city's module grid once the building-state check
 * answers. Its techs are listed by kind in fragments held by a view pager. The study, speed-up and
 * cancel actions on a row are each checked by the request they send, and each success is followed
 * by a fresh COLLEGE request. Every test that scripts an answer does so before open(), so the
 * screen sees it from its first load. Rows are always read from the first fragment's list.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.fragment.SeowonFragment;

import java.util.List;

import org.junit.Test;

import stubs.server.StandInServer;

/** The academy (书院), its techs by kind, study, speed-up and cancel. */
public class SeowonTest extends AppTestBase {

    /**
     * After every successful action the screen requests this path again, so tests end by asserting
     * it.
     */
    private static final String COLLEGE = "/dynasty/aShowCollegeStudyTech.ahtml";
    /**
     * The path that commits a speed-up, reached either through the options dialog or directly for
     * a VIP player.
     */
    private static final String FAST = "/dynasty/aFastSelectQuery.ahtml";

    /** Taps 书院 (grid position 12); the app checks the building, then opens the academy. */
    private void tapAcademy() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "书院");
        // The check carries this building's entity id, and the screen only opens after it answers.
        assertEquals("10113001", request("/dynasty/aCastleBuiStateByEntId.ahtml").params.get("buiEntId"));
    }


    private SeowonActivity open() {
        tapAcademy();
        SeowonActivity screen = next(SeowonActivity.class);
        // The fragment's view, its adapter and the first rows all appear at different times after
        // the activity starts, so all three are waited for.
        waitUntil("the techs", () -> list(screen, 0) != null && list(screen, 0).getAdapter() != null
                && list(screen, 0).getAdapter().getCount() > 0);
        return screen;
    }

    private static ListView list(SeowonActivity screen, int page) {
        View root = ((SeowonFragment) screen.fragments.get(page)).getView();
        // Returns null while the fragment has not yet created its view, which the wait in open()
        // relies on.
        return root == null ? null : (ListView) root.findViewById(R.id.fragment_listview);
    }

    private static View shownRow(SeowonActivity screen, int position) {
        // Delegates to the list-based overload with the first page's list.
        return shownRow(list(screen, 0), position);
    }

    @Test
    public void listsTechsOfEachKindWithTheOneInStudy() {
        SeowonActivity screen = open();
        assertEquals("书院", text(screen, R.id.title_text));
        // The first two kinds are asked for when the screen opens. startsWith allows further kinds
        // to follow in the record.
        waitUntil("the first two kinds", () -> asked("/dynasty/aShowTechByType.ahtml", "techType").startsWith("[TT_ZIYUAN, TT_BUBING"));
        request("/dynasty/aGetVip.ahtml");

        // Three techs on the first page, and row 0 is the one being studied.
        assertEquals(3, list(screen, 0).getAdapter().getCount());
        List<String> studying = texts(shownRow(screen, 0));
        assertEquals("[2级农耕, 3级农耕, 粮食产量提高5%, 书院(等级2), 粮食1000]", studying.subList(0, 5).toString());
        // The study's countdown may already have ticked by the time this is read, so 30:00 or a
        // value just below it is accepted.
        assertTrue(studying.toString(), studying.get(5).matches("(30:00|29:5\\d)"));
        assertEquals("[加速, 取消]", studying.subList(6, studying.size()).toString());
        assertEquals("[1级伐木, 2级伐木, 木材产量提高5%, 书院(等级1), 木材800, 15:00, 研究]", texts(shownRow(screen, 1)).toString());
        // Row 1's requirements are met, so its study button is enabled.
        assertTrue(shownRow(screen, 1).findViewById(R.id.army_selected).isEnabled());
        assertEquals("书院(等级5)", texts(shownRow(screen, 2)).get(3));
        // Row 2 asks for academy level 5, and its study button is disabled.
        assertFalse(shownRow(screen, 2).findViewById(R.id.army_selected).isEnabled());

        click(screen, R.id.tab_buildmenu);
        // The tab moves the pager to page 2, which asks for the TT_GONGBING techs only at that
        // point.
        assertEquals(2, screen.viewPager.getCurrentItem());
        waitUntil("the archers' techs", () -> asked("/dynasty/aShowTechByType.ahtml", "techType").contains("TT_GONGBING"));
        click(screen, R.id.right_button);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void studySendsTheTechAndReloads() {
        SeowonActivity screen = open();
        server.clearRequests();
        click(shownRow(screen, 1), R.id.army_selected);
        // The study request carries the row's tech entity id, 2002 for row 1.
        assertEquals("2002", request("/dynasty/aLevelUpUserTech.ahtml").params.get("techEntId"));
        waitUntil("the answer", () -> "操作成功".equals(toastText()));
        request(COLLEGE);
    }

    @Test
    public void speedUpOffersOptionsAndPaysByCash() {
        SeowonActivity screen = open();
        click(shownRow(screen, 0), R.id.fast_selected);
        assertEquals("2001", request("/dynasty/aGetFastInfo.ahtml").params.get("id"));
        // The options request names the study's id and fastQueType 2, and the same queue type
        // comes back in the commit below.
        assertEquals("2", server.last("/dynasty/aGetFastInfo.ahtml").params.get("fastQueType"));
        Dialog options = dialogWith(R.id.option1);
        assertEquals("500", ((TextView) options.findViewById(R.id.fast_cash)).getText().toString());
        // Option 2 then confirm yields id 2001, fastType 1, payType 1 and fastQueType 2 in the
        // commit request.
        clickInDialog(R.id.option2);
        server.clearRequests();
        clickInDialog(R.id.confirm);
        StandInServer.Request fast = request(FAST);
        assertEquals("[2001, 1, 1, 2]", "[" + fast.params.get("id") + ", " + fast.params.get("fastType") + ", "
                + fast.params.get("payType") + ", " + fast.params.get("fastQueType") + "]");
        waitUntil("the answer", () -> "加速完成".equals(toastText()));
        request(COLLEGE);
    }

    /** A VIP player's speed-up goes straight to the server, with no options to choose. */
    @Test
    public void vipSpeedsUpWithoutAsking() {
        // Scripted before opening, so the first VIP request already returns the VIP flag.
        server.answer("/dynasty/aGetVip.ahtml", "{\"ret\":0,\"data\":{\"is7Vip\":1}}");
        SeowonActivity screen = open();
        request("/dynasty/aGetVip.ahtml");
        // The answer reaches the list's adapter after the request reaches the server.
        waitUntil("the VIP answer", () -> {
            // The adapter keeps the VIP flag in a private field with no accessor, so reflection
            // reads it. Tapping before it is set would still open the options dialog.
            java.lang.reflect.Field vip = list(screen, 0).getAdapter().getClass().getDeclaredField("vip");
            vip.setAccessible(true);
            return vip.getBoolean(list(screen, 0).getAdapter());
        });
        click(shownRow(screen, 0), R.id.fast_selected);
        // With the flag set, the commit goes out at once with payType 0 and fastType -1, and the
        // options are never requested.
        assertEquals("0", request(FAST).params.get("payType"));
        assertEquals("-1", server.last(FAST).params.get("fastType"));
        assertNull(server.last("/dynasty/aGetFastInfo.ahtml"));
    }

    @Test
    public void cancelAsksFirstThenStopsTheStudy() {
        SeowonActivity screen = open();
        click(shownRow(screen, 0), R.id.reset_selected);
        // dialog_right closes the confirm without sending a cancel.
        assertFalse(clickInDialog(R.id.dialog_right).isShowing());

        server.clearRequests();
        click(shownRow(screen, 0), R.id.reset_selected);
        // dialog_left confirms and sends the cancel request.
        clickInDialog(R.id.dialog_left);
        request("/dynasty/aCancelUserTech.ahtml");
        waitUntil("the answer", () -> "操作成功".equals(toastText()));
        request(COLLEGE);
    }

    /** The study in progress counts down on its row and reloads the list when it runs out. */
    @Test
    public void studyCountdownReloadsWhenItRunsOut() {
        // A single tech whose time consume is 2, so its countdown starts at 00:02.
        server.answer("/dynasty/aShowTechByType.ahtml", "{\"ret\":0,\"data\":{\"userTechList\":[{\"entId\":2001,"
                + "\"techName\":\"农耕\",\"userLevel\":2,\"maxTechLevel\":10,\"nextLevelName\":\"3级农耕\",\"techDesc\":\"\","
                + "\"iconPath\":\"tech1.png\",\"limitsList\":[],\"consumesList\":[{\"needEntName\":\"时间\",\"needEntNum\":2,"
                + "\"actualNum\":0}]}]}}");
        SeowonActivity screen = open();
        String time = ((TextView) shownRow(screen, 0).findViewById(R.id.send_hp)).getText().toString();
        // Any of 00:02, 00:01 or 00:00 may show, depending on how many ticks have passed.
        assertTrue(time, time.matches("00:0[012]"));
        // Clearing the requests means the COLLEGE request below must come from the countdown
        // running out.
        server.clearRequests();
        request(COLLEGE);
    }

    @Test
    public void damagedAcademyStaysShut() {
        // State 0 marks the building as damaged.
        server.answer("/dynasty/aCastleBuiStateByEntId.ahtml", "{\"ret\":0,\"data\":{\"state\":0}}");
        tapAcademy();
        waitUntil("the refusal", () -> "该建筑已受损，请用电脑登录七雄(game.example)修复".equals(toastText()));
        // The refusal is only a toast, so no activity is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void refusedAndFailedAnswersAreReported() {
        // The study refusal arrives wrapped in a font tag, and the toast at the end shows only its
        // text.
        server.answer("/dynasty/aLevelUpUserTech.ahtml", "{\"ret\":1,\"msg\":\"<font>书院等级不足</font>\"}");
        // A null answer makes the cancel fail, which the last wait expects.
        server.answer("/dynasty/aCancelUserTech.ahtml", null);
        server.answer(FAST, "{\"ret\":1,\"msg\":\"元宝不足\"}");
        SeowonActivity screen = open();
        click(shownRow(screen, 0), R.id.fast_selected);
        // Not a VIP, so the options dialog comes first and confirm sends the commit.
        clickInDialog(R.id.confirm);
        request(FAST);
        // The speed-up shows a generic failure here, not the server's message.
        waitUntil("the refusal", () -> "操作失败".equals(toastText()));

        click(shownRow(screen, 1), R.id.army_selected);
        waitUntil("the refusal", () -> "书院等级不足".equals(toastText()));

        click(shownRow(screen, 0), R.id.reset_selected);
        clickInDialog(R.id.dialog_left);
        waitUntil("the failure", () -> "操作失败".equals(toastText()));
    }
}
