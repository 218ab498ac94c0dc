/*
 * Holds a flat table of named int constants whose values all share the high bits 0x7f06, with no
 * logic beyond assigning them. Most fields get their value in the declaration, but five are blank
 * finals that the static block at the bottom assigns once, when the class is initialized. Values
 * rise strictly from one declaration to the next, so no two fields hold the same number. The class
 * is final with a private constructor, so it is read only through its static fields and is never
 * instantiated or extended.
 */
package com.velrerex.orderhistory;

/**
 * Every field initialized in its declaration is a constant variable, so the Java compiler copies
 * its number into each class that reads it. Changing a value here therefore reaches those classes
 * only after they are recompiled as well.
 */
public final class R$color {
  /**
   * Opens a run of twelve consecutive values, 0x7f060000 through 0x7f06000b: four groups named
   * Error, Info, Success and Warning, each with Background, Primary and Secondary in that order.
   */
  public static final int FeedbackErrorBackground = 0x7f060000;

  public static final int FeedbackErrorPrimary = 0x7f060001;

  public static final int FeedbackErrorSecondary = 0x7f060002;

  public static final int FeedbackInfoBackground = 0x7f060003;

  public static final int FeedbackInfoPrimary = 0x7f060004;

  public static final int FeedbackInfoSecondary = 0x7f060005;

  public static final int FeedbackSuccessBackground = 0x7f060006;

  /**
   * Blank final with no initializer, so Java's definite-assignment rule makes the static block
   * below assign it exactly once; it receives 0x7f060007, which fits between 0x7f060006 above and
   * 0x7f060008 below. It is not a constant variable, so readers fetch it at run time rather than
   * inlining it, and it cannot be a case label in a switch.
   */
  public static final int FeedbackSuccessPrimary;

  public static final int FeedbackSuccessSecondary = 0x7f060008;

  public static final int FeedbackWarningBackground = 0x7f060009;

  public static final int FeedbackWarningPrimary = 0x7f06000a;

  public static final int FeedbackWarningSecondary = 0x7f06000b;

  /**
   * Five consecutive values, 0x7f06000c through 0x7f060010, continue straight on from the last
   * Feedback field.
   */
  public static final int IconsActiveDefault = 0x7f06000c;

  public static final int IconsActivePressed = 0x7f06000d;

  public static final int IconsButtonDark = 0x7f06000e;

  public static final int IconsButtonLight = 0x7f06000f;

  public static final int IconsPassivePrimary = 0x7f060010;

  /**
   * Ten consecutive values, 0x7f060011 through 0x7f06001a, grouped by Background, Stroke, Surface
   * and Transparent; Surface has four members and each other group has two.
   */
  public static final int NeutralBackgroundPrimary = 0x7f060011;

  public static final int NeutralBackgroundSecondary = 0x7f060012;

  public static final int NeutralStrokePrimary = 0x7f060013;

  public static final int NeutralStrokeSecondary = 0x7f060014;

  public static final int NeutralSurfaceAccent = 0x7f060015;

  public static final int NeutralSurfacePrimary = 0x7f060016;

  public static final int NeutralSurfaceSecondary = 0x7f060017;

  public static final int NeutralSurfaceTertiary = 0x7f060018;

  public static final int NeutralTransparentPrimary = 0x7f060019;

  public static final int NeutralTransparentSecondary = 0x7f06001a;

  /**
   * Five Typography names take 0x7f06001b through 0x7f06001f; the last of them is assigned in the
   * static block rather than here.
   */
  public static final int TypographyDarkButton = 0x7f06001b;

  public static final int TypographyDisabled = 0x7f06001c;

  public static final int TypographyLightButton = 0x7f06001d;

  public static final int TypographyPrimary = 0x7f06001e;

  /**
   * Blank final like FeedbackSuccessPrimary; the static block gives it 0x7f06001f, one above
   * TypographyPrimary at 0x7f06001e. Any change to that assignment must keep it below 0x7f060020,
   * the value of the next field, to preserve the ascending order.
   */
  public static final int TypographySecondary;

  /**
   * All capitalized names come before this point, as uppercase letters (0x41 to 0x5a) sort ahead
   * of lowercase ones (0x61 to 0x7a). This abc_ run continues without a gap from 0x7f060020 to
   * 0x7f060038.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060020;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060021;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060022;

  public static final int abc_btn_colored_text_material = 0x7f060023;

  public static final int abc_color_highlight_material = 0x7f060024;

  public static final int abc_decor_view_status_guard = 0x7f060025;

  public static final int abc_decor_view_status_guard_light = 0x7f060026;

  public static final int abc_hint_foreground_material_dark = 0x7f060027;

  public static final int abc_hint_foreground_material_light = 0x7f060028;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060029;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06002a;

  public static final int abc_primary_text_material_dark = 0x7f06002b;

  public static final int abc_primary_text_material_light = 0x7f06002c;

  public static final int abc_search_url_text = 0x7f06002d;

  public static final int abc_search_url_text_normal = 0x7f06002e;

  public static final int abc_search_url_text_pressed = 0x7f06002f;

  public static final int abc_search_url_text_selected = 0x7f060030;

  public static final int abc_secondary_text_material_dark = 0x7f060031;

  public static final int abc_secondary_text_material_light = 0x7f060032;

  public static final int abc_tint_btn_checkable = 0x7f060033;

  public static final int abc_tint_default = 0x7f060034;

  public static final int abc_tint_edittext = 0x7f060035;

  public static final int abc_tint_seek_thumb = 0x7f060036;

  public static final int abc_tint_spinner = 0x7f060037;

  public static final int abc_tint_switch_track = 0x7f060038;

  /**
   * Seven consecutive values, 0x7f060039 through 0x7f06003f. accentSecondary sorts ahead of
   * accent_color because S is 0x53 and underscore is 0x5f, and the values follow that same textual
   * order.
   */
  public static final int accent = 0x7f060039;

  public static final int accentSecondary = 0x7f06003a;

  public static final int accent_color = 0x7f06003b;

  public static final int accent_material_dark = 0x7f06003c;

  public static final int accent_material_light = 0x7f06003d;

  public static final int accent_new = 0x7f06003e;

  public static final int accent_old = 0x7f06003f;

  /**
   * Two values, 0x7f060040 and 0x7f060041, in the same unbroken count that began at 0x7f060000.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060040;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060041;

  /**
   * Eighteen consecutive values from 0x7f060042 to 0x7f060053. app_error_color sorts before
   * app_error_color_back because a name that is a prefix of another always sorts first.
   */
  public static final int app_accent_color = 0x7f060042;

  public static final int app_alpha_error_color = 0x7f060043;

  public static final int app_background_color = 0x7f060044;

  public static final int app_disable_overlay = 0x7f060045;

  public static final int app_divider_color = 0x7f060046;

  public static final int app_error_color = 0x7f060047;

  public static final int app_error_color_back = 0x7f060048;

  public static final int app_label_default = 0x7f060049;

  public static final int app_light_grey_color = 0x7f06004a;

  public static final int app_medium_grey_color = 0x7f06004b;

  public static final int app_picture_overlay = 0x7f06004c;

  public static final int app_positive_color = 0x7f06004d;

  public static final int app_primary_color = 0x7f06004e;

  public static final int app_primary_dark_color = 0x7f06004f;

  public static final int app_text_color = 0x7f060050;

  public static final int app_text_color_grey_light = 0x7f060051;

  public static final int app_text_color_with_alpha = 0x7f060052;

  public static final int app_very_light_grey_color = 0x7f060053;

  /**
   * Numeric suffixes sort as text, not as numbers, so aqua120 at 0x7f060055 comes before aqua6 at
   * 0x7f060056. The number inside a name says nothing about where its value falls.
   */
  public static final int aqua = 0x7f060054;

  public static final int aqua120 = 0x7f060055;

  public static final int aqua6 = 0x7f060056;

  /**
   * Here the count steps from aqua6 at 0x7f060056 to 0x7f060058. Values are increasing but not
   * contiguous, so no identifier can be found by adding one to its neighbor's. The first 87
   * fields, 0x7f060000 through 0x7f060056, were the longest unbroken run.
   */
  public static final int background_floating_material_dark = 0x7f060058;

  public static final int background_floating_material_light = 0x7f060059;

  public static final int background_material_dark = 0x7f06005a;

  public static final int background_material_light = 0x7f06005b;

  /**
   * backgroundcardcolor, all lowercase, sorts after background_material_light because c (0x63) is
   * above underscore (0x5f); its value 0x7f06005c follows that order.
   */
  public static final int backgroundcardcolor = 0x7f06005c;

  public static final int basic_green = 0x7f06005d;

  public static final int basic_red = 0x7f06005e;

  public static final int basic_silver = 0x7f06005f;

  /**
   * The last of nine consecutive values, 0x7f060058 through 0x7f060060.
   */
  public static final int bg_calories_container = 0x7f060060;

  /**
   * The count jumps from 0x7f060060 to 0x7f060067 here, with bloodyRed and border_color following
   * at 0x7f060068 and 0x7f060069.
   */
  public static final int black = 0x7f060067;

  public static final int bloodyRed = 0x7f060068;

  public static final int border_color = 0x7f060069;

  /**
   * Resumes at 0x7f06006b after border_color at 0x7f060069.
   */
  public static final int bottom_nav_icon_selected_tint = 0x7f06006b;

  public static final int bottom_sheet_overlay = 0x7f06006c;

  /**
   * Brand names run in groups of Light, Pressed, Primary and Secondary, with four values per group
   * from 0x7f06006d; the Coral group's Secondary member is assigned in the static block.
   */
  public static final int brandAquaLight = 0x7f06006d;

  public static final int brandAquaPressed = 0x7f06006e;

  public static final int brandAquaPrimary = 0x7f06006f;

  public static final int brandAquaSecondary = 0x7f060070;

  public static final int brandBlueSkyLight = 0x7f060071;

  public static final int brandBlueSkyPressed = 0x7f060072;

  public static final int brandBlueSkyPrimary = 0x7f060073;

  public static final int brandBlueSkySecondary = 0x7f060074;

  public static final int brandCoralLight = 0x7f060075;

  public static final int brandCoralPressed = 0x7f060076;

  public static final int brandCoralPrimary = 0x7f060077;

  /**
   * Blank final; the static block sets it to 0x7f060078, between brandCoralPrimary at 0x7f060077
   * and brandGreenBackground at 0x7f060079. It cannot serve as a switch case label, unlike its
   * initialized neighbors.
   */
  public static final int brandCoralSecondary;

  /**
   * Only two Green names appear, at 0x7f060079 and 0x7f06007b, so this group does not follow the
   * four-member pattern of the other brand groups.
   */
  public static final int brandGreenBackground = 0x7f060079;

  public static final int brandGreenSecondary = 0x7f06007b;

  public static final int brandMokaLight = 0x7f06007c;

  public static final int brandMokaPressed = 0x7f06007d;

  public static final int brandMokaPrimary = 0x7f06007e;

  public static final int brandMokaSecondary = 0x7f06007f;

  public static final int brandPinkberryLight = 0x7f060080;

  public static final int brandPinkberryPressed = 0x7f060081;

  public static final int brandPinkberryPrimary = 0x7f060082;

  public static final int brandPinkberrySecondary = 0x7f060083;

  public static final int brandYellowLight = 0x7f060084;

  public static final int brandYellowPressed = 0x7f060085;

  public static final int brandYellowPrimary = 0x7f060086;

  public static final int brandYellowSecondary = 0x7f060087;

  /**
   * A fifth Yellow member at 0x7f060088. Vanilla sorts after Secondary because V follows S, so it
   * closes the Yellow group.
   */
  public static final int brandYellowVanilla = 0x7f060088;

  /**
   * Six consecutive values from 0x7f060089 to 0x7f06008e, listing dark before light for each of
   * disabled, inverse and the plain name.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060089;

  public static final int bright_foreground_disabled_material_light = 0x7f06008a;

  public static final int bright_foreground_inverse_material_dark = 0x7f06008b;

  public static final int bright_foreground_inverse_material_light = 0x7f06008c;

  public static final int bright_foreground_material_dark = 0x7f06008d;

  public static final int bright_foreground_material_light = 0x7f06008e;

  /**
   * A single value, 0x7f06008f, between the bright_ run and the browser_ run.
   */
  public static final int brown_accent = 0x7f06008f;

  /**
   * Four consecutive values, 0x7f060090 through 0x7f060093.
   */
  public static final int browser_actions_bg_grey = 0x7f060090;

  public static final int browser_actions_divider_color = 0x7f060091;

  public static final int browser_actions_text_color = 0x7f060092;

  public static final int browser_actions_title_color = 0x7f060093;

  /**
   * Seven consecutive values from 0x7f060094 to 0x7f06009a. button_negative sits between the
   * material_ names and the oval_ names by plain text order.
   */
  public static final int button_disabled = 0x7f060094;

  public static final int button_material_dark = 0x7f060095;

  public static final int button_material_light = 0x7f060096;

  public static final int button_negative = 0x7f060097;

  public static final int button_oval_background_color = 0x7f060098;

  public static final int button_oval_icon_color = 0x7f060099;

  public static final int button_positive = 0x7f06009a;

  /**
   * The count steps from button_positive at 0x7f06009a to 0x7f06009e; the card and cardview names
   * then run unbroken to 0x7f0600a5.
   */
  public static final int card_background = 0x7f06009e;

  public static final int card_black_overlay = 0x7f06009f;

  public static final int card_shadow_1 = 0x7f0600a0;

  public static final int card_shadow_2 = 0x7f0600a1;

  public static final int cardview_dark_background = 0x7f0600a2;

  public static final int cardview_light_background = 0x7f0600a3;

  public static final int cardview_shadow_end_color = 0x7f0600a4;

  public static final int cardview_shadow_start_color = 0x7f0600a5;

  /**
   * colorPrimaryDark at 0x7f0600a8 sorts before color_closed at 0x7f0600a9 because P is 0x50,
   * below underscore at 0x5f. color_promoted then skips to 0x7f0600ab.
   */
  public static final int colorPrimaryDark = 0x7f0600a8;

  public static final int color_closed = 0x7f0600a9;

  public static final int color_promoted = 0x7f0600ab;

  /**
   * Eleven consecutive values from 0x7f0600d1 to 0x7f0600db: the dark and light sets each have a
   * plain name plus default, disabled, focused and pressed, followed by one tint entry.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0600d1;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0600d2;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0600d3;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0600d4;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600d5;

  public static final int common_google_signin_btn_text_light = 0x7f0600d6;

  public static final int common_google_signin_btn_text_light_default = 0x7f0600d7;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0600d8;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0600d9;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0600da;

  public static final int common_google_signin_btn_tint = 0x7f0600db;

  /**
   * As with aqua, text order puts coral50 at 0x7f0600dd before coral6 at 0x7f0600de.
   */
  public static final int coral = 0x7f0600dc;

  public static final int coral50 = 0x7f0600dd;

  public static final int coral6 = 0x7f0600de;

  /**
   * Jumps from coral6 at 0x7f0600de to 0x7f0600f0. The dark names that follow run unbroken to
   * 0x7f0600f6, and two of them are blank finals.
   */
  public static final int darkCoral = 0x7f0600f0;

  /**
   * Blank final; the static block assigns 0x7f0600f1. A read that reaches it through the class
   * name before the static block has run would see 0, but no initializer in this class reads it.
   */
  public static final int darkMoka;

  /**
   * darkMoka5 falls between darkMoka and darkMoka50 because names are compared character by
   * character, and its value 0x7f0600f2 matches that position.
   */
  public static final int darkMoka5 = 0x7f0600f2;

  /**
   * Blank final set to 0x7f0600f3 in the static block. Its neighbors 0x7f0600f2 and 0x7f0600f4 are
   * initialized here, so a value is assigned in the declaration or in the static block, and moving
   * one declaration does not change which.
   */
  public static final int darkMoka50;

  public static final int darkMoka63 = 0x7f0600f4;

  public static final int darkMoka69 = 0x7f0600f5;

  public static final int darkMoka80 = 0x7f0600f6;

  /**
   * darkaqua at 0x7f0600f8 follows every darkMoka name because lowercase a (0x61) sorts after
   * uppercase M (0x4d).
   */
  public static final int darkaqua = 0x7f0600f8;

  /**
   * The count moves from 0x7f0600f8 to 0x7f06010a here; the next field starts an unbroken design_
   * run.
   */
  public static final int delivery_option_unselected = 0x7f06010a;

  /**
   * The design_ names run without a gap from 0x7f06010b to 0x7f060130.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f06010b;

  public static final int design_box_stroke_color = 0x7f06010c;

  /**
   * Thirteen dark values, 0x7f06010d to 0x7f060119, each with a counterpart lacking dark_ exactly
   * thirteen places later. For example, _background is 0x7f06010d here and 0x7f06011a below, and
   * 0x10d plus 13 is 0x11a.
   */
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
   * The thirteen counterparts of the dark run above, 0x7f06011a to 0x7f060126, in the same suffix
   * order.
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

  /**
   * Three shadow values and four stroke values, 0x7f060128 through 0x7f06012e, each set ordered by
   * its text suffix.
   */
  public static final int design_fab_shadow_end_color = 0x7f060128;

  public static final int design_fab_shadow_mid_color = 0x7f060129;

  public static final int design_fab_shadow_start_color = 0x7f06012a;

  public static final int design_fab_stroke_end_inner_color = 0x7f06012b;

  public static final int design_fab_stroke_end_outer_color = 0x7f06012c;

  public static final int design_fab_stroke_top_inner_color = 0x7f06012d;

  public static final int design_fab_stroke_top_outer_color = 0x7f06012e;

  public static final int design_icon_tint = 0x7f06012f;

  public static final int design_snackbar_background_color = 0x7f060130;

  /**
   * Four consecutive values, 0x7f060131 through 0x7f060134, which close the unbroken count that
   * began at 0x7f06010b.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060131;

  public static final int dim_foreground_disabled_material_light = 0x7f060132;

  public static final int dim_foreground_material_dark = 0x7f060133;

  public static final int dim_foreground_material_light = 0x7f060134;

  /**
   * Resumes at 0x7f060136 after dim_foreground_material_light at 0x7f060134. The next fields run
   * unbroken through the holo_ names to 0x7f060153.
   */
  public static final int edit_text_boarder_negative = 0x7f060136;

  public static final int edit_text_boarder_normal = 0x7f060137;

  public static final int edit_text_boarder_positive = 0x7f060138;

  public static final int edit_text_normal = 0x7f060139;

  /**
   * The error, estimation, filter and foreground pairs take 0x7f06013a through 0x7f060141 in
   * order.
   */
  public static final int error_color_material_dark = 0x7f06013a;

  public static final int error_color_material_light = 0x7f06013b;

  public static final int estimation_delivery_divider_color = 0x7f06013c;

  public static final int estimation_delivery_section_back_color = 0x7f06013d;

  public static final int filter_selected_color = 0x7f06013e;

  public static final int filter_stroke_color = 0x7f06013f;

  public static final int foreground_material_dark = 0x7f060140;

  public static final int foreground_material_light = 0x7f060141;

  /**
   * Three values, 0x7f060142 through 0x7f060144; the digit suffixes here are single characters, so
   * text order and numeric order agree.
   */
  public static final int gplus_color_1 = 0x7f060142;

  public static final int gplus_color_2 = 0x7f060143;

  public static final int gplus_color_3 = 0x7f060144;

  /**
   * green takes 0x7f060145, and the three green_ names that follow take 0x7f060146 through
   * 0x7f060148, because a plain prefix sorts before its longer forms.
   */
  public static final int green = 0x7f060145;

  public static final int green_badge = 0x7f060146;

  public static final int green_note_campaign = 0x7f060147;

  public static final int green_note_campaign_bg = 0x7f060148;

  /**
   * grey_medium and grey_text come before greyback because underscore (0x5f) sorts below lowercase
   * b (0x62).
   */
  public static final int grey_medium = 0x7f060149;

  public static final int grey_text = 0x7f06014a;

  public static final int greyback = 0x7f06014b;

  public static final int greydivider = 0x7f06014c;

  public static final int greylight = 0x7f06014d;

  public static final int greytext = 0x7f06014e;

  /**
   * Two values, 0x7f06014f and 0x7f060150.
   */
  public static final int highlighted_text_material_dark = 0x7f06014f;

  public static final int highlighted_text_material_light = 0x7f060150;

  /**
   * Three values, 0x7f060151 through 0x7f060153, ending the unbroken run from 0x7f060136.
   */
  public static final int holo_blue_dark = 0x7f060151;

  public static final int holo_green_dark = 0x7f060152;

  public static final int holo_red_dark = 0x7f060153;

  /**
   * A single value, 0x7f060155, two above holo_red_dark at 0x7f060153.
   */
  public static final int hplus_blue = 0x7f060155;

  /**
   * Starts an unbroken run of camelCase names from 0x7f060157 to 0x7f06016f. Two-digit suffixes
   * such as 09 and 06 keep text order close to numeric order, so hsAqua09 comes before hsAqua120.
   */
  public static final int hsAqua = 0x7f060157;

  public static final int hsAqua09 = 0x7f060158;

  public static final int hsAqua120 = 0x7f060159;

  public static final int hsAquaLight = 0x7f06015a;

  public static final int hsCoral = 0x7f06015b;

  /**
   * hsCoral06 at 0x7f06015c sorts before hsCoral50 at 0x7f06015d because the leading zero is below
   * 5.
   */
  public static final int hsCoral06 = 0x7f06015c;

  public static final int hsCoral50 = 0x7f06015d;

  public static final int hsDarkAqua = 0x7f06015e;

  public static final int hsDarkCoral = 0x7f06015f;

  /**
   * Among the hsDarkMoka names, 05 sorts first and 80 last, giving 0x7f060161 through 0x7f060164
   * after the plain hsDarkMoka at 0x7f060160.
   */
  public static final int hsDarkMoka = 0x7f060160;

  public static final int hsDarkMoka05 = 0x7f060161;

  public static final int hsDarkMoka50 = 0x7f060162;

  public static final int hsDarkMoka63 = 0x7f060163;

  public static final int hsDarkMoka80 = 0x7f060164;

  public static final int hsGreen = 0x7f060165;

  public static final int hsGreen07 = 0x7f060166;

  public static final int hsGreenHighlight = 0x7f060167;

  public static final int hsMoka = 0x7f060168;

  public static final int hsMoka13 = 0x7f060169;

  public static final int hsWhite = 0x7f06016a;

  /**
   * hsYellow10 through hsYellowHungry take 0x7f06016b to 0x7f06016f. Digit suffixes come before
   * Hungry because digits (0x30 to 0x39) sort below uppercase letters.
   */
  public static final int hsYellow10 = 0x7f06016b;

  public static final int hsYellow16 = 0x7f06016c;

  public static final int hsYellow50 = 0x7f06016d;

  public static final int hsYellow80 = 0x7f06016e;

  public static final int hsYellowHungry = 0x7f06016f;

  /**
   * Follows every hs camelCase name because underscore (0x5f) is above all uppercase letters; it
   * takes 0x7f060170, the next value in the count.
   */
  public static final int hs_multiline_input_box_hint_color_selector = 0x7f060170;

  /**
   * hunger_ names take 0x7f060171 through 0x7f060174, and hungryYellow takes 0x7f060175, since r
   * (0x72) in hungry sorts after e (0x65) in hunger.
   */
  public static final int hunger_disabled_button_back = 0x7f060171;

  public static final int hunger_error_red = 0x7f060172;

  public static final int hunger_error_red_dark = 0x7f060173;

  public static final int hunger_red = 0x7f060174;

  public static final int hungryYellow = 0x7f060175;

  /**
   * Jumps from 0x7f060175 to 0x7f0601b6 here, the widest step so far between neighbors in this
   * class.
   */
  public static final int index_gray = 0x7f0601b6;

  /**
   * Steps from 0x7f0601b6 to 0x7f0601d2; the neighbors that follow each step by one or two.
   */
  public static final int issue_description_hint_color = 0x7f0601d2;

  public static final int label_silver = 0x7f0601d4;

  /**
   * light and its underscore forms use 0x7f0601d5 through 0x7f0601dd, stepping by two at
   * light_border (0x7f0601d8) and light_white (0x7f0601dd).
   */
  public static final int light = 0x7f0601d5;

  public static final int light_aqua = 0x7f0601d6;

  public static final int light_border = 0x7f0601d8;

  public static final int light_coral = 0x7f0601d9;

  public static final int light_grey = 0x7f0601da;

  public static final int light_silver = 0x7f0601db;

  public static final int light_white = 0x7f0601dd;

  public static final int line_color = 0x7f0601de;

  public static final int loading_screen_background = 0x7f0601df;

  /**
   * Starts an unbroken run from 0x7f0601e0 to 0x7f06032e that covers every m3_ name, including the
   * long palette and system tables below.
   */
  public static final int m3_appbar_overlay_color = 0x7f0601e0;

  public static final int m3_assist_chip_icon_tint_color = 0x7f0601e1;

  public static final int m3_assist_chip_stroke_color = 0x7f0601e2;

  public static final int m3_button_background_color_selector = 0x7f0601e3;

  public static final int m3_button_foreground_color_selector = 0x7f0601e4;

  public static final int m3_button_outline_color_selector = 0x7f0601e5;

  public static final int m3_button_ripple_color = 0x7f0601e6;

  public static final int m3_button_ripple_color_selector = 0x7f0601e7;

  public static final int m3_calendar_item_disabled_text = 0x7f0601e8;

  public static final int m3_calendar_item_stroke_color = 0x7f0601e9;

  public static final int m3_card_foreground_color = 0x7f0601ea;

  public static final int m3_card_ripple_color = 0x7f0601eb;

  public static final int m3_card_stroke_color = 0x7f0601ec;

  public static final int m3_checkbox_button_icon_tint = 0x7f0601ed;

  public static final int m3_checkbox_button_tint = 0x7f0601ee;

  public static final int m3_chip_assist_text_color = 0x7f0601ef;

  public static final int m3_chip_background_color = 0x7f0601f0;

  public static final int m3_chip_ripple_color = 0x7f0601f1;

  public static final int m3_chip_stroke_color = 0x7f0601f2;

  public static final int m3_chip_text_color = 0x7f0601f3;

  /**
   * Five dark text and hint values at 0x7f0601f4 through 0x7f0601f8, then two default values. The
   * dynamic names that follow repeat these suffixes at 0x7f0601fb through 0x7f060204.
   */
  public static final int m3_dark_default_color_primary_text = 0x7f0601f4;

  public static final int m3_dark_default_color_secondary_text = 0x7f0601f5;

  public static final int m3_dark_highlighted_text = 0x7f0601f6;

  public static final int m3_dark_hint_foreground = 0x7f0601f7;

  public static final int m3_dark_primary_text_disable_only = 0x7f0601f8;

  public static final int m3_default_color_primary_text = 0x7f0601f9;

  public static final int m3_default_color_secondary_text = 0x7f0601fa;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601fb;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601fc;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f0601fd;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f0601fe;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601ff;

  public static final int m3_dynamic_default_color_primary_text = 0x7f060200;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f060201;

  public static final int m3_dynamic_highlighted_text = 0x7f060202;

  public static final int m3_dynamic_hint_foreground = 0x7f060203;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f060204;

  public static final int m3_efab_ripple_color_selector = 0x7f060205;

  public static final int m3_elevated_chip_background_color = 0x7f060206;

  public static final int m3_fab_efab_background_color_selector = 0x7f060207;

  public static final int m3_fab_efab_foreground_color_selector = 0x7f060208;

  public static final int m3_fab_ripple_color_selector = 0x7f060209;

  public static final int m3_filled_icon_button_container_color_selector = 0x7f06020a;

  /**
   * m3_highlighted_text and m3_hint_foreground follow the dynamic names because h (0x68) sorts
   * after d (0x64) and f (0x66).
   */
  public static final int m3_highlighted_text = 0x7f06020b;

  public static final int m3_hint_foreground = 0x7f06020c;

  public static final int m3_icon_button_icon_color_selector = 0x7f06020d;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06020e;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06020f;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f060210;

  public static final int m3_navigation_item_background_color = 0x7f060211;

  public static final int m3_navigation_item_icon_tint = 0x7f060212;

  public static final int m3_navigation_item_ripple_color = 0x7f060213;

  public static final int m3_navigation_item_text_color = 0x7f060214;

  public static final int m3_popupmenu_overlay_color = 0x7f060215;

  public static final int m3_primary_text_disable_only = 0x7f060216;

  public static final int m3_radiobutton_button_tint = 0x7f060217;

  public static final int m3_radiobutton_ripple_tint = 0x7f060218;

  /**
   * Opens the ref palette. black at 0x7f060219 and white at 0x7f0602a9 bracket every tone family
   * in between, with black first because b sorts before d, e, n, p, s and t.
   */
  public static final int m3_ref_palette_black = 0x7f060219;

  /**
   * Each palette family lists thirteen tones in text order: 0, 10, 100, 20, 30, 40, 50, 60, 70,
   * 80, 90, 95, 99. Here neutral0 is 0x7f06021a and neutral99 is 0x7f060226, twelve steps later.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f06021a;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06021b;

  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06021c;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06021d;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06021e;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06021f;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f060220;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060221;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060222;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060223;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060224;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060225;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060226;

  /**
   * Dynamic neutral_variant tones take 0x7f060227 through 0x7f060233, thirteen values. They follow
   * the plain neutral tones because underscore (0x5f) sorts above every digit.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060227;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060228;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060229;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06022a;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06022b;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06022c;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06022d;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06022e;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06022f;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060230;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060231;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060232;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060233;

  /**
   * Dynamic primary tones take 0x7f060234 through 0x7f060240, thirteen values in the same suffix
   * order.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060234;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f060235;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f060236;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f060237;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f060238;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f060239;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f06023a;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f06023b;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f06023c;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f06023d;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f06023e;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f06023f;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f060240;

  /**
   * Dynamic secondary tones take 0x7f060241 through 0x7f06024d.
   */
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060241;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060242;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060243;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060244;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060245;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060246;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060247;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060248;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060249;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f06024a;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f06024b;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f06024c;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06024d;

  /**
   * Dynamic tertiary tones take 0x7f06024e through 0x7f06025a, ending the dynamic families.
   */
  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06024e;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06024f;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060250;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060251;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060252;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060253;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060254;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060255;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060256;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060257;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060258;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060259;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06025a;

  /**
   * The non-dynamic families start with error, which has no dynamic counterpart above, at
   * 0x7f06025b through 0x7f060267.
   */
  public static final int m3_ref_palette_error0 = 0x7f06025b;

  public static final int m3_ref_palette_error10 = 0x7f06025c;

  public static final int m3_ref_palette_error100 = 0x7f06025d;

  public static final int m3_ref_palette_error20 = 0x7f06025e;

  public static final int m3_ref_palette_error30 = 0x7f06025f;

  public static final int m3_ref_palette_error40 = 0x7f060260;

  public static final int m3_ref_palette_error50 = 0x7f060261;

  public static final int m3_ref_palette_error60 = 0x7f060262;

  public static final int m3_ref_palette_error70 = 0x7f060263;

  public static final int m3_ref_palette_error80 = 0x7f060264;

  public static final int m3_ref_palette_error90 = 0x7f060265;

  public static final int m3_ref_palette_error95 = 0x7f060266;

  public static final int m3_ref_palette_error99 = 0x7f060267;

  /**
   * Neutral tones take 0x7f060268 through 0x7f060274; the tone 100 again sits third, at
   * 0x7f06026a.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f060268;

  public static final int m3_ref_palette_neutral10 = 0x7f060269;

  public static final int m3_ref_palette_neutral100 = 0x7f06026a;

  public static final int m3_ref_palette_neutral20 = 0x7f06026b;

  public static final int m3_ref_palette_neutral30 = 0x7f06026c;

  public static final int m3_ref_palette_neutral40 = 0x7f06026d;

  public static final int m3_ref_palette_neutral50 = 0x7f06026e;

  public static final int m3_ref_palette_neutral60 = 0x7f06026f;

  public static final int m3_ref_palette_neutral70 = 0x7f060270;

  public static final int m3_ref_palette_neutral80 = 0x7f060271;

  public static final int m3_ref_palette_neutral90 = 0x7f060272;

  public static final int m3_ref_palette_neutral95 = 0x7f060273;

  public static final int m3_ref_palette_neutral99 = 0x7f060274;

  /**
   * Neutral variant tones take 0x7f060275 through 0x7f060281.
   */
  public static final int m3_ref_palette_neutral_variant0 = 0x7f060275;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f060276;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f060277;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f060278;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f060279;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f06027a;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f06027b;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f06027c;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f06027d;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f06027e;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f06027f;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f060280;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f060281;

  /**
   * Primary tones take 0x7f060282 through 0x7f06028e.
   */
  public static final int m3_ref_palette_primary0 = 0x7f060282;

  public static final int m3_ref_palette_primary10 = 0x7f060283;

  public static final int m3_ref_palette_primary100 = 0x7f060284;

  public static final int m3_ref_palette_primary20 = 0x7f060285;

  public static final int m3_ref_palette_primary30 = 0x7f060286;

  public static final int m3_ref_palette_primary40 = 0x7f060287;

  public static final int m3_ref_palette_primary50 = 0x7f060288;

  public static final int m3_ref_palette_primary60 = 0x7f060289;

  public static final int m3_ref_palette_primary70 = 0x7f06028a;

  public static final int m3_ref_palette_primary80 = 0x7f06028b;

  public static final int m3_ref_palette_primary90 = 0x7f06028c;

  public static final int m3_ref_palette_primary95 = 0x7f06028d;

  public static final int m3_ref_palette_primary99 = 0x7f06028e;

  /**
   * Secondary tones take 0x7f06028f through 0x7f06029b.
   */
  public static final int m3_ref_palette_secondary0 = 0x7f06028f;

  public static final int m3_ref_palette_secondary10 = 0x7f060290;

  public static final int m3_ref_palette_secondary100 = 0x7f060291;

  public static final int m3_ref_palette_secondary20 = 0x7f060292;

  public static final int m3_ref_palette_secondary30 = 0x7f060293;

  public static final int m3_ref_palette_secondary40 = 0x7f060294;

  public static final int m3_ref_palette_secondary50 = 0x7f060295;

  public static final int m3_ref_palette_secondary60 = 0x7f060296;

  public static final int m3_ref_palette_secondary70 = 0x7f060297;

  public static final int m3_ref_palette_secondary80 = 0x7f060298;

  public static final int m3_ref_palette_secondary90 = 0x7f060299;

  public static final int m3_ref_palette_secondary95 = 0x7f06029a;

  public static final int m3_ref_palette_secondary99 = 0x7f06029b;

  /**
   * Tertiary tones take 0x7f06029c through 0x7f0602a8, with white directly after at 0x7f0602a9.
   */
  public static final int m3_ref_palette_tertiary0 = 0x7f06029c;

  public static final int m3_ref_palette_tertiary10 = 0x7f06029d;

  public static final int m3_ref_palette_tertiary100 = 0x7f06029e;

  public static final int m3_ref_palette_tertiary20 = 0x7f06029f;

  public static final int m3_ref_palette_tertiary30 = 0x7f0602a0;

  public static final int m3_ref_palette_tertiary40 = 0x7f0602a1;

  public static final int m3_ref_palette_tertiary50 = 0x7f0602a2;

  public static final int m3_ref_palette_tertiary60 = 0x7f0602a3;

  public static final int m3_ref_palette_tertiary70 = 0x7f0602a4;

  public static final int m3_ref_palette_tertiary80 = 0x7f0602a5;

  public static final int m3_ref_palette_tertiary90 = 0x7f0602a6;

  public static final int m3_ref_palette_tertiary95 = 0x7f0602a7;

  public static final int m3_ref_palette_tertiary99 = 0x7f0602a8;

  public static final int m3_ref_palette_white = 0x7f0602a9;

  public static final int m3_selection_control_ripple_color_selector = 0x7f0602aa;

  public static final int m3_simple_item_ripple_color = 0x7f0602ab;

  public static final int m3_slider_active_track_color = 0x7f0602ac;

  public static final int m3_slider_halo_color = 0x7f0602ad;

  public static final int m3_slider_inactive_track_color = 0x7f0602ae;

  public static final int m3_slider_thumb_color = 0x7f0602af;

  public static final int m3_switch_thumb_tint = 0x7f0602b0;

  public static final int m3_switch_track_tint = 0x7f0602b1;

  /**
   * Twenty-seven dark system values, 0x7f0602b2 through 0x7f0602cc, listed by suffix in text order
   * from background to tertiary_container.
   */
  public static final int m3_sys_color_dark_background = 0x7f0602b2;

  public static final int m3_sys_color_dark_error = 0x7f0602b3;

  public static final int m3_sys_color_dark_error_container = 0x7f0602b4;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0602b5;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f0602b6;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f0602b7;

  public static final int m3_sys_color_dark_on_background = 0x7f0602b8;

  public static final int m3_sys_color_dark_on_error = 0x7f0602b9;

  public static final int m3_sys_color_dark_on_error_container = 0x7f0602ba;

  public static final int m3_sys_color_dark_on_primary = 0x7f0602bb;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f0602bc;

  public static final int m3_sys_color_dark_on_secondary = 0x7f0602bd;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0602be;

  public static final int m3_sys_color_dark_on_surface = 0x7f0602bf;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0602c0;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f0602c1;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0602c2;

  public static final int m3_sys_color_dark_outline = 0x7f0602c3;

  public static final int m3_sys_color_dark_outline_variant = 0x7f0602c4;

  public static final int m3_sys_color_dark_primary = 0x7f0602c5;

  public static final int m3_sys_color_dark_primary_container = 0x7f0602c6;

  public static final int m3_sys_color_dark_secondary = 0x7f0602c7;

  public static final int m3_sys_color_dark_secondary_container = 0x7f0602c8;

  public static final int m3_sys_color_dark_surface = 0x7f0602c9;

  public static final int m3_sys_color_dark_surface_variant = 0x7f0602ca;

  public static final int m3_sys_color_dark_tertiary = 0x7f0602cb;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f0602cc;

  /**
   * Twenty-three dynamic dark values, 0x7f0602cd through 0x7f0602e3. This set has no error,
   * error_container, on_error or on_error_container, which is why it is four shorter than the dark
   * set above.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f0602cd;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0602ce;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0602cf;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0602d0;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0602d1;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0602d2;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0602d3;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0602d4;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0602d5;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0602d6;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0602d7;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0602d8;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0602d9;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f0602da;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0602db;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f0602dc;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0602dd;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0602de;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0602df;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f0602e0;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0602e1;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0602e2;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0602e3;

  /**
   * Twenty-three dynamic light values, 0x7f0602e4 through 0x7f0602fa, with the same suffix list as
   * the dynamic dark set.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7f0602e4;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0602e5;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0602e6;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602e7;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602e8;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602e9;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602ea;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602eb;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602ec;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602ed;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602ee;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602ef;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602f0;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f0602f1;

  public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f0602f2;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f0602f3;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602f4;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602f5;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602f6;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f0602f7;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602f8;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602f9;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602fa;

  /**
   * Twenty-seven light values, 0x7f0602fb through 0x7f060315, matching the dark set suffix for
   * suffix. For example, _background is 0x7f0602b2 there and 0x7f0602fb here.
   */
  public static final int m3_sys_color_light_background = 0x7f0602fb;

  public static final int m3_sys_color_light_error = 0x7f0602fc;

  public static final int m3_sys_color_light_error_container = 0x7f0602fd;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602fe;

  public static final int m3_sys_color_light_inverse_primary = 0x7f0602ff;

  public static final int m3_sys_color_light_inverse_surface = 0x7f060300;

  public static final int m3_sys_color_light_on_background = 0x7f060301;

  public static final int m3_sys_color_light_on_error = 0x7f060302;

  public static final int m3_sys_color_light_on_error_container = 0x7f060303;

  public static final int m3_sys_color_light_on_primary = 0x7f060304;

  public static final int m3_sys_color_light_on_primary_container = 0x7f060305;

  public static final int m3_sys_color_light_on_secondary = 0x7f060306;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f060307;

  public static final int m3_sys_color_light_on_surface = 0x7f060308;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f060309;

  public static final int m3_sys_color_light_on_tertiary = 0x7f06030a;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f06030b;

  public static final int m3_sys_color_light_outline = 0x7f06030c;

  public static final int m3_sys_color_light_outline_variant = 0x7f06030d;

  public static final int m3_sys_color_light_primary = 0x7f06030e;

  public static final int m3_sys_color_light_primary_container = 0x7f06030f;

  public static final int m3_sys_color_light_secondary = 0x7f060310;

  public static final int m3_sys_color_light_secondary_container = 0x7f060311;

  public static final int m3_sys_color_light_surface = 0x7f060312;

  public static final int m3_sys_color_light_surface_variant = 0x7f060313;

  public static final int m3_sys_color_light_tertiary = 0x7f060314;

  public static final int m3_sys_color_light_tertiary_container = 0x7f060315;

  /**
   * Six tab values from 0x7f060316 to 0x7f06031b, each plain name followed by its _secondary form.
   */
  public static final int m3_tabs_icon_color = 0x7f060316;

  public static final int m3_tabs_icon_color_secondary = 0x7f060317;

  public static final int m3_tabs_ripple_color = 0x7f060318;

  public static final int m3_tabs_ripple_color_secondary = 0x7f060319;

  public static final int m3_tabs_text_color = 0x7f06031a;

  public static final int m3_tabs_text_color_secondary = 0x7f06031b;

  public static final int m3_text_button_background_color_selector = 0x7f06031c;

  public static final int m3_text_button_foreground_color_selector = 0x7f06031d;

  public static final int m3_text_button_ripple_color_selector = 0x7f06031e;

  public static final int m3_textfield_filled_background_color = 0x7f06031f;

  public static final int m3_textfield_indicator_text_color = 0x7f060320;

  public static final int m3_textfield_input_text_color = 0x7f060321;

  public static final int m3_textfield_label_color = 0x7f060322;

  public static final int m3_textfield_stroke_color = 0x7f060323;

  /**
   * Ten timepicker values, 0x7f060324 through 0x7f06032d; the tonal entry after them takes
   * 0x7f06032e and closes the m3_ run.
   */
  public static final int m3_timepicker_button_background_color = 0x7f060324;

  public static final int m3_timepicker_button_ripple_color = 0x7f060325;

  public static final int m3_timepicker_button_text_color = 0x7f060326;

  public static final int m3_timepicker_clock_text_color = 0x7f060327;

  public static final int m3_timepicker_display_background_color = 0x7f060328;

  public static final int m3_timepicker_display_ripple_color = 0x7f060329;

  public static final int m3_timepicker_display_stroke_color = 0x7f06032a;

  public static final int m3_timepicker_display_text_color = 0x7f06032b;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06032c;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06032d;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f06032e;

  /**
   * Resumes at 0x7f060330 after m3_tonal_button_ripple_color_selector at 0x7f06032e. From here the
   * count is unbroken through the moka names to 0x7f0603c3.
   */
  public static final int material_blue_grey_800 = 0x7f060330;

  public static final int material_blue_grey_900 = 0x7f060331;

  public static final int material_blue_grey_950 = 0x7f060332;

  public static final int material_cursor_color = 0x7f060333;

  public static final int material_deep_teal_200 = 0x7f060334;

  public static final int material_deep_teal_500 = 0x7f060335;

  public static final int material_divider_color = 0x7f060336;

  /**
   * Five families of thirteen tones each, using the same text order as the palette above: neutral
   * 0x7f060337 to 0x7f060343, then neutral_variant, primary, secondary and tertiary, ending at
   * 0x7f060377.
   */
  public static final int material_dynamic_neutral0 = 0x7f060337;

  public static final int material_dynamic_neutral10 = 0x7f060338;

  public static final int material_dynamic_neutral100 = 0x7f060339;

  public static final int material_dynamic_neutral20 = 0x7f06033a;

  public static final int material_dynamic_neutral30 = 0x7f06033b;

  public static final int material_dynamic_neutral40 = 0x7f06033c;

  public static final int material_dynamic_neutral50 = 0x7f06033d;

  public static final int material_dynamic_neutral60 = 0x7f06033e;

  public static final int material_dynamic_neutral70 = 0x7f06033f;

  public static final int material_dynamic_neutral80 = 0x7f060340;

  public static final int material_dynamic_neutral90 = 0x7f060341;

  public static final int material_dynamic_neutral95 = 0x7f060342;

  public static final int material_dynamic_neutral99 = 0x7f060343;

  public static final int material_dynamic_neutral_variant0 = 0x7f060344;

  public static final int material_dynamic_neutral_variant10 = 0x7f060345;

  public static final int material_dynamic_neutral_variant100 = 0x7f060346;

  public static final int material_dynamic_neutral_variant20 = 0x7f060347;

  public static final int material_dynamic_neutral_variant30 = 0x7f060348;

  public static final int material_dynamic_neutral_variant40 = 0x7f060349;

  public static final int material_dynamic_neutral_variant50 = 0x7f06034a;

  public static final int material_dynamic_neutral_variant60 = 0x7f06034b;

  public static final int material_dynamic_neutral_variant70 = 0x7f06034c;

  public static final int material_dynamic_neutral_variant80 = 0x7f06034d;

  public static final int material_dynamic_neutral_variant90 = 0x7f06034e;

  public static final int material_dynamic_neutral_variant95 = 0x7f06034f;

  public static final int material_dynamic_neutral_variant99 = 0x7f060350;

  public static final int material_dynamic_primary0 = 0x7f060351;

  public static final int material_dynamic_primary10 = 0x7f060352;

  public static final int material_dynamic_primary100 = 0x7f060353;

  public static final int material_dynamic_primary20 = 0x7f060354;

  public static final int material_dynamic_primary30 = 0x7f060355;

  public static final int material_dynamic_primary40 = 0x7f060356;

  public static final int material_dynamic_primary50 = 0x7f060357;

  public static final int material_dynamic_primary60 = 0x7f060358;

  public static final int material_dynamic_primary70 = 0x7f060359;

  public static final int material_dynamic_primary80 = 0x7f06035a;

  public static final int material_dynamic_primary90 = 0x7f06035b;

  public static final int material_dynamic_primary95 = 0x7f06035c;

  public static final int material_dynamic_primary99 = 0x7f06035d;

  public static final int material_dynamic_secondary0 = 0x7f06035e;

  public static final int material_dynamic_secondary10 = 0x7f06035f;

  public static final int material_dynamic_secondary100 = 0x7f060360;

  public static final int material_dynamic_secondary20 = 0x7f060361;

  public static final int material_dynamic_secondary30 = 0x7f060362;

  public static final int material_dynamic_secondary40 = 0x7f060363;

  public static final int material_dynamic_secondary50 = 0x7f060364;

  public static final int material_dynamic_secondary60 = 0x7f060365;

  public static final int material_dynamic_secondary70 = 0x7f060366;

  public static final int material_dynamic_secondary80 = 0x7f060367;

  public static final int material_dynamic_secondary90 = 0x7f060368;

  public static final int material_dynamic_secondary95 = 0x7f060369;

  public static final int material_dynamic_secondary99 = 0x7f06036a;

  public static final int material_dynamic_tertiary0 = 0x7f06036b;

  public static final int material_dynamic_tertiary10 = 0x7f06036c;

  public static final int material_dynamic_tertiary100 = 0x7f06036d;

  public static final int material_dynamic_tertiary20 = 0x7f06036e;

  public static final int material_dynamic_tertiary30 = 0x7f06036f;

  public static final int material_dynamic_tertiary40 = 0x7f060370;

  public static final int material_dynamic_tertiary50 = 0x7f060371;

  public static final int material_dynamic_tertiary60 = 0x7f060372;

  public static final int material_dynamic_tertiary70 = 0x7f060373;

  public static final int material_dynamic_tertiary80 = 0x7f060374;

  public static final int material_dynamic_tertiary90 = 0x7f060375;

  public static final int material_dynamic_tertiary95 = 0x7f060376;

  public static final int material_dynamic_tertiary99 = 0x7f060377;

  /**
   * Seven grey values, 0x7f060378 through 0x7f06037e. Text order puts 100 and 300 before 50, so
   * material_grey_50 takes 0x7f06037a.
   */
  public static final int material_grey_100 = 0x7f060378;

  public static final int material_grey_300 = 0x7f060379;

  public static final int material_grey_50 = 0x7f06037a;

  public static final int material_grey_600 = 0x7f06037b;

  public static final int material_grey_800 = 0x7f06037c;

  public static final int material_grey_850 = 0x7f06037d;

  public static final int material_grey_900 = 0x7f06037e;

  /**
   * Four values, 0x7f06037f through 0x7f060382.
   */
  public static final int material_harmonized_color_error = 0x7f06037f;

  public static final int material_harmonized_color_error_container = 0x7f060380;

  public static final int material_harmonized_color_on_error = 0x7f060381;

  public static final int material_harmonized_color_on_error_container = 0x7f060382;

  /**
   * Nine values in three groups (background, primary, surface), each with disabled,
   * emphasis_high_type and emphasis_medium; surface also has a stroke entry at 0x7f06038c.
   */
  public static final int material_on_background_disabled = 0x7f060383;

  public static final int material_on_background_emphasis_high_type = 0x7f060384;

  public static final int material_on_background_emphasis_medium = 0x7f060385;

  public static final int material_on_primary_disabled = 0x7f060386;

  public static final int material_on_primary_emphasis_high_type = 0x7f060387;

  public static final int material_on_primary_emphasis_medium = 0x7f060388;

  public static final int material_on_surface_disabled = 0x7f060389;

  public static final int material_on_surface_emphasis_high_type = 0x7f06038a;

  public static final int material_on_surface_emphasis_medium = 0x7f06038b;

  public static final int material_on_surface_stroke = 0x7f06038c;

  /**
   * Twenty-six values, 0x7f06038d through 0x7f0603a6. Inverse and outline forms appear right after
   * their base names, for example surface at 0x7f0603a1 and surface_inverse at 0x7f0603a2.
   */
  public static final int material_personalized_color_background = 0x7f06038d;

  public static final int material_personalized_color_error = 0x7f06038e;

  public static final int material_personalized_color_error_container = 0x7f06038f;

  public static final int material_personalized_color_on_background = 0x7f060390;

  public static final int material_personalized_color_on_error = 0x7f060391;

  public static final int material_personalized_color_on_error_container = 0x7f060392;

  public static final int material_personalized_color_on_primary = 0x7f060393;

  public static final int material_personalized_color_on_primary_container = 0x7f060394;

  public static final int material_personalized_color_on_secondary = 0x7f060395;

  public static final int material_personalized_color_on_secondary_container = 0x7f060396;

  public static final int material_personalized_color_on_surface = 0x7f060397;

  public static final int material_personalized_color_on_surface_inverse = 0x7f060398;

  public static final int material_personalized_color_on_surface_variant = 0x7f060399;

  public static final int material_personalized_color_on_tertiary = 0x7f06039a;

  public static final int material_personalized_color_on_tertiary_container = 0x7f06039b;

  public static final int material_personalized_color_primary = 0x7f06039c;

  public static final int material_personalized_color_primary_container = 0x7f06039d;

  public static final int material_personalized_color_primary_inverse = 0x7f06039e;

  public static final int material_personalized_color_secondary = 0x7f06039f;

  public static final int material_personalized_color_secondary_container = 0x7f0603a0;

  public static final int material_personalized_color_surface = 0x7f0603a1;

  public static final int material_personalized_color_surface_inverse = 0x7f0603a2;

  public static final int material_personalized_color_surface_outline = 0x7f0603a3;

  public static final int material_personalized_color_surface_variant = 0x7f0603a4;

  public static final int material_personalized_color_tertiary = 0x7f0603a5;

  public static final int material_personalized_color_tertiary_container = 0x7f0603a6;

  /**
   * Six slider values followed by five timepicker values, 0x7f0603a7 through 0x7f0603b1.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f0603a7;

  public static final int material_slider_active_track_color = 0x7f0603a8;

  public static final int material_slider_halo_color = 0x7f0603a9;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0603aa;

  public static final int material_slider_inactive_track_color = 0x7f0603ab;

  public static final int material_slider_thumb_color = 0x7f0603ac;

  public static final int material_timepicker_button_background = 0x7f0603ad;

  public static final int material_timepicker_button_stroke = 0x7f0603ae;

  public static final int material_timepicker_clock_text_color = 0x7f0603af;

  public static final int material_timepicker_clockface = 0x7f0603b0;

  public static final int material_timepicker_modebutton_tint = 0x7f0603b1;

  /**
   * Seven values, 0x7f0603b2 through 0x7f0603b8, each _dark or _light form directly after its
   * shared stem.
   */
  public static final int md_btn_selected = 0x7f0603b2;

  public static final int md_btn_selected_dark = 0x7f0603b3;

  public static final int md_disabled_text_dark_theme = 0x7f0603b4;

  public static final int md_disabled_text_light_theme = 0x7f0603b5;

  public static final int md_divider_dark_theme = 0x7f0603b6;

  public static final int md_divider_light_theme = 0x7f0603b7;

  public static final int md_list_item_textcolor = 0x7f0603b8;

  /**
   * Three values, then six message_center values, together covering 0x7f0603b9 through 0x7f0603c1.
   */
  public static final int menu_cta_bg = 0x7f0603b9;

  public static final int menu_cta_text = 0x7f0603ba;

  public static final int menu_tab_selected = 0x7f0603bb;

  public static final int message_center_chat_view_background = 0x7f0603bc;

  public static final int message_center_chat_view_bubble_color = 0x7f0603bd;

  public static final int message_center_chat_view_welcome_background = 0x7f0603be;

  public static final int message_center_primary = 0x7f0603bf;

  public static final int message_center_primary_accent = 0x7f0603c0;

  public static final int message_center_primary_dark = 0x7f0603c1;

  /**
   * moka at 0x7f0603c2 and moka13 at 0x7f0603c3 close the unbroken run that began at 0x7f060330.
   */
  public static final int moka = 0x7f0603c2;

  public static final int moka13 = 0x7f0603c3;

  /**
   * Starts an unbroken run of mtrl_ names from 0x7f0603c4 to 0x7f0603fa; the notification_ names
   * continue it to 0x7f0603fd.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0603c4;

  public static final int mtrl_btn_ripple_color = 0x7f0603c5;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0603c6;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0603c7;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0603c8;

  public static final int mtrl_btn_text_color_disabled = 0x7f0603c9;

  public static final int mtrl_btn_text_color_selector = 0x7f0603ca;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0603cb;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0603cc;

  public static final int mtrl_calendar_selected_range = 0x7f0603cd;

  public static final int mtrl_card_view_foreground = 0x7f0603ce;

  public static final int mtrl_card_view_ripple = 0x7f0603cf;

  public static final int mtrl_chip_background_color = 0x7f0603d0;

  public static final int mtrl_chip_close_icon_tint = 0x7f0603d1;

  public static final int mtrl_chip_surface_color = 0x7f0603d2;

  public static final int mtrl_chip_text_color = 0x7f0603d3;

  public static final int mtrl_choice_chip_background_color = 0x7f0603d4;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0603d5;

  public static final int mtrl_choice_chip_text_color = 0x7f0603d6;

  /**
   * mtrl_error at 0x7f0603d7 sits between the choice_chip names and the fab names by text order.
   */
  public static final int mtrl_error = 0x7f0603d7;

  public static final int mtrl_fab_bg_color_selector = 0x7f0603d8;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0603d9;

  public static final int mtrl_fab_ripple_color = 0x7f0603da;

  public static final int mtrl_filled_background_color = 0x7f0603db;

  public static final int mtrl_filled_icon_tint = 0x7f0603dc;

  public static final int mtrl_filled_stroke_color = 0x7f0603dd;

  public static final int mtrl_indicator_text_color = 0x7f0603de;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0603df;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0603e0;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0603e1;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0603e2;

  public static final int mtrl_navigation_item_background_color = 0x7f0603e3;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0603e4;

  public static final int mtrl_navigation_item_text_color = 0x7f0603e5;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603e6;

  public static final int mtrl_on_surface_ripple_color = 0x7f0603e7;

  public static final int mtrl_outlined_icon_tint = 0x7f0603e8;

  public static final int mtrl_outlined_stroke_color = 0x7f0603e9;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0603ea;

  public static final int mtrl_scrim_color = 0x7f0603eb;

  public static final int mtrl_switch_thumb_icon_tint = 0x7f0603ec;

  public static final int mtrl_switch_thumb_tint = 0x7f0603ed;

  public static final int mtrl_switch_track_decoration_tint = 0x7f0603ee;

  public static final int mtrl_switch_track_tint = 0x7f0603ef;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0603f0;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0603f1;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0603f2;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0603f3;

  public static final int mtrl_tabs_ripple_color = 0x7f0603f4;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0603f5;

  /**
   * Five textinput values, 0x7f0603f6 through 0x7f0603fa, the last of the mtrl_ run.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603f6;

  public static final int mtrl_textinput_disabled_color = 0x7f0603f7;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603f8;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603f9;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603fa;

  /**
   * Three values, 0x7f0603fb through 0x7f0603fd.
   */
  public static final int notification_action_color_filter = 0x7f0603fb;

  public static final int notification_icon_bg_color = 0x7f0603fc;

  public static final int notification_material_background_media_default_color = 0x7f0603fd;

  /**
   * Steps from 0x7f0603fd to 0x7f06040b; the three order_header values are consecutive.
   */
  public static final int order_header_color_failed = 0x7f06040b;

  public static final int order_header_color_primary = 0x7f06040c;

  public static final int order_header_color_seconday = 0x7f06040d;

  /**
   * A single value, 0x7f060415, eight above the last order_header value at 0x7f06040d.
   */
  public static final int payment_failed_red = 0x7f060415;

  /**
   * A single value, 0x7f06042a, just before the primary names.
   */
  public static final int preference_fallback_accent_color = 0x7f06042a;

  /**
   * Thirteen values, 0x7f06042b through 0x7f060437. primaryText comes second because T (0x54)
   * sorts below underscore (0x5f).
   */
  public static final int primary = 0x7f06042b;

  public static final int primaryText = 0x7f06042c;

  public static final int primary_action_dark = 0x7f06042d;

  public static final int primary_dark = 0x7f06042e;

  public static final int primary_dark_material_dark = 0x7f06042f;

  public static final int primary_dark_material_light = 0x7f060430;

  public static final int primary_material_dark = 0x7f060431;

  public static final int primary_material_light = 0x7f060432;

  public static final int primary_text = 0x7f060433;

  public static final int primary_text_default_material_dark = 0x7f060434;

  public static final int primary_text_default_material_light = 0x7f060435;

  public static final int primary_text_disabled_material_dark = 0x7f060436;

  public static final int primary_text_disabled_material_light = 0x7f060437;

  /**
   * Jumps from 0x7f060437 to 0x7f060590, the largest step between neighbors in this class. Three
   * consecutive rest_ values follow.
   */
  public static final int rest_closed = 0x7f060590;

  public static final int rest_promoted = 0x7f060591;

  public static final int rest_recommended = 0x7f060592;

  /**
   * Two values at 0x7f060596 and 0x7f060597, with secondary at 0x7f060598 right after.
   */
  public static final int ripple_material_dark = 0x7f060596;

  public static final int ripple_material_light = 0x7f060597;

  public static final int secondary = 0x7f060598;

  /**
   * Four text values, 0x7f06059a through 0x7f06059d, one step past secondary at 0x7f060598.
   */
  public static final int secondary_text_default_material_dark = 0x7f06059a;

  public static final int secondary_text_default_material_light = 0x7f06059b;

  public static final int secondary_text_disabled_material_dark = 0x7f06059c;

  public static final int secondary_text_disabled_material_light = 0x7f06059d;

  /**
   * Two shimmer values, then four silver values, covering 0x7f06059f through 0x7f0605a4.
   */
  public static final int shimmer_base_color = 0x7f06059f;

  public static final int shimmer_highlight_color = 0x7f0605a0;

  public static final int silver = 0x7f0605a1;

  public static final int silver_1 = 0x7f0605a2;

  public static final int silver_g = 0x7f0605a3;

  public static final int silver_message_color = 0x7f0605a4;

  /**
   * A single value, 0x7f0605a6.
   */
  public static final int soon_restaurant = 0x7f0605a6;

  /**
   * Eight switch values, 0x7f0605b8 through 0x7f0605bf. switch_thumb_color comes first because c
   * sorts before d and m.
   */
  public static final int switch_thumb_color = 0x7f0605b8;

  public static final int switch_thumb_disabled_material_dark = 0x7f0605b9;

  public static final int switch_thumb_disabled_material_light = 0x7f0605ba;

  public static final int switch_thumb_material_dark = 0x7f0605bb;

  public static final int switch_thumb_material_light = 0x7f0605bc;

  public static final int switch_thumb_normal_material_dark = 0x7f0605bd;

  public static final int switch_thumb_normal_material_light = 0x7f0605be;

  public static final int switch_track_color = 0x7f0605bf;

  /**
   * Three tab values, 0x7f0605c0 through 0x7f0605c2.
   */
  public static final int tab_selected_color = 0x7f0605c0;

  public static final int tab_unselected_color = 0x7f0605c1;

  public static final int tab_unselected_color_silver = 0x7f0605c2;

  /**
   * Ten text values, 0x7f0605c4 through 0x7f0605cd, from text_accepted through the six text_input_
   * names to the three text_view_ names.
   */
  public static final int text_accepted = 0x7f0605c4;

  public static final int text_input_background_color = 0x7f0605c5;

  public static final int text_input_icon_color = 0x7f0605c6;

  public static final int text_input_label_text_color = 0x7f0605c7;

  public static final int text_input_outline_color = 0x7f0605c8;

  public static final int text_input_prefix_text_color = 0x7f0605c9;

  public static final int text_input_text_color = 0x7f0605ca;

  public static final int text_view_drawable_color = 0x7f0605cb;

  public static final int text_view_text_color = 0x7f0605cc;

  public static final int text_view_text_link_color = 0x7f0605cd;

  /**
   * title_one_color and the three tooltip values take 0x7f0605ce through 0x7f0605d1.
   */
  public static final int title_one_color = 0x7f0605ce;

  public static final int tooltip_background_dark = 0x7f0605cf;

  public static final int tooltip_background_light = 0x7f0605d0;

  public static final int tooltip_shadow = 0x7f0605d1;

  /**
   * Seven consecutive values, 0x7f0605d2 through 0x7f0605d7. transaperant_silver comes before
   * transparent because a (0x61) sorts below p (0x70) at the sixth character.
   */
  public static final int total_color = 0x7f0605d2;

  public static final int trackable_gray = 0x7f0605d3;

  public static final int transaperant_silver = 0x7f0605d4;

  public static final int transparent = 0x7f0605d5;

  public static final int transparent_activity_background = 0x7f0605d6;

  public static final int transparent_white = 0x7f0605d7;

  /**
   * Steps from 0x7f0605d7 to 0x7f0605d9, then runs unbroken through the v6_ values to 0x7f0605de.
   */
  public static final int tutorial_fade = 0x7f0605d9;

  public static final int unselected = 0x7f0605da;

  public static final int v6_default_text = 0x7f0605db;

  public static final int v6_green = 0x7f0605dc;

  public static final int v6_red = 0x7f0605dd;

  public static final int v6_yellow = 0x7f0605de;

  /**
   * Its value 0x7f0605e1 falls between v6_yellow at 0x7f0605de and white at 0x7f0605f4. That keeps
   * the value order intact, even though the name is not in text order here.
   */
  public static final int nordavo_campaign_stroke_color = 0x7f0605e1;

  /**
   * Steps from 0x7f0605e1 to 0x7f0605f4. The four yellow values after it run unbroken to
   * 0x7f0605f8.
   */
  public static final int white = 0x7f0605f4;

  public static final int yellow16 = 0x7f0605f5;

  public static final int yellow50 = 0x7f0605f6;

  public static final int yellow80 = 0x7f0605f7;

  /**
   * At 0x7f0605f8 this is the highest value in the class; a new value added above the others would
   * need to exceed it to keep the ascending order.
   */
  public static final int yellow_button_back = 0x7f0605f8;

  static {
    // Runs once at class initialization, after every field initializer above in textual order.
    // Each of the five blank finals must be assigned exactly once here, or the class fails to
    // compile. This value, 0x7f060007, fills the slot between FeedbackSuccessBackground at
    // 0x7f060006 and FeedbackSuccessSecondary at 0x7f060008.
    FeedbackSuccessPrimary = 0x7f060007;
    // 0x7f06001f sits one above TypographyPrimary at 0x7f06001e and one below the first abc_ value
    // at 0x7f060020.
    TypographySecondary = 0x7f06001f;
    // 0x7f060078 sits between brandCoralPrimary at 0x7f060077 and brandGreenBackground at
    // 0x7f060079.
    brandCoralSecondary = 0x7f060078;
    // 0x7f0600f1 sits between darkCoral at 0x7f0600f0 and darkMoka5 at 0x7f0600f2.
    darkMoka = 0x7f0600f1;
    // 0x7f0600f3 sits between darkMoka5 at 0x7f0600f2 and darkMoka63 at 0x7f0600f4, the last of
    // the five slots filled here.
    darkMoka50 = 0x7f0600f3;
  }

  /**
   * Private and empty, so no code outside this class can create an instance. The class has no
   * instance members, so an object would hold nothing that the static fields do not.
   */
  private R$color() {
  }
}
