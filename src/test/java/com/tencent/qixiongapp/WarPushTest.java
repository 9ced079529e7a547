/*
 * Tests war-declaration pushes. A text-message broadcast whose custom content has type 10 becomes
 * a notification only when its uin is the signed-in account. The notification's intent, reopened
 * through SplashActivity, leads to DeclareWarNoticeActivity. That screen requests the war status
 * for the event and then offers the truce card, a strategy and a castle move.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WarPushTest extends AppTestBase {

    private void push(String customContent) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_TEXT_MESSAGE);
        // Limited to the app's package, so only its own receiver gets the broadcast.
        intent.setPackage(app().getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "war");
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
        app().sendBroadcast(intent);
        // The receiver runs on the main looper, so the looper is run before any notification is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A war declaration push becomes a notification; tapping it opens the notice. */
    @Test
    public void warPushOpensTheNoticeAndBuysATruce() {
        enterMainCity();
        push("{\"type\":10,\"uin\":20002,\"data\":{\"svrId\":395,\"eventId\":7,\"userName\":\"孙仲谋\"}}");
        // uin 20002 is not the signed-in account 10001, so nothing is posted.
        assertTrue("another player's push is dropped", shadowOf(notifications()).getAllNotifications().isEmpty());
        push("{\"type\":10,\"uin\":10001,\"data\":{\"svrId\":395,\"eventId\":7,\"userName\":\"孙仲谋\"}}");
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("尊敬的孙仲谋，您被宣战啦！", shadowOf(notification).getContentTitle().toString());

        // The saved intent is what a tap would start, and it is opened through the splash screen
        // the same way.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        open(SplashActivity.class, tapped);
        DeclareWarNoticeActivity notice = next(DeclareWarNoticeActivity.class);
        // The push's eventId is sent as deWarId.
        assertEquals("7", request("/dynasty/aDealUserWarStatus.ahtml").params.get("deWarId"));
        waitUntil("the notice", () -> text(notice, R.id.event_title).contains("孙仲谋"));
        // Opening the notice clears its notification.
        assertTrue("the notification is cleared", shadowOf(notifications()).getAllNotifications().isEmpty());
        // No truce card is owned yet, so the button offers to buy one.
        assertEquals("购买", text(notice, R.id.state1_confirm));

        // No truce card: buy one with points (the default choice), then it can be used.
        click(notice, R.id.state1_confirm);
        request("/dynasty/aGetCastleRes.ahtml");
        Dialog buy = dialogWith(R.id.dialog_btn_left);
        buy.findViewById(R.id.dialog_btn_left).performClick();
        // The purchase first looks up the quick store for this type, then buys with payType 1 and
        // shopId 11.
        assertEquals("QUICK_STORE_MIANZHAN", request("/dynasty/aGetQuickStore.ahtml").params.get("quickStoreType"));
        assertEquals("1", request("/dynasty/aBuyGood.ahtml").params.get("payType"));
        assertEquals("11", server.last("/dynasty/aBuyGood.ahtml").params.get("shopId"));
        // Once the purchase answers, the same button switches to using the card.
        waitUntil("the bought card", () -> "使用".equals(text(notice, R.id.state1_confirm)));
        assertFalse(buy.isShowing());
    }

    /** The strategy and castle-move buttons of the notice reach their requests; 主城 leads home. */
    @Test
    public void noticeUsesStrategyAndMovesCastle() {
        enterMainCity();
        push("{\"type\":10,\"uin\":10001,\"data\":{\"svrId\":395,\"eventId\":9,\"userName\":\"X\"}}");
        Intent tapped = shadowOf(shadowOf(notifications()).getAllNotifications().get(0).contentIntent).getSavedIntent();
        open(SplashActivity.class, tapped);
        DeclareWarNoticeActivity notice = next(DeclareWarNoticeActivity.class);
        // eventInfo is set only after the status answer is parsed, and the buttons below rely on
        // it.
        waitUntil("the notice", () -> notice.eventInfo != null);

        click(notice, R.id.state1_cancel);
        // state1_cancel sends the strategy with usId 1 and strategyId 2.
        assertEquals("1", request("/dynasty/aUseStrategy.ahtml").params.get("usId"));
        assertEquals("2", server.last("/dynasty/aUseStrategy.ahtml").params.get("strategyId"));
        click(notice, R.id.state2_confirm);
        request("/dynasty/aMoveCastleNol.ahtml");
        waitUntil("the answer", () -> "迁城成功".equals(toastText()));
        // After a successful move the header button reads 主城 and leads back to MainCityActivity.
        assertEquals("主城", text(notice, R.id.header_refresh_button));
        click(notice, R.id.header_refresh_button);
        next(MainCityActivity.class);
    }
}
