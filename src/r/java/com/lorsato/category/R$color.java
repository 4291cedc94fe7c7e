/*
 * Maps each color resource name used by the app and its bundled libraries to a fixed integer ID,
 * so code can pass `R$color.x` to Android color lookups instead of a raw number. The class holds
 * only 455 `public static final int` constants and a private constructor, with no state, no
 * methods and no required call order. Every initializer is a constant expression, so javac copies
 * the value into each class that reads it, and editing a value here changes only code compiled
 * afterwards. IDs rise in field order, from 2131099648 to 2131100121, with a few skipped values.
 */
package com.lorsato.category;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves purely as a namespace for constants. Its name contains a dollar sign,
 * which Java allows in identifiers, so callers write `R$color` literally, and any source that
 * refers to these constants by this name breaks if the name changes.
 */
public final class R$color {
  /**
   * This is the first and lowest ID. In hex, 2131099648 is 0x7F060000, so its low 16 bits are
   * zero, and they climb by one per field until the first skip; for example,
   * `__picker_common_primary` is 2131099649. Names starting with two underscores sort before
   * `abc_` because '_' (95) precedes 'a' (97) in character codes.
   */
  public static final int __picker_black_40=2131099648;

  public static final int __picker_common_primary=2131099649;

  public static final int __picker_item_photo_border_n=2131099650;

  public static final int __picker_item_photo_border_selected=2131099651;

  public static final int __picker_pager_bg=2131099652;

  public static final int __picker_selected_bg=2131099653;

  public static final int __picker_text_120=2131099654;

  public static final int __picker_text_40=2131099655;

  public static final int __picker_text_80=2131099656;

  /**
   * The long run of `abc_` names continues the one-step sequence: this field is 2131099657, nine
   * above the first field, because nine `__picker_` fields precede it. These are compile-time
   * constants, so they are legal as switch case labels, and callers should compare against the
   * constant rather than the number.
   */
  public static final int abc_background_cache_hint_selector_material_dark=2131099657;

  public static final int abc_background_cache_hint_selector_material_light=2131099658;

  public static final int abc_btn_colored_borderless_text_material=2131099659;

  public static final int abc_btn_colored_text_material=2131099660;

  public static final int abc_color_highlight_material=2131099661;

  public static final int abc_decor_view_status_guard=2131099662;

  public static final int abc_decor_view_status_guard_light=2131099663;

  public static final int abc_hint_foreground_material_dark=2131099664;

  public static final int abc_hint_foreground_material_light=2131099665;

  public static final int abc_primary_text_disable_only_material_dark=2131099666;

  public static final int abc_primary_text_disable_only_material_light=2131099667;

  public static final int abc_primary_text_material_dark=2131099668;

  public static final int abc_primary_text_material_light=2131099669;

  public static final int abc_search_url_text=2131099670;

  public static final int abc_search_url_text_normal=2131099671;

  public static final int abc_search_url_text_pressed=2131099672;

  public static final int abc_search_url_text_selected=2131099673;

  public static final int abc_secondary_text_material_dark=2131099674;

  public static final int abc_secondary_text_material_light=2131099675;

  public static final int abc_tint_btn_checkable=2131099676;

  public static final int abc_tint_default=2131099677;

  public static final int abc_tint_edittext=2131099678;

  public static final int abc_tint_seek_thumb=2131099679;

  public static final int abc_tint_spinner=2131099680;

  public static final int abc_tint_switch_track=2131099681;

  public static final int accent_material_dark=2131099682;

  public static final int accent_material_light=2131099683;

  public static final int androidx_core_ripple_material_light=2131099684;

  public static final int androidx_core_secondary_text_default_material_light=2131099685;

  public static final int background_floating_material_dark=2131099686;

  public static final int background_floating_material_light=2131099687;

  public static final int background_material_dark=2131099688;

  public static final int background_material_light=2131099689;

  /**
   * `bg_black` (2131099690) and `black` (2131099691) are neighbours but independent constants.
   * `bg_` sorts just before `bl` because 'g' (103) precedes 'l' (108), and both sort after
   * `background_` because 'a' precedes 'g'.
   */
  public static final int bg_black=2131099690;

  public static final int black=2131099691;

  public static final int bright_foreground_disabled_material_dark=2131099692;

  public static final int bright_foreground_disabled_material_light=2131099693;

  public static final int bright_foreground_inverse_material_dark=2131099694;

  public static final int bright_foreground_inverse_material_light=2131099695;

  public static final int bright_foreground_material_dark=2131099696;

  public static final int bright_foreground_material_light=2131099697;

  public static final int button_material_dark=2131099698;

  public static final int button_material_light=2131099699;

  public static final int cardview_dark_background=2131099700;

  public static final int cardview_light_background=2131099701;

  public static final int cardview_shadow_end_color=2131099702;

  public static final int cardview_shadow_start_color=2131099703;

  public static final int checkbox_themeable_attribute_color=2131099704;

  /**
   * `colorAccent`, `colorPrimary` and `colorPrimaryDark` come before every `color_` entry because
   * 'A' (65) and 'P' (80) have lower codes than '_' (95). Their IDs run 2131099705 to 2131099707,
   * so numeric order here follows the character codes of the names, not hue or use.
   */
  public static final int colorAccent=2131099705;

  public static final int colorPrimary=2131099706;

  public static final int colorPrimaryDark=2131099707;

  /**
   * The `color_` block runs from 2131099708 to 2131099914 with no skipped value, giving 207
   * consecutive IDs. Each is a distinct int, so no two fields share an ID, even where their names
   * look alike.
   */
  public static final int color_00000000=2131099708;

  public static final int color_007AFF=2131099709;

  public static final int color_00AB5F=2131099710;

  public static final int color_00CE58=2131099711;

  public static final int color_08414141=2131099712;

  public static final int color_0D000000=2131099713;

  public static final int color_0D8AE9=2131099714;

  public static final int color_0FFFFFFF=2131099715;

  public static final int color_0a000000=2131099716;

  public static final int color_101010=2131099717;

  public static final int color_101013=2131099718;

  public static final int color_171717=2131099719;

  public static final int color_1778FF=2131099720;

  public static final int color_17BD5E=2131099721;

  public static final int color_19A96B=2131099722;

  public static final int color_1A000000=2131099723;

  public static final int color_1AFFFFFF=2131099724;

  public static final int color_1D1D1B=2131099725;

  public static final int color_22D59C=2131099726;

  public static final int color_237FFF=2131099727;

  /**
   * Names with an inner underscore, such as `color_25_000000` (2131099728), are separate fields.
   * This one sorts after `color_237FFF` (2131099727) because at the first differing position '5'
   * outranks '3'.
   */
  public static final int color_25_000000=2131099728;

  public static final int color_25_ffffff=2131099729;

  public static final int color_267AC5=2131099730;

  public static final int color_303333=2131099731;

  public static final int color_30_000000=2131099732;

  public static final int color_322333=2131099733;

  public static final int color_323232=2131099734;

  public static final int color_32_000000=2131099735;

  public static final int color_33000000=2131099736;

  public static final int color_333333=2131099737;

  public static final int color_33333333=2131099738;

  public static final int color_33F3E0B2=2131099739;

  public static final int color_343440=2131099740;

  public static final int color_373737=2131099741;

  public static final int color_39BB7B=2131099742;

  public static final int color_3F3737=2131099743;

  public static final int color_40000000=2131099744;

  public static final int color_40_000000=2131099745;

  public static final int color_40_101013=2131099746;

  public static final int color_4759D0=2131099747;

  public static final int color_4A4A4A=2131099748;

  public static final int color_4D000000=2131099749;

  public static final int color_4D333333=2131099750;

  public static final int color_4D9B9B9B=2131099751;

  /**
   * `color_4a4a4a` (2131099752) and `color_4A4A4A` (2131099748, above) differ only in letter case.
   * Java identifiers are case-sensitive, so these are two fields with two IDs, and swapping one
   * for the other in code selects a different resource entry.
   */
  public static final int color_4a4a4a=2131099752;

  public static final int color_4d000000=2131099753;

  public static final int color_50_000000=2131099754;

  public static final int color_50_ffffff=2131099755;

  public static final int color_55000000=2131099756;

  public static final int color_58D698=2131099757;

  public static final int color_59000000=2131099758;

  public static final int color_60f6f6f6=2131099759;

  public static final int color_66000000=2131099760;

  public static final int color_665F5C=2131099761;

  public static final int color_666666=2131099762;

  public static final int color_6B8FED=2131099763;

  public static final int color_75FFFFFF=2131099764;

  public static final int color_75_000000=2131099765;

  public static final int color_75_ffffff=2131099766;

  public static final int color_7f000000=2131099767;

  public static final int color_80000000=2131099768;

  public static final int color_80EEEEEE=2131099769;

  public static final int color_80FE1431=2131099770;

  public static final int color_80FFFFFF=2131099771;

  /**
   * `color_80_FE1431` (2131099772) is a separate constant from `color_80FE1431` (2131099770), two
   * lines up. The underscore makes it sort later because '_' (95) follows 'F' (70) at the first
   * differing position.
   */
  public static final int color_80_FE1431=2131099772;

  public static final int color_8545FF=2131099773;

  public static final int color_858585=2131099774;

  public static final int color_88000000=2131099775;

  public static final int color_881d1d1d=2131099776;

  public static final int color_888888=2131099777;

  public static final int color_89A5AC=2131099778;

  public static final int color_8F8E94=2131099779;

  public static final int color_9013FE=2131099780;

  public static final int color_979797=2131099781;

  public static final int color_999999=2131099782;

  public static final int color_9B9B9B=2131099783;

  public static final int color_9a9a9a=2131099784;

  public static final int color_A571FF=2131099785;

  public static final int color_A8C9D3=2131099786;

  public static final int color_AA0015=2131099787;

  public static final int color_AAAAAA=2131099788;

  public static final int color_AEAEAE=2131099789;

  public static final int color_B3000000=2131099790;

  public static final int color_B97957=2131099791;

  public static final int color_BBBBBB=2131099792;

  public static final int color_BF000218=2131099793;

  public static final int color_BFFF3E2B=2131099794;

  public static final int color_BFFF884E=2131099795;

  public static final int color_C32BFF=2131099796;

  public static final int color_C74D4D4D=2131099797;

  public static final int color_CCCCCC=2131099798;

  public static final int color_CCFCFCFC=2131099799;

  public static final int color_CCFFFFFF=2131099800;

  public static final int color_CD1816=2131099801;

  public static final int color_D36A18=2131099802;

  public static final int color_D3D3D3=2131099803;

  public static final int color_D7550D=2131099804;

  public static final int color_DDDDDD=2131099805;

  public static final int color_E1E4EB=2131099806;

  public static final int color_E7E7E7=2131099807;

  public static final int color_EAC0A1=2131099808;

  public static final int color_ECBE8B=2131099809;

  public static final int color_EEEEEE=2131099810;

  public static final int color_EFEFEF=2131099811;

  public static final int color_F2F2F2=2131099812;

  public static final int color_F47B75=2131099813;

  public static final int color_F5F5F5=2131099814;

  public static final int color_F75348=2131099815;

  public static final int color_F8B54C=2131099816;

  public static final int color_F8F9FA=2131099817;

  public static final int color_F95050=2131099818;

  public static final int color_FA5550=2131099819;

  public static final int color_FC252C=2131099820;

  public static final int color_FD3D04=2131099821;

  public static final int color_FD4476=2131099822;

  public static final int color_FE026A=2131099823;

  /**
   * `color_FE1431` is 2131099824, while the lowercase `color_fe1431` further down is 2131099889.
   * Names whose first character after `color_` is a lowercase letter all come after those led by a
   * digit or uppercase letter, because 'a'–'f' (97–102) sort above 'A'–'F' (65–70) and the digits.
   */
  public static final int color_FE1431=2131099824;

  public static final int color_FE2743=2131099825;

  public static final int color_FEB319=2131099826;

  public static final int color_FEE399=2131099827;

  public static final int color_FEF1F3=2131099828;

  public static final int color_FF0064=2131099829;

  public static final int color_FF0136=2131099830;

  public static final int color_FF2727=2131099831;

  public static final int color_FF381C=2131099832;

  public static final int color_FF3939=2131099833;

  public static final int color_FF3B30=2131099834;

  public static final int color_FF3B3B=2131099835;

  public static final int color_FF3E2B=2131099836;

  public static final int color_FF4800=2131099837;

  public static final int color_FF4950=2131099838;

  /**
   * `color_FF4B4B4B` sits among six-character names because ordering compares character by
   * character, not by length. After `color_FF4950`, "4B" beats "49" since 'B' (66) outranks '9'
   * (57), and "4D" in `color_FF4D18` beats "4B" in turn.
   */
  public static final int color_FF4B4B4B=2131099839;

  public static final int color_FF4D18=2131099840;

  public static final int color_FF5814=2131099841;

  public static final int color_FF6839=2131099842;

  public static final int color_FF6B00=2131099843;

  public static final int color_FF700A=2131099844;

  public static final int color_FF7E00=2131099845;

  public static final int color_FF8500=2131099846;

  public static final int color_FFAC00=2131099847;

  public static final int color_FFB0B0=2131099848;

  public static final int color_FFBCC5=2131099849;

  public static final int color_FFDAA0=2131099850;

  public static final int color_FFE023=2131099851;

  public static final int color_FFE49C=2131099852;

  public static final int color_FFEAEA=2131099853;

  public static final int color_FFEDED=2131099854;

  public static final int color_FFF3F5=2131099855;

  public static final int color_FFF4C9=2131099856;

  public static final int color_FFF4F3=2131099857;

  public static final int color_FFF5F5=2131099858;

  public static final int color_FFF6F0=2131099859;

  public static final int color_FFF6F6F6=2131099860;

  public static final int color_FFF95050=2131099861;

  public static final int color_FFF9ED=2131099862;

  public static final int color_FFF9F3=2131099863;

  public static final int color_FFFE026A=2131099864;

  public static final int color_FFFF0136=2131099865;

  /**
   * This is the first of the lowercase-led names, at 2131099866. From here letters 'a' to 'f'
   * lead, and pairs such as `color_cccccc` (2131099870) and the earlier `color_CCCCCC`
   * (2131099798) are again distinct constants, 72 apart.
   */
  public static final int color_aaaaaa=2131099866;

  public static final int color_b4ffffff=2131099867;

  public static final int color_baeaf9=2131099868;

  public static final int color_c19564=2131099869;

  public static final int color_cccccc=2131099870;

  public static final int color_dd3000=2131099871;

  public static final int color_e1bf8c=2131099872;

  public static final int color_e5e5e5=2131099873;

  public static final int color_e6e6e6=2131099874;

  public static final int color_ebf2b2=2131099875;

  public static final int color_ebf8f1=2131099876;

  public static final int color_ee8585=2131099877;

  public static final int color_eeeeee=2131099878;

  public static final int color_f2f2f2=2131099879;

  public static final int color_f4f4f4=2131099880;

  public static final int color_f5f5f5=2131099881;

  public static final int color_f6f6f6=2131099882;

  public static final int color_f7f7f7=2131099883;

  public static final int color_f9f9f9=2131099884;

  public static final int color_fafafa=2131099885;

  public static final int color_fc353c=2131099886;

  public static final int color_fd3d04=2131099887;

  public static final int color_fe0137=2131099888;

  public static final int color_fe1431=2131099889;

  public static final int color_feb10a=2131099890;

  public static final int color_feeba9=2131099891;

  public static final int color_ff001e=2131099892;

  public static final int color_ff0136=2131099893;

  public static final int color_ff151515=2131099894;

  public static final int color_ff1940=2131099895;

  public static final int color_ff5e4b=2131099896;

  public static final int color_ff7c88ff=2131099897;

  public static final int color_ff8700=2131099898;

  public static final int color_ff999999=2131099899;

  public static final int color_ff9b9b9b=2131099900;

  public static final int color_ffd400=2131099901;

  public static final int color_ffd8d8d8=2131099902;

  public static final int color_ffdcb4=2131099903;

  public static final int color_ffe023=2131099904;

  public static final int color_ffebeb=2131099905;

  public static final int color_fff0f0f0=2131099906;

  public static final int color_fff1f3=2131099907;

  public static final int color_fff5f5=2131099908;

  public static final int color_fff5f5f5=2131099909;

  public static final int color_fff6f8=2131099910;

  public static final int color_ffff5e4b=2131099911;

  public static final int color_fffff0f0=2131099912;

  /**
   * `color_line` and `color_transparent` close the `color_` block with 2131099913 and 2131099914,
   * because 'l' and 't' sort after every letter from 'a' to 'f'. `color_transparent` is a
   * different field from the plain `transparent` near the end, which is 2131100114.
   */
  public static final int color_line=2131099913;

  public static final int color_transparent=2131099914;

  /**
   * The `design_` entries continue the sequence without a skip, from 2131099915 to 2131099952.
   * `design_dark_default_color_*` sorts before `design_default_color_*` because 'a' (97) precedes
   * 'e' (101) at the first differing character.
   */
  public static final int design_bottom_navigation_shadow_color=2131099915;

  public static final int design_box_stroke_color=2131099916;

  public static final int design_dark_default_color_background=2131099917;

  public static final int design_dark_default_color_error=2131099918;

  public static final int design_dark_default_color_on_background=2131099919;

  public static final int design_dark_default_color_on_error=2131099920;

  public static final int design_dark_default_color_on_primary=2131099921;

  public static final int design_dark_default_color_on_secondary=2131099922;

  public static final int design_dark_default_color_on_surface=2131099923;

  public static final int design_dark_default_color_primary=2131099924;

  public static final int design_dark_default_color_primary_dark=2131099925;

  public static final int design_dark_default_color_primary_variant=2131099926;

  public static final int design_dark_default_color_secondary=2131099927;

  public static final int design_dark_default_color_secondary_variant=2131099928;

  public static final int design_dark_default_color_surface=2131099929;

  public static final int design_default_color_background=2131099930;

  public static final int design_default_color_error=2131099931;

  public static final int design_default_color_on_background=2131099932;

  public static final int design_default_color_on_error=2131099933;

  public static final int design_default_color_on_primary=2131099934;

  public static final int design_default_color_on_secondary=2131099935;

  public static final int design_default_color_on_surface=2131099936;

  public static final int design_default_color_primary=2131099937;

  public static final int design_default_color_primary_dark=2131099938;

  public static final int design_default_color_primary_variant=2131099939;

  public static final int design_default_color_secondary=2131099940;

  public static final int design_default_color_secondary_variant=2131099941;

  public static final int design_default_color_surface=2131099942;

  public static final int design_error=2131099943;

  public static final int design_fab_shadow_end_color=2131099944;

  public static final int design_fab_shadow_mid_color=2131099945;

  public static final int design_fab_shadow_start_color=2131099946;

  public static final int design_fab_stroke_end_inner_color=2131099947;

  public static final int design_fab_stroke_end_outer_color=2131099948;

  public static final int design_fab_stroke_top_inner_color=2131099949;

  public static final int design_fab_stroke_top_outer_color=2131099950;

  public static final int design_icon_tint=2131099951;

  public static final int design_snackbar_background_color=2131099952;

  public static final int dim_foreground_disabled_material_dark=2131099953;

  public static final int dim_foreground_disabled_material_light=2131099954;

  public static final int dim_foreground_material_dark=2131099955;

  public static final int dim_foreground_material_light=2131099956;

  /**
   * The `emui_` group here and the `upsdk_` group near the end both use the suffixes
   * `color_gray_1`, `color_gray_10` and `color_gray_7` under different prefixes, giving six
   * separate IDs. `gray_10` sorts before `gray_7` because '1' precedes '7', not because of numeric
   * size.
   */
  public static final int emui_color_gray_1=2131099957;

  public static final int emui_color_gray_10=2131099958;

  public static final int emui_color_gray_7=2131099959;

  public static final int error_color_material_dark=2131099960;

  public static final int error_color_material_light=2131099961;

  public static final int foreground_material_dark=2131099962;

  public static final int foreground_material_light=2131099963;

  public static final int highlighted_text_material_dark=2131099964;

  public static final int highlighted_text_material_light=2131099965;

  /**
   * This is the first skipped value: `highlighted_text_material_light` is 2131099965 and this
   * field is 2131099967, so no field in the class holds 2131099966. From here on, a field's ID no
   * longer equals the first ID plus its position, so fields must always be referenced by name.
   */
  public static final int jl_default_circle_indicator_fill_color=2131099967;

  public static final int jl_default_circle_indicator_page_color=2131099968;

  public static final int jl_default_line_indicator_selected_color=2131099969;

  public static final int jl_default_line_indicator_unselected_color=2131099970;

  public static final int jl_default_title_indicator_footer_color=2131099971;

  public static final int jl_default_title_indicator_selected_color=2131099972;

  public static final int jl_default_title_indicator_text_color=2131099973;

  public static final int jl_default_underline_indicator_selected_color=2131099974;

  /**
   * `jl_normal_red` (2131099975) and `jl_red` (2131099976) are two IDs, and the one a caller uses
   * decides which resource entry is read, so they must stay distinct when code is refactored.
   */
  public static final int jl_normal_red=2131099975;

  public static final int jl_red=2131099976;

  public static final int jl_text_color=2131099977;

  public static final int jlpColorAccent=2131099978;

  public static final int jlpColorPrimary=2131099979;

  public static final int jlpColorPrimaryDark=2131099980;

  public static final int jlpPermissionBgColorBlue=2131099981;

  public static final int jlpPermissionBgColorGreenLight=2131099982;

  public static final int jlpPermissionColorGreen=2131099983;

  public static final int jlpPermissionColorWhite=2131099984;

  public static final int material_blue_grey_800=2131099985;

  public static final int material_blue_grey_900=2131099986;

  public static final int material_blue_grey_950=2131099987;

  /**
   * This is the second skip: `material_blue_grey_950` is 2131099987 and `material_deep_teal_200`
   * is 2131099989, so no field here holds 2131099988.
   */
  public static final int material_deep_teal_200=2131099989;

  public static final int material_deep_teal_500=2131099990;

  public static final int material_grey_100=2131099991;

  public static final int material_grey_300=2131099992;

  public static final int material_grey_50=2131099993;

  public static final int material_grey_600=2131099994;

  public static final int material_grey_800=2131099995;

  public static final int material_grey_850=2131099996;

  public static final int material_grey_900=2131099997;

  public static final int material_on_background_disabled=2131099998;

  public static final int material_on_background_emphasis_high_type=2131099999;

  public static final int material_on_background_emphasis_medium=2131100000;

  public static final int material_on_primary_disabled=2131100001;

  public static final int material_on_primary_emphasis_high_type=2131100002;

  public static final int material_on_primary_emphasis_medium=2131100003;

  public static final int material_on_surface_disabled=2131100004;

  public static final int material_on_surface_emphasis_high_type=2131100005;

  public static final int material_on_surface_emphasis_medium=2131100006;

  /**
   * This is the widest jump in the class: `material_on_surface_emphasis_medium` is 2131100006 and
   * this field is 2131100019, so twelve values, 2131100007 through 2131100018, have no field here.
   * `mtrl_` sorts after `material_` because 't' (116) outranks 'a' (97) at the second character.
   */
  public static final int mtrl_bottom_nav_colored_item_tint=2131100019;

  public static final int mtrl_bottom_nav_colored_ripple_color=2131100020;

  public static final int mtrl_bottom_nav_item_tint=2131100021;

  public static final int mtrl_bottom_nav_ripple_color=2131100022;

  public static final int mtrl_btn_bg_color_selector=2131100023;

  public static final int mtrl_btn_ripple_color=2131100024;

  public static final int mtrl_btn_stroke_color_selector=2131100025;

  public static final int mtrl_btn_text_btn_bg_color_selector=2131100026;

  public static final int mtrl_btn_text_btn_ripple_color=2131100027;

  public static final int mtrl_btn_text_color_disabled=2131100028;

  public static final int mtrl_btn_text_color_selector=2131100029;

  public static final int mtrl_btn_transparent_bg_color=2131100030;

  public static final int mtrl_calendar_item_stroke_color=2131100031;

  public static final int mtrl_calendar_selected_range=2131100032;

  public static final int mtrl_card_view_foreground=2131100033;

  public static final int mtrl_card_view_ripple=2131100034;

  public static final int mtrl_chip_background_color=2131100035;

  public static final int mtrl_chip_close_icon_tint=2131100036;

  public static final int mtrl_chip_surface_color=2131100037;

  public static final int mtrl_chip_text_color=2131100038;

  public static final int mtrl_choice_chip_background_color=2131100039;

  public static final int mtrl_choice_chip_ripple_color=2131100040;

  public static final int mtrl_choice_chip_text_color=2131100041;

  public static final int mtrl_error=2131100042;

  /**
   * Two values, 2131100043 and 2131100044, lie between `mtrl_error` and this field, and no field
   * here holds either of them.
   */
  public static final int mtrl_fab_ripple_color=2131100045;

  public static final int mtrl_filled_background_color=2131100046;

  public static final int mtrl_filled_icon_tint=2131100047;

  public static final int mtrl_filled_stroke_color=2131100048;

  public static final int mtrl_indicator_text_color=2131100049;

  public static final int mtrl_navigation_item_background_color=2131100050;

  public static final int mtrl_navigation_item_icon_tint=2131100051;

  public static final int mtrl_navigation_item_text_color=2131100052;

  public static final int mtrl_on_primary_text_btn_text_color_selector=2131100053;

  /**
   * One value, 2131100054, lies between `mtrl_on_primary_text_btn_text_color_selector` and this
   * field, with no field assigned to it.
   */
  public static final int mtrl_outlined_icon_tint=2131100055;

  public static final int mtrl_outlined_stroke_color=2131100056;

  public static final int mtrl_popupmenu_overlay_color=2131100057;

  public static final int mtrl_scrim_color=2131100058;

  public static final int mtrl_tabs_colored_ripple_color=2131100059;

  public static final int mtrl_tabs_icon_color_selector=2131100060;

  public static final int mtrl_tabs_icon_color_selector_colored=2131100061;

  public static final int mtrl_tabs_legacy_text_color_selector=2131100062;

  public static final int mtrl_tabs_ripple_color=2131100063;

  public static final int mtrl_text_btn_text_color_selector=2131100064;

  public static final int mtrl_textinput_default_box_stroke_color=2131100065;

  public static final int mtrl_textinput_disabled_color=2131100066;

  public static final int mtrl_textinput_filled_box_default_background_color=2131100067;

  public static final int mtrl_textinput_focused_box_stroke_color=2131100068;

  public static final int mtrl_textinput_hovered_box_stroke_color=2131100069;

  public static final int notification_action_color_filter=2131100070;

  public static final int notification_icon_bg_color=2131100071;

  public static final int notification_material_background_media_default_color=2131100072;

  /**
   * The `pickerview_` group holds nine consecutive IDs, 2131100073 to 2131100081, starting right
   * after `notification_material_background_media_default_color` at 2131100072. These entries
   * share no prefix with the `__picker_` entries at the top, which are separate constants with
   * their own IDs.
   */
  public static final int pickerview_bgColor_default=2131100073;

  public static final int pickerview_bgColor_overlay=2131100074;

  public static final int pickerview_bg_topbar=2131100075;

  public static final int pickerview_timebtn_nor=2131100076;

  public static final int pickerview_timebtn_pre=2131100077;

  public static final int pickerview_topbar_title=2131100078;

  public static final int pickerview_wheelview_textcolor_center=2131100079;

  public static final int pickerview_wheelview_textcolor_divider=2131100080;

  public static final int pickerview_wheelview_textcolor_out=2131100081;

  /**
   * 2131100082 falls between `pickerview_wheelview_textcolor_out` and this field, so the
   * `primary_` run starts one higher, at 2131100083.
   */
  public static final int primary_dark_material_dark=2131100083;

  public static final int primary_dark_material_light=2131100084;

  public static final int primary_material_dark=2131100085;

  public static final int primary_material_light=2131100086;

  public static final int primary_text_default_material_dark=2131100087;

  public static final int primary_text_default_material_light=2131100088;

  public static final int primary_text_disabled_material_dark=2131100089;

  public static final int primary_text_disabled_material_light=2131100090;

  /**
   * The last skip, 2131100091, comes just before this entry. The seven skips total nineteen
   * values, which is why the 455 fields span 474 IDs, from 2131099648 through 2131100121.
   */
  public static final int recycler_swipe_color_loading_color1=2131100092;

  public static final int recycler_swipe_color_loading_color2=2131100093;

  public static final int recycler_swipe_color_loading_color3=2131100094;

  public static final int recycler_swipe_color_text_gray=2131100095;

  public static final int ripple_material_dark=2131100096;

  public static final int ripple_material_light=2131100097;

  public static final int secondary_text_default_material_dark=2131100098;

  public static final int secondary_text_default_material_light=2131100099;

  public static final int secondary_text_disabled_material_dark=2131100100;

  public static final int secondary_text_disabled_material_light=2131100101;

  public static final int switch_thumb_disabled_material_dark=2131100102;

  public static final int switch_thumb_disabled_material_light=2131100103;

  public static final int switch_thumb_material_dark=2131100104;

  public static final int switch_thumb_material_light=2131100105;

  public static final int switch_thumb_normal_material_dark=2131100106;

  public static final int switch_thumb_normal_material_light=2131100107;

  /**
   * Despite the `test_` prefix, these are ordinary public constants like the rest, reachable from
   * any code that can see this class, and nothing in their declarations limits them to tests.
   */
  public static final int test_mtrl_calendar_day=2131100108;

  public static final int test_mtrl_calendar_day_selected=2131100109;

  public static final int text_bg_gray=2131100110;

  public static final int text_color_white=2131100111;

  public static final int tooltip_background_dark=2131100112;

  public static final int tooltip_background_light=2131100113;

  public static final int transparent=2131100114;

  /**
   * The `upsdk_` entries run from 2131100115 to 2131100120. `upsdk_white` is a separate ID from
   * the plain `white` that follows it (2131100121), so the two are not interchangeable in code
   * even though the suffix matches.
   */
  public static final int upsdk_blue_text_007dff=2131100115;

  public static final int upsdk_category_button_select_pressed=2131100116;

  public static final int upsdk_color_gray_1=2131100117;

  public static final int upsdk_color_gray_10=2131100118;

  public static final int upsdk_color_gray_7=2131100119;

  public static final int upsdk_white=2131100120;

  /**
   * This is the highest ID in the class, 2131100121, which is 0x7F0601D9 in hex. Its low 16 bits,
   * 0x01D9 = 473, equal the first ID's low bits (0) plus 455 fields plus 19 skipped values, minus
   * one.
   */
  public static final int white=2131100121;

  /**
   * The constructor is private and empty, so no instance can be created outside this class. All
   * access goes through the static fields, which need no object, and whose values are fixed into
   * callers at compile time.
   */
  private R$color() {
  }
}
