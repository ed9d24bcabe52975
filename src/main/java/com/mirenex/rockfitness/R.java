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
}
