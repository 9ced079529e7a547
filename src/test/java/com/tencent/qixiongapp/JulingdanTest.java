/*
 * Reaches 聚灵丹 from the second event row of the court list and checks two flows: receiving today's
 * pills, and buying replacements through a dialog with a count selector. openJulingdan waits for
 * the day's counts. openBuy clears the request log, taps 补领 and waits for the replacement info, so
 * each test starts from a loaded screen. In the dialog, both the ＋/－ buttons and typed counts are
 * clamped to the allowed number, and the price follows the count.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class JulingdanTest extends AppTestBase {

    /**
     * The wait is on the stock text being filled, because the day's counts arrive only after the
     * request.
     */
    private JulingdanActivity openJulingdan() {
        ListView list = GovernmentTest.openCourt(this);
        GovernmentTest.row(list, 1).findViewById(R.id.government_event_enter).performClick();
        JulingdanActivity julingdan = next(JulingdanActivity.class);
        request("/dynasty/aPerDayGetItem.ahtml");
        waitUntil("today's counts", () -> text(julingdan, R.id.replace_stock_text).length() > 0);
        return julingdan;
    }

    /** Opens the buy dialog with 补领 and waits for the replacement info. */
    private Dialog openBuy(JulingdanActivity julingdan) {
        // The log is cleared so that the replacement info request checked next belongs to this
        // dialog.
        server.clearRequests();
        click(julingdan, R.id.replace_close_button);
        request("/dynasty/aRepalcementGetMsg.ahtml");
        Dialog dialog = latestDialog();
        waitUntil("the replacement info", () -> shown(dialog, R.id.consume_value).length() > 0);
        return dialog;
    }

    /**
     * Reads a text view inside the dialog, which is not part of the activity's view tree.
     */
    private static String shown(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Today's pills are received, then a count of replacements is picked with ＋/－ and bought. */
    @Test
    public void receivesTodayThenBuysReplacements() {
        JulingdanActivity julingdan = openJulingdan();
        assertEquals("聚灵丹", text(julingdan, R.id.toptitle_title_text));
        assertEquals("2", text(julingdan, R.id.replace_name_text));
        assertEquals("3", text(julingdan, R.id.replace_stock_text));

        click(julingdan, R.id.replace_receive_button);
        request("/dynasty/aSkillGetItem.ahtml");
        waitUntil("the receipt", () -> "领取成功".equals(toastText()));

        Dialog dialog = openBuy(julingdan);
        // Three replacements are allowed and the count starts at 1 priced at 20, so each one costs
        // 20.
        assertEquals("3", shown(dialog, R.id.applyNum));
        assertEquals("1", shown(dialog, R.id.number_selector_input_text));
        assertEquals("20", shown(dialog, R.id.consume_value));
        View root = dialog.findViewById(android.R.id.content);
        // Three taps of ＋ starting from 1 reach 2, then 3, and the third tap is held at the
        // allowed 3. The price is then 3 × 20 = 60. One － brings the count to 2 and the price to
        // 40.
        click(root, R.id.number_selector_ok_button);
        click(root, R.id.number_selector_ok_button);
        click(root, R.id.number_selector_ok_button);
        assertEquals("3", shown(dialog, R.id.number_selector_input_text));
        assertEquals("60", shown(dialog, R.id.consume_value));
        click(root, R.id.number_selector_cancel_button);
        assertEquals("2", shown(dialog, R.id.number_selector_input_text));
        assertEquals("40", shown(dialog, R.id.consume_value));

        server.clearRequests();
        click(root, R.id.apply_now);
        // The purchase sends the chosen count, then closes the dialog and reloads the day's
        // counts.
        assertEquals("2", request("/dynasty/aRepalcementGetItem.ahtml").params.get("num"));
        waitUntil("the purchase", () -> "领取成功".equals(toastText()));
        assertFalse(dialog.isShowing());
        request("/dynasty/aPerDayGetItem.ahtml");

        click(julingdan, R.id.toptitle_back_button);
        // Leaving with back sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(julingdan).getResultCode());
    }

    /** Typing past the allowed count is held at it; an empty count is refused; 取消 sends nothing. */
    @Test
    public void countIsCheckedBeforeBuying() {
        JulingdanActivity julingdan = openJulingdan();
        Dialog dialog = openBuy(julingdan);
        TextView count = (TextView) dialog.findViewById(R.id.number_selector_input_text);
        // Typing 12 is cut to the allowed 3, priced at 60.
        count.setText("12");
        assertEquals("3", count.getText().toString());
        assertEquals("60", shown(dialog, R.id.consume_value));

        // Touching the field empties it and the price drops to 0. 确定 must then refuse with a toast
        // instead of sending a request.
        touch(count);
        assertEquals("", count.getText().toString());
        assertEquals("0", shown(dialog, R.id.consume_value));
        click(dialog.findViewById(android.R.id.content), R.id.apply_now);
        assertEquals("请输入领取数量", toastText());

        dialog = openBuy(julingdan);
        click(dialog.findViewById(android.R.id.content), R.id.apply_later);
        assertFalse(dialog.isShowing());
        assertNull(server.last("/dynasty/aRepalcementGetItem.ahtml"));
    }

    /** Nothing left today disables both buttons; a refused purchase shows the server's word. */
    @Test
    public void emptyDayAndRefusedPurchase() {
        // todayGet 0 leaves nothing to receive today, and replaNum 1 caps the purchase at one.
        server.answer("/dynasty/aPerDayGetItem.ahtml", "{\"ret\":0,\"data\":{\"todayGet\":0,\"replaNum\":1}}");
        server.answer("/dynasty/aRepalcementGetItem.ahtml", "{\"ret\":2,\"msg\":\"元宝不足\"}");
        JulingdanActivity julingdan = openJulingdan();
        assertFalse(julingdan.findViewById(R.id.replace_receive_button).isEnabled());
        Dialog dialog = openBuy(julingdan);
        click(dialog.findViewById(android.R.id.content), R.id.apply_now);
        assertEquals("1", request("/dynasty/aRepalcementGetItem.ahtml").params.get("num"));
        // The refusal is shown as 领取失败: followed by the server's message.
        waitUntil("the refusal", () -> "领取失败:元宝不足".equals(toastText()));
    }
}
