/*
 * Covers the alliance home reached from the main city. openAlliance is shared with
 * AllianceDonateTest. Each test scripts the home answer to set up one state: full figures and
 * actions, too little contribution with used counts, a running trade, no alliance, or a network
 * failure. Each test then checks the texts on screen, which buttons are on, and which requests
 * were or were not sent.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class AllianceIndexTest extends AppTestBase {

    /** Taps the main city's "联盟" cell; the member check must let the player in. */
    static AllianceIndexActivity openAlliance(AppTestBase test) {
        // Static and given the test, so AllianceDonateTest reaches the alliance screen by exactly
        // the same steps.
        tapModule(test.enterMainCity(), "联盟");
        // The membership check goes out with type 1 before the alliance screen starts.
        assertEquals("1", request("/dynasty/aCommonExist.ahtml").params.get("type"));
        AllianceIndexActivity alliance = test.next(AllianceIndexActivity.class);
        request("/dynasty/aGuildHome.ahtml");
        // guildInfo being set means the home answer has been applied to the screen.
        waitUntil("the alliance's home", () -> alliance.guildInfo != null);
        return alliance;
    }

    /** The alliance's figures and VIP mark; bless once, claim the award, trade and one-key trade. */
    @Test
    public void showsHomeAndRunsItsActions() {
        // With is7Vip at 1 the VIP mark becomes visible, which is checked after the VIP request
        // below.
        server.answer("/dynasty/aGetVip.ahtml", "{\"ret\":0,\"data\":{\"is7Vip\":1}}");
        AllianceIndexActivity alliance = openAlliance(this);
        assertEquals("青龙会", text(alliance, R.id.alliance_index_name));
        assertEquals("12/30", text(alliance, R.id.alliance_index_number));
        assertEquals("5", text(alliance, R.id.alliance_index_ranking));
        assertEquals("15", text(alliance, R.id.alliance_index_contribution_onwer));
        assertEquals("1", text(alliance, R.id.alliance_index_pray_number));
        assertEquals("3", text(alliance, R.id.alliance_index_pray_max_number));
        assertEquals("2", text(alliance, R.id.alliance_index_business_max_number));
        request("/dynasty/aGetVip.ahtml");
        waitUntil("the VIP mark", () -> alliance.vipView.getVisibility() == View.VISIBLE);

        // This blessing button sends type 0 to the box request.
        click(alliance, R.id.guild_one_key_open_5);
        assertEquals("0", request("/dynasty/aGuildOpenBox.ahtml").params.get("type"));
        waitUntil("the blessing", () -> "获得：粮食×500,木材×300".equals(toastText()));

        // The award button sends its own request, and success is shown as a toast with the amount.
        click(alliance, R.id.guild_payback_back);
        request("/dynasty/aGuildAward.ahtml");
        waitUntil("the award", () -> "领取福利成功，获得元宝×20".equals(toastText()));

        click(alliance, R.id.guild_run_business);
        // A single trade sends type 0, while the one-key trade below sends type 1.
        assertEquals("0", request("/dynasty/aStartTrade.ahtml").params.get("type"));
        waitUntil("the trade", () -> "跑商成功！".equals(toastText()));
        // Cleared so the one-key check cannot pick up the first trade's request.
        server.clearRequests();
        click(alliance, R.id.guild_one_key_start_business);
        assertEquals("1", request("/dynasty/aStartTrade.ahtml").params.get("type"));
        waitUntil("the one-key trade", () -> "一键跑商成功！".equals(toastText()));
        // After the actions the home is loaded again.
        request("/dynasty/aGuildHome.ahtml");

        // Tapping the top bar closes the alliance screen.
        click(alliance, R.id.top_bar);
        assertTrue(alliance.isFinishing());
    }

    /** Blessing all, an award or a trade beyond the player's contribution or counts is refused at home. */
    @Test
    public void shortContributionAndUsedCountsAreRefused() {
        // ladder -1 in this answer is shown as 未上榜, as asserted below. The other fields give the
        // used counts and short contribution that switch the award and trade buttons off.
        server.answer("/dynasty/aGuildHome.ahtml", "{\"ret\":0,\"data\":{\"guildName\":\"青龙会\",\"ladder\":-1,\"offerAward\":20,\"guildOffer\":15,"
                + "\"userPrayTimes\":1,\"prayTimes\":3,\"needGuildPoint\":10,\"alreadyTradeTimes\":2,\"tradeTimes\":2,\"leftTime\":\"0\","
                + "\"state\":0,\"guiAwardState\":1,\"tiantanState\":1,\"tradeState\":1}}");
        AllianceIndexActivity alliance = openAlliance(this);
        assertEquals("未上榜", text(alliance, R.id.alliance_index_ranking));
        assertFalse(alliance.findViewById(R.id.guild_payback_back).isEnabled());
        assertFalse(alliance.findViewById(R.id.guild_run_business).isEnabled());
        assertTrue(alliance.findViewById(R.id.guild_one_key_open_all).isEnabled());

        // Bless-all stays enabled, but the click is refused on the device: the toast appears and
        // no box request is sent.
        click(alliance, R.id.guild_one_key_open_all);
        assertEquals("祈福失败，您的贡献值不足！", toastText());
        assertNull(server.last("/dynasty/aGuildOpenBox.ahtml"));
    }

    /** A trade under way counts down its time with both trade buttons off; at the end the home reloads. */
    @Test
    public void runningTradeCountsDownThenReloads() {
        // A template in which %s fills leftTime and %d fills state. The first answer has 1 second
        // left with state 1, and the second has 0 and 0.
        String home = "{\"ret\":0,\"data\":{\"guildName\":\"青龙会\",\"alreadyTradeTimes\":1,\"tradeTimes\":2,\"leftTime\":\"%s\","
                + "\"state\":%d,\"tradeState\":1}}";
        server.answer("/dynasty/aGuildHome.ahtml", String.format(home, "1", 1));
        AllianceIndexActivity alliance = openAlliance(this);
        // A leftTime of 1 is shown as 0小时0分1秒, and both trade buttons stay off while the time
        // runs.
        waitUntil("the countdown", () -> "0小时0分1秒".equals(text(alliance, R.id.alliance_index_business_time)));
        assertFalse(alliance.findViewById(R.id.guild_run_business).isEnabled());
        assertFalse(alliance.findViewById(R.id.guild_one_key_start_business).isEnabled());

        // Scripted before the countdown ends, so the reload it triggers gets the finished trade.
        server.answer("/dynasty/aGuildHome.ahtml", String.format(home, "0", 0));
        server.clearRequests();
        // At zero the time reads 无, and the home is requested again.
        waitUntil("the trade's end", () -> "无".equals(text(alliance, R.id.alliance_index_business_time)));
        request("/dynasty/aGuildHome.ahtml");
        waitUntil("the trade buttons", () -> alliance.findViewById(R.id.guild_run_business).isEnabled());
        assertTrue(alliance.findViewById(R.id.guild_one_key_start_business).isEnabled());
    }

    /** A player in no alliance is told so and stays in the main city. */
    @Test
    public void playerWithoutAllianceStaysInTheCity() {
        // A state of 0 from the membership check means the player has no alliance.
        server.answer("/dynasty/aCommonExist.ahtml", "{\"ret\":0,\"data\":{\"state\":0}}");
        tapModule(enterMainCity(), "联盟");
        request("/dynasty/aCommonExist.ahtml");
        waitUntil("the answer", () -> "您尚未加入任何联盟!".equals(toastText()));
        // No activity was started, so the player stays on the main city screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A network error on the home's load says so instead of filling the screen. */
    @Test
    public void homeLoadNetworkError() {
        // A null answer makes the home load fail, so guildInfo stays null and only the error toast
        // appears.
        server.answer("/dynasty/aGuildHome.ahtml", null);
        tapModule(enterMainCity(), "联盟");
        AllianceIndexActivity alliance = next(AllianceIndexActivity.class);
        request("/dynasty/aGuildHome.ahtml");
        waitUntil("the error", () -> "网络异常！".equals(toastText()));
        assertNull(alliance.guildInfo);
    }
}
