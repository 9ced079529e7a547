/*
 * Drives the level page that the PVE menu opens in two modes: chapters of battles from PVE row 2,
 * and frost dungeons from PVE row 1. Each test enters through PvpPveActivityTest.openPve and then
 * polls with waitUntil, because the page fills its pager fragments only after the server's answers
 * arrive. Rows are built straight from the list adapter, so the checks see bound data without any
 * scrolling. An answer set before the page opens changes its first load. One set later changes
 * only the next request on that path.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.Test;

public class GeneralLevelPageActivityTest extends AppTestBase {

    /**
     * Path of the chapter-list request. Two tests replace its answer before opening the page, so
     * that the very first load already has the free tries used up.
     */
    private static final String BABEL = "/dynasty/aHeroEntryBabel.ahtml";

    /** Page 1 from the PVE row 过关斩将 (needRestart 1), once the chapter rows are shown. */
    private GeneralLevelPageActivity openLevels() {
        // Row index 2 of the PVE menu leads to this page in chapter mode.
        GeneralLevelPageActivity levels = PvpPveActivityTest.openPve(this, 2, GeneralLevelPageActivity.class);
        // Polls until both chapter tabs exist and the first tab's list has an adapter. Until then
        // the fragment has no view, so rows() can return null, and the null check has to come
        // before getAdapter.
        waitUntil("the chapter's rows", () -> levels.pagerAdapter.getCount() == 2 && rows(levels, 0) != null
                && rows(levels, 0).getAdapter() != null);
        return levels;
    }

    /**
     * Assumes that each pager page is a BattleListFragment, which holds on this page but not on
     * the dungeon page's other fragments.
     */
    private static ListView rows(GeneralLevelPageActivity page, int tab) {
        return ((BattleListFragment) page.pagerAdapter.getFragment(tab)).listView;
    }

    /**
     * Builds a fresh row view with no recycled view. The row shows the adapter's data and click
     * listeners even when the list has not laid that position out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Page 1: tries, two chapters of levels; a lost join stays, a join opens the run. */
    @Test
    public void levelPageListsChaptersAndJoinsALevel() {
        GeneralLevelPageActivity levels = openLevels();
        assertEquals("过关斩将", text(levels, R.id.title_text));
        assertEquals("1/3", text(levels, R.id.stage_title_text));
        assertEquals("0/2", text(levels, R.id.stage_subtitle_text));
        RadioGroup tabs = (RadioGroup) levels.findViewById(R.id.radio_group);
        assertEquals("[第一章, 第二章]", texts(tabs).toString());
        assertEquals(3, rows(levels, 0).getAdapter().getCount());
        assertTrue(texts(row(rows(levels, 0), 0)).contains("第1章·黄巾之乱"));
        assertTrue(texts(row(rows(levels, 0), 0)).contains("地点:颍川"));
        // The second tab's fragment gets its view later than the first, so its list is awaited on
        // its own before its row 1 is read.
        waitUntil("the second chapter", () -> rows(levels, 1) != null && rows(levels, 1).getAdapter() != null);
        assertTrue(texts(row(rows(levels, 1), 1)).contains("第2章·虎牢关"));
        // A level that cannot be entered gets no click listener at all. It does not get a listener
        // that refuses.
        assertFalse(row(rows(levels, 0), 2).hasOnClickListeners());

        // The upgrade button only shows an information dialog, and btn_close must dismiss it.
        click(levels, R.id.upgrade_btn);
        Dialog info = latestDialog();
        info.findViewById(R.id.btn_close).performClick();
        assertFalse(info.isShowing());

        // A null answer makes the join fail. The page toasts 网络异常 and stays open instead of
        // finishing.
        server.answer("/dynasty/aJoinBattle.ahtml", null);
        row(rows(levels, 0), 1).performClick();
        request("/dynasty/aJoinBattle.ahtml");
        waitUntil("the network error", () -> "网络异常".equals(toastText()));
        assertFalse(levels.isFinishing());

        // Clearing the answers brings back the default join reply. Clearing the requests makes the
        // next request() check see only the second click.
        server.clearAnswers();
        server.clearRequests();
        row(rows(levels, 0), 1).performClick();
        // Row 1 of the first chapter carries battleId 2 from the default answer.
        assertEquals("2", request("/dynasty/aJoinBattle.ahtml").params.get("battleId"));
        next(CrossLevelActivity.class);
        assertTrue(levels.isFinishing());
    }

    /** Free tries used up, the item dialog enters with an item; cancel first closes it. */
    @Test
    public void itemEntersWhenFreeTriesAreUsed() {
        // freeBabelTimes equals maxFreeBabelTimes (3 of 3), so a click asks whether to spend an
        // item instead of joining. itemNum 1 means that item is in hand.
        server.answer(BABEL, "{\"ret\":0,\"data\":{\"freeBabelTimes\":3,\"maxFreeBabelTimes\":3,\"itemBabelTimes\":0,"
                + "\"maxItemBabelTimes\":2,\"itemNum\":1,\"battleInfo\":[{\"battleId\":5,\"battleName\":\"长坂坡\",\"canEnter\":1}]}}");
        GeneralLevelPageActivity levels = openLevels();
        row(rows(levels, 0), 0).performClick();
        Dialog ask = latestDialog();
        // btn_right is the cancel side: it closes the dialog and sends no join.
        ask.findViewById(R.id.btn_right).performClick();
        assertFalse(ask.isShowing());

        row(rows(levels, 0), 0).performClick();
        // btn_left spends the item and joins battle 5, the only row in this answer.
        latestDialog().findViewById(R.id.btn_left).performClick();
        assertEquals("5", request("/dynasty/aJoinBattle.ahtml").params.get("battleId"));
        next(CrossLevelActivity.class);
    }

    /** Free tries used and no item in hand: the dialog refuses to enter. */
    @Test
    public void noItemIsRefused() {
        // Free tries are at 3 of 3 and itemNum is 0, so the dialog's confirm side must refuse with
        // a toast.
        server.answer(BABEL, "{\"ret\":0,\"data\":{\"freeBabelTimes\":3,\"maxFreeBabelTimes\":3,\"itemBabelTimes\":1,"
                + "\"maxItemBabelTimes\":2,\"itemNum\":0,\"battleInfo\":[{\"battleId\":5,\"canEnter\":1}]}}");
        GeneralLevelPageActivity levels = openLevels();
        row(rows(levels, 0), 0).performClick();
        Dialog ask = latestDialog();
        ask.findViewById(R.id.btn_left).performClick();
        assertEquals("没有鲁班令！", toastText());
        assertFalse(ask.isShowing());
        // No join request reached the server for the refused entry.
        assertEquals(null, server.last("/dynasty/aJoinBattle.ahtml"));
    }

    /** Page 2 (霜月迷谷): the dungeon tries and rows; an open dungeon opens its valley. */
    @Test
    public void dungeonPageOpensFrostValley() {
        // PVE row 1 opens the same activity in dungeon mode, which loads aEntryBattleField with
        // type 1 instead of the chapter list.
        GeneralLevelPageActivity frost = PvpPveActivityTest.openPve(this, 1, GeneralLevelPageActivity.class);
        assertEquals("霜月副本", text(frost, R.id.title_text));
        assertEquals("1", request("/dynasty/aEntryBattleField.ahtml").params.get("type"));
        waitUntil("the dungeons", () -> rows(frost, 0) != null && rows(frost, 0).getAdapter() != null);
        assertEquals("7/10 次", text(frost, R.id.dungeon_footer_text));
        assertEquals("[霜月谷, 等级20开启, 奖励：霜月石×2]", texts(row(rows(frost, 0), 0)).toString());
        // The second dungeon is still locked, so its row has no click listener.
        assertFalse(row(rows(frost, 0), 1).hasOnClickListeners());

        click(frost, R.id.dungeon_upgrade_btn);
        Dialog info = latestDialog();
        info.findViewById(R.id.btn_close).performClick();
        assertFalse(info.isShowing());

        row(rows(frost, 0), 0).performClick();
        FrostValleyActivity valley = next(FrostValleyActivity.class);
        // The valley is started with the dungeon's id in the KEY_DUP_ID extra.
        assertEquals(1, valley.getIntent().getIntExtra("KEY_DUP_ID", 0));
        click(frost, R.id.left_button);
        assertTrue(frost.isFinishing());
    }
}
