/*
 * Drives the 轩辕会武 screen through the app's own navigation: the main city, the PVP module, then the
 * start button on the first row. openHuiwu is shared so other tests can reach the screen the same
 * way. Each test checks what the screen shows from the server's answers and which requests its
 * buttons send. The second test swaps in refusing and failing answers before the screen opens,
 * because the screen fetches its info and heroes as it starts.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;

/** 轩辕会武, from the PVP list's first row. */
public class HuiwuActivityTest extends AppTestBase {

    /**
     * This is static and takes the running test so that other test classes can open the screen
     * too. It returns only after both the info and the hero list have arrived, so callers can
     * assert on either one at once.
     */
    static HuiwuActivity openHuiwu(AppTestBase test) {
        tapModule(test.enterMainCity(), "PVP");
        PvpPveActivity pvp = test.next(PvpPveActivity.class);
        GovernmentTest.row((ListView) pvp.findViewById(R.id.list_view), 0).findViewById(R.id.start_1).performClick();
        HuiwuActivity huiwu = test.next(HuiwuActivity.class);
        waitUntil("the info and heroes", () -> huiwu.info != null && huiwu.participants != null);
        return huiwu;
    }

    /** The info and mirror heroes show; the award is claimed once, then the button reads 已领取. */
    @Test
    public void infoHeroesAndAward() {
        HuiwuActivity huiwu = openHuiwu(this);
        assertEquals("轩辕会武", text(huiwu, R.id.toptitle_title_text));
        // The remaining time of 5400000 ms is 90 minutes, which shows as 01小时30分00秒. One second
        // later the countdown must read 01小时29分59秒.
        assertEquals("01小时30分00秒", text(huiwu, R.id.huiwu_time_text));
        waitUntil("the countdown", () -> "01小时29分59秒".equals(text(huiwu, R.id.huiwu_time_text)));
        assertEquals("我的排名：第3名", text(huiwu, R.id.huiwu_level_text));
        assertEquals("我的积分：850分", text(huiwu, R.id.huiwu_score_text));
        assertEquals("我的威望：120点", text(huiwu, R.id.huiwu_rank_text));
        assertEquals("剩余挑战次数：5次", text(huiwu, R.id.huiwu_name_text));
        assertEquals("武将镜像战斗力：25600", text(huiwu, R.id.huiwu_status_text));
        GridView heroes = (GridView) huiwu.findViewById(R.id.huiwu_hero_grid);
        assertEquals(2, heroes.getAdapter().getCount());
        // Row 1 is the second hero, rendered without a recycled view. Its texts come in layout
        // order: name, troop type, level and one more figure.
        assertEquals("[张飞, 枪兵, 28级, 300]", texts(heroes.getAdapter().getView(1, null, heroes)).toString());
        assertEquals("领取奖励", text(huiwu, R.id.huiwu_reward_button));

        // This answer is set before the claim so that the info fetched afterwards reports isAward
        // 1 and 170 prestige, which is the earlier 120 plus the 50 from the award. The button then
        // reads 已领取 and is disabled.
        server.answer("/dynasty/aEnterMainInterface.ahtml", "{\"ret\":0,\"data\":{\"remainingTime\":5400000,\"isAward\":1,"
                + "\"raminingFightCount\":5,\"totalIntegral\":850,\"weiwang\":170,\"curRanking\":3}}");
        click(huiwu, R.id.huiwu_reward_button);
        request("/dynasty/aAddAward.ahtml");
        waitUntil("the award", () -> "操作成功，威望+50，银两+2000".equals(toastText()));
        waitUntil("the claimed button", () -> "已领取".equals(text(huiwu, R.id.huiwu_reward_button)));
        assertFalse(huiwu.findViewById(R.id.huiwu_reward_button).isEnabled());

        click(huiwu, R.id.toptitle_back_button);
        assertTrue(huiwu.isFinishing());
    }

    /** A refused info and a lost hero list leave the screen empty, and 挑战 waits for the info; a refused award says why. */
    @Test
    public void refusalsAreShown() {
        server.answer("/dynasty/aEnterMainInterface.ahtml", "{\"ret\":4,\"msg\":\"会武尚未开启\"}");
        // A null answer makes the hero fetch fail, so the grid never gets an adapter.
        server.answer("/dynasty/aShowInterfaceHeros.ahtml", null);
        tapModule(enterMainCity(), "PVP");
        PvpPveActivity pvp = next(PvpPveActivity.class);
        GovernmentTest.row((ListView) pvp.findViewById(R.id.list_view), 0).findViewById(R.id.start_1).performClick();
        HuiwuActivity huiwu = next(HuiwuActivity.class);
        waitUntil("the refusal", () -> "会武尚未开启".equals(toastText()));
        request("/dynasty/aShowInterfaceHeros.ahtml");
        assertNull(((GridView) huiwu.findViewById(R.id.huiwu_hero_grid)).getAdapter());
        // With the info refused, 挑战 starts no activity; the next line checks this.
        click(huiwu, R.id.huiwu_join_button);
        assertNull(shadowOf(huiwu).getNextStartedActivity());

        server.answer("/dynasty/aAddAward.ahtml", "{\"ret\":3,\"msg\":\"今日奖励已领取\"}");
        click(huiwu, R.id.huiwu_reward_button);
        waitUntil("the refused award", () -> "今日奖励已领取".equals(toastText()));
    }
}
