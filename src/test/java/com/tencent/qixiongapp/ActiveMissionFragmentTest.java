/*
 * Drives the activity-mission tab through the real screens against AppTestBase's scripted server.
 * openMissions enters the main city, taps the task module and checks that the list was asked for.
 * Each test scripts answers with server.answer before the call that needs them. The request
 * checks, together with clearRequests, pin which calls each click sends. Screen texts are compared
 * in full and in order, so any change in wording or row order fails these tests.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.widget.ExpandableListView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

/** Activity missions (TaskActivity's first tab) and their detail screen. */
public class ActiveMissionFragmentTest extends AppTestBase {

    /**
     * Set by openMissions and read later by noMissionsShowTheTip to find the tip text.
     */
    private TaskActivity task;

    private ExpandableListView openMissions() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "任务");
        task = next(TaskActivity.class);
        request("/dynasty/aAllActMissionList.ahtml");
        return (ExpandableListView) task.findViewById(R.id.missionList);
    }

    /** Groups and rows, receive on the list, then a mission's detail, its claim and the way back. */
    @Test
    public void listsReceivesAndClaimsInDetail() {
        ExpandableListView list = openMissions();
        // Three groups, each with one row, make six children. Child 1 is therefore the first
        // mission's row and holds the receive button.
        waitUntil("the groups", () -> list.getChildCount() == 6);
        // The texts run from top to bottom. Each row adds its name and then its button word, which
        // gives seven strings from six views.
        assertEquals(Arrays.asList("可领取", "每日登录", "领取", "可完成的限时任务", "攻打副本3次",
                "可完成的长期任务", "主城升到10级"), texts(list));

        // Cleared so that the next request check sees only what the click sends.
        server.clearRequests();
        click(list.getChildAt(1), R.id.btn_receive);
        // missionId 101 belongs to the first row in the scripted list.
        assertEquals("101", request("/dynasty/aCommitActMission.ahtml").params.get("missionId"));
        waitUntil("the receipt", () -> "领取成功".equals(toastText()));
        // A successful receive makes the tab load the list again.
        request("/dynasty/aAllActMissionList.ahtml");

        // Flat position 1 in the expanded list is that same first row, and clicking it opens its
        // detail.
        list.performItemClick(list.getChildAt(1), 1, 0);
        ActiveDetailActivity detail = next(ActiveDetailActivity.class);
        assertEquals("101", request("/dynasty/aActMissionDetail.ahtml").params.get("missionId"));
        waitUntil("the detail", () -> detail.findViewById(R.id.active_detail_get).isEnabled());
        // The whole detail screen's texts in order: back, title, close, dates, description,
        // progress, rewards and claim button.
        assertEquals(Arrays.asList("返回", "每日登录", "关闭", "2014-06-01至2014-06-30", "活动期间每天登录游戏即可完成",
                "登录游戏 1/1", "铜币*1000、粮食*500、", "领取"), texts(detail.getWindow().getDecorView()));

        server.clearRequests();
        click(detail, R.id.active_detail_get);
        assertEquals("101", request("/dynasty/aCommitActMission.ahtml").params.get("missionId"));
        // After a successful claim the button reads 已领取 and is switched off.
        waitUntil("the claim", () -> "已领取".equals(text(detail, R.id.active_detail_get)));
        assertFalse(detail.findViewById(R.id.active_detail_get).isEnabled());
        click(detail, R.id.module_back);
        assertTrue(detail.isFinishing());

        // Pausing and resuming the task screen makes it ask for the mission list again.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(task);
        instrumentation.callActivityOnResume(task);
        request("/dynasty/aAllActMissionList.ahtml");
    }

    /** A mission not yet done opens with its claim closed; refusals and errors show their word. */
    @Test
    public void unfinishedMissionAndRefusals() {
        // The commit is scripted to answer ret 2, which the screen shows as the refusal toast.
        server.answer("/dynasty/aCommitActMission.ahtml", "{\"ret\":2}");
        ExpandableListView list = openMissions();
        waitUntil("the groups", () -> list.getChildCount() == 6);
        click(list.getChildAt(1), R.id.btn_receive);
        waitUntil("the refusal", () -> "领取失败".equals(toastText()));
        // A null answer makes the call fail, and the screen reports it as a network error.
        server.answer("/dynasty/aCommitActMission.ahtml", null);
        click(list.getChildAt(1), R.id.btn_receive);
        waitUntil("the network error", () -> "网络异常".equals(toastText()));

        // Child and flat position 3 are the second group's row, whose mission is 102.
        list.performItemClick(list.getChildAt(3), 3, 0);
        ActiveDetailActivity detail = next(ActiveDetailActivity.class);
        assertEquals("102", request("/dynasty/aActMissionDetail.ahtml").params.get("missionId"));
        waitUntil("the detail", () -> "每日登录".equals(text(detail, R.id.active_detail_name)));
        assertFalse(detail.findViewById(R.id.active_detail_get).isEnabled());

        // Scripted before the click, so this detail load gets ret 5 with a message. The screen
        // toasts the message and keeps the claim off.
        server.answer("/dynasty/aActMissionDetail.ahtml", "{\"ret\":5,\"msg\":\"任务已过期\"}");
        list.performItemClick(list.getChildAt(1), 1, 0);
        ActiveDetailActivity expired = next(ActiveDetailActivity.class);
        waitUntil("the refusal", () -> "任务已过期".equals(toastText()));
        assertFalse(expired.findViewById(R.id.active_detail_get).isEnabled());
    }

    /** No mission to show: the tab says so instead of a list, also when a claim leaves none. */
    @Test
    public void noMissionsShowTheTip() {
        ExpandableListView list = openMissions();
        waitUntil("the groups", () -> list.getChildCount() == 6);
        // After the claim, the reloaded list has one limited mission with status 1 and
        // proceedStatus 5, and no long missions. The test expects the tip and zero rows, so that
        // mission is not shown.
        server.answer("/dynasty/aAllActMissionList.ahtml", "{\"ret\":0,\"data\":{\"limitMissionList\":"
                + "[{\"missionId\":101,\"status\":1,\"proceedStatus\":5}],\"longMissionList\":[]}}");
        server.clearRequests();
        click(list.getChildAt(1), R.id.btn_receive);
        request("/dynasty/aAllActMissionList.ahtml");
        waitUntil("the tip", () -> "暂无活动任务".equals(text(task, R.id.tipText)));
        // Advances the main looper by one second, so delayed UI work finishes before the row count
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, list.getChildCount());
    }
}
