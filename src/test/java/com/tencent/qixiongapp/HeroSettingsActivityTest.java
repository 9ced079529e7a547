/*
 * Checks HeroSettingsActivity, reached through PVP, the third entry's start button, the one
 * registered event, then a relics-fight group's enter1 or enter2 button. The button that opens it
 * picks the first pager tab: enter1 the hero-setting list, enter2 the outside-help list. Both
 * lists are filled from aHotelHeroList. Removing a hero changes the list at once, while resume
 * sends aBabelResumeHeroArmy and then reloads the list. Choosing a general goes through
 * SelectGeneralActivity, and its result is handed back explicitly.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Hero setting (联盟) and outside help (外援), from the relics fight's teams. */
public class HeroSettingsActivityTest extends AppTestBase {

    /** PVP, 活动报名, the event's 进入报名, then the first group's button of side A or B. */
    private HeroSettingsActivity openSettings(int enterId) {
        MainCityActivity city = enterMainCity();
        tapModule(city, "PVP");
        PvpPveActivity pvp = next(PvpPveActivity.class);
        ListView entries = (ListView) pvp.findViewById(R.id.list_view);
        // Child 2 of the PVP list is the 活动报名 entry.
        click(entries.getChildAt(2), R.id.start_1);
        EventRegistrationActivity events = next(EventRegistrationActivity.class);
        ListView eventList = (ListView) events.findViewById(R.id.event_list_view);
        // Waits for the single event row to be laid out before clicking its button.
        waitUntil("the event", () -> eventList.getChildCount() == 1);
        click(eventList.getChildAt(0), R.id.btn);
        RelicsFightActivity relics = next(RelicsFightActivity.class);
        ListView groups = (ListView) relics.findViewById(R.id.listview_content);
        waitUntil("the groups", () -> groups.getChildCount() == 2);
        // enterId picks the button of side A or side B in the first group's row.
        click(groups.getChildAt(0), enterId);
        return next(HeroSettingsActivity.class);
    }

    /**
     * Polls until every adapter row has a child view, so texts() over the list covers all heroes
     * and getChildAt can reach each row.
     */
    private static ListView list(HeroSettingsActivity settings, int tab, int listId) {
        ListView list = (ListView) ((Fragment) settings.fragments.get(tab)).getView().findViewById(listId);
        waitUntil("the heroes", () -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getCount());
        return list;
    }

    @Test
    public void heroSettingListsRemovesResumesAndCloses() {
        HeroSettingsActivity settings = openSettings(R.id.enter1);
        assertEquals("武将设置", text(settings, R.id.title_text));
        assertEquals(0, settings.viewPager.getCurrentItem());
        View page = ((Fragment) settings.fragments.get(0)).getView();
        ListView heroes = list(settings, 0, R.id.missionlist);
        assertEquals("[赵云, 骑将, 120, 移除, 关羽, 步兵系, 130, 移除]", texts(heroes).toString());
        // Removal updates the list at once, with no server reply to wait for.
        click(heroes.getChildAt(0), R.id.btn_hero_remove);
        assertEquals("[关羽, 步兵系, 130, 移除]", texts(heroes).toString());

        click(page, R.id.select_hero);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        // The select screen is started with requestCode 120 in its intent extras.
        assertEquals(120, select.getIntent().getIntExtra("requestCode", 0));
        ListView generals = (ListView) select.findViewById(R.id.select_general_list);
        waitUntil("the generals", () -> generals.getChildCount() > 0);
        generals.getChildAt(0).performClick();
        click(select, R.id.button3);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Robolectric does not return a finished activity's result to its caller on its own, so
        // the select screen's result is delivered to settings explicitly.
        shadowOf(settings).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());

        server.clearRequests();
        click(page, R.id.hero_button_resume);
        request("/dynasty/aBabelResumeHeroArmy.ahtml");
        waitUntil("the answer", () -> "操作成功".equals(toastText()));
        // After a successful resume the page reloads its hero list, and both heroes come back.
        request("/dynasty/aHotelHeroList.ahtml");
        waitUntil("the reloaded heroes", () -> heroes.getChildCount() == 2);

        click(page, R.id.hero_button_close);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void outsideHelpListsAndRemoves() {
        HeroSettingsActivity settings = openSettings(R.id.enter2);
        // Opened with enter2, the pager starts on tab 1, outside help, and the matching radio
        // button is checked.
        assertEquals(1, settings.viewPager.getCurrentItem());
        assertEquals(R.id.tab_battlemenu, settings.tabGroup.getCheckedRadioButtonId());
        assertEquals("外援", text(settings, R.id.tab_battlemenu));
        ListView heroes = list(settings, 1, R.id.list_view);
        assertEquals("[赵云, 骑将, 120, 移除, 关羽, 步兵系, 130, 移除]", texts(heroes).toString());
        click(heroes.getChildAt(1), R.id.action_button);
        assertEquals("[赵云, 骑将, 120, 移除]", texts(heroes).toString());
    }

    /** A refused list says so on each tab, each in its own words; so does a refused resume. */
    @Test
    public void refusedListsAndResumeAreShown() {
        // Both tabs load aHotelHeroList, so both get the refusal. One toasts the bare msg and the
        // other prefixes it with 获取信息失败.
        server.answer("/dynasty/aHotelHeroList.ahtml", "{\"ret\":1,\"msg\":\"联盟未报名\"}");
        server.answer("/dynasty/aBabelResumeHeroArmy.ahtml", "{\"ret\":1,\"msg\":\"兵力已满\"}");
        HeroSettingsActivity settings = openSettings(R.id.enter2);
        List<String> toasts = new ArrayList<String>();
        // Gathers every toast shown so far on each poll, since the latest toast alone would hold
        // only one of the two.
        waitUntil("both toasts", () -> {
            toasts.clear();
            shadowOf(app()).getShownToasts().forEach(t -> toasts.add(((TextView) t.getView()).getText().toString()));
            return toasts.size() == 2;
        });
        assertTrue(toasts.toString(), toasts.contains("联盟未报名") && toasts.contains("获取信息失败联盟未报名"));

        click(((Fragment) settings.fragments.get(0)).getView(), R.id.hero_button_resume);
        waitUntil("the refusal", () -> "获取信息失败兵力已满".equals(toastText()));
    }
}
