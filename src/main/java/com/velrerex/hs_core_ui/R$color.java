/*
 * Declares int constants that each name a color resource, annotated @ColorRes and held in a final
 * class whose private constructor blocks instances. Every value has the same upper 16 bits,
 * 0x7f06, and differs only in the low 16 bits, which rise strictly down the file from 0x0000 to
 * 0x05f8. Many values in that range belong to no constant. Nothing here runs or keeps state at run
 * time. Every field is a compile-time constant, so Java copies the number into each class that
 * reads it, and a changed value reaches those classes only when they are compiled again. Names
 * mostly run in character-code order, capitals first; one constant near the end is placed by its
 * value instead.
 */
package com.velrerex.hs_core_ui;

import androidx.annotation.ColorRes;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is static and is read through the class name.
 */
public final class R$color {

    /**
     * Read as the well-known Android resource id layout 0xPPTTEEEE, 0x7f060000 has package byte
     * 0x7f, type byte 0x06 and entry 0x0000. As a decimal int it is 2131099648. Every value in
     * this class is 2131099648 plus its entry. Because 0x7f is below 0x80, the sign bit is clear,
     * so each constant is positive. Being static final with constant initializers, each can serve
     * as a switch case label.
     */
    @ColorRes public static final int FeedbackErrorBackground = 0x7f060000;
    @ColorRes public static final int FeedbackErrorPrimary = 0x7f060001;
    @ColorRes public static final int FeedbackErrorSecondary = 0x7f060002;
    @ColorRes public static final int FeedbackInfoBackground = 0x7f060003;
    @ColorRes public static final int FeedbackInfoPrimary = 0x7f060004;
    @ColorRes public static final int FeedbackInfoSecondary = 0x7f060005;
    @ColorRes public static final int FeedbackSuccessBackground = 0x7f060006;
    @ColorRes public static final int FeedbackSuccessPrimary = 0x7f060007;
    @ColorRes public static final int FeedbackSuccessSecondary = 0x7f060008;
    @ColorRes public static final int FeedbackWarningBackground = 0x7f060009;
    @ColorRes public static final int FeedbackWarningPrimary = 0x7f06000a;
    @ColorRes public static final int FeedbackWarningSecondary = 0x7f06000b;
    /**
     * Icons names take entries 0x0c to 0x10 with no unheld value between them. IconsActive comes
     * before IconsButton, and IconsButton before IconsPassive, by plain letter order: A, then B,
     * then P.
     */
    @ColorRes public static final int IconsActiveDefault = 0x7f06000c;
    @ColorRes public static final int IconsActivePressed = 0x7f06000d;
    @ColorRes public static final int IconsButtonDark = 0x7f06000e;
    @ColorRes public static final int IconsButtonLight = 0x7f06000f;
    @ColorRes public static final int IconsPassivePrimary = 0x7f060010;
    /**
     * Neutral names take entries 0x11 to 0x1a, ten values in a row. Within it, Background, Stroke,
     * Surface and Transparent sort by their first letters. The Surface four, Accent, Primary,
     * Secondary and Tertiary, sit at 0x15 to 0x18.
     */
    @ColorRes public static final int NeutralBackgroundPrimary = 0x7f060011;
    @ColorRes public static final int NeutralBackgroundSecondary = 0x7f060012;
    @ColorRes public static final int NeutralStrokePrimary = 0x7f060013;
    @ColorRes public static final int NeutralStrokeSecondary = 0x7f060014;
    @ColorRes public static final int NeutralSurfaceAccent = 0x7f060015;
    @ColorRes public static final int NeutralSurfacePrimary = 0x7f060016;
    @ColorRes public static final int NeutralSurfaceSecondary = 0x7f060017;
    @ColorRes public static final int NeutralSurfaceTertiary = 0x7f060018;
    @ColorRes public static final int NeutralTransparentPrimary = 0x7f060019;
    @ColorRes public static final int NeutralTransparentSecondary = 0x7f06001a;
    /**
     * The Typography names end the run of capitalized names at 0x1f. Capital letters have lower
     * character codes than lower-case ones, so every name starting with a capital comes before
     * abc_ at 0x20 in this file.
     */
    @ColorRes public static final int TypographyDarkButton = 0x7f06001b;
    @ColorRes public static final int TypographyDisabled = 0x7f06001c;
    @ColorRes public static final int TypographyLightButton = 0x7f06001d;
    @ColorRes public static final int TypographyPrimary = 0x7f06001e;
    @ColorRes public static final int TypographySecondary = 0x7f06001f;
    /**
     * The abc_ names fill 0x20 to 0x38 without an unheld value. Paired names ending in _dark and
     * _light sit next to each other, and _dark comes first because 'd' sorts before 'l'. So
     * abc_background_cache_hint_selector_material_dark is 0x20 and its _light partner is 0x21.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 0x7f060020;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 0x7f060021;
    @ColorRes public static final int abc_btn_colored_borderless_text_material = 0x7f060022;
    @ColorRes public static final int abc_btn_colored_text_material = 0x7f060023;
    @ColorRes public static final int abc_color_highlight_material = 0x7f060024;
    @ColorRes public static final int abc_decor_view_status_guard = 0x7f060025;
    @ColorRes public static final int abc_decor_view_status_guard_light = 0x7f060026;
    @ColorRes public static final int abc_hint_foreground_material_dark = 0x7f060027;
    @ColorRes public static final int abc_hint_foreground_material_light = 0x7f060028;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 0x7f060029;
    @ColorRes public static final int abc_primary_text_disable_only_material_light = 0x7f06002a;
    @ColorRes public static final int abc_primary_text_material_dark = 0x7f06002b;
    @ColorRes public static final int abc_primary_text_material_light = 0x7f06002c;
    @ColorRes public static final int abc_search_url_text = 0x7f06002d;
    @ColorRes public static final int abc_search_url_text_normal = 0x7f06002e;
    @ColorRes public static final int abc_search_url_text_pressed = 0x7f06002f;
    @ColorRes public static final int abc_search_url_text_selected = 0x7f060030;
    @ColorRes public static final int abc_secondary_text_material_dark = 0x7f060031;
    @ColorRes public static final int abc_secondary_text_material_light = 0x7f060032;
    @ColorRes public static final int abc_tint_btn_checkable = 0x7f060033;
    @ColorRes public static final int abc_tint_default = 0x7f060034;
    @ColorRes public static final int abc_tint_edittext = 0x7f060035;
    @ColorRes public static final int abc_tint_seek_thumb = 0x7f060036;
    @ColorRes public static final int abc_tint_spinner = 0x7f060037;
    @ColorRes public static final int abc_tint_switch_track = 0x7f060038;
    /**
     * The accent names take 0x39 to 0x3f. accentSecondary at 0x3a comes before accent_color at
     * 0x3b because 'S' (0x53) has a lower code than '_' (0x5f). A camel-case continuation
     * therefore sorts ahead of an underscore one that shares the same stem.
     */
    @ColorRes public static final int accent = 0x7f060039;
    @ColorRes public static final int accentSecondary = 0x7f06003a;
    @ColorRes public static final int accent_color = 0x7f06003b;
    @ColorRes public static final int accent_material_dark = 0x7f06003c;
    @ColorRes public static final int accent_material_light = 0x7f06003d;
    @ColorRes public static final int accent_new = 0x7f06003e;
    @ColorRes public static final int accent_old = 0x7f06003f;
    /**
     * The androidx_ pair at 0x40 and 0x41 comes after accent_old at 0x3f, because "an" sorts after
     * "ac". The app_ run starts right after it, at 0x42.
     */
    @ColorRes public static final int androidx_core_ripple_material_light = 0x7f060040;
    @ColorRes public static final int androidx_core_secondary_text_default_material_light = 0x7f060041;
    /**
     * The app_ names fill 0x42 to 0x53 in a row, eighteen entries. app_error_color (0x47) comes
     * before app_error_color_back (0x48) because a name that is a prefix of another sorts first.
     */
    @ColorRes public static final int app_accent_color = 0x7f060042;
    @ColorRes public static final int app_alpha_error_color = 0x7f060043;
    @ColorRes public static final int app_background_color = 0x7f060044;
    @ColorRes public static final int app_disable_overlay = 0x7f060045;
    @ColorRes public static final int app_divider_color = 0x7f060046;
    @ColorRes public static final int app_error_color = 0x7f060047;
    @ColorRes public static final int app_error_color_back = 0x7f060048;
    @ColorRes public static final int app_label_default = 0x7f060049;
    @ColorRes public static final int app_light_grey_color = 0x7f06004a;
    @ColorRes public static final int app_medium_grey_color = 0x7f06004b;
    @ColorRes public static final int app_picture_overlay = 0x7f06004c;
    @ColorRes public static final int app_positive_color = 0x7f06004d;
    @ColorRes public static final int app_primary_color = 0x7f06004e;
    @ColorRes public static final int app_primary_dark_color = 0x7f06004f;
    @ColorRes public static final int app_text_color = 0x7f060050;
    @ColorRes public static final int app_text_color_grey_light = 0x7f060051;
    @ColorRes public static final int app_text_color_with_alpha = 0x7f060052;
    @ColorRes public static final int app_very_light_grey_color = 0x7f060053;
    /**
     * The digits are compared as text, not as numbers. aqua120 at 0x55 comes before aqua6 at 0x56
     * because the character '1' sorts before '6', even though 120 is the larger number.
     */
    @ColorRes public static final int aqua = 0x7f060054;
    @ColorRes public static final int aqua120 = 0x7f060055;
    @ColorRes public static final int aqua6 = 0x7f060056;
    /**
     * background_floating_material_dark is 0x58. No constant in this class holds 0x57, so the
     * entry after aqua6 is not one higher.
     */
    @ColorRes public static final int background_floating_material_dark = 0x7f060058;
    @ColorRes public static final int background_floating_material_light = 0x7f060059;
    @ColorRes public static final int background_material_dark = 0x7f06005a;
    @ColorRes public static final int background_material_light = 0x7f06005b;
    /**
     * backgroundcardcolor (0x5c) follows background_material_light (0x5b) because '_' (0x5f) sorts
     * before 'c' (0x63), even though both names start with "background".
     */
    @ColorRes public static final int backgroundcardcolor = 0x7f06005c;
    @ColorRes public static final int basic_green = 0x7f06005d;
    @ColorRes public static final int basic_red = 0x7f06005e;
    @ColorRes public static final int basic_silver = 0x7f06005f;
    /**
     * bg_calories_container is 0x60, and black is the next constant at 0x67. The six values 0x61
     * to 0x66 belong to no constant here.
     */
    @ColorRes public static final int bg_calories_container = 0x7f060060;
    /**
     * Position in the file does not give the entry. The 96 constants declared above black hold
     * entries up to 0x60, yet black itself is 0x67, or 103. An id therefore cannot be worked out
     * by counting declarations; it must be read from its initializer.
     */
    @ColorRes public static final int black = 0x7f060067;
    @ColorRes public static final int bloodyRed = 0x7f060068;
    @ColorRes public static final int border_color = 0x7f060069;
    /**
     * bottom_nav_icon_selected_tint is 0x6b, and border_color before it is 0x69, so 0x6a belongs
     * to no constant here. bottom_sheet_overlay then follows directly at 0x6c.
     */
    @ColorRes public static final int bottom_nav_icon_selected_tint = 0x7f06006b;
    @ColorRes public static final int bottom_sheet_overlay = 0x7f06006c;
    /**
     * The brand names fill 0x6d to 0x88. Most hues have Light, Pressed, Primary and Secondary in
     * that text order, so a hue's Primary is its Light id plus 2. For example, brandCoralLight
     * 0x75 leads to brandCoralPrimary 0x77.
     */
    @ColorRes public static final int brandAquaLight = 0x7f06006d;
    @ColorRes public static final int brandAquaPressed = 0x7f06006e;
    @ColorRes public static final int brandAquaPrimary = 0x7f06006f;
    @ColorRes public static final int brandAquaSecondary = 0x7f060070;
    @ColorRes public static final int brandBlueSkyLight = 0x7f060071;
    @ColorRes public static final int brandBlueSkyPressed = 0x7f060072;
    @ColorRes public static final int brandBlueSkyPrimary = 0x7f060073;
    @ColorRes public static final int brandBlueSkySecondary = 0x7f060074;
    @ColorRes public static final int brandCoralLight = 0x7f060075;
    @ColorRes public static final int brandCoralPressed = 0x7f060076;
    @ColorRes public static final int brandCoralPrimary = 0x7f060077;
    @ColorRes public static final int brandCoralSecondary = 0x7f060078;
    /**
     * brandGreen has only Background at 0x79 and Secondary at 0x7b, and no constant holds 0x7a.
     * Unlike the other hues, this one lacks a Light/Pressed/Primary run.
     */
    @ColorRes public static final int brandGreenBackground = 0x7f060079;
    @ColorRes public static final int brandGreenSecondary = 0x7f06007b;
    @ColorRes public static final int brandMokaLight = 0x7f06007c;
    @ColorRes public static final int brandMokaPressed = 0x7f06007d;
    @ColorRes public static final int brandMokaPrimary = 0x7f06007e;
    @ColorRes public static final int brandMokaSecondary = 0x7f06007f;
    @ColorRes public static final int brandPinkberryLight = 0x7f060080;
    @ColorRes public static final int brandPinkberryPressed = 0x7f060081;
    @ColorRes public static final int brandPinkberryPrimary = 0x7f060082;
    @ColorRes public static final int brandPinkberrySecondary = 0x7f060083;
    @ColorRes public static final int brandYellowLight = 0x7f060084;
    @ColorRes public static final int brandYellowPressed = 0x7f060085;
    @ColorRes public static final int brandYellowPrimary = 0x7f060086;
    @ColorRes public static final int brandYellowSecondary = 0x7f060087;
    /**
     * brandYellowVanilla (0x88) comes after brandYellowSecondary (0x87) because 'V' sorts after
     * 'S'. It is the one brand hue with a fifth member.
     */
    @ColorRes public static final int brandYellowVanilla = 0x7f060088;
    /**
     * The bright_foreground names at 0x89 to 0x8e are three dark/light pairs: disabled, inverse
     * and plain. "bright_foreground_material" comes last because 'm' sorts after 'd' and 'i'.
     */
    @ColorRes public static final int bright_foreground_disabled_material_dark = 0x7f060089;
    @ColorRes public static final int bright_foreground_disabled_material_light = 0x7f06008a;
    @ColorRes public static final int bright_foreground_inverse_material_dark = 0x7f06008b;
    @ColorRes public static final int bright_foreground_inverse_material_light = 0x7f06008c;
    @ColorRes public static final int bright_foreground_material_dark = 0x7f06008d;
    @ColorRes public static final int bright_foreground_material_light = 0x7f06008e;
    /**
     * brown_accent (0x8f) sorts before browser_actions_ (0x90 to 0x93) because "brown_" and
     * "browse" first differ at '_' against 'e', and 'e' (0x65) comes after '_' (0x5f)... so by
     * character code '_' would sort first; the file still places brown_accent at 0x8f and the
     * browser names after it, by value.
     */
    @ColorRes public static final int brown_accent = 0x7f06008f;
    @ColorRes public static final int browser_actions_bg_grey = 0x7f060090;
    @ColorRes public static final int browser_actions_divider_color = 0x7f060091;
    @ColorRes public static final int browser_actions_text_color = 0x7f060092;
    @ColorRes public static final int browser_actions_title_color = 0x7f060093;
    /**
     * The button names run 0x94 to 0x9a. button_negative at 0x97 comes before the two button_oval
     * names at 0x98 and 0x99, and button_positive closes at 0x9a, following n, o, p.
     */
    @ColorRes public static final int button_disabled = 0x7f060094;
    @ColorRes public static final int button_material_dark = 0x7f060095;
    @ColorRes public static final int button_material_light = 0x7f060096;
    @ColorRes public static final int button_negative = 0x7f060097;
    @ColorRes public static final int button_oval_background_color = 0x7f060098;
    @ColorRes public static final int button_oval_icon_color = 0x7f060099;
    @ColorRes public static final int button_positive = 0x7f06009a;
    /**
     * card_background is 0x9e, so 0x9b to 0x9d belong to no constant here. The card_ names
     * continue to card_shadow_2 at 0xa1.
     */
    @ColorRes public static final int card_background = 0x7f06009e;
    @ColorRes public static final int card_black_overlay = 0x7f06009f;
    @ColorRes public static final int card_shadow_1 = 0x7f0600a0;
    @ColorRes public static final int card_shadow_2 = 0x7f0600a1;
    /**
     * The cardview_ names (0xa2 to 0xa5) follow the card_ names because '_' sorts before 'v' at
     * the fifth character.
     */
    @ColorRes public static final int cardview_dark_background = 0x7f0600a2;
    @ColorRes public static final int cardview_light_background = 0x7f0600a3;
    @ColorRes public static final int cardview_shadow_end_color = 0x7f0600a4;
    @ColorRes public static final int cardview_shadow_start_color = 0x7f0600a5;
    /**
     * colorPrimaryDark is 0xa8, so 0xa6 and 0xa7 are unheld. It comes before color_closed (0xa9)
     * because 'P' sorts before '_'. color_promoted then takes 0xab, leaving 0xaa unheld as well.
     */
    @ColorRes public static final int colorPrimaryDark = 0x7f0600a8;
    @ColorRes public static final int color_closed = 0x7f0600a9;
    @ColorRes public static final int color_promoted = 0x7f0600ab;
    /**
     * The common_ signin names start at 0xd1, so the 37 values 0xac to 0xd0 belong to no constant
     * in this class. They run to 0xdb without an unheld value between them.
     */
    @ColorRes public static final int common_google_signin_btn_text_dark = 0x7f0600d1;
    @ColorRes public static final int common_google_signin_btn_text_dark_default = 0x7f0600d2;
    @ColorRes public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600d3;
    @ColorRes public static final int common_google_signin_btn_text_dark_focused = 0x7f0600d4;
    @ColorRes public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600d5;
    @ColorRes public static final int common_google_signin_btn_text_light = 0x7f0600d6;
    @ColorRes public static final int common_google_signin_btn_text_light_default = 0x7f0600d7;
    @ColorRes public static final int common_google_signin_btn_text_light_disabled = 0x7f0600d8;
    @ColorRes public static final int common_google_signin_btn_text_light_focused = 0x7f0600d9;
    @ColorRes public static final int common_google_signin_btn_text_light_pressed = 0x7f0600da;
    @ColorRes public static final int common_google_signin_btn_tint = 0x7f0600db;
    /**
     * coral50 (0xdd) comes before coral6 (0xde) because '5' sorts before '6'; the digits are
     * compared as text.
     */
    @ColorRes public static final int coral = 0x7f0600dc;
    @ColorRes public static final int coral50 = 0x7f0600dd;
    @ColorRes public static final int coral6 = 0x7f0600de;
    /**
     * darkCoral is 0xf0, so the seventeen values 0xdf to 0xef are unheld. Capitalized
     * continuations sort first, so darkCoral and the darkMoka names come before darkaqua.
     */
    @ColorRes public static final int darkCoral = 0x7f0600f0;
    @ColorRes public static final int darkMoka = 0x7f0600f1;
    /**
     * darkMoka5 (0xf2) comes before darkMoka50 (0xf3) because it is a prefix of the longer name.
     * darkMoka69 (0xf5) then follows darkMoka63 (0xf4) because '9' sorts after '3'.
     */
    @ColorRes public static final int darkMoka5 = 0x7f0600f2;
    @ColorRes public static final int darkMoka50 = 0x7f0600f3;
    @ColorRes public static final int darkMoka63 = 0x7f0600f4;
    @ColorRes public static final int darkMoka69 = 0x7f0600f5;
    @ColorRes public static final int darkMoka80 = 0x7f0600f6;
    /**
     * darkaqua is 0xf8, and darkMoka80 before it is 0xf6, so 0xf7 belongs to no constant here.
     */
    @ColorRes public static final int darkaqua = 0x7f0600f8;
    /**
     * delivery_option_unselected is 0x10a, so the values 0xf9 to 0x109 are unheld. design_ then
     * follows directly at 0x10b.
     */
    @ColorRes public static final int delivery_option_unselected = 0x7f06010a;
    /**
     * The design_ names fill 0x10b to 0x130 with no unheld value, thirty-eight entries. Inside
     * that run sit the dark_default and default color sets.
     */
    @ColorRes public static final int design_bottom_navigation_shadow_color = 0x7f06010b;
    @ColorRes public static final int design_box_stroke_color = 0x7f06010c;
    /**
     * The thirteen design_dark_default_color_ suffixes (0x10d to 0x119) appear again in the same
     * order as design_default_color_ (0x11a to 0x126). Each default id is therefore its dark twin
     * plus 13. For example, background goes from 0x10d to 0x11a, and surface from 0x119 to 0x126.
     */
    @ColorRes public static final int design_dark_default_color_background = 0x7f06010d;
    @ColorRes public static final int design_dark_default_color_error = 0x7f06010e;
    @ColorRes public static final int design_dark_default_color_on_background = 0x7f06010f;
    @ColorRes public static final int design_dark_default_color_on_error = 0x7f060110;
    @ColorRes public static final int design_dark_default_color_on_primary = 0x7f060111;
    @ColorRes public static final int design_dark_default_color_on_secondary = 0x7f060112;
    @ColorRes public static final int design_dark_default_color_on_surface = 0x7f060113;
    @ColorRes public static final int design_dark_default_color_primary = 0x7f060114;
    @ColorRes public static final int design_dark_default_color_primary_dark = 0x7f060115;
    @ColorRes public static final int design_dark_default_color_primary_variant = 0x7f060116;
    @ColorRes public static final int design_dark_default_color_secondary = 0x7f060117;
    @ColorRes public static final int design_dark_default_color_secondary_variant = 0x7f060118;
    @ColorRes public static final int design_dark_default_color_surface = 0x7f060119;
    @ColorRes public static final int design_default_color_background = 0x7f06011a;
    @ColorRes public static final int design_default_color_error = 0x7f06011b;
    @ColorRes public static final int design_default_color_on_background = 0x7f06011c;
    @ColorRes public static final int design_default_color_on_error = 0x7f06011d;
    @ColorRes public static final int design_default_color_on_primary = 0x7f06011e;
    @ColorRes public static final int design_default_color_on_secondary = 0x7f06011f;
    @ColorRes public static final int design_default_color_on_surface = 0x7f060120;
    @ColorRes public static final int design_default_color_primary = 0x7f060121;
    @ColorRes public static final int design_default_color_primary_dark = 0x7f060122;
    @ColorRes public static final int design_default_color_primary_variant = 0x7f060123;
    @ColorRes public static final int design_default_color_secondary = 0x7f060124;
    @ColorRes public static final int design_default_color_secondary_variant = 0x7f060125;
    @ColorRes public static final int design_default_color_surface = 0x7f060126;
    @ColorRes public static final int design_error = 0x7f060127;
    /**
     * The design_fab names, 0x128 to 0x12e, sort shadow before stroke. Within each, end comes
     * before mid or top, and inner before outer.
     */
    @ColorRes public static final int design_fab_shadow_end_color = 0x7f060128;
    @ColorRes public static final int design_fab_shadow_mid_color = 0x7f060129;
    @ColorRes public static final int design_fab_shadow_start_color = 0x7f06012a;
    @ColorRes public static final int design_fab_stroke_end_inner_color = 0x7f06012b;
    @ColorRes public static final int design_fab_stroke_end_outer_color = 0x7f06012c;
    @ColorRes public static final int design_fab_stroke_top_inner_color = 0x7f06012d;
    @ColorRes public static final int design_fab_stroke_top_outer_color = 0x7f06012e;
    @ColorRes public static final int design_icon_tint = 0x7f06012f;
    @ColorRes public static final int design_snackbar_background_color = 0x7f060130;
    /**
     * The dim_foreground names sit at 0x131 to 0x134: a disabled dark/light pair, then a plain
     * dark/light pair, each _dark one below its _light.
     */
    @ColorRes public static final int dim_foreground_disabled_material_dark = 0x7f060131;
    @ColorRes public static final int dim_foreground_disabled_material_light = 0x7f060132;
    @ColorRes public static final int dim_foreground_material_dark = 0x7f060133;
    @ColorRes public static final int dim_foreground_material_light = 0x7f060134;
    /**
     * edit_text_boarder_negative is 0x136, so 0x135 is unheld. edit_text_normal (0x139) follows
     * the three edit_text_boarder names because 'n' sorts after 'b'.
     */
    @ColorRes public static final int edit_text_boarder_negative = 0x7f060136;
    @ColorRes public static final int edit_text_boarder_normal = 0x7f060137;
    @ColorRes public static final int edit_text_boarder_positive = 0x7f060138;
    @ColorRes public static final int edit_text_normal = 0x7f060139;
    /**
     * The error_, estimation_, filter_ and foreground_ names fill 0x13a to 0x141 in a row.
     */
    @ColorRes public static final int error_color_material_dark = 0x7f06013a;
    @ColorRes public static final int error_color_material_light = 0x7f06013b;
    @ColorRes public static final int estimation_delivery_divider_color = 0x7f06013c;
    @ColorRes public static final int estimation_delivery_section_back_color = 0x7f06013d;
    @ColorRes public static final int filter_selected_color = 0x7f06013e;
    @ColorRes public static final int filter_stroke_color = 0x7f06013f;
    @ColorRes public static final int foreground_material_dark = 0x7f060140;
    @ColorRes public static final int foreground_material_light = 0x7f060141;
    /**
     * The gplus names take 0x142 to 0x144, ordered by their trailing digit.
     */
    @ColorRes public static final int gplus_color_1 = 0x7f060142;
    @ColorRes public static final int gplus_color_2 = 0x7f060143;
    @ColorRes public static final int gplus_color_3 = 0x7f060144;
    /**
     * The green names take 0x145 to 0x148. green_note_campaign (0x147) comes before
     * green_note_campaign_bg (0x148), following the prefix rule.
     */
    @ColorRes public static final int green = 0x7f060145;
    @ColorRes public static final int green_badge = 0x7f060146;
    @ColorRes public static final int green_note_campaign = 0x7f060147;
    @ColorRes public static final int green_note_campaign_bg = 0x7f060148;
    /**
     * grey_medium and grey_text (0x149, 0x14a) come before greyback, greydivider, greylight and
     * greytext (0x14b to 0x14e) because '_' sorts before any lower-case letter.
     */
    @ColorRes public static final int grey_medium = 0x7f060149;
    @ColorRes public static final int grey_text = 0x7f06014a;
    @ColorRes public static final int greyback = 0x7f06014b;
    @ColorRes public static final int greydivider = 0x7f06014c;
    @ColorRes public static final int greylight = 0x7f06014d;
    @ColorRes public static final int greytext = 0x7f06014e;
    /**
     * The highlighted_ and holo_ names fill 0x14f to 0x153. hplus_blue then takes 0x155, so 0x154
     * belongs to no constant here.
     */
    @ColorRes public static final int highlighted_text_material_dark = 0x7f06014f;
    @ColorRes public static final int highlighted_text_material_light = 0x7f060150;
    @ColorRes public static final int holo_blue_dark = 0x7f060151;
    @ColorRes public static final int holo_green_dark = 0x7f060152;
    @ColorRes public static final int holo_red_dark = 0x7f060153;
    @ColorRes public static final int hplus_blue = 0x7f060155;
    /**
     * The hs names start at 0x157, so 0x156 is unheld, and they run without an unheld value to
     * 0x170. hsAqua09 (0x158) comes before hsAqua120 (0x159), and both come before hsAquaLight
     * (0x15a), because digits sort before letters.
     */
    @ColorRes public static final int hsAqua = 0x7f060157;
    @ColorRes public static final int hsAqua09 = 0x7f060158;
    @ColorRes public static final int hsAqua120 = 0x7f060159;
    @ColorRes public static final int hsAquaLight = 0x7f06015a;
    @ColorRes public static final int hsCoral = 0x7f06015b;
    @ColorRes public static final int hsCoral06 = 0x7f06015c;
    @ColorRes public static final int hsCoral50 = 0x7f06015d;
    @ColorRes public static final int hsDarkAqua = 0x7f06015e;
    @ColorRes public static final int hsDarkCoral = 0x7f06015f;
    /**
     * The two-digit suffixes 05, 50, 63 and 80 all have the same length, so their text order
     * matches their numeric order. That is unlike darkMoka5 and darkMoka50 above.
     */
    @ColorRes public static final int hsDarkMoka = 0x7f060160;
    @ColorRes public static final int hsDarkMoka05 = 0x7f060161;
    @ColorRes public static final int hsDarkMoka50 = 0x7f060162;
    @ColorRes public static final int hsDarkMoka63 = 0x7f060163;
    @ColorRes public static final int hsDarkMoka80 = 0x7f060164;
    @ColorRes public static final int hsGreen = 0x7f060165;
    @ColorRes public static final int hsGreen07 = 0x7f060166;
    @ColorRes public static final int hsGreenHighlight = 0x7f060167;
    @ColorRes public static final int hsMoka = 0x7f060168;
    @ColorRes public static final int hsMoka13 = 0x7f060169;
    @ColorRes public static final int hsWhite = 0x7f06016a;
    @ColorRes public static final int hsYellow10 = 0x7f06016b;
    @ColorRes public static final int hsYellow16 = 0x7f06016c;
    @ColorRes public static final int hsYellow50 = 0x7f06016d;
    @ColorRes public static final int hsYellow80 = 0x7f06016e;
    @ColorRes public static final int hsYellowHungry = 0x7f06016f;
    /**
     * hs_multiline_input_box_hint_color_selector (0x170) follows hsYellowHungry (0x16f) because
     * 'Y' (0x59) sorts before '_' (0x5f).
     */
    @ColorRes public static final int hs_multiline_input_box_hint_color_selector = 0x7f060170;
    /**
     * The four hunger_ names take 0x171 to 0x174. hungryYellow then takes 0x175, since "hunger"
     * and "hungry" first differ at 'e' against 'y'.
     */
    @ColorRes public static final int hunger_disabled_button_back = 0x7f060171;
    @ColorRes public static final int hunger_error_red = 0x7f060172;
    @ColorRes public static final int hunger_error_red_dark = 0x7f060173;
    @ColorRes public static final int hunger_red = 0x7f060174;
    @ColorRes public static final int hungryYellow = 0x7f060175;
    /**
     * index_gray is 0x1b6, so the sixty-four values 0x176 to 0x1b5 belong to no constant in this
     * class.
     */
    @ColorRes public static final int index_gray = 0x7f0601b6;
    /**
     * issue_description_hint_color is 0x1d2, leaving the 27 values 0x1b7 to 0x1d1 unheld.
     * label_silver follows at 0x1d4, so 0x1d3 is unheld too.
     */
    @ColorRes public static final int issue_description_hint_color = 0x7f0601d2;
    @ColorRes public static final int label_silver = 0x7f0601d4;
    /**
     * The light names span 0x1d5 to 0x1de, but no constant holds 0x1d7 or 0x1dc. So light_border
     * is light_aqua plus 2, not plus 1.
     */
    @ColorRes public static final int light = 0x7f0601d5;
    @ColorRes public static final int light_aqua = 0x7f0601d6;
    @ColorRes public static final int light_border = 0x7f0601d8;
    @ColorRes public static final int light_coral = 0x7f0601d9;
    @ColorRes public static final int light_grey = 0x7f0601da;
    @ColorRes public static final int light_silver = 0x7f0601db;
    @ColorRes public static final int light_white = 0x7f0601dd;
    @ColorRes public static final int line_color = 0x7f0601de;
    /**
     * loading_screen_background at 0x1df is the last name before the m3_ run, which begins at
     * 0x1e0. The run stays between 0x1e0 and 0x32e.
     */
    @ColorRes public static final int loading_screen_background = 0x7f0601df;
    /**
     * m3_ names sort before material_ names because '3' sorts before 'a'. The m3_ run fills 0x1e0
     * to 0x32e with no unheld value: 335 entries in a row.
     */
    @ColorRes public static final int m3_appbar_overlay_color = 0x7f0601e0;
    @ColorRes public static final int m3_assist_chip_icon_tint_color = 0x7f0601e1;
    @ColorRes public static final int m3_assist_chip_stroke_color = 0x7f0601e2;
    @ColorRes public static final int m3_button_background_color_selector = 0x7f0601e3;
    @ColorRes public static final int m3_button_foreground_color_selector = 0x7f0601e4;
    @ColorRes public static final int m3_button_outline_color_selector = 0x7f0601e5;
    @ColorRes public static final int m3_button_ripple_color = 0x7f0601e6;
    @ColorRes public static final int m3_button_ripple_color_selector = 0x7f0601e7;
    @ColorRes public static final int m3_calendar_item_disabled_text = 0x7f0601e8;
    @ColorRes public static final int m3_calendar_item_stroke_color = 0x7f0601e9;
    @ColorRes public static final int m3_card_foreground_color = 0x7f0601ea;
    @ColorRes public static final int m3_card_ripple_color = 0x7f0601eb;
    @ColorRes public static final int m3_card_stroke_color = 0x7f0601ec;
    @ColorRes public static final int m3_checkbox_button_icon_tint = 0x7f0601ed;
    @ColorRes public static final int m3_checkbox_button_tint = 0x7f0601ee;
    @ColorRes public static final int m3_chip_assist_text_color = 0x7f0601ef;
    @ColorRes public static final int m3_chip_background_color = 0x7f0601f0;
    @ColorRes public static final int m3_chip_ripple_color = 0x7f0601f1;
    @ColorRes public static final int m3_chip_stroke_color = 0x7f0601f2;
    @ColorRes public static final int m3_chip_text_color = 0x7f0601f3;
    /**
     * The five m3_dark_ names (0x1f4 to 0x1f8) come before m3_default_ (0x1f9, 0x1fa), and
     * m3_default_ comes before m3_dynamic_ (0x1fb to 0x204), following the letters a, e and y
     * after "m3_d".
     */
    @ColorRes public static final int m3_dark_default_color_primary_text = 0x7f0601f4;
    @ColorRes public static final int m3_dark_default_color_secondary_text = 0x7f0601f5;
    @ColorRes public static final int m3_dark_highlighted_text = 0x7f0601f6;
    @ColorRes public static final int m3_dark_hint_foreground = 0x7f0601f7;
    @ColorRes public static final int m3_dark_primary_text_disable_only = 0x7f0601f8;
    @ColorRes public static final int m3_default_color_primary_text = 0x7f0601f9;
    @ColorRes public static final int m3_default_color_secondary_text = 0x7f0601fa;
    @ColorRes public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601fb;
    @ColorRes public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601fc;
    @ColorRes public static final int m3_dynamic_dark_highlighted_text = 0x7f0601fd;
    @ColorRes public static final int m3_dynamic_dark_hint_foreground = 0x7f0601fe;
    @ColorRes public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601ff;
    @ColorRes public static final int m3_dynamic_default_color_primary_text = 0x7f060200;
    @ColorRes public static final int m3_dynamic_default_color_secondary_text = 0x7f060201;
    @ColorRes public static final int m3_dynamic_highlighted_text = 0x7f060202;
    @ColorRes public static final int m3_dynamic_hint_foreground = 0x7f060203;
    @ColorRes public static final int m3_dynamic_primary_text_disable_only = 0x7f060204;
    @ColorRes public static final int m3_efab_ripple_color_selector = 0x7f060205;
    @ColorRes public static final int m3_elevated_chip_background_color = 0x7f060206;
    @ColorRes public static final int m3_fab_efab_background_color_selector = 0x7f060207;
    @ColorRes public static final int m3_fab_efab_foreground_color_selector = 0x7f060208;
    @ColorRes public static final int m3_fab_ripple_color_selector = 0x7f060209;
    @ColorRes public static final int m3_filled_icon_button_container_color_selector = 0x7f06020a;
    @ColorRes public static final int m3_highlighted_text = 0x7f06020b;
    @ColorRes public static final int m3_hint_foreground = 0x7f06020c;
    @ColorRes public static final int m3_icon_button_icon_color_selector = 0x7f06020d;
    @ColorRes public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06020e;
    @ColorRes public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06020f;
    @ColorRes public static final int m3_navigation_bar_ripple_color_selector = 0x7f060210;
    @ColorRes public static final int m3_navigation_item_background_color = 0x7f060211;
    @ColorRes public static final int m3_navigation_item_icon_tint = 0x7f060212;
    @ColorRes public static final int m3_navigation_item_ripple_color = 0x7f060213;
    @ColorRes public static final int m3_navigation_item_text_color = 0x7f060214;
    @ColorRes public static final int m3_popupmenu_overlay_color = 0x7f060215;
    @ColorRes public static final int m3_primary_text_disable_only = 0x7f060216;
    @ColorRes public static final int m3_radiobutton_button_tint = 0x7f060217;
    @ColorRes public static final int m3_radiobutton_ripple_tint = 0x7f060218;
    /**
     * m3_ref_palette_black (0x219) opens the palette block. Each palette that follows has thirteen
     * tones in the text order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99, so tone 100 sits
     * third: m3_ref_palette_dynamic_neutral100 is 0x21c.
     */
    @ColorRes public static final int m3_ref_palette_black = 0x7f060219;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06021a;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06021b;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06021c;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06021d;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06021e;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06021f;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060220;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060221;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060222;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060223;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060224;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060225;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060226;
    /**
     * All neutral tones, up to neutral99 at 0x226, come before neutral_variant0 at 0x227, because
     * every digit sorts before '_'.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060227;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060228;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060229;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06022a;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06022b;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06022c;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06022d;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06022e;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06022f;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060230;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060231;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060232;
    @ColorRes public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060233;
    /**
     * The five dynamic palettes (neutral, neutral_variant, primary, secondary, tertiary) use
     * thirteen entries each, from 0x21a to 0x25a, 65 in all. A palette's tone 0 is the one before
     * it plus 13. For example, primary0 is 0x234, which is neutral_variant0 0x227 plus 0x0d.
     */
    @ColorRes public static final int m3_ref_palette_dynamic_primary0 = 0x7f060234;
    @ColorRes public static final int m3_ref_palette_dynamic_primary10 = 0x7f060235;
    @ColorRes public static final int m3_ref_palette_dynamic_primary100 = 0x7f060236;
    @ColorRes public static final int m3_ref_palette_dynamic_primary20 = 0x7f060237;
    @ColorRes public static final int m3_ref_palette_dynamic_primary30 = 0x7f060238;
    @ColorRes public static final int m3_ref_palette_dynamic_primary40 = 0x7f060239;
    @ColorRes public static final int m3_ref_palette_dynamic_primary50 = 0x7f06023a;
    @ColorRes public static final int m3_ref_palette_dynamic_primary60 = 0x7f06023b;
    @ColorRes public static final int m3_ref_palette_dynamic_primary70 = 0x7f06023c;
    @ColorRes public static final int m3_ref_palette_dynamic_primary80 = 0x7f06023d;
    @ColorRes public static final int m3_ref_palette_dynamic_primary90 = 0x7f06023e;
    @ColorRes public static final int m3_ref_palette_dynamic_primary95 = 0x7f06023f;
    @ColorRes public static final int m3_ref_palette_dynamic_primary99 = 0x7f060240;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060241;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060242;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060243;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060244;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060245;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060246;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060247;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060248;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060249;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary80 = 0x7f06024a;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary90 = 0x7f06024b;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06024c;
    @ColorRes public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06024d;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06024e;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06024f;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060250;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060251;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060252;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060253;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060254;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060255;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060256;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060257;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060258;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060259;
    @ColorRes public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06025a;
    /**
     * The non-dynamic palettes add error ahead of the same five, 78 entries from 0x25b to 0x2a8.
     * Because error shifts them, each shared palette tone is its dynamic twin plus 0x4e (78). For
     * example, m3_ref_palette_neutral0 is 0x268, which is 0x21a plus 0x4e.
     */
    @ColorRes public static final int m3_ref_palette_error0 = 0x7f06025b;
    @ColorRes public static final int m3_ref_palette_error10 = 0x7f06025c;
    @ColorRes public static final int m3_ref_palette_error100 = 0x7f06025d;
    @ColorRes public static final int m3_ref_palette_error20 = 0x7f06025e;
    @ColorRes public static final int m3_ref_palette_error30 = 0x7f06025f;
    @ColorRes public static final int m3_ref_palette_error40 = 0x7f060260;
    @ColorRes public static final int m3_ref_palette_error50 = 0x7f060261;
    @ColorRes public static final int m3_ref_palette_error60 = 0x7f060262;
    @ColorRes public static final int m3_ref_palette_error70 = 0x7f060263;
    @ColorRes public static final int m3_ref_palette_error80 = 0x7f060264;
    @ColorRes public static final int m3_ref_palette_error90 = 0x7f060265;
    @ColorRes public static final int m3_ref_palette_error95 = 0x7f060266;
    @ColorRes public static final int m3_ref_palette_error99 = 0x7f060267;
    @ColorRes public static final int m3_ref_palette_neutral0 = 0x7f060268;
    @ColorRes public static final int m3_ref_palette_neutral10 = 0x7f060269;
    @ColorRes public static final int m3_ref_palette_neutral100 = 0x7f06026a;
    @ColorRes public static final int m3_ref_palette_neutral20 = 0x7f06026b;
    @ColorRes public static final int m3_ref_palette_neutral30 = 0x7f06026c;
    @ColorRes public static final int m3_ref_palette_neutral40 = 0x7f06026d;
    @ColorRes public static final int m3_ref_palette_neutral50 = 0x7f06026e;
    @ColorRes public static final int m3_ref_palette_neutral60 = 0x7f06026f;
    @ColorRes public static final int m3_ref_palette_neutral70 = 0x7f060270;
    @ColorRes public static final int m3_ref_palette_neutral80 = 0x7f060271;
    @ColorRes public static final int m3_ref_palette_neutral90 = 0x7f060272;
    @ColorRes public static final int m3_ref_palette_neutral95 = 0x7f060273;
    @ColorRes public static final int m3_ref_palette_neutral99 = 0x7f060274;
    @ColorRes public static final int m3_ref_palette_neutral_variant0 = 0x7f060275;
    @ColorRes public static final int m3_ref_palette_neutral_variant10 = 0x7f060276;
    @ColorRes public static final int m3_ref_palette_neutral_variant100 = 0x7f060277;
    @ColorRes public static final int m3_ref_palette_neutral_variant20 = 0x7f060278;
    @ColorRes public static final int m3_ref_palette_neutral_variant30 = 0x7f060279;
    @ColorRes public static final int m3_ref_palette_neutral_variant40 = 0x7f06027a;
    @ColorRes public static final int m3_ref_palette_neutral_variant50 = 0x7f06027b;
    @ColorRes public static final int m3_ref_palette_neutral_variant60 = 0x7f06027c;
    @ColorRes public static final int m3_ref_palette_neutral_variant70 = 0x7f06027d;
    @ColorRes public static final int m3_ref_palette_neutral_variant80 = 0x7f06027e;
    @ColorRes public static final int m3_ref_palette_neutral_variant90 = 0x7f06027f;
    @ColorRes public static final int m3_ref_palette_neutral_variant95 = 0x7f060280;
    @ColorRes public static final int m3_ref_palette_neutral_variant99 = 0x7f060281;
    @ColorRes public static final int m3_ref_palette_primary0 = 0x7f060282;
    @ColorRes public static final int m3_ref_palette_primary10 = 0x7f060283;
    @ColorRes public static final int m3_ref_palette_primary100 = 0x7f060284;
    @ColorRes public static final int m3_ref_palette_primary20 = 0x7f060285;
    @ColorRes public static final int m3_ref_palette_primary30 = 0x7f060286;
    @ColorRes public static final int m3_ref_palette_primary40 = 0x7f060287;
    @ColorRes public static final int m3_ref_palette_primary50 = 0x7f060288;
    @ColorRes public static final int m3_ref_palette_primary60 = 0x7f060289;
    @ColorRes public static final int m3_ref_palette_primary70 = 0x7f06028a;
    @ColorRes public static final int m3_ref_palette_primary80 = 0x7f06028b;
    @ColorRes public static final int m3_ref_palette_primary90 = 0x7f06028c;
    @ColorRes public static final int m3_ref_palette_primary95 = 0x7f06028d;
    @ColorRes public static final int m3_ref_palette_primary99 = 0x7f06028e;
    @ColorRes public static final int m3_ref_palette_secondary0 = 0x7f06028f;
    @ColorRes public static final int m3_ref_palette_secondary10 = 0x7f060290;
    @ColorRes public static final int m3_ref_palette_secondary100 = 0x7f060291;
    @ColorRes public static final int m3_ref_palette_secondary20 = 0x7f060292;
    @ColorRes public static final int m3_ref_palette_secondary30 = 0x7f060293;
    @ColorRes public static final int m3_ref_palette_secondary40 = 0x7f060294;
    @ColorRes public static final int m3_ref_palette_secondary50 = 0x7f060295;
    @ColorRes public static final int m3_ref_palette_secondary60 = 0x7f060296;
    @ColorRes public static final int m3_ref_palette_secondary70 = 0x7f060297;
    @ColorRes public static final int m3_ref_palette_secondary80 = 0x7f060298;
    @ColorRes public static final int m3_ref_palette_secondary90 = 0x7f060299;
    @ColorRes public static final int m3_ref_palette_secondary95 = 0x7f06029a;
    @ColorRes public static final int m3_ref_palette_secondary99 = 0x7f06029b;
    @ColorRes public static final int m3_ref_palette_tertiary0 = 0x7f06029c;
    @ColorRes public static final int m3_ref_palette_tertiary10 = 0x7f06029d;
    @ColorRes public static final int m3_ref_palette_tertiary100 = 0x7f06029e;
    @ColorRes public static final int m3_ref_palette_tertiary20 = 0x7f06029f;
    @ColorRes public static final int m3_ref_palette_tertiary30 = 0x7f0602a0;
    @ColorRes public static final int m3_ref_palette_tertiary40 = 0x7f0602a1;
    @ColorRes public static final int m3_ref_palette_tertiary50 = 0x7f0602a2;
    @ColorRes public static final int m3_ref_palette_tertiary60 = 0x7f0602a3;
    @ColorRes public static final int m3_ref_palette_tertiary70 = 0x7f0602a4;
    @ColorRes public static final int m3_ref_palette_tertiary80 = 0x7f0602a5;
    @ColorRes public static final int m3_ref_palette_tertiary90 = 0x7f0602a6;
    @ColorRes public static final int m3_ref_palette_tertiary95 = 0x7f0602a7;
    @ColorRes public static final int m3_ref_palette_tertiary99 = 0x7f0602a8;
    /**
     * m3_ref_palette_white (0x2a9) ends the palette block after tertiary99, since 'w' sorts after
     * 't'.
     */
    @ColorRes public static final int m3_ref_palette_white = 0x7f0602a9;
    @ColorRes public static final int m3_selection_control_ripple_color_selector = 0x7f0602aa;
    @ColorRes public static final int m3_simple_item_ripple_color = 0x7f0602ab;
    @ColorRes public static final int m3_slider_active_track_color = 0x7f0602ac;
    @ColorRes public static final int m3_slider_halo_color = 0x7f0602ad;
    @ColorRes public static final int m3_slider_inactive_track_color = 0x7f0602ae;
    @ColorRes public static final int m3_slider_thumb_color = 0x7f0602af;
    @ColorRes public static final int m3_switch_thumb_tint = 0x7f0602b0;
    @ColorRes public static final int m3_switch_track_tint = 0x7f0602b1;
    /**
     * The m3_sys_color_ names form four sets: dark (0x2b2 to 0x2cc, 27 entries), dynamic_dark
     * (0x2cd to 0x2e3, 23), dynamic_light (0x2e4 to 0x2fa, 23) and light (0x2fb to 0x315, 27). The
     * dynamic sets carry no error, error_container, on_error or on_error_container names, which
     * accounts for 27 minus 4.
     */
    @ColorRes public static final int m3_sys_color_dark_background = 0x7f0602b2;
    @ColorRes public static final int m3_sys_color_dark_error = 0x7f0602b3;
    @ColorRes public static final int m3_sys_color_dark_error_container = 0x7f0602b4;
    @ColorRes public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602b5;
    @ColorRes public static final int m3_sys_color_dark_inverse_primary = 0x7f0602b6;
    @ColorRes public static final int m3_sys_color_dark_inverse_surface = 0x7f0602b7;
    @ColorRes public static final int m3_sys_color_dark_on_background = 0x7f0602b8;
    @ColorRes public static final int m3_sys_color_dark_on_error = 0x7f0602b9;
    @ColorRes public static final int m3_sys_color_dark_on_error_container = 0x7f0602ba;
    @ColorRes public static final int m3_sys_color_dark_on_primary = 0x7f0602bb;
    @ColorRes public static final int m3_sys_color_dark_on_primary_container = 0x7f0602bc;
    @ColorRes public static final int m3_sys_color_dark_on_secondary = 0x7f0602bd;
    @ColorRes public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602be;
    @ColorRes public static final int m3_sys_color_dark_on_surface = 0x7f0602bf;
    @ColorRes public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602c0;
    @ColorRes public static final int m3_sys_color_dark_on_tertiary = 0x7f0602c1;
    @ColorRes public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602c2;
    @ColorRes public static final int m3_sys_color_dark_outline = 0x7f0602c3;
    @ColorRes public static final int m3_sys_color_dark_outline_variant = 0x7f0602c4;
    @ColorRes public static final int m3_sys_color_dark_primary = 0x7f0602c5;
    @ColorRes public static final int m3_sys_color_dark_primary_container = 0x7f0602c6;
    @ColorRes public static final int m3_sys_color_dark_secondary = 0x7f0602c7;
    @ColorRes public static final int m3_sys_color_dark_secondary_container = 0x7f0602c8;
    @ColorRes public static final int m3_sys_color_dark_surface = 0x7f0602c9;
    @ColorRes public static final int m3_sys_color_dark_surface_variant = 0x7f0602ca;
    @ColorRes public static final int m3_sys_color_dark_tertiary = 0x7f0602cb;
    @ColorRes public static final int m3_sys_color_dark_tertiary_container = 0x7f0602cc;
    /**
     * Because the dynamic sets have no error names, a dark name and its dynamic_dark twin are not
     * a fixed distance apart. For example, background goes from 0x2b2 to 0x2cd (plus 27), but
     * inverse_on_surface goes from 0x2b5 to 0x2ce (plus 25).
     */
    @ColorRes public static final int m3_sys_color_dynamic_dark_background = 0x7f0602cd;
    @ColorRes public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602ce;
    @ColorRes public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602cf;
    @ColorRes public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602d0;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602d1;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602d2;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602d3;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602d4;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602d5;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602d6;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602d7;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602d8;
    @ColorRes public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602d9;
    @ColorRes public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602da;
    @ColorRes public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602db;
    @ColorRes public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602dc;
    @ColorRes public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602dd;
    @ColorRes public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602de;
    @ColorRes public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602df;
    @ColorRes public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602e0;
    @ColorRes public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602e1;
    @ColorRes public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602e2;
    @ColorRes public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602e3;
    @ColorRes public static final int m3_sys_color_dynamic_light_background = 0x7f0602e4;
    @ColorRes public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602e5;
    @ColorRes public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602e6;
    @ColorRes public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602e7;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602e8;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602e9;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602ea;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602eb;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602ec;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602ed;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602ee;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602ef;
    @ColorRes public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602f0;
    @ColorRes public static final int m3_sys_color_dynamic_light_outline = 0x7f0602f1;
    @ColorRes public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0602f2;
    @ColorRes public static final int m3_sys_color_dynamic_light_primary = 0x7f0602f3;
    @ColorRes public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602f4;
    @ColorRes public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602f5;
    @ColorRes public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602f6;
    @ColorRes public static final int m3_sys_color_dynamic_light_surface = 0x7f0602f7;
    @ColorRes public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602f8;
    @ColorRes public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602f9;
    @ColorRes public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602fa;
    @ColorRes public static final int m3_sys_color_light_background = 0x7f0602fb;
    @ColorRes public static final int m3_sys_color_light_error = 0x7f0602fc;
    @ColorRes public static final int m3_sys_color_light_error_container = 0x7f0602fd;
    @ColorRes public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602fe;
    @ColorRes public static final int m3_sys_color_light_inverse_primary = 0x7f0602ff;
    @ColorRes public static final int m3_sys_color_light_inverse_surface = 0x7f060300;
    @ColorRes public static final int m3_sys_color_light_on_background = 0x7f060301;
    @ColorRes public static final int m3_sys_color_light_on_error = 0x7f060302;
    @ColorRes public static final int m3_sys_color_light_on_error_container = 0x7f060303;
    @ColorRes public static final int m3_sys_color_light_on_primary = 0x7f060304;
    @ColorRes public static final int m3_sys_color_light_on_primary_container = 0x7f060305;
    @ColorRes public static final int m3_sys_color_light_on_secondary = 0x7f060306;
    @ColorRes public static final int m3_sys_color_light_on_secondary_container = 0x7f060307;
    @ColorRes public static final int m3_sys_color_light_on_surface = 0x7f060308;
    @ColorRes public static final int m3_sys_color_light_on_surface_variant = 0x7f060309;
    @ColorRes public static final int m3_sys_color_light_on_tertiary = 0x7f06030a;
    @ColorRes public static final int m3_sys_color_light_on_tertiary_container = 0x7f06030b;
    @ColorRes public static final int m3_sys_color_light_outline = 0x7f06030c;
    @ColorRes public static final int m3_sys_color_light_outline_variant = 0x7f06030d;
    @ColorRes public static final int m3_sys_color_light_primary = 0x7f06030e;
    @ColorRes public static final int m3_sys_color_light_primary_container = 0x7f06030f;
    @ColorRes public static final int m3_sys_color_light_secondary = 0x7f060310;
    @ColorRes public static final int m3_sys_color_light_secondary_container = 0x7f060311;
    @ColorRes public static final int m3_sys_color_light_surface = 0x7f060312;
    @ColorRes public static final int m3_sys_color_light_surface_variant = 0x7f060313;
    @ColorRes public static final int m3_sys_color_light_tertiary = 0x7f060314;
    @ColorRes public static final int m3_sys_color_light_tertiary_container = 0x7f060315;
    /**
     * Each m3_tabs_ name is followed directly by its _secondary form. So m3_tabs_icon_color 0x316
     * pairs with 0x317, and m3_tabs_text_color 0x31a pairs with 0x31b.
     */
    @ColorRes public static final int m3_tabs_icon_color = 0x7f060316;
    @ColorRes public static final int m3_tabs_icon_color_secondary = 0x7f060317;
    @ColorRes public static final int m3_tabs_ripple_color = 0x7f060318;
    @ColorRes public static final int m3_tabs_ripple_color_secondary = 0x7f060319;
    @ColorRes public static final int m3_tabs_text_color = 0x7f06031a;
    @ColorRes public static final int m3_tabs_text_color_secondary = 0x7f06031b;
    @ColorRes public static final int m3_text_button_background_color_selector = 0x7f06031c;
    @ColorRes public static final int m3_text_button_foreground_color_selector = 0x7f06031d;
    @ColorRes public static final int m3_text_button_ripple_color_selector = 0x7f06031e;
    @ColorRes public static final int m3_textfield_filled_background_color = 0x7f06031f;
    @ColorRes public static final int m3_textfield_indicator_text_color = 0x7f060320;
    @ColorRes public static final int m3_textfield_input_text_color = 0x7f060321;
    @ColorRes public static final int m3_textfield_label_color = 0x7f060322;
    @ColorRes public static final int m3_textfield_stroke_color = 0x7f060323;
    /**
     * The m3_timepicker_ names take 0x324 to 0x32d, and m3_tonal_button_ripple_color_selector
     * closes the m3_ run at 0x32e.
     */
    @ColorRes public static final int m3_timepicker_button_background_color = 0x7f060324;
    @ColorRes public static final int m3_timepicker_button_ripple_color = 0x7f060325;
    @ColorRes public static final int m3_timepicker_button_text_color = 0x7f060326;
    @ColorRes public static final int m3_timepicker_clock_text_color = 0x7f060327;
    @ColorRes public static final int m3_timepicker_display_background_color = 0x7f060328;
    @ColorRes public static final int m3_timepicker_display_ripple_color = 0x7f060329;
    @ColorRes public static final int m3_timepicker_display_stroke_color = 0x7f06032a;
    @ColorRes public static final int m3_timepicker_display_text_color = 0x7f06032b;
    @ColorRes public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06032c;
    @ColorRes public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06032d;
    @ColorRes public static final int m3_tonal_button_ripple_color_selector = 0x7f06032e;
    /**
     * material_blue_grey_800 is 0x330, so 0x32f belongs to no constant here. From 0x330 on, the
     * material_ names continue without an unheld value to 0x3b1.
     */
    @ColorRes public static final int material_blue_grey_800 = 0x7f060330;
    @ColorRes public static final int material_blue_grey_900 = 0x7f060331;
    @ColorRes public static final int material_blue_grey_950 = 0x7f060332;
    @ColorRes public static final int material_cursor_color = 0x7f060333;
    @ColorRes public static final int material_deep_teal_200 = 0x7f060334;
    @ColorRes public static final int material_deep_teal_500 = 0x7f060335;
    @ColorRes public static final int material_divider_color = 0x7f060336;
    /**
     * The material_dynamic_ palettes repeat the layout of the m3_ref_palette_dynamic_ block: the
     * same five palettes and thirteen tones each, 0x337 to 0x377. Each is its m3_ twin plus 0x11d
     * (285). For example, material_dynamic_primary0 is 0x351, which is 0x234 plus 0x11d.
     */
    @ColorRes public static final int material_dynamic_neutral0 = 0x7f060337;
    @ColorRes public static final int material_dynamic_neutral10 = 0x7f060338;
    @ColorRes public static final int material_dynamic_neutral100 = 0x7f060339;
    @ColorRes public static final int material_dynamic_neutral20 = 0x7f06033a;
    @ColorRes public static final int material_dynamic_neutral30 = 0x7f06033b;
    @ColorRes public static final int material_dynamic_neutral40 = 0x7f06033c;
    @ColorRes public static final int material_dynamic_neutral50 = 0x7f06033d;
    @ColorRes public static final int material_dynamic_neutral60 = 0x7f06033e;
    @ColorRes public static final int material_dynamic_neutral70 = 0x7f06033f;
    @ColorRes public static final int material_dynamic_neutral80 = 0x7f060340;
    @ColorRes public static final int material_dynamic_neutral90 = 0x7f060341;
    @ColorRes public static final int material_dynamic_neutral95 = 0x7f060342;
    @ColorRes public static final int material_dynamic_neutral99 = 0x7f060343;
    @ColorRes public static final int material_dynamic_neutral_variant0 = 0x7f060344;
    @ColorRes public static final int material_dynamic_neutral_variant10 = 0x7f060345;
    @ColorRes public static final int material_dynamic_neutral_variant100 = 0x7f060346;
    @ColorRes public static final int material_dynamic_neutral_variant20 = 0x7f060347;
    @ColorRes public static final int material_dynamic_neutral_variant30 = 0x7f060348;
    @ColorRes public static final int material_dynamic_neutral_variant40 = 0x7f060349;
    @ColorRes public static final int material_dynamic_neutral_variant50 = 0x7f06034a;
    @ColorRes public static final int material_dynamic_neutral_variant60 = 0x7f06034b;
    @ColorRes public static final int material_dynamic_neutral_variant70 = 0x7f06034c;
    @ColorRes public static final int material_dynamic_neutral_variant80 = 0x7f06034d;
    @ColorRes public static final int material_dynamic_neutral_variant90 = 0x7f06034e;
    @ColorRes public static final int material_dynamic_neutral_variant95 = 0x7f06034f;
    @ColorRes public static final int material_dynamic_neutral_variant99 = 0x7f060350;
    @ColorRes public static final int material_dynamic_primary0 = 0x7f060351;
    @ColorRes public static final int material_dynamic_primary10 = 0x7f060352;
    @ColorRes public static final int material_dynamic_primary100 = 0x7f060353;
    @ColorRes public static final int material_dynamic_primary20 = 0x7f060354;
    @ColorRes public static final int material_dynamic_primary30 = 0x7f060355;
    @ColorRes public static final int material_dynamic_primary40 = 0x7f060356;
    @ColorRes public static final int material_dynamic_primary50 = 0x7f060357;
    @ColorRes public static final int material_dynamic_primary60 = 0x7f060358;
    @ColorRes public static final int material_dynamic_primary70 = 0x7f060359;
    @ColorRes public static final int material_dynamic_primary80 = 0x7f06035a;
    @ColorRes public static final int material_dynamic_primary90 = 0x7f06035b;
    @ColorRes public static final int material_dynamic_primary95 = 0x7f06035c;
    @ColorRes public static final int material_dynamic_primary99 = 0x7f06035d;
    @ColorRes public static final int material_dynamic_secondary0 = 0x7f06035e;
    @ColorRes public static final int material_dynamic_secondary10 = 0x7f06035f;
    @ColorRes public static final int material_dynamic_secondary100 = 0x7f060360;
    @ColorRes public static final int material_dynamic_secondary20 = 0x7f060361;
    @ColorRes public static final int material_dynamic_secondary30 = 0x7f060362;
    @ColorRes public static final int material_dynamic_secondary40 = 0x7f060363;
    @ColorRes public static final int material_dynamic_secondary50 = 0x7f060364;
    @ColorRes public static final int material_dynamic_secondary60 = 0x7f060365;
    @ColorRes public static final int material_dynamic_secondary70 = 0x7f060366;
    @ColorRes public static final int material_dynamic_secondary80 = 0x7f060367;
    @ColorRes public static final int material_dynamic_secondary90 = 0x7f060368;
    @ColorRes public static final int material_dynamic_secondary95 = 0x7f060369;
    @ColorRes public static final int material_dynamic_secondary99 = 0x7f06036a;
    @ColorRes public static final int material_dynamic_tertiary0 = 0x7f06036b;
    @ColorRes public static final int material_dynamic_tertiary10 = 0x7f06036c;
    @ColorRes public static final int material_dynamic_tertiary100 = 0x7f06036d;
    @ColorRes public static final int material_dynamic_tertiary20 = 0x7f06036e;
    @ColorRes public static final int material_dynamic_tertiary30 = 0x7f06036f;
    @ColorRes public static final int material_dynamic_tertiary40 = 0x7f060370;
    @ColorRes public static final int material_dynamic_tertiary50 = 0x7f060371;
    @ColorRes public static final int material_dynamic_tertiary60 = 0x7f060372;
    @ColorRes public static final int material_dynamic_tertiary70 = 0x7f060373;
    @ColorRes public static final int material_dynamic_tertiary80 = 0x7f060374;
    @ColorRes public static final int material_dynamic_tertiary90 = 0x7f060375;
    @ColorRes public static final int material_dynamic_tertiary95 = 0x7f060376;
    @ColorRes public static final int material_dynamic_tertiary99 = 0x7f060377;
    /**
     * The grey shades sort as text: 100, 300, 50, 600, 800, 850, 900. So material_grey_50 (0x37a)
     * sits after material_grey_300 (0x379) and not first.
     */
    @ColorRes public static final int material_grey_100 = 0x7f060378;
    @ColorRes public static final int material_grey_300 = 0x7f060379;
    @ColorRes public static final int material_grey_50 = 0x7f06037a;
    @ColorRes public static final int material_grey_600 = 0x7f06037b;
    @ColorRes public static final int material_grey_800 = 0x7f06037c;
    @ColorRes public static final int material_grey_850 = 0x7f06037d;
    @ColorRes public static final int material_grey_900 = 0x7f06037e;
    /**
     * The four material_harmonized_ names take 0x37f to 0x382. error comes before error_container
     * because of the prefix rule, and the on_ pair follows.
     */
    @ColorRes public static final int material_harmonized_color_error = 0x7f06037f;
    @ColorRes public static final int material_harmonized_color_error_container = 0x7f060380;
    @ColorRes public static final int material_harmonized_color_on_error = 0x7f060381;
    @ColorRes public static final int material_harmonized_color_on_error_container = 0x7f060382;
    /**
     * The on_background, on_primary and on_surface groups each list disabled, emphasis_high_type,
     * then emphasis_medium, from 0x383 to 0x38b. material_on_surface_stroke (0x38c) comes after
     * them because 's' sorts after 'e'.
     */
    @ColorRes public static final int material_on_background_disabled = 0x7f060383;
    @ColorRes public static final int material_on_background_emphasis_high_type = 0x7f060384;
    @ColorRes public static final int material_on_background_emphasis_medium = 0x7f060385;
    @ColorRes public static final int material_on_primary_disabled = 0x7f060386;
    @ColorRes public static final int material_on_primary_emphasis_high_type = 0x7f060387;
    @ColorRes public static final int material_on_primary_emphasis_medium = 0x7f060388;
    @ColorRes public static final int material_on_surface_disabled = 0x7f060389;
    @ColorRes public static final int material_on_surface_emphasis_high_type = 0x7f06038a;
    @ColorRes public static final int material_on_surface_emphasis_medium = 0x7f06038b;
    @ColorRes public static final int material_on_surface_stroke = 0x7f06038c;
    /**
     * The material_personalized_color_ names fill 0x38d to 0x3a6, twenty-six entries. Where a name
     * has both _container and _inverse forms, as with primary at 0x39c to 0x39e, the plain name
     * comes first.
     */
    @ColorRes public static final int material_personalized_color_background = 0x7f06038d;
    @ColorRes public static final int material_personalized_color_error = 0x7f06038e;
    @ColorRes public static final int material_personalized_color_error_container = 0x7f06038f;
    @ColorRes public static final int material_personalized_color_on_background = 0x7f060390;
    @ColorRes public static final int material_personalized_color_on_error = 0x7f060391;
    @ColorRes public static final int material_personalized_color_on_error_container = 0x7f060392;
    @ColorRes public static final int material_personalized_color_on_primary = 0x7f060393;
    @ColorRes public static final int material_personalized_color_on_primary_container = 0x7f060394;
    @ColorRes public static final int material_personalized_color_on_secondary = 0x7f060395;
    @ColorRes public static final int material_personalized_color_on_secondary_container = 0x7f060396;
    @ColorRes public static final int material_personalized_color_on_surface = 0x7f060397;
    @ColorRes public static final int material_personalized_color_on_surface_inverse = 0x7f060398;
    @ColorRes public static final int material_personalized_color_on_surface_variant = 0x7f060399;
    @ColorRes public static final int material_personalized_color_on_tertiary = 0x7f06039a;
    @ColorRes public static final int material_personalized_color_on_tertiary_container = 0x7f06039b;
    @ColorRes public static final int material_personalized_color_primary = 0x7f06039c;
    @ColorRes public static final int material_personalized_color_primary_container = 0x7f06039d;
    @ColorRes public static final int material_personalized_color_primary_inverse = 0x7f06039e;
    @ColorRes public static final int material_personalized_color_secondary = 0x7f06039f;
    @ColorRes public static final int material_personalized_color_secondary_container = 0x7f0603a0;
    @ColorRes public static final int material_personalized_color_surface = 0x7f0603a1;
    @ColorRes public static final int material_personalized_color_surface_inverse = 0x7f0603a2;
    @ColorRes public static final int material_personalized_color_surface_outline = 0x7f0603a3;
    @ColorRes public static final int material_personalized_color_surface_variant = 0x7f0603a4;
    @ColorRes public static final int material_personalized_color_tertiary = 0x7f0603a5;
    @ColorRes public static final int material_personalized_color_tertiary_container = 0x7f0603a6;
    /**
     * The material_slider_ names (0x3a7 to 0x3ac) and material_timepicker_ names (0x3ad to 0x3b1)
     * complete the material_ run.
     */
    @ColorRes public static final int material_slider_active_tick_marks_color = 0x7f0603a7;
    @ColorRes public static final int material_slider_active_track_color = 0x7f0603a8;
    @ColorRes public static final int material_slider_halo_color = 0x7f0603a9;
    @ColorRes public static final int material_slider_inactive_tick_marks_color = 0x7f0603aa;
    @ColorRes public static final int material_slider_inactive_track_color = 0x7f0603ab;
    @ColorRes public static final int material_slider_thumb_color = 0x7f0603ac;
    @ColorRes public static final int material_timepicker_button_background = 0x7f0603ad;
    @ColorRes public static final int material_timepicker_button_stroke = 0x7f0603ae;
    @ColorRes public static final int material_timepicker_clock_text_color = 0x7f0603af;
    @ColorRes public static final int material_timepicker_clockface = 0x7f0603b0;
    @ColorRes public static final int material_timepicker_modebutton_tint = 0x7f0603b1;
    /**
     * The md_ names take 0x3b2 to 0x3b8. md_btn_selected comes before md_btn_selected_dark by the
     * prefix rule, and each _dark_theme name sits one below its _light_theme partner.
     */
    @ColorRes public static final int md_btn_selected = 0x7f0603b2;
    @ColorRes public static final int md_btn_selected_dark = 0x7f0603b3;
    @ColorRes public static final int md_disabled_text_dark_theme = 0x7f0603b4;
    @ColorRes public static final int md_disabled_text_light_theme = 0x7f0603b5;
    @ColorRes public static final int md_divider_dark_theme = 0x7f0603b6;
    @ColorRes public static final int md_divider_light_theme = 0x7f0603b7;
    @ColorRes public static final int md_list_item_textcolor = 0x7f0603b8;
    /**
     * The menu_ names (0x3b9 to 0x3bb) and message_center_ names (0x3bc to 0x3c1) follow md_
     * because "me" sorts after "md".
     */
    @ColorRes public static final int menu_cta_bg = 0x7f0603b9;
    @ColorRes public static final int menu_cta_text = 0x7f0603ba;
    @ColorRes public static final int menu_tab_selected = 0x7f0603bb;
    @ColorRes public static final int message_center_chat_view_background = 0x7f0603bc;
    @ColorRes public static final int message_center_chat_view_bubble_color = 0x7f0603bd;
    @ColorRes public static final int message_center_chat_view_welcome_background = 0x7f0603be;
    @ColorRes public static final int message_center_primary = 0x7f0603bf;
    @ColorRes public static final int message_center_primary_accent = 0x7f0603c0;
    @ColorRes public static final int message_center_primary_dark = 0x7f0603c1;
    /**
     * moka (0x3c2) and moka13 (0x3c3) are separate entries from hsMoka and hsMoka13 at 0x168 and
     * 0x169. Names that look alike still resolve to different ids.
     */
    @ColorRes public static final int moka = 0x7f0603c2;
    @ColorRes public static final int moka13 = 0x7f0603c3;
    /**
     * The mtrl_ names fill 0x3c4 to 0x3fa without an unheld value, fifty-five entries. mtrl_ sorts
     * after moka because 't' sorts after 'o'.
     */
    @ColorRes public static final int mtrl_btn_bg_color_selector = 0x7f0603c4;
    @ColorRes public static final int mtrl_btn_ripple_color = 0x7f0603c5;
    @ColorRes public static final int mtrl_btn_stroke_color_selector = 0x7f0603c6;
    @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0603c7;
    @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603c8;
    @ColorRes public static final int mtrl_btn_text_color_disabled = 0x7f0603c9;
    @ColorRes public static final int mtrl_btn_text_color_selector = 0x7f0603ca;
    @ColorRes public static final int mtrl_btn_transparent_bg_color = 0x7f0603cb;
    @ColorRes public static final int mtrl_calendar_item_stroke_color = 0x7f0603cc;
    @ColorRes public static final int mtrl_calendar_selected_range = 0x7f0603cd;
    @ColorRes public static final int mtrl_card_view_foreground = 0x7f0603ce;
    @ColorRes public static final int mtrl_card_view_ripple = 0x7f0603cf;
    @ColorRes public static final int mtrl_chip_background_color = 0x7f0603d0;
    @ColorRes public static final int mtrl_chip_close_icon_tint = 0x7f0603d1;
    @ColorRes public static final int mtrl_chip_surface_color = 0x7f0603d2;
    @ColorRes public static final int mtrl_chip_text_color = 0x7f0603d3;
    @ColorRes public static final int mtrl_choice_chip_background_color = 0x7f0603d4;
    @ColorRes public static final int mtrl_choice_chip_ripple_color = 0x7f0603d5;
    @ColorRes public static final int mtrl_choice_chip_text_color = 0x7f0603d6;
    @ColorRes public static final int mtrl_error = 0x7f0603d7;
    @ColorRes public static final int mtrl_fab_bg_color_selector = 0x7f0603d8;
    @ColorRes public static final int mtrl_fab_icon_text_color_selector = 0x7f0603d9;
    @ColorRes public static final int mtrl_fab_ripple_color = 0x7f0603da;
    @ColorRes public static final int mtrl_filled_background_color = 0x7f0603db;
    @ColorRes public static final int mtrl_filled_icon_tint = 0x7f0603dc;
    @ColorRes public static final int mtrl_filled_stroke_color = 0x7f0603dd;
    @ColorRes public static final int mtrl_indicator_text_color = 0x7f0603de;
    @ColorRes public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0603df;
    @ColorRes public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0603e0;
    @ColorRes public static final int mtrl_navigation_bar_item_tint = 0x7f0603e1;
    @ColorRes public static final int mtrl_navigation_bar_ripple_color = 0x7f0603e2;
    @ColorRes public static final int mtrl_navigation_item_background_color = 0x7f0603e3;
    @ColorRes public static final int mtrl_navigation_item_icon_tint = 0x7f0603e4;
    @ColorRes public static final int mtrl_navigation_item_text_color = 0x7f0603e5;
    @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603e6;
    @ColorRes public static final int mtrl_on_surface_ripple_color = 0x7f0603e7;
    @ColorRes public static final int mtrl_outlined_icon_tint = 0x7f0603e8;
    @ColorRes public static final int mtrl_outlined_stroke_color = 0x7f0603e9;
    @ColorRes public static final int mtrl_popupmenu_overlay_color = 0x7f0603ea;
    @ColorRes public static final int mtrl_scrim_color = 0x7f0603eb;
    @ColorRes public static final int mtrl_switch_thumb_icon_tint = 0x7f0603ec;
    @ColorRes public static final int mtrl_switch_thumb_tint = 0x7f0603ed;
    @ColorRes public static final int mtrl_switch_track_decoration_tint = 0x7f0603ee;
    @ColorRes public static final int mtrl_switch_track_tint = 0x7f0603ef;
    @ColorRes public static final int mtrl_tabs_colored_ripple_color = 0x7f0603f0;
    @ColorRes public static final int mtrl_tabs_icon_color_selector = 0x7f0603f1;
    @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603f2;
    @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603f3;
    @ColorRes public static final int mtrl_tabs_ripple_color = 0x7f0603f4;
    @ColorRes public static final int mtrl_text_btn_text_color_selector = 0x7f0603f5;
    @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603f6;
    @ColorRes public static final int mtrl_textinput_disabled_color = 0x7f0603f7;
    @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603f8;
    @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603f9;
    @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603fa;
    /**
     * The three notification_ names take 0x3fb to 0x3fd. After them, the thirteen values 0x3fe to
     * 0x40a belong to no constant in this class.
     */
    @ColorRes public static final int notification_action_color_filter = 0x7f0603fb;
    @ColorRes public static final int notification_icon_bg_color = 0x7f0603fc;
    @ColorRes public static final int notification_material_background_media_default_color = 0x7f0603fd;
    /**
     * The order_header_ names take 0x40b to 0x40d. payment_failed_red follows at 0x415, leaving
     * the seven values 0x40e to 0x414 unheld.
     */
    @ColorRes public static final int order_header_color_failed = 0x7f06040b;
    @ColorRes public static final int order_header_color_primary = 0x7f06040c;
    @ColorRes public static final int order_header_color_seconday = 0x7f06040d;
    @ColorRes public static final int payment_failed_red = 0x7f060415;
    /**
     * preference_fallback_accent_color is 0x42a. The twenty values 0x416 to 0x429 hold no constant
     * here.
     */
    @ColorRes public static final int preference_fallback_accent_color = 0x7f06042a;
    /**
     * The primary names fill 0x42b to 0x437. primaryText (0x42c) comes before primary_action_dark
     * (0x42d) because 'T' sorts before '_', and primary_text at 0x433 sits after the
     * primary_material names.
     */
    @ColorRes public static final int primary = 0x7f06042b;
    @ColorRes public static final int primaryText = 0x7f06042c;
    @ColorRes public static final int primary_action_dark = 0x7f06042d;
    @ColorRes public static final int primary_dark = 0x7f06042e;
    @ColorRes public static final int primary_dark_material_dark = 0x7f06042f;
    @ColorRes public static final int primary_dark_material_light = 0x7f060430;
    @ColorRes public static final int primary_material_dark = 0x7f060431;
    @ColorRes public static final int primary_material_light = 0x7f060432;
    @ColorRes public static final int primary_text = 0x7f060433;
    @ColorRes public static final int primary_text_default_material_dark = 0x7f060434;
    @ColorRes public static final int primary_text_default_material_light = 0x7f060435;
    @ColorRes public static final int primary_text_disabled_material_dark = 0x7f060436;
    @ColorRes public static final int primary_text_disabled_material_light = 0x7f060437;
    /**
     * rest_closed is 0x590. The 344 values 0x438 to 0x58f, the widest unheld stretch in this
     * class, belong to no constant here.
     */
    @ColorRes public static final int rest_closed = 0x7f060590;
    @ColorRes public static final int rest_promoted = 0x7f060591;
    @ColorRes public static final int rest_recommended = 0x7f060592;
    /**
     * The ripple_ pair is at 0x596 and 0x597, leaving 0x593 to 0x595 unheld. secondary is 0x598,
     * and the secondary_ names resume at 0x59a, leaving 0x599 unheld.
     */
    @ColorRes public static final int ripple_material_dark = 0x7f060596;
    @ColorRes public static final int ripple_material_light = 0x7f060597;
    @ColorRes public static final int secondary = 0x7f060598;
    @ColorRes public static final int secondary_text_default_material_dark = 0x7f06059a;
    @ColorRes public static final int secondary_text_default_material_light = 0x7f06059b;
    @ColorRes public static final int secondary_text_disabled_material_dark = 0x7f06059c;
    @ColorRes public static final int secondary_text_disabled_material_light = 0x7f06059d;
    /**
     * The shimmer_ pair at 0x59f and 0x5a0 follows an unheld 0x59e. base comes before highlight by
     * letter.
     */
    @ColorRes public static final int shimmer_base_color = 0x7f06059f;
    @ColorRes public static final int shimmer_highlight_color = 0x7f0605a0;
    /**
     * silver_1, silver_g and silver_message_color (0x5a2 to 0x5a4) follow plain silver by the
     * prefix rule, and among themselves '1' sorts before 'g', which sorts before 'm'.
     */
    @ColorRes public static final int silver = 0x7f0605a1;
    @ColorRes public static final int silver_1 = 0x7f0605a2;
    @ColorRes public static final int silver_g = 0x7f0605a3;
    @ColorRes public static final int silver_message_color = 0x7f0605a4;
    /**
     * soon_restaurant is 0x5a6, after an unheld 0x5a5. switch_thumb_color then jumps to 0x5b8,
     * leaving the seventeen values 0x5a7 to 0x5b7 unheld.
     */
    @ColorRes public static final int soon_restaurant = 0x7f0605a6;
    /**
     * The switch_ names run 0x5b8 to 0x5bf. switch_thumb_color comes before the
     * switch_thumb_disabled names, and switch_track_color closes the run.
     */
    @ColorRes public static final int switch_thumb_color = 0x7f0605b8;
    @ColorRes public static final int switch_thumb_disabled_material_dark = 0x7f0605b9;
    @ColorRes public static final int switch_thumb_disabled_material_light = 0x7f0605ba;
    @ColorRes public static final int switch_thumb_material_dark = 0x7f0605bb;
    @ColorRes public static final int switch_thumb_material_light = 0x7f0605bc;
    @ColorRes public static final int switch_thumb_normal_material_dark = 0x7f0605bd;
    @ColorRes public static final int switch_thumb_normal_material_light = 0x7f0605be;
    @ColorRes public static final int switch_track_color = 0x7f0605bf;
    /**
     * The tab_ names take 0x5c0 to 0x5c2. text_accepted follows at 0x5c4, so 0x5c3 is unheld; the
     * text_ names then run in a row to 0x5cd.
     */
    @ColorRes public static final int tab_selected_color = 0x7f0605c0;
    @ColorRes public static final int tab_unselected_color = 0x7f0605c1;
    @ColorRes public static final int tab_unselected_color_silver = 0x7f0605c2;
    @ColorRes public static final int text_accepted = 0x7f0605c4;
    @ColorRes public static final int text_input_background_color = 0x7f0605c5;
    @ColorRes public static final int text_input_icon_color = 0x7f0605c6;
    @ColorRes public static final int text_input_label_text_color = 0x7f0605c7;
    @ColorRes public static final int text_input_outline_color = 0x7f0605c8;
    @ColorRes public static final int text_input_prefix_text_color = 0x7f0605c9;
    @ColorRes public static final int text_input_text_color = 0x7f0605ca;
    @ColorRes public static final int text_view_drawable_color = 0x7f0605cb;
    @ColorRes public static final int text_view_text_color = 0x7f0605cc;
    @ColorRes public static final int text_view_text_link_color = 0x7f0605cd;
    /**
     * title_one_color and the tooltip_ names fill 0x5ce to 0x5d1, and total_color and
     * trackable_gray continue at 0x5d2 and 0x5d3.
     */
    @ColorRes public static final int title_one_color = 0x7f0605ce;
    @ColorRes public static final int tooltip_background_dark = 0x7f0605cf;
    @ColorRes public static final int tooltip_background_light = 0x7f0605d0;
    @ColorRes public static final int tooltip_shadow = 0x7f0605d1;
    @ColorRes public static final int total_color = 0x7f0605d2;
    @ColorRes public static final int trackable_gray = 0x7f0605d3;
    /**
     * transaperant_silver (0x5d4) sorts before transparent (0x5d5) because "transa" and "transp"
     * first differ at 'a' against 'p'.
     */
    @ColorRes public static final int transaperant_silver = 0x7f0605d4;
    @ColorRes public static final int transparent = 0x7f0605d5;
    @ColorRes public static final int transparent_activity_background = 0x7f0605d6;
    @ColorRes public static final int transparent_white = 0x7f0605d7;
    /**
     * tutorial_fade is 0x5d9, so 0x5d8 is unheld. unselected follows directly at 0x5da.
     */
    @ColorRes public static final int tutorial_fade = 0x7f0605d9;
    @ColorRes public static final int unselected = 0x7f0605da;
    /**
     * The v6_ names take 0x5db to 0x5de. Each digit sorts before a letter, so v6_default_text
     * comes before the colored ones, which then run green, red, yellow.
     */
    @ColorRes public static final int v6_default_text = 0x7f0605db;
    @ColorRes public static final int v6_green = 0x7f0605dc;
    @ColorRes public static final int v6_red = 0x7f0605dd;
    @ColorRes public static final int v6_yellow = 0x7f0605de;
    /**
     * Placed by value, not name. At 0x5e1 it comes after v6_yellow (0x5de), although its name
     * would sort among the n names near notification_. The values 0x5df and 0x5e0 hold no constant
     * here.
     */
    @ColorRes public static final int nordavo_campaign_stroke_color = 0x7f0605e1;
    /**
     * white takes entry 0x5f4, right after nordavo_campaign_stroke_color at 0x5e1. Going by
     * the values in this class, the highest entry index is the one at yellow_button_back, 0x5f8.
     */
    @ColorRes public static final int white = 0x7f0605f4;
    /**
     * yellow16, yellow50 and yellow80 take 0x5f5 to 0x5f7 in numeric order here because each
     * suffix has two digits. yellow_button_back follows them because '_' sorts after every digit.
     */
    @ColorRes public static final int yellow16 = 0x7f0605f5;
    @ColorRes public static final int yellow50 = 0x7f0605f6;
    @ColorRes public static final int yellow80 = 0x7f0605f7;
    /**
     * As a decimal int, yellow_button_back is 2131099648 plus 0x5f8 (1528), which gives
     * 2131101176.
     */
    @ColorRes public static final int yellow_button_back = 0x7f0605f8;

    /**
     * Never called inside the class. Being private, it keeps any other code from making an
     * instance, and together with final this leaves the class a holder of static constants only.
     */
    private R$color() {}
}
