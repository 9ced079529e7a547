/*
 * Checks the stage cards of FrostValleyActivity's pager, one fragment per stage, each filled from
 * the aEntryDup answer. Cards are read through the fragments' own views. The test moves between
 * pages with setCurrentItem and an idle main looper, so the target fragment is created. Coming
 * back to the last stage sends aEntryDup again and rebinds that card.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

/** The stage cards of the frost valley's pager. */
public class HeroCardFragmentTest extends AppTestBase {

    /**
     * Returns null until that page's fragment has created its view.
     */
    private View card(FrostValleyActivity valley, int page) {
        return ((Fragment) valley.stageList.get(page)).getView();
    }

    /**
     * Reads which drawable resource the card's first image was built from, so icons can be
     * compared by resource id.
     */
    private static int icon(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.stage_card_1)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cardsShowEachStage() {
        FrostValleyActivity valley = FrostValleyActivityTest.enterValley(this);
        request("/dynasty/aEntryDup.ahtml");
        waitUntil("the stage cards", () -> valley.viewPager.getAdapter().getCount() == 3 && card(valley, 2) != null);

        // The valley opens on the last of its three stages, index 2.
        assertEquals(2, valley.viewPager.getCurrentItem());
        assertEquals("[刀客, 鱼鳞阵, 15000, 经验+1200, 掉落道具：霜月补给包*1]", texts(card(valley, 2)).toString());
        valley.viewPager.setCurrentItem(1);
        // Idling the main looper runs the pager's pending work, so page 1's fragment gets its
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[古堡, 鹤翼阵, 10000, 经验+800]", texts(card(valley, 1)).toString());
        assertEquals(R.drawable.com_4638, icon(card(valley, 1)));
        assertEquals(R.drawable.com_5078, icon(card(valley, 2)));

        // Back on the elite stage, the app asks for that stage again and its card shows the news.
        server.answer("/dynasty/aEntryDup.ahtml", "{\"ret\":0,\"data\":{\"moonList\":[{\"stageId\":3,\"subStageId\":2,"
                + "\"stageName\":\"刀客\",\"monsterType\":2,\"zhenxing\":\"长蛇阵\",\"combatPower\":\"16000\","
                + "\"awardExp\":\"经验+1500\",\"awardItem\":[{\"itemName\":\"霜月补给包\",\"itemNum\":2}]}]}}");
        // Cleared so that the request() check below sees only the reload caused by going back to
        // page 2.
        server.clearRequests();
        valley.viewPager.setCurrentItem(2);
        request("/dynasty/aEntryDup.ahtml");
        waitUntil("the refreshed card", () -> texts(card(valley, 2)).contains("16000"));
        assertEquals("[刀客, 长蛇阵, 16000, 经验+1500, 掉落道具：霜月补给包*2]", texts(card(valley, 2)).toString());
    }
}
