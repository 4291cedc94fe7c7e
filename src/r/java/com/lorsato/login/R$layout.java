/*
 * Maps each layout resource name to a fixed int ID, the form Android calls take when a layout is
 * referenced. The class holds no state and no logic, so every use is a read of a static constant.
 * Each field is a static final int set to a literal, so Java copies the value into each reading
 * class when that class is compiled. A changed value here therefore reaches callers only when they
 * are rebuilt. Values rise down the list but skip ranges in places, so no ID may be derived from a
 * neighbour by arithmetic.
 */
package com.lorsato.login;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for the constants below.
 */
public final class R$layout {
    /**
     * IDs follow the Android resource ID layout of one package byte, one type byte and a 16-bit
     * entry index. Worked: 2131558400 is 0x7F0D0000, giving package byte 0x7F, type byte 0x0D and
     * entry 0. Every layout constant here shares the 0x7F0D prefix, and the next line, 2131558401,
     * is entry 1.
     */
    public static final int __picker_activity_photo_pager = 2131558400;

    public static final int __picker_activity_photo_picker = 2131558401;

    public static final int __picker_fragment_photo_picker = 2131558402;

    public static final int __picker_item_directory = 2131558403;

    public static final int __picker_item_photo = 2131558404;

    public static final int __picker_picker_fragment_image_pager = 2131558405;

    public static final int __picker_picker_item_pager = 2131558406;

    /**
     * __picker_toolbar ends this run at entry 7 (2131558407), and the abc_ names that follow
     * continue at entry 8 with no gap. In this list, names beginning with an underscore come
     * before those beginning with letters.
     */
    public static final int __picker_toolbar = 2131558407;

    public static final int abc_action_bar_title_item = 2131558408;

    public static final int abc_action_bar_up_container = 2131558409;

    public static final int abc_action_menu_item_layout = 2131558410;

    public static final int abc_action_menu_layout = 2131558411;

    public static final int abc_action_mode_bar = 2131558412;

    public static final int abc_action_mode_close_item_material = 2131558413;

    public static final int abc_activity_chooser_view  = 2131558414;

    public static final int abc_activity_chooser_view_list_item = 2131558415;

    public static final int abc_alert_dialog_button_bar_material = 2131558416;

    public static final int abc_alert_dialog_material = 2131558417;

    public static final int abc_alert_dialog_title_material = 2131558418;

    public static final int abc_cascading_menu_item_layout = 2131558419;

    public static final int abc_dialog_title_material = 2131558420;

    public static final int abc_expanded_menu_layout  = 2131558421;

    public static final int abc_list_menu_item_checkbox = 2131558422;

    public static final int abc_list_menu_item_icon = 2131558423;

    public static final int abc_list_menu_item_layout = 2131558424;

    public static final int abc_list_menu_item_radio = 2131558425;

    public static final int abc_popup_menu_header_item_layout = 2131558426;

    public static final int abc_popup_menu_item_layout = 2131558427;

    public static final int abc_screen_content_include = 2131558428;

    public static final int abc_screen_simple = 2131558429;

    public static final int abc_screen_simple_overlay_action_mode = 2131558430;

    public static final int abc_screen_toolbar = 2131558431;

    public static final int abc_search_dropdown_item_icons_2line  = 2131558432;

    public static final int abc_search_view = 2131558433;

    public static final int abc_select_dialog_material  = 2131558434;

    public static final int abc_tooltip  = 2131558435;

    public static final int actionbar  = 2131558436;

    public static final int activity_endisable_service = 2131558437;

    /**
     * The sequence skips here. activity_endisable_service above is 2131558437 and this one is
     * 2131558443, which leaves 2131558438 through 2131558442 with no constant in this class. That
     * is why an ID cannot be found by adding an offset to a neighbour's.
     */
    public static final int authsdk_dialog_layout  = 2131558443;

    public static final int authsdk_loading_dialog_layout  = 2131558444;

    public static final int base_dialog_loading = 2131558445;

    /**
     * Another skip: base_dialog_loading is 2131558445 and common_actionbar is 2131558457, leaving
     * eleven values with no constant here.
     */
    public static final int common_actionbar  = 2131558457;

    public static final int common_dialog_choose_picture  = 2131558458;

    public static final int common_dialog_common  = 2131558459;

    public static final int common_dialog_time_picker = 2131558460;

    public static final int common_dialog_upgrade = 2131558461;

    public static final int common_dialog_upgrade_progress = 2131558462;

    public static final int common_dialog_upload_img  = 2131558463;

    public static final int common_image_dialog_fragment  = 2131558464;

    public static final int common_item_img = 2131558465;

    public static final int common_loading_refresh_header = 2131558466;

    public static final int common_supplement_dialog  = 2131558467;

    public static final int common_toast_desc_image_layout  = 2131558468;

    public static final int common_toast_title_image_layout  = 2131558469;

    public static final int common_view_add_sub_number  = 2131558470;

    public static final int common_view_empty_content = 2131558471;

    public static final int common_view_footer  = 2131558472;

    public static final int common_view_net_error = 2131558473;

    public static final int common_view_net_error_content = 2131558474;

    public static final int custom_dialog = 2131558475;

    /**
     * The design_ entries take fifteen consecutive values, 2131558476 through 2131558490.
     */
    public static final int design_bottom_navigation_item  = 2131558476;

    public static final int design_bottom_sheet_dialog  = 2131558477;

    public static final int design_layout_snackbar  = 2131558478;

    public static final int design_layout_snackbar_include  = 2131558479;

    public static final int design_layout_tab_icon  = 2131558480;

    public static final int design_layout_tab_text  = 2131558481;

    public static final int design_menu_item_action_area  = 2131558482;

    public static final int design_navigation_item  = 2131558483;

    public static final int design_navigation_item_header  = 2131558484;

    public static final int design_navigation_item_separator  = 2131558485;

    public static final int design_navigation_item_subheader  = 2131558486;

    public static final int design_navigation_menu  = 2131558487;

    public static final int design_navigation_menu_item  = 2131558488;

    public static final int design_text_input_end_icon  = 2131558489;

    public static final int design_text_input_start_icon  = 2131558490;

    public static final int dialog_common_simple  = 2131558491;

    public static final int dynamic_feature_install_fragment = 2131558492;

    public static final int hms_download_progress = 2131558493;

    /**
     * Skip of 26 values: hms_download_progress is 2131558493 and this is 2131558520, so 2131558494
     * through 2131558519 have no constant here.
     */
    public static final int include_pickerview_topbar  = 2131558520;

    public static final int jc_dialog_brightness  = 2131558521;

    public static final int jc_dialog_progress  = 2131558522;

    public static final int jc_dialog_volume  = 2131558523;

    public static final int jc_layout_base  = 2131558524;

    public static final int jc_layout_standard  = 2131558525;

    public static final int jl_activity_image_preview = 2131558526;

    public static final int jl_item_photoview = 2131558527;

    public static final int jlip_activity_imagepicker = 2131558528;

    public static final int jlip_activity_pre_image = 2131558529;

    public static final int jlip_include_layout_actionbar = 2131558530;

    public static final int jlip_item_picker_image  = 2131558531;

    public static final int jlip_item_picker_video  = 2131558532;

    public static final int jlip_item_pre_image = 2131558533;

    public static final int jlip_item_pre_video = 2131558534;

    public static final int jlip_item_recyclerview_folder  = 2131558535;

    public static final int jlip_item_viewpager_image = 2131558536;

    public static final int jlip_item_viewpager_video = 2131558537;

    public static final int jlip_window_image_folders = 2131558538;

    public static final int jlp_dialog_request_permission = 2131558539;

    public static final int jlp_permission_info_item = 2131558540;

    public static final int jlu_custom_toast_view = 2131558541;

    public static final int jlup_dialog_download  = 2131558542;

    public static final int jlup_dialog_new_version  = 2131558543;

    public static final int jlwv_activity_web_view  = 2131558544;

    public static final int jlwv_bad_network  = 2131558545;

    public static final int jlwv_fragment_web_view  = 2131558546;

    public static final int keybroad_popup_window  = 2131558547;

    public static final int layout_basepickerview = 2131558548;

    public static final int layout_tab  = 2131558549;

    public static final int layout_tab_bottom = 2131558550;

    public static final int layout_tab_left = 2131558551;

    public static final int layout_tab_right  = 2131558552;

    public static final int layout_tab_segment  = 2131558553;

    public static final int layout_tab_top  = 2131558554;

    public static final int loading_wait_dialog = 2131558555;

    /**
     * The twelve login_ entries run unbroken from 2131558556 to 2131558567, which are entries 156
     * to 167 under the 0x7F0D prefix.
     */
    public static final int login_activity  = 2131558556;

    public static final int login_activity_guide  = 2131558557;

    public static final int login_auto_head = 2131558558;

    public static final int login_auto_head_back  = 2131558559;

    public static final int login_auto_head_back_big  = 2131558560;

    public static final int login_auto_head_big = 2131558561;

    public static final int login_fragment  = 2131558562;

    public static final int login_fragment_guide  = 2131558563;

    public static final int login_fragment_phone  = 2131558564;

    public static final int login_phone_activity  = 2131558565;

    public static final int login_phone_code_fragment = 2131558566;

    public static final int login_tip_dialog  = 2131558567;

    /**
     * material_refresh_header sits between two skips. From login_tip_dialog at 2131558567 up to
     * this 2131558578, ten values are unused, and from here to mtrl_alert_dialog at 2131558590,
     * eleven more are unused.
     */
    public static final int material_refresh_header = 2131558578;

    public static final int mtrl_alert_dialog = 2131558590;

    public static final int mtrl_alert_dialog_actions = 2131558591;

    public static final int mtrl_alert_dialog_title = 2131558592;

    public static final int mtrl_alert_select_dialog_item = 2131558593;

    public static final int mtrl_alert_select_dialog_multichoice = 2131558594;

    public static final int mtrl_alert_select_dialog_singlechoice = 2131558595;

    public static final int mtrl_calendar_day  = 2131558596;

    public static final int mtrl_calendar_day_of_week = 2131558597;

    public static final int mtrl_calendar_days_of_week  = 2131558598;

    public static final int mtrl_calendar_horizontal  = 2131558599;

    public static final int mtrl_calendar_month = 2131558600;

    public static final int mtrl_calendar_month_labeled = 2131558601;

    public static final int mtrl_calendar_month_navigation  = 2131558602;

    public static final int mtrl_calendar_months  = 2131558603;

    public static final int mtrl_calendar_vertical  = 2131558604;

    public static final int mtrl_calendar_year  = 2131558605;

    public static final int mtrl_layout_snackbar  = 2131558606;

    public static final int mtrl_layout_snackbar_include  = 2131558607;

    public static final int mtrl_picker_actions = 2131558608;

    public static final int mtrl_picker_dialog  = 2131558609;

    public static final int mtrl_picker_fullscreen  = 2131558610;

    public static final int mtrl_picker_header_dialog = 2131558611;

    public static final int mtrl_picker_header_fullscreen  = 2131558612;

    public static final int mtrl_picker_header_selection_text = 2131558613;

    public static final int mtrl_picker_header_title_text = 2131558614;

    public static final int mtrl_picker_header_toggle = 2131558615;

    public static final int mtrl_picker_text_input_date = 2131558616;

    public static final int mtrl_picker_text_input_date_range = 2131558617;

    /**
     * From mtrl_alert_dialog (2131558590) through notification_template_part_time (2131558633) the
     * values run without a break, 44 in a row, with this one at entry 218.
     */
    public static final int nice_refresh_header = 2131558618;

    public static final int notification_action  = 2131558619;

    public static final int notification_action_tombstone = 2131558620;

    public static final int notification_media_action  = 2131558621;

    public static final int notification_media_cancel_action  = 2131558622;

    public static final int notification_template_big_media  = 2131558623;

    public static final int notification_template_big_media_custom = 2131558624;

    public static final int notification_template_big_media_narrow  = 2131558625;

    public static final int notification_template_big_media_narrow_custom = 2131558626;

    public static final int notification_template_custom_big  = 2131558627;

    public static final int notification_template_icon_group  = 2131558628;

    public static final int notification_template_lines_media = 2131558629;

    public static final int notification_template_media = 2131558630;

    public static final int notification_template_media_custom  = 2131558631;

    public static final int notification_template_part_chronometer  = 2131558632;

    public static final int notification_template_part_time = 2131558633;

    /**
     * Skip of 21 values: notification_template_part_time is 2131558633 and pickerview_options is
     * 2131558655.
     */
    public static final int pickerview_options  = 2131558655;

    public static final int pickerview_time = 2131558656;

    public static final int recycler_swipe_view_item  = 2131558657;

    public static final int recycler_swipe_view_load_more = 2131558658;

    public static final int select_dialog_item_material  = 2131558659;

    public static final int select_dialog_multichoice_material  = 2131558660;

    public static final int select_dialog_singlechoice_material = 2131558661;

    /**
     * Skip of 22 values: select_dialog_singlechoice_material is 2131558661 and this is 2131558684.
     */
    public static final int support_simple_spinner_dropdown_item  = 2131558684;

    public static final int test_action_chip  = 2131558685;

    /**
     * Single-value skips fall around the test_ names. test_action_chip is 2131558685, this is
     * 2131558687 and test_reflow_chipgroup is 2131558689, so 2131558686 and 2131558688 have no
     * constant.
     */
    public static final int test_design_checkbox  = 2131558687;

    public static final int test_reflow_chipgroup = 2131558689;

    public static final int test_toolbar  = 2131558690;

    public static final int test_toolbar_custom_background  = 2131558691;

    public static final int test_toolbar_elevation  = 2131558692;

    public static final int test_toolbar_surface  = 2131558693;

    public static final int text_view_with_line_height_from_appearance  = 2131558694;

    public static final int text_view_with_line_height_from_layout  = 2131558695;

    public static final int text_view_with_line_height_from_style = 2131558696;

    public static final int text_view_with_theme_line_height  = 2131558697;

    public static final int text_view_without_line_height = 2131558698;

    public static final int upsdk_app_dl_progress_dialog  = 2131558699;

    public static final int upsdk_ota_update_view = 2131558700;

    public static final int upush_bar_image_notification  = 2131558701;

    public static final int upush_notification  = 2131558702;

    /**
     * Skip of 22 values: upush_notification is 2131558702 and this is 2131558725.
     */
    public static final int widget_pns_action_bar = 2131558725;

    public static final int widget_pns_optional_viewgroup = 2131558726;

    /**
     * This is the last and highest layout ID, 2131558727, which is entry 327 (0x147) under the
     * 0x7F0D prefix. Entries 0 to 327 make 328 slots, but there are 198 constants, and the 130
     * slots left over are exactly the skips noted above (5+11+26+10+11+21+22+1+1+22).
     */
    public static final int widget_pns_protocol = 2131558727;

    /**
     * Private and empty, so nothing outside this class can create an instance and all access goes
     * through the static fields.
     */
    private R$layout() {
    }
}
