/*
 * Ids of string resources, which getString or TextView.setText(int) resolve to text; the
 * activities shown set their titles from literal strings instead. The 45 fields cover
 * 0x7f070000–0x7f07002c once each but are declared out of value order; for example, app_name at
 * 0x7f070003 comes after action_settings at 0x7f070004.
 */
package com.tencent.qixiongapp;

public final class R$string {
    public static final int md__drawerOpenIndicatorDesc=0x7f070000;
    public static final int md__drawerClosedIndicatorDesc=0x7f070001;
    public static final int config_KEY=0x7f070002;
    public static final int action_settings=0x7f070004;
    public static final int app_name=0x7f070003;
    public static final int data_service_name=0x7f070006;
    public static final int hello_world=0x7f070005;
    public static final int login_account_tx=0x7f070007;
    public static final int login_pwd_tx=0x7f070008;
    public static final int login_last_server=0x7f070009;
    public static final int buttonOK=0x7f07000d;
    public static final int choice_other_server=0x7f07000f;
    public static final int last_login_server_list=0x7f07000e;
    public static final int area=0x7f070010;
    public static final int area_name=0x7f070012;
    public static final int please_choice_area=0x7f070011;
    public static final int server=0x7f070013;
    public static final int please_choice_server=0x7f070014;
    public static final int server_name=0x7f070015;
    public static final int enter_game=0x7f070016;
    public static final int experience=0x7f070017;
    public static final int building_management=0x7f070018;
    public static final int building_empty=0x7f070019;
    public static final int remaining_time=0x7f07001a;
    public static final int use=0x7f07001b;
    public static final int inside_building=0x7f07001c;
    public static final int outside_building=0x7f07001d;
    public static final int upgradeTo=0x7f07001e;
    public static final int result=0x7f07001f;
    public static final int condition=0x7f070020;
    /**
     * upgrade is 0x7f070026 although it is declared before consume at 0x7f070021; only the values
     * matter, not the order of declaration.
     */
    public static final int upgrade=0x7f070026;
    public static final int consume=0x7f070021;
    public static final int consumeTime=0x7f070022;
    public static final int study=0x7f070023;
    public static final int cancel=0x7f070024;
    public static final int fast=0x7f070025;
    public static final int baizhan_description=0x7f070028;
    public static final int yongchuang=0x7f070027;
    /**
     * loginName, loginPswd and loginWord take 0x7f07000a–0x7f07000c, between login_last_server and
     * buttonOK by value.
     */
    public static final int loginName=0x7f07000a;
    public static final int loginPswd=0x7f07000b;
    public static final int loginWord=0x7f07000c;
    public static final int share_msg=0x7f07002a;
    public static final int title_activity_app_version=0x7f070029;
    public static final int share_friend_desc=0x7f07002b;
    public static final int share_friend_title=0x7f07002c;
}
