/*
 * Tests the planting screen opened from the player's own farm. openSeeds enters the farm, waits
 * for it to load, opens the seeds with a type 0 request and waits for three grid cells. The count
 * field is bounded: stepping, typing and a zero entry are all held within range, and the idle
 * population shown scales with the count. The farm field is kept so the first test can pause and
 * resume the farm after planting and check that it reloads.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Arrays;

import org.junit.Test;

/** Planting, from the own farm's seed button. */
public class SeedActivityTest extends AppTestBase {

    private FarmActivity farm;

    private SeedActivity openSeeds() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "农场");
        farm = next(FarmActivity.class);
        // Waits for the herb name so that the seed button acts on a loaded farm.
        waitUntil("the farm", () -> text(farm, R.id.herb_name).length() > 0);
        click(farm, R.id.seed);
        SeedActivity seed = next(SeedActivity.class);
        assertEquals("0", request("/dynasty/aFarmPlant.ahtml").params.get("type"));
        waitUntil("the seeds", () -> ((GridView) seed.findViewById(R.id.grid_seeds)).getChildCount() == 3);
        return seed;
    }

    /** Seeds and land, a seed picked, the count stepped and typed within its bounds, then planted. */
    @Test
    public void picksSeedSetsCountAndPlants() {
        SeedActivity seed = openSeeds();
        GridView seeds = (GridView) seed.findViewById(R.id.grid_seeds);
        assertEquals(Arrays.asList("小麦Lv1", "松树Lv1", "丰收种子", "4"), texts(seeds));
        assertEquals("可播种土地数：2(金土地1，优先播种普通土地)", text(seed, R.id.textView4));

        // The second seed needs 8 idle people for one; two plus taps make the count 2 and the need
        // 16.
        seeds.performItemClick(seeds.getChildAt(1), 1, 1);
        assertEquals("空闲人口：所需8/已有300", text(seed, R.id.textView3));
        click(seed, R.id.plus);
        click(seed, R.id.plus);
        assertEquals("2", text(seed, R.id.editText1));
        assertEquals("空闲人口：所需16/已有300", text(seed, R.id.textView3));
        // Two subtract taps from 2 stop at 1, so the count never falls below 1.
        click(seed, R.id.subtract);
        click(seed, R.id.subtract);
        assertEquals("1", text(seed, R.id.editText1));
        // Clicking the field clears it before typing.
        click(seed, R.id.editText1);
        assertEquals("", text(seed, R.id.editText1));
        // Typing 9 is cut to 2, the same as the plantable land count shown above.
        type(seed, R.id.editText1, "9");
        assertEquals("2", text(seed, R.id.editText1));

        server.clearRequests();
        click(seed, R.id.button3);
        // The plant request carries the picked seed's farmTypeId and the count as num.
        assertEquals("2", request("/dynasty/aStartPlantOnArea.ahtml").params.get("farmTypeId"));
        assertEquals("2", server.last("/dynasty/aStartPlantOnArea.ahtml").params.get("num"));
        waitUntil("the planting", () -> "批量播种成功".equals(toastText()));
        // After success the seed list is fetched again and the count goes back to 1.
        request("/dynasty/aFarmPlant.ahtml");
        assertEquals("1", text(seed, R.id.editText1));
        waitUntil("the loading dialog to close", () -> !latestDialog().isShowing());

        click(seed, R.id.button1);
        assertTrue(seed.isFinishing());
        server.clearRequests();
        // Pausing and then resuming the farm makes it ask for the farm again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(farm);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(farm);
        request("/dynasty/aEnterFarm.ahtml");
    }

    /** No seed picked is refused on the spot; a zero count rises to 1; a refused planting shows the word. */
    @Test
    public void noSeedZeroCountAndRefusal() {
        server.answer("/dynasty/aStartPlantOnArea.ahtml", "{\"ret\":8,\"msg\":\"空闲人口不足\"}");
        SeedActivity seed = openSeeds();
        server.clearRequests();
        // With no seed picked, confirming is refused before any request is sent.
        click(seed, R.id.button3);
        assertEquals("请选择种子", toastText());
        assertEquals(null, server.last("/dynasty/aStartPlantOnArea.ahtml"));

        GridView seeds = (GridView) seed.findViewById(R.id.grid_seeds);
        seeds.performItemClick(seeds.getChildAt(0), 0, 0);
        // Typing 0 becomes 1, and the first seed's need for one reads 5.
        type(seed, R.id.editText1, "0");
        assertEquals("1", text(seed, R.id.editText1));
        assertEquals("空闲人口：所需5/已有300", text(seed, R.id.textView3));
        click(seed, R.id.button3);
        assertEquals("1", request("/dynasty/aStartPlantOnArea.ahtml").params.get("num"));
        // The refusal toast is the server's msg alone.
        waitUntil("the refusal", () -> "空闲人口不足".equals(toastText()));
    }
}
