/*
 * Lists style ids as int constants in a final, non-instantiable class that callers read directly
 * by name. Values rise with the names, and capitalized names sort before lowercase ones. So the
 * capitalized group starts at BottomSheetDialog, 2132017440, and the lowercase group begins at
 * anim_float_view, 2132018341.
 */
package com.mirenex.rockfitness;

public final class R$style {
  public static final int BottomSheetDialog = 2132017440;

  public static final int BottomSheetDialogStyle = 2132017441;

  public static final int CustomProgressBar = 2132017445;

  public static final int FullDialog = 2132017478;

  public static final int MyTabText = 2132017513;

  public static final int SplashTheme = 2132017609;

  public static final int Theme_RockFitness = 2132017840;

  public static final int Theme_RockFitness_NoActionBar = 2132017841;

  public static final int anim_float_view = 2132018341;

  public static final int bottomSheetStyleWrapper = 2132018342;

  public static final int bottom_tab_title_active = 2132018343;

  public static final int bottom_tab_title_inactive = 2132018344;

  public static final int item_txt = 2132018345;

  public static final int item_txt_normal = 2132018346;

  public static final int mainStyle = 2132018347;

  public static final int num_title = 2132018348;

  public static final int tag_txt = 2132018349;

  public static final int tag_txt1 = 2132018350;

  public static final int tag_txt2 = 2132018351;

  public static final int tag_txt3 = 2132018352;

  public static final int txt_content = 2132018353;

  public static final int txt_hint = 2132018354;

  public static final int txt_sub_title = 2132018355;

  public static final int txt_title = 2132018356;

  /**
   * The private constructor keeps the class from being instantiated, so only its static fields are
   * used.
   */
  private R$style() {}
}
