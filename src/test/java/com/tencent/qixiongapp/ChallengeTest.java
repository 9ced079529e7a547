/*
 * Walks the thousand-floor tower challenge screen for a player who has already joined.
 * openChallenge plants join type 1, so the tower cell opens ChallengeActivity directly, then waits
 * for the floor texts and the hero grid. panel reads the flipper's displayed child, which the
 * tests see as 0 for a normal floor, 1 for the first floor with no wipe, 2 for auto combat and 3
 * for a running wipe. Most tests replace the aPreCombatDetail answer just before an action,
 * because the action reloads the floor and the reloaded answer decides which panel shows.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StandInServer;

/** Jobs of the babel challenge (ChallengeActivity): floor, heroes, items, combat, wipe, exp bonus, exit. */
public class ChallengeTest extends AppTestBase {

    /** A player already in the thousand-floor tower: the tower cell opens its challenge at once. */
    private ChallengeActivity openChallenge() {
        server.answer("/dynasty/wGetUserJoinType.ahtml", "{\"ret\":0,\"data\":{\"type\":1}}");
        tapModule(enterMainCity(), "重楼");
        ChallengeActivity challenge = next(ChallengeActivity.class);
        // All three must be filled before a test reads the floor.
        waitUntil("the floor", () -> text(challenge, R.id.info).length() > 0 && text(challenge, R.id.gem_text).length() > 0
                && challenge.entryGrid.getAdapter() != null);
        settle();
        return challenge;
    }

    private static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(toastText()));
    }

    private static int panel(ChallengeActivity challenge) {
        return ((ViewFlipper) challenge.findViewById(R.id.flipper)).getDisplayedChild();
    }

    /**
     * Checks the latest alert's message before pressing its positive button, so a test fails if
     * the wrong question was asked.
     */
    private static void confirmAlert(String message) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The floor, both powers, the attack heroes and the floor's awards; back only leaves. */
    @Test
    public void floorShowsStageHeroesAndAwards() {
        ChallengeActivity challenge = openChallenge();
        assertEquals("千重楼", text(challenge, R.id.title));
        // These views keep resource-style ids but show the floor, the previous floor, the
        // defender, both powers, the last result and 3500.
        assertEquals(Arrays.asList("第 5 层", "第 4 层", "守军：骑兵", "我方战斗力：12000", "敌方战斗力：9800", "上次挑战：胜利", "3500"),
                Arrays.asList(text(challenge, R.id.info), text(challenge, R.id.level), text(challenge, R.id.gold_text),
                        text(challenge, R.id.food_text), text(challenge, R.id.wood_text), text(challenge, R.id.iron_text),
                        text(challenge, R.id.stone_text)));
        assertEquals("铜钱x1000,鲁班令x1", text(challenge, R.id.gem_text));
        // Opening the floor asks for the award record with stageId 0 and for the attack heroes
        // with type 1.
        assertEquals("0", request("/dynasty/aGetBabelAwardRecord.ahtml").params.get("stageId"));
        assertEquals("1", request("/dynasty/aBabelAtkHeroList.ahtml").params.get("type"));
        waitUntil("the exp bonus state", () -> "未使用".equals(text(challenge, R.id.status_text)));
        assertEquals(0, panel(challenge));
        // name carries the wipe countdown, so it stays hidden while no wipe runs.
        assertEquals(View.GONE, challenge.findViewById(R.id.name).getVisibility());

        GridView heroes = challenge.entryGrid;
        assertEquals(2, heroes.getAdapter().getCount());
        assertEquals(Arrays.asList("张飞 28级", "轻伤", "步兵", "1200"), texts(heroes.getAdapter().getView(1, null, heroes)));

        // left just leaves; only right, after its confirm, sends aStopChallenge.
        click(challenge, R.id.left);
        assertTrue(challenge.isFinishing());
        assertNull(server.last("/dynasty/aStopChallenge.ahtml"));
    }

    /** Choosing the attack heroes reloads them; resupplying and treating reload the floor. */
    @Test
    public void heroesAreChosenResuppliedAndTreated() {
        ChallengeActivity challenge = openChallenge();
        click(challenge, R.id.next);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        // The select screen is started with requestCode 110 in its extras.
        assertEquals(110, select.getIntent().getIntExtra("requestCode", 0));
        waitUntil("the hero list", () -> select.generalListView.getChildCount() > 1);
        select.generalListView.getChildAt(0).performClick();
        select.generalListView.getChildAt(1).performClick();
        server.clearRequests();
        click(select, R.id.button3);
        // Both rows were clicked, so both ids go out, in row order.
        assertEquals("101,102", request("/dynasty/aBabelAutoChangeHero.ahtml").params.get("heroIds"));
        waitUntil("the choice to close", select::isFinishing);
        // The result is handed back by hand with a null intent; the challenge screen reacts by
        // asking for the attack heroes again.
        shadowOf(challenge).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), null);
        assertEquals("1", request("/dynasty/aBabelAtkHeroList.ahtml").params.get("type"));

        click(challenge, R.id.refresh);
        // Resupplying sends aBabelResumeHeroArmy and, after its toast, reloads the floor through
        // aPreCombatDetail.
        request("/dynasty/aBabelResumeHeroArmy.ahtml");
        waitForToast("操作成功");
        request("/dynasty/aPreCombatDetail.ahtml");

        // A ret of 3 shows its msg; clearAnswers then restores the default answer, and the second
        // treatment succeeds.
        server.answer("/dynasty/aTreatHeroList.ahtml", "{\"ret\":3,\"msg\":\"没有需要治疗的武将\"}");
        click(challenge, R.id.revive);
        waitForToast("没有需要治疗的武将");
        server.clearAnswers();
        click(challenge, R.id.revive);
        request("/dynasty/aTreatHeroList.ahtml");
        waitForToast("操作成功");
    }

    /** The supply items of type 151; nothing picked is refused, a picked one is used. */
    @Test
    public void supplyItemIsPickedAndUsed() {
        server.answer("/dynasty/aUseItemCard.ahtml", "{\"ret\":0,\"data\":{\"res\":\"道具{{id}}使用成功\"}}");
        ChallengeActivity challenge = openChallenge();
        click(challenge, R.id.item1);
        // Item type 151 is asked for, and the picker lists both items that the default answer
        // gives.
        assertEquals("151", request("/dynasty/aGetItemByChildType.ahtml").params.get("childType"));
        Dialog picker = dialogWith(R.id.item_grid);
        GridView items = (GridView) picker.findViewById(R.id.item_grid);
        assertEquals(2, items.getAdapter().getCount());
        assertEquals(Arrays.asList("后援补给包"), texts(items.getAdapter().getView(0, null, items)));
        assertEquals(Arrays.asList("后援补给箱"), texts(items.getAdapter().getView(1, null, items)));

        // Pressing OK with nothing picked toasts a request to choose and keeps the picker open.
        picker.findViewById(R.id.ok_button).performClick();
        assertEquals("请选择道具", toastText());
        assertTrue(picker.isShowing());
        // Picking position 1 with id 1 selects the second item, whose id 502 is sent; the screen
        // then marks the supply as used.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        picker.findViewById(R.id.ok_button).performClick();
        assertFalse(picker.isShowing());
        assertEquals("502", request("/dynasty/aUseItemCard.ahtml").params.get("id"));
        waitForToast("道具502使用成功");
        assertEquals("已使用", text(challenge, R.id.timer_text));

        click(challenge, R.id.item1);
        Dialog again = dialogWith(R.id.item_grid);
        again.findViewById(R.id.cancel_button).performClick();
        assertFalse(again.isShowing());
    }

    /** One combat, then auto combat up to a typed floor (an empty floor is refused), then stop. */
    @Test
    public void combatAndAutoCombat() throws Exception {
        ChallengeActivity challenge = openChallenge();
        click(challenge, R.id.fight);
        request("/dynasty/aBabelStartCombat.ahtml");
        waitForToast("操作成功，现在挑战中！");

        click(challenge, R.id.challenge);
        Dialog config = dialogWith(R.id.stop_stage);
        TextView stopStage = (TextView) config.findViewById(R.id.stop_stage);
        // The dialog opens with stop floor 20, auto supply checked and auto treat unchecked; an
        // empty floor is refused with a toast, and nothing is saved.
        assertEquals("20", stopStage.getText().toString());
        assertTrue(((CheckBox) config.findViewById(R.id.auto_supply)).isChecked());
        assertFalse(((CheckBox) config.findViewById(R.id.auto_treat)).isChecked());
        stopStage.setText("");
        config.findViewById(R.id.confirm).performClick();
        assertEquals("请输入层数", toastText());
        assertNull(server.last("/dynasty/wSaveAutoConfig.ahtml"));

        stopStage.setText("30");
        ((CheckBox) config.findViewById(R.id.auto_treat)).setChecked(true);
        String floor = storedAnswer("/dynasty/aPreCombatDetail.ahtml");
        // Once started, the server reports the floor in auto combat (state 2).
        server.answer("/dynasty/aPreCombatDetail.ahtml", floor.replace("\"state\":0", "\"state\":2"));
        config.findViewById(R.id.confirm).performClick();
        // The save carries both checkboxes and the typed floor, and auto combat is then started;
        // the state 2 answer moves the screen to panel 2 and closes the dialog.
        StandInServer.Request saved = request("/dynasty/wSaveAutoConfig.ahtml");
        assertEquals(Arrays.asList("true", "true", "30"), Arrays.asList(saved.params.get("supplyArmy"),
                saved.params.get("treatHero"), saved.params.get("stopStage")));
        request("/dynasty/wBabelStartCombatAuto.ahtml");
        waitUntil("the auto-combat panel", () -> panel(challenge) == 2);
        assertFalse(config.isShowing());

        // With the default answer back, the floor reloaded after the stop reports state 0, and
        // panel 0 returns.
        server.clearAnswers();
        click(challenge, R.id.prev);
        request("/dynasty/aStopAutoCombat.ahtml");
        waitUntil("the combat panel", () -> panel(challenge) == 0);
    }

    /** Refusals of combat: the server's word is shown; a lost auto-combat save says it failed. */
    @Test
    public void combatRefusalsAreShown() {
        server.answer("/dynasty/aBabelStartCombat.ahtml", "{\"ret\":5,\"msg\":\"武将兵力不足\"}");
        // A lost save answer shows a failure toast, starts no auto combat and leaves the dialog
        // open until exit is pressed.
        server.answer("/dynasty/wSaveAutoConfig.ahtml", null);
        ChallengeActivity challenge = openChallenge();
        click(challenge, R.id.fight);
        waitForToast("武将兵力不足");

        click(challenge, R.id.challenge);
        Dialog config = dialogWith(R.id.stop_stage);
        config.findViewById(R.id.confirm).performClick();
        waitForToast("操作失败");
        assertNull(server.last("/dynasty/wBabelStartCombatAuto.ahtml"));
        assertTrue(config.isShowing());
        config.findViewById(R.id.exit).performClick();
        assertFalse(config.isShowing());
    }

    /** The first floor of a tower topped at floor 12, with the wipe in this status. */
    private static String firstFloor(int wipeStatus) {
        // A first floor (stageId 1) with topStage 12: wipeStatus 0 shows panel 1, and 3 shows the
        // running wipe in panel 3.
        return "{\"ret\":0,\"data\":{\"stageId\":1,\"monsterPower\":800,\"atkPower\":700,\"state\":0,"
                + "\"combatFinishSeconds\":0,\"babelWipeStatus\":" + wipeStatus + ",\"reliveTimes\":2,\"exp\":100,"
                + "\"defArmyType\":\"守军：步兵\",\"lastWinStatus\":\"\",\"hasResumeEff\":1,\"topStage\":12,\"typeTopStageId\":12}}";
    }

    /** A wipe from the first floor, its countdown, cancelling it, and speeding it up with points. */
    @Test
    public void wipeStartsCancelsAndSpeedsUp() {
        server.answer("/dynasty/aPreCombatDetail.ahtml", firstFloor(0));
        ChallengeActivity challenge = openChallenge();
        assertEquals(1, panel(challenge));
        assertEquals("已使用", text(challenge, R.id.timer_text));

        // Planted before the sweep, so the floor reloaded after the start reports the wipe as
        // running.
        server.answer("/dynasty/aPreCombatDetail.ahtml", firstFloor(3));
        click(challenge, R.id.sweep);
        request("/dynasty/aStartBabelWipe.ahtml");
        waitForToast("正在扫荡");
        assertEquals(3, panel(challenge));
        request("/dynasty/aGetBabelWipeFinishSeconds.ahtml");
        // The countdown starts at 30 minutes and may already have ticked, so 30分00 or any 2x分xx is
        // accepted.
        waitUntil("the wipe countdown from 30 minutes", () -> text(challenge, R.id.name).matches("剩余时间：(30分00|2\\d分\\d\\d)秒"));

        click(challenge, R.id.cancel);
        Dialog cancel = dialogWith(R.id.exit);
        // Set before confirming, so the reload after the cancel returns to panel 1.
        server.answer("/dynasty/aPreCombatDetail.ahtml", firstFloor(0));
        cancel.findViewById(R.id.confirm).performClick();
        request("/dynasty/aCancelBabelWipe.ahtml");
        waitForToast("操作成功");
        assertFalse(cancel.isShowing());
        assertEquals(1, panel(challenge));
        settle();

        server.answer("/dynasty/aPreCombatDetail.ahtml", firstFloor(3));
        click(challenge, R.id.sweep);
        waitUntil("the wipe panel", () -> panel(challenge) == 3);
        click(challenge, R.id.confirm);
        // With the default VIP answer, the confirm asks aGetVip, then aAccelerateBabelMsg, and
        // opens a dialog with 1200 and 500 on its two pay choices.
        request("/dynasty/aGetVip.ahtml");
        request("/dynasty/aAccelerateBabelMsg.ahtml");
        Dialog pay = dialogWith(R.id.fast);
        assertEquals(Arrays.asList("1200", "500"), Arrays.asList(((TextView) pay.findViewById(R.id.tick)).getText().toString(),
                ((TextView) pay.findViewById(R.id.gold)).getText().toString()));
        ((android.widget.RadioButton) pay.findViewById(R.id.tick)).setChecked(true);
        server.answer("/dynasty/aPreCombatDetail.ahtml", firstFloor(0));
        // The tick choice sends payType 1; the pay dialog closes, and the reloaded status 0 ends
        // the wipe.
        pay.findViewById(R.id.fast).performClick();
        assertFalse(pay.isShowing());
        assertEquals("1", request("/dynasty/aAccelerateBabelWipe.ahtml").params.get("payType"));
        waitUntil("the wipe to end", () -> panel(challenge) == 1);
    }

    /** A running wipe shows on entry with its time left; a seven-day VIP speeds it up at once, a refusal is shown. */
    @Test
    public void runningWipeAndVipSpeedUp() {
        // A floor with wipe status 3 on entry opens straight in panel 3.
        server.answer("/dynasty/aPreCombatDetail.ahtml", "{\"ret\":0,\"data\":{\"stageId\":8,\"state\":0,"
                + "\"combatFinishSeconds\":0,\"babelWipeStatus\":3,\"reliveTimes\":0,\"defArmyType\":\"\",\"lastWinStatus\":\"\"}}");
        server.answer("/dynasty/aGetVip.ahtml", "{\"ret\":0,\"data\":{\"is7Vip\":1}}");
        server.answer("/dynasty/aAccelerateBabelWipe.ahtml", "{\"ret\":4,\"msg\":\"元宝不足\"}");
        ChallengeActivity challenge = openChallenge();
        assertEquals(3, panel(challenge));
        request("/dynasty/aGetBabelWipeFinishSeconds.ahtml");
        waitUntil("the wipe countdown", () -> text(challenge, R.id.name).startsWith("剩余时间：")
                && challenge.findViewById(R.id.name).getVisibility() == View.VISIBLE);

        // With is7Vip 1, the confirm skips the pay dialog and aAccelerateBabelMsg and sends
        // payType 1 at once; the refusal's msg is toasted, and the wipe panel stays.
        click(challenge, R.id.confirm);
        assertEquals("1", request("/dynasty/aAccelerateBabelWipe.ahtml").params.get("payType"));
        waitForToast("元宝不足");
        assertNull(server.last("/dynasty/aAccelerateBabelMsg.ahtml"));
        assertEquals(3, panel(challenge));
    }

    /** The exp bonus after its confirm, then leaving the tower back to the hall. */
    @Test
    public void expBonusThenExitToHall() {
        ChallengeActivity challenge = openChallenge();
        // help asks first; the bonus answer is changed before confirming, so the reload after
        // aAddExp4ChargeVip shows +50%.
        click(challenge, R.id.help);
        // Once paid, the server reports the bonus as active.
        server.answer("/dynasty/aGetExpChargeVip.ahtml", "{\"ret\":0,\"data\":{\"addExpState\":1}}");
        confirmAlert("是否花费5元宝增加50%的重楼经验？");
        request("/dynasty/aAddExp4ChargeVip.ahtml");
        waitUntil("the bonus", () -> "+50%".equals(text(challenge, R.id.status_text)));

        // right asks before leaving, then sends aStopChallenge and opens ChongLouActivity.
        click(challenge, R.id.right);
        confirmAlert("退出将会消耗一次进入重楼次数，是否确认？");
        request("/dynasty/aStopChallenge.ahtml");
        next(ChongLouActivity.class);
        assertTrue(challenge.isFinishing());
    }
}
