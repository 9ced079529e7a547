/*
 * Tests the friends' farm tab of the farm screen. The screen asks for the friend list as soon as
 * it opens, and the tab buttons and the pager track each other. Water all and feed all each post
 * their request, show a toast and ask for the list again. The second test covers a lost list, a
 * refused watering and a list with nobody to help.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.RadioGroup;

import org.junit.Test;

/** Friends' farms, FarmActivity's second tab. */
public class FriendsFarmFragmentTest extends AppTestBase {

    private FarmActivity openFarm() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "农场");
        FarmActivity farm = next(FarmActivity.class);
        // The friend list is asked for on opening, before its tab is chosen.
        request("/dynasty/aGetFriendList.ahtml");
        return farm;
    }

    /** The tab opens the friends' page; water all and feed all each reload the counts. */
    @Test
    public void watersAndFeedsAllFriends() {
        FarmActivity farm = openFarm();
        click(farm, R.id.tab_one);
        // Checking the tab moves the pager to page 1.
        assertEquals(1, farm.pager.getCurrentItem());
        waitUntil("the friends", () -> "3位好友的摇钱树需要浇水".equals(text(farm, R.id.waterTipText)));
        assertEquals("2位好友的小鸡需要喂食", text(farm, R.id.feedTipText));

        server.clearRequests();
        click(farm, R.id.waterButton);
        request("/dynasty/aAllWaterTree.ahtml");
        waitUntil("the watering", () -> "全部浇水成功".equals(toastText()));
        // Each group action ends by asking for the friend list again, so the counts above refresh.
        request("/dynasty/aGetFriendList.ahtml");

        server.clearRequests();
        click(farm, R.id.feedButton);
        request("/dynasty/aAllFeedChicken.ahtml");
        waitUntil("the feeding", () -> "全部喂养成功".equals(toastText()));
        request("/dynasty/aGetFriendList.ahtml");

        farm.pager.setCurrentItem(0);
        // Moving the pager back checks the matching tab, so tab and page stay in step both ways.
        assertEquals(R.id.tab_zero, ((RadioGroup) farm.findViewById(R.id.tab_group)).getCheckedRadioButtonId());
    }

    /** A lost list says so; a refused watering shows the server's word; with none to help, both buttons close. */
    @Test
    public void networkErrorRefusalAndNothingToDo() {
        server.answer("/dynasty/aGetFriendList.ahtml", null);
        server.answer("/dynasty/aAllWaterTree.ahtml", "{\"ret\":7,\"msg\":\"好友的树已浇过\"}");
        FarmActivity farm = openFarm();
        // The failed list load shows 网络异常 but leaves the buttons usable, so watering can still be
        // tried.
        waitUntil("the network error", () -> "网络异常".equals(toastText()));
        farm.pager.setCurrentItem(1);
        assertEquals(R.id.tab_one, ((RadioGroup) farm.findViewById(R.id.tab_group)).getCheckedRadioButtonId());
        click(farm, R.id.waterButton);
        waitUntil("the refusal", () -> "好友的树已浇过".equals(toastText()));

        // This list gives only canWater 0; the feed count, absent here, also shows as 0.
        server.answer("/dynasty/aGetFriendList.ahtml", "{\"ret\":0,\"data\":{\"canWater\":0}}");
        click(farm, R.id.feedButton);
        // The feed click brings the reload that picks up this list, which then shows zero for
        // both.
        waitUntil("the friends", () -> "0位好友的摇钱树需要浇水".equals(text(farm, R.id.waterTipText)));
        assertEquals("0位好友的小鸡需要喂食", text(farm, R.id.feedTipText));
        assertFalse(farm.findViewById(R.id.waterButton).isEnabled());
        // With nobody to help, both group buttons are turned off.
        assertFalse(farm.findViewById(R.id.feedButton).isEnabled());
    }
}
