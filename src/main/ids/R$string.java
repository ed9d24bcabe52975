/*
 * Holds int ids for the app's text entries as public constants, one per name, in a final class
 * that cannot be instantiated. The values rise in the same order as the field names sort, so an
 * entry's value falls between its alphabetical neighbours. Gaps such as app_name to bmi_1
 * (2131951645 to 2131951647) mean some ids in the range are not named here. Callers read the
 * fields directly; there is no lookup method or shared state.
 */
package com.mirenex.rockfitness;

public final class R$string {
  /**
   * Lowest value in the class, and the run of ids is not contiguous: the next field, app_name, is
   * 2131951645, two above this one.
   */
  public static final int account_privacy = 2131951643;

  public static final int app_name = 2131951645;

  /**
   * bmi_1 to bmi_4 sit on consecutive ids, 2131951647 to 2131951650, because their names are
   * adjacent and differ only in the numeric suffix.
   */
  public static final int bmi_1 = 2131951647;

  public static final int bmi_2 = 2131951648;

  public static final int bmi_3 = 2131951649;

  public static final int bmi_4 = 2131951650;

  public static final int class_done = 2131951667;

  public static final int class_edit = 2131951668;

  public static final int dialog_privacy = 2131951670;

  public static final int dialog_privacy1 = 2131951671;

  public static final int dialog_privacy2 = 2131951672;

  public static final int dialog_privacy3 = 2131951673;

  public static final int forget_title = 2131951731;

  public static final int gender = 2131951732;

  public static final int ignore = 2131951735;

  public static final int input_again = 2131951736;

  public static final int login = 2131951738;

  public static final int login_code_delay = 2131951739;

  public static final int login_code_hint = 2131951740;

  public static final int login_forget_pwd = 2131951741;

  public static final int login_get_code = 2131951742;

  public static final int login_phone_content = 2131951743;

  public static final int login_phone_hint = 2131951744;

  public static final int login_phone_title = 2131951745;

  public static final int login_privacy = 2131951746;

  public static final int login_privacy1 = 2131951747;

  public static final int login_privacy2 = 2131951748;

  public static final int login_privacy_and1 = 2131951749;

  public static final int login_privacy_start = 2131951750;

  public static final int login_privacy_tianyi = 2131951751;

  public static final int login_pwd_hint = 2131951752;

  public static final int login_pwd_title = 2131951753;

  public static final int login_service_agreement = 2131951754;

  public static final int login_tip_error = 2131951755;

  public static final int login_type_no_pwd = 2131951756;

  public static final int login_type_pwd = 2131951757;

  /**
   * more jumps to 2131951796 from login_type_pwd's 2131951757, a gap of 39 ids with no field in
   * this class.
   */
  public static final int more = 2131951796;

  public static final int my_class = 2131951859;

  public static final int network_unavailable_tip = 2131951860;

  public static final int next = 2131951861;

  public static final int nickname = 2131951862;

  public static final int no_net = 2131951863;

  public static final int ob_start_txt1 = 2131951864;

  public static final int ob_start_txt2 = 2131951865;

  public static final int ob_start_txt3 = 2131951866;

  public static final int personal_id = 2131951879;

  public static final int personal_info = 2131951880;

  /**
   * The suffixes 1, 11 and 111 sort as text, so these nine ids run from 2131951881 to 2131951889
   * in the order 1, 11, 111, 2, 22, 222, 3, 33, 333 rather than by numeric value.
   */
  public static final int plan_generation_tip1 = 2131951881;

  public static final int plan_generation_tip11 = 2131951882;

  public static final int plan_generation_tip111 = 2131951883;

  public static final int plan_generation_tip2 = 2131951884;

  public static final int plan_generation_tip22 = 2131951885;

  public static final int plan_generation_tip222 = 2131951886;

  public static final int plan_generation_tip3 = 2131951887;

  public static final int plan_generation_tip33 = 2131951888;

  public static final int plan_generation_tip333 = 2131951889;

  public static final int play_des1 = 2131951890;

  public static final int pwd_hint = 2131951891;

  public static final int setting = 2131951896;

  public static final int slogan = 2131951899;

  public static final int submit = 2131951918;

  public static final int tab_food = 2131951919;

  public static final int tab_go = 2131951920;

  public static final int tab_me = 2131951921;

  public static final int tab_play = 2131951922;

  public static final int unlock = 2131951931;

  public static final int vip_more_detail = 2131951932;

  public static final int vip_on = 2131951933;

  public static final int vip_renew = 2131951934;

  public static final int weight_desc1 = 2131951935;

  public static final int weight_desc2 = 2131951936;

  public static final int weight_desc3 = 2131951937;

  public static final int weight_desc4 = 2131951938;

  public static final int weight_desc5 = 2131951939;

  public static final int weight_desc6 = 2131951940;

  public static final int weight_target1 = 2131951941;

  public static final int weight_target2 = 2131951942;

  public static final int weight_target3 = 2131951943;

  public static final int weight_title1 = 2131951944;

  public static final int weight_title2 = 2131951945;

  /**
   * With a private constructor and a final class, the type only holds constants; nothing outside
   * can create or subclass it.
   */
  private R$string() {}
}
