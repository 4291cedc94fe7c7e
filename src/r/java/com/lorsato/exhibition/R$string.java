/*
 * Holds the integer identifiers of string resources, one public static final int per resource,
 * listed so that the values rise in step with the alphabetical order of the names. Each value has
 * the Android resource ID layout 0xPPTTEEEE: the top byte 0x7f is the package, the next byte 0x11
 * is the resource type shared by every field here, and the low 16 bits are the entry index. The
 * fields are final, so other code can only read them; the class keeps no mutable state and needs
 * no calls in any order.
 */
package com.lorsato.exhibition;

/**
 * Final, with nothing but static constants and a private constructor, so it is only ever used
 * through its class name. Each field is a compile-time constant, so javac copies the value into
 * every class that reads it. After a value here changes, those classes must be recompiled or they
 * keep the old number. The same property lets these fields serve as case labels in a switch
 * statement.
 */
public final class R$string {

  /**
   * Entry index 0, the lowest value in the class: 0x7f110000 splits into package 0x7f, type 0x11
   * and entry 0x0000.
   */
  public static final int __picker_all_image = 0x7f110000;

  public static final int __picker_cancel = 0x7f110001;

  public static final int __picker_confirm_to_delete = 0x7f110002;

  public static final int __picker_delete = 0x7f110003;

  public static final int __picker_deleted_a_photo = 0x7f110004;

  public static final int __picker_done = 0x7f110005;

  public static final int __picker_done_with_count = 0x7f110006;

  /**
   * Decoding example: 0x7f110007 has low 16 bits 0x0007, so this is entry 7 of type 0x11. The
   * field below is entry 8.
   */
  public static final int __picker_image_count = 0x7f110007;

  public static final int __picker_image_index = 0x7f110008;

  public static final int __picker_over_max_count_tips = 0x7f110009;

  /**
   * Entry 0x000a is 10 in decimal. Hex digits a to f in the low bits count like any other index,
   * so __picker_title (10) still sits between __picker_image_index (8) and __picker_undo (11), in
   * name order.
   */
  public static final int __picker_title = 0x7f11000a;

  public static final int __picker_undo = 0x7f11000b;

  public static final int __picker_yes = 0x7f11000c;

  /**
   * The two-underscore names sort ahead of this abc_ group because '_' (0x5F) comes before
   * lowercase 'a' (0x61) in character order. That is why this field is index 13 (0x0d), one past
   * __picker_yes at index 12 (0x0c).
   */
  public static final int abc_action_bar_home_description = 0x7f11000d;

  public static final int abc_action_bar_up_description = 0x7f11000e;

  public static final int abc_action_menu_overflow_description = 0x7f11000f;

  public static final int abc_action_mode_done = 0x7f110010;

  public static final int abc_activity_chooser_view_see_all = 0x7f110011;

  public static final int abc_activitychooserview_choose_application = 0x7f110012;

  public static final int abc_capital_off = 0x7f110013;

  public static final int abc_capital_on = 0x7f110014;

  public static final int abc_menu_alt_shortcut_label = 0x7f110015;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110016;

  public static final int abc_menu_delete_shortcut_label = 0x7f110017;

  public static final int abc_menu_enter_shortcut_label = 0x7f110018;

  public static final int abc_menu_function_shortcut_label = 0x7f110019;

  public static final int abc_menu_meta_shortcut_label = 0x7f11001a;

  public static final int abc_menu_shift_shortcut_label = 0x7f11001b;

  public static final int abc_menu_space_shortcut_label = 0x7f11001c;

  public static final int abc_menu_sym_shortcut_label = 0x7f11001d;

  public static final int abc_prepend_shortcut_label = 0x7f11001e;

  public static final int abc_search_hint = 0x7f11001f;

  public static final int abc_searchview_description_clear = 0x7f110020;

  public static final int abc_searchview_description_query = 0x7f110021;

  public static final int abc_searchview_description_search = 0x7f110022;

  public static final int abc_searchview_description_submit = 0x7f110023;

  public static final int abc_searchview_description_voice = 0x7f110024;

  public static final int abc_shareactionprovider_share_with = 0x7f110025;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110026;

  public static final int abc_toolbar_collapse_description = 0x7f110027;

  /**
   * Indices are not contiguous here. The previous field is entry 0x27 (39) and this one is 0x46
   * (70), a step of 31. Code must never derive one ID by adding an offset to another; each ID must
   * be read from its own field.
   */
  public static final int app_name = 0x7f110046;

  public static final int appbar_scrolling_view_behavior = 0x7f110047;

  /**
   * Entry 0x48 lies between appbar_scrolling_view_behavior (0x47) and this field, a step of two
   * even between neighbouring names.
   */
  public static final int bottom_sheet_behavior = 0x7f110049;

  public static final int character_counter_content_description = 0x7f110051;

  public static final int character_counter_overflowed_content_description = 0x7f110052;

  public static final int character_counter_pattern = 0x7f110053;

  public static final int chip_text = 0x7f110054;

  public static final int clear_text_end_icon_content_description = 0x7f110055;

  /**
   * The common_ block runs without a gap from 0x56 (86) to 0xa2 (162): 162 - 86 + 1 = 77 entries,
   * matching the 77 fields from here down to common_yuan_symbol.
   */
  public static final int common_99_plus = 0x7f110056;

  public static final int common_already_end = 0x7f110057;

  public static final int common_app_name = 0x7f110058;

  public static final int common_attribute_divide = 0x7f110059;

  public static final int common_between = 0x7f11005a;

  public static final int common_cancel = 0x7f11005b;

  /**
   * common_cancel (0x5b) and common_cancel1 (0x5c) are separate entries with separate values.
   * Using one name in place of the other looks up a different resource even though the names
   * differ by one digit; the same holds for common_confirm_2, common_hour2 and
   * common_net_crash_and_refresh1.
   */
  public static final int common_cancel1 = 0x7f11005c;

  public static final int common_commit = 0x7f11005d;

  public static final int common_complete = 0x7f11005e;

  public static final int common_confirm = 0x7f11005f;

  public static final int common_confirm_2 = 0x7f110060;

  public static final int common_copy_tip = 0x7f110061;

  public static final int common_count = 0x7f110062;

  public static final int common_cut_sign = 0x7f110063;

  public static final int common_date = 0x7f110064;

  /**
   * Like every field here, this holds only an int ID, not the text of a date pattern. Any pattern
   * text has to be obtained by resolving the ID at run time.
   */
  public static final int common_date_format_yyyy_mm_dd = 0x7f110065;

  public static final int common_date_format_yyyy_mm_dd_HH_mm = 0x7f110066;

  public static final int common_date_format_yyyy_mm_dd_HH_mm_ss = 0x7f110067;

  public static final int common_date_unlimited_time = 0x7f110068;

  public static final int common_date_unlimited_time_value = 0x7f110069;

  public static final int common_day = 0x7f11006a;

  public static final int common_download_fail = 0x7f11006b;

  public static final int common_download_suc = 0x7f11006c;

  public static final int common_earn = 0x7f11006d;

  public static final int common_earn_1 = 0x7f11006e;

  public static final int common_edit = 0x7f11006f;

  public static final int common_ellipsis = 0x7f110070;

  /**
   * Despite the font-like names, these three carry type byte 0x11 like the rest of the class, so
   * they are string entries, not font resources.
   */
  public static final int common_font_din_bold = 0x7f110071;

  public static final int common_font_din_medium = 0x7f110072;

  public static final int common_font_din_regular = 0x7f110073;

  public static final int common_fresh = 0x7f110074;

  public static final int common_goto_open = 0x7f110075;

  public static final int common_goto_setting = 0x7f110076;

  public static final int common_hour = 0x7f110077;

  public static final int common_hour2 = 0x7f110078;

  public static final int common_loading = 0x7f110079;

  public static final int common_login_guide_skip = 0x7f11007a;

  public static final int common_look_more = 0x7f11007b;

  public static final int common_minute = 0x7f11007c;

  public static final int common_money = 0x7f11007d;

  public static final int common_net_crash_and_refresh = 0x7f11007e;

  public static final int common_net_crash_and_refresh1 = 0x7f11007f;

  public static final int common_net_crash_error = 0x7f110080;

  public static final int common_net_error = 0x7f110081;

  public static final int common_net_server_error = 0x7f110082;

  public static final int common_network_error_hint = 0x7f110083;

  public static final int common_no_data = 0x7f110084;

  public static final int common_plus_sign = 0x7f110085;

  public static final int common_reload = 0x7f110086;

  public static final int common_save = 0x7f110087;

  public static final int common_save_pic_fail = 0x7f110088;

  public static final int common_save_pic_suc = 0x7f110089;

  public static final int common_search = 0x7f11008a;

  public static final int common_second = 0x7f11008b;

  public static final int common_select_album = 0x7f11008c;

  public static final int common_service_app_name = 0x7f11008d;

  public static final int common_share = 0x7f11008e;

  public static final int common_smart_refresh_footer = 0x7f11008f;

  public static final int common_smart_refresh_head_release = 0x7f110090;

  public static final int common_smart_refresh_loading = 0x7f110091;

  public static final int common_time_hh_mm = 0x7f110092;

  public static final int common_time_pick_dialog_day_data = 0x7f110093;

  public static final int common_time_pick_dialog_mouth_data = 0x7f110094;

  public static final int common_time_pick_dialog_select_day = 0x7f110095;

  public static final int common_time_pick_dialog_select_month = 0x7f110096;

  public static final int common_upgrade_browser = 0x7f110097;

  public static final int common_upgrade_download_background = 0x7f110098;

  public static final int common_upgrade_invitation_newest = 0x7f110099;

  public static final int common_upgrade_newest = 0x7f11009a;

  public static final int common_upgrade_next = 0x7f11009b;

  public static final int common_upgrade_now = 0x7f11009c;

  public static final int common_upgrade_v = 0x7f11009d;

  public static final int common_upgrade_waiting = 0x7f11009e;

  public static final int common_upload_avatar = 0x7f11009f;

  public static final int common_upload_img_album = 0x7f1100a0;

  public static final int common_upload_img_camera = 0x7f1100a1;

  /**
   * Last entry of the common_ block at 0xa2 (162). The next field, error_icon_content_description,
   * continues at 0xa3 with no gap.
   */
  public static final int common_yuan_symbol = 0x7f1100a2;

  public static final int error_icon_content_description = 0x7f1100a3;

  public static final int exposed_dropdown_menu_content_description = 0x7f1100a4;

  public static final int fab_transformation_scrim_behavior = 0x7f1100a5;

  public static final int fab_transformation_sheet_behavior = 0x7f1100a6;

  public static final int got_it = 0x7f1100a7;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100a8;

  /**
   * The hms_ block spans 0xa9 (169) to 0xc5 (197): 29 consecutive entries, one for each field down
   * to hms_update_title.
   */
  public static final int hms_abort = 0x7f1100a9;

  public static final int hms_abort_message = 0x7f1100aa;

  public static final int hms_base_vmall = 0x7f1100ab;

  public static final int hms_bindfaildlg_message = 0x7f1100ac;

  public static final int hms_bindfaildlg_title = 0x7f1100ad;

  public static final int hms_cancel = 0x7f1100ae;

  public static final int hms_check_failure = 0x7f1100af;

  public static final int hms_check_no_update = 0x7f1100b0;

  public static final int hms_checking = 0x7f1100b1;

  public static final int hms_confirm = 0x7f1100b2;

  public static final int hms_download_failure = 0x7f1100b3;

  public static final int hms_download_no_space = 0x7f1100b4;

  public static final int hms_download_retry = 0x7f1100b5;

  public static final int hms_downloading = 0x7f1100b6;

  public static final int hms_downloading_loading = 0x7f1100b7;

  public static final int hms_downloading_new = 0x7f1100b8;

  public static final int hms_gamebox_name = 0x7f1100b9;

  public static final int hms_install = 0x7f1100ba;

  public static final int hms_install_message = 0x7f1100bb;

  public static final int hms_push_channel = 0x7f1100bc;

  public static final int hms_push_google = 0x7f1100bd;

  public static final int hms_push_vmall = 0x7f1100be;

  public static final int hms_retry = 0x7f1100bf;

  public static final int hms_update = 0x7f1100c0;

  public static final int hms_update_continue = 0x7f1100c1;

  public static final int hms_update_message = 0x7f1100c2;

  public static final int hms_update_message_new = 0x7f1100c3;

  public static final int hms_update_nettype = 0x7f1100c4;

  public static final int hms_update_title = 0x7f1100c5;

  /**
   * After hms_update_title at 0xc5 (197), the index jumps to 0xd5 (213), a step of 16. It jumps
   * again from 0xd8 to 0xda below, so a field's position in this list does not predict its value.
   */
  public static final int icon_content_description = 0x7f1100d5;

  public static final int installation_cancelled = 0x7f1100d6;

  public static final int installation_failed = 0x7f1100d7;

  public static final int installing_module = 0x7f1100d8;

  public static final int jl_unit = 0x7f1100da;

  public static final int jl_wechat_not_installed = 0x7f1100db;

  public static final int jl_wechat_please_install_to_auth = 0x7f1100dc;

  public static final int jl_wechat_register_failed = 0x7f1100dd;

  public static final int jl_wechat_share_failed = 0x7f1100de;

  public static final int jl_wechat_share_to = 0x7f1100df;

  /**
   * The jlip_ block holds 17 consecutive entries, 0xe0 (224) through 0xf0 (240).
   */
  public static final int jlip_all_media = 0x7f1100e0;

  public static final int jlip_all_video = 0x7f1100e1;

  public static final int jlip_app_name = 0x7f1100e2;

  public static final int jlip_confirm = 0x7f1100e3;

  public static final int jlip_confirm_msg = 0x7f1100e4;

  public static final int jlip_confirm_text_format = 0x7f1100e5;

  public static final int jlip_format_number = 0x7f1100e6;

  public static final int jlip_image_num = 0x7f1100e7;

  public static final int jlip_image_picker = 0x7f1100e8;

  public static final int jlip_image_select = 0x7f1100e9;

  public static final int jlip_permission_tip = 0x7f1100ea;

  public static final int jlip_preview = 0x7f1100eb;

  public static final int jlip_scanner_image = 0x7f1100ec;

  public static final int jlip_scanner_image_no_found = 0x7f1100ed;

  public static final int jlip_select_image_max = 0x7f1100ee;

  public static final int jlip_select_tips = 0x7f1100ef;

  public static final int jlip_take_photo = 0x7f1100f0;

  /**
   * The jlp_ block holds 14 consecutive entries, 0xf1 (241) through 0xfe (254).
   */
  public static final int jlp_app_name = 0x7f1100f1;

  public static final int jlp_permission_btn_next = 0x7f1100f2;

  public static final int jlp_permission_camera = 0x7f1100f3;

  public static final int jlp_permission_cancel = 0x7f1100f4;

  public static final int jlp_permission_denied = 0x7f1100f5;

  public static final int jlp_permission_denied_with_naac = 0x7f1100f6;

  public static final int jlp_permission_dialog_msg = 0x7f1100f7;

  public static final int jlp_permission_dialog_title = 0x7f1100f8;

  public static final int jlp_permission_ensure = 0x7f1100f9;

  public static final int jlp_permission_go_to_setting = 0x7f1100fa;

  public static final int jlp_permission_location = 0x7f1100fb;

  public static final int jlp_permission_reject = 0x7f1100fc;

  public static final int jlp_permission_storage = 0x7f1100fd;

  public static final int jlp_permission_title = 0x7f1100fe;

  /**
   * The entry bits roll over from 0x00ff here to 0x0100 in the next field. Only the low 16 bits
   * grow and the type byte stays 0x11, because the entry part has room for 65536 indices.
   */
  public static final int jlup_download_background = 0x7f1100ff;

  public static final int jlup_download_fail = 0x7f110100;

  public static final int jlup_download_success = 0x7f110101;

  public static final int jlup_downloading = 0x7f110102;

  public static final int jlup_file_check_failed = 0x7f110103;

  public static final int jlup_retry = 0x7f110104;

  public static final int jlup_upgrade_no = 0x7f110105;

  public static final int jlup_upgrade_yes = 0x7f110106;

  public static final int jlwv_error_page_slave = 0x7f110107;

  public static final int jlwv_error_page_title = 0x7f110108;

  public static final int jlwv_page_error_title = 0x7f110109;

  public static final int jlwv_retry = 0x7f11010a;

  public static final int jlwv_unknown_error_main = 0x7f11010b;

  public static final int jlwv_unknown_error_slave = 0x7f11010c;

  /**
   * The triple s in messsage is part of the identifier. References must spell it the same way or
   * they will not compile.
   */
  public static final int loading_default_messsage = 0x7f11010d;

  /**
   * The index jumps from 0x10d (269) to 0x15a (346), a step of 77, the widest so far in the class.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11015a;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11015b;

  /**
   * Entry 0x15c is skipped between mtrl_chip_close_icon_content_description (0x15b) and this
   * field, so values can break even within one prefix.
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11015d;

  /**
   * The mtrl_picker_ block holds 31 consecutive entries, 0x15e (350) through 0x17c (380).
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f11015e;

  public static final int mtrl_picker_a11y_prev_month = 0x7f11015f;

  public static final int mtrl_picker_announce_current_selection = 0x7f110160;

  public static final int mtrl_picker_cancel = 0x7f110161;

  public static final int mtrl_picker_confirm = 0x7f110162;

  public static final int mtrl_picker_date_header_selected = 0x7f110163;

  public static final int mtrl_picker_date_header_title = 0x7f110164;

  public static final int mtrl_picker_date_header_unselected = 0x7f110165;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110166;

  public static final int mtrl_picker_invalid_format = 0x7f110167;

  public static final int mtrl_picker_invalid_format_example = 0x7f110168;

  public static final int mtrl_picker_invalid_format_use = 0x7f110169;

  public static final int mtrl_picker_invalid_range = 0x7f11016a;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11016b;

  public static final int mtrl_picker_out_of_range = 0x7f11016c;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11016d;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11016e;

  public static final int mtrl_picker_range_header_selected = 0x7f11016f;

  public static final int mtrl_picker_range_header_title = 0x7f110170;

  public static final int mtrl_picker_range_header_unselected = 0x7f110171;

  public static final int mtrl_picker_save = 0x7f110172;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110173;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110174;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110175;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f110176;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110177;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f110178;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110179;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11017a;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11017b;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11017c;

  public static final int nav_app_bar_navigate_up_description = 0x7f11017d;

  public static final int nav_app_bar_open_drawer_description = 0x7f11017e;

  public static final int no_url = 0x7f11017f;

  public static final int ok = 0x7f110180;

  /**
   * ok is entry 0x180 (384) and this field is 0x1ba (442), a step of 58.
   */
  public static final int password_toggle_content_description = 0x7f1101ba;

  public static final int path_password_eye = 0x7f1101bb;

  public static final int path_password_eye_mask_strike_through = 0x7f1101bc;

  public static final int path_password_eye_mask_visible = 0x7f1101bd;

  public static final int path_password_strike_through = 0x7f1101be;

  /**
   * The permission_ block holds six consecutive entries, 0x1bf (447) through 0x1c4 (452).
   */
  public static final int permission_audio = 0x7f1101bf;

  public static final int permission_calendar = 0x7f1101c0;

  public static final int permission_camera = 0x7f1101c1;

  public static final int permission_phone = 0x7f1101c2;

  public static final int permission_read = 0x7f1101c3;

  public static final int permission_write = 0x7f1101c4;

  /**
   * The pickerview_ block holds eight consecutive entries, 0x1c5 (453) through 0x1cc (460), and
   * the next field continues at 0x1cd.
   */
  public static final int pickerview_cancel = 0x7f1101c5;

  public static final int pickerview_day = 0x7f1101c6;

  public static final int pickerview_hours = 0x7f1101c7;

  public static final int pickerview_minutes = 0x7f1101c8;

  public static final int pickerview_month = 0x7f1101c9;

  public static final int pickerview_seconds = 0x7f1101ca;

  public static final int pickerview_submit = 0x7f1101cb;

  public static final int pickerview_year = 0x7f1101cc;

  public static final int progress = 0x7f1101cd;

  public static final int push_cat_body = 0x7f1101ce;

  public static final int push_cat_head = 0x7f1101cf;

  public static final int recycler_swipe_click_load_more = 0x7f1101d0;

  public static final int recycler_swipe_data_empty = 0x7f1101d1;

  public static final int recycler_swipe_load_error = 0x7f1101d2;

  public static final int recycler_swipe_load_more_message = 0x7f1101d3;

  public static final int recycler_swipe_more_not = 0x7f1101d4;

  public static final int replay = 0x7f1101d5;

  public static final int retry = 0x7f1101d6;

  public static final int scan_image_library_permisson_refuse_tips = 0x7f1101d7;

  public static final int search_menu_title = 0x7f1101d8;

  /**
   * This field sits at 0x241 (577), after search_menu_title at 0x1d8 (472). That step of 105 is
   * the widest in the class.
   */
  public static final int srl_component_falsify = 0x7f110241;

  public static final int srl_content_empty = 0x7f110242;

  public static final int status_bar_notification_info_overflow = 0x7f110243;

  public static final int system_default_channel = 0x7f110244;

  public static final int tips_not_wifi = 0x7f110245;

  public static final int tips_not_wifi_cancel = 0x7f110246;

  public static final int tips_not_wifi_confirm = 0x7f110247;

  /**
   * The upsdk_ block holds 25 consecutive entries, 0x248 (584) through 0x260 (608), and closes the
   * class.
   */
  public static final int upsdk_app_dl_installing = 0x7f110248;

  public static final int upsdk_app_download_info_new = 0x7f110249;

  public static final int upsdk_app_download_installing = 0x7f11024a;

  public static final int upsdk_app_size = 0x7f11024b;

  public static final int upsdk_app_version = 0x7f11024c;

  public static final int upsdk_appstore_install = 0x7f11024d;

  public static final int upsdk_apptouch_store_url = 0x7f11024e;

  public static final int upsdk_cancel = 0x7f11024f;

  public static final int upsdk_checking_update_prompt = 0x7f110250;

  public static final int upsdk_choice_update = 0x7f110251;

  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f110252;

  public static final int upsdk_detail = 0x7f110253;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f110254;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f110255;

  public static final int upsdk_ota_app_name = 0x7f110256;

  public static final int upsdk_ota_cancel = 0x7f110257;

  public static final int upsdk_ota_force_cancel_new = 0x7f110258;

  public static final int upsdk_ota_notify_updatebtn = 0x7f110259;

  public static final int upsdk_ota_title = 0x7f11025a;

  public static final int upsdk_storage_utils = 0x7f11025b;

  public static final int upsdk_store_url = 0x7f11025c;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f11025d;

  public static final int upsdk_third_app_dl_install_failed = 0x7f11025e;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f11025f;

  /**
   * Highest value in the class, entry 0x260 (608). Every field lies between 0x7f110000 and this,
   * so the package byte 0x7f and the type byte 0x11 never change across the class.
   */
  public static final int upsdk_update_check_no_new_version = 0x7f110260;

  /**
   * Private, so no instance can be created and subclasses cannot call a constructor; the class
   * only holds the static constants above.
   */
  private R$string() {}
}
