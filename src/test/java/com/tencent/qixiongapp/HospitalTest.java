/*
 * Checks the 医馆 hospital. The city cell first asks for the building's state by entity id 10115002,
 * then opens HospitalActivity, which loads wounded heroes and ointment counts from aGetHospital.
 * Treating one hero, treating all and buying ointment each send their request and then reload, so
 * each step also expects an aGetHospital request. Rows are read through AdapterRows over the list
 * adapter.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.RadioButton;

import java.util.Map;

import org.junit.Test;

public class HospitalTest extends AppTestBase {

    /** Opens 医馆 from the main city: the building's state first, then the hospital. */
    private HospitalActivity openHospital() {
        MainCityActivity city = enterMainCity();
        tapModule(city, "医馆");
        assertEquals("10115002", request("/dynasty/aCastleBuiStateByEntId.ahtml").params.get("buiEntId"));
        HospitalActivity hospital = next(HospitalActivity.class);
        request("/dynasty/aGetHospital.ahtml");
        // items stays null until the first hospital answer is bound.
        waitUntil("the wounded heroes", () -> hospital.items != null);
        return hospital;
    }

    /** Wounded heroes, treat one, treat all, then ointment bought with cash. */
    @Test
    public void treatsHeroesAndBuysOintment() {
        HospitalActivity hospital = openHospital();
        assertEquals("全部医疗需要药膏数量：30", text(hospital, R.id.hospital_level_text));
        assertEquals("药膏数量：50/200", text(hospital, R.id.hospital_number_text));
        ListView list = (ListView) hospital.findViewById(R.id.hospital_list);
        assertEquals("[张飞, 35, 重伤, 20, 治疗, 黄忠, 28, 轻伤, 10, 治疗]", AdapterRows.texts(list).toString());
        // Treat-all is enabled while there are wounded heroes in the list.
        assertTrue(hospital.findViewById(R.id.hospital_buy_button).isEnabled());

        server.clearRequests();
        // Row 1 is 黄忠, sent as heroId 102.
        click(AdapterRows.row(list, 1), R.id.action_button);
        assertEquals("102", request("/dynasty/aTreatHero.ahtml").params.get("heroId"));
        request("/dynasty/aGetHospital.ahtml");

        server.clearRequests();
        // hospital_buy_button treats every hero: it sends aTreatHeroList, not a purchase.
        click(hospital, R.id.hospital_buy_button);
        request("/dynasty/aTreatHeroList.ahtml");
        request("/dynasty/aGetHospital.ahtml");

        // hospital_use_button first loads the ointment offers with aMedicPointInfo and then shows
        // the buy dialog.
        click(hospital, R.id.hospital_use_button);
        request("/dynasty/aMedicPointInfo.ahtml");
        Dialog dialog = dialogWith(R.id.dialog_ok);
        assertEquals("[150, 补满药膏 (消耗30点券或元宝), 10副药膏 (消耗2点券或元宝), 50副药膏 (消耗8点券或元宝), "
                + "100副药膏 (消耗15点券或元宝), 200副药膏 (消耗28点券或元宝), 300, 500, 确定, 取消]",
                texts(dialog.getWindow().getDecorView()).toString());
        ((RadioButton) dialog.findViewById(R.id.hospital_type2_text)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.hospital_cost_money_text)).setChecked(true);
        server.clearRequests();
        // With the second offer (50 ointments for 8) and money as payment checked, the order
        // carries fastType 3, payMoney 8 and payType 2, and the dialog closes.
        dialog.findViewById(R.id.dialog_ok).performClick();
        Map<String, String> buy = request("/dynasty/aAddSelectMedicPoint.ahtml").params;
        assertEquals("3", buy.get("fastType"));
        assertEquals("8", buy.get("payMoney"));
        assertEquals("2", buy.get("payType"));
        assertFalse(dialog.isShowing());
        request("/dynasty/aGetHospital.ahtml");
    }

    /** Refusals and a lost answer are shown; once all are treated, a placeholder and no treat-all. */
    @Test
    public void refusalsThenEmptyHospital() {
        HospitalActivity hospital = openHospital();
        ListView list = (ListView) hospital.findViewById(R.id.hospital_list);
        // Refusal toasts prefix the server's msg with 操作失败， for a treatment and 获取信息失败， for the
        // offer list.
        server.answer("/dynasty/aTreatHero.ahtml", "{\"ret\":1,\"msg\":\"药膏不足\"}");
        click(AdapterRows.row(list, 0), R.id.action_button);
        waitUntil("the refusal", () -> "操作失败，药膏不足".equals(toastText()));
        server.answer("/dynasty/aMedicPointInfo.ahtml", "{\"ret\":1,\"msg\":\"药膏已满\"}");
        click(hospital, R.id.hospital_use_button);
        waitUntil("the refusal", () -> "获取信息失败，药膏已满".equals(toastText()));
        // A null answer for treat-all leaves only the bare 操作失败 toast.
        server.answer("/dynasty/aTreatHeroList.ahtml", null);
        click(hospital, R.id.hospital_buy_button);
        waitUntil("the failure", () -> "操作失败".equals(toastText()));

        // All answers are cleared so treat-all succeeds, then the reload returns an empty heroList
        // with 20 of 200 ointment.
        server.clearAnswers();
        server.answer("/dynasty/aGetHospital.ahtml", "{\"ret\":0,\"data\":{\"allNeedPoint\":0,\"hosPoint\":20,\"maxPoint\":200,\"heroList\":[]}}");
        click(hospital, R.id.hospital_buy_button);
        waitUntil("the empty hospital", () -> hospital.items.isEmpty());
        // An empty list shows a single placeholder row and disables treat-all.
        assertEquals("[目前没有受伤武将]", AdapterRows.texts(list).toString());
        assertEquals("药膏数量：20/200", text(hospital, R.id.hospital_number_text));
        assertFalse(hospital.findViewById(R.id.hospital_buy_button).isEnabled());
    }
}
