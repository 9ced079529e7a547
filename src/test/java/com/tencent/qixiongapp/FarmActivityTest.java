/*
 * Tests the player's own farm screen. openFarm enters the main city, clears the farm request that
 * entering already made, taps the 农场 cell, and waits until the farm answer fills the land text.
 * act clicks one button, expects that button's request and toast, then expects the farm to be
 * asked for again. The tests read how the default answer fills land, tree, chicken and pet; how a
 * ripe tree, a laid egg and a full pet change the buttons; and how a refusal and a missing answer
 * are shown.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** The own farm, FarmActivity's first page, from the main city's "农场" cell. */
public class FarmActivityTest extends AppTestBase {

    private FarmActivity openFarm() {
        MainCityActivity city = enterMainCity();
        // Entering the main city already asks for the farm, so that call is consumed and cleared;
        // otherwise the check below could match it instead of the farm screen's own load.
        request("/dynasty/aEnterFarm.ahtml");
        server.clearRequests();
        tapModule(city, "农场");
        FarmActivity farm = next(FarmActivity.class);
        request("/dynasty/aEnterFarm.ahtml");
        // The land text is empty until the answer arrives, so any text there means the screen is
        // filled.
        waitUntil("the farm", () -> text(farm, R.id.herb_name).length() > 0);
        return farm;
    }

    /** Sends an action and waits for its toast and the reload of the farm it brings. */
    private void act(FarmActivity farm, int button, String path, String toast) {
        // Clearing first means request(path) and the reload check only match calls caused by this
        // click.
        server.clearRequests();
        click(farm, button);
        request(path);
        waitUntil(toast, () -> toast.equals(toastText()));
        // The reload follows the toast, so every action leaves the screen showing fresh counts.
        request("/dynasty/aEnterFarm.ahtml");
    }

    /** The farm's land, tree, chicken and pet, then each of their actions. */
    @Test
    public void showsFarmAndRunsEachAction() {
        FarmActivity farm = openFarm();
        assertEquals("农场", text(farm, R.id.header_title));
        assertEquals("土地数：4/6", text(farm, R.id.herb_name));
        assertEquals("2", text(farm, R.id.herb_fly_info));
        assertEquals("1", text(farm, R.id.xiulian_info));
        assertEquals("未播种土地：2", text(farm, R.id.herb_lvl));
        assertEquals("可征收土地：1", text(farm, R.id.shengming_info));
        assertEquals("已浇水2次，还需浇水3次开花", text(farm, R.id.herb_state));
        assertEquals("Lv 2", text(farm, R.id.chicken_level));
        assertEquals("已喂食3次，还需喂食2次下蛋", text(farm, R.id.feed_num));
        assertEquals("饱食度：60", text(farm, R.id.herb_power));
        assertEquals(View.VISIBLE, farm.findViewById(R.id.give_award).getVisibility());

        act(farm, R.id.harvest_res, "/dynasty/aHarvestAllRes.ahtml", "征收成功\n粮食+1200\n木头+800\n青铜+300");
        act(farm, R.id.water_btn, "/dynasty/aWaterFarmTree.ahtml", "浇水成功");
        // Watering and feeding the chicken name the farm by userId, 10001 here.
        assertEquals("10001", server.last("/dynasty/aWaterFarmTree.ahtml").params.get("userId"));
        act(farm, R.id.feed_chicken, "/dynasty/aFeedFarmChicken.ahtml", "喂食成功");
        assertEquals("10001", server.last("/dynasty/aFeedFarmChicken.ahtml").params.get("userId"));
        act(farm, R.id.feed_pet, "/dynasty/aFeedPet.ahtml", "喂宠成功");
        act(farm, R.id.feed_pet_full, "/dynasty/aFastFeedPet.ahtml", "一键喂饱成功");
        act(farm, R.id.give_award, "/dynasty/aGiveAwardPet.ahtml", "获得铜币*500");
        waitUntil("the loading dialog to close", () -> !latestDialog().isShowing());

        click(farm, R.id.module_back);
        assertTrue(farm.isFinishing());
    }

    /** A ripe tree is harvested and a laid egg hit; a full pet and a fed-out land close their buttons. */
    @Test
    public void ripeTreeAndEggFullPetAndNoIdleLand() {
        // This answer has all 6 lands planted, none to harvest, tree and chicken at state 4 and
        // hunger at 100; the checks below show what each of these does to the screen.
        server.answer("/dynasty/aEnterFarm.ahtml", "{\"ret\":0,\"data\":{\"userId\":10001,\"areaNum\":6,\"plantNum\":6,"
                + "\"disNum\":0,\"harvestNum\":0,\"time\":\"00:30:00\",\"treeStats\":4,\"chickenStats\":4,\"chickenLv\":3,"
                + "\"petStatus\":1,\"petId\":2,\"hungerValue\":100,\"feedTotalTime\":600}}");
        FarmActivity farm = openFarm();
        // With nothing to harvest, the line adds the shortest ripening time taken from the
        // answer's time field.
        assertEquals("可征收土地：0      最短成熟时间：00:30:00", text(farm, R.id.shengming_info));
        assertEquals(View.GONE, farm.findViewById(R.id.seed).getVisibility());
        assertEquals(View.GONE, farm.findViewById(R.id.harvest_res).getVisibility());
        assertEquals("已成熟，可收获奖励", text(farm, R.id.herb_state));
        // The ripe tree turns the water button into 收获 and the laid egg turns the feed button into
        // 砸蛋, so the same buttons now post the harvest and egg requests used below.
        assertEquals("收获", text(farm, R.id.water_btn));
        assertEquals("可砸蛋收获惊喜哟", text(farm, R.id.feed_num));
        assertEquals("砸蛋", text(farm, R.id.feed_chicken));
        assertFalse(farm.findViewById(R.id.feed_pet).isEnabled());
        assertFalse(farm.findViewById(R.id.feed_pet_full).isEnabled());
        assertEquals(View.GONE, farm.findViewById(R.id.give_award).getVisibility());

        act(farm, R.id.water_btn, "/dynasty/aHarvestUserFarmTree.ahtml", "收获点券 * 20");
        act(farm, R.id.feed_chicken, "/dynasty/aHitUserFarmEgg.ahtml", "收获金蛋*1");
        assertEquals("10001", server.last("/dynasty/aHitUserFarmEgg.ahtml").params.get("userId"));
    }

    /** A refused action shows the server's word; a lost farm answer says the network failed. */
    @Test
    public void refusedActionAndNetworkError() {
        // The refused watering shows msg as it is, with no prefix.
        server.answer("/dynasty/aWaterFarmTree.ahtml", "{\"ret\":6,\"msg\":\"今日浇水次数已用完\"}");
        FarmActivity farm = openFarm();
        click(farm, R.id.water_btn);
        waitUntil("the refusal", () -> "今日浇水次数已用完".equals(toastText()));

        // With no answer for the farm, the feed itself succeeds but its reload fails, which is
        // shown as 网络异常.
        server.answer("/dynasty/aEnterFarm.ahtml", null);
        server.answer("/dynasty/aFeedPet.ahtml", "{\"ret\":0}");
        click(farm, R.id.feed_pet);
        waitUntil("the network error", () -> "网络异常".equals(toastText()));
    }
}
