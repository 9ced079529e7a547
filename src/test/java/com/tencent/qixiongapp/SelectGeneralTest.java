/*
 * Tests the hero picker opened from the expedition's first slot and from the world boss.
 * openPicker uses one expedition screen across calls, clicking the camp radio each time, and waits
 * for the hero list. mark reads a row's checkbox as its text in brackets when checked and a dash
 * otherwise, so pick order can be compared. The attack camp allows up to five heroes, each with
 * troops and idle; the plunder camp keeps one. Confirming returns the picked ids as a comma list,
 * while leaving or confirming nothing returns RESULT_CANCELED.
 */
package com.tencent.qixiongapp;

import static com.tencent.qixiongapp.ExpeditionTest.returnTo;
import static com.tencent.qixiongapp.ExpeditionTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

public class SelectGeneralTest extends AppTestBase {

    /**
     * Null until the first openPicker call, then kept so that the loop test reopens the picker
     * from the same screen.
     */
    private ExpeditionActivity expedition;

    /** The expedition screen (opened once) with a camp chosen, and the picker it opens. */
    private SelectGeneralActivity openPicker(int camp) {
        if (expedition == null) {
            MainCityActivity city = enterMainCity();
            tapModule(city, "出征");
            expedition = next(ExpeditionActivity.class);
        }
        // camp is a radio id, clicked before the slot so the picker opens in that camp's mode.
        click(expedition, camp);
        click(expedition, R.id.slot_button1);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        request("/dynasty/aGetAllHero.ahtml");
        waitUntil("the hero list", () -> select.generalListView.getAdapter() != null);
        return select;
    }

    private static String mark(ListView list, int row) {
        CheckBox box = (CheckBox) list.getChildAt(row).findViewById(R.id.ckb_select);
        // A checked box's text is its pick number, so the first pick reads [1]; in plunder mode
        // the text is empty, giving [].
        return box.isChecked() ? "[" + box.getText() + "]" : "-";
    }

    /** Attack camp: every pick needs troops and an idle hero; auto select finds them. */
    @Test
    public void attackCampPicksIdleHeroesWithTroops() {
        SelectGeneralActivity select = openPicker(R.id.radio_camp_a);
        assertEquals("选择武将", text(select, R.id.textView_title));
        ListView list = select.generalListView;
        assertEquals(4, list.getChildCount());
        // Row 2, 赵云, has 0 troops, so picking him is refused only when confirming.
        assertEquals(Arrays.asList("赵云", "25", "智将", "80", "弓兵", "0", "空闲"), texts(list.getChildAt(2)));

        tapRow(list, 2);
        click(select, R.id.button3);
        assertEquals("赵云带兵数量为0", toastText());
        // Tapping row 2 again unpicks 赵云; then row 3, 马超, who is not idle, is refused.
        tapRow(list, 2);
        tapRow(list, 3);
        click(select, R.id.button3);
        assertEquals("马超没有空闲", toastText());
        assertFalse(select.isFinishing());

        // button6 clears all picks before auto select runs.
        click(select, R.id.button6);
        click(select, R.id.auto_select);
        // Auto select takes rows 0 and 1 in order and skips the zero-troop and busy heroes.
        assertEquals(Arrays.asList("[1]", "[2]", "-", "-"),
                Arrays.asList(mark(list, 0), mark(list, 1), mark(list, 2), mark(list, 3)));
        click(select, R.id.button3);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // ids 101 and 102 are the heroes of rows 0 and 1, in pick order.
        assertEquals("101,102", shadowOf(select).getResultIntent().getStringExtra("ids"));
    }

    /** Plunder camp: one hero only, a new pick replaces the old, and it must be idle. */
    @Test
    public void plunderCampPicksOneIdleHero() {
        SelectGeneralActivity select = openPicker(R.id.radio_camp_b);
        ListView list = select.generalListView;
        click(select, R.id.auto_select);
        // In plunder mode, auto select marks only row 0.
        assertEquals(Arrays.asList("[]", "-"), Arrays.asList(mark(list, 0), mark(list, 1)));
        tapRow(list, 3);
        click(select, R.id.button3);
        assertEquals("马超没有空闲", toastText());
        // Picking row 1 unmarks row 0, so a new pick replaces the old one.
        tapRow(list, 1);
        assertEquals(Arrays.asList("-", "[]", "-"), Arrays.asList(mark(list, 0), mark(list, 1), mark(list, 3)));
        click(select, R.id.button3);
        returnTo(expedition, select);
        // Back on the expedition, the chosen hero shows in its grid.
        assertEquals(Arrays.asList("张飞", "28级", "健康", "枪兵", "300"),
                texts(expedition.findViewById(R.id.hero_selected_gridview)));
    }

    /** Auto select takes five of six idle heroes; a sixth pick by hand is undone. */
    @Test
    public void noMoreThanFiveHeroes() {
        StringBuilder heroes = new StringBuilder();
        // Builds six idle heroes with ids 1 to 6, each with 10 troops.
        for (int id = 1; id <= 6; id++) {
            heroes.append(id > 1 ? "," : "").append("{\"heroId\":").append(id)
                    .append(",\"showName\":\"将").append(id).append("\",\"armyNum\":10,\"actionStatusChn\":\"空闲\"}");
        }
        server.answer("/dynasty/aGetAllHero.ahtml", "{\"ret\":0,\"data\":{\"heroList\":[" + heroes + "]}}");
        SelectGeneralActivity select = openPicker(R.id.radio_camp_a);
        click(select, R.id.auto_select);
        // Auto select already picked rows 0 to 4, so a sixth pick on row 5 is undone and stays
        // unmarked.
        tapRow(select.generalListView, 5);
        ListView list = select.generalListView;
        assertEquals(Arrays.asList("[5]", "-"), Arrays.asList(mark(list, 4), mark(list, 5)));
        click(select, R.id.button6);
        // After clearing, picking from row 5 down to row 0 undoes only the sixth tap, on row 0, so
        // the ids read 6,5,4,3,2.
        for (int row = 5; row >= 0; row--) {
            tapRow(list, row);
        }
        click(select, R.id.button3);
        assertEquals("6,5,4,3,2", shadowOf(select).getResultIntent().getStringExtra("ids"));
    }

    /** Cancel, back and close leave without a result; confirming nothing is a cancel too. */
    @Test
    public void leavingOrConfirmingNothingReturnsNoHeroes() {
        // cancel, button1 and button_right leave directly; button3 is confirmed after button6 has
        // cleared the pick.
        for (int button : new int[] {R.id.cancel, R.id.button1, R.id.button_right, R.id.button3}) {
            SelectGeneralActivity select = openPicker(R.id.radio_camp_a);
            tapRow(select.generalListView, 0);
            if (button == R.id.button3) {
                click(select, R.id.button6);
            }
            click(select, button);
            assertTrue(select.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
        }
    }

    /**
     * From the world boss: the picked heroes go to the server (a refusal keeps the picker
     * open), then the boss reloads.
     */
    @Test
    public void worldBossSavesItsHeroesOnTheServer() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "PVE");
        PvpPveActivity pve = next(PvpPveActivity.class);
        ListView entries = (ListView) pve.findViewById(R.id.list_view);
        // Row 0 of the PVE list starts the world boss.
        entries.getChildAt(0).findViewById(R.id.start_1).performClick();
        BossActivity boss = next(BossActivity.class);
        request("/dynasty/aGetWBossMainView.ahtml");
        // btn_refresh on the boss opens the hero picker.
        click(boss, R.id.btn_refresh);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        waitUntil("the hero list", () -> select.generalListView.getAdapter() != null);
        // Row 1 is picked before row 0, so heroIds are sent in pick order as 102,101.
        tapRow(select.generalListView, 1);
        tapRow(select.generalListView, 0);
        // A refusal shows the msg and keeps the picker open; the second try is answered with ret 0
        // and closes it.
        server.answer("/dynasty/aWBossChangeHeros.ahtml", "{\"ret\":9,\"msg\":\"战斗中不能换将\"}");
        click(select, R.id.button3);
        waitUntil("the refusal", () -> "战斗中不能换将".equals(toastText()));
        assertFalse(select.isFinishing());
        server.answer("/dynasty/aWBossChangeHeros.ahtml", "{\"ret\":0}");
        server.clearRequests();
        click(select, R.id.button3);
        assertEquals("102,101", request("/dynasty/aWBossChangeHeros.ahtml").params.get("heroIds"));
        waitUntil("the picker to close", select::isFinishing);
        returnTo(boss, select);
        // The boss asks for its main view again once the picker returns.
        request("/dynasty/aGetWBossMainView.ahtml");
    }
}
