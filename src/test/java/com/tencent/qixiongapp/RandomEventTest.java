/*
 * Covers the random events screen reached from GovernmentTest's court list: the day's luck labels,
 * the luck charm count with its 转运 button, and the events with take and refuse buttons. openEvents
 * waits for the first luck request and for the event adapter, so every test starts on a loaded
 * screen. The server answers set before opening or before a click decide the branch the screen
 * takes: a refused change, a reload with no charms that turns the button into 购买, or a short 元宝
 * balance that stops the purchase before the store is asked.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.Arrays;

import org.junit.Test;

import stubs.server.StandInServer;

public class RandomEventTest extends AppTestBase {

    private RandomEventActivity openEvents() {
        ListView court = GovernmentTest.openCourt(this);
        // Row 0 of the court holds the event entry button.
        GovernmentTest.row(court, 0).findViewById(R.id.government_event_enter).performClick();
        RandomEventActivity events = next(RandomEventActivity.class);
        request("/dynasty/aGetLuckPerson.ahtml");
        waitUntil("the events", () -> events.eventListView.getAdapter() != null);
        return events;
    }

    /** The day's luck and two events; one taken (its popup), one refused. */
    @Test
    public void showsLuckAndDealsWithEvents() {
        RandomEventActivity events = openEvents();
        assertEquals("随机事件", text(events, R.id.textView_title));
        assertEquals("宜 出征", text(events, R.id.event_label_1));
        assertEquals("今日出征收获加倍", text(events, R.id.event_label_2));
        assertEquals("忌 建造", text(events, R.id.event_label_1_1));
        assertEquals("今日建造耗时增加", text(events, R.id.event_label_2_2));
        assertEquals("1", text(events, R.id.textView2));
        assertEquals("转运", text(events, R.id.btn_lucky));
        ListView list = events.eventListView;
        assertEquals(2, list.getAdapter().getCount());
        View first = GovernmentTest.row(list, 0);
        assertEquals(Arrays.asList("事件一", "一位游方商人请求入城避雨。", "收留", "拒绝"), texts(first));

        // Taking the first event sends type 4; the outcome popup fills in only after the reply,
        // hence the wait on its content.
        first.findViewById(R.id.affirma).performClick();
        assertEquals("4", request("/dynasty/aDealLuckPerson.ahtml").params.get("type"));
        Dialog popup = latestDialog();
        View content = popup.findViewById(android.R.id.content);
        waitUntil("the event's outcome", () -> texts(content).contains("事件3001"));
        assertEquals(Arrays.asList("事件3001", "获得粮食500", "相关运势：财运", "消耗转运符0", "确定"), texts(content));
        // Confirming the popup closes it and drops the taken event, which takes the list from 2
        // rows to 1.
        click(content, R.id.commit);
        assertFalse(popup.isShowing());
        assertEquals(1, list.getAdapter().getCount());

        // Cleared so that the lookups that follow see only the refusal's request.
        server.clearRequests();
        // After the first removal, event 3002 sits at row 0; refusing it sends type 3, shows only
        // a toast and empties the list.
        GovernmentTest.row(list, 0).findViewById(R.id.negative).performClick();
        assertEquals("你没有获得任何奖励", toastText());
        assertEquals("3002", request("/dynasty/aDealLuckPerson.ahtml").params.get("eventId"));
        assertEquals("3", server.last("/dynasty/aDealLuckPerson.ahtml").params.get("type"));
        assertEquals(0, list.getAdapter().getCount());
    }

    /** 转运 spends the last luck charm; 购买 then buys one from the quick store with 元宝. */
    @Test
    public void changesLuckThenBuysACharm() {
        RandomEventActivity events = openEvents();
        // Set before 转运 so that the reload after the change reports zero charms.
        server.answer("/dynasty/aGetLuckPerson.ahtml", "{\"ret\":0,\"data\":{\"luckNum\":\"0\",\"resList\":[],\"personList\":[]}}");
        click(events, R.id.btn_lucky);
        request("/dynasty/aChangeLuck.ahtml");
        waitUntil("the change", () -> "转运成功".equals(toastText()));
        // With luckNum 0, the reload turns the button into 购买 and the count into 0.
        waitUntil("the reload", () -> "购买".equals(text(events, R.id.btn_lucky)));
        assertEquals("0", text(events, R.id.textView2));

        // 购买 first reads the castle resources, which fill the two payment choices shown in the
        // dialog.
        click(events, R.id.btn_lucky);
        request("/dynasty/aGetCastleRes.ahtml");
        Dialog choice = dialogWith(R.id.fast_cash);
        assertEquals("500", ((RadioButton) choice.findViewById(R.id.fast_cash)).getText().toString());
        assertEquals("300", ((RadioButton) choice.findViewById(R.id.fast_pay_point)).getText().toString());
        // Confirming asks the quick store for the charm type, then buys one with payType 2; after
        // success the count is 1 and the button reads 转运 again.
        click(choice.findViewById(android.R.id.content), R.id.dialog_confirm_btn);
        assertEquals("QUICK_STORE_ZHUANYUNFU", request("/dynasty/aGetQuickStore.ahtml").params.get("quickStoreType"));
        StandInServer.Request buy = request("/dynasty/aBuyGood.ahtml");
        assertEquals("11", buy.params.get("shopId"));
        assertEquals("1", buy.params.get("buyNum"));
        assertEquals("2", buy.params.get("payType"));
        waitUntil("the purchase", () -> "购买成功".equals(toastText()));
        assertEquals("1", text(events, R.id.textView2));
        assertEquals("转运", text(events, R.id.btn_lucky));
    }

    /** Too few 元宝 for a charm is refused before the store is asked; 取消 only closes the choice. */
    @Test
    public void shortBalanceIsRefusedBeforeTheStore() {
        server.answer("/dynasty/aGetLuckPerson.ahtml", "{\"ret\":0,\"data\":{\"luckNum\":\"0\",\"resList\":[],\"personList\":[]}}");
        // With cash 19, confirming is refused on the spot and no store request is sent.
        server.answer("/dynasty/aGetCastleRes.ahtml", "{\"ret\":0,\"data\":{\"cash\":\"19\",\"payPoint\":\"300\"}}");
        RandomEventActivity events = openEvents();
        // With this empty luck answer, the first luck label is invisible.
        assertEquals(View.INVISIBLE, events.findViewById(R.id.event_label_1).getVisibility());
        click(events, R.id.btn_lucky);
        Dialog choice = dialogWith(R.id.fast_cash);
        click(choice.findViewById(android.R.id.content), R.id.dialog_confirm_btn);
        assertEquals("元宝数量不足", toastText());
        assertFalse(choice.isShowing());

        click(events, R.id.btn_lucky);
        // A second tap builds a new dialog rather than showing the dismissed one again, hence the
        // identity check.
        waitUntil("a new choice", () -> latestDialog() != choice && latestDialog().findViewById(R.id.fast_cash) != null);
        click(latestDialog().findViewById(android.R.id.content), R.id.dialog_cancel_btn);
        assertFalse(latestDialog().isShowing());
        // Cancel only closes the choice; nothing is sent to the quick store.
        assertNull(server.last("/dynasty/aGetQuickStore.ahtml"));
    }

    /** A refused 转运 says why and keeps the count. */
    @Test
    public void refusedChangeKeepsTheCount() {
        // The refusal toast is 转运失败 plus the msg, and the count and button are left as loaded.
        server.answer("/dynasty/aChangeLuck.ahtml", "{\"ret\":3,\"msg\":\"今日已转运\"}");
        RandomEventActivity events = openEvents();
        click(events, R.id.btn_lucky);
        request("/dynasty/aChangeLuck.ahtml");
        waitUntil("the refusal", () -> "转运失败今日已转运".equals(toastText()));
        assertEquals("1", text(events, R.id.textView2));
        assertEquals("转运", text(events, R.id.btn_lucky));

        // button1 finishes the screen.
        click(events, R.id.button1);
        assertTrue(events.isFinishing());
    }
}
