/*
 * Maps each of the 328 layout resource names to a fixed int ID that Android resource APIs take in
 * place of the name. Every value here has the form 0xPPTTEEEE: the package byte 0x7f, the type
 * byte 0x0d shared by all layouts, and a 16-bit entry index. Entries are numbered from zero with
 * no gaps, in ascending name order, so the sorted field list and the rising values stay in step.
 * The class has no state or behaviour beyond these constants.
 */
package com.alvera.wsale;

/**
 * Each field is a constant variable, a static final int with a literal initializer, so Java copies
 * its value into any class that reads it when that class is compiled. If a value here changes,
 * callers compiled earlier keep the old number until they are rebuilt. An ID that no longer
 * matches the resource table the app ships with resolves to a different layout or to none.
 */
public final class R$layout {
  /**
   * The first name in sort order gets entry 0, giving 0x7f0d0000. The whole ID is still nonzero
   * because of the 0x7f package byte, so it never collides with 0, which Android treats as "no
   * resource".
   */
  public static final int __picker_activity_photo_pager = 0x7f0d0000;

  public static final int __picker_activity_photo_picker = 0x7f0d0001;

  public static final int __picker_fragment_photo_picker = 0x7f0d0002;

  public static final int __picker_item_directory = 0x7f0d0003;

  public static final int __picker_item_photo = 0x7f0d0004;

  public static final int __picker_picker_fragment_image_pager = 0x7f0d0005;

  public static final int __picker_picker_item_pager = 0x7f0d0006;

  public static final int __picker_toolbar = 0x7f0d0007;

  /**
   * The abc_ group starts at entry 8 because the eight __picker_ names sort ahead of it: '_' is
   * 0x5F and 'a' is 0x61. So 0x7f0d0008 carries index 8.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0008;

  public static final int abc_action_bar_up_container = 0x7f0d0009;

  public static final int abc_action_menu_item_layout = 0x7f0d000a;

  public static final int abc_action_menu_layout = 0x7f0d000b;

  public static final int abc_action_mode_bar = 0x7f0d000c;

  public static final int abc_action_mode_close_item_material = 0x7f0d000d;

  public static final int abc_activity_chooser_view = 0x7f0d000e;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d000f;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0010;

  public static final int abc_alert_dialog_material = 0x7f0d0011;

  public static final int abc_alert_dialog_title_material = 0x7f0d0012;

  public static final int abc_cascading_menu_item_layout = 0x7f0d0013;

  public static final int abc_dialog_title_material = 0x7f0d0014;

  public static final int abc_expanded_menu_layout = 0x7f0d0015;

  public static final int abc_list_menu_item_checkbox = 0x7f0d0016;

  public static final int abc_list_menu_item_icon = 0x7f0d0017;

  public static final int abc_list_menu_item_layout = 0x7f0d0018;

  public static final int abc_list_menu_item_radio = 0x7f0d0019;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d001a;

  public static final int abc_popup_menu_item_layout = 0x7f0d001b;

  public static final int abc_screen_content_include = 0x7f0d001c;

  public static final int abc_screen_simple = 0x7f0d001d;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d001e;

  public static final int abc_screen_toolbar = 0x7f0d001f;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0020;

  public static final int abc_search_view = 0x7f0d0021;

  public static final int abc_select_dialog_material = 0x7f0d0022;

  public static final int abc_tooltip = 0x7f0d0023;

  /**
   * actionbar follows abc_tooltip because "ab" sorts before "ac". Its entry 0x24 is 36, which is
   * the number of names ahead of it.
   */
  public static final int actionbar = 0x7f0d0024;

  /**
   * Entry 0x25 is 37. Because the values are contiguous, adding a name that sorts before this one
   * would push it and every later entry up by one, so all following IDs would change together.
   */
  public static final int activity_endisable_service = 0x7f0d0025;

  public static final int address_activity_manager = 0x7f0d0026;

  public static final int address_fragment_add = 0x7f0d0027;

  public static final int address_fragment_manager = 0x7f0d0028;

  public static final int address_item = 0x7f0d0029;

  public static final int address_layout_empty_address = 0x7f0d002a;

  /**
   * authsdk_dialog_layout sits at 0x2b, which is 43, right after the five address_ entries at 38
   * to 42.
   */
  public static final int authsdk_dialog_layout = 0x7f0d002b;

  public static final int authsdk_loading_dialog_layout = 0x7f0d002c;

  public static final int base_dialog_loading = 0x7f0d002d;

  public static final int category_ad_banner = 0x7f0d002e;

  public static final int category_ad_banner_item = 0x7f0d002f;

  public static final int category_banner = 0x7f0d0030;

  public static final int category_brand_bottom = 0x7f0d0031;

  public static final int category_brand_empty = 0x7f0d0032;

  public static final int category_brand_error = 0x7f0d0033;

  public static final int category_brand_info = 0x7f0d0034;

  public static final int category_brand_title = 0x7f0d0035;

  public static final int category_diy_banner = 0x7f0d0036;

  public static final int category_fragment = 0x7f0d0037;

  public static final int category_type_info = 0x7f0d0038;

  /**
   * common_actionbar is entry 0x39, which is 57. Within this group, common_view_net_error comes
   * before common_view_net_error_content, because a name that is a prefix of another sorts first.
   */
  public static final int common_actionbar = 0x7f0d0039;

  public static final int common_dialog_choose_picture = 0x7f0d003a;

  public static final int common_dialog_common = 0x7f0d003b;

  public static final int common_dialog_time_picker = 0x7f0d003c;

  public static final int common_dialog_upgrade = 0x7f0d003d;

  public static final int common_dialog_upgrade_progress = 0x7f0d003e;

  public static final int common_dialog_upload_img = 0x7f0d003f;

  public static final int common_image_dialog_fragment = 0x7f0d0040;

  public static final int common_item_img = 0x7f0d0041;

  public static final int common_loading_refresh_header = 0x7f0d0042;

  public static final int common_supplement_dialog = 0x7f0d0043;

  public static final int common_toast_desc_image_layout = 0x7f0d0044;

  public static final int common_toast_title_image_layout = 0x7f0d0045;

  public static final int common_view_add_sub_number = 0x7f0d0046;

  public static final int common_view_empty_content = 0x7f0d0047;

  public static final int common_view_footer = 0x7f0d0048;

  public static final int common_view_net_error = 0x7f0d0049;

  public static final int common_view_net_error_content = 0x7f0d004a;

  public static final int custom_dialog = 0x7f0d004b;

  /**
   * The design_ group opens at 0x4c, which is 76. design_bottom_navigation_item precedes
   * design_bottom_sheet_dialog because 'n' sorts before 's' at the first differing letter.
   */
  public static final int design_bottom_navigation_item = 0x7f0d004c;

  public static final int design_bottom_sheet_dialog = 0x7f0d004d;

  public static final int design_layout_snackbar = 0x7f0d004e;

  public static final int design_layout_snackbar_include = 0x7f0d004f;

  public static final int design_layout_tab_icon = 0x7f0d0050;

  public static final int design_layout_tab_text = 0x7f0d0051;

  public static final int design_menu_item_action_area = 0x7f0d0052;

  public static final int design_navigation_item = 0x7f0d0053;

  public static final int design_navigation_item_header = 0x7f0d0054;

  public static final int design_navigation_item_separator = 0x7f0d0055;

  public static final int design_navigation_item_subheader = 0x7f0d0056;

  public static final int design_navigation_menu = 0x7f0d0057;

  public static final int design_navigation_menu_item = 0x7f0d0058;

  public static final int design_text_input_end_icon = 0x7f0d0059;

  public static final int design_text_input_start_icon = 0x7f0d005a;

  public static final int dialog_common_simple = 0x7f0d005b;

  public static final int dynamic_feature_install_fragment = 0x7f0d005c;

  /**
   * hms_download_progress (0x5d, 93) sorts before every home_ name because 'm' comes before 'o'.
   * home_activity_tag_item then takes 94.
   */
  public static final int hms_download_progress = 0x7f0d005d;

  public static final int home_activity_tag_item = 0x7f0d005e;

  public static final int home_brand_activity = 0x7f0d005f;

  public static final int home_brand_category_exhibition_item = 0x7f0d0060;

  public static final int home_brand_category_item = 0x7f0d0061;

  public static final int home_brand_coupon_tag_item = 0x7f0d0062;

  public static final int home_brand_exhibition_item = 0x7f0d0063;

  public static final int home_brand_fragment = 0x7f0d0064;

  public static final int home_brand_icon_item = 0x7f0d0065;

  public static final int home_brand_list_fragment = 0x7f0d0066;

  public static final int home_brand_tag_item = 0x7f0d0067;

  public static final int home_category_brand_fragment = 0x7f0d0068;

  public static final int home_command_alert_fragment = 0x7f0d0069;

  public static final int home_factory_fragment = 0x7f0d006a;

  public static final int home_factory_list_fragment = 0x7f0d006b;

  public static final int home_fragment = 0x7f0d006c;

  public static final int home_fragment_list = 0x7f0d006d;

  public static final int home_item_banner_item = 0x7f0d006e;

  public static final int home_item_catogory_item = 0x7f0d006f;

  public static final int home_item_park_icon = 0x7f0d0070;

  public static final int home_item_search_tag = 0x7f0d0071;

  public static final int home_item_stall_goods = 0x7f0d0072;

  public static final int home_item_stall_icon = 0x7f0d0073;

  public static final int home_item_stall_layout = 0x7f0d0074;

  public static final int home_list_empty_layout = 0x7f0d0075;

  public static final int home_new_fragment = 0x7f0d0076;

  public static final int home_new_user_dialog_fragment = 0x7f0d0077;

  /**
   * include_pickerview_topbar is 0x78, which is 120. The jc_ entries follow it at 121 to 125.
   */
  public static final int include_pickerview_topbar = 0x7f0d0078;

  public static final int jc_dialog_brightness = 0x7f0d0079;

  public static final int jc_dialog_progress = 0x7f0d007a;

  public static final int jc_dialog_volume = 0x7f0d007b;

  public static final int jc_layout_base = 0x7f0d007c;

  public static final int jc_layout_standard = 0x7f0d007d;

  public static final int jl_activity_image_preview = 0x7f0d007e;

  public static final int jl_item_photoview = 0x7f0d007f;

  /**
   * The jlip_ names start at 0x80, which is 128. They sort after the two jl_ names because '_'
   * (0x5F) comes before 'i' (0x69).
   */
  public static final int jlip_activity_imagepicker = 0x7f0d0080;

  public static final int jlip_activity_pre_image = 0x7f0d0081;

  public static final int jlip_include_layout_actionbar = 0x7f0d0082;

  public static final int jlip_item_picker_image = 0x7f0d0083;

  public static final int jlip_item_picker_video = 0x7f0d0084;

  public static final int jlip_item_pre_image = 0x7f0d0085;

  public static final int jlip_item_pre_video = 0x7f0d0086;

  public static final int jlip_item_recyclerview_folder = 0x7f0d0087;

  public static final int jlip_item_viewpager_image = 0x7f0d0088;

  public static final int jlip_item_viewpager_video = 0x7f0d0089;

  public static final int jlip_window_image_folders = 0x7f0d008a;

  public static final int jlp_dialog_request_permission = 0x7f0d008b;

  public static final int jlp_permission_info_item = 0x7f0d008c;

  public static final int jlu_custom_toast_view = 0x7f0d008d;

  public static final int jlup_dialog_download = 0x7f0d008e;

  public static final int jlup_dialog_new_version = 0x7f0d008f;

  public static final int jlwv_activity_web_view = 0x7f0d0090;

  public static final int jlwv_bad_network = 0x7f0d0091;

  public static final int jlwv_fragment_web_view = 0x7f0d0092;

  public static final int keybroad_popup_window = 0x7f0d0093;

  /**
   * layout_basepickerview is 0x94, which is 148. layout_tab comes before layout_tab_bottom and the
   * other layout_tab_ entries because it is their prefix.
   */
  public static final int layout_basepickerview = 0x7f0d0094;

  public static final int layout_tab = 0x7f0d0095;

  public static final int layout_tab_bottom = 0x7f0d0096;

  public static final int layout_tab_left = 0x7f0d0097;

  public static final int layout_tab_right = 0x7f0d0098;

  public static final int layout_tab_segment = 0x7f0d0099;

  public static final int layout_tab_top = 0x7f0d009a;

  public static final int loading_wait_dialog = 0x7f0d009b;

  public static final int login_activity = 0x7f0d009c;

  public static final int login_activity_guide = 0x7f0d009d;

  public static final int login_auto_head = 0x7f0d009e;

  public static final int login_auto_head_back = 0x7f0d009f;

  public static final int login_auto_head_back_big = 0x7f0d00a0;

  public static final int login_auto_head_big = 0x7f0d00a1;

  public static final int login_fragment = 0x7f0d00a2;

  public static final int login_fragment_guide = 0x7f0d00a3;

  public static final int login_fragment_phone = 0x7f0d00a4;

  public static final int login_phone_activity = 0x7f0d00a5;

  public static final int login_phone_code_fragment = 0x7f0d00a6;

  public static final int login_tip_dialog = 0x7f0d00a7;

  public static final int main_activity = 0x7f0d00a8;

  public static final int main_layout_tab = 0x7f0d00a9;

  /**
   * The material_ group starts at 0xaa, which is 170. material_clock_period_toggle (0xad) comes
   * before material_clockface_textview (0xaf) because '_' sorts before 'f' after the shared
   * "material_clock".
   */
  public static final int material_chip_input_combo = 0x7f0d00aa;

  public static final int material_clock_display = 0x7f0d00ab;

  public static final int material_clock_display_divider = 0x7f0d00ac;

  public static final int material_clock_period_toggle = 0x7f0d00ad;

  public static final int material_clock_period_toggle_land = 0x7f0d00ae;

  public static final int material_clockface_textview = 0x7f0d00af;

  public static final int material_clockface_view = 0x7f0d00b0;

  public static final int material_radial_view_group = 0x7f0d00b1;

  public static final int material_refresh_header = 0x7f0d00b2;

  public static final int material_textinput_timepicker = 0x7f0d00b3;

  public static final int material_time_chip = 0x7f0d00b4;

  public static final int material_time_input = 0x7f0d00b5;

  public static final int material_timepicker = 0x7f0d00b6;

  public static final int material_timepicker_dialog = 0x7f0d00b7;

  public static final int material_timepicker_textinput_display = 0x7f0d00b8;

  public static final int message_activity = 0x7f0d00b9;

  public static final int message_fragment = 0x7f0d00ba;

  public static final int message_item = 0x7f0d00bb;

  public static final int message_item_ad = 0x7f0d00bc;

  public static final int message_item_empty_layout = 0x7f0d00bd;

  /**
   * mtrl_alert_dialog is 0xbe, which is 190. Further on, mtrl_calendar_day_of_week (0xc5) precedes
   * mtrl_calendar_days_of_week (0xc6) because '_' sorts before 's'.
   */
  public static final int mtrl_alert_dialog = 0x7f0d00be;

  public static final int mtrl_alert_dialog_actions = 0x7f0d00bf;

  public static final int mtrl_alert_dialog_title = 0x7f0d00c0;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d00c1;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d00c2;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d00c3;

  public static final int mtrl_calendar_day = 0x7f0d00c4;

  public static final int mtrl_calendar_day_of_week = 0x7f0d00c5;

  public static final int mtrl_calendar_days_of_week = 0x7f0d00c6;

  public static final int mtrl_calendar_horizontal = 0x7f0d00c7;

  public static final int mtrl_calendar_month = 0x7f0d00c8;

  public static final int mtrl_calendar_month_labeled = 0x7f0d00c9;

  public static final int mtrl_calendar_month_navigation = 0x7f0d00ca;

  public static final int mtrl_calendar_months = 0x7f0d00cb;

  public static final int mtrl_calendar_vertical = 0x7f0d00cc;

  public static final int mtrl_calendar_year = 0x7f0d00cd;

  public static final int mtrl_layout_snackbar = 0x7f0d00ce;

  public static final int mtrl_layout_snackbar_include = 0x7f0d00cf;

  public static final int mtrl_picker_actions = 0x7f0d00d0;

  public static final int mtrl_picker_dialog = 0x7f0d00d1;

  public static final int mtrl_picker_fullscreen = 0x7f0d00d2;

  public static final int mtrl_picker_header_dialog = 0x7f0d00d3;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d00d4;

  public static final int mtrl_picker_header_selection_text = 0x7f0d00d5;

  public static final int mtrl_picker_header_title_text = 0x7f0d00d6;

  public static final int mtrl_picker_header_toggle = 0x7f0d00d7;

  public static final int mtrl_picker_text_input_date = 0x7f0d00d8;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d00d9;

  /**
   * nice_refresh_header is 0xda, which is 218. The fifteen notification_ entries follow it at 219
   * to 233.
   */
  public static final int nice_refresh_header = 0x7f0d00da;

  public static final int notification_action = 0x7f0d00db;

  public static final int notification_action_tombstone = 0x7f0d00dc;

  public static final int notification_media_action = 0x7f0d00dd;

  public static final int notification_media_cancel_action = 0x7f0d00de;

  public static final int notification_template_big_media = 0x7f0d00df;

  public static final int notification_template_big_media_custom = 0x7f0d00e0;

  public static final int notification_template_big_media_narrow = 0x7f0d00e1;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d00e2;

  public static final int notification_template_custom_big = 0x7f0d00e3;

  public static final int notification_template_icon_group = 0x7f0d00e4;

  public static final int notification_template_lines_media = 0x7f0d00e5;

  public static final int notification_template_media = 0x7f0d00e6;

  public static final int notification_template_media_custom = 0x7f0d00e7;

  public static final int notification_template_part_chronometer = 0x7f0d00e8;

  public static final int notification_template_part_time = 0x7f0d00e9;

  /**
   * order_activity is 0xea, which is 234. order_confirm_statistics (0xf5) precedes
   * order_coupon_cross_item (0xf6) because "con" sorts before "cou".
   */
  public static final int order_activity = 0x7f0d00ea;

  public static final int order_confirm_coupon_dialog_fragemnt = 0x7f0d00eb;

  public static final int order_confirm_coupon_dialog_item = 0x7f0d00ec;

  public static final int order_confirm_fragment = 0x7f0d00ed;

  public static final int order_confirm_item_address = 0x7f0d00ee;

  public static final int order_confirm_item_address_empty = 0x7f0d00ef;

  public static final int order_confirm_item_notice = 0x7f0d00f0;

  public static final int order_confirm_item_service = 0x7f0d00f1;

  public static final int order_confirm_item_stall_bottom = 0x7f0d00f2;

  public static final int order_confirm_item_stall_goods = 0x7f0d00f3;

  public static final int order_confirm_item_stall_title = 0x7f0d00f4;

  public static final int order_confirm_statistics = 0x7f0d00f5;

  public static final int order_coupon_cross_item = 0x7f0d00f6;

  public static final int order_coupon_normal = 0x7f0d00f7;

  public static final int order_coupon_unavailable = 0x7f0d00f8;

  public static final int order_recommend_activity_item = 0x7f0d00f9;

  public static final int order_recommend_activity_nn_item = 0x7f0d00fa;

  public static final int order_recommend_normal_item = 0x7f0d00fb;

  public static final int order_recommend_red_item = 0x7f0d00fc;

  public static final int order_result_fragment = 0x7f0d00fd;

  public static final int order_subsidy_fragment = 0x7f0d00fe;

  /**
   * pickerview_options is 0xff, which is 255, the largest index that fits in the low byte of the
   * entry field.
   */
  public static final int pickerview_options = 0x7f0d00ff;

  /**
   * Index 256 carries into the upper byte of the 16-bit entry field, giving 0x7f0d0100. The type
   * byte stays 0x0d because the entry field can hold up to 65535 before it would reach it.
   */
  public static final int pickerview_time = 0x7f0d0100;

  public static final int recycler_swipe_view_item = 0x7f0d0101;

  public static final int recycler_swipe_view_load_more = 0x7f0d0102;

  public static final int select_dialog_item_material = 0x7f0d0103;

  public static final int select_dialog_multichoice_material = 0x7f0d0104;

  public static final int select_dialog_singlechoice_material = 0x7f0d0105;

  public static final int shopping_cart_activity = 0x7f0d0106;

  public static final int shopping_cart_activity_info = 0x7f0d0107;

  public static final int shopping_cart_activity_title = 0x7f0d0108;

  public static final int shopping_cart_fragment = 0x7f0d0109;

  public static final int shopping_cart_item_ad_banner = 0x7f0d010a;

  public static final int shopping_cart_item_ad_banner_item = 0x7f0d010b;

  public static final int shopping_cart_item_banner = 0x7f0d010c;

  public static final int shopping_cart_item_empty = 0x7f0d010d;

  public static final int shopping_cart_item_empty_bottom = 0x7f0d010e;

  public static final int shopping_cart_item_exhibition_bottom = 0x7f0d010f;

  public static final int shopping_cart_item_exhibition_coupon = 0x7f0d0110;

  public static final int shopping_cart_item_goods = 0x7f0d0111;

  public static final int shopping_cart_item_invalid_goods = 0x7f0d0112;

  public static final int shopping_cart_item_invalid_goods_head = 0x7f0d0113;

  public static final int shopping_cart_item_valid_goods_head = 0x7f0d0114;

  public static final int shopping_cart_price_activity = 0x7f0d0115;

  public static final int shopping_cart_service = 0x7f0d0116;

  public static final int shopping_cart_sku_attr1 = 0x7f0d0117;

  public static final int shopping_cart_sku_attr2 = 0x7f0d0118;

  public static final int shopping_cart_sku_select_activity = 0x7f0d0119;

  public static final int shopping_cart_sku_select_fragment = 0x7f0d011a;

  public static final int shopping_cart_title = 0x7f0d011b;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d011c;

  /**
   * test_action_chip is 0x11d, which is 285. The test_ and text_view_ names run contiguously to
   * 0x12a, which is 298.
   */
  public static final int test_action_chip = 0x7f0d011d;

  public static final int test_chip_zero_corner_radius = 0x7f0d011e;

  public static final int test_design_checkbox = 0x7f0d011f;

  public static final int test_design_radiobutton = 0x7f0d0120;

  public static final int test_reflow_chipgroup = 0x7f0d0121;

  public static final int test_toolbar = 0x7f0d0122;

  public static final int test_toolbar_custom_background = 0x7f0d0123;

  public static final int test_toolbar_elevation = 0x7f0d0124;

  public static final int test_toolbar_surface = 0x7f0d0125;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d0126;

  public static final int text_view_with_line_height_from_layout = 0x7f0d0127;

  public static final int text_view_with_line_height_from_style = 0x7f0d0128;

  public static final int text_view_with_theme_line_height = 0x7f0d0129;

  public static final int text_view_without_line_height = 0x7f0d012a;

  /**
   * upsdk_app_dl_progress_dialog is 0x12b, which is 299. "upsdk" sorts before "upush" because 's'
   * comes before 'u'.
   */
  public static final int upsdk_app_dl_progress_dialog = 0x7f0d012b;

  public static final int upsdk_ota_update_view = 0x7f0d012c;

  public static final int upush_bar_image_notification = 0x7f0d012d;

  public static final int upush_notification = 0x7f0d012e;

  /**
   * The usercenter_ group runs from 0x12f (303) to 0x142 (322). Each entry gets a distinct index,
   * so no two layout names here share an ID.
   */
  public static final int usercenter_about_fragment = 0x7f0d012f;

  public static final int usercenter_bind_fragment = 0x7f0d0130;

  public static final int usercenter_bind_tip_dialog_fragment = 0x7f0d0131;

  public static final int usercenter_edit_name_fragment = 0x7f0d0132;

  public static final int usercenter_fragment = 0x7f0d0133;

  public static final int usercenter_image_edit_fragment = 0x7f0d0134;

  public static final int usercenter_setting_activity = 0x7f0d0135;

  public static final int usercenter_setting_home_fragment = 0x7f0d0136;

  public static final int usercenter_user_activity = 0x7f0d0137;

  public static final int usercenter_user_activity_item = 0x7f0d0138;

  public static final int usercenter_user_ad_banner = 0x7f0d0139;

  public static final int usercenter_user_ad_banner_item = 0x7f0d013a;

  public static final int usercenter_user_diy_banner = 0x7f0d013b;

  public static final int usercenter_user_empty_bottom = 0x7f0d013c;

  public static final int usercenter_user_info = 0x7f0d013d;

  public static final int usercenter_user_info_fragment = 0x7f0d013e;

  public static final int usercenter_user_menu_config = 0x7f0d013f;

  public static final int usercenter_user_menu_item = 0x7f0d0140;

  public static final int usercenter_user_order = 0x7f0d0141;

  public static final int usercenter_user_rank = 0x7f0d0142;

  /**
   * web_activity is 0x143, which is 323, and web_fragment follows at 324.
   */
  public static final int web_activity = 0x7f0d0143;

  public static final int web_fragment = 0x7f0d0144;

  public static final int widget_pns_action_bar = 0x7f0d0145;

  public static final int widget_pns_optional_viewgroup = 0x7f0d0146;

  /**
   * The last entry is 0x147, which is 327. With indices running from 0 to 327 without gaps, that
   * makes 328 layout IDs in total.
   */
  public static final int widget_pns_protocol = 0x7f0d0147;

  /**
   * The private constructor blocks instantiation. The class only serves as a holder of static
   * constants.
   */
  private R$layout() {}
}
