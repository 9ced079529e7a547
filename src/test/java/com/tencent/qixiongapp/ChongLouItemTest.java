/*
 * Drives the lord's mission tab of TaskActivity against the test server and checks both the
 * requests the app sends and what it shows. Each test reaches the third tab through missionPage
 * and waits for rows, then taps row buttons and dialog controls. Answers are replaced with
 * server.answer before the step that reads them. server.clearRequests marks where a step's own
 * requests begin. Every row or button lookup goes through row, because a ListView only keeps child
 * views for rows on screen.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

import stubs.server.StandInServer;

/** Jobs of the lord's missions (ChongLouItemFragment, tab "君主任务" of the tasks): execute and speed up. */
public class ChongLouItemTest extends AppTestBase {

    /** Taps the main city's "任务" cell (position 13), then the third tab. */
    private View missionPage() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "任务");
        TaskActivity tasks = next(TaskActivity.class);
        click(tasks, R.id.tab_buildmenu);
        assertEquals("君主任务", text(tasks, R.id.tab_buildmenu));
        // Index 2 of the activity's fragments is the tab just selected, and the tests search its
        // root view by id.
        return ((android.support.v4.app.Fragment) tasks.fragments.get(2)).getView();
    }

    private View openMissions() {
        View page = missionPage();
        // Rows fill in only after the list answer arrives, so nothing is read before the first
        // child exists. noMissionShowsFooter calls missionPage instead, because its list stays
        // empty and this wait would never end.
        waitUntil("the mission list", () -> ((ListView) page.findViewById(R.id.item_list)).getChildCount() > 0);
        return page;
    }

    /** The list's row at this position, scrolled into view as a finger would. */
    private static View row(View page, int position) {
        ListView list = (ListView) page.findViewById(R.id.item_list);
        // Off-screen positions have no child view, so the list is scrolled to the row first and
        // the test waits until the row is within the visible range.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            waitUntil("row " + position, () -> list.getFirstVisiblePosition() <= position
                    && position <= list.getLastVisiblePosition());
        }
        // Children are indexed from the first visible position, not from the adapter's start: with
        // rows 2 to 4 on screen, position 3 is child 1.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static Button action(View page, int position) {
        return (Button) row(page, position).findViewById(R.id.actionButton);
    }

    private void waitForToast(String text) {
        // The comparison is written as text.equals(toastText()) so that it stays false, and does
        // not throw, while no toast has been shown.
        waitUntil("the toast " + text, () -> text.equals(toastText()));
    }

    /** The missions that fit the lord's rank, and executing one; a cost equal to the points is affordable. */
    @Test
    public void missionsListAndExecute() throws Exception {
        View page = openMissions();
        // The first two texts on the page are the header with rank and points, read from the
        // stored list answer.
        assertEquals(Arrays.asList("君主等级：12", "行动力：20"), texts(page).subList(0, 2));
        // All three stored missions fit rank 12, so the adapter holds all of them.
        assertEquals(3, ((ListView) page.findViewById(R.id.item_list)).getAdapter().getCount());
        assertEquals(Arrays.asList("巡视城池 (内政任务)", "需要行动力：5", "剩余时间：--:--", "奖励：经验+100", "执行"),
                texts(row(page, 0)));
        assertEquals("剿灭山贼 (军事任务)", texts(row(page, 1)).get(0));
        // 剿灭山贼 costs 30 points and only 20 are available, so its button starts disabled.
        assertFalse(action(page, 1).isEnabled());
        assertEquals("押运粮草 (后勤任务)", texts(row(page, 2)).get(0));
        // A running mission's button reads 加速 instead of 执行, and speedUpWithChosenOption taps this
        // same row.
        assertEquals("加速", action(page, 2).getText().toString());

        // the reload finds 30 points, just what 剿灭山贼 costs
        String missions = storedAnswer("/dynasty/aGetDailyMissionList.ahtml");
        // This answer is read only by the reload that follows a successful execute, so the rows
        // already on screen keep 20 points.
        server.answer("/dynasty/aGetDailyMissionList.ahtml", missions.replace("\"actPoint\":20", "\"actPoint\":30"));
        // Earlier loads are cleared so that the checks below see only the requests caused by the
        // click.
        server.clearRequests();
        action(page, 0).performClick();
        // dmId 1 belongs to the first row, 巡视城池.
        assertEquals("1", request("/dynasty/aDoDailyMission.ahtml").params.get("dmId"));
        waitForToast("操作成功");
        // After the success toast the app asks again for both the list and aGetDoMission.
        request("/dynasty/aGetDailyMissionList.ahtml");
        request("/dynasty/aGetDoMission.ahtml");
        // The reload brings 30 points against a cost of 30, and the button becomes enabled, so a
        // cost equal to the points passes.
        waitUntil("剿灭山贼 affordable", () -> action(page, 1).isEnabled());
    }

    /** Speeding up the running mission with a chosen option, paid in points. */
    @Test
    public void speedUpWithChosenOption() {
        View page = openMissions();
        // The click below is useful only after the button's tag holds mission id 3, and that id
        // comes back as the id parameter of aGetFastInfo.
        waitUntil("the running mission's id", () -> Integer.valueOf(3).equals(action(page, 2).getTag()));
        action(page, 2).performClick();
        request("/dynasty/aGetVip.ahtml");
        StandInServer.Request info = request("/dynasty/aGetFastInfo.ahtml");
        assertEquals("3", info.params.get("id"));
        // fastQueType 6 is sent both when the options are fetched and in the final query.
        assertEquals("6", info.params.get("fastQueType"));
        // The speed-up dialog is the one that has a btn_leave view.
        Dialog dialog = dialogWith(R.id.btn_leave);
        assertEquals("减少05:00 (消耗3点卷或元宝)", ((TextView) dialog.findViewById(R.id.button_option3)).getText().toString());
        // The option labels come from the aGetFastInfo answer. This option shows 1200.
        assertEquals("1200", ((TextView) dialog.findViewById(R.id.button_option7)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.button_option3)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.button_option7)).setChecked(true);
        // Confirming with options 3 and 7 checked sends fastType 2 and payType 1 in the query
        // below.
        dialog.findViewById(R.id.btn_leave).performClick();

        StandInServer.Request query = request("/dynasty/aFastSelectQuery.ahtml");
        assertEquals(Arrays.asList("3", "2", "1", "6"), Arrays.asList(query.params.get("id"),
                query.params.get("fastType"), query.params.get("payType"), query.params.get("fastQueType")));
        waitForToast("操作成功，加速完成");
        // The dialog closes only after the speed-up succeeds.
        assertFalse(dialog.isShowing());
    }

    /** A seven-day VIP speeds up at once; a refused mission and a failed option list only say so. */
    @Test
    public void speedUpForVipAndRefusals() {
        // A ret other than 0 makes the app show the answer's msg as the toast.
        server.answer("/dynasty/aDoDailyMission.ahtml", "{\"ret\":2,\"msg\":\"行动力不足\"}");
        // A null answer makes the option request fail, which leads to the server-error toast
        // below.
        server.answer("/dynasty/aGetFastInfo.ahtml", null);
        View page = openMissions();
        action(page, 0).performClick();
        waitForToast("行动力不足");

        // The tag is set asynchronously, so the test waits for it before tapping.
        waitUntil("the running mission's id", () -> Integer.valueOf(3).equals(action(page, 2).getTag()));
        action(page, 2).performClick();
        waitForToast("操作失败，服务器异常");

        // With is7Vip 1 no option dialog is shown, and the query goes out at once with fastType -1
        // and payType 1.
        server.answer("/dynasty/aGetVip.ahtml", "{\"ret\":0,\"data\":{\"is7Vip\":1}}");
        action(page, 2).performClick();
        StandInServer.Request query = request("/dynasty/aFastSelectQuery.ahtml");
        assertEquals(Arrays.asList("-1", "1"), Arrays.asList(query.params.get("fastType"), query.params.get("payType")));
        waitForToast("操作成功，加速完成");
    }

    /** With no mission for the lord's rank the footer shows instead of a list. */
    @Test
    public void noMissionShowsFooter() {
        // The only mission needs rankId 10 while the lord is rank 3, so it is filtered out and the
        // list ends up empty.
        server.answer("/dynasty/aGetDailyMissionList.ahtml", "{\"ret\":0,\"data\":{\"rankId\":3,\"actPoint\":0,"
                + "\"missions\":[{\"dmId\":2,\"mName\":\"剿灭山贼\",\"point\":30,\"rankId\":10,\"maxUserLv\":30}]}}");
        View page = missionPage();
        // With no mission to show, the footer text becomes visible instead of rows.
        waitUntil("the footer", () -> page.findViewById(R.id.text_footer).getVisibility() == View.VISIBLE);
        assertTrue(texts(page).containsAll(Arrays.asList("君主等级：3", "当前没有可执行的君主任务")));
        assertEquals(0, ((ListView) page.findViewById(R.id.item_list)).getAdapter().getCount());
    }
}
