/*
 * Checks the 声望任务 tab of the task screen, where one list holds honor-award rows, a 任务列表 header and
 * honor-mission rows, eight in all. They are loaded with aGetMainMission of type QTYPE_HONOR. An
 * award claim sends aGainHonorGift with the row's lvId. A mission claim sends aGetMissionAwad. An
 * instant finish asks in a dialog, then sends aUseCash. A mission with stages offers a level list
 * that opens the expedition set to the chosen level.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StandInServer;

/** The honor awards and honor missions, the 声望任务 tab of the city's 任务. */
public class HonorFragmentTest extends AppTestBase {

    /**
     * Set by openHonor, and row() reads it, so every test must call openHonor first.
     */
    private ListView list;

    private View openHonor() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "任务");
        TaskActivity tasks = next(TaskActivity.class);
        // tab_collectmenu selects the fourth pager page, index 3.
        click(tasks, R.id.tab_collectmenu);
        assertEquals(3, tasks.viewPager.getCurrentItem());
        View page = ((Fragment) tasks.fragments.get(3)).getView();
        list = (ListView) page.findViewById(R.id.hf_listview);
        waitUntil("the awards and missions", () -> list.getAdapter() != null && list.getAdapter().getCount() == 8);
        assertEquals("QTYPE_HONOR", request("/dynasty/aGetMainMission.ahtml").params.get("type"));
        return page;
    }

    /** Scrolls the list to a row, as a finger does, and returns its view. */
    private View row(int position) {
        // The row is scrolled into view and laid out first. Its child index is then its position
        // minus the first visible position, because only visible rows have child views.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void claimsAwardsAndFinishesMissions() {
        View page = openHonor();
        waitUntil("the honor", () -> "当前声望：1200(友好)".equals(((TextView) page.findViewById(R.id.hf_text_layer)).getText().toString()));
        assertEquals("[领取奖励]", texts(row(0)).toString());
        assertEquals("[友好奖励：铜币*5000, 领取]", texts(row(1)).toString());
        // Row 2's award cannot be claimed yet, so its button is disabled.
        assertFalse(row(2).findViewById(R.id.hf_list_button).isEnabled());
        assertEquals("[任务列表]", texts(row(4)).toString());
        assertEquals("[任务目标：攻打10级山贼营寨, 任务奖励：铜币 * 1000,粮食 * 500, 声望奖励：100, 出征目标：10级 20级 , 领取奖励, 立即完成, 出征]",
                texts(row(5)).toString());
        assertEquals("[任务目标：招募一名武将, 任务奖励：元宝 * 10, 声望奖励：50, 领取奖励, 立即完成]", texts(row(6)).toString());

        click(row(1), R.id.hf_list_button);
        // Row 1's award is claimed with lvId 1.
        assertEquals("1", request("/dynasty/aGainHonorGift.ahtml").params.get("lvId"));
        waitUntil("the gift", () -> "成功领取奖励".equals(toastText()));

        click(row(6), R.id.hf_button_3);
        StandInServer.Request award = request("/dynasty/aGetMissionAwad.ahtml");
        // Row 6's claim sends its umId with the honor type.
        assertEquals("5002", award.params.get("umId"));
        assertEquals("QTYPE_HONOR", award.params.get("type"));

        // hf_button_2 asks before finishing at once. The right button cancels, and the left
        // confirms and sends aUseCash for that mission.
        click(row(5), R.id.hf_button_2);
        Dialog confirm = latestDialog();
        // The dialog's buttons are reached through their root view, since click() looks the id up
        // inside the view it is given.
        click(confirm.findViewById(R.id.id_d_rightclick).getRootView(), R.id.id_d_rightclick);
        assertFalse(confirm.isShowing());
        click(row(5), R.id.hf_button_2);
        confirm = latestDialog();
        click(confirm.findViewById(R.id.id_d_leftclick).getRootView(), R.id.id_d_leftclick);
        assertEquals("5001", request("/dynasty/aUseCash.ahtml").params.get("umId"));
        waitUntil("the mission done", () -> "任务执行完毕".equals(toastText()));
        assertFalse(confirm.isShowing());
    }

    /** A mission with stages offers its levels; the chosen one opens the expedition set to it. */
    @Test
    public void expeditionLevelOpensTheExpedition() {
        openHonor();
        // A mission without stages hides its expedition button.
        assertEquals(View.GONE, row(6).findViewById(R.id.hf_button_p_1).getVisibility());
        click(row(5), R.id.hf_button_p_1);
        AlertDialog levels = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, levels.getListView().getCount());
        assertEquals("20级山贼", levels.getListView().getAdapter().getItem(1));
        shadowOf(levels).clickOnItem(1);
        ExpeditionActivity expedition = next(ExpeditionActivity.class);
        // Choosing item 1, 20级山贼, passes pveCasId 102 and pveType 1. The expedition shows the
        // target as a name and a level.
        assertEquals("102", expedition.getIntent().getStringExtra("pveCasId"));
        assertEquals(1, expedition.getIntent().getIntExtra("pveType", -1));
        assertEquals("山贼", text(expedition, R.id.target_level));
        assertEquals("20", text(expedition, R.id.target_sub_level));
    }

    /** Refused claims show the server's words; a cash finish that fails just closes its dialog. */
    @Test
    public void refusedClaimsAndFailedCashFinish() {
        // The {{lvId}} in the reply is filled with the request's lvId, so the toast reads 奖励1已领取.
        server.answer("/dynasty/aGainHonorGift.ahtml", "{\"ret\":2,\"msg\":\"奖励{{lvId}}已领取\"}");
        server.answer("/dynasty/aGetMissionAwad.ahtml", "{\"ret\":2,\"msg\":\"任务未完成\"}");
        // A null answer makes the cash finish fail.
        server.answer("/dynasty/aUseCash.ahtml", null);
        openHonor();
        click(row(1), R.id.hf_list_button);
        waitUntil("the refusal", () -> "奖励1已领取".equals(toastText()));
        click(row(6), R.id.hf_button_3);
        waitUntil("the refusal", () -> "任务未完成".equals(toastText()));

        click(row(5), R.id.hf_button_2);
        Dialog confirm = latestDialog();
        click(confirm.findViewById(R.id.id_d_leftclick).getRootView(), R.id.id_d_leftclick);
        request("/dynasty/aUseCash.ahtml");
        waitUntil("the dialog to close", () -> !confirm.isShowing());
        // The last toast is still the earlier refusal: a failed cash finish shows nothing new,
        // only closes the dialog and leaves the finish button enabled.
        assertEquals("任务未完成", toastText());
        assertTrue(row(5).findViewById(R.id.hf_button_2).isEnabled());
    }
}
