/*
 * Tests the first tab of XiulianActivity, hero practice. openPractice reaches the tab through the
 * city's module grid and waits for four hero rows. Selecting rows and then pressing a mode button
 * asks for that mode's model and for the consume list, which fill a cost dialog with an hours
 * field. The dialog's dialog_add sends aHeroActPractice and, on success, closes and reloads the
 * list. The aChargeVIP answer decides which mode buttons are shown.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StandInServer;

/** The training hall's first tab, hero practice. */
public class XiulianFragmentTest extends AppTestBase {

    /** From the city's 修炼馆 to the practice tab, its heroes loaded. */
    private View openPractice() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "修炼馆");
        // The state check carries this building's entity id.
        assertEquals("10114003", request("/dynasty/aCastleBuiStateByEntId.ahtml").params.get("buiEntId"));
        XiulianActivity hall = next(XiulianActivity.class);
        View page = ((Fragment) hall.fragments.get(0)).getView();
        ListView list = (ListView) page.findViewById(R.id.lv_hero_practice);
        // Four heroes are answered, so the wait also covers the rows being laid out.
        waitUntil("the heroes", () -> list.getAdapter() != null && list.getChildCount() == 4);
        return page;
    }

    /** Types into the cost dialog's hours field and reads back what it then holds. */
    private static String enter(View box, String text) {
        TextView field = (TextView) box.findViewById(R.id.dialin_edt);
        field.setText(text);
        // The field may rewrite what was typed, so the read-back gives the accepted value: "30"
        // becomes "24" with the default answers and "20" becomes "16" at level 3.
        return field.getText().toString();
    }

    @Test
    public void practisesSelectedHeroes() {
        View page = openPractice();
        // anyMatch is used because other requests are interleaved with the type 1 list request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/dynasty/aGetHeroPracticeVoList.ahtml")
                && "1".equals(r.params.get("type"))));
        request("/dynasty/aChargeVIP.ahtml");
        ListView list = (ListView) page.findViewById(R.id.lv_hero_practice);
        assertEquals("[赵云, 30级, 空闲, 剩余时间：00分00秒, 已获经验：0]", texts(list.getChildAt(0)).toString());
        // 张飞 has practised 600 of 3600 seconds, and the clock goes on.
        assertTrue(texts(list.getChildAt(2)).get(3).matches("剩余时间：(50分00|49分\\d\\d)秒"));
        // The default VIP answer leaves the level 5 button visible, and a level 3 answer hides it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_vip_level5).getVisibility());

        // All idle and practising heroes, then 张飞 off again.
        click(page, R.id.btn_select_all);
        list.getChildAt(2).performClick();
        click(page, R.id.btn_free_practice);
        // The free mode asks with modelId -1.
        assertEquals("-1", request("/dynasty/aHeroPracQuicken.ahtml").params.get("modelId"));
        // Hero ids are sent with a comma after each one, and status 4 matches the type sent when
        // practice starts.
        assertEquals("101,102,", request("/dynasty/aGetHeroPracticeConsumeList.ahtml").params.get("heroIds"));
        assertEquals("4", server.last("/dynasty/aGetHeroPracticeConsumeList.ahtml").params.get("status"));
        Dialog cost = dialogWith(R.id.lv_buy_list);
        View box = cost.findViewById(R.id.lv_buy_list).getRootView();
        click(box, R.id.dialog_ok); // + one hour
        // containsAll checks that the cost heading and the row values appear without fixing their
        // order.
        assertTrue(texts(box).toString(), texts(box).containsAll(Arrays.asList("耗费铜币", "赵云", "600", "200", "2")));

        server.clearRequests();
        click(box, R.id.dialog_add);
        StandInServer.Request start = request("/dynasty/aHeroActPractice.ahtml");
        assertEquals("101,102,", start.params.get("heroIds"));
        // Two hours, matching the count shown in the dialog after dialog_ok.
        assertEquals("2", start.params.get("hours"));
        assertEquals("4", start.params.get("type"));
        waitUntil("the answer", () -> "操作成功".equals(toastText()));
        // Success closes the cost dialog, and the list is requested again.
        assertFalse(cost.isShowing());
        request("/dynasty/aGetHeroPracticeVoList.ahtml");
    }

    /** The VIP3 mode doubles a young hero's gain at extra cost; its enhance choice undoes that. */
    @Test
    public void vipPractiseEnhancesYoungHeroesThenStops() {
        View page = openPractice();
        ListView list = (ListView) page.findViewById(R.id.lv_hero_practice);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        click(page, R.id.btn_vip_level3);
        // The VIP level 3 mode asks with modelId 2 and prices the rows in 元宝.
        assertEquals("2", request("/dynasty/aHeroPracQuicken.ahtml").params.get("modelId"));
        View box = dialogWith(R.id.lv_buy_list).findViewById(R.id.lv_buy_list).getRootView();
        ListView rows = (ListView) box.findViewById(R.id.lv_buy_list);
        assertEquals("[耗费元宝, 赵云, 600, 110, 增强, 关羽, 280, 90, 增强]", texts(box).subList(0, 9).toString());
        // Only the first row can be enhanced in this answer; the second row's enhance button is
        // disabled.
        assertFalse(rows.getChildAt(1).findViewById(R.id.btn_enhance).isEnabled());
        assertEquals("24", enter(box, "30"));

        click(rows.getChildAt(0), R.id.btn_enhance);
        AlertDialog mode = ShadowAlertDialog.getLatestAlertDialog();
        // The choice changes only row 0, and it shows up after the main looper runs the dialog's
        // handler.
        shadowOf(mode).clickOnItem(0);
        mode.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[赵云, 7200, 2400]", texts(rows.getChildAt(0)).subList(0, 3).toString());
        click(box, R.id.dialog_add);
        StandInServer.Request start = request("/dynasty/aHeroActPractice.ahtml");
        // One model id per selected hero; both are 0 after the choice above.
        assertEquals("0,0,", start.params.get("modelIds"));
        assertEquals("19", start.params.get("type"));
        // After success the reloaded rows come back unselected.
        waitUntil("the reloaded heroes", () -> "操作成功".equals(toastText())
                && !((CheckBox) list.getChildAt(0).findViewById(R.id.hero_view_select)).isChecked());

        list.getChildAt(2).performClick();
        click(page, R.id.btn_xiulian1);
        // Only row 2 is selected, so the stop sends its id alone.
        assertEquals("103,", request("/dynasty/aStopHeroPractice.ahtml").params.get("heroIds"));
    }

    /** A field left empty, a refused start and a stop that never reaches the server. */
    @Test
    public void emptyHoursRefusalAndNetworkErrorAreShown() {
        server.answer("/dynasty/aChargeVIP.ahtml", "{\"ret\":0,\"data\":{\"level\":3}}");
        // The refusal text holds a {{hours}} placeholder, which the toast fills with the hours
        // that were sent.
        server.answer("/dynasty/aHeroActPractice.ahtml", "{\"ret\":1,\"msg\":\"修炼{{hours}}小时超出上限\"}");
        // A null answer makes the stop fail with the generic message.
        server.answer("/dynasty/aStopHeroPractice.ahtml", null);
        View page = openPractice();
        waitUntil("the VIP level", () -> page.findViewById(R.id.btn_vip_level5).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_vip_level3).getVisibility());

        click(page, R.id.btn_select_all);
        click(page, R.id.btn_free_practice);
        Dialog cost = dialogWith(R.id.lv_buy_list);
        View box = cost.findViewById(R.id.lv_buy_list).getRootView();
        // At this VIP level the field accepts at most 16, where the default answers allowed 24.
        assertEquals("16", enter(box, "20"));
        enter(box, "");
        click(box, R.id.dialog_add);
        // An empty field is refused on the device, so no start request is sent.
        assertEquals("请输入修炼时间", toastText());
        assertNull(server.last("/dynasty/aHeroActPractice.ahtml"));

        enter(box, "16");
        click(box, R.id.dialog_add);
        waitUntil("the refusal", () -> "修炼16小时超出上限".equals(toastText()));
        // A refused start keeps the dialog open, so the hours can be changed.
        assertTrue(cost.isShowing());

        click(box, R.id.dialog_cancel);
        click(page, R.id.btn_xiulian1);
        waitUntil("the failure", () -> "操作失败".equals(toastText()));
    }
}
