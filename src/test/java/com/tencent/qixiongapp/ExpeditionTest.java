/*
 * Walks the expedition screen through its whole flow. chooseTarget goes through the power list and
 * the castle list, confirms, and hands each closed picker's result back through returnTo. A camp
 * radio is then checked, and chooseGenerals picks two heroes, which makes the screen ask the
 * server for the castle's details. The march button opens the military screen, and coming back
 * from it clears the form. tapRow and returnTo are static and do by hand the taps and result
 * passing that Android does on a device. Further tests cover arranging troops, treatment and
 * refused answers.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Arrays;

import org.junit.Test;

import stubs.server.StandInServer;

public class ExpeditionTest extends AppTestBase {

    /** Hands a closed screen's result to its opener, which Android then resumes. */
    static void returnTo(Activity opener, Activity child) {
        // The opener gets a result only once the child has finished, so a child still open fails
        // here with its class name in the message.
        assertTrue(child.getClass().getSimpleName() + " closed", child.isFinishing());
        // Passes the request intent, result code and result data to the opener's onActivityResult,
        // before the resume, in the order Android uses when a child closes.
        shadowOf(opener).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(opener);
        // Runs whatever the result and resume posted to the main thread, so the caller sees the
        // updated screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list or grid: the row's own click listener if it has one. */
    static void tapRow(AdapterView<?> list, int position) {
        // Lets pending layout run so the visible children exist before one is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible position, so in a list scrolled to position
        // 3, position 5 is child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            // A row that is not laid out is built straight from the adapter, so positions off
            // screen can still be tapped.
            row = list.getAdapter().getView(position, null, list);
        }
        // A row with its own click listener does not pass the tap on to the list's item listener,
        // so the row's own listener is tried first.
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            list.performItemClick(row, position, position);
        }
        // Runs the work the click posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ExpeditionActivity openExpedition() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "出征");
        return next(ExpeditionActivity.class);
    }

    /** Picks the target castle: power list, a power's castles, the first castle, confirm. */
    private void chooseTarget(ExpeditionActivity expedition) {
        click(expedition, R.id.select_hero_button);
        PowerChoiceActivity powers = next(PowerChoiceActivity.class);
        // The adapter is set only once the power list answer arrives; tapping before that would
        // find no rows.
        waitUntil("the power list", () -> powers.listView.getAdapter() != null);
        tapRow(powers.listView, 0);
        PowerInfoActivity castles = next(PowerInfoActivity.class);
        waitUntil("the castle list", () -> castles.listView.getAdapter() != null);
        tapRow(castles.listView, 0);
        click(castles, R.id.pve_confirm_button);
        // Inner screen first: the castle screen's result must reach the power screen, which
        // returnTo then expects to be finishing before its own result goes to the expedition
        // screen.
        returnTo(powers, castles);
        returnTo(expedition, powers);
    }

    /** Picks heroes 101 and 102 on the general picker and confirms. */
    private void chooseGenerals(ExpeditionActivity expedition) {
        click(expedition, R.id.slot_button1);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        waitUntil("the hero list", () -> select.generalListView.getAdapter() != null);
        tapRow(select.generalListView, 0);
        tapRow(select.generalListView, 1);
        // button3 confirms the picks on rows 0 and 1, which later requests send as 101,102.
        click(select, R.id.button3);
        returnTo(expedition, select);
    }

    /**
     * Target, camp, generals, then the march; the castle's answer (which echoes the castle
     * id that the march sends) shows both camps. Back from the military screen, all starts afresh.
     */
    @Test
    public void choosesTargetCampAndGeneralsThenMarches() {
        ExpeditionActivity expedition = openExpedition();
        assertEquals("出征", text(expedition, R.id.header_title));
        // The march button stays off until the target, camp and generals are set and the castle's
        // answer is in.
        assertFalse(expedition.findViewById(R.id.slot_button0).isEnabled());

        chooseTarget(expedition);
        assertEquals("1", request("/dynasty/aGetPveOtherList.ahtml").params.get("type"));
        assertEquals("3", text(expedition, R.id.target_level));
        assertEquals("12", text(expedition, R.id.target_sub_level));

        click(expedition, R.id.radio_camp_a);
        chooseGenerals(expedition);
        // Choosing generals is what sends the castle request, carrying both hero ids and the
        // castle id of the chosen target.
        StandInServer.Request home = request("/dynasty/aGetPveHome.ahtml");
        assertEquals("101,102", home.params.get("heroIds"));
        assertEquals("5001", home.params.get("pveCasId"));
        // The labels are filled from the answer after it arrives, so the test waits on one before
        // reading the rest.
        waitUntil("the castle's answer", () -> text(expedition, R.id.enemy_camp_label).equals("敌方 1200"));
        assertEquals("我方 1500", text(expedition, R.id.our_camp_label));
        assertEquals("讨伐可得：铜钱×300,经验×150", text(expedition, R.id.castle_info_label));
        assertTrue(expedition.findViewById(R.id.slot_button0).isEnabled());
        assertEquals(Arrays.asList("关羽", "30级", "健康", "骑兵", "500", "张飞", "28级", "健康", "枪兵", "300"),
                texts(expedition.findViewById(R.id.hero_selected_gridview)));

        // Switching camp changes the enemy strength and reward line at once: camp b shows 900 and
        // a plunder reward instead of 1200 and the conquest reward.
        click(expedition, R.id.radio_camp_b);
        assertEquals("敌方 900", text(expedition, R.id.enemy_camp_label));
        assertEquals("掠夺可得：粮食×500,经验×200", text(expedition, R.id.castle_info_label));
        // Back on camp a, so the march below sends pveType 1.
        click(expedition, R.id.radio_camp_a);

        click(expedition, R.id.slot_button0);
        StandInServer.Request out = request("/dynasty/aArmyOutBattle.ahtml");
        assertEquals("5001", out.params.get("pveCasId"));
        assertEquals("1", out.params.get("pveType"));
        assertEquals("101,102", out.params.get("heroIds"));
        PersonalMilitaryActivity military = next(PersonalMilitaryActivity.class);
        click(military, R.id.toptitle_back_button);
        // The military screen is closed with its back button and its result handed back, which
        // resets the form checked below.
        returnTo(expedition, military);
        assertFalse(expedition.findViewById(R.id.slot_button0).isEnabled());
        assertEquals(-1, ((RadioGroup) expedition.findViewById(R.id.camp_radio_group)).getCheckedRadioButtonId());
        assertEquals(View.GONE, expedition.findViewById(R.id.target_level).getVisibility());
        assertTrue(texts(expedition.findViewById(R.id.hero_selected_gridview)).isEmpty());
    }

    /** Arrange troops and treat the chosen heroes; each reloads the heroes it keeps. */
    @Test
    public void arrangesTroopsAndTreatsTheChosenHeroes() {
        ExpeditionActivity expedition = openExpedition();
        click(expedition, R.id.radio_camp_a);
        chooseGenerals(expedition);
        // Cleared so the requests below can only come from the troop and treatment buttons.
        server.clearRequests();

        click(expedition, R.id.slot_button2);
        // Arranging troops posts the chosen hero ids and then reloads all heroes; the grid keeps
        // the same two heroes.
        assertEquals("101,102", request("/dynasty/aChoSaveChangeArmy.ahtml").params.get("heroIds"));
        request("/dynasty/aGetAllHero.ahtml");
        waitUntil("the troops answer", () -> "配兵成功".equals(toastText()));
        assertEquals(Arrays.asList("关羽", "30级", "健康", "骑兵", "500", "张飞", "28级", "健康", "枪兵", "300"),
                texts(expedition.findViewById(R.id.hero_selected_gridview)));

        click(expedition, R.id.slot_button3);
        request("/dynasty/aTreatHeroList.ahtml");
        waitUntil("the treatment answer", () -> "操作成功".equals(toastText()));
    }

    /** Generals need a camp first; a refused castle, troops or march answer shows its reason. */
    @Test
    public void refusalsAndMissingCampAreShown() {
        server.answer("/dynasty/aGetPveHome.ahtml", "{\"ret\":3,\"msg\":\"城池已迁走\"}");
        server.answer("/dynasty/aChoSaveChangeArmy.ahtml", "{\"ret\":5,\"msg\":\"兵力不足\"}");
        server.answer("/dynasty/aArmyOutBattle.ahtml", "{\"ret\":2,\"msg\":\"武将疲劳\"}");
        ExpeditionActivity expedition = openExpedition();
        click(expedition, R.id.slot_button1);
        // Without a camp, the general picker is refused with a toast and no screen starts.
        assertEquals("请先选着出征意图!", toastText());
        assertNull(shadowOf(app()).getNextStartedActivity());

        chooseTarget(expedition);
        click(expedition, R.id.radio_camp_a);
        chooseGenerals(expedition);
        request("/dynasty/aGetPveHome.ahtml");
        // The castle refusal is shown as a fixed prefix followed by the server's msg.
        waitUntil("the castle refusal", () -> "获取信息失败，城池已迁走".equals(toastText()));

        click(expedition, R.id.slot_button2);
        // The troop refusal shows msg alone, without that prefix.
        waitUntil("the troops refusal", () -> "兵力不足".equals(toastText()));

        click(expedition, R.id.slot_button0);
        request("/dynasty/aArmyOutBattle.ahtml");
        waitUntil("the march refusal", () -> "获取信息失败，武将疲劳".equals(toastText()));
        // A refused march opens no military screen and leaves the chosen target on screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("3", text(expedition, R.id.target_level));
    }
}
