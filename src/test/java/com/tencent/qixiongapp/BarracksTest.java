/*
 * Tests BarracksActivity, reached from the main city's 军营 module: army types, the castle's armies,
 * choosing a sub-army, and the checks on the recruit count. openBarracks waits until the default
 * army's recruit view has loaded (armyLevel 1). enterBarracks stops before that wait, so tests
 * that set refused or empty answers can open the same screen. Several steps clear recorded
 * requests first, so that request() matches only what the next action sends.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class BarracksTest extends AppTestBase {

    /** Opens 军营 from the main city and waits until the default army's recruit stats show. */
    private BarracksActivity openBarracks() {
        BarracksActivity barracks = enterBarracks();
        // The first recruit view request asks for army 1.
        assertEquals("1", request("/dynasty/aShowRecruitView.ahtml").params.get("armyEntId"));
        waitUntil("the recruit stats", () -> barracks.armyLevel == 1);
        return barracks;
    }

    private BarracksActivity enterBarracks() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "军营");
        return next(BarracksActivity.class);
    }

    /** Army types, the castle's armies, another sub-army chosen, then a recruit. */
    @Test
    public void choosesArmyAndRecruits() {
        BarracksActivity barracks = openBarracks();
        request("/dynasty/aShowBarrackInfo.ahtml");
        assertEquals("300/1000", text(barracks, R.id.active_name));
        assertEquals("1300/5000", text(barracks, R.id.active_desc));
        // Values come from the stored answers; troop_copper starts at 10, which the typed count
        // scales below.
        assertEquals("30(+20)", text(barracks, R.id.troop_number_text));
        assertEquals("10", text(barracks, R.id.troop_copper));
        assertEquals("15000", text(barracks, R.id.troop_copper_max));
        GridView types = (GridView) barracks.findViewById(R.id.army_type_list);
        assertEquals("[刀兵, 弓兵, 轻骑]", AdapterRows.texts(types).toString());
        GridView castle = (GridView) barracks.findViewById(R.id.casualty_list);
        waitUntil("the castle's armies", () -> castle.getAdapter() != null);
        assertEquals("[刀兵, 800, 弓兵, 400, 轻骑, 100]", AdapterRows.texts(castle).toString());

        // Tapping type 1 opens a dialog of its sub-armies. Picking item 1 changes the grid entry
        // and asks for a new recruit view.
        types.performItemClick(AdapterRows.row(types, 1), 1, 1);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("弩兵", choice.getListView().getAdapter().getItem(1));
        // Cleared so the request wait below matches the choice's recruit view, not the one sent on
        // opening.
        server.clearRequests();
        shadowOf(choice).clickOnItem(1);
        assertEquals("2", request("/dynasty/aShowRecruitView.ahtml").params.get("armyEntId"));
        waitUntil("the new level", () -> barracks.armyLevel == 2);
        assertEquals("[刀兵, 弩兵, 轻骑]", AdapterRows.texts(types).toString());

        type(barracks, R.id.troop_number_input, "120");
        // Typing 120 troops at 10 copper each shows 1200.
        assertEquals("1200", text(barracks, R.id.troop_copper));
        click(barracks, R.id.troop_add);
        // The recruit carries the chosen army, the count and the level from the new recruit view.
        java.util.Map<String, String> recruit = request("/dynasty/aRecruitArmy.ahtml").params;
        assertEquals("2", recruit.get("armyType"));
        assertEquals("120", recruit.get("num"));
        assertEquals("2", recruit.get("armyLevel"));
        waitUntil("the result", () -> "操作成功".equals(toastText()));
    }

    /** The count: empty is refused, 最少 gives 1, 最大 the copper limit, too many the population. */
    @Test
    public void recruitCountIsCheckedAndBounded() {
        BarracksActivity barracks = openBarracks();
        click(barracks, R.id.troop_add);
        assertEquals("请输入数量", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        type(barracks, R.id.troop_number_input, "5000");
        // A count of 5000 is cut down to 2000 as soon as it is typed.
        assertEquals("2000", text(barracks, R.id.troop_number_input));
        click(barracks, R.id.troop_minus);
        assertEquals("1", text(barracks, R.id.troop_number_input));
        type(barracks, R.id.troop_number_input, "120");
        click(barracks, R.id.troop_max);
        // 最大 gives 1500, which at 10 copper each is the 15000 copper limit.
        assertEquals("1500", text(barracks, R.id.troop_number_input));
        assertEquals("15000", text(barracks, R.id.troop_copper));
        // None of the count checks above sent a recruit.
        assertNull(server.last("/dynasty/aRecruitArmy.ahtml"));
    }

    /** A castle with no army type yet shows an empty grid and asks for no recruit view. */
    @Test
    public void castleWithoutArmyTypes() {
        // An empty army list is set before opening, because the screen asks for it as soon as it
        // opens.
        server.answer("/dynasty/aShowBarracks.ahtml", "{\"ret\":0,\"data\":{\"casArmyList\":[]}}");
        BarracksActivity barracks = enterBarracks();
        request("/dynasty/aShowBarracks.ahtml");
        waitUntil("the empty list", () -> barracks.armyTypeList != null);
        // settle lets every queued request finish, so a recruit view request that would have been
        // sent has been recorded before its absence is checked.
        settle();
        assertEquals(0, ((GridView) barracks.findViewById(R.id.army_type_list)).getAdapter().getCount());
        assertNull(server.last("/dynasty/aShowRecruitView.ahtml"));
    }

    /** A refused recruit view leaves no army chosen nor costs; a refused or failed recruit says so. */
    @Test
    public void refusedAnswersAreShown() {
        server.answer("/dynasty/aShowRecruitView.ahtml", "{\"ret\":1,\"msg\":\"兵种未开放\"}");
        BarracksActivity barracks = enterBarracks();
        request("/dynasty/aShowRecruitView.ahtml");
        waitUntil("the refusal", () -> "兵种未开放".equals(toastText()));
        click(barracks, R.id.troop_add);
        assertEquals("请先选择兵种", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        type(barracks, R.id.troop_number_input, "10");
        // With no army chosen, a typed count becomes 0, and 最大 gives 0 as well.
        assertEquals("0", text(barracks, R.id.troop_number_input));
        click(barracks, R.id.troop_max);
        assertEquals("0", text(barracks, R.id.troop_number_input));

        // Clearing the answers brings back the stored recruit view, so choosing sub-army 0 loads
        // level 1.
        server.clearAnswers();
        GridView types = (GridView) barracks.findViewById(R.id.army_type_list);
        types.performItemClick(AdapterRows.row(types, 0), 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil("the recruit stats", () -> barracks.armyLevel == 1);
        server.answer("/dynasty/aRecruitArmy.ahtml", "{\"ret\":1,\"msg\":\"兵营已满\"}");
        type(barracks, R.id.troop_number_input, "10");
        click(barracks, R.id.troop_add);
        waitUntil("the refusal", () -> "兵营已满".equals(toastText()));
        // The recruit answer for this path is set to null, and the test expects the app to show
        // its failure toast for the next recruit.
        server.answer("/dynasty/aRecruitArmy.ahtml", null);
        click(barracks, R.id.troop_add);
        waitUntil("the failure", () -> "操作失败".equals(toastText()));
    }
}
