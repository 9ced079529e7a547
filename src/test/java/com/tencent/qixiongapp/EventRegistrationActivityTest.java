/*
 * Drives the event registration screen from the PVP screen against canned server answers. openPvp
 * enters the main city and taps PVP. openEvents taps the PVP list's third row and expects the
 * events screen to ask for the main view. eventRow then waits for the single event row. The tests
 * check the row's texts and button for an open window, a closed window and an unopened event, and
 * a refused answer that leaves the list empty.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

/** 活动报名, the PVP list's third row, lists the event; an open window lets the player in to register. */
public class EventRegistrationActivityTest extends AppTestBase {

    static ListView openEvents(AppTestBase test, PvpPveActivity pvp) {
        // Index 2 is the third row; its start_1 button is what opens the events screen, and next
        // hands back that started screen.
        GovernmentTest.row((ListView) pvp.findViewById(R.id.list_view), 2).findViewById(R.id.start_1).performClick();
        EventRegistrationActivity events = test.next(EventRegistrationActivity.class);
        // Checking the request first makes sure the screen has asked for its data; the list fills
        // only once the answer arrives, which is why eventRow waits on the adapter count.
        request("/dynasty/aMainView.ahtml");
        return (ListView) events.findViewById(R.id.event_list_view);
    }

    /** The events list with its one row, once the answer is in. */
    static ListView eventRow(AppTestBase test, PvpPveActivity pvp) {
        ListView list = openEvents(test, pvp);
        waitUntil("the event", () -> list.getAdapter().getCount() == 1);
        return list;
    }

    static PvpPveActivity openPvp(AppTestBase test) {
        tapModule(test.enterMainCity(), "PVP");
        return test.next(PvpPveActivity.class);
    }

    @Test
    public void listsTheEventAndEntersIt() {
        ListView list = eventRow(this, openPvp(this));
        // The list was inflated by the events screen, so its context is that activity, which the
        // test needs for the header and back button.
        EventRegistrationActivity events = (EventRegistrationActivity) list.getContext();
        assertEquals("活动报名", text(events, R.id.header_title));
        View row = GovernmentTest.row(list, 0);
        assertEquals("[古迹争夺战, 第12届, 可报名, 报名时间：, 00:00:00-23:59:59, 每周四、周日开启，当日名城战顺延, 进入报名]",
                texts(row).toString());
        assertTrue(row.findViewById(R.id.btn).isEnabled());
        row.findViewById(R.id.btn).performClick();
        next(RelicsFightActivity.class);

        click(events, R.id.header_back_button);
        assertTrue(events.isFinishing());
    }

    /** Outside the apply window, or before the event opens, the row cannot be entered; a refused list says why. */
    @Test
    public void closedWindowsAndRefusal() {
        server.answer("/dynasty/aMainView.ahtml", "{\"ret\":0,\"data\":{\"gameId\":12,\"curState\":1,"
                + "\"applyTime\":\"08:00:00-10:00:00\",\"fightTime\":\"20:00:00-21:00:00\",\"serverTime\":43200000}}");
        PvpPveActivity pvp = openPvp(this);
        // The same PVP screen is reused, so each eventRow call opens a fresh events screen that
        // reads the newly set answer.
        View row = GovernmentTest.row(eventRow(this, pvp), 0);
        assertEquals("不可报名", ((android.widget.TextView) row.findViewById(R.id.btn)).getText().toString());
        assertFalse(row.findViewById(R.id.btn).isEnabled());

        server.answer("/dynasty/aMainView.ahtml", "{\"ret\":0,\"data\":{\"curState\":0,"
                + "\"applyTime\":\"00:00:00-23:59:59\",\"fightTime\":\"20:00:00-21:00:00\",\"serverTime\":43200000}}");
        row = GovernmentTest.row(eventRow(this, pvp), 0);
        // This answer has no gameId and curState 0, so the round shows as 第0届 and the row lacks
        // the 报名时间 lines, leaving five texts instead of seven.
        assertEquals("[古迹争夺战, 第0届, 不可报名, 每周四、周日开启，当日名城战顺延, 不可报名]", texts(row).toString());
        assertFalse(row.findViewById(R.id.btn).isEnabled());

        server.answer("/dynasty/aMainView.ahtml", "{\"ret\":1,\"msg\":\"活动尚未开放\"}");
        ListView list = openEvents(this, pvp);
        // A nonzero ret shows msg as a toast and adds no row, so the adapter stays at zero.
        waitUntil("the refusal", () -> "活动尚未开放".equals(toastText()));
        assertEquals(0, list.getAdapter().getCount());
    }
}
