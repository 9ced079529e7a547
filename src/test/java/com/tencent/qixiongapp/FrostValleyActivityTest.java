/*
 * Tests the frost valley screen, reached through PVE, its dungeon pages and the first dungeon.
 * openValley waits for the three stages and then for BaseActivity.progressDialog to clear, since
 * several answers load in turn; settled is used again after each step that starts more loading.
 * The tests go through the stage pages and picker, the difficulty tabs, single and repeated
 * attacks, and hero changes, treatment and auto troops. They also cover the clear award, recovery
 * items and reset, and the locked, empty and refused cases, reading screens and requests against
 * canned answers.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The frost valley, from PVE's 霜月迷谷 row. */
public class FrostValleyActivityTest extends AppTestBase {

    /** Main city, PVE, 霜月迷谷, the first dungeon. */
    static FrostValleyActivity enterValley(AppTestBase test) {
        tapModule(test.enterMainCity(), "PVE");
        PvpPveActivity pve = test.next(PvpPveActivity.class);
        // Row 1 of the PVE list is the 霜月迷谷 row; its start_1 button opens the dungeon pages.
        test.click(((ListView) pve.findViewById(R.id.list_view)).getChildAt(1), R.id.start_1);
        GeneralLevelPageActivity levels = test.next(GeneralLevelPageActivity.class);
        // The dungeon list lives in the first page fragment, so it is found through that
        // fragment's view rather than the activity.
        ListView dungeons = (ListView) ((Fragment) levels.fragments.get(0)).getView().findViewById(R.id.list);
        // Rows appear only after the dungeon answer, so the first one is tapped once the list has
        // children.
        waitUntil("the dungeons", () -> dungeons.getChildCount() > 0);
        dungeons.getChildAt(0).performClick();
        return test.next(FrostValleyActivity.class);
    }

    private FrostValleyActivity openValley() {
        FrostValleyActivity valley = enterValley(this);
        waitUntil("the stages", () -> valley.rewardList.size() == 3);
        // The elite stage shown first asks for its own card again; its answer ends the loading.
        settled();
        return valley;
    }

    private static void settled() {
        // progressDialog is a static on BaseActivity; the tests take its being null as every
        // pending answer being in.
        waitUntil("the answers", () -> BaseActivity.progressDialog == null);
    }

    private static void waitToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(toastText()));
    }

    /** The counters, the stage pages, the picker, the difficulty tabs, then one attack on the elite stage. */
    @Test
    public void stagesTabsAndAttack() {
        FrostValleyActivity valley = openValley();
        assertEquals("霜月谷", text(valley, R.id.title_text));
        assertEquals("12800", text(valley, R.id.info_text));
        assertEquals("3次", text(valley, R.id.times_text));
        assertEquals("1", text(valley, R.id.ticket_text));
        assertEquals("第三关  精英怪", text(valley, R.id.reset_dark_btn));
        assertEquals("未通过", text(valley, R.id.status_text));

        // Stepping back from the third stage shows the second, already passed, so its challenge
        // button is off.
        click(valley, R.id.prev_image);
        assertEquals(1, valley.viewPager.getCurrentItem());
        assertEquals("第二关  普通怪", text(valley, R.id.reset_dark_btn));
        assertEquals("已通过", text(valley, R.id.status_text));
        assertFalse(valley.findViewById(R.id.challenge_stage_btn).isEnabled());

        click(valley, R.id.reset_dark_btn);
        // The picker dialog holds one ListView as the first child of its content view, with a row
        // per stage.
        ListView picker = (ListView) ((ViewGroup) latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, picker.getAdapter().getCount());
        // The item click goes by position, so no row view is passed; row 2 is the third stage.
        picker.performItemClick(null, 2, 2);
        settled();
        assertEquals(2, valley.viewPager.getCurrentItem());
        assertEquals("第三关  精英怪", text(valley, R.id.reset_dark_btn));
        assertTrue(valley.findViewById(R.id.challenge_stage_btn).isEnabled());

        server.clearRequests();
        // The hard tab sets sectionNum 2 and asks for the shown stage again, naming dupId 1,
        // stageId 3 and subStageId 1 in a JSON param.
        click(valley, R.id.radio_hard);
        assertEquals(2, valley.sectionNum);
        assertEquals("[{\"dupId\":1,\"stageId\":3,\"subStageId\":1}]", request("/dynasty/aEntryDup.ahtml").params.get("param"));

        settled();
        server.clearRequests();
        // One attack runs four calls in order: save the heroes, read the tries, start the fight on
        // stage 3, then reload the dungeon after the success toast.
        click(valley, R.id.challenge_stage_btn);
        assertEquals("101,102", request("/dynasty/aChangeMoonBttleHeros.ahtml").params.get("heroIds"));
        request("/dynasty/aBatchCombatInfo.ahtml");
        assertTrue(request("/dynasty/aStartCombatMoonBttle.ahtml").params.get("param").contains("stageId=3"));
        waitToast("挑战成功");
        request("/dynasty/aEntryDuplicate.ahtml");
    }

    /** 连续挑战: the count dialog clamps a count over the tries left and prices the paid ones; its result reloads. */
    @Test
    public void continueAttackWithCount() {
        FrostValleyActivity valley = openValley();
        click(valley, R.id.continue_both_btn);
        request("/dynasty/aBatchCombatInfo.ahtml");
        // The count dialog is kept in tipDialog once the tries answer is in.
        waitUntil("the count dialog", () -> valley.tipDialog != null);
        Dialog counts = valley.tipDialog;
        assertEquals("你拥有的追击令：1", ((TextView) counts.findViewById(R.id.tv_hunt_num)).getText().toString());
        assertEquals("今日免费挑战次数：3", ((TextView) counts.findViewById(R.id.tv_free_challenge_times)).getText().toString());
        assertEquals("剩余付费挑战次数：2", ((TextView) counts.findViewById(R.id.tv_remain_challenge_times)).getText().toString());
        ((TextView) counts.findViewById(R.id.et_input_times)).setText("20");
        assertEquals("6", ((TextView) counts.findViewById(R.id.et_input_times)).getText().toString());
        assertEquals("使用2次付费挑战，将消耗30个元宝", ((TextView) counts.findViewById(R.id.tv_show_pay_times)).getText().toString());
        ((TextView) counts.findViewById(R.id.et_input_times)).setText("2");
        // A count of 2 fits in the 3 free tries shown, so the price line is hidden.
        assertEquals(View.GONE, counts.findViewById(R.id.tv_show_pay_times).getVisibility());

        counts.findViewById(R.id.continue_attack_confirm).performClick();
        assertTrue(request("/dynasty/aStartBatchCombat.ahtml").params.get("param").contains("combatNum=2"));
        // The result arrives in a new dialog, told apart from the count dialog by its result text
        // view.
        waitUntil("the result", () -> latestDialog() != counts && latestDialog().findViewById(R.id.tv_show_result) != null);
        Dialog result = latestDialog();
        assertEquals("连续挑战完成\n获得 经验+1200，霜月补给包×1",
                ((TextView) result.findViewById(R.id.tv_show_result)).getText().toString().trim());
        server.clearRequests();
        // Confirming closes the result and reloads the dungeon, which now shows the stage as
        // passed.
        result.findViewById(R.id.btn_frost_attack_successed_confirm).performClick();
        assertFalse(result.isShowing());
        assertEquals("已通过", text(valley, R.id.status_text));
        request("/dynasty/aEntryDuplicate.ahtml");
    }

    /** 更换武将 saves the picked hero; 治疗 and 自动配兵 answer and reload the heroes. */
    @Test
    public void heroesTreatAndAutoArmy() {
        FrostValleyActivity valley = openValley();
        GridView heroes = (GridView) valley.findViewById(R.id.hero_grid);
        // The hero grid has five slots; slot 1 holds 张飞 until the change below.
        assertEquals(5, heroes.getAdapter().getCount());
        assertEquals("[张飞, 健康, 枪兵, 28, 300]", texts(heroes.getAdapter().getView(1, null, heroes)).toString());

        click(valley, R.id.chage_hero_btn);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        assertEquals(120, select.requestCode);
        ListView generals = (ListView) select.findViewById(R.id.select_general_list);
        waitUntil("the generals", () -> generals.getChildCount() > 0);
        generals.getChildAt(0).performClick();
        click(select, R.id.button3);
        server.clearRequests();
        // The result is handed over directly instead of through returnTo, so only onActivityResult
        // runs; it saves the one picked hero and reloads.
        shadowOf(valley).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("101", request("/dynasty/aChangeMoonBttleHeros.ahtml").params.get("heroIds"));
        request("/dynasty/aEntryDuplicate.ahtml");
        settled();
        assertEquals("[关羽, 健康, 骑兵, 30, 500]", texts(heroes.getAdapter().getView(0, null, heroes)).toString());
        // Only hero 101 was kept, so slot 1 is now empty.
        assertEquals("[]", texts(heroes.getAdapter().getView(1, null, heroes)).toString());

        // normal_btn treats the heroes and reloads all heroes after the toast.
        click(valley, R.id.normal_btn);
        request("/dynasty/aTreatHeroList.ahtml");
        waitToast("操作成功");
        request("/dynasty/aGetAllHero.ahtml");

        // challenge_team_btn arranges troops for the heroes still chosen, here only 101.
        click(valley, R.id.challenge_team_btn);
        assertEquals("101", request("/dynasty/aChoSaveChangeArmy.ahtml").params.get("heroIds"));
        waitToast("配兵成功");
    }

    /** 通关奖励 lists and claims the award; 恢复道具 asks for a pick, then uses it; 重置 resets and reloads. */
    @Test
    public void awardItemAndReset() {
        FrostValleyActivity valley = openValley();
        click(valley, R.id.challenge_btn);
        request("/dynasty/aGetDuplicateAward.ahtml");
        // dialogWith finds the shown dialog that holds the award text.
        Dialog award = dialogWith(R.id.frost_passed_level_award);
        assertEquals("霜月补给包*1,霜月补给箱*1", ((TextView) award.findViewById(R.id.frost_passed_level_award)).getText().toString());
        assertTrue(award.findViewById(R.id.btn_get_frost_passed_award).isEnabled());
        award.findViewById(R.id.btn_get_frost_passed_award).performClick();
        request("/dynasty/aReceiveAwardMoonBttle.ahtml");
        waitToast("领取成功");
        // Claiming also marks the award as taken on the valley screen.
        assertEquals("已领取", text(valley, R.id.hint_text));

        click(valley, R.id.receive_award_btn);
        request("/dynasty/aGetItemByChildType.ahtml");
        // The item chooser is an AlertDialog, so it is read through ShadowAlertDialog once its
        // grid exists.
        waitUntil("the items", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.choose_grid) != null);
        Dialog items = ShadowAlertDialog.getLatestAlertDialog();
        GridView grid = (GridView) items.findViewById(R.id.choose_grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("[霜月补给包]", texts(grid.getAdapter().getView(0, null, grid)).toString());
        assertEquals("[霜月补给箱]", texts(grid.getAdapter().getView(1, null, grid)).toString());
        items.findViewById(R.id.yes_btn).performClick();
        // Confirming with no item picked stops with a toast before any use request.
        assertEquals("请选择道具", toastText());
        grid.performItemClick(null, 0, 0);
        items.findViewById(R.id.yes_btn).performClick();
        // Picking the first item sends its id, 601, in the use request.
        assertEquals("601", request("/dynasty/aUseItemCard.ahtml").params.get("id"));
        waitToast("使用成功");
        // A used item locks the button.
        assertEquals("已使用", text(valley, R.id.receive_award_btn));
        assertFalse(valley.findViewById(R.id.receive_award_btn).isEnabled());

        server.clearRequests();
        click(valley, R.id.reset_btn);
        // Reset names dupId 1 and then reloads the dungeon.
        assertEquals("1", request("/dynasty/aResetMoonBttle.ahtml").params.get("dupId"));
        request("/dynasty/aEntryDuplicate.ahtml");
    }

    /**
     * A claimed award and a used item stay locked; no hero stops both attacks; a refused reset and
     * a lost network say so.
     */
    @Test
    public void lockedStateMissingHeroesAndRefusals() {
        // These answers mark the award taken and the item used, and give an empty hero list, so
        // the screen opens in its locked state.
        server.answer("/dynasty/aGetDuplicateAward.ahtml", "{\"ret\":0,\"data\":{\"hasReceive\":1,\"dupId\":1,"
                + "\"awardItem\":[{\"itemId\":10372336,\"itemNum\":1,\"itemName\":\"霜月补给包\"}]}}");
        server.answer("/dynasty/aEntryDuplicate.ahtml", "{\"ret\":0,\"data\":{\"dupName\":\"霜月谷\",\"eliteFightNum\":0,"
                + "\"isPass\":1,\"hasReceive\":1,\"itemBuffer\":1,"
                + "\"showStageId\":2,\"showMoonBattles\":[{\"stageId\":1,\"subStageId\":1},{\"stageId\":2,\"subStageId\":1},"
                + "{\"stageId\":3,\"subStageId\":1}],\"heroList\":[]}}");
        FrostValleyActivity valley = openValley();
        assertEquals("已领取", text(valley, R.id.hint_text));
        assertEquals("已使用", text(valley, R.id.receive_award_btn));
        assertFalse(valley.findViewById(R.id.receive_award_btn).isEnabled());
        click(valley, R.id.challenge_btn);
        waitUntil("the award", () -> latestDialog().findViewById(R.id.btn_get_frost_passed_award) != null);
        // The award dialog still opens, but its claim button is off.
        assertFalse(latestDialog().findViewById(R.id.btn_get_frost_passed_award).isEnabled());
        latestDialog().findViewById(R.id.btn_passed_cancel).performClick();

        click(valley, R.id.challenge_stage_btn);
        assertEquals("请先选择挑战武将！", toastText());
        click(valley, R.id.continue_both_btn);
        assertEquals("请先选择挑战武将！", toastText());
        // Neither attack saved heroes, so no hero request was sent.
        assertNull(server.last("/dynasty/aChangeMoonBttleHeros.ahtml"));

        // A refused reset shows its msg; a reset whose reload gets no answer shows 网络异常.
        server.answer("/dynasty/aResetMoonBttle.ahtml", "{\"ret\":1,\"msg\":\"今日重置次数已用完\"}");
        click(valley, R.id.reset_btn);
        waitToast("今日重置次数已用完");
        server.answer("/dynasty/aResetMoonBttle.ahtml", "{\"ret\":0,\"data\":{}}");
        server.answer("/dynasty/aEntryDuplicate.ahtml", null);
        click(valley, R.id.reset_btn);
        waitToast("网络异常");
    }

    /** With only paid tries left an attack asks first and the server may refuse the gold; with none it stops. */
    @Test
    public void paidTriesAndNoTries() {
        // No free tries and no items, but two paid tries and curCash 100, so an attack must ask
        // before spending.
        server.answer("/dynasty/aBatchCombatInfo.ahtml", "{\"ret\":0,\"data\":{\"eliteFightNum\":0,\"itemCount\":0,"
                + "\"eliteFightCashNum\":2,\"curCash\":100,\"listM\":[{\"cashNum\":10,\"num\":9},{\"cashNum\":20,\"num\":10}]}}");
        server.answer("/dynasty/aStartCombatMoonBttle.ahtml", "{\"ret\":0,\"data\":{\"isWin\":2}}");
        FrostValleyActivity valley = openValley();
        click(valley, R.id.challenge_stage_btn);
        waitUntil("the question", () -> valley.rewardDialog != null);
        // The price for the first paid try, 10, matches the cashNum of the first listM entry.
        assertEquals("使用1次付费挑战，将消耗10个元宝",
                ((TextView) valley.rewardDialog.findViewById(R.id.tv_attack_show_pay_times)).getText().toString());
        valley.rewardDialog.findViewById(R.id.btn_attack_confirm).performClick();
        request("/dynasty/aStartCombatMoonBttle.ahtml");
        // This fight answer, isWin 2, ends in the 元宝不足 toast.
        waitToast("元宝不足");

        // With no free, paid or item tries, continuing stops at once with a toast.
        server.answer("/dynasty/aBatchCombatInfo.ahtml", "{\"ret\":0,\"data\":{\"eliteFightNum\":0,\"itemCount\":0,"
                + "\"eliteFightCashNum\":0,\"curCash\":0,\"listM\":[]}}");
        click(valley, R.id.continue_both_btn);
        waitToast("今日挑战次数已用完，请明天再来");
    }
}
