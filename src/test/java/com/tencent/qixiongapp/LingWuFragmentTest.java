/*
 * Reaches the comprehension tab of the training hall from the city and checks the hero list, the
 * consume dialog, and the start and stop requests. openComprehension confirms that the second page
 * is showing and that the hero list was fetched with type 2. consumeDialog taps start and waits
 * for the dialog that holds the server's consume list. Hero ids are sent as comma-terminated
 * lists, and the count in the dialog stays between 1 and 10, with the price following it.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import stubs.server.StandInServer;

/** The training hall's second tab, comprehension. */
public class LingWuFragmentTest extends AppTestBase {

    /** From the city's 修炼馆 to the comprehension tab, its heroes loaded. */
    private View openComprehension() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "修炼馆");
        XiulianActivity hall = next(XiulianActivity.class);
        click(hall, R.id.tab_battlemenu);
        // tab_battlemenu turns the pager to index 1, and the fragment at that index holds the
        // list.
        assertEquals(1, hall.viewPager.getCurrentItem());
        View page = ((Fragment) hall.fragments.get(1)).getView();
        ListView list = (ListView) page.findViewById(R.id.lingwu_list);
        waitUntil("the heroes", () -> list.getAdapter() != null && list.getChildCount() == 4);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/dynasty/aGetHeroPracticeVoList.ahtml")
                && "2".equals(r.params.get("type"))));
        return page;
    }

    /** The consume dialog, once the server's list for the chosen heroes came. */
    private View consumeDialog(View page) {
        click(page, R.id.start_xianshoudao_lingwu);
        // Goes from the list inside the dialog up to its root view, so the dialog's other views
        // can be found and clicked.
        return dialogWith(R.id.finfo_list).findViewById(R.id.finfo_list).getRootView();
    }

    @Test
    public void comprehendsSelectedHeroes() {
        View page = openComprehension();
        ListView list = (ListView) page.findViewById(R.id.lingwu_list);
        assertEquals("[关羽, 28级, 空闲, 当前成长5/10, 剩余时间：00分00秒, 已获领悟值：0]", texts(list.getChildAt(1)).toString());
        assertEquals("[张飞, 25级, 修炼, 当前成长3/10, 剩余时间：--:--, 已获领悟值：1200]", texts(list.getChildAt(2)).toString());

        // Adds heroes, and child 1 (关羽) is tapped as well. The consume request then carries the
        // ids 101,104, with status 18.
        click(page, R.id.add_xianshoudao_lingwu);
        list.getChildAt(1).performClick();
        View box = consumeDialog(page);
        StandInServer.Request consume = request("/dynasty/aGetHeroPracticeConsumeList.ahtml");
        assertEquals("101,104,", consume.params.get("heroIds"));
        assertEquals("18", consume.params.get("status"));
        // The price for one count is the sum of the last column per hero: 100 + 90 = 190. One ＋
        // makes the count 2 and the price 380.
        assertEquals("[赵云, 300, 100, 关羽, 280, 90, -, 1, +, 消耗190铜币, 确定, 取消]", texts(box).toString());
        click(box, R.id.fish_lvl_finfo_astructionate);
        assertEquals("消耗380铜币", ((TextView) box.findViewById(R.id.finfo_price)).getText().toString());

        Dialog dialog = latestDialog();
        click(box, R.id.finfo_sure);
        // The start request carries the heroes, one model index per hero, the count sent as hours,
        // and the same 18 sent as type.
        StandInServer.Request start = request("/dynasty/aHeroActPractice.ahtml");
        assertEquals("101,104,", start.params.get("heroIds"));
        assertEquals("0,1,", start.params.get("modelIds"));
        assertEquals("2", start.params.get("hours"));
        assertEquals("18", start.params.get("type"));
        waitUntil("the answer", () -> "操作成功".equals(toastText()));
        assertFalse(dialog.isShowing());

        // The list reloads after the start and leaves child 0 unchecked. Child 3 alone is then
        // checked, so stop sends only 104,.
        waitUntil("the reloaded heroes", () -> !((CheckBox) list.getChildAt(0).findViewById(R.id.lingwu_select_h)).isChecked());
        list.getChildAt(3).findViewById(R.id.lingwu_select_h).performClick();
        click(page, R.id.stop_xianshoudao_lingwu);
        assertEquals("104,", request("/dynasty/aStopHeroPractice.ahtml").params.get("heroIds"));
    }

    /** The count stays within 1..10; empty, refused and unreachable each say so. */
    @Test
    public void countLimitsEmptyRefusalAndNetworkError() {
        // The refusal's message holds a {{hours}} placeholder; for a count of 3 the toast reads
        // 领悟3次需更多铜币. The null answer for stop makes that request fail with 操作失败.
        server.answer("/dynasty/aHeroActPractice.ahtml", "{\"ret\":1,\"msg\":\"领悟{{hours}}次需更多铜币\"}");
        server.answer("/dynasty/aStopHeroPractice.ahtml", null);
        View page = openComprehension();
        click(page, R.id.add_xianshoudao_lingwu);
        View box = consumeDialog(page);
        Dialog dialog = latestDialog();
        TextView count = (TextView) box.findViewById(R.id.finfo_hour);
        // Typing 15 is cut to 10. ＋ at 10 stays at 10, priced 10 × 190 = 1900, and － at 1 stays at
        // 1.
        count.setText("15");
        assertEquals("10", count.getText().toString());
        click(box, R.id.fish_lvl_finfo_astructionate);
        assertEquals("10", count.getText().toString());
        assertEquals("消耗1900铜币", ((TextView) box.findViewById(R.id.finfo_price)).getText().toString());
        count.setText("1");
        click(box, R.id.fish_lvl_finfo_avstructionate);
        assertEquals("1", count.getText().toString());

        // An empty count gets a toast and sends no start request.
        count.setText("");
        click(box, R.id.finfo_sure);
        assertEquals("请输入时间", toastText());
        assertNull(server.last("/dynasty/aHeroActPractice.ahtml"));

        count.setText("3");
        click(box, R.id.finfo_sure);
        waitUntil("the refusal", () -> "领悟3次需更多铜币".equals(toastText()));
        // A refused start keeps the dialog open, so the count can still be changed.
        assertTrue(dialog.isShowing());

        click(box, R.id.finfo_cancel);
        click(page, R.id.stop_xianshoudao_lingwu);
        waitUntil("the failure", () -> "操作失败".equals(toastText()));
    }
}
