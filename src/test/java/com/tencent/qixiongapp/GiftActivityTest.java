/*
 * Checks the gift screen from the main city's 礼包 cell. It shows three gifts (login, today's login
 * and an activity gift), each filled from its own request. A claim sends a draw request and then
 * reloads the gift states, so tests wait for the reload's effect and not for the click itself.
 * Replacing a path's answer lets a test turn a gift claimed, ended, refused or failed.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

/** The gifts screen from the main city's "礼包" cell. */
public class GiftActivityTest extends AppTestBase {

    /**
     * Waits until the login, today's and activity texts are all non-empty. Each text is filled
     * when its own answer arrives, and the answers can arrive in any order.
     */
    private GiftActivity openGifts() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "礼包");
        GiftActivity gift = next(GiftActivity.class);
        request("/dynasty/aActLoginGiftBySFrom.ahtml");
        waitUntil("the three gifts", () -> text(gift, R.id.time_text).length() > 0
                && text(gift, R.id.award_detail_text).length() > 0 && text(gift, R.id.expire_text).length() > 0);
        return gift;
    }

    /** The three gifts, the activity gift's countdown, then both claims, each reloading, till the gift ends. */
    @Test
    public void showsGiftsCountsDownAndClaims() {
        GiftActivity gift = openGifts();
        // The loading dialog shown during the first loads must have closed once all three answers
        // are in.
        assertFalse("the loading dialog closes", latestDialog().isShowing());
        assertEquals("登录礼包", text(gift, R.id.award_title_text));
        assertEquals("奖励：铜币*1000,粮食*500", text(gift, R.id.award_detail_text));
        assertEquals("今日登录礼包", text(gift, R.id.info_title_text));
        assertEquals("奖励：木头*300,石头*200", text(gift, R.id.expire_text));
        assertEquals("活动登录礼包", text(gift, R.id.title_text1));
        assertEquals("奖励：元宝*10", text(gift, R.id.time_text));
        assertEquals("说明：活动期间每天登录可领取", text(gift, R.id.alliance_num1));
        // With the default answer the activity gift is already claimed, so its button reads 已领取
        // and is disabled.
        assertEquals("已领取", text(gift, R.id.getgift_activity));
        assertFalse(gift.findViewById(R.id.getgift_activity).isEnabled());
        // The countdown is redrawn while the screen is open. The test only waits for the text to
        // read 时间：59: while it is running.
        waitUntil("the countdown", () -> text(gift, R.id.detail_text1).startsWith("时间：59:"));

        // Cleared so that each later request() check sees only the requests made by the claims
        // that follow.
        server.clearRequests();
        click(gift, R.id.getgift_login);
        request("/dynasty/aDrawFromLoginGift.ahtml");
        waitUntil("the claim", () -> "领取成功".equals(toastText()));
        // A successful login claim shows 领取成功 and then reloads the login gift with aFromLoginGift.
        request("/dynasty/aFromLoginGift.ahtml");

        // libaoState 2 in the next login reload marks that gift claimed, so the today's claim
        // below ends with the login button showing 已领取 and disabled.
        server.answer("/dynasty/aFromLoginGift.ahtml", "{\"ret\":0,\"data\":{\"libaoState\":2,\"windowTitle\":\"登录礼包\"}}");
        click(gift, R.id.getgift_reward);
        request("/dynasty/aDrawToDayLoginGift.ahtml");
        waitUntil("the claimed login gift", () -> "已领取".equals(text(gift, R.id.getgift_login)));
        assertFalse(gift.findViewById(R.id.getgift_login).isEnabled());

        // dEndTime 1 in the activity reload reports the gift as ended, and the screen then hides
        // first_hero_layout.
        server.answer("/dynasty/aActLoginGiftBySFrom.ahtml", "{\"ret\":0,\"data\":{\"libaoState\":2,\"dEndTime\":1,\"windowTitle\":\"活动登录礼包\"}}");
        click(gift, R.id.getgift_login);
        waitUntil("the gift's end", () -> gift.findViewById(R.id.first_hero_layout).getVisibility() == View.GONE);

        click(gift, R.id.back);
        assertTrue(gift.isFinishing());
    }

    /** An open activity gift is claimed; a refused claim shows the server's word; rows hide. */
    @Test
    public void activityGiftClaimRefusalsAndHiddenRows() {
        // libaoState 1 leaves the activity gift open and claimable, and ret 3 on its draw makes
        // the claim a refusal whose msg is toasted as it stands.
        server.answer("/dynasty/aActLoginGiftBySFrom.ahtml", "{\"ret\":0,\"data\":{\"libaoState\":1,\"windowTitle\":\"活动登录礼包\"}}");
        server.answer("/dynasty/aToDayLoginGiftBySFrom.ahtml", "{\"ret\":0,\"data\":{\"libaoState\":0}}");
        server.answer("/dynasty/aDrawActLoginGift.ahtml", "{\"ret\":3,\"msg\":\"活动已结束\"}");
        MainCityActivity city = enterMainCity();
        tapModule(city, "礼包");
        GiftActivity gift = next(GiftActivity.class);
        // An open activity gift shows only the bare 说明： label and hides edit_info_layout.
        waitUntil("the open activity gift", () -> "说明：".equals(text(gift, R.id.alliance_num1))
                && gift.findViewById(R.id.edit_info_layout).getVisibility() == View.GONE);
        assertTrue(gift.findViewById(R.id.getgift_activity).isEnabled());

        click(gift, R.id.getgift_activity);
        request("/dynasty/aDrawActLoginGift.ahtml");
        waitUntil("the refusal", () -> "活动已结束".equals(toastText()));

        // A null answer makes the login claim fail, and the screen shows 网络异常.
        server.answer("/dynasty/aDrawFromLoginGift.ahtml", null);
        click(gift, R.id.getgift_login);
        waitUntil("the network error", () -> "网络异常".equals(toastText()));
    }
}
