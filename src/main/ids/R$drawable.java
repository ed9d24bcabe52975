/*
 * Maps drawable resource names to fixed int identifiers that Android resource lookups take in
 * place of names. Each value follows the platform's packed resource-id layout: the high byte 0x7f
 * marks the app's own package, the next byte 0x08 marks this resource type, and the low 16 bits
 * give the entry, so 0x7f08007a is entry 0x007a (122) of type 0x08. Every field is a static final
 * int with a constant initializer, so javac copies the value into each class that reads it, and a
 * changed value only reaches callers that are recompiled.
 */
package com.mirenex.rockfitness;

/**
 * Holds nothing but static constants, which are also legal as switch case labels because each one
 * is a compile-time constant expression.
 */
public final class R$drawable {
  /**
   * In decimal, as debuggers and logs print it, this is 2131230842: 0x7f080000 is 2131230720, plus
   * 0x7a (122).
   */
  public static final int bg_seek_bar=0x7f08007a;

  public static final int bg_txt_pop_green=0x7f08007b;

  public static final int bg_weight_pop=0x7f08007c;

  /**
   * The value jumps from 0x7f08007c to 0x7f08008a here, a step of 14, so entry numbers are not
   * dense and no drawable id should be computed by adding an offset to another.
   */
  public static final int dot_checked=0x7f08008a;

  public static final int dot_normal=0x7f08008b;

  /**
   * This and the next constant are adjacent entries, 0xe7 and 0xe8, yet each must still be
   * referenced by name rather than as the other plus one.
   */
  public static final int ic_launcher_background=0x7f0800e7;

  public static final int ic_launcher_foreground=0x7f0800e8;

  /**
   * The three pb_food ids run 0x147, 0x148, 0x149, so pb_food1 + 2 equals pb_food3 only while
   * nothing sorts between them; naming each constant keeps callers correct if values shift.
   */
  public static final int pb_food1=0x7f080147;

  public static final int pb_food2=0x7f080148;

  public static final int pb_food3=0x7f080149;

  public static final int sel_btn_login=0x7f08014f;

  public static final int sel_check=0x7f080150;

  public static final int sel_check_box=0x7f080151;

  public static final int sel_radio=0x7f080152;

  public static final int sel_tab_area=0x7f080153;

  public static final int sel_tab_food=0x7f080154;

  public static final int sel_tab_home=0x7f080155;

  public static final int sel_tab_icon=0x7f080156;

  public static final int sel_tab_me=0x7f080157;

  public static final int sel_tab_txt=0x7f080158;

  public static final int sel_tv_code=0x7f080159;

  public static final int shape_bg_area_bottom=0x7f08015a;

  public static final int shape_bg_area_top=0x7f08015b;

  public static final int shape_bg_area_txt=0x7f08015c;

  public static final int shape_bg_bar_left_blue=0x7f08015d;

  public static final int shape_bg_bar_left_grey=0x7f08015e;

  public static final int shape_bg_bar_right_blue=0x7f08015f;

  public static final int shape_bg_bar_right_grey=0x7f080160;

  public static final int shape_bg_btn_backgroud=0x7f080161;

  public static final int shape_bg_btn_black=0x7f080162;

  public static final int shape_bg_btn_black2=0x7f080163;

  public static final int shape_bg_btn_black3=0x7f080164;

  public static final int shape_bg_btn_blue=0x7f080165;

  public static final int shape_bg_btn_blue2=0x7f080166;

  public static final int shape_bg_btn_blue_deep=0x7f080167;

  public static final int shape_bg_btn_ob=0x7f080168;

  public static final int shape_bg_btn_ob_black=0x7f080169;

  public static final int shape_bg_btn_ob_gray=0x7f08016a;

  public static final int shape_bg_btn_ob_white=0x7f08016b;

  public static final int shape_bg_btn_pay=0x7f08016c;

  public static final int shape_bg_btn_pay2=0x7f08016d;

  public static final int shape_bg_btn_white=0x7f08016e;

  public static final int shape_bg_btn_white1=0x7f08016f;

  public static final int shape_bg_card=0x7f080170;

  public static final int shape_bg_card_black=0x7f080171;

  public static final int shape_bg_card_gray=0x7f080172;

  public static final int shape_bg_card_gray3=0x7f080173;

  /**
   * Sits at 0x173, just before shape_bg_card_gray_topr at 0x174: values rise with the names'
   * character order, and the digit '3' (0x33) sorts before '_' (0x5f).
   */
  public static final int shape_bg_card_gray_topr=0x7f080174;

  public static final int shape_bg_card_grey_white=0x7f080175;

  public static final int shape_bg_card_radius_down=0x7f080176;

  public static final int shape_bg_card_white=0x7f080177;

  public static final int shape_bg_card_white2gray=0x7f080178;

  /**
   * At 0x179, it precedes shape_bg_card_white_r4 at 0x17a for the same reason: '2' sorts before
   * the underscore.
   */
  public static final int shape_bg_card_white2gray2=0x7f080179;

  public static final int shape_bg_card_white_r4=0x7f08017a;

  public static final int shape_bg_card_white_topr=0x7f08017b;

  public static final int shape_bg_card_withe_tran=0x7f08017c;

  public static final int shape_bg_card_yellow=0x7f08017d;

  public static final int shape_bg_class_detail=0x7f08017e;

  public static final int shape_bg_code_gray=0x7f08017f;

  public static final int shape_bg_code_gray2=0x7f080180;

  public static final int shape_bg_code_white=0x7f080181;

  public static final int shape_bg_code_white2=0x7f080182;

  public static final int shape_bg_course=0x7f080183;

  public static final int shape_bg_course_detail=0x7f080184;

  public static final int shape_bg_course_plan=0x7f080185;

  public static final int shape_bg_course_plan_bottom=0x7f080186;

  public static final int shape_bg_course_topr=0x7f080187;

  public static final int shape_bg_et_gray=0x7f080188;

  public static final int shape_bg_food_card_title=0x7f080189;

  public static final int shape_bg_food_daily_item_check=0x7f08018a;

  public static final int shape_bg_food_daily_item_normal=0x7f08018b;

  public static final int shape_bg_food_divider=0x7f08018c;

  public static final int shape_bg_food_item_detail=0x7f08018d;

  public static final int shape_bg_food_title=0x7f08018e;

  public static final int shape_bg_food_title_divider=0x7f08018f;

  public static final int shape_bg_food_title_fight=0x7f080190;

  public static final int shape_bg_food_title_left=0x7f080191;

  public static final int shape_bg_food_txt=0x7f080192;

  public static final int shape_bg_food_txt_divider=0x7f080193;

  public static final int shape_bg_item=0x7f080194;

  public static final int shape_bg_item_blue=0x7f080195;

  public static final int shape_bg_item_checked=0x7f080196;

  public static final int shape_bg_item_gray=0x7f080197;

  public static final int shape_bg_main_practice=0x7f080198;

  public static final int shape_bg_ob_item=0x7f080199;

  public static final int shape_bg_ob_item_checked=0x7f08019a;

  public static final int shape_bg_ob_part_title=0x7f08019b;

  public static final int shape_bg_ob_radius_down=0x7f08019c;

  public static final int shape_bg_ob_title=0x7f08019d;

  public static final int shape_bg_play_done=0x7f08019e;

  public static final int shape_bg_play_progress=0x7f08019f;

  public static final int shape_bg_play_progress2=0x7f0801a0;

  public static final int shape_bg_play_progress3=0x7f0801a1;

  public static final int shape_bg_play_skip=0x7f0801a2;

  public static final int shape_bg_progress=0x7f0801a3;

  public static final int shape_bg_record_checked=0x7f0801a4;

  public static final int shape_bg_record_normal=0x7f0801a5;

  public static final int shape_bg_tag=0x7f0801a6;

  public static final int shape_bg_tag1=0x7f0801a7;

  public static final int shape_bg_tag2=0x7f0801a8;

  public static final int shape_bg_tag3=0x7f0801a9;

  public static final int shape_bg_tag4=0x7f0801aa;

  public static final int shape_bg_tag_vip=0x7f0801ab;

  public static final int shape_bg_text_top=0x7f0801ac;

  public static final int shape_bg_tip_bottom1=0x7f0801ad;

  public static final int shape_bg_tip_divider_bottom1=0x7f0801ae;

  public static final int shape_bg_unlock=0x7f0801af;

  public static final int shape_bg_vip_card=0x7f0801b0;

  public static final int shape_bg_white=0x7f0801b1;

  public static final int shape_bg_yellow=0x7f0801b2;

  public static final int shape_bg_youhui_main=0x7f0801b3;

  public static final int shape_point_gray=0x7f0801b4;

  public static final int shape_point_tag=0x7f0801b5;

  /**
   * Highest value in the class, entry 0x1b6 (438); all drawable ids here lie between 0x7f08007a
   * and this one and share the 0x7f08 prefix, which keeps them distinct from ids of any other
   * resource type.
   */
  public static final int shape_tab=0x7f0801b6;

  /**
   * Private and empty, so no instance can be created from outside; all access goes through the
   * static fields.
   */
  private R$drawable() {
  }
}
