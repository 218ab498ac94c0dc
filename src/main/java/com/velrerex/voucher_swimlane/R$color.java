/*
 * Holds one public static final int per color resource, each marked @ColorRes, so the rest of the
 * program can name a color resource by identifier instead of by a bare number. Nothing here runs.
 * There are no methods and no instances, so callers only read fields. A value is a resource id,
 * not a color: it has to be resolved through Android's resource lookup, such as
 * ContextCompat.getColor(context, id), to get the ARGB color. Each field is a constant variable in
 * the Java sense, so javac copies the number into every class that reads it. A changed value
 * therefore reaches only callers that are recompiled with it.
 */
package com.velrerex.voucher_swimlane;

import androidx.annotation.ColorRes;

/**
 * Declared final, and its only constructor is private, so it can neither be subclassed nor
 * instantiated. All access goes through the static fields, written with the class name as it
 * stands, for example R$color.white.
 */
public final class R$color {
  @ColorRes
  public static final int FeedbackErrorBackground = 2131099648;

  /**
   * FeedbackErrorPrimary is 2131099649, exactly one above FeedbackErrorBackground at 2131099648.
   * The ids run consecutively here, but not everywhere in the class, so adjacency in this block is
   * not a rule the rest of the file keeps.
   */
  @ColorRes
  public static final int FeedbackErrorPrimary = 2131099649;

  @ColorRes
  public static final int FeedbackErrorSecondary = 2131099650;

  /**
   * Each initializer is a literal, so every field is a compile-time constant expression. That lets
   * it appear as a case label in a switch on a resource id, and it is why javac inlines the number
   * into the calling class rather than reading the field at runtime.
   */
  @ColorRes
  public static final int FeedbackInfoBackground = 2131099651;

  @ColorRes
  public static final int FeedbackInfoPrimary = 2131099652;

  @ColorRes
  public static final int FeedbackInfoSecondary = 2131099653;

  @ColorRes
  public static final int FeedbackSuccessBackground = 2131099654;

  @ColorRes
  public static final int FeedbackSuccessPrimary = 2131099655;

  @ColorRes
  public static final int FeedbackSuccessSecondary = 2131099656;

  @ColorRes
  public static final int FeedbackWarningBackground = 2131099657;

  @ColorRes
  public static final int FeedbackWarningPrimary = 2131099658;

  @ColorRes
  public static final int FeedbackWarningSecondary = 2131099659;

  @ColorRes
  public static final int IconsActiveDefault = 2131099660;

  @ColorRes
  public static final int IconsActivePressed = 2131099661;

  @ColorRes
  public static final int IconsButtonDark = 2131099662;

  @ColorRes
  public static final int IconsButtonLight = 2131099663;

  @ColorRes
  public static final int IconsPassivePrimary = 2131099664;

  @ColorRes
  public static final int NeutralBackgroundPrimary = 2131099665;

  @ColorRes
  public static final int NeutralBackgroundSecondary = 2131099666;

  @ColorRes
  public static final int NeutralStrokePrimary = 2131099667;

  @ColorRes
  public static final int NeutralStrokeSecondary = 2131099668;

  @ColorRes
  public static final int NeutralSurfaceAccent = 2131099669;

  @ColorRes
  public static final int NeutralSurfacePrimary = 2131099670;

  @ColorRes
  public static final int NeutralSurfaceSecondary = 2131099671;

  @ColorRes
  public static final int NeutralSurfaceTertiary = 2131099672;

  @ColorRes
  public static final int NeutralTransparentPrimary = 2131099673;

  @ColorRes
  public static final int NeutralTransparentSecondary = 2131099674;

  @ColorRes
  public static final int TypographyDarkButton = 2131099675;

  @ColorRes
  public static final int TypographyDisabled = 2131099676;

  @ColorRes
  public static final int TypographyLightButton = 2131099677;

  @ColorRes
  public static final int TypographyPrimary = 2131099678;

  @ColorRes
  public static final int TypographySecondary = 2131099679;

  @ColorRes
  public static final int abc_background_cache_hint_selector_material_dark = 2131099680;

  @ColorRes
  public static final int abc_background_cache_hint_selector_material_light = 2131099681;

  @ColorRes
  public static final int abc_btn_colored_borderless_text_material = 2131099682;

  @ColorRes
  public static final int abc_btn_colored_text_material = 2131099683;

  @ColorRes
  public static final int abc_color_highlight_material = 2131099684;

  @ColorRes
  public static final int abc_decor_view_status_guard = 2131099685;

  @ColorRes
  public static final int abc_decor_view_status_guard_light = 2131099686;

  @ColorRes
  public static final int abc_hint_foreground_material_dark = 2131099687;

  @ColorRes
  public static final int abc_hint_foreground_material_light = 2131099688;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_dark = 2131099689;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_light = 2131099690;

  @ColorRes
  public static final int abc_primary_text_material_dark = 2131099691;

  @ColorRes
  public static final int abc_primary_text_material_light = 2131099692;

  @ColorRes
  public static final int abc_search_url_text = 2131099693;

  @ColorRes
  public static final int abc_search_url_text_normal = 2131099694;

  @ColorRes
  public static final int abc_search_url_text_pressed = 2131099695;

  @ColorRes
  public static final int abc_search_url_text_selected = 2131099696;

  @ColorRes
  public static final int abc_secondary_text_material_dark = 2131099697;

  @ColorRes
  public static final int abc_secondary_text_material_light = 2131099698;

  @ColorRes
  public static final int abc_tint_btn_checkable = 2131099699;

  @ColorRes
  public static final int abc_tint_default = 2131099700;

  @ColorRes
  public static final int abc_tint_edittext = 2131099701;

  @ColorRes
  public static final int abc_tint_seek_thumb = 2131099702;

  @ColorRes
  public static final int abc_tint_spinner = 2131099703;

  @ColorRes
  public static final int abc_tint_switch_track = 2131099704;

  /**
   * accent is 2131099705, accent_color below is 2131099707 and app_accent_color is 2131099714.
   * These are three separate ids, so using one in place of another resolves a different resource
   * even though the names overlap.
   */
  @ColorRes
  public static final int accent = 2131099705;

  @ColorRes
  public static final int accentSecondary = 2131099706;

  @ColorRes
  public static final int accent_color = 2131099707;

  @ColorRes
  public static final int accent_material_dark = 2131099708;

  @ColorRes
  public static final int accent_material_light = 2131099709;

  @ColorRes
  public static final int accent_new = 2131099710;

  @ColorRes
  public static final int accent_old = 2131099711;

  @ColorRes
  public static final int androidx_core_ripple_material_light = 2131099712;

  @ColorRes
  public static final int androidx_core_secondary_text_default_material_light = 2131099713;

  @ColorRes
  public static final int app_accent_color = 2131099714;

  @ColorRes
  public static final int app_alpha_error_color = 2131099715;

  @ColorRes
  public static final int app_background_color = 2131099716;

  @ColorRes
  public static final int app_disable_overlay = 2131099717;

  @ColorRes
  public static final int app_divider_color = 2131099718;

  @ColorRes
  public static final int app_error_color = 2131099719;

  @ColorRes
  public static final int app_error_color_back = 2131099720;

  @ColorRes
  public static final int app_label_default = 2131099721;

  @ColorRes
  public static final int app_light_grey_color = 2131099722;

  @ColorRes
  public static final int app_medium_grey_color = 2131099723;

  @ColorRes
  public static final int app_picture_overlay = 2131099724;

  @ColorRes
  public static final int app_positive_color = 2131099725;

  @ColorRes
  public static final int app_primary_color = 2131099726;

  @ColorRes
  public static final int app_primary_dark_color = 2131099727;

  @ColorRes
  public static final int app_text_color = 2131099728;

  @ColorRes
  public static final int app_text_color_grey_light = 2131099729;

  @ColorRes
  public static final int app_text_color_with_alpha = 2131099730;

  @ColorRes
  public static final int app_very_light_grey_color = 2131099731;

  @ColorRes
  public static final int aqua = 2131099732;

  @ColorRes
  public static final int aqua120 = 2131099733;

  @ColorRes
  public static final int aqua6 = 2131099734;

  /**
   * The value jumps from 2131099734 for aqua6 above to 2131099736 here, skipping 2131099735. No id
   * can be computed by adding an offset to a neighbouring field; each one has to be referenced by
   * its own name.
   */
  @ColorRes
  public static final int background_floating_material_dark = 2131099736;

  @ColorRes
  public static final int background_floating_material_light = 2131099737;

  @ColorRes
  public static final int background_material_dark = 2131099738;

  @ColorRes
  public static final int background_material_light = 2131099739;

  @ColorRes
  public static final int backgroundcardcolor = 2131099740;

  @ColorRes
  public static final int basic_green = 2131099741;

  @ColorRes
  public static final int basic_red = 2131099742;

  @ColorRes
  public static final int basic_silver = 2131099743;

  @ColorRes
  public static final int bg_calories_container = 2131099744;

  /**
   * black is 2131099751 while bg_calories_container just above is 2131099744, a step of 7. This is
   * another place where neighbouring fields are not consecutive numbers.
   */
  @ColorRes
  public static final int black = 2131099751;

  @ColorRes
  public static final int bloodyRed = 2131099752;

  @ColorRes
  public static final int border_color = 2131099753;

  @ColorRes
  public static final int bottom_nav_icon_selected_tint = 2131099755;

  @ColorRes
  public static final int bottom_sheet_overlay = 2131099756;

  @ColorRes
  public static final int brandAquaLight = 2131099757;

  @ColorRes
  public static final int brandAquaPressed = 2131099758;

  @ColorRes
  public static final int brandAquaPrimary = 2131099759;

  @ColorRes
  public static final int brandAquaSecondary = 2131099760;

  @ColorRes
  public static final int brandBlueSkyLight = 2131099761;

  @ColorRes
  public static final int brandBlueSkyPressed = 2131099762;

  @ColorRes
  public static final int brandBlueSkyPrimary = 2131099763;

  @ColorRes
  public static final int brandBlueSkySecondary = 2131099764;

  @ColorRes
  public static final int brandCoralLight = 2131099765;

  @ColorRes
  public static final int brandCoralPressed = 2131099766;

  @ColorRes
  public static final int brandCoralPrimary = 2131099767;

  @ColorRes
  public static final int brandCoralSecondary = 2131099768;

  @ColorRes
  public static final int brandGreenBackground = 2131099769;

  @ColorRes
  public static final int brandGreenSecondary = 2131099771;

  @ColorRes
  public static final int brandMokaLight = 2131099772;

  @ColorRes
  public static final int brandMokaPressed = 2131099773;

  @ColorRes
  public static final int brandMokaPrimary = 2131099774;

  @ColorRes
  public static final int brandMokaSecondary = 2131099775;

  @ColorRes
  public static final int brandPinkberryLight = 2131099776;

  @ColorRes
  public static final int brandPinkberryPressed = 2131099777;

  @ColorRes
  public static final int brandPinkberryPrimary = 2131099778;

  @ColorRes
  public static final int brandPinkberrySecondary = 2131099779;

  @ColorRes
  public static final int brandYellowLight = 2131099780;

  @ColorRes
  public static final int brandYellowPressed = 2131099781;

  @ColorRes
  public static final int brandYellowPrimary = 2131099782;

  @ColorRes
  public static final int brandYellowSecondary = 2131099783;

  @ColorRes
  public static final int brandYellowVanilla = 2131099784;

  @ColorRes
  public static final int bright_foreground_disabled_material_dark = 2131099785;

  @ColorRes
  public static final int bright_foreground_disabled_material_light = 2131099786;

  @ColorRes
  public static final int bright_foreground_inverse_material_dark = 2131099787;

  @ColorRes
  public static final int bright_foreground_inverse_material_light = 2131099788;

  @ColorRes
  public static final int bright_foreground_material_dark = 2131099789;

  @ColorRes
  public static final int bright_foreground_material_light = 2131099790;

  @ColorRes
  public static final int brown_accent = 2131099791;

  @ColorRes
  public static final int browser_actions_bg_grey = 2131099792;

  @ColorRes
  public static final int browser_actions_divider_color = 2131099793;

  @ColorRes
  public static final int browser_actions_text_color = 2131099794;

  @ColorRes
  public static final int browser_actions_title_color = 2131099795;

  @ColorRes
  public static final int button_disabled = 2131099796;

  @ColorRes
  public static final int button_material_dark = 2131099797;

  @ColorRes
  public static final int button_material_light = 2131099798;

  @ColorRes
  public static final int button_negative = 2131099799;

  @ColorRes
  public static final int button_oval_background_color = 2131099800;

  @ColorRes
  public static final int button_oval_icon_color = 2131099801;

  @ColorRes
  public static final int button_positive = 2131099802;

  @ColorRes
  public static final int card_background = 2131099806;

  @ColorRes
  public static final int card_black_overlay = 2131099807;

  @ColorRes
  public static final int card_shadow_1 = 2131099808;

  @ColorRes
  public static final int card_shadow_2 = 2131099809;

  @ColorRes
  public static final int cardview_dark_background = 2131099810;

  @ColorRes
  public static final int cardview_light_background = 2131099811;

  @ColorRes
  public static final int cardview_shadow_end_color = 2131099812;

  @ColorRes
  public static final int cardview_shadow_start_color = 2131099813;

  @ColorRes
  public static final int colorPrimaryDark = 2131099816;

  @ColorRes
  public static final int color_closed = 2131099817;

  @ColorRes
  public static final int color_promoted = 2131099819;

  @ColorRes
  public static final int com_appboy_card_background = 2131099820;

  @ColorRes
  public static final int com_appboy_card_background_border = 2131099821;

  @ColorRes
  public static final int com_appboy_card_background_shadow = 2131099822;

  @ColorRes
  public static final int com_appboy_card_title_container = 2131099823;

  @ColorRes
  public static final int com_appboy_description = 2131099824;

  @ColorRes
  public static final int com_appboy_domain = 2131099825;

  @ColorRes
  public static final int com_appboy_newsfeed_swipe_refresh_color_1 = 2131099826;

  @ColorRes
  public static final int com_appboy_newsfeed_swipe_refresh_color_2 = 2131099827;

  @ColorRes
  public static final int com_appboy_newsfeed_swipe_refresh_color_3 = 2131099828;

  @ColorRes
  public static final int com_appboy_newsfeed_swipe_refresh_color_4 = 2131099829;

  @ColorRes
  public static final int com_appboy_title = 2131099830;

  @ColorRes
  public static final int com_braze_content_card_background = 2131099831;

  @ColorRes
  public static final int com_braze_content_card_background_border = 2131099832;

  @ColorRes
  public static final int com_braze_content_card_background_shadow = 2131099833;

  @ColorRes
  public static final int com_braze_content_card_empty_text_color = 2131099834;

  @ColorRes
  public static final int com_braze_content_card_focus_scrim = 2131099835;

  @ColorRes
  public static final int com_braze_content_cards_action_hint_text_color = 2131099836;

  @ColorRes
  public static final int com_braze_content_cards_description = 2131099837;

  @ColorRes
  public static final int com_braze_content_cards_display_background_color = 2131099838;

  @ColorRes
  public static final int com_braze_content_cards_swipe_refresh_color_1 = 2131099839;

  @ColorRes
  public static final int com_braze_content_cards_swipe_refresh_color_2 = 2131099840;

  @ColorRes
  public static final int com_braze_content_cards_swipe_refresh_color_3 = 2131099841;

  @ColorRes
  public static final int com_braze_content_cards_swipe_refresh_color_4 = 2131099842;

  @ColorRes
  public static final int com_braze_content_cards_title = 2131099843;

  @ColorRes
  public static final int com_braze_content_cards_unread_bar_color = 2131099844;

  @ColorRes
  public static final int com_braze_inappmessage_background_light = 2131099845;

  @ColorRes
  public static final int com_braze_inappmessage_background_slideup = 2131099846;

  @ColorRes
  public static final int com_braze_inappmessage_button_bg_light = 2131099847;

  @ColorRes
  public static final int com_braze_inappmessage_button_ripple = 2131099848;

  @ColorRes
  public static final int com_braze_inappmessage_button_text_light = 2131099849;

  @ColorRes
  public static final int com_braze_inappmessage_chevron = 2131099850;

  @ColorRes
  public static final int com_braze_inappmessage_frame_light = 2131099851;

  @ColorRes
  public static final int com_braze_inappmessage_header_text = 2131099852;

  @ColorRes
  public static final int com_braze_inappmessage_icon = 2131099853;

  @ColorRes
  public static final int com_braze_inappmessage_icon_background = 2131099854;

  @ColorRes
  public static final int com_braze_inappmessage_text = 2131099855;

  @ColorRes
  public static final int com_braze_inappmessage_text_slideup = 2131099856;

  @ColorRes
  public static final int common_google_signin_btn_text_dark = 2131099857;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_default = 2131099858;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_disabled = 2131099859;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_focused = 2131099860;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_pressed = 2131099861;

  @ColorRes
  public static final int common_google_signin_btn_text_light = 2131099862;

  @ColorRes
  public static final int common_google_signin_btn_text_light_default = 2131099863;

  @ColorRes
  public static final int common_google_signin_btn_text_light_disabled = 2131099864;

  @ColorRes
  public static final int common_google_signin_btn_text_light_focused = 2131099865;

  @ColorRes
  public static final int common_google_signin_btn_text_light_pressed = 2131099866;

  @ColorRes
  public static final int common_google_signin_btn_tint = 2131099867;

  @ColorRes
  public static final int coral = 2131099868;

  @ColorRes
  public static final int coral50 = 2131099869;

  @ColorRes
  public static final int coral6 = 2131099870;

  @ColorRes
  public static final int darkCoral = 2131099888;

  @ColorRes
  public static final int darkMoka = 2131099889;

  /**
   * darkMoka5 is 2131099890, while hsDarkMoka05 further down is 2131100001. The similar names
   * refer to different ids, and neither field is derived from the other.
   */
  @ColorRes
  public static final int darkMoka5 = 2131099890;

  @ColorRes
  public static final int darkMoka50 = 2131099891;

  @ColorRes
  public static final int darkMoka63 = 2131099892;

  @ColorRes
  public static final int darkMoka69 = 2131099893;

  @ColorRes
  public static final int darkMoka80 = 2131099894;

  @ColorRes
  public static final int darkaqua = 2131099896;

  @ColorRes
  public static final int delivery_option_unselected = 2131099914;

  @ColorRes
  public static final int design_bottom_navigation_shadow_color = 2131099915;

  @ColorRes
  public static final int design_box_stroke_color = 2131099916;

  @ColorRes
  public static final int design_dark_default_color_background = 2131099917;

  @ColorRes
  public static final int design_dark_default_color_error = 2131099918;

  @ColorRes
  public static final int design_dark_default_color_on_background = 2131099919;

  @ColorRes
  public static final int design_dark_default_color_on_error = 2131099920;

  @ColorRes
  public static final int design_dark_default_color_on_primary = 2131099921;

  @ColorRes
  public static final int design_dark_default_color_on_secondary = 2131099922;

  @ColorRes
  public static final int design_dark_default_color_on_surface = 2131099923;

  @ColorRes
  public static final int design_dark_default_color_primary = 2131099924;

  @ColorRes
  public static final int design_dark_default_color_primary_dark = 2131099925;

  @ColorRes
  public static final int design_dark_default_color_primary_variant = 2131099926;

  @ColorRes
  public static final int design_dark_default_color_secondary = 2131099927;

  @ColorRes
  public static final int design_dark_default_color_secondary_variant = 2131099928;

  @ColorRes
  public static final int design_dark_default_color_surface = 2131099929;

  @ColorRes
  public static final int design_default_color_background = 2131099930;

  @ColorRes
  public static final int design_default_color_error = 2131099931;

  @ColorRes
  public static final int design_default_color_on_background = 2131099932;

  @ColorRes
  public static final int design_default_color_on_error = 2131099933;

  @ColorRes
  public static final int design_default_color_on_primary = 2131099934;

  @ColorRes
  public static final int design_default_color_on_secondary = 2131099935;

  @ColorRes
  public static final int design_default_color_on_surface = 2131099936;

  @ColorRes
  public static final int design_default_color_primary = 2131099937;

  @ColorRes
  public static final int design_default_color_primary_dark = 2131099938;

  @ColorRes
  public static final int design_default_color_primary_variant = 2131099939;

  @ColorRes
  public static final int design_default_color_secondary = 2131099940;

  @ColorRes
  public static final int design_default_color_secondary_variant = 2131099941;

  @ColorRes
  public static final int design_default_color_surface = 2131099942;

  @ColorRes
  public static final int design_error = 2131099943;

  @ColorRes
  public static final int design_fab_shadow_end_color = 2131099944;

  @ColorRes
  public static final int design_fab_shadow_mid_color = 2131099945;

  @ColorRes
  public static final int design_fab_shadow_start_color = 2131099946;

  @ColorRes
  public static final int design_fab_stroke_end_inner_color = 2131099947;

  @ColorRes
  public static final int design_fab_stroke_end_outer_color = 2131099948;

  @ColorRes
  public static final int design_fab_stroke_top_inner_color = 2131099949;

  @ColorRes
  public static final int design_fab_stroke_top_outer_color = 2131099950;

  @ColorRes
  public static final int design_icon_tint = 2131099951;

  @ColorRes
  public static final int design_snackbar_background_color = 2131099952;

  @ColorRes
  public static final int dim_foreground_disabled_material_dark = 2131099953;

  @ColorRes
  public static final int dim_foreground_disabled_material_light = 2131099954;

  @ColorRes
  public static final int dim_foreground_material_dark = 2131099955;

  @ColorRes
  public static final int dim_foreground_material_light = 2131099956;

  @ColorRes
  public static final int edit_text_boarder_negative = 2131099958;

  @ColorRes
  public static final int edit_text_boarder_normal = 2131099959;

  @ColorRes
  public static final int edit_text_boarder_positive = 2131099960;

  @ColorRes
  public static final int edit_text_normal = 2131099961;

  @ColorRes
  public static final int error_color_material_dark = 2131099962;

  @ColorRes
  public static final int error_color_material_light = 2131099963;

  @ColorRes
  public static final int estimation_delivery_divider_color = 2131099964;

  @ColorRes
  public static final int estimation_delivery_section_back_color = 2131099965;

  @ColorRes
  public static final int filter_selected_color = 2131099966;

  @ColorRes
  public static final int filter_stroke_color = 2131099967;

  @ColorRes
  public static final int foreground_material_dark = 2131099968;

  @ColorRes
  public static final int foreground_material_light = 2131099969;

  @ColorRes
  public static final int gplus_color_1 = 2131099970;

  @ColorRes
  public static final int gplus_color_2 = 2131099971;

  @ColorRes
  public static final int gplus_color_3 = 2131099972;

  @ColorRes
  public static final int green = 2131099973;

  @ColorRes
  public static final int green_badge = 2131099974;

  @ColorRes
  public static final int green_note_campaign = 2131099975;

  @ColorRes
  public static final int green_note_campaign_bg = 2131099976;

  @ColorRes
  public static final int grey_medium = 2131099977;

  /**
   * grey_text is 2131099978 and greytext a few fields below is 2131099982. Java identifiers are
   * matched exactly, so dropping or adding the underscore selects a different resource rather than
   * failing to compile.
   */
  @ColorRes
  public static final int grey_text = 2131099978;

  @ColorRes
  public static final int greyback = 2131099979;

  @ColorRes
  public static final int greydivider = 2131099980;

  @ColorRes
  public static final int greylight = 2131099981;

  @ColorRes
  public static final int greytext = 2131099982;

  @ColorRes
  public static final int highlighted_text_material_dark = 2131099983;

  @ColorRes
  public static final int highlighted_text_material_light = 2131099984;

  @ColorRes
  public static final int holo_blue_dark = 2131099985;

  @ColorRes
  public static final int holo_green_dark = 2131099986;

  @ColorRes
  public static final int holo_red_dark = 2131099987;

  @ColorRes
  public static final int hplus_background = 2131099988;

  @ColorRes
  public static final int hplus_blue = 2131099989;

  @ColorRes
  public static final int hplus_text = 2131099990;

  @ColorRes
  public static final int hsAqua = 2131099991;

  @ColorRes
  public static final int hsAqua09 = 2131099992;

  @ColorRes
  public static final int hsAqua120 = 2131099993;

  @ColorRes
  public static final int hsAquaLight = 2131099994;

  @ColorRes
  public static final int hsCoral = 2131099995;

  @ColorRes
  public static final int hsCoral06 = 2131099996;

  @ColorRes
  public static final int hsCoral50 = 2131099997;

  @ColorRes
  public static final int hsDarkAqua = 2131099998;

  @ColorRes
  public static final int hsDarkCoral = 2131099999;

  @ColorRes
  public static final int hsDarkMoka = 2131100000;

  @ColorRes
  public static final int hsDarkMoka05 = 2131100001;

  @ColorRes
  public static final int hsDarkMoka50 = 2131100002;

  @ColorRes
  public static final int hsDarkMoka63 = 2131100003;

  @ColorRes
  public static final int hsDarkMoka80 = 2131100004;

  @ColorRes
  public static final int hsGreen = 2131100005;

  @ColorRes
  public static final int hsGreen07 = 2131100006;

  @ColorRes
  public static final int hsGreenHighlight = 2131100007;

  @ColorRes
  public static final int hsMoka = 2131100008;

  @ColorRes
  public static final int hsMoka13 = 2131100009;

  @ColorRes
  public static final int hsWhite = 2131100010;

  @ColorRes
  public static final int hsYellow10 = 2131100011;

  @ColorRes
  public static final int hsYellow16 = 2131100012;

  @ColorRes
  public static final int hsYellow50 = 2131100013;

  @ColorRes
  public static final int hsYellow80 = 2131100014;

  @ColorRes
  public static final int hsYellowHungry = 2131100015;

  @ColorRes
  public static final int hs_multiline_input_box_hint_color_selector = 2131100016;

  @ColorRes
  public static final int hunger_disabled_button_back = 2131100017;

  @ColorRes
  public static final int hunger_error_red = 2131100018;

  @ColorRes
  public static final int hunger_error_red_dark = 2131100019;

  @ColorRes
  public static final int hunger_red = 2131100020;

  @ColorRes
  public static final int hungryYellow = 2131100021;

  @ColorRes
  public static final int index_gray = 2131100086;

  @ColorRes
  public static final int issue_description_hint_color = 2131100114;

  @ColorRes
  public static final int label_silver = 2131100116;

  @ColorRes
  public static final int light = 2131100117;

  @ColorRes
  public static final int light_aqua = 2131100118;

  @ColorRes
  public static final int light_border = 2131100120;

  @ColorRes
  public static final int light_coral = 2131100121;

  @ColorRes
  public static final int light_grey = 2131100122;

  @ColorRes
  public static final int light_silver = 2131100123;

  @ColorRes
  public static final int light_white = 2131100125;

  @ColorRes
  public static final int line_color = 2131100126;

  @ColorRes
  public static final int loading_screen_background = 2131100127;

  @ColorRes
  public static final int m3_appbar_overlay_color = 2131100128;

  @ColorRes
  public static final int m3_assist_chip_icon_tint_color = 2131100129;

  @ColorRes
  public static final int m3_assist_chip_stroke_color = 2131100130;

  @ColorRes
  public static final int m3_button_background_color_selector = 2131100131;

  @ColorRes
  public static final int m3_button_foreground_color_selector = 2131100132;

  @ColorRes
  public static final int m3_button_outline_color_selector = 2131100133;

  @ColorRes
  public static final int m3_button_ripple_color = 2131100134;

  @ColorRes
  public static final int m3_button_ripple_color_selector = 2131100135;

  @ColorRes
  public static final int m3_calendar_item_disabled_text = 2131100136;

  @ColorRes
  public static final int m3_calendar_item_stroke_color = 2131100137;

  @ColorRes
  public static final int m3_card_foreground_color = 2131100138;

  @ColorRes
  public static final int m3_card_ripple_color = 2131100139;

  @ColorRes
  public static final int m3_card_stroke_color = 2131100140;

  @ColorRes
  public static final int m3_checkbox_button_icon_tint = 2131100141;

  @ColorRes
  public static final int m3_checkbox_button_tint = 2131100142;

  @ColorRes
  public static final int m3_chip_assist_text_color = 2131100143;

  @ColorRes
  public static final int m3_chip_background_color = 2131100144;

  @ColorRes
  public static final int m3_chip_ripple_color = 2131100145;

  @ColorRes
  public static final int m3_chip_stroke_color = 2131100146;

  @ColorRes
  public static final int m3_chip_text_color = 2131100147;

  @ColorRes
  public static final int m3_dark_default_color_primary_text = 2131100148;

  @ColorRes
  public static final int m3_dark_default_color_secondary_text = 2131100149;

  @ColorRes
  public static final int m3_dark_highlighted_text = 2131100150;

  @ColorRes
  public static final int m3_dark_hint_foreground = 2131100151;

  @ColorRes
  public static final int m3_dark_primary_text_disable_only = 2131100152;

  @ColorRes
  public static final int m3_default_color_primary_text = 2131100153;

  @ColorRes
  public static final int m3_default_color_secondary_text = 2131100154;

  @ColorRes
  public static final int m3_dynamic_dark_default_color_primary_text = 2131100155;

  @ColorRes
  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100156;

  @ColorRes
  public static final int m3_dynamic_dark_highlighted_text = 2131100157;

  @ColorRes
  public static final int m3_dynamic_dark_hint_foreground = 2131100158;

  @ColorRes
  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100159;

  @ColorRes
  public static final int m3_dynamic_default_color_primary_text = 2131100160;

  @ColorRes
  public static final int m3_dynamic_default_color_secondary_text = 2131100161;

  @ColorRes
  public static final int m3_dynamic_highlighted_text = 2131100162;

  @ColorRes
  public static final int m3_dynamic_hint_foreground = 2131100163;

  @ColorRes
  public static final int m3_dynamic_primary_text_disable_only = 2131100164;

  @ColorRes
  public static final int m3_efab_ripple_color_selector = 2131100165;

  @ColorRes
  public static final int m3_elevated_chip_background_color = 2131100166;

  @ColorRes
  public static final int m3_fab_efab_background_color_selector = 2131100167;

  @ColorRes
  public static final int m3_fab_efab_foreground_color_selector = 2131100168;

  @ColorRes
  public static final int m3_fab_ripple_color_selector = 2131100169;

  @ColorRes
  public static final int m3_filled_icon_button_container_color_selector = 2131100170;

  @ColorRes
  public static final int m3_highlighted_text = 2131100171;

  @ColorRes
  public static final int m3_hint_foreground = 2131100172;

  @ColorRes
  public static final int m3_icon_button_icon_color_selector = 2131100173;

  @ColorRes
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100174;

  @ColorRes
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100175;

  @ColorRes
  public static final int m3_navigation_bar_ripple_color_selector = 2131100176;

  @ColorRes
  public static final int m3_navigation_item_background_color = 2131100177;

  @ColorRes
  public static final int m3_navigation_item_icon_tint = 2131100178;

  @ColorRes
  public static final int m3_navigation_item_ripple_color = 2131100179;

  @ColorRes
  public static final int m3_navigation_item_text_color = 2131100180;

  @ColorRes
  public static final int m3_popupmenu_overlay_color = 2131100181;

  @ColorRes
  public static final int m3_primary_text_disable_only = 2131100182;

  @ColorRes
  public static final int m3_radiobutton_button_tint = 2131100183;

  @ColorRes
  public static final int m3_radiobutton_ripple_tint = 2131100184;

  /**
   * m3_ref_palette_black is 2131100185, a different id from black at 2131099751. A name that
   * mentions the same color does not make two fields interchangeable.
   */
  @ColorRes
  public static final int m3_ref_palette_black = 2131100185;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral0 = 2131100186;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral10 = 2131100187;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral100 = 2131100188;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral20 = 2131100189;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral30 = 2131100190;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral40 = 2131100191;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral50 = 2131100192;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral60 = 2131100193;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral70 = 2131100194;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral80 = 2131100195;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral90 = 2131100196;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral95 = 2131100197;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral99 = 2131100198;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100199;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100200;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100201;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100202;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100203;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100204;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100205;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100206;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100207;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100208;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100209;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100210;

  @ColorRes
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100211;

  /**
   * m3_ref_palette_dynamic_primary0 here is 2131100212 and material_dynamic_primary0 later is
   * 2131100497. Fields in the two families with matching suffixes still carry distinct ids.
   */
  @ColorRes
  public static final int m3_ref_palette_dynamic_primary0 = 2131100212;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary10 = 2131100213;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary100 = 2131100214;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary20 = 2131100215;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary30 = 2131100216;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary40 = 2131100217;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary50 = 2131100218;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary60 = 2131100219;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary70 = 2131100220;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary80 = 2131100221;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary90 = 2131100222;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary95 = 2131100223;

  @ColorRes
  public static final int m3_ref_palette_dynamic_primary99 = 2131100224;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary0 = 2131100225;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary10 = 2131100226;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary100 = 2131100227;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary20 = 2131100228;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary30 = 2131100229;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary40 = 2131100230;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary50 = 2131100231;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary60 = 2131100232;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary70 = 2131100233;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary80 = 2131100234;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary90 = 2131100235;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary95 = 2131100236;

  @ColorRes
  public static final int m3_ref_palette_dynamic_secondary99 = 2131100237;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100238;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100239;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100240;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100241;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100242;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100243;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100244;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100245;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100246;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100247;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100248;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100249;

  @ColorRes
  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100250;

  @ColorRes
  public static final int m3_ref_palette_error0 = 2131100251;

  @ColorRes
  public static final int m3_ref_palette_error10 = 2131100252;

  @ColorRes
  public static final int m3_ref_palette_error100 = 2131100253;

  @ColorRes
  public static final int m3_ref_palette_error20 = 2131100254;

  @ColorRes
  public static final int m3_ref_palette_error30 = 2131100255;

  @ColorRes
  public static final int m3_ref_palette_error40 = 2131100256;

  @ColorRes
  public static final int m3_ref_palette_error50 = 2131100257;

  @ColorRes
  public static final int m3_ref_palette_error60 = 2131100258;

  @ColorRes
  public static final int m3_ref_palette_error70 = 2131100259;

  @ColorRes
  public static final int m3_ref_palette_error80 = 2131100260;

  @ColorRes
  public static final int m3_ref_palette_error90 = 2131100261;

  @ColorRes
  public static final int m3_ref_palette_error95 = 2131100262;

  @ColorRes
  public static final int m3_ref_palette_error99 = 2131100263;

  @ColorRes
  public static final int m3_ref_palette_neutral0 = 2131100264;

  @ColorRes
  public static final int m3_ref_palette_neutral10 = 2131100265;

  @ColorRes
  public static final int m3_ref_palette_neutral100 = 2131100266;

  @ColorRes
  public static final int m3_ref_palette_neutral20 = 2131100267;

  @ColorRes
  public static final int m3_ref_palette_neutral30 = 2131100268;

  @ColorRes
  public static final int m3_ref_palette_neutral40 = 2131100269;

  @ColorRes
  public static final int m3_ref_palette_neutral50 = 2131100270;

  @ColorRes
  public static final int m3_ref_palette_neutral60 = 2131100271;

  @ColorRes
  public static final int m3_ref_palette_neutral70 = 2131100272;

  @ColorRes
  public static final int m3_ref_palette_neutral80 = 2131100273;

  @ColorRes
  public static final int m3_ref_palette_neutral90 = 2131100274;

  @ColorRes
  public static final int m3_ref_palette_neutral95 = 2131100275;

  @ColorRes
  public static final int m3_ref_palette_neutral99 = 2131100276;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant0 = 2131100277;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant10 = 2131100278;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant100 = 2131100279;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant20 = 2131100280;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant30 = 2131100281;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant40 = 2131100282;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant50 = 2131100283;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant60 = 2131100284;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant70 = 2131100285;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant80 = 2131100286;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant90 = 2131100287;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant95 = 2131100288;

  @ColorRes
  public static final int m3_ref_palette_neutral_variant99 = 2131100289;

  @ColorRes
  public static final int m3_ref_palette_primary0 = 2131100290;

  @ColorRes
  public static final int m3_ref_palette_primary10 = 2131100291;

  @ColorRes
  public static final int m3_ref_palette_primary100 = 2131100292;

  @ColorRes
  public static final int m3_ref_palette_primary20 = 2131100293;

  @ColorRes
  public static final int m3_ref_palette_primary30 = 2131100294;

  @ColorRes
  public static final int m3_ref_palette_primary40 = 2131100295;

  @ColorRes
  public static final int m3_ref_palette_primary50 = 2131100296;

  @ColorRes
  public static final int m3_ref_palette_primary60 = 2131100297;

  @ColorRes
  public static final int m3_ref_palette_primary70 = 2131100298;

  @ColorRes
  public static final int m3_ref_palette_primary80 = 2131100299;

  @ColorRes
  public static final int m3_ref_palette_primary90 = 2131100300;

  @ColorRes
  public static final int m3_ref_palette_primary95 = 2131100301;

  @ColorRes
  public static final int m3_ref_palette_primary99 = 2131100302;

  @ColorRes
  public static final int m3_ref_palette_secondary0 = 2131100303;

  @ColorRes
  public static final int m3_ref_palette_secondary10 = 2131100304;

  @ColorRes
  public static final int m3_ref_palette_secondary100 = 2131100305;

  @ColorRes
  public static final int m3_ref_palette_secondary20 = 2131100306;

  @ColorRes
  public static final int m3_ref_palette_secondary30 = 2131100307;

  @ColorRes
  public static final int m3_ref_palette_secondary40 = 2131100308;

  @ColorRes
  public static final int m3_ref_palette_secondary50 = 2131100309;

  @ColorRes
  public static final int m3_ref_palette_secondary60 = 2131100310;

  @ColorRes
  public static final int m3_ref_palette_secondary70 = 2131100311;

  @ColorRes
  public static final int m3_ref_palette_secondary80 = 2131100312;

  @ColorRes
  public static final int m3_ref_palette_secondary90 = 2131100313;

  @ColorRes
  public static final int m3_ref_palette_secondary95 = 2131100314;

  @ColorRes
  public static final int m3_ref_palette_secondary99 = 2131100315;

  @ColorRes
  public static final int m3_ref_palette_tertiary0 = 2131100316;

  @ColorRes
  public static final int m3_ref_palette_tertiary10 = 2131100317;

  @ColorRes
  public static final int m3_ref_palette_tertiary100 = 2131100318;

  @ColorRes
  public static final int m3_ref_palette_tertiary20 = 2131100319;

  @ColorRes
  public static final int m3_ref_palette_tertiary30 = 2131100320;

  @ColorRes
  public static final int m3_ref_palette_tertiary40 = 2131100321;

  @ColorRes
  public static final int m3_ref_palette_tertiary50 = 2131100322;

  @ColorRes
  public static final int m3_ref_palette_tertiary60 = 2131100323;

  @ColorRes
  public static final int m3_ref_palette_tertiary70 = 2131100324;

  @ColorRes
  public static final int m3_ref_palette_tertiary80 = 2131100325;

  @ColorRes
  public static final int m3_ref_palette_tertiary90 = 2131100326;

  @ColorRes
  public static final int m3_ref_palette_tertiary95 = 2131100327;

  @ColorRes
  public static final int m3_ref_palette_tertiary99 = 2131100328;

  @ColorRes
  public static final int m3_ref_palette_white = 2131100329;

  @ColorRes
  public static final int m3_selection_control_ripple_color_selector = 2131100330;

  @ColorRes
  public static final int m3_simple_item_ripple_color = 2131100331;

  @ColorRes
  public static final int m3_slider_active_track_color = 2131100332;

  @ColorRes
  public static final int m3_slider_halo_color = 2131100333;

  @ColorRes
  public static final int m3_slider_inactive_track_color = 2131100334;

  @ColorRes
  public static final int m3_slider_thumb_color = 2131100335;

  @ColorRes
  public static final int m3_switch_thumb_tint = 2131100336;

  @ColorRes
  public static final int m3_switch_track_tint = 2131100337;

  @ColorRes
  public static final int m3_sys_color_dark_background = 2131100338;

  @ColorRes
  public static final int m3_sys_color_dark_error = 2131100339;

  @ColorRes
  public static final int m3_sys_color_dark_error_container = 2131100340;

  @ColorRes
  public static final int m3_sys_color_dark_inverse_on_surface = 2131100341;

  @ColorRes
  public static final int m3_sys_color_dark_inverse_primary = 2131100342;

  @ColorRes
  public static final int m3_sys_color_dark_inverse_surface = 2131100343;

  @ColorRes
  public static final int m3_sys_color_dark_on_background = 2131100344;

  @ColorRes
  public static final int m3_sys_color_dark_on_error = 2131100345;

  @ColorRes
  public static final int m3_sys_color_dark_on_error_container = 2131100346;

  @ColorRes
  public static final int m3_sys_color_dark_on_primary = 2131100347;

  @ColorRes
  public static final int m3_sys_color_dark_on_primary_container = 2131100348;

  @ColorRes
  public static final int m3_sys_color_dark_on_secondary = 2131100349;

  @ColorRes
  public static final int m3_sys_color_dark_on_secondary_container = 2131100350;

  @ColorRes
  public static final int m3_sys_color_dark_on_surface = 2131100351;

  @ColorRes
  public static final int m3_sys_color_dark_on_surface_variant = 2131100352;

  @ColorRes
  public static final int m3_sys_color_dark_on_tertiary = 2131100353;

  @ColorRes
  public static final int m3_sys_color_dark_on_tertiary_container = 2131100354;

  @ColorRes
  public static final int m3_sys_color_dark_outline = 2131100355;

  @ColorRes
  public static final int m3_sys_color_dark_outline_variant = 2131100356;

  @ColorRes
  public static final int m3_sys_color_dark_primary = 2131100357;

  @ColorRes
  public static final int m3_sys_color_dark_primary_container = 2131100358;

  @ColorRes
  public static final int m3_sys_color_dark_secondary = 2131100359;

  @ColorRes
  public static final int m3_sys_color_dark_secondary_container = 2131100360;

  @ColorRes
  public static final int m3_sys_color_dark_surface = 2131100361;

  @ColorRes
  public static final int m3_sys_color_dark_surface_variant = 2131100362;

  @ColorRes
  public static final int m3_sys_color_dark_tertiary = 2131100363;

  @ColorRes
  public static final int m3_sys_color_dark_tertiary_container = 2131100364;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_background = 2131100365;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100366;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100367;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100368;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_background = 2131100369;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100370;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100371;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100372;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100373;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100374;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100375;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100376;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100377;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_outline = 2131100378;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100379;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_primary = 2131100380;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100381;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_secondary = 2131100382;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100383;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_surface = 2131100384;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100385;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100386;

  @ColorRes
  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100387;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_background = 2131100388;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100389;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100390;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100391;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_background = 2131100392;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_primary = 2131100393;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100394;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100395;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100396;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_surface = 2131100397;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100398;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100399;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100400;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_outline = 2131100401;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_outline_variant = 2131100402;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_primary = 2131100403;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_primary_container = 2131100404;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_secondary = 2131100405;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100406;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_surface = 2131100407;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100408;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_tertiary = 2131100409;

  @ColorRes
  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100410;

  @ColorRes
  public static final int m3_sys_color_light_background = 2131100411;

  @ColorRes
  public static final int m3_sys_color_light_error = 2131100412;

  @ColorRes
  public static final int m3_sys_color_light_error_container = 2131100413;

  @ColorRes
  public static final int m3_sys_color_light_inverse_on_surface = 2131100414;

  @ColorRes
  public static final int m3_sys_color_light_inverse_primary = 2131100415;

  @ColorRes
  public static final int m3_sys_color_light_inverse_surface = 2131100416;

  @ColorRes
  public static final int m3_sys_color_light_on_background = 2131100417;

  @ColorRes
  public static final int m3_sys_color_light_on_error = 2131100418;

  @ColorRes
  public static final int m3_sys_color_light_on_error_container = 2131100419;

  @ColorRes
  public static final int m3_sys_color_light_on_primary = 2131100420;

  @ColorRes
  public static final int m3_sys_color_light_on_primary_container = 2131100421;

  @ColorRes
  public static final int m3_sys_color_light_on_secondary = 2131100422;

  @ColorRes
  public static final int m3_sys_color_light_on_secondary_container = 2131100423;

  @ColorRes
  public static final int m3_sys_color_light_on_surface = 2131100424;

  @ColorRes
  public static final int m3_sys_color_light_on_surface_variant = 2131100425;

  @ColorRes
  public static final int m3_sys_color_light_on_tertiary = 2131100426;

  @ColorRes
  public static final int m3_sys_color_light_on_tertiary_container = 2131100427;

  @ColorRes
  public static final int m3_sys_color_light_outline = 2131100428;

  @ColorRes
  public static final int m3_sys_color_light_outline_variant = 2131100429;

  @ColorRes
  public static final int m3_sys_color_light_primary = 2131100430;

  @ColorRes
  public static final int m3_sys_color_light_primary_container = 2131100431;

  @ColorRes
  public static final int m3_sys_color_light_secondary = 2131100432;

  @ColorRes
  public static final int m3_sys_color_light_secondary_container = 2131100433;

  @ColorRes
  public static final int m3_sys_color_light_surface = 2131100434;

  @ColorRes
  public static final int m3_sys_color_light_surface_variant = 2131100435;

  @ColorRes
  public static final int m3_sys_color_light_tertiary = 2131100436;

  @ColorRes
  public static final int m3_sys_color_light_tertiary_container = 2131100437;

  @ColorRes
  public static final int m3_tabs_icon_color = 2131100438;

  @ColorRes
  public static final int m3_tabs_icon_color_secondary = 2131100439;

  @ColorRes
  public static final int m3_tabs_ripple_color = 2131100440;

  @ColorRes
  public static final int m3_tabs_ripple_color_secondary = 2131100441;

  @ColorRes
  public static final int m3_tabs_text_color = 2131100442;

  @ColorRes
  public static final int m3_tabs_text_color_secondary = 2131100443;

  @ColorRes
  public static final int m3_text_button_background_color_selector = 2131100444;

  @ColorRes
  public static final int m3_text_button_foreground_color_selector = 2131100445;

  @ColorRes
  public static final int m3_text_button_ripple_color_selector = 2131100446;

  @ColorRes
  public static final int m3_textfield_filled_background_color = 2131100447;

  @ColorRes
  public static final int m3_textfield_indicator_text_color = 2131100448;

  @ColorRes
  public static final int m3_textfield_input_text_color = 2131100449;

  @ColorRes
  public static final int m3_textfield_label_color = 2131100450;

  @ColorRes
  public static final int m3_textfield_stroke_color = 2131100451;

  @ColorRes
  public static final int m3_timepicker_button_background_color = 2131100452;

  @ColorRes
  public static final int m3_timepicker_button_ripple_color = 2131100453;

  @ColorRes
  public static final int m3_timepicker_button_text_color = 2131100454;

  @ColorRes
  public static final int m3_timepicker_clock_text_color = 2131100455;

  @ColorRes
  public static final int m3_timepicker_display_background_color = 2131100456;

  @ColorRes
  public static final int m3_timepicker_display_ripple_color = 2131100457;

  @ColorRes
  public static final int m3_timepicker_display_stroke_color = 2131100458;

  @ColorRes
  public static final int m3_timepicker_display_text_color = 2131100459;

  @ColorRes
  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100460;

  @ColorRes
  public static final int m3_timepicker_secondary_text_button_text_color = 2131100461;

  @ColorRes
  public static final int m3_tonal_button_ripple_color_selector = 2131100462;

  @ColorRes
  public static final int material_blue_grey_800 = 2131100464;

  @ColorRes
  public static final int material_blue_grey_900 = 2131100465;

  @ColorRes
  public static final int material_blue_grey_950 = 2131100466;

  @ColorRes
  public static final int material_cursor_color = 2131100467;

  @ColorRes
  public static final int material_deep_teal_200 = 2131100468;

  @ColorRes
  public static final int material_deep_teal_500 = 2131100469;

  @ColorRes
  public static final int material_divider_color = 2131100470;

  @ColorRes
  public static final int material_dynamic_neutral0 = 2131100471;

  @ColorRes
  public static final int material_dynamic_neutral10 = 2131100472;

  @ColorRes
  public static final int material_dynamic_neutral100 = 2131100473;

  @ColorRes
  public static final int material_dynamic_neutral20 = 2131100474;

  @ColorRes
  public static final int material_dynamic_neutral30 = 2131100475;

  @ColorRes
  public static final int material_dynamic_neutral40 = 2131100476;

  @ColorRes
  public static final int material_dynamic_neutral50 = 2131100477;

  @ColorRes
  public static final int material_dynamic_neutral60 = 2131100478;

  @ColorRes
  public static final int material_dynamic_neutral70 = 2131100479;

  @ColorRes
  public static final int material_dynamic_neutral80 = 2131100480;

  @ColorRes
  public static final int material_dynamic_neutral90 = 2131100481;

  @ColorRes
  public static final int material_dynamic_neutral95 = 2131100482;

  @ColorRes
  public static final int material_dynamic_neutral99 = 2131100483;

  @ColorRes
  public static final int material_dynamic_neutral_variant0 = 2131100484;

  @ColorRes
  public static final int material_dynamic_neutral_variant10 = 2131100485;

  @ColorRes
  public static final int material_dynamic_neutral_variant100 = 2131100486;

  @ColorRes
  public static final int material_dynamic_neutral_variant20 = 2131100487;

  @ColorRes
  public static final int material_dynamic_neutral_variant30 = 2131100488;

  @ColorRes
  public static final int material_dynamic_neutral_variant40 = 2131100489;

  @ColorRes
  public static final int material_dynamic_neutral_variant50 = 2131100490;

  @ColorRes
  public static final int material_dynamic_neutral_variant60 = 2131100491;

  @ColorRes
  public static final int material_dynamic_neutral_variant70 = 2131100492;

  @ColorRes
  public static final int material_dynamic_neutral_variant80 = 2131100493;

  @ColorRes
  public static final int material_dynamic_neutral_variant90 = 2131100494;

  @ColorRes
  public static final int material_dynamic_neutral_variant95 = 2131100495;

  @ColorRes
  public static final int material_dynamic_neutral_variant99 = 2131100496;

  @ColorRes
  public static final int material_dynamic_primary0 = 2131100497;

  @ColorRes
  public static final int material_dynamic_primary10 = 2131100498;

  @ColorRes
  public static final int material_dynamic_primary100 = 2131100499;

  @ColorRes
  public static final int material_dynamic_primary20 = 2131100500;

  @ColorRes
  public static final int material_dynamic_primary30 = 2131100501;

  @ColorRes
  public static final int material_dynamic_primary40 = 2131100502;

  @ColorRes
  public static final int material_dynamic_primary50 = 2131100503;

  @ColorRes
  public static final int material_dynamic_primary60 = 2131100504;

  @ColorRes
  public static final int material_dynamic_primary70 = 2131100505;

  @ColorRes
  public static final int material_dynamic_primary80 = 2131100506;

  @ColorRes
  public static final int material_dynamic_primary90 = 2131100507;

  @ColorRes
  public static final int material_dynamic_primary95 = 2131100508;

  @ColorRes
  public static final int material_dynamic_primary99 = 2131100509;

  @ColorRes
  public static final int material_dynamic_secondary0 = 2131100510;

  @ColorRes
  public static final int material_dynamic_secondary10 = 2131100511;

  @ColorRes
  public static final int material_dynamic_secondary100 = 2131100512;

  @ColorRes
  public static final int material_dynamic_secondary20 = 2131100513;

  @ColorRes
  public static final int material_dynamic_secondary30 = 2131100514;

  @ColorRes
  public static final int material_dynamic_secondary40 = 2131100515;

  @ColorRes
  public static final int material_dynamic_secondary50 = 2131100516;

  @ColorRes
  public static final int material_dynamic_secondary60 = 2131100517;

  @ColorRes
  public static final int material_dynamic_secondary70 = 2131100518;

  @ColorRes
  public static final int material_dynamic_secondary80 = 2131100519;

  @ColorRes
  public static final int material_dynamic_secondary90 = 2131100520;

  @ColorRes
  public static final int material_dynamic_secondary95 = 2131100521;

  @ColorRes
  public static final int material_dynamic_secondary99 = 2131100522;

  @ColorRes
  public static final int material_dynamic_tertiary0 = 2131100523;

  @ColorRes
  public static final int material_dynamic_tertiary10 = 2131100524;

  @ColorRes
  public static final int material_dynamic_tertiary100 = 2131100525;

  @ColorRes
  public static final int material_dynamic_tertiary20 = 2131100526;

  @ColorRes
  public static final int material_dynamic_tertiary30 = 2131100527;

  @ColorRes
  public static final int material_dynamic_tertiary40 = 2131100528;

  @ColorRes
  public static final int material_dynamic_tertiary50 = 2131100529;

  @ColorRes
  public static final int material_dynamic_tertiary60 = 2131100530;

  @ColorRes
  public static final int material_dynamic_tertiary70 = 2131100531;

  @ColorRes
  public static final int material_dynamic_tertiary80 = 2131100532;

  @ColorRes
  public static final int material_dynamic_tertiary90 = 2131100533;

  @ColorRes
  public static final int material_dynamic_tertiary95 = 2131100534;

  @ColorRes
  public static final int material_dynamic_tertiary99 = 2131100535;

  @ColorRes
  public static final int material_grey_100 = 2131100536;

  @ColorRes
  public static final int material_grey_300 = 2131100537;

  @ColorRes
  public static final int material_grey_50 = 2131100538;

  @ColorRes
  public static final int material_grey_600 = 2131100539;

  @ColorRes
  public static final int material_grey_800 = 2131100540;

  @ColorRes
  public static final int material_grey_850 = 2131100541;

  @ColorRes
  public static final int material_grey_900 = 2131100542;

  @ColorRes
  public static final int material_harmonized_color_error = 2131100543;

  @ColorRes
  public static final int material_harmonized_color_error_container = 2131100544;

  @ColorRes
  public static final int material_harmonized_color_on_error = 2131100545;

  @ColorRes
  public static final int material_harmonized_color_on_error_container = 2131100546;

  @ColorRes
  public static final int material_on_background_disabled = 2131100547;

  @ColorRes
  public static final int material_on_background_emphasis_high_type = 2131100548;

  @ColorRes
  public static final int material_on_background_emphasis_medium = 2131100549;

  @ColorRes
  public static final int material_on_primary_disabled = 2131100550;

  @ColorRes
  public static final int material_on_primary_emphasis_high_type = 2131100551;

  @ColorRes
  public static final int material_on_primary_emphasis_medium = 2131100552;

  @ColorRes
  public static final int material_on_surface_disabled = 2131100553;

  @ColorRes
  public static final int material_on_surface_emphasis_high_type = 2131100554;

  @ColorRes
  public static final int material_on_surface_emphasis_medium = 2131100555;

  @ColorRes
  public static final int material_on_surface_stroke = 2131100556;

  @ColorRes
  public static final int material_personalized_color_background = 2131100557;

  @ColorRes
  public static final int material_personalized_color_error = 2131100558;

  @ColorRes
  public static final int material_personalized_color_error_container = 2131100559;

  @ColorRes
  public static final int material_personalized_color_on_background = 2131100560;

  @ColorRes
  public static final int material_personalized_color_on_error = 2131100561;

  @ColorRes
  public static final int material_personalized_color_on_error_container = 2131100562;

  @ColorRes
  public static final int material_personalized_color_on_primary = 2131100563;

  @ColorRes
  public static final int material_personalized_color_on_primary_container = 2131100564;

  @ColorRes
  public static final int material_personalized_color_on_secondary = 2131100565;

  @ColorRes
  public static final int material_personalized_color_on_secondary_container = 2131100566;

  @ColorRes
  public static final int material_personalized_color_on_surface = 2131100567;

  @ColorRes
  public static final int material_personalized_color_on_surface_inverse = 2131100568;

  @ColorRes
  public static final int material_personalized_color_on_surface_variant = 2131100569;

  @ColorRes
  public static final int material_personalized_color_on_tertiary = 2131100570;

  @ColorRes
  public static final int material_personalized_color_on_tertiary_container = 2131100571;

  @ColorRes
  public static final int material_personalized_color_primary = 2131100572;

  @ColorRes
  public static final int material_personalized_color_primary_container = 2131100573;

  @ColorRes
  public static final int material_personalized_color_primary_inverse = 2131100574;

  @ColorRes
  public static final int material_personalized_color_secondary = 2131100575;

  @ColorRes
  public static final int material_personalized_color_secondary_container = 2131100576;

  @ColorRes
  public static final int material_personalized_color_surface = 2131100577;

  @ColorRes
  public static final int material_personalized_color_surface_inverse = 2131100578;

  @ColorRes
  public static final int material_personalized_color_surface_outline = 2131100579;

  @ColorRes
  public static final int material_personalized_color_surface_variant = 2131100580;

  @ColorRes
  public static final int material_personalized_color_tertiary = 2131100581;

  @ColorRes
  public static final int material_personalized_color_tertiary_container = 2131100582;

  @ColorRes
  public static final int material_slider_active_tick_marks_color = 2131100583;

  @ColorRes
  public static final int material_slider_active_track_color = 2131100584;

  @ColorRes
  public static final int material_slider_halo_color = 2131100585;

  @ColorRes
  public static final int material_slider_inactive_tick_marks_color = 2131100586;

  @ColorRes
  public static final int material_slider_inactive_track_color = 2131100587;

  @ColorRes
  public static final int material_slider_thumb_color = 2131100588;

  @ColorRes
  public static final int material_timepicker_button_background = 2131100589;

  @ColorRes
  public static final int material_timepicker_button_stroke = 2131100590;

  @ColorRes
  public static final int material_timepicker_clock_text_color = 2131100591;

  @ColorRes
  public static final int material_timepicker_clockface = 2131100592;

  @ColorRes
  public static final int material_timepicker_modebutton_tint = 2131100593;

  @ColorRes
  public static final int md_btn_selected = 2131100594;

  @ColorRes
  public static final int md_btn_selected_dark = 2131100595;

  @ColorRes
  public static final int md_disabled_text_dark_theme = 2131100596;

  @ColorRes
  public static final int md_disabled_text_light_theme = 2131100597;

  @ColorRes
  public static final int md_divider_dark_theme = 2131100598;

  @ColorRes
  public static final int md_divider_light_theme = 2131100599;

  @ColorRes
  public static final int md_list_item_textcolor = 2131100600;

  @ColorRes
  public static final int menu_cta_bg = 2131100601;

  @ColorRes
  public static final int menu_cta_text = 2131100602;

  @ColorRes
  public static final int menu_tab_selected = 2131100603;

  @ColorRes
  public static final int message_center_chat_view_background = 2131100604;

  @ColorRes
  public static final int message_center_chat_view_bubble_color = 2131100605;

  @ColorRes
  public static final int message_center_chat_view_welcome_background = 2131100606;

  @ColorRes
  public static final int message_center_primary = 2131100607;

  @ColorRes
  public static final int message_center_primary_accent = 2131100608;

  @ColorRes
  public static final int message_center_primary_dark = 2131100609;

  @ColorRes
  public static final int moka = 2131100610;

  @ColorRes
  public static final int moka13 = 2131100611;

  @ColorRes
  public static final int mtrl_btn_bg_color_selector = 2131100612;

  @ColorRes
  public static final int mtrl_btn_ripple_color = 2131100613;

  @ColorRes
  public static final int mtrl_btn_stroke_color_selector = 2131100614;

  @ColorRes
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100615;

  @ColorRes
  public static final int mtrl_btn_text_btn_ripple_color = 2131100616;

  @ColorRes
  public static final int mtrl_btn_text_color_disabled = 2131100617;

  @ColorRes
  public static final int mtrl_btn_text_color_selector = 2131100618;

  @ColorRes
  public static final int mtrl_btn_transparent_bg_color = 2131100619;

  @ColorRes
  public static final int mtrl_calendar_item_stroke_color = 2131100620;

  @ColorRes
  public static final int mtrl_calendar_selected_range = 2131100621;

  @ColorRes
  public static final int mtrl_card_view_foreground = 2131100622;

  @ColorRes
  public static final int mtrl_card_view_ripple = 2131100623;

  @ColorRes
  public static final int mtrl_chip_background_color = 2131100624;

  @ColorRes
  public static final int mtrl_chip_close_icon_tint = 2131100625;

  @ColorRes
  public static final int mtrl_chip_surface_color = 2131100626;

  @ColorRes
  public static final int mtrl_chip_text_color = 2131100627;

  @ColorRes
  public static final int mtrl_choice_chip_background_color = 2131100628;

  @ColorRes
  public static final int mtrl_choice_chip_ripple_color = 2131100629;

  @ColorRes
  public static final int mtrl_choice_chip_text_color = 2131100630;

  @ColorRes
  public static final int mtrl_error = 2131100631;

  @ColorRes
  public static final int mtrl_fab_bg_color_selector = 2131100632;

  @ColorRes
  public static final int mtrl_fab_icon_text_color_selector = 2131100633;

  @ColorRes
  public static final int mtrl_fab_ripple_color = 2131100634;

  @ColorRes
  public static final int mtrl_filled_background_color = 2131100635;

  @ColorRes
  public static final int mtrl_filled_icon_tint = 2131100636;

  @ColorRes
  public static final int mtrl_filled_stroke_color = 2131100637;

  @ColorRes
  public static final int mtrl_indicator_text_color = 2131100638;

  @ColorRes
  public static final int mtrl_navigation_bar_colored_item_tint = 2131100639;

  @ColorRes
  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100640;

  @ColorRes
  public static final int mtrl_navigation_bar_item_tint = 2131100641;

  @ColorRes
  public static final int mtrl_navigation_bar_ripple_color = 2131100642;

  @ColorRes
  public static final int mtrl_navigation_item_background_color = 2131100643;

  @ColorRes
  public static final int mtrl_navigation_item_icon_tint = 2131100644;

  @ColorRes
  public static final int mtrl_navigation_item_text_color = 2131100645;

  @ColorRes
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100646;

  @ColorRes
  public static final int mtrl_on_surface_ripple_color = 2131100647;

  @ColorRes
  public static final int mtrl_outlined_icon_tint = 2131100648;

  @ColorRes
  public static final int mtrl_outlined_stroke_color = 2131100649;

  @ColorRes
  public static final int mtrl_popupmenu_overlay_color = 2131100650;

  @ColorRes
  public static final int mtrl_scrim_color = 2131100651;

  @ColorRes
  public static final int mtrl_switch_thumb_icon_tint = 2131100652;

  @ColorRes
  public static final int mtrl_switch_thumb_tint = 2131100653;

  @ColorRes
  public static final int mtrl_switch_track_decoration_tint = 2131100654;

  @ColorRes
  public static final int mtrl_switch_track_tint = 2131100655;

  @ColorRes
  public static final int mtrl_tabs_colored_ripple_color = 2131100656;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector = 2131100657;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector_colored = 2131100658;

  @ColorRes
  public static final int mtrl_tabs_legacy_text_color_selector = 2131100659;

  @ColorRes
  public static final int mtrl_tabs_ripple_color = 2131100660;

  @ColorRes
  public static final int mtrl_text_btn_text_color_selector = 2131100661;

  @ColorRes
  public static final int mtrl_textinput_default_box_stroke_color = 2131100662;

  @ColorRes
  public static final int mtrl_textinput_disabled_color = 2131100663;

  @ColorRes
  public static final int mtrl_textinput_filled_box_default_background_color = 2131100664;

  @ColorRes
  public static final int mtrl_textinput_focused_box_stroke_color = 2131100665;

  @ColorRes
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100666;

  @ColorRes
  public static final int notification_action_color_filter = 2131100667;

  @ColorRes
  public static final int notification_icon_bg_color = 2131100668;

  @ColorRes
  public static final int notification_material_background_media_default_color = 2131100669;

  @ColorRes
  public static final int offers_background = 2131100680;

  @ColorRes
  public static final int offers_text = 2131100681;

  @ColorRes
  public static final int order_header_color_failed = 2131100683;

  @ColorRes
  public static final int order_header_color_primary = 2131100684;

  @ColorRes
  public static final int order_header_color_seconday = 2131100685;

  @ColorRes
  public static final int payment_failed_red = 2131100693;

  @ColorRes
  public static final int preference_fallback_accent_color = 2131100714;

  @ColorRes
  public static final int primary = 2131100715;

  @ColorRes
  public static final int primaryText = 2131100716;

  @ColorRes
  public static final int primary_action_dark = 2131100717;

  @ColorRes
  public static final int primary_dark = 2131100718;

  @ColorRes
  public static final int primary_dark_material_dark = 2131100719;

  @ColorRes
  public static final int primary_dark_material_light = 2131100720;

  @ColorRes
  public static final int primary_material_dark = 2131100721;

  @ColorRes
  public static final int primary_material_light = 2131100722;

  @ColorRes
  public static final int primary_text = 2131100723;

  @ColorRes
  public static final int primary_text_default_material_dark = 2131100724;

  @ColorRes
  public static final int primary_text_default_material_light = 2131100725;

  @ColorRes
  public static final int primary_text_disabled_material_dark = 2131100726;

  @ColorRes
  public static final int primary_text_disabled_material_light = 2131100727;

  /**
   * rest_closed is 2131101072, while primary_text_disabled_material_light just above is
   * 2131100727, a gap of 345. It is also a different id from color_closed at 2131099817.
   */
  @ColorRes
  public static final int rest_closed = 2131101072;

  @ColorRes
  public static final int rest_promoted = 2131101073;

  @ColorRes
  public static final int rest_recommended = 2131101074;

  @ColorRes
  public static final int rewards_background = 2131101075;

  @ColorRes
  public static final int rewards_text = 2131101076;

  @ColorRes
  public static final int ripple_material_dark = 2131101078;

  @ColorRes
  public static final int ripple_material_light = 2131101079;

  @ColorRes
  public static final int secondary = 2131101080;

  @ColorRes
  public static final int secondary_text_default_material_dark = 2131101082;

  @ColorRes
  public static final int secondary_text_default_material_light = 2131101083;

  @ColorRes
  public static final int secondary_text_disabled_material_dark = 2131101084;

  @ColorRes
  public static final int secondary_text_disabled_material_light = 2131101085;

  @ColorRes
  public static final int shimmer_base_color = 2131101087;

  @ColorRes
  public static final int shimmer_highlight_color = 2131101088;

  @ColorRes
  public static final int silver = 2131101089;

  @ColorRes
  public static final int silver_1 = 2131101090;

  @ColorRes
  public static final int silver_g = 2131101091;

  @ColorRes
  public static final int silver_message_color = 2131101092;

  @ColorRes
  public static final int soon_restaurant = 2131101094;

  @ColorRes
  public static final int switch_thumb_color = 2131101112;

  @ColorRes
  public static final int switch_thumb_disabled_material_dark = 2131101113;

  @ColorRes
  public static final int switch_thumb_disabled_material_light = 2131101114;

  @ColorRes
  public static final int switch_thumb_material_dark = 2131101115;

  @ColorRes
  public static final int switch_thumb_material_light = 2131101116;

  @ColorRes
  public static final int switch_thumb_normal_material_dark = 2131101117;

  @ColorRes
  public static final int switch_thumb_normal_material_light = 2131101118;

  @ColorRes
  public static final int switch_track_color = 2131101119;

  @ColorRes
  public static final int tab_selected_color = 2131101120;

  @ColorRes
  public static final int tab_unselected_color = 2131101121;

  @ColorRes
  public static final int tab_unselected_color_silver = 2131101122;

  @ColorRes
  public static final int text_accepted = 2131101124;

  @ColorRes
  public static final int text_input_background_color = 2131101125;

  @ColorRes
  public static final int text_input_icon_color = 2131101126;

  @ColorRes
  public static final int text_input_label_text_color = 2131101127;

  @ColorRes
  public static final int text_input_outline_color = 2131101128;

  @ColorRes
  public static final int text_input_prefix_text_color = 2131101129;

  @ColorRes
  public static final int text_input_text_color = 2131101130;

  @ColorRes
  public static final int text_view_drawable_color = 2131101131;

  @ColorRes
  public static final int text_view_text_color = 2131101132;

  @ColorRes
  public static final int text_view_text_link_color = 2131101133;

  @ColorRes
  public static final int title_one_color = 2131101134;

  @ColorRes
  public static final int tooltip_background_dark = 2131101135;

  @ColorRes
  public static final int tooltip_background_light = 2131101136;

  @ColorRes
  public static final int tooltip_shadow = 2131101137;

  @ColorRes
  public static final int total_color = 2131101138;

  @ColorRes
  public static final int trackable_gray = 2131101139;

  @ColorRes
  public static final int transaperant_silver = 2131101140;

  /**
   * transparent holds the id 2131101141, not a color value. If this int were handed straight to an
   * API expecting an ARGB color, its bits would be drawn as a color instead of the transparent
   * resource, so it must be resolved through the resource lookup first. The same applies to white
   * at 2131101172.
   */
  @ColorRes
  public static final int transparent = 2131101141;

  @ColorRes
  public static final int transparent_activity_background = 2131101142;

  @ColorRes
  public static final int transparent_white = 2131101143;

  @ColorRes
  public static final int tutorial_fade = 2131101145;

  @ColorRes
  public static final int unselected = 2131101146;

  @ColorRes
  public static final int v6_default_text = 2131101147;

  @ColorRes
  public static final int v6_green = 2131101148;

  @ColorRes
  public static final int v6_red = 2131101149;

  @ColorRes
  public static final int v6_yellow = 2131101150;

  /**
   * nordavo_campaign_stroke_color sits between v6_yellow at 2131101150 and vouchers_background at
   * 2131101155, with the value 2131101153. Its position follows its number rather than its name,
   * and lookups go by name, so the order of fields has no effect on behaviour.
   */
  @ColorRes
  public static final int nordavo_campaign_stroke_color = 2131101153;

  @ColorRes
  public static final int vouchers_background = 2131101155;

  @ColorRes
  public static final int vouchers_text = 2131101156;

  @ColorRes
  public static final int white = 2131101172;

  @ColorRes
  public static final int yellow16 = 2131101173;

  @ColorRes
  public static final int yellow50 = 2131101174;

  @ColorRes
  public static final int yellow80 = 2131101175;

  @ColorRes
  public static final int yellow_button_back = 2131101176;

  /**
   * The private, empty constructor is the only one declared, so Java adds no public default
   * constructor and no code outside the class can create an R$color.
   */
  private R$color() {}
}
