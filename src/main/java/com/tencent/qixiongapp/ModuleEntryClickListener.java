/*
 * Item-click handler for MainCityActivity's module grid. It maps the clicked position to a
 * BuildingItem and calls openModule with its moduleId. It then switches on that id and either
 * starts a screen at once, moves to a building first, or sends a request whose callback decides
 * what opens. Callbacks get this listener and reach the activity through it.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.BuildingItem;

/**
 * Module entry click listener
 */
class ModuleEntryClickListener implements AdapterView.OnItemClickListener {

    final MainCityActivity activity;

    ModuleEntryClickListener(MainCityActivity activity) {
        this.activity = activity;
    }

    // 点击模块打开对应界面
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Logs the adapter and view class names with the position and id for every click.
        AppLog.info("MainCityActivity mModuleEntryClickListener.onItemClick ", adapterView.getClass().getName() + ", "
                + view.getClass().getName() + ", " + i + ", " + l);

        // Position i indexes activity.buildings directly, so that list must match the adapter's
        // order.
        BuildingItem buildingItem = (BuildingItem) activity.buildings.get(i);

        // Only moduleId decides what opens; the position matters only for the list lookup.
        final int v = buildingItem.moduleId;
        // openModule runs for every moduleId, including ids that fall to default and open nothing.
        activity.openModule(v);
        // Built before the switch but used only by the cases that start a screen directly.
        Intent intent = new Intent();
        switch (v) {
            case 0:
                intent.setClass(activity, GiftActivity.class);
                activity.startActivity(intent);
                break;
            case 1: // 建筑管理
                intent.setClass(activity, BuildingManagementActivity.class);
                activity.startActivity(intent);
                break;
            case 2:
                // Building cases first move to the building. The screen opens only when the
                // callback's onComplete fires.
                activity.navigationToBuilding(10113001, new SeowonNavigationCallback(this));
                break;
            case 3:
                intent.setClass(activity, BarracksActivity.class);
                activity.startActivity(intent);
                break;
            case 4:
                activity.navigationToBuilding(10114001, new TavernNavigationCallback(this));
                break;
            case 5:
                activity.navigationToBuilding(10115002, new HospitalNavigationCallback(this));
                break;
            case 6: // 冲楼
                // Entry needs currentTab of at least 10. Below that a toast is shown and no
                // loading or request starts.
                if (MainCityActivity.currentTab < 10) {
                    ToastUtil.showToast(activity, "需要君主10级才能进入");
                    return;
                }
                // Loading is shown before the request, and JoinTypeCallback dismisses it.
                activity.showLoading();
                // JoinTypeCallback, not this listener, decides which screen opens.
                GameRequests.getUserJoinType(activity, new JoinTypeCallback(this));
                break;
            case 9: // 修炼
                activity.navigationToBuilding(10114003, new XiulianNavigationCallback(this));
                break;
            case 10: // 任务
                intent.setClass(activity, TaskActivity.class);
                activity.startActivity(intent);
                break;
            case 12: // 种田
                intent.setClass(activity, FarmActivity.class);
                activity.startActivity(intent);
                break;
            case 13: // 布阵
                intent.setClass(activity, ConfigArmyActivity.class);
                activity.startActivity(intent);
                break;
            case 14: // 征战
                intent.setClass(activity, ExpeditionActivity.class);
                activity.startActivity(intent);
                break;
            case 16: // 朝堂
                intent.setClass(activity, GovernmentActivity.class);
                activity.startActivity(intent);
                break;
            case 17: // 联盟
                activity.showLoading();
                // AllianceExistCallback dismisses loading and decides whether the alliance screen
                // opens.
                GameRequests.checkCommonExist(this, 1, new AllianceExistCallback(this));
                break;
            case 20: // PVP
                // PVP and PVE share PvpPveActivity. The mode string and currentTab travel as
                // extras.
                intent.putExtra(MainCityActivity.pvpOrPveKey, "PVP");
                // The receiving screen reads the mode and level under these two keys, so both must
                // be put before it starts.
                intent.putExtra(MainCityActivity.userLevelKey, MainCityActivity.currentTab);
                intent.setClass(activity, PvpPveActivity.class);
                activity.startActivity(intent);
                break;
            case 21: // PVE
                intent.putExtra(MainCityActivity.pvpOrPveKey, "PVE");
                intent.putExtra(MainCityActivity.userLevelKey, MainCityActivity.currentTab);
                intent.setClass(activity, PvpPveActivity.class);
                activity.startActivity(intent);
                break;
            // Unlisted ids such as 7, 8, 11, 15, 18 and 19 open nothing.
            default:
                break;
        }
    }
}
