/*
 * Exercises the world boss screen reached from the first PVE row. open waits for the MAIN_VIEW
 * request and for bossInfo to be set, so texts are read only after the answer is applied. Each
 * action goes through tap, which clears toasts and recorded requests before clicking, so the
 * request and toast it then waits for come from that click. A MAIN_VIEW request after an action
 * shows that the screen reloaded. press sends raw touch events to the hold-to-explain button
 * instead of a click.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

public class BossActivityTest extends AppTestBase {

    private static final String MAIN_VIEW = "/dynasty/aGetWBossMainView.ahtml";

    private BossActivity open() {
        BossActivity boss = PvpPveActivityTest.openPve(this, 0, BossActivity.class);
        request(MAIN_VIEW);
        waitUntil("the boss", () -> boss.bossInfo != null);
        return boss;
    }

    /** Taps a button of the screen, then waits for its request and, if given, its toast. */
    static StandInServer.Request tap(Activity screen, int button, String path, String toast) {
        // Without this reset, a toast or request left by an earlier tap could satisfy the waits
        // below.
        ShadowToast.reset();
        server.clearRequests();
        View view = screen.findViewById(button);
        view.performClick();
        StandInServer.Request sent = request(path);
        // A null toast skips the wait, for actions that answer without one, such as the army
        // change.
        if (toast != null) {
            waitUntil(toast, () -> toast.equals(toastText()));
        }
        return sent;
    }

    private static void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at point (1, 1) with no meta state;
        // dispatchTouchEvent lets the view's touch handling see the event.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    /** The boss panel, its hero grid and the explanation shown while pressed. */
    @Test
    public void bossPanelShowsTheBossAndHeroes() {
        BossActivity boss = open();
        assertEquals("世界boss", text(boss, R.id.title_title));
        assertEquals("今日剩余挑战次数 3次", text(boss, R.id.hall_win_text));
        assertEquals("2/5", text(boss, R.id.boss_army_text));
        assertEquals("40%", text(boss, R.id.act));
        assertEquals("众志成城，全服玩家对白虎的总伤害越高，增益效果越强。", text(boss, R.id.boss_tip_text1));
        assertEquals("当前对年兽的总伤害：30万(25%)，\n达到100%即可升级全服增益效果", text(boss, R.id.boss_tip_text2));
        assertTrue(boss.findViewById(R.id.btn_upgrade).isEnabled());
        GridView heroes = (GridView) boss.findViewById(R.id.boss_item_list);
        assertEquals(2, heroes.getAdapter().getCount());
        assertTrue(texts(heroes.getAdapter().getView(1, null, heroes)).containsAll(Arrays.asList("张飞", "枪兵", "300", "健康")));

        View info = boss.findViewById(R.id.boss_info_layout);
        // Holding the button shows the explanation layout, and releasing it hides it again.
        press(boss.findViewById(R.id.btn_press), MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, info.getVisibility());
        press(boss.findViewById(R.id.btn_press), MotionEvent.ACTION_UP);
        assertEquals(View.GONE, info.getVisibility());

        click(boss, R.id.btn_close);
        assertTrue(boss.isFinishing());
    }

    /** Attack, buff, daily award, reward (by the chosen way), army change and treatment. */
    @Test
    public void bossActionsReachTheServerAndReload() {
        BossActivity boss = open();
        tap(boss, R.id.btn_attack, "/dynasty/aAtkWBoss.ahtml", "曹孟德正奋力挑战[白虎]，对其造成12万的伤害");
        request(MAIN_VIEW);
        tap(boss, R.id.title_right, "/dynasty/aGainWBossBuff.ahtml", "操作成功");
        tap(boss, R.id.btn_upgrade, "/dynasty/aGainWBossDailyAward.ahtml", "领取成功");
        request(MAIN_VIEW);

        // payType is 1 by default; checking the left_text radio button switches the next reward to
        // payType 2.
        assertEquals("1", tap(boss, R.id.btn_inspire, "/dynasty/aWBossDaShang.ahtml", "打赏成功").params.get("payType"));
        ((RadioButton) boss.findViewById(R.id.left_text)).setChecked(true);
        assertEquals("2", tap(boss, R.id.btn_inspire, "/dynasty/aWBossDaShang.ahtml", "打赏成功").params.get("payType"));
        request(MAIN_VIEW);

        tap(boss, R.id.btn_share, "/dynasty/aWBossChangeArmy.ahtml", null);
        request(MAIN_VIEW);
        tap(boss, R.id.btn_help, "/dynasty/aTreatHeroList.ahtml", "操作成功");
        request(MAIN_VIEW);
    }

    /** The chosen heroes go to the server, and the boss view reloads on return. */
    @Test
    public void selectedHeroesJoinTheBossFight() {
        BossActivity boss = open();
        click(boss, R.id.btn_refresh);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        waitUntil("the heroes", () -> select.adapter != null);
        ListView list = (ListView) select.findViewById(2131034442);
        // Clicking row 1 selects the hero whose id, 102, is the only one sent; requests are
        // cleared before button3 so the change request found comes from that click.
        list.getAdapter().getView(1, null, list).performClick();
        server.clearRequests();
        click(select, R.id.button3);
        assertEquals("102", request("/dynasty/aWBossChangeHeros.ahtml").params.get("heroIds"));
        waitUntil("the choice to close", select::isFinishing);

        // Robolectric does not pass results between activities by itself, so the select screen's
        // result code and intent are handed to the boss screen, which answers with a MAIN_VIEW
        // reload.
        shadowOf(boss).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        request(MAIN_VIEW);
    }

    /** No boss (ret != 0) hides the panel; a lost attack, a refused reward and a claimed award. */
    @Test
    public void refusalsAndNetworkErrors() {
        // A ret of 1 carries no boss: its msg is toasted and the attack button is hidden.
        server.answer(MAIN_VIEW, "{\"ret\":1,\"msg\":\"BOSS尚未出现\"}");
        BossActivity boss = PvpPveActivityTest.openPve(this, 0, BossActivity.class);
        waitUntil("the refusal", () -> "BOSS尚未出现".equals(toastText()));
        assertEquals(View.GONE, boss.findViewById(R.id.btn_attack).getVisibility());

        // Back to the default answers, so the reload after the army change brings the boss and the
        // attack button back.
        server.clearAnswers();
        tap(boss, R.id.btn_share, "/dynasty/aWBossChangeArmy.ahtml", null);
        request(MAIN_VIEW);
        waitUntil("the boss", () -> boss.findViewById(R.id.btn_attack).getVisibility() == View.VISIBLE);

        server.answer("/dynasty/aAtkWBoss.ahtml", null);
        tap(boss, R.id.btn_attack, "/dynasty/aAtkWBoss.ahtml", "网络异常");
        server.answer("/dynasty/aWBossDaShang.ahtml", "{\"ret\":0,\"data\":{\"addResult\":\"no\"}}");
        tap(boss, R.id.btn_inspire, "/dynasty/aWBossDaShang.ahtml", "打赏失败");
        server.answer("/dynasty/aGainWBossDailyAward.ahtml", "{\"ret\":2,\"msg\":\"今日奖励已领取\"}");
        tap(boss, R.id.btn_upgrade, "/dynasty/aGainWBossDailyAward.ahtml", "今日奖励已领取");
        // tap cleared the recorded requests just before the award click, so this checks only that
        // the refused award brought no reload.
        assertFalse(server.requests().toString().contains(MAIN_VIEW));

        // dAwardStatus 1 turns the upgrade button into the claimed text and disables it. This
        // answer is loaded by the reload that follows the treatment click, which tap awaits as its
        // path.
        server.answer(MAIN_VIEW, "{\"ret\":0,\"data\":{\"bName\":\"青龙\",\"bType\":2,\"dAwardStatus\":1,\"heroInfo\":[]}}");
        tap(boss, R.id.btn_help, MAIN_VIEW, null);
        waitUntil("the claimed award", () -> "奖励已领".equals(text(boss, R.id.btn_upgrade)));
        assertFalse(boss.findViewById(R.id.btn_upgrade).isEnabled());
    }
}
