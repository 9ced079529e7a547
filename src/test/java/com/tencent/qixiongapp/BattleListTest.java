package com.tencent.qixiongapp;

import static com.tencent.qixiongapp.ExpeditionTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

/** The stage and dungeon lists of the level pages that the PVE entries open. */
public class BattleListTest extends AppTestBase {

    private static final String STAGE = "{\"battleId\":7,\"battleName\":\"汜水关\",\"place\":\"汜水\",\"canEnter\":1}";

    /**
     * Kept across calls within a test: only the first openLevels goes through the main city, and
     * later calls tap the same PVE list again.
     */
    private PvpPveActivity pve;

    /** PVE, then the entry at this row: 0 boss, 1 frost valley, 2 the stages. */
    private GeneralLevelPageActivity openLevels(int entry) {
        if (pve == null) {
            MainCityActivity city = enterMainCity();
            tapModule(city, "PVE");
            pve = next(PvpPveActivity.class);
        }
        ((ListView) pve.findViewById(R.id.list_view)).getChildAt(entry).findViewById(R.id.start_1).performClick();
        return next(GeneralLevelPageActivity.class);
    }

    private static ListView list(GeneralLevelPageActivity page, int section) {
        // The checks short-circuit in order: the fragment must exist, its listView must be
        // created, and it must hold at least one child, because the tests read rows with
        // getChildAt.
        waitUntil("section " + section, () -> page.fragments.size() > section
                && ((BattleListFragment) page.fragments.get(section)).listView != null
                && ((BattleListFragment) page.fragments.get(section)).listView.getChildCount() > 0);
        return ((BattleListFragment) page.fragments.get(section)).listView;
    }

    /** The stages of chapters one and two; an open stage with free tries is joined. */
    @Test
    public void listsStagesAndJoinsAnOpenOne() {
        GeneralLevelPageActivity page = openLevels(2);
        request("/dynasty/aHeroBabelState.ahtml");
        assertEquals("过关斩将", text(page, R.id.title_text));
        ListView first = list(page, 0);
        assertEquals("1/3", text(page, R.id.stage_title_text));
        assertEquals("0/2", text(page, R.id.stage_subtitle_text));
        assertEquals(Arrays.asList("第一关", "第1章·黄巾之乱", "地点:颍川"), texts(first.getChildAt(0)));
        assertEquals(3, first.getChildCount());

        click(page, R.id.tab_battlemenu);
        ListView second = list(page, 1);
        assertEquals("第2章·虎牢关", texts(second.getChildAt(1)).get(1));

        // Back on the first section, row 2 sends no aJoinBattle, while row 1 joins with battleId
        // 2, hands over to CrossLevelActivity and finishes this page.
        click(page, R.id.tab_mapmenu);
        tapRow(first, 2);
        assertNull(server.last("/dynasty/aJoinBattle.ahtml"));
        tapRow(first, 1);
        assertEquals("2", request("/dynasty/aJoinBattle.ahtml").params.get("battleId"));
        next(CrossLevelActivity.class);
        assertTrue(page.isFinishing());
    }

    /**
     * tries is a JSON fragment of counters placed before battleInfo; battleInfo holds only STAGE,
     * so any join sends battleId 7.
     */
    private GeneralLevelPageActivity stagesWith(String tries) {
        server.answer("/dynasty/aHeroEntryBabel.ahtml", "{\"ret\":0,\"data\":{" + tries + ",\"battleInfo\":[" + STAGE + "]}}");
        return openLevels(2);
    }

    /** Free tries used: the item dialog joins with an item, or says none is left; all used: refused. */
    @Test
    public void usedTriesNeedAnItemOrAreRefused() {
        // Free tries 3 of 3 and item tries 0 of 2 with itemNum 0: the dialog's left button toasts
        // that no item is left, closes the dialog and joins nothing. The page is then closed
        // before the next case.
        GeneralLevelPageActivity page = stagesWith("\"freeBabelTimes\":3,\"maxFreeBabelTimes\":3,\"itemBabelTimes\":0,\"maxItemBabelTimes\":2,\"itemNum\":0");
        tapRow(list(page, 0), 0);
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.btn_left).performClick();
        assertEquals("没有鲁班令！", toastText());
        assertFalse(dialog.isShowing());
        assertNull(server.last("/dynasty/aJoinBattle.ahtml"));
        click(page, R.id.left_button);
        assertTrue(page.isFinishing());

        // One of two item tries left and 4 items: the same button now joins stage 7.
        page = stagesWith("\"freeBabelTimes\":3,\"maxFreeBabelTimes\":3,\"itemBabelTimes\":1,\"maxItemBabelTimes\":2,\"itemNum\":4");
        tapRow(list(page, 0), 0);
        latestDialog().findViewById(R.id.btn_left).performClick();
        assertEquals("7", request("/dynasty/aJoinBattle.ahtml").params.get("battleId"));
        next(CrossLevelActivity.class);

        // Item tries 2 of 2: the tap gives the refusal toast straight away, with no dialog.
        page = stagesWith("\"freeBabelTimes\":3,\"maxFreeBabelTimes\":3,\"itemBabelTimes\":2,\"maxItemBabelTimes\":2,\"itemNum\":4");
        tapRow(list(page, 0), 0);
        assertEquals("今日次数已全部用完，请明天再来。", toastText());

        // A null answer yields the network-error toast, and the page builds no section fragments.
        server.answer("/dynasty/aHeroEntryBabel.ahtml", null);
        GeneralLevelPageActivity failed = openLevels(2);
        waitUntil("the network error", () -> "网络异常".equals(toastText()));
        assertEquals(0, failed.fragments.size());
    }

    /** The frost valley page: fights left of the total and its dungeons. */
    @Test
    public void frostValleyListsDungeons() {
        GeneralLevelPageActivity page = openLevels(1);
        assertEquals("霜月副本", text(page, R.id.title_text));
        ListView dungeons = list(page, 0);
        assertEquals("1", server.last("/dynasty/aEntryBattleField.ahtml").params.get("type"));
        assertEquals("7/10 次", text(page, R.id.dungeon_footer_text));
        assertEquals(Arrays.asList("霜月谷", "等级20开启", "奖励：霜月石×2"), texts(dungeons.getChildAt(0)));
        assertEquals("寒冰洞", texts(dungeons.getChildAt(1)).get(0));
    }
}
