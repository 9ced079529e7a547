/*
 * Opens the growth missions tab of the task screen and checks the grouped list of main and side
 * missions. The tests open a mission's detail and claim its award. The list is fetched with type
 * QTYPE_MAIN. A claim sends the mission's umId with that same type and then fetches the list
 * again.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ExpandableListView;

import java.util.Arrays;

import org.junit.Test;

/** Growth missions, TaskActivity's second tab. */
public class MissionFragmentTest extends AppTestBase {

    private ExpandableListView openGrowthMissions() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "任务");
        TaskActivity task = next(TaskActivity.class);
        click(task, R.id.tab_battlemenu);
        assertEquals("QTYPE_MAIN", request("/dynasty/aGetMainMission.ahtml").params.get("type"));
        ExpandableListView list = (ExpandableListView) task.findViewById(R.id.missionlist);
        // The list is ready at five rows: two section headers and three missions.
        waitUntil("the missions", () -> list.getChildCount() == 5);
        return list;
    }

    /** Main and side missions; a tap opens one mission's target and award; a done one is claimed. */
    @Test
    public void listsOpensDetailAndClaims() {
        ExpandableListView list = openGrowthMissions();
        assertEquals(Arrays.asList("主线任务▼", "建造兵营", "已完成", "领取", "招募士兵", "未完成", "领取",
                "支线任务▼", "结交好友", "未完成", "领取"), texts(list));
        // Child 2 is 招募士兵, still 未完成, so its 领取 button is disabled.
        assertFalse(list.getChildAt(2).findViewById(R.id.get).isEnabled());

        // The detail rows appear right below the tapped mission, which moves the target text to
        // index 4 of the flattened texts.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("1001", request("/dynasty/aMainMissionDetail.ahtml").params.get("missionId"));
        waitUntil("the detail", () -> texts(list).contains("任务奖励：铜币 * 500、粮食 * 300"));
        assertEquals("任务目标：将兵营建造到1级", texts(list).get(4));

        server.clearRequests();
        click(list.getChildAt(1), R.id.get);
        // The claim for 建造兵营 sends umId 11, not its mission id 1001.
        assertEquals("11", request("/dynasty/aGetMissionAwad.ahtml").params.get("umId"));
        assertEquals("QTYPE_MAIN", server.last("/dynasty/aGetMissionAwad.ahtml").params.get("type"));
        waitUntil("the claim", () -> "操作成功".equals(toastText()));
        request("/dynasty/aGetMainMission.ahtml");
    }

    /** Opening another mission closes the first; a refused claim shows the server's word. */
    @Test
    public void oneMissionOpenAtATimeAndRefusals() {
        ExpandableListView list = openGrowthMissions();
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Opening mission 1002 collapses the first one, so only one detail shows at a time.
        list.performItemClick(list.getChildAt(3), 3, 2);
        assertFalse(list.isGroupExpanded(1));
        assertEquals("1002", request("/dynasty/aMainMissionDetail.ahtml").params.get("missionId"));

        server.answer("/dynasty/aGetMissionAwad.ahtml", "{\"ret\":4,\"msg\":\"奖励已领取\"}");
        click(list.getChildAt(1), R.id.get);
        waitUntil("the refusal", () -> "奖励已领取".equals(toastText()));
    }
}
