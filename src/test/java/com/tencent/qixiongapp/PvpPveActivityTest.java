/*
 * Opens the combined PVP/PVE list from the main city and checks what each row's start button leads
 * to. The helpers open, openPve and start are static so other test classes can use them with their
 * own AppTestBase. The tests cover each entry's target screen, the result when the list closes,
 * rows locked by rank, and the server state that decides where guoguan goes.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

public class PvpPveActivityTest extends AppTestBase {

    /** The PVP (grid position 3) or PVE (4) list, from the app's start. */
    static PvpPveActivity open(AppTestBase test, int position) {
        // Position 3 picks the PVP module; any other value opens PVE.
        tapModule(test.enterMainCity(), position == 3 ? "PVP" : "PVE");
        return test.next(PvpPveActivity.class);
    }

    /** The screen that one PVE row opens. */
    static <T extends Activity> T openPve(AppTestBase test, int row, Class<T> screen) {
        // Opens a new PVE list each time, so every call enters the main city again.
        start(open(test, 4), row);
        return test.next(screen);
    }

    /** Starts the entry of one row by its start button, as the player taps it. */
    static void start(PvpPveActivity list, int row) {
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        // Builds the row with no recycled view, so rows that are not laid out can still be
        // started.
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.start_1).performClick();
    }

    /** PVP: three entries, each opening its screen; close leaves the list. */
    @Test
    public void pvpListOpensEachEntry() {
        PvpPveActivity pvp = open(this, 3);
        assertEquals("PVP", text(pvp, R.id.header_title));
        ListView rows = (ListView) pvp.findViewById(R.id.list_view);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("[轩辕会武, 君主≥45级可挑战, 进入]", texts(rows.getAdapter().getView(0, null, rows)).toString());

        start(pvp, 0);
        next(HuiwuActivity.class);
        start(pvp, 1);
        next(BaizhanActivity.class);
        start(pvp, 2);
        next(EventRegistrationActivity.class);

        click(pvp, R.id.btn_close);
        assertTrue(pvp.isFinishing());
        // Closing finishes the list with RESULT_OK.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(pvp).getResultCode());
    }

    /** PVE: boss, frost valley (level page 2) and guoguan (its state picks the screen). */
    @Test
    public void pveListOpensEachEntry() {
        PvpPveActivity pve = open(this, 4);
        assertEquals("PVE", text(pve, R.id.header_title));
        start(pve, 0);
        next(BossActivity.class);
        start(pve, 1);
        GeneralLevelPageActivity frost = next(GeneralLevelPageActivity.class);
        assertEquals("霜月副本", text(frost, R.id.title_text));

        // Guoguan first asks the server for its state; with the default answer it opens the level
        // page titled 过关斩将.
        start(pve, 2);
        request("/dynasty/aHeroBabelState.ahtml");
        GeneralLevelPageActivity levels = next(GeneralLevelPageActivity.class);
        assertEquals("过关斩将", text(levels, R.id.title_text));

        // With needRestart 2, the same row opens CrossLevelActivity instead of the level page.
        server.answer("/dynasty/aHeroBabelState.ahtml", "{\"ret\":0,\"data\":{\"needRestart\":2}}");
        start(pve, 2);
        next(CrossLevelActivity.class);
    }

    /** Rows above the player's rank are locked; guoguan's state refused or lost is told. */
    @Test
    public void lockedRowsAndRefusedGuoguanState() {
        // With rankId 25, the first two start buttons come out disabled and the third enabled.
        server.answer("/dynasty/aGetCastleUserInfo.ahtml", "{\"ret\":0,\"data\":{\"casStatus\":0,\"userName\":\"曹孟德\",\"rankId\":25}}");
        PvpPveActivity pve = open(this, 4);
        ListView rows = (ListView) pve.findViewById(R.id.list_view);
        assertFalse(rows.getAdapter().getView(0, null, rows).findViewById(R.id.start_1).isEnabled());
        assertFalse(rows.getAdapter().getView(1, null, rows).findViewById(R.id.start_1).isEnabled());
        assertTrue(rows.getAdapter().getView(2, null, rows).findViewById(R.id.start_1).isEnabled());

        // A refused state shows only the server's msg, with no prefix.
        server.answer("/dynasty/aHeroBabelState.ahtml", "{\"ret\":1,\"msg\":\"过关斩将未开放\"}");
        start(pve, 2);
        waitUntil("the refusal", () -> "过关斩将未开放".equals(toastText()));
        // A null answer makes the screen show 网络异常！ instead of a server message.
        server.answer("/dynasty/aHeroBabelState.ahtml", null);
        start(pve, 2);
        waitUntil("the network error", () -> "网络异常！".equals(toastText()));
    }
}
