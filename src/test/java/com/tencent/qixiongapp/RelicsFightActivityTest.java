/*
 * Reaches the 古迹争夺战 group screen through the event registration list, then checks the group rows,
 * the join buttons and the reload on resume. openRelics waits for the first group request.
 * relics.items holds the groups the list shows, so its size shows whether a reload replaced the
 * groups or added to them. A refused first load leaves the list and the registration label empty.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

/** 古迹争夺战's groups, from the event's 进入报名; each side's button joins through hero settings. */
public class RelicsFightActivityTest extends AppTestBase {

    private RelicsFightActivity openRelics() {
        // eventRow and openPvp come from EventRegistrationActivityTest; the btn in row 0 opens the
        // relics screen.
        ListView events = EventRegistrationActivityTest.eventRow(this, EventRegistrationActivityTest.openPvp(this));
        GovernmentTest.row(events, 0).findViewById(R.id.btn).performClick();
        RelicsFightActivity relics = next(RelicsFightActivity.class);
        request("/dynasty/aAllGroupView.ahtml");
        return relics;
    }

    private static View row(RelicsFightActivity relics, int position) {
        return GovernmentTest.row((ListView) relics.findViewById(R.id.listview_content), position);
    }

    @Test
    public void groupsAndJoin() {
        RelicsFightActivity relics = openRelics();
        // items fills after the reply arrives, so the wait comes before any row is read.
        waitUntil("the groups", () -> relics.items.size() == 2);
        assertEquals("古迹争夺战", text(relics, R.id.textView_title));
        assertEquals("(已经报名)", text(relics, R.id.activity_relics_fight_is_enrollment));
        assertEquals(2, ((ListView) relics.findViewById(R.id.listview_content)).getAdapter().getCount());
        assertEquals("[第一组, 联盟:青龙盟, 37/50, 进入, 联盟:白虎盟, 42/50, 援助]", texts(row(relics, 0)).toString());
        assertEquals("[第二组, 联盟:朱雀盟, 25/50, 不可进入, 联盟:玄武盟, 30/50, 不可进入]", texts(row(relics, 1)).toString());

        row(relics, 0).findViewById(R.id.enter1).performClick();
        // Each side's button opens hero settings with its own index extra; enter1 gives 268435454
        // and enter2 gives 268435453.
        assertEquals(268435454, next(HeroSettingsActivity.class).getIntent().getIntExtra("index", 0));
        row(relics, 0).findViewById(R.id.enter2).performClick();
        assertEquals(268435453, next(HeroSettingsActivity.class).getIntent().getIntExtra("index", 0));

        // Back from hero settings the screen asks for the groups again and shows each once.
        server.answer("/dynasty/aAllGroupView.ahtml", "{\"ret\":0,\"isApplyUser\":1,\"data\":{\"groupList\":[{\"groupName\":\"第一组\","
                + "\"nameA\":\"青龙盟\",\"userNumA\":38,\"isThisGuildA\":true,\"nameB\":\"白虎盟\",\"userNumB\":42}]}}");
        // Calling onResume directly triggers the reload; an items size of 1 afterwards shows the
        // old two groups were replaced, not appended to.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(relics);
        waitUntil("the reload", () -> texts(row(relics, 0)).contains("38/50"));
        assertEquals(1, relics.items.size());

        // button1 finishes the screen.
        click(relics, R.id.button1);
        assertTrue(relics.isFinishing());
    }

    /** A refused group list says why and leaves the list empty and the player not marked as registered. */
    @Test
    public void refusedGroups() {
        server.answer("/dynasty/aAllGroupView.ahtml", "{\"ret\":1,\"msg\":\"联盟未报名\"}");
        RelicsFightActivity relics = openRelics();
        waitUntil("the refusal", () -> "联盟未报名".equals(toastText()));
        assertEquals(0, ((ListView) relics.findViewById(R.id.listview_content)).getAdapter().getCount());
        // After a refusal the enrollment label is empty rather than showing (已经报名).
        assertEquals("", text(relics, R.id.activity_relics_fight_is_enrollment));
    }
}
