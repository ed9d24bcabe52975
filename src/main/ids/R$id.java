/*
 * Maps view identifier names to fixed int ids, the kind that View.getId returns and findViewById
 * takes. The values use the same packed layout as the drawable ids, package byte 0x7f, but carry
 * type byte 0x0a instead of 0x08, so a view id here can never equal a drawable id. Each field is a
 * static final int with a constant initializer, so the compiler inlines it into readers and
 * accepts it as a switch case label. Values rise in step with the names' sort order, which also
 * keeps each id in this class distinct.
 */
package com.mirenex.rockfitness;

/**
 * Final, with no instance members, and the private constructor at the end blocks instantiation, so
 * the class serves only as a namespace for the constants.
 */
public final class R$id {
  /**
   * Lowest value in the class; in decimal it is 2131361897, since 0x7f0a0000 is 2131361792 and
   * 0x69 adds 105.
   */
  public static final int bottom_youhui=0x7f0a0069;

  /**
   * The jump from 0x69 to 0x6e shows entries are not consecutive, so one id must never be derived
   * from another by arithmetic.
   */
  public static final int btn_commit=0x7f0a006e;

  public static final int btn_del=0x7f0a006f;

  public static final int btn_delay=0x7f0a0070;

  public static final int btn_food_pay=0x7f0a0071;

  public static final int btn_go=0x7f0a0072;

  public static final int btn_jump=0x7f0a0073;

  public static final int btn_login=0x7f0a0074;

  /**
   * This id (0x75) and btn_negative (0x76) are different values; a check against one never matches
   * a view carrying the other.
   */
  public static final int btn_neg=0x7f0a0075;

  public static final int btn_negative=0x7f0a0076;

  public static final int btn_next=0x7f0a0077;

  public static final int btn_next_top=0x7f0a0078;

  public static final int btn_pay=0x7f0a0079;

  public static final int btn_pos=0x7f0a007a;

  /**
   * Likewise distinct from btn_pos (0x7a), though the names share a prefix.
   */
  public static final int btn_positive=0x7f0a007b;

  public static final int btn_retry=0x7f0a007c;

  public static final int btn_start=0x7f0a007d;

  public static final int btn_submit=0x7f0a007e;

  public static final int btn_vip=0x7f0a007f;

  /**
   * Follows btn_vip (0x7f) at 0x85, a gap of six entries.
   */
  public static final int card=0x7f0a0085;

  /**
   * card1 to card6 are consecutive, 0x86 to 0x8b, so card1 + 5 lands on card6; this contiguity is
   * a fact of the current values only, and referencing each constant by name survives any
   * renumbering.
   */
  public static final int card1=0x7f0a0086;

  public static final int card2=0x7f0a0087;

  public static final int card3=0x7f0a0088;

  public static final int card4=0x7f0a0089;

  public static final int card5=0x7f0a008a;

  public static final int card6=0x7f0a008b;

  /**
   * Comes after card6 because '6' (0x36) sorts before '_' (0x5f) at the fifth character.
   */
  public static final int card_female=0x7f0a008c;

  public static final int card_male=0x7f0a008d;

  public static final int card_practice=0x7f0a008e;

  /**
   * The value jumps from 0x8e to 0x9a here, twelve entries.
   */
  public static final int choose_view_part=0x7f0a009a;

  public static final int choose_view_target=0x7f0a009b;

  public static final int content=0x7f0a00a8;

  public static final int divider=0x7f0a00ca;

  public static final int et_code=0x7f0a00e3;

  public static final int et_name=0x7f0a00e4;

  public static final int et_phone=0x7f0a00e5;

  /**
   * et_pwd1 (0xe6) and et_pwd2 (0xe7) are adjacent but independent ids; a handler that treats both
   * must test each one.
   */
  public static final int et_pwd1=0x7f0a00e6;

  public static final int et_pwd2=0x7f0a00e7;

  /**
   * Jumps from 0xe7 (231) to 0x12d (301), a gap of 70 entries.
   */
  public static final int food_view=0x7f0a012d;

  public static final int indicator=0x7f0a0153;

  public static final int iv=0x7f0a015a;

  /**
   * iv1 through iv6 run 0x15b to 0x160, so iv1 + (n - 1) gives ivn for n from 1 to 6; for n = 4
   * that is 0x15e, iv4.
   */
  public static final int iv1=0x7f0a015b;

  public static final int iv2=0x7f0a015c;

  public static final int iv3=0x7f0a015d;

  public static final int iv4=0x7f0a015e;

  public static final int iv5=0x7f0a015f;

  public static final int iv6=0x7f0a0160;

  /**
   * Placed after iv6 (0x160) at 0x161 because the digit '6' sorts before the underscore.
   */
  public static final int iv_1_1=0x7f0a0161;

  public static final int iv_1_2=0x7f0a0162;

  public static final int iv_1_3=0x7f0a0163;

  public static final int iv_all_back=0x7f0a0164;

  public static final int iv_avatar=0x7f0a0165;

  public static final int iv_back=0x7f0a0166;

  public static final int iv_bg=0x7f0a0167;

  public static final int iv_check=0x7f0a0168;

  public static final int iv_close=0x7f0a0169;

  public static final int iv_cover=0x7f0a016a;

  public static final int iv_desc=0x7f0a016b;

  public static final int iv_detail=0x7f0a016c;

  public static final int iv_feed_1=0x7f0a016d;

  public static final int iv_feed_2=0x7f0a016e;

  public static final int iv_feed_3=0x7f0a016f;

  public static final int iv_food=0x7f0a0170;

  public static final int iv_free=0x7f0a0171;

  public static final int iv_go=0x7f0a0172;

  public static final int iv_img=0x7f0a0173;

  public static final int iv_is_collect=0x7f0a0174;

  public static final int iv_level1=0x7f0a0175;

  public static final int iv_level2=0x7f0a0176;

  public static final int iv_level3=0x7f0a0177;

  public static final int iv_login_tip=0x7f0a0178;

  public static final int iv_logo=0x7f0a0179;

  public static final int iv_manager=0x7f0a017a;

  public static final int iv_model=0x7f0a017b;

  public static final int iv_more=0x7f0a017c;

  public static final int iv_next_action=0x7f0a017d;

  public static final int iv_ob=0x7f0a017e;

  public static final int iv_ob_finish_top=0x7f0a017f;

  public static final int iv_phone_clear=0x7f0a0180;

  public static final int iv_plan=0x7f0a0181;

  public static final int iv_play=0x7f0a0182;

  public static final int iv_pwd_clear=0x7f0a0183;

  /**
   * Sorts after iv_pwd_clear (0x183) because a name that is a prefix of another comes first,
   * giving 0x184 here.
   */
  public static final int iv_pwd_clear1=0x7f0a0184;

  public static final int iv_pwd_clear2=0x7f0a0185;

  public static final int iv_pwd_show_type=0x7f0a0186;

  public static final int iv_pwd_show_type1=0x7f0a0187;

  public static final int iv_pwd_show_type2=0x7f0a0188;

  public static final int iv_refresh=0x7f0a0189;

  public static final int iv_rida=0x7f0a018a;

  public static final int iv_set=0x7f0a018b;

  public static final int iv_set2=0x7f0a018c;

  public static final int iv_sku=0x7f0a018d;

  public static final int iv_start=0x7f0a018e;

  public static final int iv_switch=0x7f0a018f;

  public static final int iv_title=0x7f0a0190;

  public static final int iv_top=0x7f0a0191;

  public static final int iv_top_back=0x7f0a0192;

  public static final int iv_wx=0x7f0a0193;

  public static final int iv_zfb=0x7f0a0194;

  public static final int layout_title=0x7f0a019c;

  public static final int ll_1=0x7f0a01a6;

  public static final int ll_2=0x7f0a01a7;

  public static final int ll_about=0x7f0a01a8;

  public static final int ll_account=0x7f0a01a9;

  public static final int ll_action=0x7f0a01aa;

  public static final int ll_active=0x7f0a01ab;

  public static final int ll_area_ob=0x7f0a01ac;

  public static final int ll_area_root=0x7f0a01ad;

  public static final int ll_class=0x7f0a01ae;

  public static final int ll_class1=0x7f0a01af;

  public static final int ll_class2=0x7f0a01b0;

  public static final int ll_content=0x7f0a01b1;

  public static final int ll_content_manager=0x7f0a01b2;

  public static final int ll_content_top=0x7f0a01b3;

  /**
   * ll_empty (0x1b4) and ll_error (0x1b5) are separate ids, so showing one view and hiding the
   * other needs both constants.
   */
  public static final int ll_empty=0x7f0a01b4;

  public static final int ll_error=0x7f0a01b5;

  public static final int ll_feed1=0x7f0a01b6;

  public static final int ll_feed2=0x7f0a01b7;

  public static final int ll_feed3=0x7f0a01b8;

  public static final int ll_fengxian=0x7f0a01b9;

  public static final int ll_finish=0x7f0a01ba;

  public static final int ll_footer=0x7f0a01bb;

  public static final int ll_form=0x7f0a01bc;

  public static final int ll_gender=0x7f0a01bd;

  public static final int ll_header=0x7f0a01be;

  public static final int ll_info=0x7f0a01bf;

  public static final int ll_left=0x7f0a01c0;

  public static final int ll_like=0x7f0a01c1;

  public static final int ll_login=0x7f0a01c2;

  public static final int ll_logout=0x7f0a01c3;

  public static final int ll_main=0x7f0a01c4;

  public static final int ll_more=0x7f0a01c5;

  public static final int ll_nickname=0x7f0a01c6;

  public static final int ll_ob=0x7f0a01c7;

  public static final int ll_option_pwd=0x7f0a01c8;

  public static final int ll_part1=0x7f0a01c9;

  public static final int ll_part2=0x7f0a01ca;

  public static final int ll_part3=0x7f0a01cb;

  public static final int ll_pay=0x7f0a01cc;

  public static final int ll_permission=0x7f0a01cd;

  public static final int ll_play=0x7f0a01ce;

  public static final int ll_practice=0x7f0a01cf;

  public static final int ll_privacy=0x7f0a01d0;

  public static final int ll_progress=0x7f0a01d1;

  public static final int ll_record=0x7f0a01d2;

  public static final int ll_rest=0x7f0a01d3;

  public static final int ll_right=0x7f0a01d4;

  /**
   * ll_root (0x1d5) precedes ll_root_all, ll_root_content and ll_root_top (0x1d6 to 0x1d8) since
   * the shorter prefix sorts first.
   */
  public static final int ll_root=0x7f0a01d5;

  public static final int ll_root_all=0x7f0a01d6;

  public static final int ll_root_content=0x7f0a01d7;

  public static final int ll_root_top=0x7f0a01d8;

  public static final int ll_sanfang=0x7f0a01d9;

  public static final int ll_skip=0x7f0a01da;

  public static final int ll_switch=0x7f0a01db;

  public static final int ll_tag=0x7f0a01dc;

  public static final int ll_txt=0x7f0a01dd;

  public static final int ll_user=0x7f0a01de;

  public static final int ll_view=0x7f0a01df;

  public static final int ll_vip=0x7f0a01e0;

  public static final int ll_wx=0x7f0a01e1;

  public static final int ll_xieyi=0x7f0a01e2;

  public static final int ll_youhui=0x7f0a01e3;

  public static final int ll_zfb=0x7f0a01e4;

  public static final int ll_zhaiyao=0x7f0a01e5;

  public static final int ll_zhuxiao=0x7f0a01e6;

  /**
   * Jumps from ll_zhuxiao at 0x1e6 (486) to 0x23c (572), a gap of 86 entries.
   */
  public static final int nav_view=0x7f0a023c;

  public static final int navigation_food=0x7f0a0243;

  public static final int navigation_go=0x7f0a0244;

  /**
   * navigation_go is 0x244 and this is 0x246, skipping 0x245, so even ids within one name group
   * are not always consecutive.
   */
  public static final int navigation_me=0x7f0a0246;

  public static final int navigation_play=0x7f0a0247;

  public static final int ob_title=0x7f0a0255;

  /**
   * pb1 to pb3 run 0x274 to 0x276, then pei_chart skips to 0x278.
   */
  public static final int pb1=0x7f0a0274;

  public static final int pb2=0x7f0a0275;

  public static final int pb3=0x7f0a0276;

  public static final int pei_chart=0x7f0a0278;

  public static final int play_bar=0x7f0a027e;

  public static final int progress=0x7f0a0285;

  /**
   * Follows progress (0x285) directly, but progress_rest then jumps to 0x289, skipping two
   * entries.
   */
  public static final int progress_bar=0x7f0a0286;

  public static final int progress_rest=0x7f0a0289;

  public static final int progress_view=0x7f0a028a;

  public static final int rb1=0x7f0a028d;

  public static final int rb2=0x7f0a028e;

  public static final int rb3=0x7f0a028f;

  public static final int rb_level=0x7f0a0290;

  /**
   * The nine recycler ids occupy 0x292 to 0x29a in one unbroken run.
   */
  public static final int recycler=0x7f0a0292;

  public static final int recycler1=0x7f0a0293;

  public static final int recycler2=0x7f0a0294;

  public static final int recycler_area1=0x7f0a0295;

  public static final int recycler_area2=0x7f0a0296;

  public static final int recycler_content=0x7f0a0297;

  public static final int recycler_daily=0x7f0a0298;

  public static final int recycler_home=0x7f0a0299;

  public static final int recycler_like=0x7f0a029a;

  public static final int refreshLayout=0x7f0a029b;

  public static final int rl1=0x7f0a02a2;

  public static final int rl_bottom=0x7f0a02a3;

  public static final int rl_female=0x7f0a02a4;

  public static final int rl_img=0x7f0a02a5;

  public static final int rl_male=0x7f0a02a6;

  public static final int rl_tag=0x7f0a02a7;

  public static final int rl_title=0x7f0a02a8;

  public static final int rl_un_login=0x7f0a02a9;

  public static final int rl_user=0x7f0a02aa;

  public static final int rl_youhui=0x7f0a02ab;

  public static final int root=0x7f0a02ac;

  public static final int root_view=0x7f0a02ad;

  /**
   * From here to seek_bar (0x2c8) the value jumps 22 entries.
   */
  public static final int ruler=0x7f0a02b2;

  public static final int seek_bar=0x7f0a02c8;

  /**
   * Entry 0x300 is 768 in decimal, giving 0x7f0a0300 = 2131362560.
   */
  public static final int switch_first=0x7f0a0300;

  public static final int switch_last=0x7f0a0301;

  public static final int switch_tool=0x7f0a0302;

  public static final int tab=0x7f0a0303;

  public static final int time_view=0x7f0a0328;

  public static final int tip_view=0x7f0a0329;

  public static final int title_bar=0x7f0a032c;

  /**
   * Entry 0x33f; tv1 to tv6 follow at 0x340 to 0x345.
   */
  public static final int tv=0x7f0a033f;

  public static final int tv1=0x7f0a0340;

  public static final int tv2=0x7f0a0341;

  public static final int tv3=0x7f0a0342;

  public static final int tv4=0x7f0a0343;

  public static final int tv5=0x7f0a0344;

  public static final int tv6=0x7f0a0345;

  /**
   * At 0x346, after tv6 (0x345), because '6' sorts before the underscore.
   */
  public static final int tv_1=0x7f0a0346;

  /**
   * tv_1_1 to tv_1_3 sit at 0x347 to 0x349, but tv_2 takes 0x34a before tv_2_1, so the nine tv_r_c
   * ids are not a 3 by 3 block: tv_1_1 + 3 yields 0x34a, which is tv_2 and not tv_2_1.
   */
  public static final int tv_1_1=0x7f0a0347;

  public static final int tv_1_2=0x7f0a0348;

  public static final int tv_1_3=0x7f0a0349;

  public static final int tv_2=0x7f0a034a;

  public static final int tv_2_1=0x7f0a034b;

  public static final int tv_2_2=0x7f0a034c;

  public static final int tv_2_3=0x7f0a034d;

  public static final int tv_3=0x7f0a034e;

  public static final int tv_3_1=0x7f0a034f;

  public static final int tv_3_2=0x7f0a0350;

  public static final int tv_3_3=0x7f0a0351;

  public static final int tv_account_error=0x7f0a0352;

  public static final int tv_action=0x7f0a0353;

  public static final int tv_action_count=0x7f0a0354;

  public static final int tv_action_size=0x7f0a0355;

  public static final int tv_action_title=0x7f0a0356;

  public static final int tv_area=0x7f0a0357;

  public static final int tv_area_name=0x7f0a0358;

  public static final int tv_bar_title=0x7f0a0359;

  public static final int tv_beian=0x7f0a035a;

  public static final int tv_bmi=0x7f0a035b;

  public static final int tv_bmi_type=0x7f0a035c;

  /**
   * tv_calorie (0x35d) and tv_coralie (0x367) are two distinct ids, and a lookup matches only the
   * exact constant used.
   */
  public static final int tv_calorie=0x7f0a035d;

  public static final int tv_camera=0x7f0a035e;

  public static final int tv_cancel=0x7f0a035f;

  public static final int tv_card_name=0x7f0a0360;

  public static final int tv_card_state=0x7f0a0361;

  public static final int tv_code=0x7f0a0362;

  public static final int tv_collect_count=0x7f0a0363;

  public static final int tv_contact=0x7f0a0364;

  public static final int tv_content=0x7f0a0365;

  public static final int tv_content2=0x7f0a0366;

  public static final int tv_coralie=0x7f0a0367;

  public static final int tv_count=0x7f0a0368;

  public static final int tv_count_time=0x7f0a0369;

  public static final int tv_date=0x7f0a036a;

  public static final int tv_day=0x7f0a036b;

  public static final int tv_day_all=0x7f0a036c;

  public static final int tv_del=0x7f0a036d;

  public static final int tv_desc=0x7f0a036e;

  public static final int tv_desc1=0x7f0a036f;

  public static final int tv_desc2=0x7f0a0370;

  public static final int tv_desc3=0x7f0a0371;

  public static final int tv_device=0x7f0a0372;

  public static final int tv_duration=0x7f0a0373;

  public static final int tv_empty=0x7f0a0374;

  public static final int tv_feed=0x7f0a0375;

  public static final int tv_feed_1=0x7f0a0376;

  public static final int tv_feed_2=0x7f0a0377;

  public static final int tv_feed_3=0x7f0a0378;

  public static final int tv_female=0x7f0a0379;

  public static final int tv_finish_title=0x7f0a037a;

  public static final int tv_forget_pwd=0x7f0a037b;

  public static final int tv_gendder=0x7f0a037c;

  public static final int tv_go_title=0x7f0a037d;

  public static final int tv_guanfang=0x7f0a037e;

  public static final int tv_header=0x7f0a037f;

  public static final int tv_height=0x7f0a0380;

  public static final int tv_ignore=0x7f0a0381;

  public static final int tv_index=0x7f0a0382;

  public static final int tv_last_time=0x7f0a0383;

  public static final int tv_left=0x7f0a0384;

  public static final int tv_level=0x7f0a0385;

  public static final int tv_login_type=0x7f0a0386;

  public static final int tv_male=0x7f0a0387;

  public static final int tv_month=0x7f0a0388;

  public static final int tv_more=0x7f0a0389;

  public static final int tv_name=0x7f0a038a;

  public static final int tv_negative=0x7f0a038b;

  public static final int tv_next_action_name=0x7f0a038c;

  public static final int tv_num=0x7f0a038d;

  public static final int tv_number=0x7f0a038e;

  public static final int tv_part1=0x7f0a038f;

  public static final int tv_part2=0x7f0a0390;

  public static final int tv_part3=0x7f0a0391;

  public static final int tv_part_index=0x7f0a0392;

  public static final int tv_part_name=0x7f0a0393;

  public static final int tv_photo=0x7f0a0394;

  public static final int tv_positive=0x7f0a0395;

  public static final int tv_practice_count=0x7f0a0396;

  public static final int tv_practice_days=0x7f0a0397;

  public static final int tv_practice_time=0x7f0a0398;

  public static final int tv_privacy=0x7f0a0399;

  public static final int tv_progress=0x7f0a039a;

  public static final int tv_regist_time=0x7f0a039b;

  public static final int tv_right=0x7f0a039c;

  public static final int tv_site=0x7f0a039d;

  public static final int tv_size=0x7f0a039e;

  public static final int tv_star=0x7f0a039f;

  public static final int tv_sub_title=0x7f0a03a0;

  public static final int tv_switch=0x7f0a03a1;

  public static final int tv_switch_hint=0x7f0a03a2;

  public static final int tv_tag=0x7f0a03a3;

  public static final int tv_time=0x7f0a03a4;

  /**
   * tv_title (0x3a5) and tv_title1 to tv_title3 (0x3a6 to 0x3a8) are four separate values.
   */
  public static final int tv_title=0x7f0a03a5;

  public static final int tv_title1=0x7f0a03a6;

  public static final int tv_title2=0x7f0a03a7;

  public static final int tv_title3=0x7f0a03a8;

  public static final int tv_today_calorie=0x7f0a03a9;

  public static final int tv_today_play_time=0x7f0a03aa;

  public static final int tv_type_content=0x7f0a03ab;

  public static final int tv_type_title=0x7f0a03ac;

  public static final int tv_version=0x7f0a03ad;

  public static final int tv_vip_end=0x7f0a03ae;

  public static final int tv_vip_state=0x7f0a03af;

  public static final int tv_vip_time=0x7f0a03b0;

  public static final int tv_visitor=0x7f0a03b1;

  public static final int tv_web=0x7f0a03b2;

  public static final int tv_week=0x7f0a03b3;

  public static final int tv_weight=0x7f0a03b4;

  public static final int tv_year=0x7f0a03b5;

  public static final int tv_youhui=0x7f0a03b6;

  /**
   * Follows tv_youhui (0x3b6) at 0x3b7 because '_' (0x5f) sorts before 'b' (0x62).
   */
  public static final int tvb1=0x7f0a03b7;

  public static final int tvb2=0x7f0a03b8;

  public static final int tvb3=0x7f0a03b9;

  public static final int tvt1=0x7f0a03ba;

  public static final int tvt2=0x7f0a03bb;

  public static final int tvt3=0x7f0a03bc;

  /**
   * Jumps from tvt3 at 0x3bc to 0x3c6, a gap of ten entries.
   */
  public static final int v1=0x7f0a03c6;

  public static final int v2=0x7f0a03c7;

  public static final int v3=0x7f0a03c8;

  /**
   * v_1_1 through v_3_3 fill 0x3c9 to 0x3d1 with no gaps, so v_1_1 + 3 * (row - 1) + (col - 1)
   * matches the name; row 2, column 3 gives 0x3c9 + 5 = 0x3ce, which is v_2_3. The formula holds
   * only while these nine remain contiguous.
   */
  public static final int v_1_1=0x7f0a03c9;

  public static final int v_1_2=0x7f0a03ca;

  public static final int v_1_3=0x7f0a03cb;

  public static final int v_2_1=0x7f0a03cc;

  public static final int v_2_2=0x7f0a03cd;

  public static final int v_2_3=0x7f0a03ce;

  public static final int v_3_1=0x7f0a03cf;

  public static final int v_3_2=0x7f0a03d0;

  public static final int v_3_3=0x7f0a03d1;

  /**
   * At 0x3d4, after v_3_3 (0x3d1), since 'i' sorts after '_'.
   */
  public static final int video_view=0x7f0a03d4;

  public static final int view_bar=0x7f0a03d5;

  public static final int view_divider=0x7f0a03d6;

  public static final int view_line=0x7f0a03d7;

  public static final int view_login=0x7f0a03d8;

  /**
   * Skips from view_login at 0x3d8 to 0x3db, three entries.
   */
  public static final int view_pager=0x7f0a03db;

  public static final int view_pager_daily=0x7f0a03dc;

  public static final int view_un_login=0x7f0a03e2;

  /**
   * Entry 0x3e5, 997 in decimal.
   */
  public static final int webview=0x7f0a03e5;

  /**
   * Highest value in the class: entry 0x3e7 (999), or 2131362791 in decimal, so every view id here
   * lies between 2131361897 and 2131362791.
   */
  public static final int wheel_view=0x7f0a03e7;

  /**
   * Private and empty, so the class cannot be instantiated from outside; every member is static.
   */
  private R$id() {
  }
}
