/*
 * Opens the personal 军情 screen from the expedition screen and checks the march list, its
 * per-second countdown, the empty page and a refused list. openMilitary keeps the expedition
 * screen in a field, so a second call in the same test reopens 军情 from it instead of entering the
 * city again. JUnit makes a new test object for each test, so every test starts with that field
 * null.
 */
package com.tencent.qixiongapp;

import static com.tencent.qixiongapp.ExpeditionTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class PersonalMilitaryTest extends AppTestBase {

    private ExpeditionActivity expedition;

    private PersonalMilitaryActivity openMilitary() {
        if (expedition == null) {
            MainCityActivity city = enterMainCity();
            tapModule(city, "出征");
            expedition = next(ExpeditionActivity.class);
        }
        click(expedition, R.id.near_cancel_btn);
        PersonalMilitaryActivity military = next(PersonalMilitaryActivity.class);
        request("/dynasty/aCombatList.ahtml");
        return military;
    }

    /** The marches still under way, counting down each second; back closes with OK. */
    @Test
    public void showsMarchesAndCountsDown() {
        PersonalMilitaryActivity military = openMilitary();
        assertEquals("个人军情", text(military, R.id.toptitle_title_text));
        waitUntil("the march list", () -> military.list.getChildCount() == 2);
        // The timer ticks once as it starts, before or after the list comes.
        int tick = "01:59".equals(texts(military.list.getChildAt(0)).get(4)) ? 1 : 0;
        // tick is 0 when the first march still reads 02:00 and 1 when it already reads 01:59. The
        // second march then reads 01:02:05 or 01:02:04 accordingly.
        assertEquals(Arrays.asList("讨伐", "许昌", "前往", "黄巾营", tick == 0 ? "02:00" : "01:59"),
                texts(military.list.getChildAt(0)));
        assertEquals(Arrays.asList("掠夺", "许昌", "返回", "西凉营", "01:02:0" + (5 - tick)), texts(military.list.getChildAt(1)));

        // After three more seconds, 02:00 becomes 01:57, or 01:59 becomes 01:56. The second march
        // loses three seconds in the same way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("01:5" + (7 - tick), texts(military.list.getChildAt(0)).get(4));
        assertEquals("01:02:0" + (2 - tick), texts(military.list.getChildAt(1)).get(4));

        click(military, R.id.toptitle_back_button);
        assertTrue(military.isFinishing());
        // Leaving with back finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(military).getResultCode());
    }

    /** No march shows the empty page; close leaves; a refused list shows the server's reason. */
    @Test
    public void emptyAndRefusedListsAreShown() {
        // An empty combats list shows 暂无军情 in the switcher.
        server.answer("/dynasty/aCombatList.ahtml", "{\"ret\":0,\"data\":{\"combats\":[]}}");
        PersonalMilitaryActivity military = openMilitary();
        waitUntil("the empty page", () -> texts(military.findViewById(R.id.ciqing_switcher)).contains("暂无军情"));

        click(military, R.id.toptitle_close_button);
        assertTrue(military.isFinishing());

        server.answer("/dynasty/aCombatList.ahtml", "{\"ret\":4,\"msg\":\"服务器繁忙\"}");
        openMilitary();
        // A refused list shows 获取信息失败 followed directly by the server's message.
        waitUntil("the refusal", () -> "获取信息失败服务器繁忙".equals(toastText()));
    }
}
