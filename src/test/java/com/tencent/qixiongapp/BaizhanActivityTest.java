/*
 * Opens BaizhanActivity from the main city's PVP module and checks what its season answer
 * produces. Both tests go through openBaizhan, which returns once the season request has been
 * sent. One test checks the shown values and the move to BaizhanHallActivity. The other sets a
 * refusal answer before opening and checks that the hall stays closed.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;

/** 百战千军 from the PVP list's second row; a running season shows its standing, then 进入 opens the hall. */
public class BaizhanActivityTest extends AppTestBase {

    private BaizhanActivity openBaizhan() {
        tapModule(enterMainCity(), "PVP");
        PvpPveActivity pvp = next(PvpPveActivity.class);
        // Row 1 of the PVP list is tapped through GovernmentTest.row, and its start_1 button opens
        // the screen.
        GovernmentTest.row((ListView) pvp.findViewById(R.id.list_view), 1).findViewById(R.id.start_1).performClick();
        BaizhanActivity baizhan = next(BaizhanActivity.class);
        // This waits only until the request is sent. Each test then waits for its own sign of the
        // answer: battleInfo or the toast.
        request("/dynasty/aEntryLeagueInfo.ahtml");
        return baizhan;
    }

    @Test
    public void standingThenHall() {
        BaizhanActivity baizhan = openBaizhan();
        waitUntil("the season", () -> baizhan.battleInfo != null);
        assertEquals("百战千军", text(baizhan, R.id.title_title));
        assertEquals("当前级别：百夫长", text(baizhan, R.id.self_name));
        assertEquals("每日200军功", text(baizhan, R.id.self_level));
        assertEquals("次数：今日参加2/5次", text(baizhan, R.id.self_win));
        assertEquals("军功：1500      金叶子：30", text(baizhan, R.id.baizhan_rank));
        assertEquals("排名：12      积分：860", text(baizhan, R.id.baizhan_score));

        click(baizhan, R.id.btn_vs);
        // The screen finishes itself when it opens the hall, before the hall is built.
        assertTrue(baizhan.isFinishing());
        BaizhanHallActivity hall = next(BaizhanHallActivity.class);
        waitUntil("the hall's heroes", () -> hall.itemList != null);
        assertEquals("百夫长", text(hall, R.id.hall_name_text));
        assertEquals("4", text(hall, R.id.hall_score_text));
        assertEquals(2, ((GridView) hall.findViewById(R.id.hall_heroes)).getAdapter().getCount());
        click(hall, R.id.title_left);
    }

    /** A refused season shows why, and 进入 then stays on the screen; 返回 closes it. */
    @Test
    public void refusedSeasonKeepsTheHallClosed() {
        // Set before opening, because the screen sends this request as soon as it opens.
        server.answer("/dynasty/aEntryLeagueInfo.ahtml", "{\"ret\":1,\"msg\":\"君主等级不足\"}");
        BaizhanActivity baizhan = openBaizhan();
        waitUntil("the refusal", () -> "君主等级不足".equals(toastText()));
        click(baizhan, R.id.btn_vs);
        // With the refusal in place, the button records no activity start on this screen.
        assertNull(shadowOf(baizhan).getNextStartedActivity());
        click(baizhan, R.id.title_left);
        assertTrue(baizhan.isFinishing());
    }
}
