/*
 * Covers ConfigArmyActivity, which assigns troops to heroes: typing a count, picking an army type,
 * refilling one hero, filling and clearing all, and returning a result to the mirror screen.
 * openConfig waits until both hero rows are laid out. row then reads children directly, relying on
 * both being visible. Every per-hero change sends one aSaveChangeArmy request whose param is a
 * JSON array of heroId, armyEntId and armyNum. saved returns that array. Refused saves show the
 * server's msg as a toast.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tencent.qixiongapp.ui.NumberInputDialog;

import org.junit.Test;

public class ConfigArmyTest extends AppTestBase {

    /** Opens 配兵 from the main city and waits until the heroes' rows are laid out. */
    private ConfigArmyActivity openConfig() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "配兵");
        ConfigArmyActivity config = next(ConfigArmyActivity.class);
        request("/dynasty/aGetChangeArmyView.ahtml");
        ListView heroes = (ListView) config.findViewById(R.id.hero_list);
        // Exactly two children means both heroes from the stored view are on screen.
        waitUntil("the heroes' rows", () -> heroes.getChildCount() == 2);
        return config;
    }

    private View row(ConfigArmyActivity config, int position) {
        return ((ListView) config.findViewById(R.id.hero_list)).getChildAt(position);
    }

    private String saved() {
        return request("/dynasty/aSaveChangeArmy.ahtml").params.get("param");
    }

    /** The heroes' troops and the castle's stock, then one hero's count typed. */
    @Test
    public void setsOneHerosTroopsByNumber() {
        ConfigArmyActivity config = openConfig();
        // Each row lists the hero's name, two further values, the army type, its count, its cap of
        // 1000 or 800, and the 补满 button.
        assertEquals("[张飞, 勇, 35, 刀兵, 300, 1000, 补满, 黄忠, 智, 28, 弓兵, 200, 800, 补满]",
                texts(config.findViewById(R.id.hero_list)).toString());
        GridView stock = (GridView) config.findViewById(R.id.army_grid);
        // The grid shows the castle's stock per army type: 刀兵 800, 弓兵 400, 轻骑 100.
        assertEquals("[刀兵: 800, 弓兵: 400, 轻骑: 100]", AdapterRows.texts(stock).toString());

        click(row(config, 0), R.id.txt_army_item_num);
        // Tapping the count opens a NumberInputDialog registered under the tag inputNumDialog.
        NumberInputDialog input = (NumberInputDialog) config.getSupportFragmentManager().findFragmentByTag("inputNumDialog");
        AlertDialog dialog = (AlertDialog) input.getDialog();
        // The dialog opens with the hero, the current 300 and the cap written as /1000.
        assertEquals("[张飞, 300, /1000]", texts(dialog.getWindow().getDecorView()).subList(0, 3).toString());
        TextView number = (TextView) dialog.findViewById(R.id.edit_gold_number);
        number.setText("5000");
        // A typed 5000 is replaced by the cap of 1000 at once, so entries above the cap never
        // reach the save.
        assertEquals("1000", number.getText().toString());
        number.setText("650");
        server.clearRequests();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming sends only this hero, with its current army 2001 and the typed 650.
        assertEquals("[{\"heroId\":101,\"armyEntId\":2001,\"armyNum\":650}]", saved());
        waitUntil("the result", () -> "操作成功".equals(toastText()));
        // After the success toast the view is loaded again.
        request("/dynasty/aGetChangeArmyView.ahtml");
    }

    /** Another army type, a refill of one hero, fill all, clear all, then back. */
    @Test
    public void changesRefillsAndClearsTroops() {
        ConfigArmyActivity config = openConfig();
        Spinner armies = (Spinner) row(config, 1).findViewById(R.id.spn_army_item_army);
        // The drop-down lists the hero's current type first and 无 last.
        assertEquals("[弓兵, 刀兵, 轻骑, 无]", AdapterRows.texts(armies).toString());
        // What the drop-down does on a pick (the one-argument form's shadow fires the listener twice).
        armies.setSelection(2, false);
        // The pick sends 轻骑 as armyEntId 2003 with 100, the same as the 轻骑 stock shown in the
        // grid.
        assertEquals("[{\"heroId\":102,\"armyEntId\":2003,\"armyNum\":100}]", saved());

        server.clearRequests();
        click(row(config, 1), R.id.txtbtn_army_item_act);
        // The refill sends 600: the 200 shown plus the 400 弓兵 in stock, which stays under the cap
        // of 800.
        assertEquals("[{\"heroId\":102,\"armyEntId\":2002,\"armyNum\":600}]", saved());

        click(config, R.id.txtbtn_army_getfull);
        // Fill all uses its own endpoint and is checked only by its success toast.
        request("/dynasty/aSaveChangeArmyAll.ahtml");
        waitUntil("the result", () -> "操作成功".equals(toastText()));

        server.clearRequests();
        click(config, R.id.txtbtn_army_treat);
        // Clear all sends one request that sets every hero's count to 0.
        assertEquals("[{\"heroId\":101,\"armyEntId\":2001,\"armyNum\":0},{\"heroId\":102,\"armyEntId\":2002,\"armyNum\":0}]", saved());

        click(config, R.id.txtbtn_back);
        assertTrue(config.isFinishing());
    }

    /** A cancelled number sends nothing; a refused save, fill-all or view shows the server's message. */
    @Test
    public void cancelAndRefusals() {
        ConfigArmyActivity config = openConfig();
        click(row(config, 0), R.id.txt_army_item_num);
        NumberInputDialog input = (NumberInputDialog) config.getSupportFragmentManager().findFragmentByTag("inputNumDialog");
        ((AlertDialog) input.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(server.last("/dynasty/aSaveChangeArmy.ahtml"));
        server.answer("/dynasty/aSaveChangeArmy.ahtml", "{\"ret\":1,\"msg\":\"兵力不足\"}");
        click(row(config, 0), R.id.txtbtn_army_item_act);
        // The refill of 张飞 asks for 1000: 300 plus the 800 刀兵 in stock would be 1100, so the cap
        // applies. The save is still sent even though it will be refused.
        assertEquals("[{\"heroId\":101,\"armyEntId\":2001,\"armyNum\":1000}]", saved());
        waitUntil("the refusal", () -> "兵力不足".equals(toastText()));
        server.answer("/dynasty/aSaveChangeArmyAll.ahtml", "{\"ret\":1,\"msg\":\"今日已补满\"}");
        click(config, R.id.txtbtn_army_getfull);
        waitUntil("the refusal", () -> "今日已补满".equals(toastText()));

        // With the custom answers cleared the save succeeds, and only the reload that follows it
        // is refused.
        server.clearAnswers();
        server.answer("/dynasty/aGetChangeArmyView.ahtml", "{\"ret\":1,\"msg\":\"配兵未开放\"}");
        click(row(config, 1), R.id.txtbtn_army_item_act);
        waitUntil("the refusal", () -> "配兵未开放".equals(toastText()));
    }

    /** Entry 2: from the mirror screen's 配兵, the back key reports OK and the heroes reload. */
    @Test
    public void backKeyReportsToTheMirrorScreen() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "PVP");
        PvpPveActivity pvp = next(PvpPveActivity.class);
        // This path opens 配兵 from the mirror screen instead of the main city.
        click(AdapterRows.row((ListView) pvp.findViewById(R.id.list_view), 0), R.id.start_1);
        HuiwuActivity huiwu = next(HuiwuActivity.class);
        click(huiwu, R.id.huiwu_exit_button);
        SelectJingXiangActivity mirror = next(SelectJingXiangActivity.class);
        click(mirror, R.id.add_army);
        ConfigArmyActivity config = next(ConfigArmyActivity.class);
        request("/dynasty/aGetChangeArmyView.ahtml");
        server.clearRequests();
        // A down event and an up event are sent, as a real key press would produce.
        config.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        config.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(config.isFinishing());
        // Leaving by the back key sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // Passing the result back to the mirror screen makes it reload all heroes.
        shadowOf(mirror).receiveResult(config.getIntent(), shadowOf(config).getResultCode(), null);
        request("/dynasty/aGetAllHero.ahtml");
    }
}
