/*
 * Checks the court (官府) screen, which requests the NPC list and builds one row for each shown
 * entry. openCourt is static so that other tests can reach the court through it. It waits on the
 * list adapter, which is set only after a successful answer. Each row's enter button starts that
 * entry's own activity, and a refused answer leaves the adapter unset.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;

public class GovernmentTest extends AppTestBase {

    /** Opens the court from the main city's grid cell "官府" and waits for its entries. */
    static ListView openCourt(AppTestBase test) {
        MainCityActivity city = test.enterMainCity();
        tapModule(city, "官府");
        GovernmentActivity court = test.next(GovernmentActivity.class);
        request("/dynasty/aGetNpcList.ahtml");
        ListView list = (ListView) court.findViewById(R.id.gov_list);
        waitUntil("the court's entries", () -> list.getAdapter() != null);
        return list;
    }

    /**
     * Builds a fresh row view with no recycled view, so the row's texts and the listener on its
     * enter button are bound without a layout pass.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The court lists random events and julingdan; each entry opens its screen, 返回 closes. */
    @Test
    public void courtEntriesOpenTheirScreens() {
        ListView list = openCourt(this);
        // The list's context is the activity that inflated it, which gives the court without
        // another lookup.
        GovernmentActivity court = (GovernmentActivity) list.getContext();
        assertEquals("官府", text(court, R.id.title_text));
        assertEquals(2, list.getAdapter().getCount());
        View random = row(list, 0);
        // The default answer has the random-event entry with an event waiting and julingdan not
        // yet claimed today.
        assertEquals(Arrays.asList("随机事件", "处理随机政事", "当前有事件可处理", "进入"), texts(random));
        random.findViewById(R.id.government_event_enter).performClick();
        next(RandomEventActivity.class);
        View julingdan = row(list, 1);
        assertEquals(Arrays.asList("聚灵丹", "免费领取聚灵丹", "今日尚未领取", "进入"), texts(julingdan));
        julingdan.findViewById(R.id.government_event_enter).performClick();
        next(JulingdanActivity.class);

        // challenge_btn is the 返回 button here. It finishes the court with RESULT_OK.
        click(court, R.id.challenge_btn);
        assertTrue(court.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(court).getResultCode());
    }

    /** A hidden entry (state 3) is left out, and the julingdan entry that stays still opens julingdan. */
    @Test
    public void hiddenEntryLeavesJulingdanOpeningJulingdan() {
        // State 3 drops the type 1 entry from the list. State 2 keeps julingdan, and its row shows
        // it as claimed today.
        server.answer("/dynasty/aGetNpcList.ahtml", "{\"ret\":0,\"data\":{\"npcsState\":[{\"type\":1,\"state\":3},{\"type\":2,\"state\":2}]}}");
        ListView list = openCourt(this);
        assertEquals(1, list.getAdapter().getCount());
        View julingdan = row(list, 0);
        assertEquals(Arrays.asList("聚灵丹", "免费领取聚灵丹", "今日已领取", "进入"), texts(julingdan));
        julingdan.findViewById(R.id.government_event_enter).performClick();
        next(JulingdanActivity.class);
    }

    /** A refused list shows the server's word and no entries. */
    @Test
    public void refusedListShowsTheServersWord() {
        server.answer("/dynasty/aGetNpcList.ahtml", "{\"ret\":1,\"msg\":\"官府休沐\"}");
        tapModule(enterMainCity(), "官府");
        GovernmentActivity court = next(GovernmentActivity.class);
        request("/dynasty/aGetNpcList.ahtml");
        // The refusal toast joins 获取信息失败 straight to the server's msg, with no separator.
        waitUntil("the refusal", () -> "获取信息失败官府休沐".equals(toastText()));
        assertEquals(null, ((ListView) court.findViewById(R.id.gov_list)).getAdapter());
    }
}
