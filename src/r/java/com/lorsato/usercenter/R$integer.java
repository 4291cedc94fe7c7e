/*
 * Gives twenty-three names consecutive int identifiers from 0x7f0b0000 to 0x7f0b0016, in text
 * order of the names, inside a final class that cannot be instantiated.
 */
package com.lorsato.usercenter;

public final class R$integer {
  /**
   * The values start at zero in the low digits and climb by one with no gap, so 0x16 is 22 and the
   * last field is the twenty-third. The digits 0b after 7f differ from the 08 and 09 used by the
   * drawable and font classes, so these ids never collide with theirs.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0b0000;

  public static final int abc_config_activityShortDur = 0x7f0b0001;

  public static final int animation_default_duration = 0x7f0b0002;

  public static final int app_bar_elevation_anim_duration = 0x7f0b0003;

  public static final int bottom_sheet_slide_duration = 0x7f0b0004;

  public static final int cancel_button_image_alpha = 0x7f0b0005;

  public static final int config_navAnimTime = 0x7f0b0006;

  public static final int config_tooltipAnimTime = 0x7f0b0007;

  public static final int design_snackbar_text_max_lines = 0x7f0b0008;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0b0009;

  public static final int hide_password_duration = 0x7f0b000a;

  public static final int mtrl_badge_max_character_count = 0x7f0b000b;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0b000c;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0b000d;

  public static final int mtrl_calendar_header_orientation = 0x7f0b000e;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0b000f;

  public static final int mtrl_calendar_year_selector_span = 0x7f0b0010;

  public static final int mtrl_card_anim_delay_ms = 0x7f0b0011;

  public static final int mtrl_card_anim_duration_ms = 0x7f0b0012;

  public static final int mtrl_chip_anim_duration = 0x7f0b0013;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0014;

  public static final int show_password_duration = 0x7f0b0015;

  public static final int status_bar_notification_info_maxnum = 0x7f0b0016;

  /**
   * The private constructor keeps the class from being instantiated.
   */
  private R$integer() {
  }
}
