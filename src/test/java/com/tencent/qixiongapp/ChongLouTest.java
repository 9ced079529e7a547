/*
 * Exercises ChongLouActivity, the tower hall with three tabs, from the main city's 重楼 cell through
 * entering a tower or stopping another challenge. openHall waits for the join-type request and for
 * tab 0's rank to be filled. enter clears recorded requests before each tap, so later request and
 * last calls see only that attempt. USED_UP is a format string for the aEntryBabel answer, with
 * the item count and the isEntry flag filled in per test. Answers set before a tap or tab switch
 * are used by the load that tap triggers.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;

/** The tower: the hall's three tabs, entering a tower, stopping another challenge. */
public class ChongLouTest extends AppTestBase {

    private ChongLouActivity openHall() {
        tapModule(enterMainCity(), "重楼");
        // Opening the hall first asks the server which tower the user has joined.
        // towerNeedsLordLevelTen shows that this request is skipped below level 10.
        request("/dynasty/wGetUserJoinType.ahtml");
        ChongLouActivity hall = next(ChongLouActivity.class);
        waitForTab(hall, 0);
        return hall;
    }

    private static View tab(ChongLouActivity hall, int index) {
        // A tab's fragment has no view until it is created, so this can return null, and
        // waitForTab checks for that.
        return ((android.support.v4.app.Fragment) hall.fragments.get(index)).getView();
    }

    private static void waitForTab(ChongLouActivity hall, int index) {
        // A non-empty myRank shows that the tab's aEntryBabel answer has been applied.
        waitUntil("tab " + index + "'s answer", () -> tab(hall, index) != null
                && ((TextView) tab(hall, index).findViewById(R.id.myRank)).length() > 0);
    }

    private void enter(ChongLouActivity hall, int index) {
        // Clearing first makes server.last return null if this attempt sends nothing.
        server.clearRequests();
        click(tab(hall, index), R.id.button_enter);
    }

    private void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(toastText()));
    }

    /** Each tab asks for its tower and shows rank, counters and the ranking. */
    @Test
    public void hallShowsEachTowerAndItsRanking() {
        ChongLouActivity hall = openHall();
        assertEquals("勇闯重楼", text(hall, R.id.title_text));
        // Tab 0 shows the stored answer's rank, the free, item and offline counters, an item count
        // of 3 and the best record.
        assertTrue(texts(tab(hall, 0)).containsAll(Arrays.asList("我的排名：5", "今日免费参加次数：1/3次",
                "道具参加次数：0/2次", "离线补领次数：1次", "*3", "我的记录：12")));
        ListView ranking = (ListView) tab(hall, 0).findViewById(R.id.list);
        assertEquals(3, ranking.getAdapter().getCount());
        // getView with a null convertView builds a ranking row directly from the adapter, whether
        // or not the list has laid out its rows.
        assertEquals(Arrays.asList("第 1 名：", "赵子龙", "45层"), texts(ranking.getAdapter().getView(0, null, ranking)));

        click(hall, R.id.tab_buildmenu);
        waitForTab(hall, 2);
        // Switching to the third tab loads its tower with type 3, and the pager moves to page 2.
        assertEquals("3", request("/dynasty/aEntryBabel.ahtml").params.get("type"));
        assertEquals(2, hall.viewPager.getCurrentItem());
    }

    /** With free entries left, entering selects the round and opens its challenge. */
    @Test
    public void enteringTowerOpensItsChallenge() {
        ChongLouActivity hall = openHall();
        enter(hall, 0);
        // Entering asks for the join type again before selecting round type 1 for the first tab.
        request("/dynasty/wGetUserJoinType.ahtml");
        assertEquals("1", request("/dynasty/aSelectRound.ahtml").params.get("type"));
        ChallengeActivity challenge = next(ChallengeActivity.class);
        assertEquals("千重楼", text(challenge, R.id.title));
        // The hall finishes once the challenge opens.
        assertTrue(hall.isFinishing());
    }

    /**
     * freeTimes equals totalFreeTimes, so no free entry is left. myRank -1 shows as 无, and
     * offlineTimes 0 hides the refill row.
     */
    private static final String USED_UP = "{\"ret\":0,\"data\":{\"myRank\":-1,\"freeTimes\":3,"
            + "\"totalFreeTimes\":3,\"itemTimes\":0,\"totalItemTimes\":2,\"offlineTimes\":0,\"itemNum\":%d,"
            + "\"topStageId\":0,\"isEntry\":%d,\"topList\":[]}}";

    /** Entry rules: a closed tower, another tower joined, a round that fails to start. */
    @Test
    public void enteringChecksTheTowerAndOtherTowers() {
        server.answer("/dynasty/aEntryBabel.ahtml", String.format(USED_UP, 0, 0));
        ChongLouActivity hall = openHall();
        assertEquals("我的排名：无", ((TextView) tab(hall, 0).findViewById(R.id.myRank)).getText().toString());
        // With no offline entries the row is collapsed to height 0 instead of being removed.
        assertEquals(0, tab(hall, 0).findViewById(R.id.todayRefill).getLayoutParams().height);

        click(hall, R.id.tab_battlemenu);
        waitForTab(hall, 1);
        enter(hall, 1);
        // isEntry 0 refuses at once with a toast, so the text is read without waiting and no
        // join-type request is sent.
        assertEquals("不满足进入条件，无法进入", toastText());
        assertNull(server.last("/dynasty/wGetUserJoinType.ahtml"));

        // Join type 2 while entering tab 0 refuses with a toast naming 云中重楼.
        server.answer("/dynasty/wGetUserJoinType.ahtml", "{\"ret\":0,\"data\":{\"type\":2}}");
        enter(hall, 0);
        waitForToast("您已经进入了云中重楼，请先退出，再进入其他重楼");

        server.answer("/dynasty/wGetUserJoinType.ahtml", "{\"ret\":0,\"data\":{\"type\":1}}");
        // With join type 1 matching tab 0, a null answer to round selection shows 操作失败 and leaves
        // the hall open.
        server.answer("/dynasty/aSelectRound.ahtml", null);
        enter(hall, 0);
        request("/dynasty/aSelectRound.ahtml");
        waitForToast("操作失败");
        assertFalse(hall.isFinishing());
    }

    /** With free entries used up, entering asks to spend a 鲁班令: refused without one, entered with one. */
    @Test
    public void usedUpEntriesAskForAnItem() {
        // isEntry 1 with itemNum 0 shows the item dialog, but confirming has no item to spend.
        server.answer("/dynasty/aEntryBabel.ahtml", String.format(USED_UP, 0, 1));
        ChongLouActivity hall = openHall();
        enter(hall, 0);
        Dialog items = waitForItemDialog();
        items.findViewById(R.id.button_confirm).performClick();
        // Without an item, confirming shows a toast at once, closes the dialog and sends no round
        // selection.
        assertEquals("没有鲁班令！", toastText());
        assertFalse(items.isShowing());
        assertNull(server.last("/dynasty/aSelectRound.ahtml"));

        // The second answer gives 2 items and is read by the third tab's load, triggered by the
        // click below.
        server.answer("/dynasty/aEntryBabel.ahtml", String.format(USED_UP, 2, 1));
        click(hall, R.id.tab_buildmenu);
        waitForTab(hall, 2);
        enter(hall, 2);
        waitForItemDialog().findViewById(R.id.button_confirm).performClick();
        assertEquals("3", request("/dynasty/aSelectRound.ahtml").params.get("type"));
        assertEquals("地底宫阙", text(next(ChallengeActivity.class), R.id.title));
    }

    private static Dialog waitForItemDialog() {
        // The item dialog is recognised by its question text, so a different dialog that is
        // showing does not satisfy the wait.
        waitUntil("the item dialog", () -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("今日免费次数已用完，是否使用鲁班令进入重楼？"));
        return latestDialog();
    }

    /** In another challenge, enter offers to stop it; a refusal keeps the dialog open. */
    @Test
    public void stoppingAnotherChallenge() {
        // Join type 4 makes enter offer to stop 颠倒重楼. The first stop is refused with ret 1 and its
        // msg.
        server.answer("/dynasty/wGetUserJoinType.ahtml", "{\"ret\":0,\"data\":{\"type\":4}}");
        server.answer("/dynasty/aStopChallenge.ahtml", "{\"ret\":1,\"msg\":\"战斗中无法退出\"}");
        ChongLouActivity hall = openHall();
        enter(hall, 0);
        waitUntil("the stop dialog", () -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("您正在颠倒重楼中，是否退出？"));
        Dialog stop = latestDialog();
        stop.findViewById(R.id.button_confirm).performClick();
        request("/dynasty/aStopChallenge.ahtml");
        waitForToast("战斗中无法退出");
        // After a refusal the dialog stays open, so confirm can be tapped again.
        assertTrue(stop.isShowing());

        // Dropping the custom answers lets the next stop request get the stored success answer.
        server.clearAnswers();
        stop.findViewById(R.id.button_confirm).performClick();
        waitForToast("成功退出颠倒重楼");
        assertFalse(stop.isShowing());
    }

    /** Below lord level 10 the tower stays closed and nothing is asked. */
    @Test
    public void towerNeedsLordLevelTen() throws Exception {
        String info = storedAnswer("/dynasty/aGetCastleUserInfo.ahtml");
        // Only the lord's rankId in the stored castle info is changed, from 50 to 9.
        server.answer("/dynasty/aGetCastleUserInfo.ahtml", info.replace("\"rankId\":50", "\"rankId\":9"));
        MainCityActivity city = enterMainCity();
        tapModule(city, "重楼");
        assertEquals("需要君主10级才能进入", toastText());
        // The level check happens before any request, so no join-type request is recorded.
        assertNull(server.last("/dynasty/wGetUserJoinType.ahtml"));
    }
}
