/*
 * Maps each named drawable to a fixed int identifier, held in public static final fields of a
 * class that cannot be instantiated, so other code names a drawable by field and passes the int
 * along. The values all start with 0x7f08 and rise strictly in declaration order. Declaration
 * order follows the text order of the names, so no two fields in this class hold the same number.
 * Every field but one gets a literal. The exception, common_image_placeholder, is assigned in the
 * static initializer at the end of the class, so its value is set when the class is initialized
 * and is not fixed at compile time.
 */
package com.lorsato.usercenter;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated and only holds static ints. Its 371 fields span 0x7f080007 through 0x7f080204, a
 * range of 510 values, so 139 values inside that range belong to no field here. Code that walks
 * the range would meet numbers that match no name.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. Names that begin with an underscore sort before the
   * lowercase names, so these fourteen picker fields take the first slots, 0x7f080007 through
   * 0x7f080014, with no gap between them.
   */
  public static final int __picker_bg_material_item = 0x7f080007;

  public static final int __picker_camera = 0x7f080008;

  public static final int __picker_checkbox_bg = 0x7f080009;

  public static final int __picker_checkbox_marked = 0x7f08000a;

  public static final int __picker_checkbox_n = 0x7f08000b;

  public static final int __picker_delete = 0x7f08000c;

  public static final int __picker_ic_broken_image_black_48dp = 0x7f08000d;

  public static final int __picker_ic_camera_n = 0x7f08000e;

  public static final int __picker_ic_camera_p = 0x7f08000f;

  public static final int __picker_ic_delete_black_24dp = 0x7f080010;

  public static final int __picker_ic_delete_n = 0x7f080011;

  public static final int __picker_ic_delete_p = 0x7f080012;

  public static final int __picker_ic_photo_black_48dp = 0x7f080013;

  public static final int __picker_photo_bg = 0x7f080014;

  /**
   * From here the values keep climbing by one per field until the first gap further down. Each
   * field holds a literal, so a Java compiler copies the number into every class that reads it,
   * and a changed value reaches only callers that are compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;

  public static final int abc_action_bar_item_background_material = 0x7f080016;

  public static final int abc_btn_borderless_material = 0x7f080017;

  public static final int abc_btn_check_material = 0x7f080018;

  public static final int abc_btn_check_material_anim = 0x7f080019;

  /**
   * The numeric suffixes 000 and 015 are compared as text like the rest of each name, and here
   * they happen to land on the neighbouring values 0x7f08001a and 0x7f08001b.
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

  /**
   * Text order decides placement. The three abc_ic_star_black_ sizes hold 0x7f080036 to
   * 0x7f080038, and the half variants follow at 0x7f080039 to 0x7f08003b because 'b' sorts before
   * 'h'. Placement does not group the fields by size.
   */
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
   * abc_vector_test holds 0x7f08006a and the next field holds 0x7f08006f, so the four values
   * 0x7f08006b through 0x7f08006e are skipped. Code must not assume that neighbouring names hold
   * neighbouring numbers.
   */
  public static final int abc_vector_test = 0x7f08006a;

  public static final int animated_rotate = 0x7f08006f;

  /**
   * animated_rotate sorts before animated_rotate_1 because a name that is a prefix of a longer one
   * comes first, giving 0x7f08006f and 0x7f080070.
   */
  public static final int animated_rotate_1 = 0x7f080070;

  /**
   * The jump from 0x7f080070 to 0x7f080079 leaves the eight values 0x7f080071 through 0x7f080078
   * unused in this class.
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
   * After btn_radio_on_to_off_mtrl_animation at 0x7f080082, the common_ names begin at 0x7f080087,
   * so 0x7f080083 through 0x7f080086 are skipped.
   */
  public static final int common_activity_flag = 0x7f080087;

  public static final int common_arrow_down = 0x7f080088;

  public static final int common_arrow_red = 0x7f080089;

  public static final int common_arrow_up = 0x7f08008a;

  public static final int common_avatar_placeholder = 0x7f08008b;

  public static final int common_dialog_bg_01 = 0x7f08008c;

  public static final int common_edit_clear = 0x7f08008d;

  public static final int common_ic_app_logo = 0x7f08008e;

  public static final int common_ic_arrow_down = 0x7f08008f;

  public static final int common_ic_arrow_right_gray = 0x7f080090;

  /**
   * common_ic_arrow_right_gray2 (0x7f080091) directly follows common_ic_arrow_right_gray
   * (0x7f080090), again by the prefix-first rule.
   */
  public static final int common_ic_arrow_right_gray2 = 0x7f080091;

  public static final int common_ic_arrow_up = 0x7f080092;

  public static final int common_ic_avatar = 0x7f080093;

  public static final int common_ic_back_black = 0x7f080094;

  public static final int common_ic_back_to_top = 0x7f080095;

  public static final int common_ic_back_white = 0x7f080096;

  public static final int common_ic_circle_close = 0x7f080097;

  public static final int common_ic_clear = 0x7f080098;

  public static final int common_ic_close = 0x7f080099;

  /**
   * common_ic_close_2 gets 0x7f08009a, ahead of common_ic_close_gray at 0x7f08009b, because the
   * digit '2' sorts before the letter 'g'.
   */
  public static final int common_ic_close_2 = 0x7f08009a;

  public static final int common_ic_close_gray = 0x7f08009b;

  public static final int common_ic_message = 0x7f08009c;

  public static final int common_ic_net_404 = 0x7f08009d;

  public static final int common_ic_new_loading = 0x7f08009e;

  public static final int common_ic_no_data = 0x7f08009f;

  public static final int common_ic_no_picture = 0x7f0800a0;

  public static final int common_ic_off_shelf = 0x7f0800a1;

  public static final int common_ic_pic_place_holder = 0x7f0800a2;

  public static final int common_ic_progress = 0x7f0800a3;

  public static final int common_ic_search_gray = 0x7f0800a4;

  public static final int common_ic_select = 0x7f0800a5;

  public static final int common_ic_share_white = 0x7f0800a6;

  public static final int common_ic_shop = 0x7f0800a7;

  public static final int common_ic_sold_out = 0x7f0800a8;

  public static final int common_ic_splash = 0x7f0800a9;

  public static final int common_ic_success = 0x7f0800aa;

  public static final int common_ic_unselect = 0x7f0800ab;

  /**
   * 0x7f0800ac is the last literal before the one value, 0x7f0800ad, that is filled in by the
   * static initializer below rather than here.
   */
  public static final int common_ic_warn = 0x7f0800ac;

  /**
   * This is a blank final with no initializer. Java requires a blank static final to be assigned
   * exactly once in a static initializer, and the assignment at the end of the class gives
   * 0x7f0800ad, the value between common_ic_warn (0x7f0800ac) and common_off_the_shelf
   * (0x7f0800ae). Because it is not a constant expression, it cannot serve as a switch case label
   * or annotation argument. Readers fetch it from this class at run time instead of having it
   * copied in at compile time.
   */
  public static final int common_image_placeholder;

  /**
   * The sequence resumes at 0x7f0800ae, one past the value assigned to common_image_placeholder,
   * so the common_ block stays free of holes.
   */
  public static final int common_off_the_shelf = 0x7f0800ae;

  public static final int common_popup_dialog_shape = 0x7f0800af;

  public static final int common_price_bg = 0x7f0800b0;

  public static final int common_sell_out = 0x7f0800b1;

  public static final int common_service_freight_insurance = 0x7f0800b2;

  public static final int common_service_return_goods = 0x7f0800b3;

  public static final int common_splash_1 = 0x7f0800b4;

  public static final int common_splash_2 = 0x7f0800b5;

  public static final int common_splash_layout = 0x7f0800b6;

  public static final int common_supplement_dialog_bg = 0x7f0800b7;

  public static final int common_thyfx = 0x7f0800b8;

  public static final int common_update_bg = 0x7f0800b9;

  /**
   * The design_ names start at 0x7f0800ba, directly after common_update_bg at 0x7f0800b9, with no
   * gap between the two blocks.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800ba;

  public static final int design_fab_background = 0x7f0800bb;

  public static final int design_ic_visibility = 0x7f0800bc;

  public static final int design_ic_visibility_off = 0x7f0800bd;

  public static final int design_password_eye = 0x7f0800be;

  public static final int design_snackbar_background = 0x7f0800bf;

  /**
   * From design_snackbar_background at 0x7f0800bf the values jump to 0x7f0800c2, skipping
   * 0x7f0800c0 and 0x7f0800c1.
   */
  public static final int ic_launcher_background = 0x7f0800c2;

  /**
   * One more value, 0x7f0800c3, is skipped before ic_loading_1. The three ic_loading_ fields then
   * run contiguously from 0x7f0800c4 to 0x7f0800c6.
   */
  public static final int ic_loading_1 = 0x7f0800c4;

  public static final int ic_loading_2 = 0x7f0800c5;

  public static final int ic_loading_3 = 0x7f0800c6;

  public static final int ic_mtrl_checked_circle = 0x7f0800c7;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800c8;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800c9;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800ca;

  public static final int jc_add_volume = 0x7f0800cb;

  public static final int jc_back_normal = 0x7f0800cc;

  public static final int jc_back_pressed = 0x7f0800cd;

  public static final int jc_back_tiny_normal = 0x7f0800ce;

  public static final int jc_back_tiny_pressed = 0x7f0800cf;

  public static final int jc_backward_icon = 0x7f0800d0;

  /**
   * jc_battery_level_100 (0x7f0800d2) sits between _10 and _30 because the suffixes compare as
   * text: "100" follows "10" and precedes "30". The values therefore do not grow with the size of
   * the level number.
   */
  public static final int jc_battery_level_10 = 0x7f0800d1;

  public static final int jc_battery_level_100 = 0x7f0800d2;

  public static final int jc_battery_level_30 = 0x7f0800d3;

  public static final int jc_battery_level_50 = 0x7f0800d4;

  public static final int jc_battery_level_70 = 0x7f0800d5;

  public static final int jc_battery_level_90 = 0x7f0800d6;

  public static final int jc_bottom_bg = 0x7f0800d7;

  public static final int jc_bottom_progress = 0x7f0800d8;

  public static final int jc_bottom_seek_progress = 0x7f0800d9;

  public static final int jc_bottom_seek_thumb = 0x7f0800da;

  public static final int jc_brightness_video = 0x7f0800db;

  public static final int jc_click_back_selector = 0x7f0800dc;

  public static final int jc_click_back_tiny_selector = 0x7f0800dd;

  public static final int jc_click_error_selector = 0x7f0800de;

  public static final int jc_click_pause_selector = 0x7f0800df;

  public static final int jc_click_play_selector = 0x7f0800e0;

  public static final int jc_click_replay_selector = 0x7f0800e1;

  public static final int jc_click_share_selector = 0x7f0800e2;

  public static final int jc_close_volume = 0x7f0800e3;

  public static final int jc_dialog_progress = 0x7f0800e4;

  public static final int jc_dialog_progress_bg = 0x7f0800e5;

  public static final int jc_enlarge = 0x7f0800e6;

  public static final int jc_error_normal = 0x7f0800e7;

  public static final int jc_error_pressed = 0x7f0800e8;

  public static final int jc_forward_icon = 0x7f0800e9;

  public static final int jc_loading = 0x7f0800ea;

  public static final int jc_loading_bg = 0x7f0800eb;

  public static final int jc_pause_normal = 0x7f0800ec;

  public static final int jc_pause_pressed = 0x7f0800ed;

  public static final int jc_play_normal = 0x7f0800ee;

  public static final int jc_play_pressed = 0x7f0800ef;

  public static final int jc_restart_normal = 0x7f0800f0;

  public static final int jc_restart_pressed = 0x7f0800f1;

  public static final int jc_seek_thumb_normal = 0x7f0800f2;

  public static final int jc_seek_thumb_pressed = 0x7f0800f3;

  public static final int jc_share_normal = 0x7f0800f4;

  public static final int jc_share_pressed = 0x7f0800f5;

  public static final int jc_shrink = 0x7f0800f6;

  public static final int jc_title_bg = 0x7f0800f7;

  public static final int jc_volume_icon = 0x7f0800f8;

  public static final int jc_volume_progress_bg = 0x7f0800f9;

  /**
   * The jl_ names (0x7f0800fa through 0x7f0800fe) come before jlb_, jlip_ and the other
   * jl-prefixed names because the underscore character sorts before every lowercase letter.
   */
  public static final int jl_icon_download_new = 0x7f0800fa;

  public static final int jl_icon_loading = 0x7f0800fb;

  public static final int jl_load_failed = 0x7f0800fc;

  public static final int jl_progressbar_main_style = 0x7f0800fd;

  public static final int jl_shape_indicator_bg = 0x7f0800fe;

  public static final int jlb_shape_dialog_base_bg = 0x7f0800ff;

  public static final int jlip_ic_back_white = 0x7f080100;

  public static final int jlip_ic_gif = 0x7f080101;

  public static final int jlip_ic_image_default = 0x7f080102;

  public static final int jlip_ic_video = 0x7f080103;

  public static final int jlip_ic_video_play = 0x7f080104;

  public static final int jlip_icon_album_index = 0x7f080105;

  public static final int jlip_icon_image_folder = 0x7f080106;

  public static final int jlip_icon_image_folder_checked = 0x7f080107;

  public static final int jlip_image_border = 0x7f080108;

  public static final int jlip_selector_bt_commit = 0x7f080109;

  public static final int jlip_shape_circle_select = 0x7f08010a;

  public static final int jlip_shape_circle_unselect = 0x7f08010b;

  public static final int jlip_shape_gray_btn = 0x7f08010c;

  public static final int jlip_shape_green_btn = 0x7f08010d;

  public static final int jlip_shape_green_circle_bg = 0x7f08010e;

  public static final int jlp_shape_bg_white = 0x7f08010f;

  public static final int jlp_shape_btn_blue = 0x7f080110;

  public static final int jlp_shape_btn_border_white = 0x7f080111;

  public static final int jlp_shape_btn_green_light = 0x7f080112;

  public static final int jlp_shape_btn_next = 0x7f080113;

  public static final int jlp_spacer_30 = 0x7f080114;

  public static final int jlu_bg_custom_toast = 0x7f080115;

  public static final int jlup_btn_bg = 0x7f080116;

  public static final int jlup_dialog_bg_round = 0x7f080117;

  public static final int jlwv_back = 0x7f080118;

  public static final int jlwv_bad_network = 0x7f080119;

  public static final int jlwv_bg_progress = 0x7f08011a;

  public static final int jlwv_border_line = 0x7f08011b;

  public static final int jlwv_ic_share = 0x7f08011c;

  public static final int jlwv_page_error = 0x7f08011d;

  public static final int jlwv_white = 0x7f08011e;

  /**
   * The bare name loading (0x7f08011f) comes first, and loading_1 through loading_8 follow
   * contiguously at 0x7f080120 through 0x7f080127.
   */
  public static final int loading = 0x7f08011f;

  public static final int loading_1 = 0x7f080120;

  public static final int loading_2 = 0x7f080121;

  public static final int loading_3 = 0x7f080122;

  public static final int loading_4 = 0x7f080123;

  public static final int loading_5 = 0x7f080124;

  public static final int loading_6 = 0x7f080125;

  public static final int loading_7 = 0x7f080126;

  public static final int loading_8 = 0x7f080127;

  /**
   * This is the widest gap in the class. After loading_8 at 0x7f080127 the next value is
   * 0x7f080163, so the 59 values 0x7f080128 through 0x7f080162 have no field.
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
   * A second wide gap sits here. From notify_panel_notification_icon_bg at 0x7f080178 the values
   * jump to 0x7f080195, skipping 28 values.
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
   * The permission_ block ends at 0x7f08019e and this field starts at 0x7f0801a1, so 0x7f08019f
   * and 0x7f0801a0 are unused.
   */
  public static final int selector_pickerview_btn = 0x7f0801a1;

  public static final int shape_border_gray_edittext = 0x7f0801a2;

  public static final int shape_border_red_date_picker_left = 0x7f0801a3;

  public static final int shape_border_red_date_picker_right = 0x7f0801a4;

  public static final int shape_border_red_edittext = 0x7f0801a5;

  public static final int shape_color_40101013_radius_9dp = 0x7f0801a6;

  public static final int shape_color_white_radius_9dp = 0x7f0801a7;

  /**
   * After shape_color_white_radius_9dp at 0x7f0801a7, the four values 0x7f0801a8 through
   * 0x7f0801ab are skipped.
   */
  public static final int shape_training_auto_open_bg = 0x7f0801ac;

  /**
   * The values jump again from 0x7f0801ac to 0x7f0801c7, leaving 26 values without a field.
   */
  public static final int spinner = 0x7f0801c7;

  /**
   * A single value, 0x7f0801c8, is skipped between spinner and test_custom_background.
   */
  public static final int test_custom_background = 0x7f0801c9;

  public static final int tooltip_frame_dark = 0x7f0801ca;

  public static final int tooltip_frame_light = 0x7f0801cb;

  /**
   * The upsdk_ names sort before usercenter_ because 'p' comes before 's'. From 0x7f0801cc to the
   * end of the class there are no more gaps.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f0801cc;

  public static final int upsdk_cancel_bg = 0x7f0801cd;

  public static final int upsdk_cancel_normal = 0x7f0801ce;

  public static final int upsdk_cancel_pressed_bg = 0x7f0801cf;

  public static final int upsdk_third_download_bg = 0x7f0801d0;

  public static final int upsdk_update_all_button = 0x7f0801d1;

  /**
   * The usercenter_ names run without a gap from 0x7f0801d2 to 0x7f080204, which is fifty-one
   * fields for fifty-one consecutive values.
   */
  public static final int usercenter_arrow_right = 0x7f0801d2;

  public static final int usercenter_bind_bind_wx = 0x7f0801d3;

  public static final int usercenter_bind_unbind_wx = 0x7f0801d4;

  public static final int usercenter_default_user_icon = 0x7f0801d5;

  public static final int usercenter_dialog_bg_04 = 0x7f0801d6;

  public static final int usercenter_dialog_common_bg = 0x7f0801d7;

  public static final int usercenter_gif_money_run = 0x7f0801d8;

  public static final int usercenter_guide_performance_1 = 0x7f0801d9;

  public static final int usercenter_guide_performance_2 = 0x7f0801da;

  public static final int usercenter_guide_user = 0x7f0801db;

  public static final int usercenter_head_placeholder = 0x7f0801dc;

  public static final int usercenter_ic_check_mark = 0x7f0801dd;

  public static final int usercenter_ic_expired = 0x7f0801de;

  public static final int usercenter_info_qr_code = 0x7f0801df;

  public static final int usercenter_invalid_warehouse_contact_tutor = 0x7f0801e0;

  public static final int usercenter_invalid_warehouse_upgrade = 0x7f0801e1;

  public static final int usercenter_invite_new_people = 0x7f0801e2;

  public static final int usercenter_invite_new_people_1 = 0x7f0801e3;

  public static final int usercenter_invite_new_people_2 = 0x7f0801e4;

  /**
   * usercenter_invite_new_people, then _1, _2 and _anim take 0x7f0801e2 through 0x7f0801e5: the
   * bare prefix comes first, digits next, and the letter suffix last.
   */
  public static final int usercenter_invite_new_people_anim = 0x7f0801e5;

  public static final int usercenter_logo = 0x7f0801e6;

  public static final int usercenter_look_more = 0x7f0801e7;

  public static final int usercenter_max_aviation_warehouse = 0x7f0801e8;

  public static final int usercenter_max_pickup_warehouse = 0x7f0801e9;

  public static final int usercenter_max_sesame_warehouse = 0x7f0801ea;

  public static final int usercenter_my_team = 0x7f0801eb;

  public static final int usercenter_order_aftersale = 0x7f0801ec;

  public static final int usercenter_order_all = 0x7f0801ed;

  public static final int usercenter_order_delivered = 0x7f0801ee;

  public static final int usercenter_order_line = 0x7f0801ef;

  public static final int usercenter_order_paid = 0x7f0801f0;

  public static final int usercenter_order_send = 0x7f0801f1;

  public static final int usercenter_order_stock = 0x7f0801f2;

  public static final int usercenter_promotion_fail_badge = 0x7f0801f3;

  public static final int usercenter_role_pk = 0x7f0801f4;

  public static final int usercenter_role_sesame = 0x7f0801f5;

  public static final int usercenter_role_space = 0x7f0801f6;

  public static final int usercenter_salary_empty = 0x7f0801f7;

  public static final int usercenter_setting_black = 0x7f0801f8;

  public static final int usercenter_setting_message = 0x7f0801f9;

  public static final int usercenter_setting_white = 0x7f0801fa;

  public static final int usercenter_shape_bg_shop_profit_not_select = 0x7f0801fb;

  public static final int usercenter_shape_bg_shop_profit_select_point = 0x7f0801fc;

  public static final int usercenter_shape_role_internship = 0x7f0801fd;

  public static final int usercenter_shape_role_invalid = 0x7f0801fe;

  public static final int usercenter_user_my_fans = 0x7f0801ff;

  public static final int usercenter_user_public_account = 0x7f080200;

  public static final int usercenter_user_shop = 0x7f080201;

  public static final int usercenter_user_we_chat = 0x7f080202;

  public static final int usercenter_warehouse_owner_upgrade = 0x7f080203;

  /**
   * This is the highest value in the class. A new field placed after it by name would need a value
   * above 0x7f080204 to keep the rising order.
   */
  public static final int usercenter_wx_bind_wechat_icon = 0x7f080204;

  static {
    // This is the sole assignment of the blank final declared above. The static initializer runs
    // once, when the class is initialized, so every read of common_image_placeholder sees
    // 0x7f0800ad. Assigning it a second time anywhere would not compile.
    common_image_placeholder = 0x7f0800ad;
  }

  /**
   * The constructor is private and empty so that no instance can be made, and all access goes
   * through the static fields.
   */
  private R$drawable() {
  }
}
