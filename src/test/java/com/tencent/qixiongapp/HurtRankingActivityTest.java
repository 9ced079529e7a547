/*
 * Opens the damage ranking from the boss screen of the first PVE entry and checks its two lists:
 * the damage ranking and the claimable rank awards, with a note below them. A claim sends the
 * row's award id and then reloads both lists. A refused claim shows the server's message, and an
 * empty award list shows a toast and drops the note.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;

public class HurtRankingActivityTest extends AppTestBase {

    private HurtRankingActivity open() {
        BossActivity boss = PvpPveActivityTest.openPve(this, 0, BossActivity.class);
        click(boss, R.id.btn_shop);
        return next(HurtRankingActivity.class);
    }

    /**
     * Renders the row afresh with no view to recycle and joins its texts in layout order, so a
     * test can compare a whole row as one string.
     */
    private static String row(ListView list, int position) {
        return texts(list.getAdapter().getView(position, null, list)).toString();
    }

    /** The ranking, the claimable awards with their note, and a claim that reloads both. */
    @Test
    public void rankingShowsDamageAndAwardIsClaimed() {
        HurtRankingActivity ranking = open();
        assertEquals("伤害排行", text(ranking, R.id.toptitle_title_text));
        request("/dynasty/aAGetHurtRanking.ahtml");
        request("/dynasty/aRankAwardView.ahtml");
        ListView ranks = (ListView) ranking.findViewById(R.id.hurt_ranking_attack_list);
        ListView awards = (ListView) ranking.findViewById(R.id.hurt_ranking_defense_list);
        waitUntil("both lists", () -> ranks.getAdapter() != null && awards.getAdapter() != null);
        assertEquals(4, ranks.getAdapter().getCount());
        assertEquals("[1、, 孙仲谋, 伤害120万]", row(ranks, 0));
        assertEquals("[4、, 袁本初, 无伤害]", row(ranks, 3));
        assertEquals(3, awards.getAdapter().getCount());
        assertEquals("[2014-06-01你排名第3，可以领取奖励。, 领取]", row(awards, 0));
        // The note is read from the activity's totalText field.
        assertEquals("最多只保留最近3条未领取的奖励。", ranking.totalText.getText().toString());

        // The log is cleared so that the requests checked below are only the ones the claim sends.
        server.clearRequests();
        awards.getAdapter().getView(1, null, awards).findViewById(R.id.claim_award_button).performClick();
        // Row 1 carries award id 8. After the claim, both lists are fetched again.
        assertEquals("8", request("/dynasty/aWBossRankingAward.ahtml").params.get("awardId"));
        request("/dynasty/aAGetHurtRanking.ahtml");
        request("/dynasty/aRankAwardView.ahtml");

        click(ranking, R.id.toptitle_back_button);
        assertTrue(ranking.isFinishing());
    }

    /** No award left says so and drops the note; a refused claim shows the server's word. */
    @Test
    public void emptyAwardsAndRefusedClaim() {
        HurtRankingActivity ranking = open();
        ListView awards = (ListView) ranking.findViewById(R.id.hurt_ranking_defense_list);
        waitUntil("the awards", () -> awards.getAdapter() != null);

        server.answer("/dynasty/aWBossRankingAward.ahtml", "{\"ret\":3,\"msg\":\"奖励已过期\"}");
        awards.getAdapter().getView(0, null, awards).findViewById(R.id.claim_award_button).performClick();
        waitUntil("the refusal", () -> "奖励已过期".equals(toastText()));

        // Answers return to the defaults except for an empty award list. This claim of row 0
        // therefore succeeds, and the reload finds nothing.
        server.clearAnswers();
        server.answer("/dynasty/aRankAwardView.ahtml", "{\"ret\":0,\"data\":{\"list\":[]}}");
        awards.getAdapter().getView(0, null, awards).findViewById(R.id.claim_award_button).performClick();
        waitUntil("no award left", () -> "没有可以领取的奖励".equals(toastText()));
        assertEquals(0, awards.getAdapter().getCount());
        // A footer count of zero means the note is gone, while the list itself stays visible with
        // no rows.
        assertEquals(0, awards.getFooterViewsCount());
        assertEquals(View.VISIBLE, awards.getVisibility());
    }
}
