/*
 * Tests TavernActivity, opened from the main city only after the building-state check answers. It
 * covers the hero list, the refresh countdown, and the hire and card-refresh actions, each of
 * which waits for an AlertDialog confirm. Answers are scripted before the action that uses them. A
 * successful hire is followed by another hero-list request.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TavernTest extends AppTestBase {

    /** Opens 酒馆 from the main city: the building's state first, then the tavern's heroes. */
    private TavernActivity openTavern() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "酒馆");
        // The state check carries this building's entity id.
        assertEquals("10114001", request("/dynasty/aCastleBuiStateByEntId.ahtml").params.get("buiEntId"));
        TavernActivity tavern = next(TavernActivity.class);
        request("/dynasty/aHotelHeroList.ahtml");
        // tavernItems is set only once the hero answer has been parsed.
        waitUntil("the heroes", () -> tavern.tavernItems != null);
        return tavern;
    }

    /** The heroes and the countdown, a hire after its confirm, a refresh by card. */
    @Test
    public void listsHiresAndRefreshesHeroes() {
        TavernActivity tavern = openTavern();
        assertEquals("当前武将：2/5", text(tavern, R.id.text_card_tips));
        // The countdown starts at 01:00:00 and, after one tick, shows 59:59 without the hour part.
        assertEquals("距离下次刷新时间：01:00:00", text(tavern, R.id.text_card_need));
        waitUntil("the countdown", () -> "距离下次刷新时间：59:59".equals(text(tavern, R.id.text_card_need)));
        ListView heroes = (ListView) tavern.findViewById(R.id.list_heros);
        // Flattened texts of both rows: the name, the class shown twice, the trait, four numbers
        // and the hire button.
        assertEquals("[赵云, 骑将, 骑将, 果敢, 120, 90, 100, 80, 招募, 关羽, 步兵系, 步兵系, 冷静, 130, 100, 110, 60, 招募]",
                AdapterRows.texts(heroes).toString());

        server.clearRequests();
        View row = AdapterRows.row(heroes, 1);
        click(row, R.id.hire_hero);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定招募关羽吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The hire sends index 2 for the row at list position 1, one more than its position.
        assertEquals("2", request("/dynasty/aHireHero.ahtml").params.get("index"));
        waitUntil("the hire", () -> "招募成功".equals(toastText()));
        // A successful hire requests the hero list again.
        request("/dynasty/aHotelHeroList.ahtml");

        click(tavern, R.id.btnFreshHeros);
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("使用武将刷新卡刷新武将列表吗？", shadowOf(confirm).getMessage().toString());
        // The card refresh is sent only after its own confirm.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        request("/dynasty/aUseItemFreshHotelHeros.ahtml");
        waitUntil("the refresh", () -> "操作成功".equals(toastText()));

        click(tavern, R.id.btnBack);
        assertTrue(tavern.isFinishing());
    }

    /** A full tavern disables hiring; a refused hire shows the hint or the message, a lost one fails. */
    @Test
    public void hireIsRefusedWhenFullOrByServer() {
        // currHeroNum equals allHeroNum, so the tavern is full, and a remainTime of 0 shows as
        // 00:00.
        server.answer("/dynasty/aHotelHeroList.ahtml", "{\"ret\":0,\"data\":{\"remainTime\":0,\"currHeroNum\":5,"
                + "\"allHeroNum\":5,\"heroList\":[{\"showName\":\"赵云\",\"careerId\":3,\"chartrId\":2,\"picPath\":\"x\"}]}}");
        TavernActivity tavern = openTavern();
        ListView heroes = (ListView) tavern.findViewById(R.id.list_heros);
        assertFalse(AdapterRows.row(heroes, 0).findViewById(R.id.hire_hero).isEnabled());
        assertEquals("距离下次刷新时间：00:00", text(tavern, R.id.text_card_need));

        // This refusal message is replaced on the device by a hint, while the later refusal is
        // shown as the server sent it.
        server.answer("/dynasty/aHireHero.ahtml", "{\"ret\":1,\"msg\":\"前置引导没有完成\"}");
        click(AdapterRows.row(heroes, 0), R.id.hire_hero);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the hint", () -> "暂不能招募武将，请用电脑登录七雄game.example完成前置指引".equals(toastText()));
        server.answer("/dynasty/aHireHero.ahtml", "{\"ret\":1,\"msg\":\"酒馆已满\"}");
        click(AdapterRows.row(heroes, 0), R.id.hire_hero);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the refusal", () -> "酒馆已满".equals(toastText()));
        // A null answer makes the refresh fail with the generic message.
        server.answer("/dynasty/aUseItemFreshHotelHeros.ahtml", null);
        click(tavern, R.id.btnFreshHeros);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the failure", () -> "操作失败".equals(toastText()));
    }

    /** A damaged building (state 0) keeps the player in the main city. */
    @Test
    public void damagedTavernDoesNotOpen() {
        server.answer("/dynasty/aCastleBuiStateByEntId.ahtml", "{\"ret\":0,\"data\":{\"state\":0}}");
        MainCityActivity city = enterMainCity();
        tapModule(city, "酒馆");
        request("/dynasty/aCastleBuiStateByEntId.ahtml");
        waitUntil("the warning", () -> "该建筑已受损，请用电脑登录七雄(game.example)修复".equals(toastText()));
        // A damaged building only shows the warning, so no activity is started.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
