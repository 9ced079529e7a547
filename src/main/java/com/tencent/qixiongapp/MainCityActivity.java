/*
 * Drives the main city screen. It has a MenuDrawer side menu with account, share and about
 * entries, a grid of sixteen building cards, player stats and a country dialog. onCreate registers
 * for push, builds the drawer and the views, then queries membership. City data is loaded in
 * onResume, so it refreshes each time the screen returns to the foreground. loadData sends castle
 * message, user info and resource requests, then gift icon and farm requests, each answered by its
 * own callback. navigationToBuilding and loadCityState also send a request first and leave the
 * follow-up to their callbacks.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qixiongapp.adapter.BuildingAdapter;
import com.tencent.qixiongapp.adapter.MenuAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.model.BuildingItem;
import com.tencent.qixiongapp.model.MainCityMenuItem;
import com.tencent.qixiongapp.model.PlayerInfo;

import java.util.ArrayList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;

public class MainCityActivity extends LoginRequiredActivity
{
    TextView titleText;

    TextView cityText;

    TextView rankText;

    Button signButton;

    int firstIndex;

    /**
     * lastIndex starts at -1 and firstIndex at 0. initViews sets them from the building list:
     * firstIndex = 0, after the gift card, and lastIndex = 9, after the farm card.
     */
    int lastIndex = -1;

    // 侧边菜单
    MenuDrawer menuDrawer;

    MenuAdapter menuAdapter;

    List<MainCityMenuItem> menuItems;

    // 侧边菜单按钮对应的点击事件
    private AdapterView.OnItemClickListener menuClickListener = new MainCityItemClickListener(this);

    ImageView avatarImage;

    ImageView vipImage;

    TextView levelValue;

    TextView goldValue;

    TextView foodValue;

    ProgressBar progressBar;

    TextView levelText;

    TextView vipText;

    TextView powerText;

    TextView goldText;

    TextView foodText;

    TextView gridNameText;

    PlayerInfo cityInfo;

    Dialog dialog;

    EditText localInput;

    EditText serverInput;

    ImageView flagImage;

    /**
     * countryId, localNum and serverNum pre-fill the country dialog. As int fields they are 0
     * until assigned.
     */
    int countryId;

    int localNum;

    int serverNum;

    Dialog noticeDialog;

    /**
     * Shortens counts above 10000 into units of 万 (ten thousand) using integer division. 25000
     * becomes "2万" and 19999 becomes "1万". Exactly 10000 is not above the threshold and stays
     * "10000".
     */
    static String formatCount(int count)
    {
        if (count > 10000)
            return count / 10000 + "万";
        else
            return "" + count;
    }

    /**
     * Shows loading, then requests the castle building state for moduleItem. The caller's
     * NavigationCallback goes into the state callback so that the callback can use it once the
     * state arrives.
     */
    void navigationToBuilding(int moduleItem, NavigationCallback callback)
    {
        showLoading();
        // 获取主城状态
        GameRequests.getCastleBuiStateByEntId(this, moduleItem, new MainCityCastleStateCallback(this,callback));
    }

    /**
     * firstLogin is passed unchanged to the suggested-position callback.
     */
    void loadCityState(boolean firstLogin)
    {
        showLoading();
        GameRequests.getSuggestPos(this, new MainCitySuggestPosCallback(this, firstLogin));
    }

    // 记录打开的模块
    final void openModule(int index)
    {
        // Indices with no case, such as 7, 8, 11 and 15 to 19, keep the default "module_unkonwn".
        // The building grid holds cards with ids 16 (官府) and 17 (联盟), which have no case here.
        String module = "module_unkonwn";

        switch (index)
        {
            case 0:
                module = "module_gift";
                break;
            case 1:
                module = "module_building_management";
                break;
            case 2:
                module = "module_seowon";
                break;
            case 3:
                module = "module_barracks";
                break;
            case 4:
                module = "module_tavern";
                break;
            case 5:
                module = "module_hospital";
                break;
            case 6:
                module = "module_chonglou";
                break;
            case 9:
                module = "module_xiulian";
                break;
            case 10:
                module = "module_task";
                break;
            case 12:
                module = "module_farm";
                break;
            case 13:
                module = "module_config_army";
                break;
            case 14:
                module = "module_chuzheng";
                break;
            case 20:
                module = "module_pvp";
                break;
            case 21:
                module = "module_pve";
                break;
        }
        com.tencent.b.g.a(this, module, new String[0]);
    }

    /**
     * Static, so the value is shared across instances and outlives activity recreation within the
     * process. It is -1 until assigned.
     */
    static int currentTab = -1;

    public static String pvpOrPveKey = "pvp_or_pve";

    public static String userLevelKey = "user_level";

    List<BuildingItem> buildings;

    BuildingAdapter buildingAdapter;

    public static int getCurrentTab()
    {
        return currentTab;
    }

    private void initMenu()
    {
        // The content and menu layouts are installed through the drawer rather than through the
        // activity's setContentView. initViews looks up views in both, so initMenu must run before
        // it.
        menuDrawer = MenuDrawer.attach(this);
        menuDrawer.setContentView(R.layout.main_city_layout);
        menuDrawer.setMenuView(R.layout.main_city_menu);
        // The menu width comes from a dimension resource, and the cast truncates it to whole
        // pixels.
        menuDrawer.setMenuSize((int)getResources().getDimension(R.dimen.menu_width));
    }

    View.OnClickListener clickListener = new MainCityUpgradeClickListener(this);

    private void initViews()
    {
        Button menuButton = (Button) findViewById(R.id.main_city_menu_button);
        menuButton.setOnClickListener(new MainCityRefreshClickListener(this));
        Button closeButton = (Button) findViewById(R.id.toptitle_close_button);
        closeButton.setOnClickListener(new MainCityRetryClickListener(this));
        Button menuButton3 = (Button) findViewById(R.id.main_city_menu_button3);
        menuButton3.setOnClickListener(new MainCityPayClickListener(this));
        avatarImage = (ImageView) findViewById(R.id.main_city_avatar_image);
        vipImage = (ImageView) findViewById(R.id.main_city_vip_image);
        levelValue = (TextView) findViewById(R.id.main_city_level_value);
        goldValue = (TextView) findViewById(R.id.main_city_gold_value);
        foodValue = (TextView) findViewById(R.id.main_city_food_value);
        titleText = (TextView) findViewById(R.id.main_city_title);
        cityText = (TextView) findViewById(R.id.main_city_city_text);
        rankText = (TextView) findViewById(R.id.main_city_rank_text);
        signButton = (Button) findViewById(R.id.main_city_sign_button);

        progressBar = (ProgressBar) findViewById(R.id.horizontalProgressBar);
        levelText = (TextView) findViewById(R.id.main_city_level_text);
        vipText = (TextView) findViewById(R.id.main_city_vip_text);
        powerText = (TextView) findViewById(R.id.main_city_power_text);
        goldText = (TextView) findViewById(R.id.main_city_gold_text);
        foodText = (TextView) findViewById(R.id.main_city_food_text);
        gridNameText = (TextView) findViewById(R.id.main_city_grid_name_text);

        View menuView = menuDrawer.getMenuView();
        // The menu list is looked up inside the drawer's menu view.
        ListView menuList = (ListView) menuView.findViewById(R.id.main_city_menu_list);
        menuItems = new ArrayList<MainCityMenuItem>();
        menuItems.add(new MainCityMenuItem(0, R.drawable.menu_person, "账号"));
        menuItems.add(new MainCityMenuItem(1, R.drawable.menu_mage, "分享"));
        menuItems.add(new MainCityMenuItem(2, R.drawable.menu_animal, "关于"));
        menuAdapter = new MenuAdapter(menuItems);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(menuClickListener);

        GridView grid = (GridView) findViewById(R.id.main_city_grid);
        buildings = new ArrayList();
        buildings.add(new BuildingItem(0, "", "礼包", 0, R.drawable.card0));
        // Taken right after the first card is added, so firstIndex = 1 - 1 = 0.
        firstIndex = buildings.size() - 1;

        buildings.add(new BuildingItem(6, "", "重楼", 0, R.drawable.card6));
        buildings.add(new BuildingItem(9, "", "修炼馆", 0, R.drawable.card9));
        buildings.add(new BuildingItem(20, "", "PVP", 0, R.drawable.card25));
        buildings.add(new BuildingItem(21, "", "PVE", 0, R.drawable.card21));
        buildings.add(new BuildingItem(16, "", "官府", 0, R.drawable.card16));
        buildings.add(new BuildingItem(14, "", "出征", 0, R.drawable.card14));
        buildings.add(new BuildingItem(17, "", "联盟", 0, R.drawable.tong_meng));
        buildings.add(new BuildingItem(13, "", "配兵", 0, R.drawable.card13));
        buildings.add(new BuildingItem(12, "", "农场", 0, R.drawable.card12));
        // After the ten cards from 礼包 to 农场, lastIndex = 10 - 1 = 9. The six cards added next sit
        // at indices 10 to 15.
        lastIndex = buildings.size() - 1;

        buildings.add(new BuildingItem(3, "", "军营", 0, R.drawable.card3));
        buildings.add(new BuildingItem(1, "", "建筑管理", 0, R.drawable.card1));
        buildings.add(new BuildingItem(2, "", "书院", 0, R.drawable.card2));
        buildings.add(new BuildingItem(10, "", "任务", 0, R.drawable.card10));
        buildings.add(new BuildingItem(4, "", "酒馆", 0, R.drawable.card4));
        buildings.add(new BuildingItem(5, "", "医馆", 0, R.drawable.card5));

        // The grid shows all sixteen cards in the order they were added. gridClickListener is a
        // field initializer, so it is already non-null here.
        buildingAdapter = new BuildingAdapter(buildings);
        grid.setAdapter(buildingAdapter);
        grid.setOnItemClickListener(gridClickListener);
    }

    private AdapterView.OnItemClickListener gridClickListener = new ModuleEntryClickListener(this);

    private void loadNotices()
    {
        // This is the only showLoading on loadData's path, and it runs after loadData has already
        // sent its first three requests.
        showLoading();
        GameRequests.getGiftIconState(this, new MainCityGiftIconCallback(this));
    }

    private void loadMessages()
    {
        GameRequests.enterFarm(this, new MainCityFarmCallback(this));
    }

    /**
     * Builds a non-cancelable dialog from call_layout. Its leaving button and ok button share one
     * MainCityClickListener. The inputs are pre-filled from localNum and serverNum. Once dialog is
     * set here, onKeyDown makes Back finish the activity.
     */
    final void showCountryDialog()
    {
        DialogBuilder builder = new DialogBuilder().create(this);
        View content = LayoutInflater.from(this).inflate(R.layout.call_layout, null);
        MainCityClickListener listener = new MainCityClickListener(this);
        dialog = builder.setContentView(content).setLeftButton(R.id.dialog_leaving, listener)
                .setCancelable(false).show();
        localInput = (EditText) content.findViewById(R.id.call_country_edittext);
        serverInput = (EditText) content.findViewById(R.id.call_zone_edittext);
        flagImage = (ImageView) content.findViewById(R.id.call_flag_image);
        localInput.setText("" + localNum);
        serverInput.setText("" + serverNum);

        // The flag drawable is found by name: countryId 3 looks up drawable "country3".
        // getIdentifier returns 0 when no drawable has that name.
        int resId = getResources().getIdentifier("country" + countryId, "drawable",
                getPackageName());
        flagImage.setImageResource(resId);

        Button okButton = (Button) content.findViewById(R.id.call_ok_button);
        Button cancelButton = (Button) content.findViewById(R.id.dialog_leaving);

        okButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
    }

    @Override
    public void loadData()
    {
        // 加载主城基本信息
        GameRequests.getMainCastleMsg(this, new MainCityMainCastleCallback(this));

        // 获取用户信息
        GameRequests.getCastleUserInfo(this, new MainCityUserInfoCallback(this));

        // 主城资源信息
        GameRequests.getCastleRes(this, new MainCityCastleResCallback(this));

        loadNotices();
        loadMessages();

    }

    public View createCityView()
    {
        // Inflates main_city_layout2 with no parent, and the caller attaches it.
        return (View) LayoutInflater.from(this).inflate(R.layout.main_city_layout2, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (isFinishing())
            return;

        // Push debug logging follows SystemUtil.enabled, and the device registers under the login
        // uin converted to a String.
        XGPushConfig.enableDebug(this, SystemUtil.enabled);
        XGPushManager.registerPush(getApplicationContext(), String.valueOf(BaseApplication
                .getInstance().getLoginUin()));

        // Android requires window features before any content is added, so this must come before
        // initMenu.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initMenu();
        initViews();
        // onCreate does not call loadData. onResume, which follows onCreate, does.
        GameRequests.queryXinYueMember(this, new MainCityXinYueCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Once the country dialog has been created, Back finishes the activity. The key is still
        // passed on to the default handling below.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (dialog != null))
        {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    
      // Reloads all city data each time the activity comes to the foreground, the first start
      // included.
      loadData();
    }
}
