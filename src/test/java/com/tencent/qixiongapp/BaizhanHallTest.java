/*
 * Tests BaizhanHallActivity, reached through PVP and BaizhanActivity. openHall sets a season
 * answer that sends the app straight on to the hall, and returns once both the hall info and the
 * hero list have loaded. The first test presses each of the hall's four buttons and checks the
 * requests they send, including a round trip through SelectGeneralActivity whose result is handed
 * back by hand. The second test sets refused and changed answers, then pauses and resumes the
 * screen so that it reloads.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import java.util.Arrays;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;


public class BaizhanHallTest extends AppTestBase {

    /** PVP cell, then 百战千军's row; a season not yet entered (state 0) goes straight to the hall. */
    private BaizhanHallActivity openHall() {
        // Answers persist until the test ends, so this season answer also covers the request
        // BaizhanActivity sends on the way.
        server.answer("/dynasty/aEntryLeagueInfo.ahtml", "{\"ret\":0,\"data\":{\"state\":0,\"selfLevelName\":\"百夫长\",\"roundWinNum\":4}}");
        tapModule(enterMainCity(), "PVP");
        PvpPveActivity pvp = next(PvpPveActivity.class);
        ListView rows = (ListView) pvp.findViewById(R.id.list_view);
        GovernmentTest.row(rows, 1).findViewById(R.id.start_1).performClick();
        next(BaizhanActivity.class);
        request("/dynasty/aEntryLeagueInfo.ahtml");
        // The hall is opened by BaizhanActivity on its own, with no tap needed after the season
        // answer.
        BaizhanHallActivity hall = next(BaizhanHallActivity.class);
        request("/dynasty/aHallInfo.ahtml");
        waitUntil("the hall", () -> hall.hallInfo != null && hall.itemList != null);
        return hall;
    }

    /** The hall's countdown timer stops when the screen leaves the front, as it does on a phone. */
    private static void leave(BaizhanHallActivity hall) {
        // Only onPause runs here. The caller resumes the screen itself, and the controller is
        // still closed at teardown.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(hall);
    }

    /** The hall shows the season and heroes; recruit, leave the army, train, then upgrade closes it. */
    @Test
    public void hallShowsSeasonAndRunsItsActions() {
        BaizhanHallActivity hall = openHall();
        assertEquals("百夫长", text(hall, R.id.hall_name_text));
        assertEquals("4", text(hall, R.id.hall_score_text));
        assertEquals("战报：第2赛季 第3轮", text(hall, R.id.hall_rank_text));
        assertEquals("1/5", text(hall, R.id.hall_win_text));
        assertTrue(text(hall, R.id.hall_level_text).startsWith("距下一轮："));
        GridView heroes = (GridView) hall.findViewById(R.id.hall_heroes);
        assertEquals(2, heroes.getAdapter().getCount());
        // The first hero's row is built fresh by the adapter, and its texts are listed in layout
        // order.
        assertEquals(Arrays.asList("关羽", "100", "30级", "500"), texts(heroes.getAdapter().getView(0, null, heroes)));

        click(hall, R.id.hall_recruits_btn);
        request("/dynasty/aJoinLeague.ahtml");
        waitUntil("the recruit", () -> "操作成功，正在挑战".equals(toastText()));

        // Cleared so the request waits below only match requests sent by the dismiss click, not by
        // opening the hall.
        server.clearRequests();
        click(hall, R.id.hall_dismiss_btn);
        request("/dynasty/aLeagueResumeHeroArmy.ahtml");
        request("/dynasty/aLeagueHeroList.ahtml");

        click(hall, R.id.hall_trains_btn);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        // The hall started the selection screen for a result with code 130. receiveResult below
        // matches it by the same intent.
        assertEquals(130, select.requestCode);
        waitUntil("the heroes to pick", () -> select.adapter != null);
        click(select, R.id.auto_select);
        // Cleared after auto_select, so the request wait below is satisfied only by the confirm
        // button.
        server.clearRequests();
        click(select, R.id.button3);
        request("/dynasty/aChangeHeroList.ahtml");
        waitUntil("the choice to be saved", select::isFinishing);
        // Robolectric does not deliver results on its own. This passes the selection screen's
        // result code, with no data, to the hall, which then asks for its hero list again.
        shadowOf(hall).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), null);
        request("/dynasty/aLeagueHeroList.ahtml");

        click(hall, R.id.hall_upgrades_btn);
        request("/dynasty/aLeaveHall.ahtml");
        waitUntil("the hall to close", hall::isFinishing);
    }

    /** A player already in the hall (inHall 1) finds its buttons off; a refused recruit shows why. */
    @Test
    public void inHallDisablesButtonsAndRefusalIsShown() {
        // Set before opening, so the first recruit press meets the refusal.
        server.answer("/dynasty/aJoinLeague.ahtml", "{\"ret\":5,\"msg\":\"今日次数已满\"}");
        BaizhanHallActivity hall = openHall();
        click(hall, R.id.hall_recruits_btn);
        waitUntil("the refusal", () -> "今日次数已满".equals(toastText()));

        // Set before the pause and resume, so the reload on resume reads this answer: five of five
        // joins and inHall 1.
        server.answer("/dynasty/aHallInfo.ahtml", "{\"ret\":0,\"data\":{\"joinTimes\":5,\"maxJoin\":5,\"inHall\":1,\"timeStatus\":\"\",\"time\":\"0\","
                + "\"seasonNum\":2,\"roundNum\":3,\"otherMesList\":[],\"selfMesList\":[]}}");
        leave(hall);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(hall);
        waitUntil("the reload", () -> "5/5".equals(text(hall, R.id.hall_win_text)));
        assertFalse(hall.findViewById(R.id.hall_recruits_btn).isEnabled());
        assertFalse(hall.findViewById(R.id.hall_upgrades_btn).isEnabled());
        assertFalse(hall.findViewById(R.id.hall_trains_btn).isEnabled());

        click(hall, R.id.title_left);
        assertTrue(hall.isFinishing());
    }
}
