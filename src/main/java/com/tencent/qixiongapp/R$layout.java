/*
 * Resource ids of the app's 159 layouts, for setContentView or LayoutInflater.inflate. The
 * activities here use power_choice_activity, power_info_show and government_activity. Values rise
 * by one from 0x7f030000 to 0x7f03009e in alphabetical order of the field names, so a field's
 * place in this list gives its value.
 */
package com.tencent.qixiongapp;

public final class R$layout {
    /**
     * The low 16 bits are the entry index: about is 0, and power_choice_activity at 0x7f03007c is
     * 124. Refer to these by field name; the numbers only mean something together with the
     * resource table packaged with the app.
     */
    public static final int about=0x7f030000;
    public static final int account_login=0x7f030001;
    /**
     * The 35 activity_ layouts take 0x7f030002 through 0x7f030024.
     */
    public static final int activity_active_detail=0x7f030002;
    public static final int activity_alliance_index=0x7f030003;
    public static final int activity_app_version=0x7f030004;
    public static final int activity_baizhan=0x7f030005;
    public static final int activity_baizhan_hall=0x7f030006;
    public static final int activity_barracks=0x7f030007;
    public static final int activity_boss=0x7f030008;
    public static final int activity_building_management=0x7f030009;
    public static final int activity_challenge=0x7f03000a;
    public static final int activity_codepage=0x7f03000b;
    public static final int activity_config_army=0x7f03000c;
    public static final int activity_declare_war_notice=0x7f03000d;
    public static final int activity_enrollment=0x7f03000e;
    public static final int activity_expedition=0x7f03000f;
    public static final int activity_farm=0x7f030010;
    public static final int activity_frost_valley=0x7f030011;
    public static final int activity_general_level_page=0x7f030012;
    public static final int activity_gift=0x7f030013;
    public static final int activity_government_julingdan=0x7f030014;
    public static final int activity_heroset=0x7f030015;
    public static final int activity_hospital=0x7f030016;
    public static final int activity_huiwu=0x7f030017;
    public static final int activity_hurt_ranking=0x7f030018;
    public static final int activity_login=0x7f030019;
    public static final int activity_main_city=0x7f03001a;
    public static final int activity_relics_fight=0x7f03001b;
    public static final int activity_seed=0x7f03001c;
    public static final int activity_select_general=0x7f03001d;
    public static final int activity_select_jing_xiang=0x7f03001e;
    public static final int activity_select_server=0x7f03001f;
    public static final int activity_select_target=0x7f030020;
    public static final int activity_splash=0x7f030021;
    public static final int activity_task=0x7f030022;
    public static final int activity_tavern=0x7f030023;
    public static final int activity_xiulian=0x7f030024;
    public static final int army_type_dropdown_item=0x7f030025;
    public static final int army_type_item=0x7f030026;
    /**
     * Sorted by spelling, this name follows army_type_item at 0x7f030027 instead of joining the
     * activity_ run.
     */
    public static final int avtivity_pay_webview=0x7f030027;
    public static final int baizhan_hall_msg_item=0x7f030028;
    public static final int barracks_army_item=0x7f030029;
    public static final int barracks_army_spinner=0x7f03002a;
    public static final int base_action_bar=0x7f03002b;
    public static final int base_sub_fragment=0x7f03002c;
    public static final int base_tab_activity=0x7f03002d;
    public static final int building_detail_item=0x7f03002e;
    public static final int cas_army_grid_item=0x7f03002f;
    public static final int challenge_autocombat_config=0x7f030030;
    public static final int challenge_stop_wipe=0x7f030031;
    public static final int chonglou_ranking_list_item=0x7f030032;
    public static final int codepage=0x7f030033;
    public static final int colored_textview=0x7f030034;
    public static final int config_army_item=0x7f030035;
    public static final int cross_level=0x7f030036;
    public static final int cross_level_item=0x7f030037;
    public static final int custom_select_dialog_item=0x7f030038;
    public static final int default_general_item=0x7f030039;
    public static final int default_upgrade_list_item=0x7f03003a;
    public static final int devlock_check=0x7f03003b;
    public static final int devlock_verify=0x7f03003c;
    public static final int devprotect=0x7f03003d;
    /**
     * The 13 dialog_ layouts run 0x7f03003e–0x7f03004a, and the four dlg_ layouts follow at
     * 0x7f03004b–0x7f03004e, because the two prefixes sort into separate runs.
     */
    public static final int dialog_building_cancel=0x7f03003e;
    public static final int dialog_buy_luck_ticket=0x7f03003f;
    public static final int dialog_buy_no_war=0x7f030040;
    public static final int dialog_challenge_fast_wipe=0x7f030041;
    public static final int dialog_challenge_use_item=0x7f030042;
    public static final int dialog_crosslevel_back=0x7f030043;
    public static final int dialog_fast_query=0x7f030044;
    public static final int dialog_honor_finish=0x7f030045;
    public static final int dialog_medic_point=0x7f030046;
    public static final int dialog_random_event=0x7f030047;
    public static final int dialog_reversal_chonglou=0x7f030048;
    public static final int dialog_use_luban=0x7f030049;
    public static final int dialog_xinyue_hotline=0x7f03004a;
    public static final int dlg_app_upgrade=0x7f03004b;
    public static final int dlg_cross_level=0x7f03004c;
    public static final int dlg_input_number=0x7f03004d;
    public static final int dlg_reget_julingdan=0x7f03004e;
    public static final int donate=0x7f03004f;
    public static final int dropdown_edit=0x7f030050;
    public static final int dropdown_list=0x7f030051;
    public static final int dropdown_list_item=0x7f030052;
    public static final int enrollment_listview_item=0x7f030053;
    public static final int expedition_general_item=0x7f030054;
    /**
     * The 14 fragment_ layouts occupy 0x7f030055–0x7f030062.
     */
    public static final int fragment_active=0x7f030055;
    public static final int fragment_chonglou=0x7f030056;
    public static final int fragment_daily=0x7f030057;
    public static final int fragment_friends_farm=0x7f030058;
    public static final int fragment_general_level_page_listview=0x7f030059;
    public static final int fragment_growup=0x7f03005a;
    public static final int fragment_heroset=0x7f03005b;
    public static final int fragment_honor=0x7f03005c;
    public static final int fragment_kill_general_section_listview_item=0x7f03005d;
    public static final int fragment_moon_of_frost_listview_item=0x7f03005e;
    public static final int fragment_myfarm=0x7f03005f;
    public static final int fragment_outsidehelp=0x7f030060;
    public static final int fragment_realize=0x7f030061;
    public static final int fragment_xiulian=0x7f030062;
    /**
     * Seven frost_ layouts take 0x7f030063–0x7f030069, while activity_frost_valley sorts apart at
     * 0x7f030011.
     */
    public static final int frost_continue_attack_dialog=0x7f030063;
    public static final int frost_continue_attack_succeded=0x7f030064;
    public static final int frost_fragment_item=0x7f030065;
    public static final int frost_one_challenge_dialog=0x7f030066;
    public static final int frost_passed_level_award=0x7f030067;
    public static final int frost_spinner_item=0x7f030068;
    public static final int frost_valley_general_item=0x7f030069;
    public static final int gift_item=0x7f03006a;
    /**
     * government_activity is the layout PvpPveActivity sets for both its PVP and its PVE mode.
     */
    public static final int government_activity=0x7f03006b;
    public static final int government_item=0x7f03006c;
    public static final int hos_list_item=0x7f03006d;
    public static final int hurt_ranking_award_item=0x7f03006e;
    public static final int hurt_ranking_item=0x7f03006f;
    public static final int kill_general_dialog=0x7f030070;
    public static final int last_login_server_item=0x7f030071;
    public static final int lingwu_hero_list_item=0x7f030072;
    public static final int lingwu_model_dialog=0x7f030073;
    public static final int lingwu_model_dialog_item=0x7f030074;
    public static final int main_city_rebuild_dialog=0x7f030075;
    public static final int module_gridview_item=0x7f030076;
    public static final int moon_of_frost_dialog=0x7f030077;
    public static final int new_base_actionbar=0x7f030078;
    public static final int outsidehelp_list_item=0x7f030079;
    public static final int personal_military_activity=0x7f03007a;
    public static final int personal_military_item=0x7f03007b;
    /**
     * power_choice_activity and power_info_show are the layouts set by PowerChoiceActivity and
     * PowerInfoActivity; power_info_show sorts after power_info_item, at 0x7f03007f.
     */
    public static final int power_choice_activity=0x7f03007c;
    public static final int power_choice_item=0x7f03007d;
    public static final int power_info_item=0x7f03007e;
    public static final int power_info_show=0x7f03007f;
    public static final int pvp_pve_item=0x7f030080;
    public static final int random_event_list_item=0x7f030081;
    public static final int random_events=0x7f030082;
    public static final int ranking_list_bg=0x7f030083;
    public static final int relics_fight_listview_item=0x7f030084;
    public static final int seed_gridview_item=0x7f030085;
    public static final int select_general_item=0x7f030086;
    public static final int select_target_item=0x7f030087;
    /**
     * Both silde_listview_ names come before sildemenu_main_city, because the underscore (0x5F)
     * sorts before the letter m (0x6D).
     */
    public static final int silde_listview_header=0x7f030088;
    public static final int silde_listview_item=0x7f030089;
    public static final int sildemenu_main_city=0x7f03008a;
    /**
     * Ten task_ layouts fill 0x7f03008b–0x7f030094.
     */
    public static final int task_active_can_get_item=0x7f03008b;
    public static final int task_active_group_title=0x7f03008c;
    public static final int task_active_normal_item=0x7f03008d;
    public static final int task_daily_item=0x7f03008e;
    public static final int task_growup_child=0x7f03008f;
    public static final int task_growup_container=0x7f030090;
    public static final int task_growup_group=0x7f030091;
    public static final int task_growup_group_title=0x7f030092;
    public static final int task_honor_award_item=0x7f030093;
    public static final int task_honor_task_item=0x7f030094;
    public static final int tavern_list_item=0x7f030095;
    public static final int test=0x7f030096;
    public static final int toast_challenge_result=0x7f030097;
    public static final int toast_no_sycee_dialog=0x7f030098;
    public static final int use_item=0x7f030099;
    /**
     * The five xiulian_ layouts end the range; xiulian_model_dialog_item, 0x7f03009e, is entry
     * 158, one less than the count of 159.
     */
    public static final int xiulian_dialog=0x7f03009a;
    public static final int xiulian_dialog_item=0x7f03009b;
    public static final int xiulian_hero_list_item=0x7f03009c;
    public static final int xiulian_model_dialog=0x7f03009d;
    public static final int xiulian_model_dialog_item=0x7f03009e;
}
