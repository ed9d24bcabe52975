package com.mirenex.rockfitness;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int push_up_in = 0x7f01002f;

    public static final int push_up_out = 0x7f010030;
  }

  public static final class attr {
    private attr() {}

    public static final int bottom_color = 0x7f03008a;

    public static final int has_more = 0x7f030232;

    public static final int is_single_choose = 0x7f030268;

    public static final int is_switch = 0x7f030269;

    public static final int item_count = 0x7f030288;

    public static final int items = 0x7f030289;

    public static final int lineColor = 0x7f0302e5;

    public static final int lineColor2 = 0x7f0302e6;

    public static final int lineIndexHeight2 = 0x7f0302e8;

    public static final int lineMaxHeight = 0x7f0302e9;

    public static final int lineMaxHeight2 = 0x7f0302ea;

    public static final int lineMidHeight = 0x7f0302eb;

    public static final int lineMidHeight2 = 0x7f0302ec;

    public static final int lineMinHeight = 0x7f0302ed;

    public static final int lineMinHeight2 = 0x7f0302ee;

    public static final int lineSpaceHeight2 = 0x7f0302ef;

    public static final int lineSpaceWidth = 0x7f0302f0;

    public static final int lineWidth = 0x7f0302f2;

    public static final int lineWidth2 = 0x7f0302f3;

    public static final int line_count = 0x7f0302f4;

    public static final int maxValue = 0x7f030344;

    public static final int maxValue2 = 0x7f030345;

    public static final int minValue = 0x7f030363;

    public static final int minValue2 = 0x7f030364;

    public static final int more_hint = 0x7f03036c;

    public static final int perValue = 0x7f0303c8;

    public static final int perValue2 = 0x7f0303c9;

    public static final int selectorValue = 0x7f030423;

    public static final int selectorValue2 = 0x7f030424;

    public static final int switch_hint = 0x7f0304ce;

    public static final int textColor = 0x7f03051c;

    public static final int textColor2 = 0x7f03051d;

    public static final int textMarginEnd2 = 0x7f03052b;

    public static final int textMarginTop = 0x7f03052c;

    public static final int textSize = 0x7f030531;

    public static final int textSize2 = 0x7f030532;

    public static final int title = 0x7f030556;
  }

  public static final class color {
    private color() {}

    public static final int Amber = 0x7f050000;

    public static final int Black = 0x7f050001;

    public static final int Blue = 0x7f050002;

    public static final int Blue_Grey = 0x7f050003;

    public static final int Brown = 0x7f050004;

    public static final int Cyan = 0x7f050005;

    public static final int Deep_Orange = 0x7f050006;

    public static final int Deep_Purple = 0x7f050007;

    public static final int Green = 0x7f050008;

    public static final int Grey = 0x7f050009;

    public static final int Grey100 = 0x7f05000a;

    public static final int Grey200 = 0x7f05000b;

    public static final int Grey300 = 0x7f05000c;

    public static final int Grey400 = 0x7f05000d;

    public static final int Grey50 = 0x7f05000e;

    public static final int Grey500 = 0x7f05000f;

    public static final int Grey600 = 0x7f050010;

    public static final int Grey700 = 0x7f050011;

    public static final int Grey800 = 0x7f050012;

    public static final int Grey900 = 0x7f050013;

    public static final int Indigo = 0x7f050014;

    public static final int Light_Blue = 0x7f050015;

    public static final int Light_Green = 0x7f050016;

    public static final int Lime = 0x7f050017;

    public static final int Orange = 0x7f050018;

    public static final int Pink = 0x7f050019;

    public static final int Purple = 0x7f05001a;

    public static final int Red = 0x7f05001b;

    public static final int Teal = 0x7f05001c;

    public static final int White = 0x7f05001d;

    public static final int Yellow = 0x7f05001e;

    public static final int bg_btn_blue = 0x7f050040;

    public static final int bg_btn_gray = 0x7f050041;

    public static final int bg_card_yellow = 0x7f050042;

    public static final int bg_fragment = 0x7f050043;

    public static final int bg_main = 0x7f050044;

    public static final int bg_main_yellow = 0x7f050045;

    public static final int bg_main_yellow_light = 0x7f050046;

    public static final int bg_splash = 0x7f050047;

    public static final int bg_tab_checked = 0x7f050048;

    public static final int bg_tab_un_checked = 0x7f050049;

    public static final int black = 0x7f05004a;

    public static final int bottom_blue = 0x7f05004b;

    public static final int bottom_green = 0x7f05004c;

    public static final int bottom_yellow = 0x7f05004d;

    public static final int colorPrimaryDark = 0x7f05005c;

    public static final int pg_1 = 0x7f050330;

    public static final int pg_2 = 0x7f050331;

    public static final int pg_3 = 0x7f050332;

    public static final int purple_200 = 0x7f05033b;

    public static final int purple_500 = 0x7f05033c;

    public static final int purple_700 = 0x7f05033d;

    public static final int shape_shadow = 0x7f050344;

    public static final int tag_bg = 0x7f05034b;

    public static final int tag_bg1 = 0x7f05034c;

    public static final int tag_bg2 = 0x7f05034d;

    public static final int tag_bg3 = 0x7f05034e;

    public static final int tag_txt = 0x7f05034f;

    public static final int tag_txt1 = 0x7f050350;

    public static final int tag_txt2 = 0x7f050351;

    public static final int tag_txt3 = 0x7f050352;

    public static final int teal_200 = 0x7f050353;

    public static final int teal_700 = 0x7f050354;

    public static final int tran = 0x7f050357;

    public static final int txt_1 = 0x7f050358;

    public static final int txt_2 = 0x7f050359;

    public static final int txt_3 = 0x7f05035a;

    public static final int txt_4 = 0x7f05035b;

    public static final int txt_5 = 0x7f05035c;

    public static final int txt_6 = 0x7f05035d;

    public static final int txt_7 = 0x7f05035e;

    public static final int txt_8 = 0x7f05035f;

    public static final int txt_9 = 0x7f050360;

    public static final int txt_black = 0x7f050361;

    public static final int txt_blue = 0x7f050362;

    public static final int txt_class_content = 0x7f050363;

    public static final int txt_deep_green = 0x7f050364;

    public static final int txt_divider = 0x7f050365;

    public static final int txt_error = 0x7f050366;

    public static final int txt_gold = 0x7f050367;

    public static final int txt_gray = 0x7f050368;

    public static final int txt_green = 0x7f050369;

    public static final int txt_hint = 0x7f05036a;

    public static final int txt_ob_start1 = 0x7f05036b;

    public static final int txt_ob_start2 = 0x7f05036c;

    public static final int txt_orange = 0x7f05036d;

    public static final int txt_privacy = 0x7f05036e;

    public static final int txt_red = 0x7f05036f;

    public static final int txt_tag4 = 0x7f050370;

    public static final int txt_white = 0x7f050371;

    public static final int txt_yellow = 0x7f050372;

    public static final int white = 0x7f05038c;
  }

    public static final class layout {
        private layout() {}

        public static final int activity_about = 2131558428;

        public static final int activity_account = 2131558429;

        public static final int activity_card_info = 2131558430;

        public static final int activity_class_detail = 2131558431;

        public static final int activity_content_manager = 2131558432;

        public static final int activity_course_plan = 2131558433;

        public static final int activity_done = 2131558434;

        public static final int activity_food_daily = 2131558435;

        public static final int activity_food_desc = 2131558436;

        public static final int activity_food_plan_detail = 2131558437;

        public static final int activity_interest = 2131558438;

        public static final int activity_login = 2131558439;

        public static final int activity_main = 2131558440;

        public static final int activity_my_class = 2131558441;

        public static final int activity_obactivity = 2131558442;

        public static final int activity_obend = 2131558443;

        public static final int activity_obsplash = 2131558444;

        public static final int activity_obstart = 2131558445;

        public static final int activity_pay = 2131558446;

        public static final int activity_pay2 = 2131558447;

        public static final int activity_personal_info = 2131558448;

        public static final int activity_plan = 2131558449;

        public static final int activity_plan_generation = 2131558450;

        public static final int activity_play = 2131558451;

        public static final int activity_practice_record = 2131558452;

        public static final int activity_privacy = 2131558453;

        public static final int activity_privacy_detail = 2131558454;

        public static final int activity_reset_pwd = 2131558455;

        public static final int activity_setting = 2131558456;

        public static final int activity_splash = 2131558457;

        public static final int activity_switch = 2131558458;

        public static final int activity_verify = 2131558459;

        public static final int dialog_avatar = 2131558477;

        public static final int dialog_bottom = 2131558478;

        public static final int dialog_camera_permission = 2131558479;

        public static final int dialog_del = 2131558480;

        public static final int dialog_exit = 2131558481;

        public static final int dialog_loading = 2131558482;

        public static final int dialog_login_privacy = 2131558483;

        public static final int dialog_pay_cancel = 2131558484;

        public static final int dialog_pay_closel = 2131558485;

        public static final int dialog_pay_finish = 2131558486;

        public static final int dialog_pay_privacy = 2131558487;

        public static final int dialog_play_skip = 2131558488;

        public static final int dialog_privacy = 2131558489;

        public static final int dialog_privacy_tip = 2131558490;

        public static final int dialog_re_ob = 2131558491;

        public static final int dialog_sex = 2131558492;

        public static final int dialog_skip = 2131558493;

        public static final int dialog_version = 2131558494;

        public static final int fragment_class = 2131558505;

        public static final int fragment_food = 2131558506;

        public static final int fragment_go = 2131558507;

        public static final int fragment_me = 2131558508;

        public static final int fragment_play = 2131558509;

        public static final int item_area2 = 2131558512;

        public static final int item_area3 = 2131558513;

        public static final int item_area_list1 = 2131558514;

        public static final int item_calendar = 2131558515;

        public static final int item_card_info = 2131558516;

        public static final int item_class_action = 2131558517;

        public static final int item_class_pop_action = 2131558518;

        public static final int item_food_detail = 2131558519;

        public static final int item_food_item = 2131558520;

        public static final int item_food_plan = 2131558521;

        public static final int item_home_3 = 2131558522;

        public static final int item_home_4 = 2131558523;

        public static final int item_home_col = 2131558524;

        public static final int item_home_like = 2131558525;

        public static final int item_home_page = 2131558526;

        public static final int item_home_row = 2131558527;

        public static final int item_my_class = 2131558528;

        public static final int item_plan_daily = 2131558529;

        public static final int item_plan_detail = 2131558530;

        public static final int item_record = 2131558531;

        public static final int item_record_list = 2131558532;

        public static final int item_sku = 2131558533;

        public static final int item_sku2 = 2131558534;

        public static final int item_user_card = 2131558535;

        public static final int layout_food_title = 2131558536;

        public static final int layout_food_un_login = 2131558537;

        public static final int layout_network_tip = 2131558538;

        public static final int layout_ob_head = 2131558539;

        public static final int layout_toast = 2131558540;

        public static final int ob_animation = 2131558616;

        public static final int ob_big_pager = 2131558617;

        public static final int ob_big_pager_item = 2131558618;

        public static final int ob_height = 2131558619;

        public static final int ob_img_select = 2131558620;

        public static final int ob_impetus = 2131558621;

        public static final int ob_list_img_title_desc_item = 2131558622;

        public static final int ob_list_img_title_item = 2131558623;

        public static final int ob_list_img_title_small_item = 2131558624;

        public static final int ob_pager = 2131558625;

        public static final int ob_pager_item = 2131558626;

        public static final int ob_practice_site = 2131558627;

        public static final int ob_queation = 2131558628;

        public static final int ob_select = 2131558629;

        public static final int ob_sex = 2131558630;

        public static final int ob_target = 2131558631;

        public static final int ob_target_item = 2131558632;

        public static final int ob_text = 2131558633;

        public static final int ob_weight = 2131558634;

        public static final int ob_weight_target = 2131558635;

        public static final int view_auto_other = 2131558651;

        public static final int view_bottom_tip1 = 2131558652;

        public static final int view_bottom_tip2 = 2131558653;

        public static final int view_choose = 2131558654;

        public static final int view_daily_page = 2131558655;

        public static final int view_food_detail = 2131558656;

        public static final int view_my_progress = 2131558657;

        public static final int view_time = 2131558658;

        public static final int view_title_bar = 2131558659;
    }

    public static final class menu {
        private menu() {}

        public static final int bottom_nav_menu = 2131689472;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int bg_course_done = 2131755008;

        public static final int bg_dialog_pay = 2131755009;

        public static final int bg_dialog_title = 2131755010;

        public static final int bg_dialog_title_pass = 2131755011;

        public static final int bg_dialog_version = 2131755012;

        public static final int bg_frag_food = 2131755013;

        public static final int bg_go_title = 2131755014;

        public static final int bg_interest_vip = 2131755015;

        public static final int bg_login = 2131755016;

        public static final int bg_me_contact = 2131755017;

        public static final int bg_me_title = 2131755018;

        public static final int bg_ob_finish = 2131755019;

        public static final int bg_ob_finish_pad = 2131755020;

        public static final int bg_ob_question = 2131755021;

        public static final int bg_pay2_title_female = 2131755022;

        public static final int bg_pay2_title_male = 2131755023;

        public static final int bg_pay_bottom = 2131755024;

        public static final int bg_pay_title_female = 2131755025;

        public static final int bg_pay_title_male = 2131755026;

        public static final int bg_pay_youhui = 2131755027;

        public static final int bg_splash = 2131755028;

        public static final int food_default_01 = 2131755029;

        public static final int food_default_02 = 2131755030;

        public static final int ic_area_1 = 2131755031;

        public static final int ic_area_2 = 2131755032;

        public static final int ic_area_bmi = 2131755033;

        public static final int ic_area_female = 2131755034;

        public static final int ic_area_male = 2131755035;

        public static final int ic_avatar = 2131755036;

        public static final int ic_back_black = 2131755037;

        public static final int ic_box_checked = 2131755038;

        public static final int ic_calorie = 2131755039;

        public static final int ic_calorie_gray = 2131755040;

        public static final int ic_check = 2131755041;

        public static final int ic_class_calorie = 2131755042;

        public static final int ic_class_level = 2131755043;

        public static final int ic_class_switch = 2131755044;

        public static final int ic_class_time = 2131755045;

        public static final int ic_clear = 2131755046;

        public static final int ic_clock = 2131755047;

        public static final int ic_close = 2131755048;

        public static final int ic_close_dialog = 2131755049;

        public static final int ic_close_sku = 2131755050;

        public static final int ic_course_done = 2131755051;

        public static final int ic_course_done_tip = 2131755052;

        public static final int ic_dialog_photo = 2131755053;

        public static final int ic_done_action = 2131755054;

        public static final int ic_done_calorie = 2131755055;

        public static final int ic_done_time = 2131755056;

        public static final int ic_empty = 2131755057;

        public static final int ic_feed_1 = 2131755058;

        public static final int ic_feed_1_check = 2131755059;

        public static final int ic_feed_2 = 2131755060;

        public static final int ic_feed_2_check = 2131755061;

        public static final int ic_feed_3 = 2131755062;

        public static final int ic_feed_3_check = 2131755063;

        public static final int ic_food_1 = 2131755064;

        public static final int ic_food_2 = 2131755065;

        public static final int ic_food_3 = 2131755066;

        public static final int ic_food_4 = 2131755067;

        public static final int ic_food_bg_vip = 2131755068;

        public static final int ic_food_item_1 = 2131755069;

        public static final int ic_food_item_2 = 2131755070;

        public static final int ic_food_item_3 = 2131755071;

        public static final int ic_food_item_4 = 2131755072;

        public static final int ic_food_more = 2131755073;

        public static final int ic_food_title = 2131755074;

        public static final int ic_food_title_more = 2131755075;

        public static final int ic_food_title_refresh = 2131755076;

        public static final int ic_food_title_right = 2131755077;

        public static final int ic_food_vip = 2131755078;

        public static final int ic_free = 2131755079;

        public static final int ic_go = 2131755080;

        public static final int ic_img = 2131755081;

        public static final int ic_info = 2131755082;

        public static final int ic_invisible = 2131755083;

        public static final int ic_item_checked = 2131755084;

        public static final int ic_item_uncheck = 2131755085;

        public static final int ic_launcher = 2131755086;

        public static final int ic_launcher_round = 2131755087;

        public static final int ic_left = 2131755088;

        public static final int ic_level = 2131755089;

        public static final int ic_level_check = 2131755090;

        public static final int ic_login_tip = 2131755091;

        public static final int ic_logo_txt = 2131755092;

        public static final int ic_logo_vip = 2131755093;

        public static final int ic_main_practice = 2131755094;

        public static final int ic_me_setting = 2131755095;

        public static final int ic_my_class = 2131755096;

        public static final int ic_my_start = 2131755097;

        public static final int ic_net_error = 2131755098;

        public static final int ic_ob_bg_part = 2131755099;

        public static final int ic_ob_checked = 2131755100;

        public static final int ic_ob_start_top = 2131755101;

        public static final int ic_ob_start_txt = 2131755102;

        public static final int ic_ob_unchecked = 2131755103;

        public static final int ic_off = 2131755104;

        public static final int ic_off_blue = 2131755105;

        public static final int ic_on = 2131755106;

        public static final int ic_on_blue = 2131755107;

        public static final int ic_pay2_desc = 2131755108;

        public static final int ic_pay_desc = 2131755109;

        public static final int ic_pay_new = 2131755110;

        public static final int ic_pay_success = 2131755111;

        public static final int ic_pay_vip = 2131755112;

        public static final int ic_pay_wx = 2131755113;

        public static final int ic_pay_zfb = 2131755114;

        public static final int ic_phone2 = 2131755115;

        public static final int ic_play_keep = 2131755116;

        public static final int ic_play_left = 2131755117;

        public static final int ic_play_pause = 2131755118;

        public static final int ic_play_play = 2131755119;

        public static final int ic_play_right = 2131755120;

        public static final int ic_radio_checked = 2131755121;

        public static final int ic_radio_uncheck = 2131755122;

        public static final int ic_right = 2131755123;

        public static final int ic_seek = 2131755124;

        public static final int ic_setting = 2131755125;

        public static final int ic_setting2 = 2131755126;

        public static final int ic_splash_bg = 2131755127;

        public static final int ic_splash_txt = 2131755128;

        public static final int ic_star = 2131755129;

        public static final int ic_star_check = 2131755130;

        public static final int ic_star_w = 2131755131;

        public static final int ic_start = 2131755132;

        public static final int ic_tab_food = 2131755133;

        public static final int ic_tab_food_check = 2131755134;

        public static final int ic_tab_go = 2131755135;

        public static final int ic_tab_go_check = 2131755136;

        public static final int ic_tab_me = 2131755137;

        public static final int ic_tab_me_check = 2131755138;

        public static final int ic_tab_play = 2131755139;

        public static final int ic_tab_play_check = 2131755140;

        public static final int ic_tag1 = 2131755141;

        public static final int ic_time = 2131755142;

        public static final int ic_time_gray = 2131755143;

        public static final int ic_tip_done = 2131755144;

        public static final int ic_tip_vip = 2131755145;

        public static final int ic_today = 2131755146;

        public static final int ic_uncheck = 2131755147;

        public static final int ic_user_checked = 2131755148;

        public static final int ic_vip_bg = 2131755149;

        public static final int ic_vip_card_more = 2131755150;

        public static final int ic_visible = 2131755151;

        public static final int ic_wx = 2131755152;

        public static final int ic_wx2 = 2131755153;

        public static final int ic_youhui_bottom_1 = 2131755154;

        public static final int ic_youhui_bottom_2 = 2131755155;

        public static final int ic_youhui_bottom_close = 2131755156;

        public static final int icon_back = 2131755157;

        public static final int icon_back_w = 2131755158;

        public static final int icon_more = 2131755159;

        public static final int icon_plan = 2131755160;

        public static final int icon_plan_area = 2131755161;

        public static final int icon_plan_class = 2131755162;

        public static final int icon_plan_female = 2131755163;

        public static final int icon_plan_karoli = 2131755164;

        public static final int icon_plan_male = 2131755165;

        public static final int icon_plan_plan = 2131755166;

        public static final int icon_plan_plan_pad = 2131755167;

        public static final int icon_plan_rida1 = 2131755168;

        public static final int icon_plan_rida2 = 2131755169;

        public static final int icon_plan_rida3 = 2131755170;

        public static final int icon_rate = 2131755171;

        public static final int logo = 2131755172;

        public static final int logo_black = 2131755173;

        public static final int logo_splash = 2131755174;

        public static final int ob9_hitground_female = 2131755175;

        public static final int ob9_hitground_male = 2131755176;

        public static final int ob9_plank_female = 2131755177;

        public static final int ob9_plank_male = 2131755178;

        public static final int ob9_practice_female = 2131755179;

        public static final int ob9_practice_male = 2131755180;

        public static final int ob_achievegoal_01 = 2131755181;

        public static final int ob_achievegoal_02 = 2131755182;

        public static final int ob_achievegoal_03 = 2131755183;

        public static final int ob_achievegoal_04 = 2131755184;

        public static final int ob_anteflexionlevel_01 = 2131755185;

        public static final int ob_anteflexionlevel_02 = 2131755186;

        public static final int ob_anteflexionlevel_03 = 2131755187;

        public static final int ob_anteflexionlevel_female = 2131755188;

        public static final int ob_anteflexionlevel_male = 2131755189;

        public static final int ob_anteflexionlevel_selected_01 = 2131755190;

        public static final int ob_anteflexionlevel_selected_02 = 2131755191;

        public static final int ob_anteflexionlevel_selected_03 = 2131755192;

        public static final int ob_betterbody_female = 2131755193;

        public static final int ob_betterbody_female_pad = 2131755194;

        public static final int ob_betterbody_male = 2131755195;

        public static final int ob_betterbody_male_pad = 2131755196;

        public static final int ob_body_female = 2131755197;

        public static final int ob_body_female_01 = 2131755198;

        public static final int ob_body_female_02 = 2131755199;

        public static final int ob_body_female_03 = 2131755200;

        public static final int ob_body_female_04 = 2131755201;

        public static final int ob_body_female_05 = 2131755202;

        public static final int ob_body_female_normal_01 = 2131755203;

        public static final int ob_body_female_normal_02 = 2131755204;

        public static final int ob_body_female_normal_03 = 2131755205;

        public static final int ob_body_female_normal_04 = 2131755206;

        public static final int ob_body_female_normal_05 = 2131755207;

        public static final int ob_body_female_normal_06 = 2131755208;

        public static final int ob_body_female_selected_01 = 2131755209;

        public static final int ob_body_female_selected_02 = 2131755210;

        public static final int ob_body_female_selected_03 = 2131755211;

        public static final int ob_body_female_selected_04 = 2131755212;

        public static final int ob_body_female_selected_05 = 2131755213;

        public static final int ob_body_female_selected_06 = 2131755214;

        public static final int ob_body_male = 2131755215;

        public static final int ob_body_male_01 = 2131755216;

        public static final int ob_body_male_02 = 2131755217;

        public static final int ob_body_male_03 = 2131755218;

        public static final int ob_body_male_04 = 2131755219;

        public static final int ob_body_male_05 = 2131755220;

        public static final int ob_celebrate_flower = 2131755221;

        public static final int ob_dailystate_normal_01 = 2131755222;

        public static final int ob_dailystate_normal_02 = 2131755223;

        public static final int ob_dailystate_normal_03 = 2131755224;

        public static final int ob_dailystate_normal_04 = 2131755225;

        public static final int ob_dailystate_normal_05 = 2131755226;

        public static final int ob_dailystate_selected_01 = 2131755227;

        public static final int ob_dailystate_selected_02 = 2131755228;

        public static final int ob_dailystate_selected_03 = 2131755229;

        public static final int ob_dailystate_selected_04 = 2131755230;

        public static final int ob_dailystate_selected_05 = 2131755231;

        public static final int ob_exercise_level_normal_01 = 2131755232;

        public static final int ob_exercise_level_normal_02 = 2131755233;

        public static final int ob_exercise_level_normal_03 = 2131755234;

        public static final int ob_exercise_level_normal_04 = 2131755235;

        public static final int ob_exercise_level_selected_01 = 2131755236;

        public static final int ob_exercise_level_selected_02 = 2131755237;

        public static final int ob_exercise_level_selected_03 = 2131755238;

        public static final int ob_exercise_level_selected_04 = 2131755239;

        public static final int ob_fitness_level_normal_01 = 2131755240;

        public static final int ob_fitness_level_normal_02 = 2131755241;

        public static final int ob_fitness_level_normal_03 = 2131755242;

        public static final int ob_fitness_level_selected_01 = 2131755243;

        public static final int ob_fitness_level_selected_02 = 2131755244;

        public static final int ob_fitness_level_selected_03 = 2131755245;

        public static final int ob_gender_female = 2131755246;

        public static final int ob_gender_male = 2131755247;

        public static final int ob_impetus_normal_01 = 2131755248;

        public static final int ob_impetus_normal_02 = 2131755249;

        public static final int ob_impetus_normal_03 = 2131755250;

        public static final int ob_impetus_normal_04 = 2131755251;

        public static final int ob_impetus_normal_05 = 2131755252;

        public static final int ob_impetus_selected_01 = 2131755253;

        public static final int ob_impetus_selected_02 = 2131755254;

        public static final int ob_impetus_selected_03 = 2131755255;

        public static final int ob_impetus_selected_04 = 2131755256;

        public static final int ob_impetus_selected_05 = 2131755257;

        public static final int ob_injured_normal_01 = 2131755258;

        public static final int ob_injured_normal_02 = 2131755259;

        public static final int ob_injured_normal_03 = 2131755260;

        public static final int ob_injured_normal_04 = 2131755261;

        public static final int ob_injured_normal_05 = 2131755262;

        public static final int ob_injured_normal_06 = 2131755263;

        public static final int ob_injured_normal_07 = 2131755264;

        public static final int ob_injured_selected_01 = 2131755265;

        public static final int ob_injured_selected_02 = 2131755266;

        public static final int ob_injured_selected_03 = 2131755267;

        public static final int ob_injured_selected_04 = 2131755268;

        public static final int ob_injured_selected_05 = 2131755269;

        public static final int ob_injured_selected_06 = 2131755270;

        public static final int ob_injured_selected_07 = 2131755271;

        public static final int ob_moreattractive_female = 2131755272;

        public static final int ob_moreattractive_female_pad = 2131755273;

        public static final int ob_moreattractive_male = 2131755274;

        public static final int ob_moreattractive_male_pad = 2131755275;

        public static final int ob_praise_anim = 2131755276;

        public static final int ob_preference_level_normal_01 = 2131755277;

        public static final int ob_preference_level_normal_02 = 2131755278;

        public static final int ob_preference_level_normal_03 = 2131755279;

        public static final int ob_preference_level_selected_01 = 2131755280;

        public static final int ob_preference_level_selected_02 = 2131755281;

        public static final int ob_preference_level_selected_03 = 2131755282;

        public static final int ob_preference_type_normal_01 = 2131755283;

        public static final int ob_preference_type_normal_02 = 2131755284;

        public static final int ob_preference_type_normal_03 = 2131755285;

        public static final int ob_preference_type_normal_04 = 2131755286;

        public static final int ob_preference_type_selected_01 = 2131755287;

        public static final int ob_preference_type_selected_02 = 2131755288;

        public static final int ob_preference_type_selected_03 = 2131755289;

        public static final int ob_preference_type_selected_04 = 2131755290;

        public static final int ob_stampoutillness_female = 2131755291;

        public static final int ob_stampoutillness_female_pad = 2131755292;

        public static final int ob_stampoutillness_male = 2131755293;

        public static final int ob_stampoutillness_male_pad = 2131755294;

        public static final int ob_target_female_01 = 2131755295;

        public static final int ob_target_female_02 = 2131755296;

        public static final int ob_target_female_03 = 2131755297;

        public static final int ob_target_male_01 = 2131755298;

        public static final int ob_target_male_02 = 2131755299;

        public static final int ob_target_male_03 = 2131755300;

        public static final int ob_typical_life_normal_01 = 2131755301;

        public static final int ob_typical_life_normal_02 = 2131755302;

        public static final int ob_typical_life_normal_03 = 2131755303;

        public static final int ob_typical_life_normal_04 = 2131755304;

        public static final int ob_typical_life_selected_01 = 2131755305;

        public static final int ob_typical_life_selected_02 = 2131755306;

        public static final int ob_typical_life_selected_03 = 2131755307;

        public static final int ob_typical_life_selected_04 = 2131755308;
    }

    public static final class raw {
        private raw() {}

        public static final int complete_exercise = 2131886080;

        public static final int complete_fireworks = 2131886081;

        public static final int course_bgm = 2131886082;

        public static final int end_rest = 2131886083;

        public static final int ob_design_portrait = 2131886084;

        public static final int start_rest = 2131886085;
    }
}
