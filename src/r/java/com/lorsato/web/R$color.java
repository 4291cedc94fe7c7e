/*
 * Holds a flat table of named int constants, one public static final field per entry, with no
 * logic, shared state or required call order. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: the package byte is 0x7f, the type byte is 0x06, and the low two bytes are an entry
 * index. Down the listing the values strictly increase, so no two fields hold the same ID. The
 * names also rise in character-code order, so an entry's position follows from its spelling. Every
 * field is a compile-time constant, so callers compiled against this class copy the numbers into
 * their own bytecode and see a changed value only after they are recompiled.
 */
package com.lorsato.web;

/**
 * Declared final with a private constructor, so it is used only as a holder of constants and is
 * never subclassed or instantiated from outside. The dollar sign is a legal Java identifier
 * character, so source code names this type literally as R$color and reads a field as
 * R$color.white.
 */
public final class R$color {
  /**
   * First entry, with entry index 0: 0x7f060000 splits into package 0x7f, type 0x06 and entry
   * 0x0000, which is 2131099648 in decimal. Any field's index can be read back as id & 0xFFFF and
   * its type as (id >>> 16) & 0xFF.
   */
  public static final int __picker_black_40 = 0x7f060000;

  public static final int __picker_common_primary = 0x7f060001;

  public static final int __picker_item_photo_border_n = 0x7f060002;

  public static final int __picker_item_photo_border_selected = 0x7f060003;

  public static final int __picker_pager_bg = 0x7f060004;

  public static final int __picker_selected_bg = 0x7f060005;

  /**
   * Names are compared character by character, not by numeric value, so __picker_text_120
   * (0x7f060006) comes before __picker_text_40 (0x07) and __picker_text_80 (0x08): the character
   * '1' sorts below '4', which sorts below '8'.
   */
  public static final int __picker_text_120 = 0x7f060006;

  public static final int __picker_text_40 = 0x7f060007;

  public static final int __picker_text_80 = 0x7f060008;

  /**
   * The names with a leading double underscore take the lowest entries because '_' (0x5F) sorts
   * below every lowercase letter. The abc_ run therefore starts right after them at entry 0x09.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060009;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000a;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000b;

  public static final int abc_btn_colored_text_material = 0x7f06000c;

  public static final int abc_color_highlight_material = 0x7f06000d;

  public static final int abc_decor_view_status_guard = 0x7f06000e;

  public static final int abc_decor_view_status_guard_light = 0x7f06000f;

  public static final int abc_hint_foreground_material_dark = 0x7f060010;

  public static final int abc_hint_foreground_material_light = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060013;

  public static final int abc_primary_text_material_dark = 0x7f060014;

  public static final int abc_primary_text_material_light = 0x7f060015;

  public static final int abc_search_url_text = 0x7f060016;

  public static final int abc_search_url_text_normal = 0x7f060017;

  public static final int abc_search_url_text_pressed = 0x7f060018;

  public static final int abc_search_url_text_selected = 0x7f060019;

  public static final int abc_secondary_text_material_dark = 0x7f06001a;

  public static final int abc_secondary_text_material_light = 0x7f06001b;

  public static final int abc_tint_btn_checkable = 0x7f06001c;

  public static final int abc_tint_default = 0x7f06001d;

  public static final int abc_tint_edittext = 0x7f06001e;

  public static final int abc_tint_seek_thumb = 0x7f06001f;

  public static final int abc_tint_spinner = 0x7f060020;

  public static final int abc_tint_switch_track = 0x7f060021;

  /**
   * The _dark and _light variants sit next to each other because 'd' sorts before 'l':
   * accent_material_dark is entry 0x22 and accent_material_light is 0x23. They are two separate
   * IDs, so swapping one for the other in a caller changes which resource is named.
   */
  public static final int accent_material_dark = 0x7f060022;

  public static final int accent_material_light = 0x7f060023;

  public static final int androidx_core_ripple_material_light = 0x7f060024;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060025;

  public static final int background_floating_material_dark = 0x7f060026;

  public static final int background_floating_material_light = 0x7f060027;

  public static final int background_material_dark = 0x7f060028;

  public static final int background_material_light = 0x7f060029;

  public static final int bg_black = 0x7f06002a;

  /**
   * bg_black (0x2a) and black (0x2b) are distinct fields with adjacent IDs. The shared word in
   * their names does not make them interchangeable, and no code here relates their values.
   */
  public static final int black = 0x7f06002b;

  public static final int bright_foreground_disabled_material_dark = 0x7f06002c;

  public static final int bright_foreground_disabled_material_light = 0x7f06002d;

  public static final int bright_foreground_inverse_material_dark = 0x7f06002e;

  public static final int bright_foreground_inverse_material_light = 0x7f06002f;

  public static final int bright_foreground_material_dark = 0x7f060030;

  public static final int bright_foreground_material_light = 0x7f060031;

  public static final int button_material_dark = 0x7f060032;

  public static final int button_material_light = 0x7f060033;

  public static final int cardview_dark_background = 0x7f060034;

  public static final int cardview_light_background = 0x7f060035;

  public static final int cardview_shadow_end_color = 0x7f060036;

  public static final int cardview_shadow_start_color = 0x7f060037;

  public static final int checkbox_themeable_attribute_color = 0x7f060038;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark come before every color_ field because an
   * uppercase letter such as 'A' (0x41) or 'P' (0x50) sorts below '_' (0x5F). That is why
   * colorPrimaryDark holds 0x3b and the first color_ field holds 0x3c.
   */
  public static final int colorAccent = 0x7f060039;

  public static final int colorPrimary = 0x7f06003a;

  public static final int colorPrimaryDark = 0x7f06003b;

  /**
   * The hex-looking suffix is only part of the identifier; the field's value is the resource ID
   * 0x7f06003c, entry 60. Nothing in this class ties the digits in a name to the number the field
   * holds.
   */
  public static final int color_00000000 = 0x7f06003c;

  public static final int color_007AFF = 0x7f06003d;

  public static final int color_00AB5F = 0x7f06003e;

  public static final int color_00CE58 = 0x7f06003f;

  public static final int color_08414141 = 0x7f060040;

  public static final int color_0D000000 = 0x7f060041;

  public static final int color_0D8AE9 = 0x7f060042;

  public static final int color_0FFFFFFF = 0x7f060043;

  public static final int color_0a000000 = 0x7f060044;

  public static final int color_101010 = 0x7f060045;

  public static final int color_101013 = 0x7f060046;

  public static final int color_171717 = 0x7f060047;

  public static final int color_1778FF = 0x7f060048;

  public static final int color_17BD5E = 0x7f060049;

  public static final int color_19A96B = 0x7f06004a;

  public static final int color_1A000000 = 0x7f06004b;

  public static final int color_1AFFFFFF = 0x7f06004c;

  public static final int color_1D1D1B = 0x7f06004d;

  public static final int color_22D59C = 0x7f06004e;

  public static final int color_237FFF = 0x7f06004f;

  public static final int color_25_000000 = 0x7f060050;

  public static final int color_25_ffffff = 0x7f060051;

  public static final int color_267AC5 = 0x7f060052;

  public static final int color_303333 = 0x7f060053;

  public static final int color_30_000000 = 0x7f060054;

  public static final int color_322333 = 0x7f060055;

  public static final int color_323232 = 0x7f060056;

  public static final int color_32_000000 = 0x7f060057;

  public static final int color_33000000 = 0x7f060058;

  public static final int color_333333 = 0x7f060059;

  public static final int color_33333333 = 0x7f06005a;

  public static final int color_33F3E0B2 = 0x7f06005b;

  public static final int color_343440 = 0x7f06005c;

  public static final int color_373737 = 0x7f06005d;

  public static final int color_39BB7B = 0x7f06005e;

  public static final int color_3F3737 = 0x7f06005f;

  public static final int color_40000000 = 0x7f060060;

  public static final int color_40_000000 = 0x7f060061;

  public static final int color_40_101013 = 0x7f060062;

  public static final int color_4759D0 = 0x7f060063;

  public static final int color_4A4A4A = 0x7f060064;

  public static final int color_4D000000 = 0x7f060065;

  public static final int color_4D333333 = 0x7f060066;

  public static final int color_4D9B9B9B = 0x7f060067;

  /**
   * Java identifiers are case-sensitive, so color_4a4a4a (0x68) and color_4A4A4A (0x64) are
   * different fields with different IDs. The lowercase one comes later because uppercase letters
   * have lower character codes, and three other fields sit between the two.
   */
  public static final int color_4a4a4a = 0x7f060068;

  public static final int color_4d000000 = 0x7f060069;

  public static final int color_50_000000 = 0x7f06006a;

  public static final int color_50_ffffff = 0x7f06006b;

  public static final int color_55000000 = 0x7f06006c;

  public static final int color_58D698 = 0x7f06006d;

  public static final int color_59000000 = 0x7f06006e;

  public static final int color_60f6f6f6 = 0x7f06006f;

  public static final int color_66000000 = 0x7f060070;

  public static final int color_665F5C = 0x7f060071;

  public static final int color_666666 = 0x7f060072;

  public static final int color_6B8FED = 0x7f060073;

  public static final int color_75FFFFFF = 0x7f060074;

  public static final int color_75_000000 = 0x7f060075;

  public static final int color_75_ffffff = 0x7f060076;

  public static final int color_7f000000 = 0x7f060077;

  public static final int color_80000000 = 0x7f060078;

  public static final int color_80EEEEEE = 0x7f060079;

  public static final int color_80FE1431 = 0x7f06007a;

  public static final int color_80FFFFFF = 0x7f06007b;

  public static final int color_80_FE1431 = 0x7f06007c;

  public static final int color_8545FF = 0x7f06007d;

  public static final int color_858585 = 0x7f06007e;

  public static final int color_88000000 = 0x7f06007f;

  public static final int color_881d1d1d = 0x7f060080;

  public static final int color_888888 = 0x7f060081;

  public static final int color_89A5AC = 0x7f060082;

  public static final int color_8F8E94 = 0x7f060083;

  public static final int color_9013FE = 0x7f060084;

  public static final int color_979797 = 0x7f060085;

  public static final int color_999999 = 0x7f060086;

  public static final int color_9B9B9B = 0x7f060087;

  public static final int color_9a9a9a = 0x7f060088;

  public static final int color_A571FF = 0x7f060089;

  public static final int color_A8C9D3 = 0x7f06008a;

  public static final int color_AA0015 = 0x7f06008b;

  public static final int color_AAAAAA = 0x7f06008c;

  public static final int color_AEAEAE = 0x7f06008d;

  public static final int color_B3000000 = 0x7f06008e;

  public static final int color_B97957 = 0x7f06008f;

  public static final int color_BBBBBB = 0x7f060090;

  public static final int color_BF000218 = 0x7f060091;

  public static final int color_BFFF3E2B = 0x7f060092;

  public static final int color_BFFF884E = 0x7f060093;

  public static final int color_C32BFF = 0x7f060094;

  public static final int color_C74D4D4D = 0x7f060095;

  public static final int color_CCCCCC = 0x7f060096;

  public static final int color_CCFCFCFC = 0x7f060097;

  public static final int color_CCFFFFFF = 0x7f060098;

  public static final int color_CD1816 = 0x7f060099;

  public static final int color_D36A18 = 0x7f06009a;

  public static final int color_D3D3D3 = 0x7f06009b;

  public static final int color_D7550D = 0x7f06009c;

  public static final int color_DDDDDD = 0x7f06009d;

  public static final int color_E1E4EB = 0x7f06009e;

  public static final int color_E7E7E7 = 0x7f06009f;

  public static final int color_EAC0A1 = 0x7f0600a0;

  public static final int color_ECBE8B = 0x7f0600a1;

  public static final int color_EEEEEE = 0x7f0600a2;

  public static final int color_EFEFEF = 0x7f0600a3;

  public static final int color_F2F2F2 = 0x7f0600a4;

  public static final int color_F47B75 = 0x7f0600a5;

  public static final int color_F5F5F5 = 0x7f0600a6;

  public static final int color_F75348 = 0x7f0600a7;

  public static final int color_F8B54C = 0x7f0600a8;

  public static final int color_F8F9FA = 0x7f0600a9;

  public static final int color_F95050 = 0x7f0600aa;

  public static final int color_FA5550 = 0x7f0600ab;

  public static final int color_FC252C = 0x7f0600ac;

  public static final int color_FD3D04 = 0x7f0600ad;

  public static final int color_FD4476 = 0x7f0600ae;

  public static final int color_FE026A = 0x7f0600af;

  /**
   * color_FE1431 holds 0x7f0600b0, entry 176, while the lowercase color_fe1431 further down holds
   * 0x7f0600f1, entry 241. Code that switches between the two spellings gets a different ID each
   * time.
   */
  public static final int color_FE1431 = 0x7f0600b0;

  public static final int color_FE2743 = 0x7f0600b1;

  public static final int color_FEB319 = 0x7f0600b2;

  public static final int color_FEE399 = 0x7f0600b3;

  public static final int color_FEF1F3 = 0x7f0600b4;

  public static final int color_FF0064 = 0x7f0600b5;

  public static final int color_FF0136 = 0x7f0600b6;

  public static final int color_FF2727 = 0x7f0600b7;

  public static final int color_FF381C = 0x7f0600b8;

  public static final int color_FF3939 = 0x7f0600b9;

  public static final int color_FF3B30 = 0x7f0600ba;

  public static final int color_FF3B3B = 0x7f0600bb;

  public static final int color_FF3E2B = 0x7f0600bc;

  public static final int color_FF4800 = 0x7f0600bd;

  public static final int color_FF4950 = 0x7f0600be;

  public static final int color_FF4B4B4B = 0x7f0600bf;

  public static final int color_FF4D18 = 0x7f0600c0;

  public static final int color_FF5814 = 0x7f0600c1;

  public static final int color_FF6839 = 0x7f0600c2;

  public static final int color_FF6B00 = 0x7f0600c3;

  public static final int color_FF700A = 0x7f0600c4;

  public static final int color_FF7E00 = 0x7f0600c5;

  public static final int color_FF8500 = 0x7f0600c6;

  public static final int color_FFAC00 = 0x7f0600c7;

  public static final int color_FFB0B0 = 0x7f0600c8;

  public static final int color_FFBCC5 = 0x7f0600c9;

  public static final int color_FFDAA0 = 0x7f0600ca;

  public static final int color_FFE023 = 0x7f0600cb;

  public static final int color_FFE49C = 0x7f0600cc;

  public static final int color_FFEAEA = 0x7f0600cd;

  public static final int color_FFEDED = 0x7f0600ce;

  public static final int color_FFF3F5 = 0x7f0600cf;

  public static final int color_FFF4C9 = 0x7f0600d0;

  public static final int color_FFF4F3 = 0x7f0600d1;

  public static final int color_FFF5F5 = 0x7f0600d2;

  public static final int color_FFF6F0 = 0x7f0600d3;

  public static final int color_FFF6F6F6 = 0x7f0600d4;

  public static final int color_FFF95050 = 0x7f0600d5;

  public static final int color_FFF9ED = 0x7f0600d6;

  public static final int color_FFF9F3 = 0x7f0600d7;

  /**
   * color_FFFE026A (0xd8) and color_FFFF0136 (0xd9) close the run of uppercase suffixes. Each is
   * also distinct from its shorter namesake, color_FE026A (0xaf) and color_FF0136 (0xb6).
   */
  public static final int color_FFFE026A = 0x7f0600d8;

  public static final int color_FFFF0136 = 0x7f0600d9;

  /**
   * The first lowercase hex suffix follows color_FFFF0136 directly, at 0xda, because 'a' (0x61)
   * sorts above every uppercase letter and digit.
   */
  public static final int color_aaaaaa = 0x7f0600da;

  public static final int color_b4ffffff = 0x7f0600db;

  public static final int color_baeaf9 = 0x7f0600dc;

  public static final int color_c19564 = 0x7f0600dd;

  public static final int color_cccccc = 0x7f0600de;

  public static final int color_dd3000 = 0x7f0600df;

  public static final int color_e1bf8c = 0x7f0600e0;

  public static final int color_e5e5e5 = 0x7f0600e1;

  public static final int color_e6e6e6 = 0x7f0600e2;

  public static final int color_ebf2b2 = 0x7f0600e3;

  public static final int color_ebf8f1 = 0x7f0600e4;

  public static final int color_ee8585 = 0x7f0600e5;

  public static final int color_eeeeee = 0x7f0600e6;

  public static final int color_f2f2f2 = 0x7f0600e7;

  public static final int color_f4f4f4 = 0x7f0600e8;

  public static final int color_f5f5f5 = 0x7f0600e9;

  public static final int color_f6f6f6 = 0x7f0600ea;

  public static final int color_f7f7f7 = 0x7f0600eb;

  public static final int color_f9f9f9 = 0x7f0600ec;

  public static final int color_fafafa = 0x7f0600ed;

  public static final int color_fc353c = 0x7f0600ee;

  public static final int color_fd3d04 = 0x7f0600ef;

  public static final int color_fe0137 = 0x7f0600f0;

  /**
   * Like the case pairs above, color_fe1431 is not the same field as color_FE1431 or
   * color_80FE1431. All three appear in this class with separate values.
   */
  public static final int color_fe1431 = 0x7f0600f1;

  public static final int color_feb10a = 0x7f0600f2;

  public static final int color_feeba9 = 0x7f0600f3;

  public static final int color_ff001e = 0x7f0600f4;

  public static final int color_ff0136 = 0x7f0600f5;

  public static final int color_ff151515 = 0x7f0600f6;

  public static final int color_ff1940 = 0x7f0600f7;

  public static final int color_ff5e4b = 0x7f0600f8;

  public static final int color_ff7c88ff = 0x7f0600f9;

  public static final int color_ff8700 = 0x7f0600fa;

  public static final int color_ff999999 = 0x7f0600fb;

  public static final int color_ff9b9b9b = 0x7f0600fc;

  public static final int color_ffd400 = 0x7f0600fd;

  public static final int color_ffd8d8d8 = 0x7f0600fe;

  public static final int color_ffdcb4 = 0x7f0600ff;

  public static final int color_ffe023 = 0x7f060100;

  public static final int color_ffebeb = 0x7f060101;

  public static final int color_fff0f0f0 = 0x7f060102;

  public static final int color_fff1f3 = 0x7f060103;

  public static final int color_fff5f5 = 0x7f060104;

  public static final int color_fff5f5f5 = 0x7f060105;

  public static final int color_fff6f8 = 0x7f060106;

  public static final int color_ffff5e4b = 0x7f060107;

  public static final int color_fffff0f0 = 0x7f060108;

  /**
   * color_line (0x109) and color_transparent (0x10a) come after all the hex-suffixed names because
   * 'l' and 't' sort above 'f', the highest letter used in those suffixes.
   */
  public static final int color_line = 0x7f060109;

  /**
   * color_transparent, color_00000000 (0x3c) and transparent (0x1d2) are three separate constants.
   * This class holds only their IDs, so using one in place of another changes the ID a caller
   * passes along.
   */
  public static final int color_transparent = 0x7f06010a;

  public static final int design_bottom_navigation_shadow_color = 0x7f06010b;

  public static final int design_box_stroke_color = 0x7f06010c;

  public static final int design_dark_default_color_background = 0x7f06010d;

  public static final int design_dark_default_color_error = 0x7f06010e;

  public static final int design_dark_default_color_on_background = 0x7f06010f;

  public static final int design_dark_default_color_on_error = 0x7f060110;

  public static final int design_dark_default_color_on_primary = 0x7f060111;

  public static final int design_dark_default_color_on_secondary = 0x7f060112;

  public static final int design_dark_default_color_on_surface = 0x7f060113;

  public static final int design_dark_default_color_primary = 0x7f060114;

  public static final int design_dark_default_color_primary_dark = 0x7f060115;

  public static final int design_dark_default_color_primary_variant = 0x7f060116;

  public static final int design_dark_default_color_secondary = 0x7f060117;

  public static final int design_dark_default_color_secondary_variant = 0x7f060118;

  public static final int design_dark_default_color_surface = 0x7f060119;

  /**
   * The design_default_ group follows the design_dark_default_ group because "design_da" sorts
   * below "design_de". Each of the two groups is internally ordered by its suffix.
   */
  public static final int design_default_color_background = 0x7f06011a;

  public static final int design_default_color_error = 0x7f06011b;

  public static final int design_default_color_on_background = 0x7f06011c;

  public static final int design_default_color_on_error = 0x7f06011d;

  public static final int design_default_color_on_primary = 0x7f06011e;

  public static final int design_default_color_on_secondary = 0x7f06011f;

  public static final int design_default_color_on_surface = 0x7f060120;

  public static final int design_default_color_primary = 0x7f060121;

  public static final int design_default_color_primary_dark = 0x7f060122;

  public static final int design_default_color_primary_variant = 0x7f060123;

  public static final int design_default_color_secondary = 0x7f060124;

  public static final int design_default_color_secondary_variant = 0x7f060125;

  public static final int design_default_color_surface = 0x7f060126;

  public static final int design_error = 0x7f060127;

  public static final int design_fab_shadow_end_color = 0x7f060128;

  public static final int design_fab_shadow_mid_color = 0x7f060129;

  public static final int design_fab_shadow_start_color = 0x7f06012a;

  public static final int design_fab_stroke_end_inner_color = 0x7f06012b;

  public static final int design_fab_stroke_end_outer_color = 0x7f06012c;

  public static final int design_fab_stroke_top_inner_color = 0x7f06012d;

  public static final int design_fab_stroke_top_outer_color = 0x7f06012e;

  public static final int design_icon_tint = 0x7f06012f;

  public static final int design_snackbar_background_color = 0x7f060130;

  public static final int dim_foreground_disabled_material_dark = 0x7f060131;

  public static final int dim_foreground_disabled_material_light = 0x7f060132;

  public static final int dim_foreground_material_dark = 0x7f060133;

  public static final int dim_foreground_material_light = 0x7f060134;

  /**
   * The ordering example gray_1 (0x135), gray_10 (0x136), gray_7 (0x137) shows that "10" sorts
   * between "1" and "7" when compared as text.
   */
  public static final int emui_color_gray_1 = 0x7f060135;

  public static final int emui_color_gray_10 = 0x7f060136;

  public static final int emui_color_gray_7 = 0x7f060137;

  public static final int error_color_material_dark = 0x7f060138;

  public static final int error_color_material_light = 0x7f060139;

  public static final int foreground_material_dark = 0x7f06013a;

  public static final int foreground_material_light = 0x7f06013b;

  public static final int highlighted_text_material_dark = 0x7f06013c;

  public static final int highlighted_text_material_light = 0x7f06013d;

  /**
   * 0x7f060147 has entry index 0x147, which is 327. The difference of any two IDs here is simply
   * the difference of their entry indexes, since every field shares the same top two bytes.
   */
  public static final int jl_normal_red = 0x7f060147;

  public static final int jl_red = 0x7f060148;

  public static final int jl_text_color = 0x7f060149;

  /**
   * jlpColorAccent (0x14a) follows jl_text_color (0x149) because '_' (0x5F) sorts below 'p' (0x70)
   * at the third character.
   */
  public static final int jlpColorAccent = 0x7f06014a;

  public static final int jlpColorPrimary = 0x7f06014b;

  public static final int jlpColorPrimaryDark = 0x7f06014c;

  public static final int jlpPermissionBgColorBlue = 0x7f06014d;

  public static final int jlpPermissionBgColorGreenLight = 0x7f06014e;

  public static final int jlpPermissionColorGreen = 0x7f06014f;

  public static final int jlpPermissionColorWhite = 0x7f060150;

  public static final int material_blue_grey_800 = 0x7f060151;

  public static final int material_blue_grey_900 = 0x7f060152;

  public static final int material_blue_grey_950 = 0x7f060153;

  public static final int material_deep_teal_200 = 0x7f060155;

  public static final int material_deep_teal_500 = 0x7f060156;

  public static final int material_grey_100 = 0x7f060157;

  public static final int material_grey_300 = 0x7f060158;

  public static final int material_grey_50 = 0x7f060159;

  public static final int material_grey_600 = 0x7f06015a;

  public static final int material_grey_800 = 0x7f06015b;

  public static final int material_grey_850 = 0x7f06015c;

  public static final int material_grey_900 = 0x7f06015d;

  public static final int material_on_background_disabled = 0x7f06015e;

  public static final int material_on_background_emphasis_high_type = 0x7f06015f;

  public static final int material_on_background_emphasis_medium = 0x7f060160;

  public static final int material_on_primary_disabled = 0x7f060161;

  public static final int material_on_primary_emphasis_high_type = 0x7f060162;

  public static final int material_on_primary_emphasis_medium = 0x7f060163;

  public static final int material_on_surface_disabled = 0x7f060164;

  public static final int material_on_surface_emphasis_high_type = 0x7f060165;

  public static final int material_on_surface_emphasis_medium = 0x7f060166;

  /**
   * Masking gives the index directly: 0x7f060173 & 0xFFFF is 0x173, which is 371, and (0x7f060173
   * >>> 16) & 0xFF is 0x06, the type byte shared by every field in this class.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060173;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060174;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060175;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060176;

  public static final int mtrl_btn_bg_color_selector = 0x7f060177;

  public static final int mtrl_btn_ripple_color = 0x7f060178;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060179;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06017a;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06017b;

  public static final int mtrl_btn_text_color_disabled = 0x7f06017c;

  public static final int mtrl_btn_text_color_selector = 0x7f06017d;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06017e;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06017f;

  public static final int mtrl_calendar_selected_range = 0x7f060180;

  public static final int mtrl_card_view_foreground = 0x7f060181;

  public static final int mtrl_card_view_ripple = 0x7f060182;

  public static final int mtrl_chip_background_color = 0x7f060183;

  public static final int mtrl_chip_close_icon_tint = 0x7f060184;

  public static final int mtrl_chip_surface_color = 0x7f060185;

  public static final int mtrl_chip_text_color = 0x7f060186;

  public static final int mtrl_choice_chip_background_color = 0x7f060187;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060188;

  public static final int mtrl_choice_chip_text_color = 0x7f060189;

  public static final int mtrl_error = 0x7f06018a;

  public static final int mtrl_fab_ripple_color = 0x7f06018d;

  public static final int mtrl_filled_background_color = 0x7f06018e;

  public static final int mtrl_filled_icon_tint = 0x7f06018f;

  public static final int mtrl_filled_stroke_color = 0x7f060190;

  public static final int mtrl_indicator_text_color = 0x7f060191;

  public static final int mtrl_navigation_item_background_color = 0x7f060192;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060193;

  public static final int mtrl_navigation_item_text_color = 0x7f060194;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060195;

  public static final int mtrl_outlined_icon_tint = 0x7f060197;

  public static final int mtrl_outlined_stroke_color = 0x7f060198;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060199;

  public static final int mtrl_scrim_color = 0x7f06019a;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f06019b;

  public static final int mtrl_tabs_icon_color_selector = 0x7f06019c;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06019d;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06019e;

  public static final int mtrl_tabs_ripple_color = 0x7f06019f;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0601a0;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601a1;

  public static final int mtrl_textinput_disabled_color = 0x7f0601a2;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601a3;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601a4;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601a5;

  public static final int notification_action_color_filter = 0x7f0601a6;

  public static final int notification_icon_bg_color = 0x7f0601a7;

  public static final int notification_material_background_media_default_color = 0x7f0601a8;

  /**
   * pickerview_bgColor_default (0x1a9) sorts before pickerview_bg_topbar (0x1ab) because 'C'
   * (0x43) is below '_' (0x5F). pickerview_bgColor_overlay (0x1aa) falls between the two for the
   * same reason.
   */
  public static final int pickerview_bgColor_default = 0x7f0601a9;

  public static final int pickerview_bgColor_overlay = 0x7f0601aa;

  public static final int pickerview_bg_topbar = 0x7f0601ab;

  public static final int pickerview_timebtn_nor = 0x7f0601ac;

  public static final int pickerview_timebtn_pre = 0x7f0601ad;

  public static final int pickerview_topbar_title = 0x7f0601ae;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0601af;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0601b0;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0601b1;

  public static final int primary_dark_material_dark = 0x7f0601b3;

  public static final int primary_dark_material_light = 0x7f0601b4;

  public static final int primary_material_dark = 0x7f0601b5;

  public static final int primary_material_light = 0x7f0601b6;

  public static final int primary_text_default_material_dark = 0x7f0601b7;

  public static final int primary_text_default_material_light = 0x7f0601b8;

  public static final int primary_text_disabled_material_dark = 0x7f0601b9;

  public static final int primary_text_disabled_material_light = 0x7f0601ba;

  public static final int recycler_swipe_color_loading_color1 = 0x7f0601bc;

  public static final int recycler_swipe_color_loading_color2 = 0x7f0601bd;

  public static final int recycler_swipe_color_loading_color3 = 0x7f0601be;

  public static final int recycler_swipe_color_text_gray = 0x7f0601bf;

  public static final int ripple_material_dark = 0x7f0601c0;

  public static final int ripple_material_light = 0x7f0601c1;

  public static final int secondary_text_default_material_dark = 0x7f0601c2;

  public static final int secondary_text_default_material_light = 0x7f0601c3;

  public static final int secondary_text_disabled_material_dark = 0x7f0601c4;

  public static final int secondary_text_disabled_material_light = 0x7f0601c5;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601c6;

  public static final int switch_thumb_disabled_material_light = 0x7f0601c7;

  /**
   * Within the switch_thumb_ names, disabled sorts before material, which sorts before normal. So
   * switch_thumb_material_dark holds 0x1c8 and switch_thumb_normal_material_dark holds 0x1ca.
   */
  public static final int switch_thumb_material_dark = 0x7f0601c8;

  public static final int switch_thumb_material_light = 0x7f0601c9;

  public static final int switch_thumb_normal_material_dark = 0x7f0601ca;

  public static final int switch_thumb_normal_material_light = 0x7f0601cb;

  public static final int test_mtrl_calendar_day = 0x7f0601cc;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601cd;

  /**
   * Because each field is a static final int with a constant initializer, it is a constant
   * expression. Callers can therefore use it in a switch case label, and two fields cannot share a
   * case since their values differ.
   */
  public static final int text_bg_gray = 0x7f0601ce;

  public static final int text_color_white = 0x7f0601cf;

  public static final int tooltip_background_dark = 0x7f0601d0;

  public static final int tooltip_background_light = 0x7f0601d1;

  public static final int transparent = 0x7f0601d2;

  public static final int upsdk_blue_text_007dff = 0x7f0601d3;

  public static final int upsdk_category_button_select_pressed = 0x7f0601d4;

  /**
   * upsdk_color_gray_1 (0x1d5), upsdk_color_gray_10 (0x1d6) and upsdk_color_gray_7 (0x1d7) repeat
   * the text ordering of the emui_color_gray_ names, each with its own ID.
   */
  public static final int upsdk_color_gray_1 = 0x7f0601d5;

  public static final int upsdk_color_gray_10 = 0x7f0601d6;

  public static final int upsdk_color_gray_7 = 0x7f0601d7;

  public static final int upsdk_white = 0x7f0601d8;

  /**
   * Last and highest value: 0x7f0601d9 is 2131100121, entry 473. The top byte 0x7f is below 0x80,
   * so every ID here is a positive int, and signed comparison or sorting of these values matches
   * their unsigned order.
   */
  public static final int white = 0x7f0601d9;

  /**
   * The private no-argument constructor stops other classes from creating instances. The fields
   * are static, so they are read straight from the class and an instance would carry no data.
   */
  private R$color() {}
}
