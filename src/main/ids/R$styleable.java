/*
 * Groups attribute ids into int arrays, one array per custom view name, each paired with int
 * constants giving every attribute's position inside that array. The constant named View_attr is
 * the slot in array View where that attribute's id sits, so ChooseView_items = 2 points at
 * 2130969225. Each array is in ascending order, and its indices run from 0 to length minus one
 * with no gaps.
 */
package com.mirenex.rockfitness;

public final class R$styleable {
  public static final int[] ChooseView = new int[]{2130969192, 2130969224, 2130969225, 2130969332};

  public static final int ChooseView_is_single_choose = 0;

  public static final int ChooseView_item_count = 1;

  public static final int ChooseView_items = 2;

  public static final int ChooseView_line_count = 3;

  /**
   * Holds thirteen ids, indexed 0 to 12 by the MyRulerView_ constants below. Unlike MyRulerView2,
   * it has no index-height entry and uses lineSpaceWidth and textMarginTop.
   */
  public static final int[] MyRulerView = new int[]{2130969317, 2130969321, 2130969323, 2130969325, 2130969328, 2130969330, 2130969412, 2130969443, 2130969544, 2130969635, 2130969884, 2130969900, 2130969905};

  /**
   * Holds fourteen ids, indexed 0 to 13 by the MyRulerView2_ constants. The extra lineIndexHeight2
   * slot at 1 moves each later attribute one place compared with MyRulerView, for example
   * textColor at 10 versus textColor2 at 11, so the two index sets must not be mixed.
   */
  public static final int[] MyRulerView2 = new int[]{2130969318, 2130969320, 2130969322, 2130969324, 2130969326, 2130969327, 2130969331, 2130969413, 2130969444, 2130969545, 2130969636, 2130969885, 2130969899, 2130969906};

  public static final int MyRulerView2_lineColor2 = 0;

  public static final int MyRulerView2_lineIndexHeight2 = 1;

  public static final int MyRulerView2_lineMaxHeight2 = 2;

  public static final int MyRulerView2_lineMidHeight2 = 3;

  public static final int MyRulerView2_lineMinHeight2 = 4;

  public static final int MyRulerView2_lineSpaceHeight2 = 5;

  public static final int MyRulerView2_lineWidth2 = 6;

  public static final int MyRulerView2_maxValue2 = 7;

  public static final int MyRulerView2_minValue2 = 8;

  public static final int MyRulerView2_perValue2 = 9;

  public static final int MyRulerView2_selectorValue2 = 10;

  public static final int MyRulerView2_textColor2 = 11;

  public static final int MyRulerView2_textMarginEnd2 = 12;

  public static final int MyRulerView2_textSize2 = 13;

  public static final int MyRulerView_lineColor = 0;

  public static final int MyRulerView_lineMaxHeight = 1;

  public static final int MyRulerView_lineMidHeight = 2;

  public static final int MyRulerView_lineMinHeight = 3;

  public static final int MyRulerView_lineSpaceWidth = 4;

  public static final int MyRulerView_lineWidth = 5;

  public static final int MyRulerView_maxValue = 6;

  public static final int MyRulerView_minValue = 7;

  public static final int MyRulerView_perValue = 8;

  public static final int MyRulerView_selectorValue = 9;

  public static final int MyRulerView_textColor = 10;

  public static final int MyRulerView_textMarginTop = 11;

  public static final int MyRulerView_textSize = 12;

  public static final int[] TitleView = new int[]{2130968714, 2130969138, 2130969193, 2130969452, 2130969806, 2130969942};

  public static final int TitleView_bottom_color = 0;

  public static final int TitleView_has_more = 1;

  public static final int TitleView_is_switch = 2;

  public static final int TitleView_more_hint = 3;

  public static final int TitleView_switch_hint = 4;

  public static final int TitleView_title = 5;

  private R$styleable() {}
}
