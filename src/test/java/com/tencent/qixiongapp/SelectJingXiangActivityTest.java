/*
 * Tests the mirror hero settings reached from the huiwu screen's exit button; openMirror waits
 * until items is set. The hero picker and the army screen are started from the mirror screen, and
 * their results are passed back by hand through receiveResult. Saving and treating each post to
 * the server and toast its reply. Finishing the mirror screen makes the huiwu reload its main view
 * and its mirror heroes.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;

/** The huiwu's mirror heroes (镜像设置). */
public class SelectJingXiangActivityTest extends AppTestBase {

    private SelectJingXiangActivity openMirror(HuiwuActivity huiwu) {
        click(huiwu, R.id.huiwu_exit_button);
        SelectJingXiangActivity mirror = next(SelectJingXiangActivity.class);
        waitUntil("the mirror heroes", () -> mirror.items != null);
        return mirror;
    }

    /**
     * Builds the adapter's view for the position without a recycled view, so grid cells that are
     * not laid out can be read.
     */
    private static String row(SelectJingXiangActivity mirror, int gridId, int position) {
        GridView grid = (GridView) mirror.findViewById(gridId);
        return texts(grid.getAdapter().getView(position, null, grid)).toString();
    }

    /** Mirror heroes show; picked heroes and their armies are set, saved and treated; leaving reloads the huiwu. */
    @Test
    public void pickConfigureSaveAndTreat() {
        HuiwuActivity huiwu = HuiwuActivityTest.openHuiwu(this);
        SelectJingXiangActivity mirror = openMirror(huiwu);
        assertEquals("镜像设置", text(mirror, R.id.textView_title));
        assertEquals("武将镜像战斗力：25600", text(mirror, R.id.power));
        assertEquals("[关羽, 骑兵, 30级, 500]", row(mirror, R.id.gridView1, 0));

        click(mirror, R.id.add_hero);
        SelectGeneralActivity select = next(SelectGeneralActivity.class);
        // The picker starts with request code 120, and the result below is delivered against it.
        assertEquals(120, select.requestCode);
        ListView generals = (ListView) select.findViewById(R.id.select_general_list);
        waitUntil("the generals", () -> generals.getChildCount() > 1);
        generals.getChildAt(0).performClick();
        generals.getChildAt(1).performClick();
        click(select, R.id.button3);
        // Hands the picker's result intent to the mirror, which then shows the two picked heroes
        // in gridView3.
        shadowOf(mirror).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(2, ((GridView) mirror.findViewById(R.id.gridView3)).getAdapter().getCount());
        assertEquals("[张飞, 枪兵, 28级, 300]", row(mirror, R.id.gridView3, 1));

        click(mirror, R.id.add_army);
        ConfigArmyActivity army = next(ConfigArmyActivity.class);
        click(army, R.id.txtbtn_back);
        server.clearRequests();
        // The army screen's back result comes back with no data, and the mirror then reloads all
        // heroes.
        shadowOf(mirror).receiveResult(army.getIntent(), shadowOf(army).getResultCode(), null);
        request("/dynasty/aGetAllHero.ahtml");
        // progressDialog is static on BaseActivity; null here means the reload has finished.
        waitUntil("the refreshed heroes", () -> BaseActivity.progressDialog == null);
        assertEquals("[关羽, 骑兵, 30级, 500]", row(mirror, R.id.gridView3, 0));

        click(mirror, R.id.jingxiang_save);
        // Save sends the picked hero ids, then reloads the shown mirror heroes.
        assertEquals("101,102", request("/dynasty/aSaveInterfaceHeros.ahtml").params.get("heroIds"));
        waitUntil("the save", () -> "操作成功".equals(toastText()));
        request("/dynasty/aShowInterfaceHeros.ahtml");

        // Reset because the treatment's toast has the same text as the save's toast.
        org.robolectric.shadows.ShadowToast.reset();
        click(mirror, R.id.jingxiang_treat);
        request("/dynasty/aTreatHeroList.ahtml");
        waitUntil("the treatment", () -> "操作成功".equals(toastText()));

        click(mirror, R.id.general_btn_back);
        assertTrue(mirror.isFinishing());
        server.clearRequests();
        // Even a cancelled result makes the huiwu reload its main interface and mirror heroes.
        shadowOf(huiwu).receiveResult(mirror.getIntent(), Activity.RESULT_CANCELED, null);
        request("/dynasty/aEnterMainInterface.ahtml");
        request("/dynasty/aShowInterfaceHeros.ahtml");
    }

    /** A refused save and a refused treatment show the server's words. */
    @Test
    public void refusedSaveAndTreat() {
        // Both answers are set before opening, so each button shows its own msg.
        server.answer("/dynasty/aSaveInterfaceHeros.ahtml", "{\"ret\":1,\"msg\":\"请先选择镜像武将\"}");
        server.answer("/dynasty/aTreatHeroList.ahtml", "{\"ret\":1,\"msg\":\"没有需要治疗的武将\"}");
        SelectJingXiangActivity mirror = openMirror(HuiwuActivityTest.openHuiwu(this));
        click(mirror, R.id.jingxiang_save);
        waitUntil("the refused save", () -> "请先选择镜像武将".equals(toastText()));
        click(mirror, R.id.jingxiang_treat);
        waitUntil("the refused treatment", () -> "没有需要治疗的武将".equals(toastText()));
    }
}
