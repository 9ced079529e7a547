/*
 * Drives the expedition's target picker from start to finish: openPowers enters the main city,
 * opens the expedition and its target button, then waits for the power list request. Each test
 * walks from the power list into one power's castle list and back. The expedition field keeps the
 * screen that launched the picker, so later steps can read its target fields or open the picker
 * from it again.
 */
package com.tencent.qixiongapp;

import static com.tencent.qixiongapp.ExpeditionTest.returnTo;
import static com.tencent.qixiongapp.ExpeditionTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import java.util.Arrays;

import org.junit.Test;

/** The power choice and the power's castles, opened from the expedition's target button. */
public class PowerChoiceTest extends AppTestBase {

    /**
     * Set by openPowers; the refusal test uses it again to reopen the picker after the first
     * picker has closed.
     */
    private ExpeditionActivity expedition;

    /**
     * The power list request is awaited only after the picker has started, since the picker is
     * what asks for it.
     */
    private PowerChoiceActivity openPowers() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "出征");
        expedition = next(ExpeditionActivity.class);
        click(expedition, R.id.select_hero_button);
        PowerChoiceActivity powers = next(PowerChoiceActivity.class);
        request("/dynasty/aUserNpcAnimus.ahtml");
        return powers;
    }

    /**
     * Reads the radio of a rendered child row, so row must be less than the list's current child
     * count.
     */
    private static boolean checked(PowerInfoActivity castles, int row) {
        return ((RadioButton) castles.listView.getChildAt(row).findViewById(R.id.radio)).isChecked();
    }

    /** Lists powers with their hatred, then a power's castles; the picked castle becomes the target. */
    @Test
    public void choosesPowerThenCastleAsTarget() {
        PowerChoiceActivity powers = openPowers();
        assertEquals("选择势力", text(powers, R.id.header_title));
        // The three texts span two rows: the first row shows a name and its hatred, and the second
        // row shows only a name.
        waitUntil("the power list", () -> powers.listView.getChildCount() == 2);
        assertEquals(Arrays.asList("黄巾军", "(仇恨值：20)", "西凉军"), texts(powers.listView));

        // Tapping the second power row opens its castles, and the castle request carries type 2.
        tapRow(powers.listView, 1);
        PowerInfoActivity castles = next(PowerInfoActivity.class);
        assertEquals("2", request("/dynasty/aGetPveOtherList.ahtml").params.get("type"));
        waitUntil("the castle list", () -> castles.listView.getChildCount() == 2);
        // Each castle row reads a level, two win states and a time; the second row's values are
        // what the expedition shows after confirming.
        assertEquals(Arrays.asList("3.12级", "未战胜", "已战胜", "10:00"), texts(castles.listView.getChildAt(0)));
        assertEquals(Arrays.asList("5.20级", "已战胜", "未战胜", "01:02:05"), texts(castles.listView.getChildAt(1)));

        // Confirming with no castle picked is refused with a toast, and the screen stays open.
        click(castles, R.id.pve_confirm_button);
        assertEquals("选择失败", toastText());
        assertFalse(castles.isFinishing());
        // Picking row 0 and then row 1 leaves only row 1 checked, so the castle list holds a
        // single choice.
        tapRow(castles.listView, 0);
        tapRow(castles.listView, 1);
        assertEquals(Arrays.asList(false, true), Arrays.asList(checked(castles, 0), checked(castles, 1)));
        click(castles, R.id.pve_confirm_button);
        returnTo(powers, castles);
        returnTo(expedition, powers);
        // Row 1's 5.20级 appears on the expedition as level 5 and sub-level 20, and its 01:02:05
        // becomes the story time.
        assertEquals("5", text(expedition, R.id.target_level));
        assertEquals("20", text(expedition, R.id.target_sub_level));
        assertEquals("01:02:05", text(expedition, R.id.story_time_value));
    }

    /** Closing the castles keeps the power list; refused lists show the server's reason. */
    @Test
    public void closingAndRefusedListsKeepNoTarget() {
        // Only the castle list is refused, so the power list still loads and a row can be tapped.
        server.answer("/dynasty/aGetPveOtherList.ahtml", "{\"ret\":6,\"msg\":\"势力未开放\"}");
        PowerChoiceActivity powers = openPowers();
        waitUntil("the power list", () -> powers.listView.getAdapter() != null);
        tapRow(powers.listView, 0);
        PowerInfoActivity castles = next(PowerInfoActivity.class);
        // The toast is 获取信息失败 followed directly by the server's msg.
        waitUntil("the castle refusal", () -> "获取信息失败势力未开放".equals(toastText()));
        click(castles, R.id.btn_close);
        returnTo(powers, castles);
        // Closing the castles returns to the power list without finishing it; only the power
        // list's own close button finishes it.
        assertFalse(powers.isFinishing());
        click(powers, R.id.btn_close);
        assertTrue(powers.isFinishing());

        // Answered after the first picker closed, so the second picker opened from the same
        // expedition gets the refused power list.
        server.answer("/dynasty/aUserNpcAnimus.ahtml", "{\"ret\":7,\"msg\":\"尚未结仇\"}");
        click(expedition, R.id.select_hero_button);
        next(PowerChoiceActivity.class);
        waitUntil("the power refusal", () -> "获取信息失败尚未结仇".equals(toastText()));
    }
}
