/*
 * Tests CrossLevelActivity, the screen for a level run that is in progress. open stubs the state
 * answer with needRestart 2 and reaches the screen through the PvE list's entry at position 2. The
 * screen loads its levels from DATA and asks for the current hero with aBabelChangeHero. Most
 * actions reload DATA afterwards. Time-driven parts, such as the fight countdown, advance only
 * when the main looper is idled for a given duration.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class CrossLevelActivityTest extends AppTestBase {

    /**
     * DATA is requested on opening and again after auto combat, treating, stopping and fight
     * results.
     */
    private static final String DATA = "/dynasty/aEntryHeroBabelDetail.ahtml";

    /** Guoguan, while a run is on (needRestart 2), opens the cross level screen. */
    private CrossLevelActivity open() {
        server.answer("/dynasty/aHeroBabelState.ahtml", "{\"ret\":0,\"data\":{\"needRestart\":2}}");
        CrossLevelActivity cross = PvpPveActivityTest.openPve(this, 2, CrossLevelActivity.class);
        request(DATA);
        // levelList is set once the DATA answer is parsed, so the checks below can read the
        // screen.
        waitUntil("the levels", () -> cross.levelList != null);
        return cross;
    }

    private static int star(CrossLevelActivity cross, int id) {
        // The drawable's source resource id tells which star image, shown or hidden, a slot
        // currently holds.
        return shadowOf(((ImageView) cross.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The run's title, relive stars, level list, current level and saved hero. */
    @Test
    public void levelDataAndHeroAreShown() {
        CrossLevelActivity cross = open();
        assertEquals("第1章·黄巾之乱", text(cross, R.id.title));
        assertEquals("二", text(cross, R.id.level_text));
        assertEquals("通关奖励：银两×1000", text(cross, R.id.level_count_text));
        // Stars up to the run's relive count use hero_star_show and the others use hero_star_hide,
        // so slot 2 is lit and slot 3 is not.
        assertEquals(R.drawable.hero_star_show, star(cross, R.id.slot2));
        assertEquals(R.drawable.hero_star_hide, star(cross, R.id.slot3));
        GridView levels = (GridView) cross.findViewById(R.id.level_grid);
        assertEquals(3, levels.getAdapter().getCount());
        // getView with a null convertView builds the third level's cell from the adapter directly.
        assertTrue(texts(levels.getAdapter().getView(2, null, levels)).containsAll(Arrays.asList("张角", "战力2500")));

        // heroId 0 asks for the hero saved for the run. Its answer fills info1 to info3.
        assertEquals("0", request("/dynasty/aBabelChangeHero.ahtml").params.get("heroId"));
        waitUntil("the hero", () -> "健康".equals(text(cross, R.id.info1)));
        assertEquals("1200", text(cross, R.id.info2));
        assertEquals("3500", text(cross, R.id.info3));
        assertEquals("自动挑战", text(cross, R.id.stop));
    }

    /** Auto combat up to a chosen level; an empty field is refused, too high is capped. */
    @Test
    public void chosenLevelStartsAutoCombat() {
        CrossLevelActivity cross = open();
        click(cross, R.id.stop);
        Dialog dialog = latestDialog();
        TextView input = (TextView) dialog.findViewById(R.id.et_totalnun);
        // The dialog starts with the count equal to the remaining levels, 3.
        assertEquals("3", input.getText().toString());
        assertEquals("3", ((TextView) dialog.findViewById(R.id.tv_choice_remain)).getText().toString());

        touch(input);
        // Touching the field clears it, which sets up the empty-field case.
        assertEquals("", input.getText().toString());
        dialog.findViewById(R.id.txtbtn_n_AddTask).performClick();
        assertEquals("关卡数不能为空", toastText());
        // An empty field shows a toast, and the dialog stays open.
        assertTrue(dialog.isShowing());

        input.setText("9");
        // A typed 9 is replaced by the maximum of 3.
        assertEquals("3", input.getText().toString());
        dialog.findViewById(R.id.nim_sub).performClick();
        assertEquals("2", input.getText().toString());
        dialog.findViewById(R.id.nim_sub).performClick();
        // A second subtraction leaves 2, so the count does not go below 2 here.
        assertEquals("2", input.getText().toString());
        dialog.findViewById(R.id.chkbox_n_resetlevel).performClick();
        server.clearRequests();
        dialog.findViewById(R.id.txtbtn_n_AddTask).performClick();
        assertEquals("2", request("/dynasty/aStartCombatAuto.ahtml").params.get("stopStage"));
        // Ticking chkbox_n_resetlevel sends treatHero 1 together with stopStage 2.
        assertEquals("1", server.last("/dynasty/aStartCombatAuto.ahtml").params.get("treatHero"));
        assertFalse(dialog.isShowing());
        request(DATA);
    }

    /** Treat all, treat the chosen hero, then leave the run for the level page. */
    @Test
    public void treatChooseHeroAndExit() {
        CrossLevelActivity cross = open();
        // Treat all is checked only by its request, with no expected toast. The screen then
        // reloads DATA and the hero.
        BossActivityTest.tap(cross, R.id.fight, "/dynasty/aTreatHeroList.ahtml", null);
        request(DATA);
        request("/dynasty/aBabelChangeHero.ahtml");
        settle();

        click(cross, R.id.challenge_button);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        waitUntil("the heroes", () -> select.adapter != null);
        // The hero list is looked up by a literal id.
        ListView list = (ListView) select.findViewById(2131034442);
        // Clicking the adapter-built row for position 1 selects the second hero before button3
        // confirms.
        list.getAdapter().getView(1, null, list).performClick();
        click(select, R.id.button3);
        server.answer("/dynasty/aBabelChangeHero.ahtml", "{\"ret\":0,\"data\":{\"heroId\":\"102\",\"hpStatus\":\"轻伤\","
                + "\"picPath\":\"hero_102.png\",\"merit\":\"900\",\"atkPower\":\"2800\"}}");
        server.clearRequests();
        // Handing the pick back as the activity's result makes the screen ask for hero 102. The
        // answer set just before fills the hero fields.
        shadowOf(cross).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("102", request("/dynasty/aBabelChangeHero.ahtml").params.get("heroId"));
        waitUntil("the chosen hero", () -> "900".equals(text(cross, R.id.info2)));
        assertEquals("轻伤", text(cross, R.id.info1));
        // Treating the chosen hero sends its id, 102, instead of 0.
        assertEquals("102", BossActivityTest.tap(cross, R.id.reset, "/dynasty/aTreatHero.ahtml", "操作成功").params.get("heroId"));

        click(cross, R.id.cancel);
        Dialog confirm = latestDialog();
        confirm.findViewById(R.id.txtbtn_no).performClick();
        // Refusing the exit dialog only closes it.
        assertFalse(confirm.isShowing());
        click(cross, R.id.cancel);
        latestDialog().findViewById(R.id.txtbtn_yes).performClick();
        request("/dynasty/aStopHeroBabel.ahtml");
        GeneralLevelPageActivity levels = next(GeneralLevelPageActivity.class);
        assertEquals("过关斩将", text(levels, R.id.title_text));
        // Confirming stops the run, opens the level page and finishes this screen.
        assertTrue(cross.isFinishing());
    }

    /** A running fight counts down, can be stopped, and its result shows when it ends. */
    @Test
    public void runningFightCountsDownToItsResult() {
        // state 1 with combatFinishSeconds 3 describes a running fight. winResult 1 is the outcome
        // that is shown when it ends.
        server.answer(DATA, "{\"ret\":0,\"data\":{\"battleName\":\"第1章\",\"reliveTimes\":\"1\",\"nowStageId\":\"1001\","
                + "\"isContinue\":\"0\",\"state\":\"1\",\"combatFinishSeconds\":\"3\",\"winResult\":\"1\",\"stageInfo\":"
                + "[{\"stageId\":\"1001\",\"itemNum\":\"0\"},{\"stageId\":\"1002\",\"itemNum\":\"0\"}]}}");
        CrossLevelActivity cross = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("中止挑战", text(cross, R.id.stop));
        // After one second the stop button offers 中止挑战, tv_remain_num shows 6, and cancel is
        // disabled while the fight runs.
        assertEquals("6", text(cross, R.id.tv_remain_num));
        assertFalse(cross.findViewById(R.id.cancel).isEnabled());

        // Stopping only schedules the end: the toast says the run stops after this level.
        BossActivityTest.tap(cross, R.id.stop, "/dynasty/aHeroStopAutoCombat.ahtml", "中止挑战成功，本关结束后自动停止");
        request(DATA);
        server.clearRequests();
        // The clock moves in steps of half a second inside the wait, so the countdown can reach
        // zero and the result toast can appear.
        waitUntil("the fight's result", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "胜利！".equals(toastText());
        });
        // Once the fight ends, DATA is requested again.
        assertTrue(server.requests().toString().contains(DATA));
    }

    /** No relive left refuses to start or treat; a refused load means every level is passed. */
    @Test
    public void noReliveAndAllLevelsPassed() {
        // reliveTimes 0 leaves every star hidden, so both start and treat-all are refused.
        server.answer(DATA, "{\"ret\":0,\"data\":{\"reliveTimes\":\"0\",\"nowStageId\":\"1\",\"isContinue\":\"0\","
                + "\"state\":\"0\",\"combatFinishSeconds\":\"0\",\"stageInfo\":[{\"stageId\":\"1\",\"itemNum\":\"0\"}]}}");
        CrossLevelActivity cross = open();
        assertEquals(R.drawable.hero_star_hide, star(cross, R.id.slot1));
        click(cross, R.id.stop);
        assertEquals("当前无挑战机会，返回战役可再次进入挑战", toastText());
        // The toast record is reset so that the second check sees a new toast and not the first
        // one again.
        org.robolectric.shadows.ShadowToast.reset();
        click(cross, R.id.fight);
        assertEquals("当前无挑战机会，返回战役可再次进入挑战", toastText());

        // After the next treat, a ret 5 answer to DATA is taken as every level passed.
        server.answer(DATA, "{\"ret\":5,\"msg\":\"\"}");
        assertEquals("0", BossActivityTest.tap(cross, R.id.reset, "/dynasty/aTreatHero.ahtml", "操作成功").params.get("heroId"));
        request(DATA);
        waitUntil("the end of the run", () -> "本关通关！".equals(toastText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the end-of-run toast, both stop and cancel are disabled.
        assertFalse(cross.findViewById(R.id.stop).isEnabled());
        assertFalse(cross.findViewById(R.id.cancel).isEnabled());
    }
}
