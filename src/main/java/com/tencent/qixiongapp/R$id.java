/*
 * Maps each view identifier name to a fixed int value, so Java code can refer to views by name
 * instead of by number. The values are of the kind that Android's findViewById(int) calls take.
 * Every field is a public static final int with a literal initializer, which makes each one a
 * compile-time constant. The Java compiler copies that number into any class that reads the field,
 * so those classes keep the old value until they are recompiled. No field depends on another, and
 * nothing here runs or holds mutable state, so reading them in any order is equivalent.
 */
package com.tencent.qixiongapp;

/**
 * The class is final and holds only constants, so it is never subclassed and never needs an
 * instance; code reads fields as R$id.name. Fields are listed by name rather than by value, so a
 * field's position in this list says nothing about its number.
 */
public final class R$id
{
  /**
   * SMSCode sits in a run of consecutive values with sendSMS (2131034529), verifySMS (2131034530),
   * this field (2131034531), resendSMS (2131034532), textview1 (2131034533), textview2
   * (2131034534), mbMobile (2131034535) and startVerify (2131034536). Upper-case S orders before
   * lower-case letters, which is why it comes before act.
   */
  public static final int SMSCode = 2131034531;
  /**
   * act (2131034223) and act_tx (2131034222) sit next to each other in value but far from the
   * act_container group below. The shared prefix therefore does not put values in one block.
   */
  public static final int act = 2131034223;
  public static final int act_action = 2131034376;
  public static final int act_black = 2131034377;
  /**
   * The act_container group runs container 2131034370, cover 371, title 372, time 373, desc 374,
   * tips 375, action 376, black 377. The login_ group (358 to 363) and today_ group (364 to 369)
   * have the same container, cover, title, desc, action, black pattern, minus time and tips.
   */
  public static final int act_container = 2131034370;
  public static final int act_cover = 2131034371;
  public static final int act_desc = 2131034374;
  public static final int act_time = 2131034373;
  public static final int act_tips = 2131034375;
  public static final int act_title = 2131034372;
  public static final int act_tx = 2131034222;
  public static final int action = 2131034637;
  public static final int action_enter = 2131034636;
  public static final int action_settings = 2131034854;
  public static final int action_status_chn = 2131034810;
  public static final int action_tx = 2131034213;
  /**
   * The active_detail_ fields are consecutive: name 2131034135, get 136, time 137, guide 138, dex
   * 139, gift 140. Their name order here (dex, get, gift, guide, name, time) differs from that
   * value order.
   */
  public static final int active_detail_dex = 2131034139;
  public static final int active_detail_get = 2131034136;
  public static final int active_detail_gift = 2131034140;
  public static final int active_detail_guide = 2131034138;
  public static final int active_detail_name = 2131034135;
  public static final int active_detail_time = 2131034137;
  public static final int active_group_flag = 2131034821;
  public static final int active_group_title = 2131034820;
  public static final int active_list = 2131034627;
  public static final int active_name = 2131034822;
  public static final int actived_get = 2131034819;
  public static final int actived_name = 2131034818;
  public static final int activity_enrollment_listview = 2131034307;
  public static final int activity_relics_fight_is_enrollment = 2131034433;
  public static final int activity_relics_fight_listview = 2131034434;
  public static final int add_award = 2131034400;
  public static final int add_exprience = 2131034261;
  public static final int agile = 2131034202;
  public static final int agl = 2131034848;
  /**
   * The alliance_index_ fields fill 2131034141 through 2131034168 without a gap, as one block of
   * 28 values. It opens with name 141, number 142, honor 143, level 144, ranking 145, city 146,
   * build_value 147, catilla 148, btn_donate 149 and ends with the two btn_business fields at 167
   * and 168.
   */
  public static final int alliance_index_btn_business = 2131034167;
  public static final int alliance_index_btn_business_onekey = 2131034168;
  public static final int alliance_index_btn_donate = 2131034149;
  public static final int alliance_index_btn_get_welfare = 2131034152;
  public static final int alliance_index_btn_pray = 2131034159;
  public static final int alliance_index_btn_pray_onekey = 2131034160;
  public static final int alliance_index_build_value = 2131034147;
  /**
   * The business fields mirror the pray fields eight values lower. is_unable 161 matches 153,
   * is_able_number 162 matches 154, number 163 matches 155, max_number 164 matches 156,
   * is_able_time 165 matches is_able_needed 157, time 166 matches needed 158, btn_business 167
   * matches btn_pray 159, onekey 168 matches 160.
   */
  public static final int alliance_index_business_is_able_number = 2131034162;
  public static final int alliance_index_business_is_able_time = 2131034165;
  public static final int alliance_index_business_is_unable = 2131034161;
  public static final int alliance_index_business_max_number = 2131034164;
  public static final int alliance_index_business_number = 2131034163;
  public static final int alliance_index_business_time = 2131034166;
  public static final int alliance_index_catilla = 2131034148;
  public static final int alliance_index_city = 2131034146;
  public static final int alliance_index_contribution_needed = 2131034150;
  public static final int alliance_index_contribution_onwer = 2131034151;
  public static final int alliance_index_honor = 2131034143;
  public static final int alliance_index_level = 2131034144;
  public static final int alliance_index_name = 2131034141;
  public static final int alliance_index_number = 2131034142;
  /**
   * The pray fields run is_unable 2131034153, is_able_number 154, number 155, max_number 156,
   * is_able_needed 157, needed 158, then btn_pray 159 and btn_pray_onekey 160. So each button
   * value sits directly after the two needed values.
   */
  public static final int alliance_index_pray_is_able_needed = 2131034157;
  public static final int alliance_index_pray_is_able_number = 2131034154;
  public static final int alliance_index_pray_is_unable = 2131034153;
  public static final int alliance_index_pray_max_number = 2131034156;
  public static final int alliance_index_pray_needed = 2131034158;
  public static final int alliance_index_pray_number = 2131034155;
  public static final int alliance_index_ranking = 2131034145;
  public static final int area_name = 2131034457;
  public static final int area_num = 2131034440;
  /**
   * army_ fields are spread widely: army_grid 2131034212, army_list 2131034290, army_item_name 485
   * and army_item_num 486, army_num 521, army_kind 731, army_name 809. Only the two army_item_
   * fields are adjacent.
   */
  public static final int army_grid = 2131034212;
  public static final int army_item_name = 2131034485;
  public static final int army_item_num = 2131034486;
  public static final int army_kind = 2131034731;
  public static final int army_list = 2131034290;
  public static final int army_name = 2131034809;
  public static final int army_num = 2131034521;
  /**
   * atk (2131034846), def (2131034847, declared below) and agl (2131034848, declared above) form
   * one consecutive run. career_id 844 and chartr_id 845 sit directly before it. This run is
   * separate from the attack/defence group.
   */
  public static final int atk = 2131034846;
  public static final int atk_power = 2131034257;
  /**
   * attack 2131034199, defence 200, hp 201, agile 202, moveRange 203, attackRange 204 and mobility
   * 205 are consecutive. They are distinct ids from atk, def and agl, so code must pick one set or
   * the other by name; the two cannot stand in for each other.
   */
  public static final int attack = 2131034199;
  public static final int attackRange = 2131034204;
  public static final int auto_army = 2131034231;
  public static final int auto_challenge = 2131034509;
  public static final int auto_combat_1 = 2131034275;
  public static final int auto_select = 2131034443;
  public static final int auto_supply = 2131034488;
  public static final int auto_treat = 2131034487;
  public static final int avoid_war_ways = 2131034297;
  public static final int award = 2131034721;
  public static final int award_list = 2131034405;
  public static final int award_status = 2131034327;
  /**
   * The baizhan_ block is gridview 2131034187, auto 188, change 189, challenge 190. It is preceded
   * by baizhan_hall_other_msg 181, level 182, wind_times_tx 183, wind_times 184,
   * challenge_times_tx 185, challenge_times 186. In those pairs the _tx field always sits one
   * below its partner.
   */
  public static final int baizhan_auto = 2131034188;
  public static final int baizhan_challenge = 2131034190;
  public static final int baizhan_change = 2131034189;
  public static final int baizhan_gridview = 2131034187;
  public static final int baizhan_hall_other_msg = 2131034181;
  public static final int boss_award = 2131034219;
  /**
   * left 2131034112, top 113, right 114, bottom 115, start 116 and end 117 are the six lowest
   * values in the class. The highest is action_settings at 2131034854.
   */
  public static final int bottom = 2131034115;
  public static final int bronze_num = 2131034668;
  public static final int broze_tv = 2131034607;
  /**
   * The btn_ prefix groups names only. For example, btn_back is 2131034511, btn_challenge
   * 2131034218 and btn_yes 2131034779, so buttons cannot be found by scanning a numeric range.
   */
  public static final int btnAction = 2131034767;
  public static final int btnCode = 2131034287;
  public static final int btnEnter = 2131034736;
  public static final int btn_action_cancel = 2131034484;
  public static final int btn_action_faster = 2131034525;
  public static final int btn_action_upgrade = 2131034483;
  public static final int btn_action_use = 2131034239;
  public static final int btn_add_recover_rate = 2131034349;
  public static final int btn_attack_confirm = 2131034724;
  public static final int btn_attack_exit = 2131034725;
  public static final int btn_award = 2131034217;
  public static final int btn_back = 2131034511;
  public static final int btn_cancelall = 2131034691;
  public static final int btn_challenge = 2131034218;
  public static final int btn_confirm = 2131034539;
  public static final int btn_eroll_config_army = 2131034647;
  public static final int btn_eroll_leave = 2131034646;
  public static final int btn_eroll_select = 2131034648;
  public static final int btn_event_no = 2131034785;
  public static final int btn_event_yes = 2131034784;
  public static final int btn_exit = 2131034540;
  public static final int btn_expedition = 2131034323;
  public static final int btn_expedition_target = 2131034311;
  /**
   * The expeditions fields sit inside a consecutive run from activity_enrollment_listview
   * 2131034307 to btn_expedition 2131034323. The run includes tvCurrentForce 308, exp_radioGroup
   * 314, rdio_fighting 315, rdio_single_combat 316, expGeneral_gridview 319, then configArmy_auto
   * 320, general_change 321, treat 322.
   */
  public static final int btn_expeditions_configArmy_auto = 2131034320;
  public static final int btn_expeditions_general_change = 2131034321;
  public static final int btn_expeditions_treat = 2131034322;
  /**
   * The frost fields form the run orientation_left 2131034335, frost_view_pager 336,
   * orientation_right 337, frost_radioGroup 338, btn_frost_attack 339, radio_sample 340,
   * radio_hard 341, btn_frost_continue_attack 342, frost_valley_gridview 343. After that come
   * configArmy_auto 344, general_change 345 and treat 346, in the same last-three order as the
   * expeditions buttons.
   */
  public static final int btn_frost_attack = 2131034339;
  public static final int btn_frost_attack_successed_confirm = 2131034714;
  public static final int btn_frost_configArmy_auto = 2131034344;
  public static final int btn_frost_continue_attack = 2131034342;
  public static final int btn_frost_general_change = 2131034345;
  public static final int btn_frost_treat = 2131034346;
  public static final int btn_general_change = 2131034505;
  public static final int btn_get = 2131034216;
  public static final int btn_get_award = 2131034326;
  public static final int btn_get_frost_passed_award = 2131034727;
  public static final int btn_lucky = 2131034788;
  public static final int btn_menu = 2131034411;
  public static final int btn_no_sycee_cancel = 2131034851;
  public static final int btn_passed_cancel = 2131034728;
  public static final int btn_pay = 2131034412;
  public static final int btn_selectall = 2131034690;
  public static final int btn_yes = 2131034779;
  public static final int buff_tx = 2131034215;
  public static final int building_gridview = 2131034432;
  public static final int building_queue_icon = 2131034237;
  public static final int building_queue_time = 2131034240;
  public static final int building_queue_tx = 2131034236;
  /**
   * button1 (2131034170) and button2 (2131034171) follow webView1 (2131034169) directly. Their
   * numeric suffix matches their value order, which is not true of every numbered name here.
   */
  public static final int button1 = 2131034170;
  public static final int button2 = 2131034171;
  public static final int buy_point = 2131034391;
  public static final int cancel = 2131034445;
  public static final int cancel_all = 2131034444;
  public static final int career_id = 2131034844;
  public static final int career_name = 2131034808;
  public static final int cash = 2131034561;
  public static final int cash_layout = 2131034422;
  public static final int castle_list = 2131034291;
  public static final int challeng_time = 2131034329;
  /**
   * The challenge_ controls are change 2131034270, treat 271, auto 272, challenge 273, filpper
   * 274. They follow general_gridview 269 and precede auto_combat_1 275, so that whole stretch is
   * consecutive.
   */
  public static final int challenge = 2131034815;
  public static final int challenge_auto = 2131034272;
  public static final int challenge_challenge = 2131034273;
  public static final int challenge_change = 2131034270;
  public static final int challenge_filpper = 2131034274;
  /**
   * challenge_state_id (2131034248) and challenge_state_id2 (2131034259) differ by eleven. The
   * suffix 2 names a second field with its own value, not an offset from the first.
   */
  public static final int challenge_state_id = 2131034248;
  public static final int challenge_state_id2 = 2131034259;
  public static final int challenge_times = 2131034186;
  public static final int challenge_times_tx = 2131034185;
  public static final int challenge_treat = 2131034271;
  public static final int change = 2131034450;
  public static final int chartr_id = 2131034845;
  public static final int check = 2131034744;
  public static final int checkBox1 = 2131034409;
  public static final int checkBox2 = 2131034410;
  public static final int checkBoxAutoTreat = 2131034568;
  public static final int check_rst = 2131034528;
  public static final int chicken_btn = 2131034643;
  public static final int chicken_container = 2131034678;
  public static final int chicken_level = 2131034680;
  public static final int chicken_tx = 2131034642;
  public static final int city_building_iv = 2131034761;
  public static final int city_building_tx = 2131034762;
  public static final int city_list_view = 2131034817;
  public static final int close = 2131034132;
  public static final int code = 2131034284;
  public static final int config = 2131034451;
  public static final int confirm = 2131034441;
  public static final int consumes = 2131034481;
  public static final int container = 2131034830;
  public static final int continue_attack_confirm = 2131034711;
  public static final int continue_attack_exit = 2131034712;
  public static final int copper_num = 2131034669;
  public static final int copper_tv = 2131034612;
  public static final int copyrightone = 2131034130;
  public static final int copyrighttow = 2131034131;
  public static final int country = 2131034759;
  public static final int cover = 2131034172;
  public static final int curr_hero_num = 2131034465;
  /**
   * curr_list (2131034446) is adjacent to cancel_all 444 and cancel 445 below it and to save_ids
   * 447, temp_list 448, medicine 449, change 450 and config 451 above it.
   */
  public static final int curr_list = 2131034446;
  public static final int date = 2131034403;
  public static final int def = 2131034847;
  public static final int defence = 2131034200;
  public static final int def_army_type = 2131034249;
  public static final int deleteBtn = 2131034617;
  public static final int desc = 2131034317;
  public static final int desc_tx = 2131034214;
  public static final int destination = 2131034769;
  public static final int detail_icon = 2131034522;
  public static final int detail_name = 2131034477;
  public static final int dis_num = 2131034670;
  /**
   * The donate_ fields come in consecutive blocks of five per resource: food 2131034590 to 594,
   * wood 595 to 599, stone 600 to 604, broze 605 to 609, copper 610 to 614. Within each block the
   * order is img, etv, plain tv, donate tv, btn. For example, food runs img 590, etv 591, food_tv
   * 592, donate_food_tv 593, btn 594.
   */
  public static final int donate_broze_btn = 2131034609;
  public static final int donate_broze_etv = 2131034606;
  public static final int donate_broze_img = 2131034605;
  public static final int donate_broze_tv = 2131034608;
  public static final int donate_copper_btn = 2131034614;
  public static final int donate_copper_etv = 2131034611;
  public static final int donate_copper_img = 2131034610;
  public static final int donate_copper_tv = 2131034613;
  public static final int donate_food_btn = 2131034594;
  public static final int donate_food_etv = 2131034591;
  public static final int donate_food_img = 2131034590;
  public static final int donate_food_tv = 2131034593;
  public static final int donate_stone_btn = 2131034604;
  public static final int donate_stone_etv = 2131034601;
  public static final int donate_stone_img = 2131034600;
  public static final int donate_stone_tv = 2131034603;
  public static final int donate_tvShowDonate = 2131034587;
  public static final int donate_wood_btn = 2131034599;
  public static final int donate_wood_etv = 2131034596;
  public static final int donate_wood_img = 2131034595;
  public static final int donate_wood_tv = 2131034598;
  public static final int downloadProgressBar = 2131034567;
  public static final int dropdown_button = 2131034616;
  public static final int dropdown_edittext = 2131034615;
  public static final int earn_integral = 2131034813;
  public static final int end = 2131034117;
  /**
   * enrollment_item_activity_ fields run image 2131034618, title 619, title_desc 620, number 621,
   * state 622, time_label 623, time 624, enrollbutton 625. general_level follows at 626, outside
   * this prefix.
   */
  public static final int enrollment_item_activity_enrollbutton = 2131034625;
  public static final int enrollment_item_activity_image = 2131034618;
  public static final int enrollment_item_activity_number = 2131034621;
  public static final int enrollment_item_activity_state = 2131034622;
  public static final int enrollment_item_activity_time = 2131034624;
  public static final int enrollment_item_activity_time_label = 2131034623;
  public static final int enrollment_item_activity_title = 2131034619;
  public static final int enrollment_item_activity_title_desc = 2131034620;
  public static final int ent = 2131034496;
  public static final int enter = 2131034178;
  public static final int eroll_gridview = 2131034645;
  public static final int et_input_times = 2131034702;
  public static final int eventDesc = 2131034783;
  public static final int eventName = 2131034782;
  public static final int exit = 2131034490;
  /**
   * exit_combat (2131034191) stands apart from exit_combat_1, _2 and _3 at 276, 278 and 280. Those
   * three are interleaved with wipe 277 and stop_combat 279, then followed by fast_wipe 281 and
   * stop_wipe 282.
   */
  public static final int exit_combat = 2131034191;
  public static final int exit_combat_1 = 2131034276;
  public static final int exit_combat_2 = 2131034278;
  public static final int exit_combat_3 = 2131034280;
  public static final int exp = 2131034268;
  public static final int expGeneral_gridview = 2131034319;
  public static final int exp_radioGroup = 2131034314;
  public static final int expandition_personnal_military = 2131034763;
  public static final int expedition = 2131034842;
  public static final int expeditionTarget = 2131034839;
  public static final int experience = 2131034748;
  public static final int exprience_get = 2131034266;
  public static final int exprience_get_tx = 2131034265;
  public static final int exprience_state = 2131034262;
  public static final int fast = 2131034545;
  public static final int fast_cash = 2131034537;
  public static final int fast_pay_point = 2131034538;
  /**
   * fast_type_zero through fast_type_four take 2131034549 to 553 in zero, one, two, three, four
   * order, with radiogroup_fast at 548 just before them. The list shows them in name order (four,
   * one, three, two, zero), so neither order can be read from the other.
   */
  public static final int fast_type_four = 2131034553;
  public static final int fast_type_one = 2131034550;
  public static final int fast_type_three = 2131034552;
  public static final int fast_type_two = 2131034551;
  public static final int fast_type_zero = 2131034549;
  public static final int fast_wipe = 2131034281;
  /**
   * The feed and pet fields sit in a consecutive run: chicken_container 678, feed_img 679,
   * chicken_level 680, feed_num 681, feed_chicken 682, pet_container 683, pet_img 684,
   * hunger_value 685, feed_pet 686, feed_pet_full 687.
   */
  public static final int feed_chicken = 2131034682;
  public static final int feed_img = 2131034679;
  public static final int feed_num = 2131034681;
  public static final int feed_pet = 2131034686;
  public static final int feed_pet_full = 2131034687;
  public static final int fight = 2131034776;
  public static final int fightValue = 2131034766;
  public static final int fight_kinfe = 2131034258;
  public static final int fight_power = 2131034719;
  public static final int fight_time = 2131034255;
  public static final int finish = 2131034840;
  public static final int first_line = 2131034586;
  public static final int food_curr_res_num = 2131034209;
  public static final int food_num = 2131034665;
  public static final int food_res_num = 2131034208;
  public static final int food_tv = 2131034592;
  public static final int fragment_listview = 2131034473;
  public static final int free_times_today = 2131034631;
  public static final int fresh_hotel_heros = 2131034466;
  public static final int frost_passed_level_award = 2131034726;
  public static final int frost_radioGroup = 2131034338;
  public static final int frost_valley_gridview = 2131034343;
  public static final int frost_view_pager = 2131034336;
  public static final int fuhao = 2131034773;
  public static final int gain_tx = 2131034829;
  public static final int gard_type = 2131034717;
  public static final int general_gridview = 2131034269;
  public static final int general_level = 2131034626;
  public static final int general_name = 2131034730;
  public static final int get = 2131034739;
  public static final int getaward = 2131034841;
  public static final int gift = 2131034835;
  public static final int give_award = 2131034689;
  public static final int give_award_tx = 2131034688;
  public static final int gold = 2131034544;
  public static final int goldLeaf = 2131034176;
  public static final int gold_curr_res_num = 2131034207;
  public static final int gold_res_num = 2131034206;
  public static final int goods_title = 2131034541;
  public static final int growup_desc = 2131034831;
  public static final int growup_gain = 2131034832;
  public static final int growup_status = 2131034833;
  public static final int harvest_num = 2131034672;
  public static final int harvest_res = 2131034673;
  public static final int hero_change = 2131034232;
  public static final int hero_grid = 2131034230;
  public static final int hero_jingxiang = 2131034401;
  public static final int hero_medical = 2131034233;
  public static final int hero_power = 2131034399;
  public static final int hire_hero = 2131034849;
  public static final int honorAward = 2131034838;
  public static final int hos_point = 2131034389;
  public static final int hospital_list = 2131034387;
  public static final int hospital_point = 2131034655;
  public static final int hours = 2131034752;
  public static final int hp = 2131034201;
  public static final int hp_status = 2131034520;
  public static final int hp_status_view = 2131034654;
  public static final int huiwu_gridview = 2131034402;
  public static final int huiwulogo = 2131034392;
  public static final int hunger_value = 2131034685;
  public static final int hunting_num = 2131034331;
  public static final int hurt = 2131034741;
  public static final int icon = 2131034476;
  public static final int icon_layout = 2131034413;
  public static final int idle_info = 2131034439;
  public static final int idx = 2131034740;
  public static final int imageView1 = 2131034406;
  public static final int image_prompt = 2131034283;
  public static final int img_changes_1 = 2131034252;
  public static final int img_changes_2 = 2131034253;
  public static final int img_changes_3 = 2131034254;
  public static final int img_changes_4 = 2131034518;
  public static final int img_cover = 2131034732;
  public static final int img_hero_icon = 2131034504;
  public static final int img_user = 2131034250;
  public static final int index = 2131034807;
  public static final int info_container = 2131034524;
  public static final int inputCode = 2131034286;
  public static final int inspire = 2131034221;
  public static final int inspire_btn = 2131034229;
  public static final int inspire_rb_gold = 2131034225;
  public static final int inspire_rb_tick = 2131034226;
  public static final int inspire_rdg = 2131034224;
  public static final int inspire_tx = 2131034220;
  public static final int integral = 2131034812;
  public static final int item_img = 2131034852;
  public static final int item_num = 2131034635;
  public static final int item_times_today = 2131034633;
  public static final int item_tv = 2131034729;
  public static final int item_tx = 2131034853;
  public static final int joinTimes = 2131034175;
  public static final int junGong = 2131034174;
  /**
   * The kill_general_listview_item_ fields are num 2131034657, name 658, address 659, enter 660.
   * The kill_general_title fields sit far lower at 350 to 353, and kill_general_listview itself is
   * at 644.
   */
  public static final int kill_general_listview = 2131034644;
  public static final int kill_general_listview_item_level_address = 2131034659;
  public static final int kill_general_listview_item_level_enter = 2131034660;
  public static final int kill_general_listview_item_level_name = 2131034658;
  public static final int kill_general_listview_item_level_num = 2131034657;
  public static final int kill_general_title = 2131034350;
  public static final int kill_general_title_btn = 2131034353;
  public static final int kill_general_title_free_time = 2131034351;
  public static final int kill_general_title_item_time = 2131034352;
  public static final int king = 2131034765;
  public static final int last_login_btn = 2131034742;
  public static final int last_login_server_list = 2131034453;
  public static final int layout = 2131034468;
  public static final int left = 2131034112;
  public static final int leve_img = 2131034715;
  public static final int level = 2131034182;
  public static final int level_spinner = 2131034471;
  public static final int level_status = 2131034333;
  public static final int level_title = 2131034716;
  public static final int limits = 2131034480;
  public static final int linearLayout1 = 2131034455;
  public static final int linearLayout2 = 2131034458;
  public static final int linearLayout3 = 2131034718;
  public static final int linearLayout4 = 2131034720;
  public static final int list = 2131034638;
  public static final int list_event = 2131034793;
  public static final int login = 2131034408;
  public static final int loginWidget = 2131034407;
  public static final int login_action = 2131034362;
  public static final int login_black = 2131034363;
  public static final int login_btn = 2131034460;
  public static final int login_container = 2131034358;
  public static final int login_cover = 2131034359;
  public static final int login_desc = 2131034361;
  public static final int login_title = 2131034360;
  public static final int logo = 2131034128;
  public static final int luckAndTypeOne = 2131034789;
  public static final int luckAndTypeTow = 2131034790;
  public static final int luckTipOne = 2131034787;
  public static final int luckTipTow = 2131034792;
  /**
   * mGetNum 2131034379, mBtnGet 380, textView3 381, mReGetNum 382 and mBtnReGet 383 are
   * consecutive, so textView3 falls between two m-prefixed fields.
   */
  public static final int mBtnGet = 2131034380;
  public static final int mBtnReGet = 2131034383;
  public static final int mCurCoordinate = 2131034300;
  public static final int mGetNum = 2131034379;
  public static final int mMoveCityStrategy = 2131034301;
  public static final int mMoveCityTokenNum = 2131034303;
  public static final int mNoWarNum = 2131034298;
  public static final int mNoticeText = 2131034306;
  /**
   * The two re-get groups are separate fields, not aliases. reGetMinus 569, reGetNumEdit 570,
   * reGetPlus 571, reGetLabel1 572, reGetMaxNum 573, reGetLabel3 574, reGetConfirm 575, reGetExit
   * 576. Then numEdit 577 and numMax 578. Then mReGetMaxNum 579, Minus 580, NumEdit 581, Plus 582,
   * IngotNum 583, Confirm 584, Exit 585.
   */
  public static final int mReGetConfirm = 2131034584;
  public static final int mReGetExit = 2131034585;
  public static final int mReGetIngotNum = 2131034583;
  public static final int mReGetMaxNum = 2131034579;
  public static final int mReGetMinus = 2131034580;
  public static final int mReGetNum = 2131034382;
  public static final int mReGetNumEdit = 2131034581;
  public static final int mReGetPlus = 2131034582;
  public static final int mUseMoveCityPolicy = 2131034302;
  public static final int mUseMoveCityToken = 2131034304;
  public static final int mUseNoWar = 2131034299;
  public static final int mWarMessage = 2131034294;
  /**
   * main_castle_ fields span 2131034414 (icon) to 431 (cash), with name_layout 419 and cash_layout
   * 422 falling inside that span. The resource counts food 426, wood 427, stone 428, bronze 429
   * and people 430 are adjacent.
   */
  public static final int main_castle_bronze = 2131034429;
  public static final int main_castle_cash = 2131034431;
  public static final int main_castle_country = 2131034415;
  public static final int main_castle_food = 2131034426;
  public static final int main_castle_icon = 2131034414;
  public static final int main_castle_level = 2131034416;
  public static final int main_castle_level_progress = 2131034425;
  public static final int main_castle_people = 2131034430;
  public static final int main_castle_stone = 2131034428;
  public static final int main_castle_user_cash = 2131034424;
  public static final int main_castle_user_honor = 2131034421;
  public static final int main_castle_user_honor_tx = 2131034420;
  public static final int main_castle_user_name = 2131034417;
  public static final int main_castle_user_paypoint = 2131034423;
  public static final int main_castle_user_rank = 2131034418;
  public static final int main_castle_wood = 2131034427;
  public static final int main_layout = 2131034515;
  public static final int make_all_empty = 2131034292;
  public static final int make_all_full = 2131034293;
  public static final int make_full = 2131034499;
  public static final int mbMobile = 2131034535;
  /**
   * mdContent 2131034118, mdMenu 119, md__content 120, md__menu 121, md__drawer 122,
   * mdActiveViewPosition 123, md__translationX 124 and md__translationY 125 are consecutive.
   * md__content and mdContent are different names and hold different values.
   */
  public static final int mdActiveViewPosition = 2131034123;
  public static final int mdContent = 2131034118;
  public static final int mdMenu = 2131034119;
  public static final int md__content = 2131034120;
  public static final int md__drawer = 2131034122;
  public static final int md__menu = 2131034121;
  public static final int md__translationX = 2131034124;
  public static final int md__translationY = 2131034125;
  public static final int medicine = 2131034449;
  public static final int middle = 2131034289;
  public static final int missionAward = 2131034837;
  public static final int missionTarget = 2131034836;
  public static final int mobility = 2131034205;
  public static final int module_back = 2131034234;
  public static final int module_logo = 2131034235;
  public static final int module_title = 2131034472;
  public static final int money = 2131034755;
  public static final int money_name = 2131034749;
  public static final int monster_power = 2131034256;
  /**
   * moon_of_frost_title 2131034354, time 355 and btn 356 sit directly after the kill_general_title
   * run (350 to 353). The moon_of_frost_item_ fields are at 661 to 664.
   */
  public static final int moon_of_frost_btn = 2131034356;
  public static final int moon_of_frost_item_award = 2131034663;
  public static final int moon_of_frost_item_condition = 2131034662;
  public static final int moon_of_frost_item_condition_enter = 2131034664;
  public static final int moon_of_frost_item_title = 2131034661;
  public static final int moon_of_frost_time = 2131034355;
  public static final int moon_of_frost_title = 2131034354;
  public static final int moveRange = 2131034203;
  public static final int my_integral = 2131034396;
  public static final int my_power = 2131034348;
  public static final int my_rank = 2131034395;
  public static final int my_ranking = 2131034398;
  public static final int my_weiwang = 2131034397;
  public static final int name = 2131034494;
  public static final int name_layout = 2131034419;
  public static final int name_level = 2131034811;
  public static final int need_cash = 2131034542;
  public static final int need_point = 2131034388;
  public static final int new_soldier = 2131034192;
  public static final int next_lv_desc = 2131034479;
  public static final int next_lv_num = 2131034478;
  public static final int next_round = 2131034180;
  public static final int noActiveNow = 2131034628;
  public static final int none_task = 2131034639;
  public static final int numEdit = 2131034577;
  public static final int numMax = 2131034578;
  public static final int numbers = 2131034437;
  /**
   * num_picker_sub (2131034195), num_picker (196) and num_picker_plus (197) are consecutive, with
   * soldier_type 194 before and train 198 after.
   */
  public static final int num_picker = 2131034196;
  public static final int num_picker_plus = 2131034197;
  public static final int num_picker_sub = 2131034195;
  public static final int offline_times = 2131034632;
  public static final int oneChallenge = 2131034777;
  public static final int onetime = 2131034778;
  public static final int option = 2131034768;
  public static final int orientation_left = 2131034335;
  public static final int orientation_right = 2131034337;
  public static final int part1 = 2131034700;
  public static final int part2 = 2131034704;
  public static final int part3 = 2131034710;
  public static final int pass_edit = 2131034134;
  public static final int pay_point = 2131034562;
  public static final int pet_container = 2131034683;
  public static final int pet_img = 2131034684;
  public static final int plus = 2131034438;
  public static final int plus_num = 2131034497;
  public static final int power = 2131034452;
  public static final int powerType = 2131034775;
  /**
   * The practice_ values rise normal 2131034695, advanced 696, gold 697, platinum 698, stop 699.
   * realize_start 692, realize_stop 693 and rule_one 694 precede them.
   */
  public static final int practice_advanced = 2131034696;
  public static final int practice_gold = 2131034697;
  public static final int practice_normal = 2131034695;
  public static final int practice_platinum = 2131034698;
  public static final int practice_stop = 2131034699;
  public static final int pre = 2131034656;
  public static final int progress = 2131034746;
  public static final int props = 2131034722;
  public static final int pv_conditon = 2131034781;
  public static final int pv_name = 2131034780;
  public static final int radioButton = 2131034774;
  public static final int radio_hard = 2131034341;
  public static final int radio_sample = 2131034340;
  public static final int radiogroup = 2131034555;
  public static final int radiogroup_fast = 2131034548;
  public static final int random_xy = 2131034758;
  public static final int rank_list = 2131034404;
  public static final int ranking_item_tv1 = 2131034491;
  public static final int ranking_item_tv2 = 2131034492;
  public static final int ranking_item_tv3 = 2131034493;
  public static final int ranking_list = 2131034630;
  public static final int rdio_fighting = 2131034315;
  public static final int rdio_single_combat = 2131034316;
  public static final int reGetConfirm = 2131034575;
  public static final int reGetExit = 2131034576;
  public static final int reGetLabel1 = 2131034572;
  public static final int reGetLabel3 = 2131034574;
  public static final int reGetMaxNum = 2131034573;
  public static final int reGetMinus = 2131034569;
  public static final int reGetNumEdit = 2131034570;
  public static final int reGetPlus = 2131034571;
  public static final int realize_start = 2131034692;
  public static final int realize_stop = 2131034693;
  public static final int rebuild_x = 2131034756;
  public static final int rebuild_y = 2131034757;
  public static final int refresh = 2131034285;
  /**
   * relics_fight_listview_item_ values run game 794, state 795, union_one 796, union_one_number
   * 797, union_two 798, union_two_number 799, union_one_btn 800, union_one_state 801,
   * union_two_btn 802, union_two_state 803. So the two unions' buttons and states are paired after
   * both numbers.
   */
  public static final int relics_fight_listview_item_game = 2131034794;
  public static final int relics_fight_listview_item_state = 2131034795;
  public static final int relics_fight_listview_item_union_one = 2131034796;
  public static final int relics_fight_listview_item_union_one_btn = 2131034800;
  public static final int relics_fight_listview_item_union_one_number = 2131034797;
  public static final int relics_fight_listview_item_union_one_state = 2131034801;
  public static final int relics_fight_listview_item_union_two = 2131034798;
  public static final int relics_fight_listview_item_union_two_btn = 2131034802;
  public static final int relics_fight_listview_item_union_two_number = 2131034799;
  public static final int relics_fight_listview_item_union_two_state = 2131034803;
  public static final int remainTime = 2131034770;
  public static final int remain_time = 2131034393;
  public static final int remaintime = 2131034747;
  public static final int reply_state = 2131034264;
  public static final int reply_state_btn = 2131034263;
  public static final int reply_state_tx = 2131034267;
  public static final int report = 2131034179;
  public static final int resendSMS = 2131034532;
  public static final int rewards_day = 2131034227;
  public static final int rewards_rank = 2131034228;
  public static final int right = 2131034114;
  public static final int rule_one = 2131034694;
  public static final int save_ids = 2131034447;
  public static final int scrollView1 = 2131034527;
  public static final int seed = 2131034671;
  public static final int seed_gridview = 2131034435;
  public static final int seed_icon = 2131034804;
  public static final int seed_name = 2131034805;
  public static final int seed_num = 2131034806;
  public static final int select_general_list = 2131034442;
  public static final int select_server_layout = 2131034454;
  public static final int select_target = 2131034394;
  public static final int selfLevel = 2131034173;
  public static final int selfRank = 2131034177;
  public static final int sendSMS = 2131034529;
  public static final int server_name = 2131034459;
  public static final int show_level = 2131034737;
  public static final int show_name = 2131034653;
  public static final int slidemenu_icon = 2131034816;
  public static final int small_cross_gridview = 2131034514;
  public static final int soldier_curr_res_num = 2131034211;
  public static final int soldier_img = 2131034470;
  public static final int soldier_res_num = 2131034210;
  public static final int soldier_type = 2131034194;
  public static final int spiner_select = 2131034334;
  public static final int start = 2131034116;
  public static final int startVerify = 2131034536;
  public static final int start_rebuild = 2131034760;
  public static final int state = 2131034260;
  public static final int status = 2131034745;
  public static final int stone_num = 2131034667;
  public static final int stone_tv = 2131034602;
  public static final int stop_combat = 2131034279;
  public static final int stop_stage = 2131034489;
  public static final int stop_wipe = 2131034282;
  public static final int subtract = 2131034436;
  public static final int switch_account_btn = 2131034461;
  public static final int tab_bar = 2131034241;
  /**
   * tab_zero 2131034324 and tab_one 325 are adjacent, but tab_two is 357, tab_three 463, tab_four
   * 464, tab_five 474 and tab_six 475. The tab_bar, tab_inside, tab_outside and tab_reserve_
   * fields occupy 241 to 246.
   */
  public static final int tab_five = 2131034474;
  public static final int tab_four = 2131034464;
  public static final int tab_inside = 2131034242;
  public static final int tab_one = 2131034325;
  public static final int tab_outside = 2131034243;
  public static final int tab_reserve_one = 2131034244;
  public static final int tab_reserve_three = 2131034246;
  public static final int tab_reserve_two = 2131034245;
  public static final int tab_six = 2131034475;
  public static final int tab_three = 2131034463;
  public static final int tab_two = 2131034357;
  public static final int tab_zero = 2131034324;
  public static final int tag_first = 2131034126;
  public static final int tag_second = 2131034127;
  public static final int take_action = 2131034827;
  public static final int target_list = 2131034462;
  public static final int task_act_point = 2131034824;
  public static final int task_group_title = 2131034834;
  public static final int task_honor = 2131034825;
  public static final int task_name = 2131034823;
  public static final int task_time = 2131034826;
  public static final int task_tx = 2131034828;
  public static final int tavern_cover = 2131034843;
  public static final int tavern_list = 2131034467;
  public static final int temp_list = 2131034448;
  public static final int text1 = 2131034519;
  /**
   * Java identifiers are case-sensitive, so textView1 (2131034378) and textview1 (2131034533) are
   * two different fields with two different values. textView1 to textView8 are 378, 456, 381, 588,
   * 589, 384, 385, 386, so the digit does not follow the value.
   */
  public static final int textView1 = 2131034378;
  public static final int textView2 = 2131034456;
  public static final int textView3 = 2131034381;
  public static final int textView4 = 2131034588;
  public static final int textView5 = 2131034589;
  public static final int textView6 = 2131034384;
  public static final int textView7 = 2131034385;
  public static final int textView8 = 2131034386;
  public static final int textview1 = 2131034533;
  public static final int textview2 = 2131034534;
  public static final int thingAction = 2131034735;
  public static final int thingName = 2131034733;
  public static final int thingTodo = 2131034734;
  public static final int tick = 2131034543;
  public static final int time = 2131034482;
  public static final int title = 2131034526;
  public static final int toast_result = 2131034850;
  public static final int today_action = 2131034368;
  public static final int today_black = 2131034369;
  public static final int today_container = 2131034364;
  public static final int today_cover = 2131034365;
  public static final int today_desc = 2131034367;
  public static final int today_title = 2131034366;
  public static final int top = 2131034113;
  public static final int topBar = 2131034288;
  public static final int top_bg = 2131034629;
  public static final int top_stage_id = 2131034634;
  public static final int total_medic = 2131034554;
  public static final int total_num = 2131034498;
  public static final int total_soldier = 2131034193;
  public static final int total_time = 2131034547;
  public static final int train = 2131034198;
  public static final int treat_all_hero = 2131034390;
  public static final int treat_hero = 2131034738;
  public static final int tree_btn = 2131034641;
  public static final int tree_container = 2131034674;
  public static final int tree_tx = 2131034640;
  /**
   * tv1 is 2131034332, tv2 328, tv3 330. Here too the suffix does not track the value; look fields
   * up by name, not by assumed numeric order.
   */
  public static final int tv1 = 2131034332;
  public static final int tv2 = 2131034328;
  public static final int tv3 = 2131034330;
  public static final int tvAwardList = 2131034318;
  public static final int tvCurrentForce = 2131034308;
  public static final int tvCurrentForceLevel = 2131034309;
  public static final int tvErolled = 2131034649;
  public static final int tvEventName = 2131034563;
  public static final int tvEventShow = 2131034565;
  public static final int tvExpHour = 2131034313;
  public static final int tvHour = 2131034650;
  public static final int tvLevelChart = 2131034310;
  public static final int tvMine = 2131034651;
  public static final int tvOneWayTitle = 2131034312;
  public static final int tvRes = 2131034564;
  public static final int tvSecond = 2131034652;
  public static final int tvXiaohao = 2131034566;
  /**
   * This stretch runs part1 700, tv_show_input_notice 701, et_input_times 702, tv_show_max_value
   * 703, part2 704, tv_show_pay_times 705, tv_free_challenge_times 706, tv_hunt_num 707,
   * tv_remain_challenge_times 708, tv_notice 709, part3 710. tv_attack_show_pay_times is 723.
   */
  public static final int tv_attack_show_pay_times = 2131034723;
  public static final int tv_challenge = 2131034251;
  public static final int tv_cur_cross_name = 2131034512;
  public static final int tv_cur_lanyard = 2131034513;
  public static final int tv_enemy_general = 2131034516;
  public static final int tv_fight = 2131034517;
  public static final int tv_free_challenge_times = 2131034706;
  public static final int tv_health = 2131034506;
  public static final int tv_hunt_num = 2131034707;
  public static final int tv_lanyard = 2131034507;
  public static final int tv_lucky_num = 2131034786;
  public static final int tv_lucky_num1 = 2131034791;
  public static final int tv_notice = 2131034709;
  public static final int tv_one_challage = 2131034508;
  public static final int tv_remain_challenge_times = 2131034708;
  public static final int tv_show_input_notice = 2131034701;
  public static final int tv_show_max_value = 2131034703;
  public static final int tv_show_pay_times = 2131034705;
  public static final int tv_show_result = 2131034713;
  public static final int tv_temp1 = 2131034347;
  public static final int tv_time = 2131034501;
  public static final int tv_time_left = 2131034500;
  public static final int tv_time_right = 2131034502;
  public static final int type = 2131034495;
  public static final int type_four = 2131034560;
  public static final int type_one = 2131034557;
  public static final int type_three = 2131034559;
  public static final int type_two = 2131034558;
  public static final int type_zero = 2131034556;
  public static final int uin_edit = 2131034133;
  public static final int unable = 2131034523;
  public static final int union = 2131034764;
  /**
   * Declared out of name order, between union and use_item_grid. Its value 2131034503 falls
   * between tv_time_right (2131034502) and img_hero_icon (2131034504).
   */
  public static final int a = 2131034503;
  public static final int use_item_grid = 2131034546;
  public static final int value = 2131034772;
  public static final int verifySMS = 2131034530;
  public static final int version = 2131034129;
  public static final int view = 2131034510;
  public static final int viewSwitcher = 2131034771;
  public static final int view_pager = 2131034247;
  public static final int view_switcher = 2131034238;
  public static final int war_extra_message = 2131034295;
  public static final int war_line1 = 2131034296;
  public static final int war_line2 = 2131034305;
  /**
   * The water_ fields (img 675, num 676, btn 677) follow tree_container 674 and precede
   * chicken_container 678. tree_tx 640, tree_btn 641, chicken_tx 642 and chicken_btn 643 form a
   * separate low run.
   */
  public static final int water_btn = 2131034677;
  public static final int water_img = 2131034675;
  public static final int water_num = 2131034676;
  public static final int webView = 2131034469;
  public static final int webView1 = 2131034169;
  public static final int win_lose = 2131034814;
  public static final int wind_times = 2131034184;
  public static final int wind_times_tx = 2131034183;
  public static final int wipe = 2131034277;
  public static final int wood_num = 2131034666;
  public static final int wood_tv = 2131034597;
  /**
   * xiaohao (2131034751) and tvXiaohao (2131034566) are unrelated values despite the shared word.
   * Because all ids are compile-time constants, two case labels using fields with equal values
   * would not compile, so values must stay distinct.
   */
  public static final int xiaohao = 2131034751;
  public static final int xiulian_item = 2131034743;
  /**
   * xiulian_list 2131034750, xiaohao 751, hours 752, xiulian_list_confirm 753 and
   * xiulian_list_cancel 754 are consecutive, with xiulian_item at 743. Since each value is inlined
   * into the classes that read it, changing one here needs those classes recompiled too.
   */
  public static final int xiulian_list = 2131034750;
  public static final int xiulian_list_cancel = 2131034754;
  public static final int xiulian_list_confirm = 2131034753;
}
