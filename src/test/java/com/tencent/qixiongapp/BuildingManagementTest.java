/*
 * Covers the building management screen: one BuildingListFragment per castle in a pager, with
 * matching radio tabs. open enters from the main city and waits until page 0 shows rows. Each test
 * taps a row's upgrade, cancel or speed-up button, or the header's item button, and checks the
 * request parameters, the toast, and the IDS request that reloads the list after a success.
 * Planted answers turn the same actions into refusals, lost answers and running countdowns.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.fragment.BuildingListFragment;

import java.util.List;

import stubs.server.StandInServer;

import org.junit.Test;

/** 建筑管理, one page of buildings per castle, and what each row offers. */
public class BuildingManagementTest extends AppTestBase {

    /**
     * The upgrade request path, and the building-id list path, which is asked once per castle and
     * asked again whenever the list reloads.
     */
    private static final String LEVEL_UP = "/dynasty/aLevelUpCastleBui.ahtml";
    private static final String IDS = "/dynasty/aListCastleBuiIds.ahtml";


    /** Taps 建筑管理 (grid position 11) and waits for the buildings of castle 101. */
    private BuildingManagementActivity open() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "建筑管理");
        BuildingManagementActivity screen = next(BuildingManagementActivity.class);
        waitUntil("the buildings", () -> list(screen, 0) != null && list(screen, 0).getAdapter().getCount() > 0);
        return screen;
    }

    /**
     * Returns null while the pager has no fragment at this index or the fragment's view is not yet
     * created, so waits can poll it without throwing.
     */
    private static ListView list(BuildingManagementActivity screen, int page) {
        if (screen.fragments == null || screen.fragments.size() <= page) {
            return null;
        }
        View root = ((BuildingListFragment) screen.fragments.get(page)).getView();
        return root == null ? null : (ListView) root.findViewById(R.id.single_list);
    }

    private static View shownRow(BuildingManagementActivity screen, int position) {
        // Rows are always taken from the first castle's page.
        return shownRow(list(screen, 0), position);
    }

    @Test
    public void listsEachCastleWithQueueCostsAndRequirements() {
        BuildingManagementActivity screen = open();
        assertEquals("building", request("/dynasty/aGetBuffByName.ahtml").params.get("name"));
        waitUntil("the queue", () -> "建筑队列1/2".equals(text(screen, R.id.content_title)));
        // Waits until IDS has been asked for casId 101 and then 102, one request per castle page.
        waitUntil("both castles' pages", () -> "[101, 102]".equals(asked(IDS, "casId")));
        // The four ids 1 to 4 are fetched in one request and give the four rows checked below.
        assertEquals("1,2,3,4", request("/dynasty/aListCastleBuiByIds.ahtml").params.get("casBuiIds"));

        assertEquals(4, list(screen, 0).getAdapter().getCount());
        List<String> upgrading = texts(shownRow(screen, 0));
        assertEquals("[5级官府, 6级官府, 建筑队列上限+1, 粮食2000]", upgrading.subList(0, 4).toString());
        // The fifth text is the running countdown from an hour, so it may read 01:00:00 or may
        // have ticked into 59:5x before it is read.
        assertTrue(upgrading.toString(), upgrading.get(4).matches("(01:00:00|59:5\\d)"));
        assertEquals("[加速, 取消]", upgrading.subList(5, upgrading.size()).toString());
        // Row 1 requires 官府 at level 3 and has an enabled upgrade; row 2 requires 官府 at level 6
        // and its upgrade is disabled.
        assertEquals("[3级民居, 4级民居, 人口上限+200, 官府(等级3), 粮食500 木材300, 10:00, 升级]",
                texts(shownRow(screen, 1)).toString());
        assertTrue(shownRow(screen, 1).findViewById(R.id.btn_action_upgrade).isEnabled());
        assertEquals("官府(等级6)", texts(shownRow(screen, 2)).get(3));
        assertFalse(shownRow(screen, 2).findViewById(R.id.btn_action_upgrade).isEnabled());
        // A building at its top level fills the remaining slots with 无, and its texts hold no
        // button labels.
        assertEquals("[10级城墙, 已达到最高等级, 无, 无, 无, 无]", texts(shownRow(screen, 3)).toString());

        // Two castles give two tabs; the third to fifth stay shut.
        assertFalse(screen.findViewById(R.id.tab3).isEnabled());
        // Tabs and pager follow each other both ways: tab2 moves the pager to item 1, and moving
        // the pager back checks tab1.
        click(screen, R.id.tab2);
        assertEquals(1, screen.pager.getCurrentItem());
        screen.pager.setCurrentItem(0);
        assertEquals(R.id.tab1, ((RadioGroup) screen.findViewById(R.id.castle_tabs)).getCheckedRadioButtonId());

        click(screen, R.id.title_right);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void upgradeSendsTheBuildingAndReportsTheTimeLeft() {
        BuildingManagementActivity screen = open();
        server.clearRequests();
        // Row 1 is building 2 of castle 101; after the success toast, the IDS request shows that
        // the list reloaded.
        click(shownRow(screen, 1), R.id.btn_action_upgrade);
        assertEquals("101", request(LEVEL_UP).params.get("casId"));
        assertEquals("2", server.last(LEVEL_UP).params.get("casBuiId"));
        waitUntil("the answer", () -> "升级操作成功，剩余时间10分00秒".equals(toastText()));
        request(IDS);
    }

    @Test
    public void cancelAsksFirstThenCancelsTheQueue() {
        BuildingManagementActivity screen = open();
        // Cancelling in the dialog just closes it; the second try confirms and sends queue id 501.
        click(shownRow(screen, 0), R.id.btn_action_cancel);
        assertFalse(clickInDialog(R.id.cancel).isShowing());

        server.clearRequests();
        click(shownRow(screen, 0), R.id.btn_action_cancel);
        clickInDialog(R.id.confirm);
        assertEquals("501", request("/dynasty/aCancelBuilding.ahtml").params.get("queId"));
        request(IDS);
    }

    @Test
    public void speedUpOffersOptionsAndPaysByPoints() {
        BuildingManagementActivity screen = open();
        // Row 0's queue id 501 asks for speed-up options with fastQueType 1; the dialog lists each
        // option's cost and shows 1200 on the point-pay button.
        click(shownRow(screen, 0), R.id.btn_action_faster);
        assertEquals("501", request("/dynasty/aGetFastInfo.ahtml").params.get("id"));
        assertEquals("1", server.last("/dynasty/aGetFastInfo.ahtml").params.get("fastQueType"));
        Dialog options = dialogWith(R.id.option1);
        assertEquals("立即完成 (消耗10点卷或元宝)", ((RadioButton) options.findViewById(R.id.option1)).getText().toString());
        assertEquals("减少05:00 (消耗3点卷或元宝)", ((RadioButton) options.findViewById(R.id.option3)).getText().toString());
        assertEquals("1200", ((RadioButton) options.findViewById(R.id.fast_pay_point)).getText().toString());

        // Choosing option3 and paying by points sends fastType 2 and payType 2, with the same
        // queue id and queue type.
        clickInDialog(R.id.option3);
        clickInDialog(R.id.fast_pay_point);
        server.clearRequests();
        clickInDialog(R.id.confirm);
        StandInServer.Request fast = request("/dynasty/aFastSelectQuery.ahtml");
        assertEquals("[501, 2, 2, 1]", "[" + fast.params.get("id") + ", " + fast.params.get("fastType") + ", "
                + fast.params.get("payType") + ", " + fast.params.get("fastQueType") + "]");
        waitUntil("the answer", () -> "操作成功，加速完成".equals(toastText()));
        request(IDS);
    }

    @Test
    public void useItemSendsTheQueuedItemAndRefreshesTheHeader() {
        // The {{id}} in this answer comes back as the sent id, as the 301 in the toast below
        // shows.
        server.answer("/dynasty/aUseItemCard.ahtml", "{\"ret\":0,\"data\":{\"res\":\"道具{{id}}已使用\"}}");
        BuildingManagementActivity screen = open();
        // Waits until the back button's tag holds item 301, the id the click then sends.
        waitUntil("the item id", () -> Integer.valueOf(301).equals(screen.backButton.getTag()));
        server.clearRequests();
        click(screen, R.id.back);
        assertEquals("301", request("/dynasty/aUseItemCard.ahtml").params.get("id"));
        waitUntil("the answer", () -> "道具301已使用".equals(toastText()));
        // A used item refreshes the header: the queue count and the buff are asked for again.
        request("/dynasty/aBuiQueueNum.ahtml");
        request("/dynasty/aGetBuffByName.ahtml");
    }

    /** The buff in the header and a building in the queue count down, then reload at zero. */
    @Test
    public void countdownsReloadWhenTheyRunOut() {
        // A one-second buff and a three-second build. Display child 1 of contentSwitcher is the
        // buff countdown, and when it reaches 00:00 the list reloads through IDS.
        server.answer("/dynasty/aGetBuffByName.ahtml", "{\"ret\":0,\"data\":{\"remainTime\":\"1\"}}");
        server.answer("/dynasty/aListCastleBuiByIds.ahtml", "{\"ret\":0,\"data\":{\"buildings\":[{\"casBuiId\":1,"
                + "\"buiName\":\"官府\",\"level\":5,\"maxLevel\":20,\"time\":3600,\"isBuilding\":1,\"queId\":501,"
                + "\"remainSeconds\":3,\"consumeList\":[],\"limitList\":[]}]}}");
        BuildingManagementActivity screen = open();
        waitUntil("the buff countdown", () -> screen.contentSwitcher.getDisplayedChild() == 1);
        server.clearRequests();
        waitUntil("the buff to run out", () -> "00:00".equals(text(screen, R.id.description)));
        request(IDS);
    }

    @Test
    public void refusedAnswersShowTheServersWord() {
        // The refusals' msg texts lose their tags in the toasts, and the speed-up and cancel
        // refusals get the 操作失败， prefix; a queue count of 0 shows the idle header.
        server.answer(LEVEL_UP, "{\"ret\":1,\"msg\":\"<font>粮食不足</font>\"}");
        server.answer("/dynasty/aGetFastInfo.ahtml", "{\"ret\":1,\"msg\":\"已加速\"}");
        server.answer("/dynasty/aCancelBuilding.ahtml", "{\"ret\":1,\"msg\":\"<b>已完成</b>\"}");
        server.answer("/dynasty/aUseItemCard.ahtml", "{\"ret\":1,\"msg\":\"没有道具\"}");
        server.answer("/dynasty/aBuiQueueNum.ahtml", "{\"ret\":0,\"data\":{\"buiQueNum\":0,\"num\":0}}");
        BuildingManagementActivity screen = open();
        waitUntil("the idle queue", () -> "建筑队列空闲中".equals(text(screen, R.id.content_title)));

        click(shownRow(screen, 1), R.id.btn_action_upgrade);
        waitUntil("the refusal", () -> "粮食不足".equals(toastText()));
        click(shownRow(screen, 0), R.id.btn_action_faster);
        waitUntil("the refusal", () -> "操作失败，已加速".equals(toastText()));
        click(shownRow(screen, 0), R.id.btn_action_cancel);
        clickInDialog(R.id.confirm);
        waitUntil("the refusal", () -> "操作失败，已完成".equals(toastText()));
        click(screen, R.id.back);
        waitUntil("the refusal", () -> "没有道具".equals(toastText()));
    }

    @Test
    public void networkErrorsAreReported() {
        // With null answers, the upgrade and the speed-up give the server-error toast while the
        // item use gives the network-error toast; the speed-up request is still sent.
        server.answer(LEVEL_UP, null);
        server.answer("/dynasty/aGetFastInfo.ahtml", null);
        server.answer("/dynasty/aUseItemCard.ahtml", null);
        BuildingManagementActivity screen = open();
        click(shownRow(screen, 1), R.id.btn_action_upgrade);
        waitUntil("the failure", () -> "操作失败，服务器异常".equals(toastText()));
        click(screen, R.id.back);
        waitUntil("the failure", () -> "网络异常".equals(toastText()));
        click(shownRow(screen, 0), R.id.btn_action_faster);
        request("/dynasty/aGetFastInfo.ahtml");
        waitUntil("the failure", () -> "操作失败，服务器异常".equals(toastText()));
    }
}
