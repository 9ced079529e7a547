/*
 * Drives SelectTargetActivity, reached through the huiwu screen's join button, and checks it
 * against the scripted server. It covers the target rows, the fight request and its result toast,
 * the list reload after a win, and paging by the trailing row. Every test goes through
 * openTargets, which checks the first list request and waits for the adapter before any row is
 * read.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The huiwu's targets (挑战), listed from the player's rank, and a fight. */
public class SelectTargetActivityTest extends AppTestBase {

    private SelectTargetActivity openTargets() {
        HuiwuActivity huiwu = HuiwuActivityTest.openHuiwu(this);
        click(huiwu, R.id.huiwu_join_button);
        SelectTargetActivity targets = next(SelectTargetActivity.class);
        // The first page is asked for from startIndex 1. The load-more row later asks from 13.
        assertEquals("1", request("/dynasty/aChooseFightTarget.ahtml").params.get("startIndex"));
        ListView list = (ListView) targets.findViewById(R.id.target_list);
        // The list answer arrives asynchronously, so rows exist only once the adapter has been
        // set.
        waitUntil("the targets", () -> list.getAdapter() != null);
        return targets;
    }

    private static View row(SelectTargetActivity targets, int position) {
        return GovernmentTest.row((ListView) targets.findViewById(R.id.target_list), position);
    }

    /** The text of the fight's own toast view. */
    private static String resultToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the toast's own toast_text view, because the fight result uses a custom toast
        // layout. It returns null while no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The list, a fight won, the own row refused, a closed row, then more targets. */
    @Test
    public void listFightAndLoadMore() {
        SelectTargetActivity targets = openTargets();
        assertEquals("[排名：1, 君主名：曹孟德, 积分：950, 战绩：9胜/1负, 挑战得分：19, 挑战]", texts(row(targets, 0)).toString());
        // The five targets fill positions 0 to 4, so position 5 is the load-more row.
        assertEquals("点击加载更多", ((TextView) row(targets, 5)).getText().toString());
        // The challenge button on row 3 is disabled, so that row cannot be fought.
        assertFalse(row(targets, 3).findViewById(R.id.btnChallenge).isEnabled());

        server.clearRequests();
        click(row(targets, 2), R.id.btnChallenge);
        // Row 2 is the player's own rank, so the tap is refused on the device and no aFight
        // request is sent.
        assertEquals("不能挑战自己哦！", toastText());
        assertNull(server.last("/dynasty/aFight.ahtml"));
        // Clearing the toast makes the later wait on resultToast see only the fight's toast.
        ShadowToast.reset();

        click(row(targets, 0), R.id.btnChallenge);
        assertEquals("30001", request("/dynasty/aFight.ahtml").params.get("defUserId"));
        // The result is shown only after the fight answer is parsed, so the test has to wait for
        // it.
        waitUntil("the result", () -> "挑战胜利获得15分".equals(resultToast()));
        // A won fight makes the screen request the list again.
        request("/dynasty/aChooseFightTarget.ahtml");
        // The progress dialog clears when the reload ends, so the count below is read from the new
        // list.
        waitUntil("the reloaded list", () -> BaseActivity.progressDialog == null);
        assertEquals(5, targets.targets.size());

        server.clearRequests();
        row(targets, 5).performClick();
        assertEquals("13", request("/dynasty/aChooseFightTarget.ahtml").params.get("startIndex"));
        // The new page is appended to the old rows, so the size goes from 5 to 10.
        waitUntil("more targets", () -> targets.targets.size() == 10);
        assertEquals("点击加载更多", targets.titleView.getText().toString());

        click(targets, R.id.button1);
        assertTrue(targets.isFinishing());
    }

    /** A refused fight shows the server's words and keeps the list. */
    @Test
    public void refusedFight() {
        // Scripted before opening, so the fight tapped below gets this refusal.
        server.answer("/dynasty/aFight.ahtml", "{\"ret\":1,\"msg\":\"今日挑战次数已用完\"}");
        SelectTargetActivity targets = openTargets();
        click(row(targets, 4), R.id.btnChallenge);
        waitUntil("the refusal", () -> "今日挑战次数已用完".equals(resultToast()));
        // A refused fight sends no reload, so the list still holds its first five rows.
        assertEquals(5, targets.targets.size());
    }
}
