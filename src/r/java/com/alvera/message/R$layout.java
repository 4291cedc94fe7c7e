/*
 * Maps each layout name to the int resource ID that Android resource APIs, such as
 * LayoutInflater.inflate or Activity.setContentView, accept for that layout. The class holds only
 * static final int constants and cannot be instantiated, so code reads these fields by name. Every
 * value shares the high bytes 0x7f0d, which mark one app package and one resource type, while the
 * low 16 bits differ per entry. The fields are compile-time constants, so Java copies their values
 * into each class that reads them, and a changed value reaches those callers only after they are
 * rebuilt.
 */
package com.alvera.message;

/**
 * Final class with a private constructor that serves only as a namespace of int constants; within
 * it the values rise in the same order as the field names sorted by character code, which is why
 * the underscore-prefixed names come first.
 */
public final class R$layout {
    /**
     * Worked example of the ID layout: 0x7f0d0000 splits into package byte 0x7f, type byte 0x0d
     * and entry 0x0000, so this is entry 0 of the layout type, and the next seven fields take
     * entries 1 through 7 in order.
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
     * Entry 0x0008 continues the count straight after the last underscore-prefixed name, since 'a'
     * sorts after '_' by character code; the abc_ names hold contiguous entries 0x08 to 0x23.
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
     * actionbar sorts after every abc_ name because 'c' comes after 'b', so it takes the next
     * entry, 0x24.
     */
    public static final int actionbar = 0x7f0d0024;
    public static final int activity_endisable_service = 0x7f0d0025;
    /**
     * The entries jump from 0x25 to 0x2d here, so these IDs are not consecutive; do not derive one
     * layout ID by adding an offset to another, but read the named field instead.
     */
    public static final int base_dialog_loading = 0x7f0d002d;
    /**
     * Another gap: 0x2d is followed by 0x39, and from here the common_ names run without gaps up
     * to 0x4a.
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
     * The design_ names run without gaps from 0x4c to 0x5a, right after custom_dialog at 0x4b.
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
    public static final int hms_download_progress = 0x7f0d005d;
    /**
     * The count skips from 0x5d to 0x78 between these two neighbouring names, another place where
     * an offset computed from one ID would land on the wrong entry.
     */
    public static final int include_pickerview_topbar = 0x7f0d0078;
    public static final int jc_dialog_brightness = 0x7f0d0079;
    public static final int jc_dialog_progress = 0x7f0d007a;
    public static final int jc_dialog_volume = 0x7f0d007b;
    public static final int jc_layout_base = 0x7f0d007c;
    public static final int jc_layout_standard = 0x7f0d007d;
    /**
     * The jl_, jlip_, jlp_, jlu_, jlup_ and jlwv_ names sit in one unbroken run from 0x7e to 0x92,
     * ordered by character code, which is why jl_ precedes jlip_: '_' sorts before 'i'.
     */
    public static final int jl_activity_image_preview = 0x7f0d007e;
    public static final int jl_item_photoview = 0x7f0d007f;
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
    public static final int layout_basepickerview = 0x7f0d0094;
    public static final int layout_tab = 0x7f0d0095;
    public static final int layout_tab_bottom = 0x7f0d0096;
    public static final int layout_tab_left = 0x7f0d0097;
    public static final int layout_tab_right = 0x7f0d0098;
    public static final int layout_tab_segment = 0x7f0d0099;
    public static final int layout_tab_top = 0x7f0d009a;
    public static final int loading_wait_dialog = 0x7f0d009b;
    /**
     * Gap from 0x9b to 0xb2 between loading_wait_dialog and this entry.
     */
    public static final int material_refresh_header = 0x7f0d00b2;
    /**
     * The five message_ layouts take consecutive entries 0xb9 to 0xbd, after a further gap from
     * 0xb2 to 0xb9.
     */
    public static final int message_activity = 0x7f0d00b9;
    public static final int message_fragment = 0x7f0d00ba;
    public static final int message_item = 0x7f0d00bb;
    public static final int message_item_ad = 0x7f0d00bc;
    public static final int message_item_empty_layout = 0x7f0d00bd;
    /**
     * The mtrl_ names run without gaps from 0xbe to 0xd9 in character-code order, so
     * mtrl_calendar_day (0xc4) precedes mtrl_calendar_day_of_week (0xc5), because the shorter name
     * is a prefix of the longer one.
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
    public static final int nice_refresh_header = 0x7f0d00da;
    /**
     * The notification_ names continue directly after nice_refresh_header (0xda), taking 0xdb
     * through 0xe9.
     */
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
     * The entries skip from 0xe9 to 0xff before pickerview_options.
     */
    public static final int pickerview_options = 0x7f0d00ff;
    public static final int pickerview_time = 0x7f0d0100;
    public static final int recycler_swipe_view_item = 0x7f0d0101;
    public static final int recycler_swipe_view_load_more = 0x7f0d0102;
    public static final int select_dialog_item_material = 0x7f0d0103;
    public static final int select_dialog_multichoice_material = 0x7f0d0104;
    public static final int select_dialog_singlechoice_material = 0x7f0d0105;
    /**
     * After 0x105 the count jumps to 0x11c; entry numbers above 0xff still fit, because the entry
     * part is the whole low 16 bits, which allows up to 0xffff entries per type.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d011c;
    /**
     * The test_ entries are not contiguous either: 0x11e and 0x120 are skipped between these three
     * lines.
     */
    public static final int test_action_chip = 0x7f0d011d;
    public static final int test_design_checkbox = 0x7f0d011f;
    public static final int test_reflow_chipgroup = 0x7f0d0121;
    public static final int test_toolbar = 0x7f0d0122;
    public static final int test_toolbar_custom_background = 0x7f0d0123;
    public static final int test_toolbar_elevation = 0x7f0d0124;
    public static final int test_toolbar_surface = 0x7f0d0125;
    /**
     * The text_view_ names take 0x126 to 0x12a in character-code order, so the text_view_with_
     * names precede text_view_without_ because '_' sorts before 'o'.
     */
    public static final int text_view_with_line_height_from_appearance = 0x7f0d0126;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0127;
    public static final int text_view_with_line_height_from_style = 0x7f0d0128;
    public static final int text_view_with_theme_line_height = 0x7f0d0129;
    public static final int text_view_without_line_height = 0x7f0d012a;
    public static final int upsdk_app_dl_progress_dialog = 0x7f0d012b;
    public static final int upsdk_ota_update_view = 0x7f0d012c;
    public static final int upush_bar_image_notification = 0x7f0d012d;
    /**
     * Last and highest entry, 0x12e, which is 302 in decimal.
     */
    public static final int upush_notification = 0x7f0d012e;

    /**
     * Private constructor, so the class is never instantiated; all access goes through the static
     * fields, which need no object.
     */
    private R$layout() {
    }
}
