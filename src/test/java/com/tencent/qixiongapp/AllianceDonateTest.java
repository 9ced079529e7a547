/*
 * Opens the donate screen from the alliance home through AllianceIndexTest.openAlliance. It checks
 * the owned resources shown, the type and num that each donate button sends, and the refusals that
 * happen before any request goes out. openDonate waits for offerInfo, so the texts are filled
 * before a test reads them.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.server.StandInServer;

public class AllianceDonateTest extends AppTestBase {

    private AllianceDonateActivity openDonate() {
        AllianceIndexActivity alliance = AllianceIndexTest.openAlliance(this);
        click(alliance, R.id.guild_question);
        AllianceDonateActivity donate = next(AllianceDonateActivity.class);
        request("/dynasty/aGuildOfferHome.ahtml");
        // offerInfo being non-null means the screen has applied the home answer.
        waitUntil("the player's resources", () -> donate.offerInfo != null);
        return donate;
    }

    /** The donate screen shows what the player owns; a typed amount of food is given. */
    @Test
    public void donatesTypedAmountOfFood() {
        AllianceDonateActivity donate = openDonate();
        assertEquals("15", text(donate, R.id.donate_tvShowDonate));
        assertEquals("2万", text(donate, R.id.food_tv));
        assertEquals("1万", text(donate, R.id.wood_tv));
        assertEquals("9000", text(donate, R.id.stone_tv));
        assertEquals("4000", text(donate, R.id.broze_tv));
        assertEquals("6", text(donate, R.id.copper_tv));

        type(donate, R.id.donate_food_etv, "100");
        // Cleared so the request check finds only the donation.
        server.clearRequests();
        click(donate, R.id.donate_food_btn);
        StandInServer.Request offer = request("/dynasty/aGuildOffer.ahtml");
        // Each button names its resource in the type parameter: foodNum here, itemNum for copper
        // and bronzeNum for broze.
        assertEquals("foodNum", offer.params.get("type"));
        assertEquals("100", offer.params.get("num"));
        waitUntil("the thanks", () -> "捐献100成功！\n联盟贡献增加".equals(toastText()));
        // A successful donation makes the screen reload the donate home.
        request("/dynasty/aGuildOfferHome.ahtml");

        type(donate, R.id.donate_copper_etv, "6");
        click(donate, R.id.donate_copper_btn);
        // Waits on server.last, because the copper request is checked without the request helper.
        waitUntil("the item donation", () -> "itemNum".equals(server.last("/dynasty/aGuildOffer.ahtml").params.get("type")));
        assertEquals("6", server.last("/dynasty/aGuildOffer.ahtml").params.get("num"));

        click(donate, R.id.module_back);
        assertTrue(donate.isFinishing());
    }

    /** An empty amount or more than is owned is refused at home; a refused donation shows why. */
    @Test
    public void amountsAreCheckedAndRefusalShown() {
        // Scripted before opening, so every donation that reaches the server in this test gets ret
        // 4 and its message.
        server.answer("/dynasty/aGuildOffer.ahtml", "{\"ret\":4,\"msg\":\"今日捐献已达上限\"}");
        AllianceDonateActivity donate = openDonate();
        // The wood field is empty, so the toast appears at once and no request is sent.
        click(donate, R.id.donate_wood_btn);
        assertEquals("请输入木材数量", toastText());
        // 9001 is one more than the 9000 stone shown, so the screen refuses it locally.
        type(donate, R.id.donate_stone_etv, "9001");
        click(donate, R.id.donate_stone_btn);
        assertEquals("石料数量不足", toastText());
        // Neither refused click reached the server.
        assertNull(server.last("/dynasty/aGuildOffer.ahtml"));

        // 4000 equals the bronze shown, so it passes the local check and reaches the server.
        type(donate, R.id.donate_broze_etv, "4000");
        click(donate, R.id.donate_broze_btn);
        assertEquals("bronzeNum", request("/dynasty/aGuildOffer.ahtml").params.get("type"));
        waitUntil("the refusal", () -> "今日捐献已达上限".equals(toastText()));
    }
}
