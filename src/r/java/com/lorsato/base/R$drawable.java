/*
 * Holds integer identifiers for drawable resources as public compile-time constants inside a final
 * holder class that is never instantiated. Other code names a drawable by reading one of these
 * fields and passing the int wherever a drawable resource id is expected. The fields share no
 * mutable state and are independent of each other, so there is no call order or setup. The names
 * are in alphabetical order and their values rise with that order, all staying within the range
 * 0x7f080015 to 0x7f0801cb.
 */
package com.lorsato.base;

/**
 * A plain constant holder: final so it cannot be subclassed, with only static fields and no
 * methods. Because every field is a static final int with a literal initializer, javac copies each
 * value into any class that reads it. If a value here is renumbered, callers compiled earlier keep
 * the old number until they are rebuilt, and the new number can point at a different drawable or
 * at none. The constants are also legal as switch case labels.
 */
public final class R$drawable {
  /**
   * Values are written in hex, while logs and debuggers usually print them in decimal. This first
   * id, 0x7f080015, is 0x7f080000 plus 0x15, that is 2130706432 + 524288 + 21 = 2131230741.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;

  public static final int abc_action_bar_item_background_material = 0x7f080016;

  public static final int abc_btn_borderless_material = 0x7f080017;

  public static final int abc_btn_check_material = 0x7f080018;

  public static final int abc_btn_check_material_anim = 0x7f080019;

  /**
   * Numeric suffixes such as _000 and _015 are part of the identifier only. They do not feed into
   * the value: these two neighbours get 0x7f08001a and 0x7f08001b, one apart, just like any other
   * adjacent pair.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;

  public static final int abc_btn_colored_material = 0x7f08001c;

  public static final int abc_btn_default_mtrl_shape = 0x7f08001d;

  public static final int abc_btn_radio_material = 0x7f08001e;

  public static final int abc_btn_radio_material_anim = 0x7f08001f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;

  public static final int abc_cab_background_internal_bg = 0x7f080024;

  public static final int abc_cab_background_top_material = 0x7f080025;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;

  public static final int abc_control_background_material = 0x7f080027;

  public static final int abc_dialog_material_background = 0x7f080028;

  public static final int abc_edit_text_material = 0x7f080029;

  public static final int abc_ic_ab_back_material = 0x7f08002a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;

  public static final int abc_ic_clear_material = 0x7f08002c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_go_search_api_material = 0x7f08002e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;

  public static final int abc_ic_menu_overflow_material = 0x7f080031;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;

  public static final int abc_ic_search_api_material = 0x7f080035;

  public static final int abc_ic_star_black_16dp = 0x7f080036;

  public static final int abc_ic_star_black_36dp = 0x7f080037;

  public static final int abc_ic_star_black_48dp = 0x7f080038;

  public static final int abc_ic_star_half_black_16dp = 0x7f080039;

  public static final int abc_ic_star_half_black_36dp = 0x7f08003a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08003b;

  public static final int abc_ic_voice_search_api_material = 0x7f08003c;

  public static final int abc_item_background_holo_dark = 0x7f08003d;

  public static final int abc_item_background_holo_light = 0x7f08003e;

  public static final int abc_list_divider_material = 0x7f08003f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080040;

  public static final int abc_list_focused_holo = 0x7f080041;

  public static final int abc_list_longpressed_holo = 0x7f080042;

  public static final int abc_list_pressed_holo_dark = 0x7f080043;

  public static final int abc_list_pressed_holo_light = 0x7f080044;

  /**
   * Long names do not change how ids are assigned. This entry still gets the next value in
   * sequence, 0x7f080045, directly after 0x7f080044.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080045;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080046;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080047;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080048;

  public static final int abc_list_selector_holo_dark = 0x7f080049;

  public static final int abc_list_selector_holo_light = 0x7f08004a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004c;

  public static final int abc_ratingbar_indicator_material = 0x7f08004d;

  public static final int abc_ratingbar_material = 0x7f08004e;

  public static final int abc_ratingbar_small_material = 0x7f08004f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080050;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080051;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080052;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080053;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080054;

  public static final int abc_seekbar_thumb_material = 0x7f080055;

  public static final int abc_seekbar_tick_mark_material = 0x7f080056;

  public static final int abc_seekbar_track_material = 0x7f080057;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080058;

  public static final int abc_spinner_textfield_background_material = 0x7f080059;

  public static final int abc_switch_thumb_material = 0x7f08005a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005b;

  public static final int abc_tab_indicator_material = 0x7f08005c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005d;

  public static final int abc_text_cursor_material = 0x7f08005e;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080060;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080061;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080062;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080063;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080064;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080065;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080066;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080067;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080068;

  public static final int abc_textfield_search_material = 0x7f080069;

  /**
   * Numbering is not contiguous. The next field jumps from 0x7f08006a to 0x7f080079, a gap of 15,
   * so an id cannot be worked out from a field's position in this list. Always read the field
   * itself rather than adding an offset to a neighbouring id.
   */
  public static final int abc_vector_test = 0x7f08006a;

  /**
   * After the gap, values again rise by one per field: 0x7f080079, 0x7f08007a, then 0x7f08007b for
   * the field after this pair.
   */
  public static final int avd_hide_password = 0x7f080079;

  public static final int avd_show_password = 0x7f08007a;

  public static final int btn_checkbox_checked_mtrl = 0x7f08007b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007e;

  public static final int btn_radio_off_mtrl = 0x7f08007f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080080;

  public static final int btn_radio_on_mtrl = 0x7f080081;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080082;

  /**
   * Another jump: from 0x7f080082 on the preceding field to 0x7f08008d here, a step of 11 rather
   * than 1.
   */
  public static final int common_edit_clear = 0x7f08008d;

  public static final int design_bottom_navigation_item_background = 0x7f0800ba;

  public static final int design_fab_background = 0x7f0800bb;

  public static final int design_ic_visibility = 0x7f0800bc;

  public static final int design_ic_visibility_off = 0x7f0800bd;

  public static final int design_password_eye = 0x7f0800be;

  public static final int design_snackbar_background = 0x7f0800bf;

  public static final int ic_mtrl_checked_circle = 0x7f0800c7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800c8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800ca;

  /**
   * The largest gap in the list falls here: 0x7f0800ca to 0x7f0800fa, a difference of 0x30, or 48.
   * Neighbouring names sharing a prefix still get consecutive ids, from 0x7f0800fa up to
   * 0x7f0800fe.
   */
  public static final int jl_icon_download_new = 0x7f0800fa;

  public static final int jl_icon_loading = 0x7f0800fb;

  public static final int jl_load_failed = 0x7f0800fc;

  public static final int jl_progressbar_main_style = 0x7f0800fd;

  public static final int jl_shape_indicator_bg = 0x7f0800fe;

  /**
   * Alphabetical order treats this longer prefix as coming after the shorter one above it. Its id,
   * 0x7f0800ff, is therefore exactly one above the last entry in that group.
   */
  public static final int jlb_shape_dialog_base_bg = 0x7f0800ff;

  public static final int jlp_shape_bg_white = 0x7f08010f;

  public static final int jlp_shape_btn_blue = 0x7f080110;

  public static final int jlp_shape_btn_border_white = 0x7f080111;

  public static final int jlp_shape_btn_green_light = 0x7f080112;

  public static final int jlp_shape_btn_next = 0x7f080113;

  public static final int jlp_spacer_30 = 0x7f080114;

  public static final int jlu_bg_custom_toast = 0x7f080115;

  public static final int jlup_btn_bg = 0x7f080116;

  public static final int jlup_dialog_bg_round = 0x7f080117;

  /**
   * The sequence resumes at 0x7f080163 after 0x7f080117, a step of 76. Code that checks whether an
   * id lies between two known ids must not assume that the values in between belong to this class.
   */
  public static final int mtrl_dialog_background = 0x7f080163;

  public static final int mtrl_dropdown_arrow = 0x7f080164;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080165;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080166;

  public static final int mtrl_ic_cancel = 0x7f080167;

  public static final int mtrl_ic_error = 0x7f080168;

  public static final int mtrl_popupmenu_background = 0x7f080169;

  public static final int mtrl_popupmenu_background_dark = 0x7f08016a;

  public static final int mtrl_tabs_default_indicator = 0x7f08016b;

  public static final int navigation_empty_icon = 0x7f08016c;

  public static final int notification_action_background = 0x7f08016d;

  public static final int notification_bg = 0x7f08016e;

  public static final int notification_bg_low = 0x7f08016f;

  public static final int notification_bg_low_normal = 0x7f080170;

  public static final int notification_bg_low_pressed = 0x7f080171;

  public static final int notification_bg_normal = 0x7f080172;

  public static final int notification_bg_normal_pressed = 0x7f080173;

  public static final int notification_icon_background = 0x7f080174;

  public static final int notification_template_icon_bg = 0x7f080175;

  public static final int notification_template_icon_low_bg = 0x7f080176;

  public static final int notification_tile_bg = 0x7f080177;

  public static final int notify_panel_notification_icon_bg = 0x7f080178;

  /**
   * Resumes at 0x7f080195 after 0x7f080178. The ten entries in this group then run without gaps
   * through 0x7f08019e.
   */
  public static final int permission_card1 = 0x7f080195;

  public static final int permission_ic_calendar = 0x7f080196;

  public static final int permission_ic_camera = 0x7f080197;

  public static final int permission_ic_contacts = 0x7f080198;

  public static final int permission_ic_location = 0x7f080199;

  public static final int permission_ic_micro_phone = 0x7f08019a;

  public static final int permission_ic_phone = 0x7f08019b;

  public static final int permission_ic_sensors = 0x7f08019c;

  public static final int permission_ic_sms = 0x7f08019d;

  public static final int permission_ic_storage = 0x7f08019e;

  /**
   * A step of 43, from 0x7f08019e to 0x7f0801c9, separates this field from the group above it.
   */
  public static final int test_custom_background = 0x7f0801c9;

  public static final int tooltip_frame_dark = 0x7f0801ca;

  /**
   * The highest value in the class is 0x7f0801cb, which is 2131231179 in decimal. It remains below
   * 0x7f090000, so every id here shares the same upper half, 0x7f08.
   */
  public static final int tooltip_frame_light = 0x7f0801cb;

  /**
   * The private constructor stops code outside this class from creating instances. Nothing here
   * creates one either, so the fields are only ever read statically, through the class name.
   */
  private R$drawable() {
  }
}
