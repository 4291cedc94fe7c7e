/*
 * Holds a fixed table of 322 named int constants and nothing else: there are no methods to call,
 * no order of use and no state that changes at run time. Other code reads a value by naming a
 * field, for example R$string.common_cancel, and passes the int on as a key. Each field is a
 * public static final int set to a literal, so it is a compile-time constant, and Java copies the
 * number into every class that reads it rather than loading it from here at run time. The fields
 * are listed in strictly ascending value order, so no two share a value, and any of them may
 * appear as a case label in one switch without a duplicate-label error.
 */
package com.lorsato.web;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; reading its static fields is the only way to use it. The dollar sign is an
 * ordinary identifier character in Java, so R$string is the whole simple name that other code
 * writes, with no nesting implied by the syntax.
 */
public final class R$string {
    /**
     * The first thirteen fields, __picker_all_image through __picker_yes, take the consecutive
     * values 2131820544 to 2131820556, one apart; 2131820544 is also the smallest value in the
     * table. Because the constant is inlined into readers, changing this number has no effect on
     * an already compiled class that reads it until that class is compiled again, so both sides
     * must be rebuilt together.
     */
    public static final int __picker_all_image = 2131820544;
    public static final int __picker_cancel = 2131820545;
    public static final int __picker_confirm_to_delete = 2131820546;
    public static final int __picker_delete = 2131820547;
    public static final int __picker_deleted_a_photo = 2131820548;
    public static final int __picker_done = 2131820549;
    public static final int __picker_done_with_count = 2131820550;
    public static final int __picker_image_count = 2131820551;
    public static final int __picker_image_index = 2131820552;
    public static final int __picker_over_max_count_tips = 2131820553;
    public static final int __picker_title = 2131820554;
    public static final int __picker_undo = 2131820555;
    public static final int __picker_yes = 2131820556;
    /**
     * The twenty-seven abc_ fields run without a gap from 2131820557 to 2131820583: 2131820583
     * minus 2131820557 is 26, plus one for the first entry gives 27, which matches the number of
     * abc_ names listed.
     */
    public static final int abc_action_bar_home_description = 2131820557;
    public static final int abc_action_bar_up_description = 2131820558;
    public static final int abc_action_menu_overflow_description = 2131820559;
    public static final int abc_action_mode_done = 2131820560;
    public static final int abc_activity_chooser_view_see_all = 2131820561;
    public static final int abc_activitychooserview_choose_application = 2131820562;
    public static final int abc_capital_off = 2131820563;
    public static final int abc_capital_on = 2131820564;
    public static final int abc_menu_alt_shortcut_label = 2131820565;
    public static final int abc_menu_ctrl_shortcut_label = 2131820566;
    public static final int abc_menu_delete_shortcut_label = 2131820567;
    public static final int abc_menu_enter_shortcut_label = 2131820568;
    public static final int abc_menu_function_shortcut_label = 2131820569;
    public static final int abc_menu_meta_shortcut_label = 2131820570;
    public static final int abc_menu_shift_shortcut_label = 2131820571;
    public static final int abc_menu_space_shortcut_label = 2131820572;
    public static final int abc_menu_sym_shortcut_label = 2131820573;
    public static final int abc_prepend_shortcut_label = 2131820574;
    public static final int abc_search_hint = 2131820575;
    public static final int abc_searchview_description_clear = 2131820576;
    public static final int abc_searchview_description_query = 2131820577;
    public static final int abc_searchview_description_search = 2131820578;
    public static final int abc_searchview_description_submit = 2131820579;
    public static final int abc_searchview_description_voice = 2131820580;
    public static final int abc_shareactionprovider_share_with = 2131820581;
    public static final int abc_shareactionprovider_share_with_application = 2131820582;
    public static final int abc_toolbar_collapse_description = 2131820583;
    /**
     * Values are not always one apart from the previous field: app_name is 2131820614, which is 31
     * above the 2131820583 of abc_toolbar_collapse_description. Code that steps through a range of
     * these numbers by adding one would land on values no field here holds, so each value should
     * be reached through its field name rather than by arithmetic on a neighbour.
     */
    public static final int app_name = 2131820614;
    public static final int appbar_scrolling_view_behavior = 2131820615;
    /**
     * Two more skips sit close together: appbar_scrolling_view_behavior is 2131820615 and
     * bottom_sheet_behavior is 2131820617, then character_counter_content_description on the next
     * line jumps eight further, to 2131820625.
     */
    public static final int bottom_sheet_behavior = 2131820617;
    public static final int character_counter_content_description = 2131820625;
    public static final int character_counter_overflowed_content_description = 2131820626;
    public static final int character_counter_pattern = 2131820627;
    public static final int chip_text = 2131820628;
    public static final int clear_text_end_icon_content_description = 2131820629;
    /**
     * From common_99_plus at 2131820630 to common_yuan_symbol at 2131820706 the common_ fields use
     * every value in between: 2131820706 minus 2131820630 is 76, plus one gives 77 fields, all
     * consecutive.
     */
    public static final int common_99_plus = 2131820630;
    public static final int common_already_end = 2131820631;
    public static final int common_app_name = 2131820632;
    public static final int common_attribute_divide = 2131820633;
    public static final int common_between = 2131820634;
    /**
     * common_cancel and common_cancel1 are separate constants, 2131820635 and 2131820636; the
     * names differ only by a trailing digit, so swapping one for the other in a caller compiles
     * without complaint yet passes a different key. The same holds for common_confirm and
     * common_confirm_2, and for common_hour and common_hour2 further down.
     */
    public static final int common_cancel = 2131820635;
    public static final int common_cancel1 = 2131820636;
    public static final int common_commit = 2131820637;
    public static final int common_complete = 2131820638;
    public static final int common_confirm = 2131820639;
    public static final int common_confirm_2 = 2131820640;
    public static final int common_copy_tip = 2131820641;
    public static final int common_count = 2131820642;
    public static final int common_cut_sign = 2131820643;
    public static final int common_date = 2131820644;
    /**
     * The three date-format fields hold plain ints like every other field; no pattern text is
     * stored in this class, only the number under each name, 2131820645 to 2131820647.
     */
    public static final int common_date_format_yyyy_mm_dd = 2131820645;
    public static final int common_date_format_yyyy_mm_dd_HH_mm = 2131820646;
    public static final int common_date_format_yyyy_mm_dd_HH_mm_ss = 2131820647;
    public static final int common_date_unlimited_time = 2131820648;
    public static final int common_date_unlimited_time_value = 2131820649;
    public static final int common_day = 2131820650;
    public static final int common_download_fail = 2131820651;
    public static final int common_download_suc = 2131820652;
    public static final int common_earn = 2131820653;
    public static final int common_earn_1 = 2131820654;
    public static final int common_edit = 2131820655;
    public static final int common_ellipsis = 2131820656;
    /**
     * The three common_font_ fields sit one apart, 2131820657 to 2131820659, in the same run as
     * their neighbours; nothing in this class groups them beyond the shared name prefix.
     */
    public static final int common_font_din_bold = 2131820657;
    public static final int common_font_din_medium = 2131820658;
    public static final int common_font_din_regular = 2131820659;
    public static final int common_fresh = 2131820660;
    public static final int common_goto_open = 2131820661;
    public static final int common_goto_setting = 2131820662;
    public static final int common_hour = 2131820663;
    public static final int common_hour2 = 2131820664;
    public static final int common_loading = 2131820665;
    public static final int common_login_guide_skip = 2131820666;
    public static final int common_look_more = 2131820667;
    public static final int common_minute = 2131820668;
    public static final int common_money = 2131820669;
    public static final int common_net_crash_and_refresh = 2131820670;
    public static final int common_net_crash_and_refresh1 = 2131820671;
    public static final int common_net_crash_error = 2131820672;
    public static final int common_net_error = 2131820673;
    public static final int common_net_server_error = 2131820674;
    public static final int common_network_error_hint = 2131820675;
    public static final int common_no_data = 2131820676;
    public static final int common_plus_sign = 2131820677;
    public static final int common_reload = 2131820678;
    public static final int common_save = 2131820679;
    public static final int common_save_pic_fail = 2131820680;
    public static final int common_save_pic_suc = 2131820681;
    public static final int common_search = 2131820682;
    public static final int common_second = 2131820683;
    public static final int common_select_album = 2131820684;
    public static final int common_service_app_name = 2131820685;
    public static final int common_share = 2131820686;
    public static final int common_smart_refresh_footer = 2131820687;
    public static final int common_smart_refresh_head_release = 2131820688;
    public static final int common_smart_refresh_loading = 2131820689;
    public static final int common_time_hh_mm = 2131820690;
    public static final int common_time_pick_dialog_day_data = 2131820691;
    public static final int common_time_pick_dialog_mouth_data = 2131820692;
    public static final int common_time_pick_dialog_select_day = 2131820693;
    public static final int common_time_pick_dialog_select_month = 2131820694;
    public static final int common_upgrade_browser = 2131820695;
    public static final int common_upgrade_download_background = 2131820696;
    public static final int common_upgrade_invitation_newest = 2131820697;
    public static final int common_upgrade_newest = 2131820698;
    public static final int common_upgrade_next = 2131820699;
    public static final int common_upgrade_now = 2131820700;
    public static final int common_upgrade_v = 2131820701;
    public static final int common_upgrade_waiting = 2131820702;
    public static final int common_upload_avatar = 2131820703;
    public static final int common_upload_img_album = 2131820704;
    public static final int common_upload_img_camera = 2131820705;
    public static final int common_yuan_symbol = 2131820706;
    /**
     * After common_yuan_symbol the sequence carries on with no gap: error_icon_content_description
     * takes 2131820707, one above 2131820706.
     */
    public static final int error_icon_content_description = 2131820707;
    public static final int exposed_dropdown_menu_content_description = 2131820708;
    public static final int fab_transformation_scrim_behavior = 2131820709;
    public static final int fab_transformation_sheet_behavior = 2131820710;
    public static final int got_it = 2131820711;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820712;
    /**
     * The twenty-nine hms_ fields are consecutive, 2131820713 through 2131820741; 2131820741 minus
     * 2131820713 is 28, plus one gives 29.
     */
    public static final int hms_abort = 2131820713;
    public static final int hms_abort_message = 2131820714;
    public static final int hms_base_vmall = 2131820715;
    public static final int hms_bindfaildlg_message = 2131820716;
    public static final int hms_bindfaildlg_title = 2131820717;
    public static final int hms_cancel = 2131820718;
    public static final int hms_check_failure = 2131820719;
    public static final int hms_check_no_update = 2131820720;
    public static final int hms_checking = 2131820721;
    public static final int hms_confirm = 2131820722;
    public static final int hms_download_failure = 2131820723;
    public static final int hms_download_no_space = 2131820724;
    public static final int hms_download_retry = 2131820725;
    public static final int hms_downloading = 2131820726;
    public static final int hms_downloading_loading = 2131820727;
    public static final int hms_downloading_new = 2131820728;
    public static final int hms_gamebox_name = 2131820729;
    public static final int hms_install = 2131820730;
    public static final int hms_install_message = 2131820731;
    public static final int hms_push_channel = 2131820732;
    public static final int hms_push_google = 2131820733;
    public static final int hms_push_vmall = 2131820734;
    public static final int hms_retry = 2131820735;
    public static final int hms_update = 2131820736;
    public static final int hms_update_continue = 2131820737;
    public static final int hms_update_message = 2131820738;
    public static final int hms_update_message_new = 2131820739;
    public static final int hms_update_nettype = 2131820740;
    public static final int hms_update_title = 2131820741;
    /**
     * icon_content_description jumps to 2131820757, which is sixteen above hms_update_title at
     * 2131820741.
     */
    public static final int icon_content_description = 2131820757;
    public static final int installation_cancelled = 2131820758;
    public static final int installation_failed = 2131820759;
    public static final int installing_module = 2131820760;
    /**
     * installing_module ends at 2131820760 and jl_unit resumes at 2131820762, so no field in this
     * class holds 2131820761. From here the jl_, jlip_, jlp_, jlup_ and jlwv_ fields form one
     * unbroken run to 2131820812, fifty-one fields in all, with no gap between one prefix and the
     * next.
     */
    public static final int jl_unit = 2131820762;
    public static final int jl_wechat_not_installed = 2131820763;
    public static final int jl_wechat_please_install_to_auth = 2131820764;
    public static final int jl_wechat_register_failed = 2131820765;
    public static final int jl_wechat_share_failed = 2131820766;
    public static final int jl_wechat_share_to = 2131820767;
    public static final int jlip_all_media = 2131820768;
    public static final int jlip_all_video = 2131820769;
    public static final int jlip_app_name = 2131820770;
    public static final int jlip_confirm = 2131820771;
    public static final int jlip_confirm_msg = 2131820772;
    public static final int jlip_confirm_text_format = 2131820773;
    public static final int jlip_format_number = 2131820774;
    public static final int jlip_image_num = 2131820775;
    public static final int jlip_image_picker = 2131820776;
    public static final int jlip_image_select = 2131820777;
    public static final int jlip_permission_tip = 2131820778;
    public static final int jlip_preview = 2131820779;
    public static final int jlip_scanner_image = 2131820780;
    public static final int jlip_scanner_image_no_found = 2131820781;
    public static final int jlip_select_image_max = 2131820782;
    public static final int jlip_select_tips = 2131820783;
    public static final int jlip_take_photo = 2131820784;
    public static final int jlp_app_name = 2131820785;
    public static final int jlp_permission_btn_next = 2131820786;
    public static final int jlp_permission_camera = 2131820787;
    public static final int jlp_permission_cancel = 2131820788;
    public static final int jlp_permission_denied = 2131820789;
    public static final int jlp_permission_denied_with_naac = 2131820790;
    public static final int jlp_permission_dialog_msg = 2131820791;
    public static final int jlp_permission_dialog_title = 2131820792;
    public static final int jlp_permission_ensure = 2131820793;
    public static final int jlp_permission_go_to_setting = 2131820794;
    public static final int jlp_permission_location = 2131820795;
    public static final int jlp_permission_reject = 2131820796;
    public static final int jlp_permission_storage = 2131820797;
    public static final int jlp_permission_title = 2131820798;
    public static final int jlup_download_background = 2131820799;
    public static final int jlup_download_fail = 2131820800;
    public static final int jlup_download_success = 2131820801;
    public static final int jlup_downloading = 2131820802;
    public static final int jlup_file_check_failed = 2131820803;
    public static final int jlup_retry = 2131820804;
    public static final int jlup_upgrade_no = 2131820805;
    public static final int jlup_upgrade_yes = 2131820806;
    public static final int jlwv_error_page_slave = 2131820807;
    public static final int jlwv_error_page_title = 2131820808;
    public static final int jlwv_page_error_title = 2131820809;
    public static final int jlwv_retry = 2131820810;
    public static final int jlwv_unknown_error_main = 2131820811;
    public static final int jlwv_unknown_error_slave = 2131820812;
    public static final int loading_default_messsage = 2131820813;
    /**
     * mtrl_badge_numberless_content_description at 2131820890 is 77 above loading_default_messsage
     * at 2131820813, the second widest jump in the table.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820890;
    public static final int mtrl_chip_close_icon_content_description = 2131820891;
    /**
     * mtrl_exceed_max_badge_number_suffix is 2131820893, skipping 2131820892 after
     * mtrl_chip_close_icon_content_description at 2131820891.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820893;
    /**
     * The thirty-one mtrl_picker_ fields run one apart from 2131820894 to 2131820924, and the two
     * nav_app_bar_ fields, no_url and ok carry the same run on up to 2131820928.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820894;
    public static final int mtrl_picker_a11y_prev_month = 2131820895;
    public static final int mtrl_picker_announce_current_selection = 2131820896;
    public static final int mtrl_picker_cancel = 2131820897;
    public static final int mtrl_picker_confirm = 2131820898;
    public static final int mtrl_picker_date_header_selected = 2131820899;
    public static final int mtrl_picker_date_header_title = 2131820900;
    public static final int mtrl_picker_date_header_unselected = 2131820901;
    public static final int mtrl_picker_day_of_week_column_header = 2131820902;
    public static final int mtrl_picker_invalid_format = 2131820903;
    public static final int mtrl_picker_invalid_format_example = 2131820904;
    public static final int mtrl_picker_invalid_format_use = 2131820905;
    public static final int mtrl_picker_invalid_range = 2131820906;
    public static final int mtrl_picker_navigate_to_year_description = 2131820907;
    public static final int mtrl_picker_out_of_range = 2131820908;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820909;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820910;
    public static final int mtrl_picker_range_header_selected = 2131820911;
    public static final int mtrl_picker_range_header_title = 2131820912;
    public static final int mtrl_picker_range_header_unselected = 2131820913;
    public static final int mtrl_picker_save = 2131820914;
    public static final int mtrl_picker_text_input_date_hint = 2131820915;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820916;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820917;
    public static final int mtrl_picker_text_input_day_abbr = 2131820918;
    public static final int mtrl_picker_text_input_month_abbr = 2131820919;
    public static final int mtrl_picker_text_input_year_abbr = 2131820920;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820921;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820922;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820923;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820924;
    public static final int nav_app_bar_navigate_up_description = 2131820925;
    public static final int nav_app_bar_open_drawer_description = 2131820926;
    public static final int no_url = 2131820927;
    public static final int ok = 2131820928;
    /**
     * password_toggle_content_description restarts at 2131820986, 58 above ok at 2131820928. From
     * here through search_menu_title every value up to 2131821016 is used, thirty-one fields in a
     * row.
     */
    public static final int password_toggle_content_description = 2131820986;
    public static final int path_password_eye = 2131820987;
    public static final int path_password_eye_mask_strike_through = 2131820988;
    public static final int path_password_eye_mask_visible = 2131820989;
    public static final int path_password_strike_through = 2131820990;
    public static final int permission_audio = 2131820991;
    public static final int permission_calendar = 2131820992;
    public static final int permission_camera = 2131820993;
    public static final int permission_phone = 2131820994;
    public static final int permission_read = 2131820995;
    public static final int permission_write = 2131820996;
    /**
     * The eight pickerview_ fields hold 2131820997 to 2131821004, one apart, inside that unbroken
     * run.
     */
    public static final int pickerview_cancel = 2131820997;
    public static final int pickerview_day = 2131820998;
    public static final int pickerview_hours = 2131820999;
    public static final int pickerview_minutes = 2131821000;
    public static final int pickerview_month = 2131821001;
    public static final int pickerview_seconds = 2131821002;
    public static final int pickerview_submit = 2131821003;
    public static final int pickerview_year = 2131821004;
    public static final int progress = 2131821005;
    public static final int push_cat_body = 2131821006;
    public static final int push_cat_head = 2131821007;
    public static final int recycler_swipe_click_load_more = 2131821008;
    public static final int recycler_swipe_data_empty = 2131821009;
    public static final int recycler_swipe_load_error = 2131821010;
    public static final int recycler_swipe_load_more_message = 2131821011;
    public static final int recycler_swipe_more_not = 2131821012;
    public static final int replay = 2131821013;
    public static final int retry = 2131821014;
    public static final int scan_image_library_permisson_refuse_tips = 2131821015;
    public static final int search_menu_title = 2131821016;
    /**
     * srl_component_falsify at 2131821121 is 105 above search_menu_title at 2131821016, the widest
     * jump anywhere in the table.
     */
    public static final int srl_component_falsify = 2131821121;
    public static final int srl_content_empty = 2131821122;
    public static final int status_bar_notification_info_overflow = 2131821123;
    public static final int system_default_channel = 2131821124;
    public static final int tips_not_wifi = 2131821125;
    public static final int tips_not_wifi_cancel = 2131821126;
    public static final int tips_not_wifi_confirm = 2131821127;
    /**
     * The twenty-five upsdk_ fields fill 2131821128 to 2131821152 one apart, following straight on
     * from tips_not_wifi_confirm at 2131821127.
     */
    public static final int upsdk_app_dl_installing = 2131821128;
    public static final int upsdk_app_download_info_new = 2131821129;
    public static final int upsdk_app_download_installing = 2131821130;
    public static final int upsdk_app_size = 2131821131;
    public static final int upsdk_app_version = 2131821132;
    public static final int upsdk_appstore_install = 2131821133;
    public static final int upsdk_apptouch_store_url = 2131821134;
    public static final int upsdk_cancel = 2131821135;
    public static final int upsdk_checking_update_prompt = 2131821136;
    public static final int upsdk_choice_update = 2131821137;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131821138;
    public static final int upsdk_detail = 2131821139;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131821140;
    public static final int upsdk_no_available_network_prompt_toast = 2131821141;
    public static final int upsdk_ota_app_name = 2131821142;
    public static final int upsdk_ota_cancel = 2131821143;
    public static final int upsdk_ota_force_cancel_new = 2131821144;
    public static final int upsdk_ota_notify_updatebtn = 2131821145;
    public static final int upsdk_ota_title = 2131821146;
    public static final int upsdk_storage_utils = 2131821147;
    public static final int upsdk_store_url = 2131821148;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131821149;
    public static final int upsdk_third_app_dl_install_failed = 2131821150;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131821151;
    public static final int upsdk_update_check_no_new_version = 2131821152;
    /**
     * The five web_ fields, 2131821203 to 2131821207, close the table after a jump of 51 from
     * 2131821152; 2131821207 on web_share_get_params_error is the largest value in the class.
     */
    public static final int web_navigate_fail = 2131821203;
    public static final int web_rule_fail = 2131821204;
    public static final int web_save_file_fail = 2131821205;
    public static final int web_save_file_success = 2131821206;
    public static final int web_share_get_params_error = 2131821207;

    /**
     * Private and empty, so code outside this class cannot create an instance; an instance would
     * hold nothing anyway, since every field is static.
     */
    private R$string() {
    }
}
