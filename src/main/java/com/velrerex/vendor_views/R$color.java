/*
 * Holds a fixed table of named int constants and nothing else, with no state and no methods. The
 * class cannot be instantiated, so callers only read its fields statically. Each field is a
 * compile-time constant, so Java copies its value into every class that uses it. A caller built
 * against an old value keeps that old number until it is rebuilt too. Values rise from top to
 * bottom but skip numbers, and names only mostly follow character-code order, so refer to each
 * constant by its field name rather than by its position or by adding offsets.
 */
package com.velrerex.vendor_views;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated;
 * every use is a static field read such as R$color.white. Because each field is a constant
 * variable under the Java language rules, it can also serve as a switch case label, and two fields
 * can be compared with == since they are plain ints and never null.
 */
public final class R$color {
  /**
   * The table starts at 2131099648 and the first twelve names form four stems (Error, Info,
   * Success, Warning) each with Background, Primary and Secondary. Their values run one apart, so
   * FeedbackWarningSecondary is 2131099648 + 11 = 2131099659. Names that begin with an uppercase
   * letter come before lowercase ones because uppercase letters have lower character codes.
   */
  public static final int FeedbackErrorBackground = 2131099648;

  public static final int FeedbackErrorPrimary = 2131099649;

  public static final int FeedbackErrorSecondary = 2131099650;

  public static final int FeedbackInfoBackground = 2131099651;

  public static final int FeedbackInfoPrimary = 2131099652;

  public static final int FeedbackInfoSecondary = 2131099653;

  public static final int FeedbackSuccessBackground = 2131099654;

  public static final int FeedbackSuccessPrimary = 2131099655;

  public static final int FeedbackSuccessSecondary = 2131099656;

  public static final int FeedbackWarningBackground = 2131099657;

  public static final int FeedbackWarningPrimary = 2131099658;

  public static final int FeedbackWarningSecondary = 2131099659;

  /**
   * The Icons, Neutral and Typography names continue the same unbroken run. TypographySecondary
   * ends it at 2131099679, which is 31 above FeedbackErrorBackground, so the first 32 constants
   * are contiguous.
   */
  public static final int IconsActiveDefault = 2131099660;

  public static final int IconsActivePressed = 2131099661;

  public static final int IconsButtonDark = 2131099662;

  public static final int IconsButtonLight = 2131099663;

  public static final int IconsPassivePrimary = 2131099664;

  public static final int NeutralBackgroundPrimary = 2131099665;

  public static final int NeutralBackgroundSecondary = 2131099666;

  public static final int NeutralStrokePrimary = 2131099667;

  public static final int NeutralStrokeSecondary = 2131099668;

  public static final int NeutralSurfaceAccent = 2131099669;

  public static final int NeutralSurfacePrimary = 2131099670;

  public static final int NeutralSurfaceSecondary = 2131099671;

  public static final int NeutralSurfaceTertiary = 2131099672;

  public static final int NeutralTransparentPrimary = 2131099673;

  public static final int NeutralTransparentSecondary = 2131099674;

  public static final int TypographyDarkButton = 2131099675;

  public static final int TypographyDisabled = 2131099676;

  public static final int TypographyLightButton = 2131099677;

  public static final int TypographyPrimary = 2131099678;

  public static final int TypographySecondary = 2131099679;

  /**
   * Lowercase names start here, and the run continues directly from the uppercase block at
   * 2131099680. The _dark and _light pairs sit next to each other because their names differ only
   * in that suffix, so each pair is exactly one apart.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099680;

  public static final int abc_background_cache_hint_selector_material_light = 2131099681;

  public static final int abc_btn_colored_borderless_text_material = 2131099682;

  public static final int abc_btn_colored_text_material = 2131099683;

  public static final int abc_color_highlight_material = 2131099684;

  public static final int abc_decor_view_status_guard = 2131099685;

  public static final int abc_decor_view_status_guard_light = 2131099686;

  public static final int abc_hint_foreground_material_dark = 2131099687;

  public static final int abc_hint_foreground_material_light = 2131099688;

  public static final int abc_primary_text_disable_only_material_dark = 2131099689;

  public static final int abc_primary_text_disable_only_material_light = 2131099690;

  public static final int abc_primary_text_material_dark = 2131099691;

  public static final int abc_primary_text_material_light = 2131099692;

  public static final int abc_search_url_text = 2131099693;

  public static final int abc_search_url_text_normal = 2131099694;

  public static final int abc_search_url_text_pressed = 2131099695;

  public static final int abc_search_url_text_selected = 2131099696;

  public static final int abc_secondary_text_material_dark = 2131099697;

  public static final int abc_secondary_text_material_light = 2131099698;

  public static final int abc_tint_btn_checkable = 2131099699;

  public static final int abc_tint_default = 2131099700;

  public static final int abc_tint_edittext = 2131099701;

  public static final int abc_tint_seek_thumb = 2131099702;

  public static final int abc_tint_spinner = 2131099703;

  public static final int abc_tint_switch_track = 2131099704;

  /**
   * The order of accent, accentSecondary and accent_color follows character codes: 'S' (83) sorts
   * before '_' (95), so accentSecondary at 2131099706 precedes accent_color at 2131099707.
   */
  public static final int accent = 2131099705;

  public static final int accentSecondary = 2131099706;

  public static final int accent_color = 2131099707;

  public static final int accent_material_dark = 2131099708;

  public static final int accent_material_light = 2131099709;

  public static final int accent_new = 2131099710;

  public static final int accent_old = 2131099711;

  public static final int androidx_core_ripple_material_light = 2131099712;

  public static final int androidx_core_secondary_text_default_material_light = 2131099713;

  public static final int app_accent_color = 2131099714;

  public static final int app_alpha_error_color = 2131099715;

  public static final int app_background_color = 2131099716;

  public static final int app_disable_overlay = 2131099717;

  public static final int app_divider_color = 2131099718;

  public static final int app_error_color = 2131099719;

  public static final int app_error_color_back = 2131099720;

  public static final int app_label_default = 2131099721;

  public static final int app_light_grey_color = 2131099722;

  public static final int app_medium_grey_color = 2131099723;

  public static final int app_picture_overlay = 2131099724;

  public static final int app_positive_color = 2131099725;

  public static final int app_primary_color = 2131099726;

  public static final int app_primary_dark_color = 2131099727;

  public static final int app_text_color = 2131099728;

  public static final int app_text_color_grey_light = 2131099729;

  public static final int app_text_color_with_alpha = 2131099730;

  public static final int app_very_light_grey_color = 2131099731;

  public static final int aqua = 2131099732;

  public static final int aqua120 = 2131099733;

  public static final int aqua6 = 2131099734;

  /**
   * The first break in the run falls here. aqua6 is 2131099734 and
   * background_floating_material_dark is 2131099736, and no field in the table holds 2131099735.
   * Adding one to a constant is therefore not a way to reach the next named field.
   */
  public static final int background_floating_material_dark = 2131099736;

  public static final int background_floating_material_light = 2131099737;

  public static final int background_material_dark = 2131099738;

  public static final int background_material_light = 2131099739;

  public static final int backgroundcardcolor = 2131099740;

  public static final int basic_green = 2131099741;

  public static final int basic_red = 2131099742;

  public static final int basic_silver = 2131099743;

  public static final int bg_calories_container = 2131099744;

  /**
   * black is 2131099751, seven above bg_calories_container at 2131099744. The values between them
   * belong to no field here, which shows again that neighbours in the listing need not be
   * neighbours in value.
   */
  public static final int black = 2131099751;

  public static final int bloodyRed = 2131099752;

  public static final int border_color = 2131099753;

  /**
   * bottom_nav_icon_selected_tint is 2131099755 and border_color is 2131099753, so this is a
   * two-step gap inside an otherwise steady run.
   */
  public static final int bottom_nav_icon_selected_tint = 2131099755;

  public static final int bottom_sheet_overlay = 2131099756;

  public static final int brandAquaLight = 2131099757;

  public static final int brandAquaPressed = 2131099758;

  public static final int brandAquaPrimary = 2131099759;

  public static final int brandAquaSecondary = 2131099760;

  public static final int brandBlueSkyLight = 2131099761;

  public static final int brandBlueSkyPressed = 2131099762;

  public static final int brandBlueSkyPrimary = 2131099763;

  public static final int brandBlueSkySecondary = 2131099764;

  public static final int brandCoralLight = 2131099765;

  public static final int brandCoralPressed = 2131099766;

  public static final int brandCoralPrimary = 2131099767;

  public static final int brandCoralSecondary = 2131099768;

  public static final int brandGreenBackground = 2131099769;

  /**
   * brandGreenSecondary is 2131099771 while brandGreenBackground is 2131099769. The Green stem has
   * two names, where the Aqua, BlueSky, Coral, Moka and Pinkberry stems each have four, so code
   * that builds a full set per stem by suffix will not find a Green Light, Pressed or Primary
   * field.
   */
  public static final int brandGreenSecondary = 2131099771;

  public static final int brandMokaLight = 2131099772;

  public static final int brandMokaPressed = 2131099773;

  public static final int brandMokaPrimary = 2131099774;

  public static final int brandMokaSecondary = 2131099775;

  public static final int brandPinkberryLight = 2131099776;

  public static final int brandPinkberryPressed = 2131099777;

  public static final int brandPinkberryPrimary = 2131099778;

  public static final int brandPinkberrySecondary = 2131099779;

  public static final int brandYellowLight = 2131099780;

  public static final int brandYellowPressed = 2131099781;

  public static final int brandYellowPrimary = 2131099782;

  public static final int brandYellowSecondary = 2131099783;

  /**
   * brandYellowVanilla is a fifth Yellow name, giving the Yellow stem five fields from 2131099780
   * to 2131099784, one more than the other four-name stems.
   */
  public static final int brandYellowVanilla = 2131099784;

  public static final int bright_foreground_disabled_material_dark = 2131099785;

  public static final int bright_foreground_disabled_material_light = 2131099786;

  public static final int bright_foreground_inverse_material_dark = 2131099787;

  public static final int bright_foreground_inverse_material_light = 2131099788;

  public static final int bright_foreground_material_dark = 2131099789;

  public static final int bright_foreground_material_light = 2131099790;

  public static final int brown_accent = 2131099791;

  public static final int browser_actions_bg_grey = 2131099792;

  public static final int browser_actions_divider_color = 2131099793;

  public static final int browser_actions_text_color = 2131099794;

  public static final int browser_actions_title_color = 2131099795;

  public static final int button_disabled = 2131099796;

  public static final int button_material_dark = 2131099797;

  public static final int button_material_light = 2131099798;

  public static final int button_negative = 2131099799;

  public static final int button_oval_background_color = 2131099800;

  public static final int button_oval_icon_color = 2131099801;

  public static final int button_positive = 2131099802;

  /**
   * card_background jumps to 2131099806 from button_positive at 2131099802, and card_shadow_1 and
   * card_shadow_2 then follow on directly.
   */
  public static final int card_background = 2131099806;

  public static final int card_black_overlay = 2131099807;

  public static final int card_shadow_1 = 2131099808;

  public static final int card_shadow_2 = 2131099809;

  public static final int cardview_dark_background = 2131099810;

  public static final int cardview_light_background = 2131099811;

  public static final int cardview_shadow_end_color = 2131099812;

  public static final int cardview_shadow_start_color = 2131099813;

  /**
   * colorPrimaryDark at 2131099816 sorts after cardview_shadow_start_color because 'l' follows 'a'
   * in character order, and lowercase 'colorP' comes before 'color_' because 'P' (80) is lower
   * than '_' (95).
   */
  public static final int colorPrimaryDark = 2131099816;

  public static final int color_closed = 2131099817;

  public static final int color_promoted = 2131099819;

  /**
   * The common_google_signin_btn names start at 2131099857, 38 above color_promoted at 2131099819.
   * The eleven names in this group form one contiguous run up to 2131099867.
   */
  public static final int common_google_signin_btn_text_dark = 2131099857;

  public static final int common_google_signin_btn_text_dark_default = 2131099858;

  public static final int common_google_signin_btn_text_dark_disabled = 2131099859;

  public static final int common_google_signin_btn_text_dark_focused = 2131099860;

  public static final int common_google_signin_btn_text_dark_pressed = 2131099861;

  public static final int common_google_signin_btn_text_light = 2131099862;

  public static final int common_google_signin_btn_text_light_default = 2131099863;

  public static final int common_google_signin_btn_text_light_disabled = 2131099864;

  public static final int common_google_signin_btn_text_light_focused = 2131099865;

  public static final int common_google_signin_btn_text_light_pressed = 2131099866;

  public static final int common_google_signin_btn_tint = 2131099867;

  /**
   * coral, coral50 and coral6 sort as text, so the two-digit suffix 50 comes before the one-digit
   * 6. They are 2131099868, 2131099869 and 2131099870.
   */
  public static final int coral = 2131099868;

  public static final int coral50 = 2131099869;

  public static final int coral6 = 2131099870;

  /**
   * darkCoral begins a run at 2131099888, 18 above coral6. The darkMoka suffixes 5, 50, 63, 69 and
   * 80 again follow text order, with darkMoka5 at 2131099890 ahead of darkMoka50 at 2131099891.
   */
  public static final int darkCoral = 2131099888;

  public static final int darkMoka = 2131099889;

  public static final int darkMoka5 = 2131099890;

  public static final int darkMoka50 = 2131099891;

  public static final int darkMoka63 = 2131099892;

  public static final int darkMoka69 = 2131099893;

  public static final int darkMoka80 = 2131099894;

  /**
   * darkaqua at 2131099896 comes after the darkMoka names because uppercase 'M' sorts before
   * lowercase 'a'. Its value is two above darkMoka80, not one.
   */
  public static final int darkaqua = 2131099896;

  /**
   * delivery_option_unselected is 2131099914, 18 above darkaqua. The design_ names then run
   * unbroken from 2131099915 to 2131099956.
   */
  public static final int delivery_option_unselected = 2131099914;

  public static final int design_bottom_navigation_shadow_color = 2131099915;

  public static final int design_box_stroke_color = 2131099916;

  public static final int design_dark_default_color_background = 2131099917;

  public static final int design_dark_default_color_error = 2131099918;

  public static final int design_dark_default_color_on_background = 2131099919;

  public static final int design_dark_default_color_on_error = 2131099920;

  public static final int design_dark_default_color_on_primary = 2131099921;

  public static final int design_dark_default_color_on_secondary = 2131099922;

  public static final int design_dark_default_color_on_surface = 2131099923;

  public static final int design_dark_default_color_primary = 2131099924;

  public static final int design_dark_default_color_primary_dark = 2131099925;

  public static final int design_dark_default_color_primary_variant = 2131099926;

  public static final int design_dark_default_color_secondary = 2131099927;

  public static final int design_dark_default_color_secondary_variant = 2131099928;

  public static final int design_dark_default_color_surface = 2131099929;

  /**
   * The design_default_color names mirror the design_dark_default_color names one for one. Each
   * has thirteen members: 2131099917 to 2131099929, then 2131099930 to 2131099942. A light name
   * sits exactly 13 above its dark counterpart, for example design_default_color_error 2131099931
   * against design_dark_default_color_error 2131099918.
   */
  public static final int design_default_color_background = 2131099930;

  public static final int design_default_color_error = 2131099931;

  public static final int design_default_color_on_background = 2131099932;

  public static final int design_default_color_on_error = 2131099933;

  public static final int design_default_color_on_primary = 2131099934;

  public static final int design_default_color_on_secondary = 2131099935;

  public static final int design_default_color_on_surface = 2131099936;

  public static final int design_default_color_primary = 2131099937;

  public static final int design_default_color_primary_dark = 2131099938;

  public static final int design_default_color_primary_variant = 2131099939;

  public static final int design_default_color_secondary = 2131099940;

  public static final int design_default_color_secondary_variant = 2131099941;

  public static final int design_default_color_surface = 2131099942;

  public static final int design_error = 2131099943;

  public static final int design_fab_shadow_end_color = 2131099944;

  public static final int design_fab_shadow_mid_color = 2131099945;

  public static final int design_fab_shadow_start_color = 2131099946;

  public static final int design_fab_stroke_end_inner_color = 2131099947;

  public static final int design_fab_stroke_end_outer_color = 2131099948;

  public static final int design_fab_stroke_top_inner_color = 2131099949;

  public static final int design_fab_stroke_top_outer_color = 2131099950;

  public static final int design_icon_tint = 2131099951;

  public static final int design_snackbar_background_color = 2131099952;

  public static final int dim_foreground_disabled_material_dark = 2131099953;

  public static final int dim_foreground_disabled_material_light = 2131099954;

  public static final int dim_foreground_material_dark = 2131099955;

  public static final int dim_foreground_material_light = 2131099956;

  /**
   * edit_text_boarder_negative is 2131099958, two above dim_foreground_material_light at
   * 2131099956, so this is another single skipped value.
   */
  public static final int edit_text_boarder_negative = 2131099958;

  public static final int edit_text_boarder_normal = 2131099959;

  public static final int edit_text_boarder_positive = 2131099960;

  public static final int edit_text_normal = 2131099961;

  public static final int error_color_material_dark = 2131099962;

  public static final int error_color_material_light = 2131099963;

  public static final int estimation_delivery_divider_color = 2131099964;

  public static final int estimation_delivery_section_back_color = 2131099965;

  public static final int filter_selected_color = 2131099966;

  public static final int filter_stroke_color = 2131099967;

  public static final int foreground_material_dark = 2131099968;

  public static final int foreground_material_light = 2131099969;

  /**
   * The gplus_color names are numbered 1 to 3 and are one apart, 2131099970 to 2131099972.
   */
  public static final int gplus_color_1 = 2131099970;

  public static final int gplus_color_2 = 2131099971;

  public static final int gplus_color_3 = 2131099972;

  public static final int green = 2131099973;

  public static final int green_badge = 2131099974;

  public static final int green_note_campaign = 2131099975;

  public static final int green_note_campaign_bg = 2131099976;

  public static final int grey_medium = 2131099977;

  public static final int grey_text = 2131099978;

  public static final int greyback = 2131099979;

  public static final int greydivider = 2131099980;

  public static final int greylight = 2131099981;

  public static final int greytext = 2131099982;

  public static final int highlighted_text_material_dark = 2131099983;

  public static final int highlighted_text_material_light = 2131099984;

  public static final int holo_blue_dark = 2131099985;

  public static final int holo_green_dark = 2131099986;

  public static final int holo_red_dark = 2131099987;

  /**
   * hplus_blue at 2131099989 sits two above holo_red_dark at 2131099987, and hsAqua at 2131099991
   * sits two above hplus_blue.
   */
  public static final int hplus_blue = 2131099989;

  /**
   * The hs names run unbroken from 2131099991 to 2131100015. hsDarkMoka falls on 2131100000 only
   * because of its place in that run, so nothing should treat that round value as special.
   */
  public static final int hsAqua = 2131099991;

  public static final int hsAqua09 = 2131099992;

  public static final int hsAqua120 = 2131099993;

  public static final int hsAquaLight = 2131099994;

  public static final int hsCoral = 2131099995;

  public static final int hsCoral06 = 2131099996;

  public static final int hsCoral50 = 2131099997;

  public static final int hsDarkAqua = 2131099998;

  public static final int hsDarkCoral = 2131099999;

  public static final int hsDarkMoka = 2131100000;

  public static final int hsDarkMoka05 = 2131100001;

  public static final int hsDarkMoka50 = 2131100002;

  public static final int hsDarkMoka63 = 2131100003;

  public static final int hsDarkMoka80 = 2131100004;

  /**
   * hsGreen, hsGreen07 and hsGreenHighlight show that digits sort before letters: '0' (48) comes
   * before 'H' (72).
   */
  public static final int hsGreen = 2131100005;

  public static final int hsGreen07 = 2131100006;

  public static final int hsGreenHighlight = 2131100007;

  public static final int hsMoka = 2131100008;

  public static final int hsMoka13 = 2131100009;

  public static final int hsWhite = 2131100010;

  public static final int hsYellow10 = 2131100011;

  public static final int hsYellow16 = 2131100012;

  public static final int hsYellow50 = 2131100013;

  public static final int hsYellow80 = 2131100014;

  /**
   * hsYellowHungry at 2131100015 precedes hs_multiline_input_box_hint_color_selector at 2131100016
   * because 'Y' (89) has a lower code than '_' (95).
   */
  public static final int hsYellowHungry = 2131100015;

  public static final int hs_multiline_input_box_hint_color_selector = 2131100016;

  /**
   * hunger_ names sort before hungryYellow because 'e' comes before 'y'. The hunger_ group runs
   * from 2131100017 to 2131100020 and hungryYellow follows at 2131100021.
   */
  public static final int hunger_disabled_button_back = 2131100017;

  public static final int hunger_error_red = 2131100018;

  public static final int hunger_error_red_dark = 2131100019;

  public static final int hunger_red = 2131100020;

  public static final int hungryYellow = 2131100021;

  /**
   * index_gray is 2131100086, 65 above hungryYellow. issue_description_hint_color then jumps a
   * further 28, to 2131100114.
   */
  public static final int index_gray = 2131100086;

  public static final int issue_description_hint_color = 2131100114;

  /**
   * label_silver at 2131100116 and light at 2131100117 begin the light group. light_border is
   * 2131100120, so it skips one value after light_aqua at 2131100118.
   */
  public static final int label_silver = 2131100116;

  public static final int light = 2131100117;

  public static final int light_aqua = 2131100118;

  public static final int light_border = 2131100120;

  public static final int light_coral = 2131100121;

  public static final int light_grey = 2131100122;

  public static final int light_silver = 2131100123;

  /**
   * light_white is 2131100125, two above light_silver at 2131100123. line_color and
   * loading_screen_background follow on at 2131100126 and 2131100127.
   */
  public static final int light_white = 2131100125;

  public static final int line_color = 2131100126;

  public static final int loading_screen_background = 2131100127;

  /**
   * The m3_ names run unbroken from 2131100128 to 2131100462, so this prefix holds 335 consecutive
   * values.
   */
  public static final int m3_appbar_overlay_color = 2131100128;

  public static final int m3_assist_chip_icon_tint_color = 2131100129;

  public static final int m3_assist_chip_stroke_color = 2131100130;

  public static final int m3_button_background_color_selector = 2131100131;

  public static final int m3_button_foreground_color_selector = 2131100132;

  public static final int m3_button_outline_color_selector = 2131100133;

  public static final int m3_button_ripple_color = 2131100134;

  public static final int m3_button_ripple_color_selector = 2131100135;

  public static final int m3_calendar_item_disabled_text = 2131100136;

  public static final int m3_calendar_item_stroke_color = 2131100137;

  public static final int m3_card_foreground_color = 2131100138;

  public static final int m3_card_ripple_color = 2131100139;

  public static final int m3_card_stroke_color = 2131100140;

  public static final int m3_checkbox_button_icon_tint = 2131100141;

  public static final int m3_checkbox_button_tint = 2131100142;

  public static final int m3_chip_assist_text_color = 2131100143;

  public static final int m3_chip_background_color = 2131100144;

  public static final int m3_chip_ripple_color = 2131100145;

  public static final int m3_chip_stroke_color = 2131100146;

  public static final int m3_chip_text_color = 2131100147;

  public static final int m3_dark_default_color_primary_text = 2131100148;

  public static final int m3_dark_default_color_secondary_text = 2131100149;

  public static final int m3_dark_highlighted_text = 2131100150;

  public static final int m3_dark_hint_foreground = 2131100151;

  public static final int m3_dark_primary_text_disable_only = 2131100152;

  public static final int m3_default_color_primary_text = 2131100153;

  public static final int m3_default_color_secondary_text = 2131100154;

  public static final int m3_dynamic_dark_default_color_primary_text = 2131100155;

  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100156;

  public static final int m3_dynamic_dark_highlighted_text = 2131100157;

  public static final int m3_dynamic_dark_hint_foreground = 2131100158;

  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100159;

  public static final int m3_dynamic_default_color_primary_text = 2131100160;

  public static final int m3_dynamic_default_color_secondary_text = 2131100161;

  public static final int m3_dynamic_highlighted_text = 2131100162;

  public static final int m3_dynamic_hint_foreground = 2131100163;

  public static final int m3_dynamic_primary_text_disable_only = 2131100164;

  public static final int m3_efab_ripple_color_selector = 2131100165;

  public static final int m3_elevated_chip_background_color = 2131100166;

  public static final int m3_fab_efab_background_color_selector = 2131100167;

  public static final int m3_fab_efab_foreground_color_selector = 2131100168;

  public static final int m3_fab_ripple_color_selector = 2131100169;

  public static final int m3_filled_icon_button_container_color_selector = 2131100170;

  public static final int m3_highlighted_text = 2131100171;

  public static final int m3_hint_foreground = 2131100172;

  public static final int m3_icon_button_icon_color_selector = 2131100173;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100174;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100175;

  public static final int m3_navigation_bar_ripple_color_selector = 2131100176;

  public static final int m3_navigation_item_background_color = 2131100177;

  public static final int m3_navigation_item_icon_tint = 2131100178;

  public static final int m3_navigation_item_ripple_color = 2131100179;

  public static final int m3_navigation_item_text_color = 2131100180;

  public static final int m3_popupmenu_overlay_color = 2131100181;

  public static final int m3_primary_text_disable_only = 2131100182;

  public static final int m3_radiobutton_button_tint = 2131100183;

  public static final int m3_radiobutton_ripple_tint = 2131100184;

  /**
   * The palette names carry tone suffixes that sort as text, not as numbers, so 100 sits between
   * 10 and 20. Each palette stem has thirteen tones. m3_ref_palette_dynamic_neutral10 is
   * 2131100187, neutral100 is 2131100188 and neutral20 is 2131100189. Computing a tone's field
   * from its number would pick the wrong one.
   */
  public static final int m3_ref_palette_black = 2131100185;

  public static final int m3_ref_palette_dynamic_neutral0 = 2131100186;

  public static final int m3_ref_palette_dynamic_neutral10 = 2131100187;

  public static final int m3_ref_palette_dynamic_neutral100 = 2131100188;

  public static final int m3_ref_palette_dynamic_neutral20 = 2131100189;

  public static final int m3_ref_palette_dynamic_neutral30 = 2131100190;

  public static final int m3_ref_palette_dynamic_neutral40 = 2131100191;

  public static final int m3_ref_palette_dynamic_neutral50 = 2131100192;

  public static final int m3_ref_palette_dynamic_neutral60 = 2131100193;

  public static final int m3_ref_palette_dynamic_neutral70 = 2131100194;

  public static final int m3_ref_palette_dynamic_neutral80 = 2131100195;

  public static final int m3_ref_palette_dynamic_neutral90 = 2131100196;

  public static final int m3_ref_palette_dynamic_neutral95 = 2131100197;

  public static final int m3_ref_palette_dynamic_neutral99 = 2131100198;

  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100199;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100200;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100201;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100202;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100203;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100204;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100205;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100206;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100207;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100208;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100209;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100210;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100211;

  /**
   * Each dynamic stem occupies thirteen values. The primary stem runs 2131100212 to 2131100224 and
   * the secondary stem starts at 2131100225, so stem starts are 13 apart here.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 2131100212;

  public static final int m3_ref_palette_dynamic_primary10 = 2131100213;

  public static final int m3_ref_palette_dynamic_primary100 = 2131100214;

  public static final int m3_ref_palette_dynamic_primary20 = 2131100215;

  public static final int m3_ref_palette_dynamic_primary30 = 2131100216;

  public static final int m3_ref_palette_dynamic_primary40 = 2131100217;

  public static final int m3_ref_palette_dynamic_primary50 = 2131100218;

  public static final int m3_ref_palette_dynamic_primary60 = 2131100219;

  public static final int m3_ref_palette_dynamic_primary70 = 2131100220;

  public static final int m3_ref_palette_dynamic_primary80 = 2131100221;

  public static final int m3_ref_palette_dynamic_primary90 = 2131100222;

  public static final int m3_ref_palette_dynamic_primary95 = 2131100223;

  public static final int m3_ref_palette_dynamic_primary99 = 2131100224;

  public static final int m3_ref_palette_dynamic_secondary0 = 2131100225;

  public static final int m3_ref_palette_dynamic_secondary10 = 2131100226;

  public static final int m3_ref_palette_dynamic_secondary100 = 2131100227;

  public static final int m3_ref_palette_dynamic_secondary20 = 2131100228;

  public static final int m3_ref_palette_dynamic_secondary30 = 2131100229;

  public static final int m3_ref_palette_dynamic_secondary40 = 2131100230;

  public static final int m3_ref_palette_dynamic_secondary50 = 2131100231;

  public static final int m3_ref_palette_dynamic_secondary60 = 2131100232;

  public static final int m3_ref_palette_dynamic_secondary70 = 2131100233;

  public static final int m3_ref_palette_dynamic_secondary80 = 2131100234;

  public static final int m3_ref_palette_dynamic_secondary90 = 2131100235;

  public static final int m3_ref_palette_dynamic_secondary95 = 2131100236;

  public static final int m3_ref_palette_dynamic_secondary99 = 2131100237;

  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100238;

  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100239;

  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100240;

  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100241;

  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100242;

  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100243;

  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100244;

  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100245;

  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100246;

  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100247;

  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100248;

  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100249;

  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100250;

  /**
   * The non-dynamic palette has an error stem (2131100251 to 2131100263) that the dynamic palette
   * above does not have. A mapping from one palette to the other by replacing the prefix finds no
   * dynamic counterpart for the error names.
   */
  public static final int m3_ref_palette_error0 = 2131100251;

  public static final int m3_ref_palette_error10 = 2131100252;

  public static final int m3_ref_palette_error100 = 2131100253;

  public static final int m3_ref_palette_error20 = 2131100254;

  public static final int m3_ref_palette_error30 = 2131100255;

  public static final int m3_ref_palette_error40 = 2131100256;

  public static final int m3_ref_palette_error50 = 2131100257;

  public static final int m3_ref_palette_error60 = 2131100258;

  public static final int m3_ref_palette_error70 = 2131100259;

  public static final int m3_ref_palette_error80 = 2131100260;

  public static final int m3_ref_palette_error90 = 2131100261;

  public static final int m3_ref_palette_error95 = 2131100262;

  public static final int m3_ref_palette_error99 = 2131100263;

  public static final int m3_ref_palette_neutral0 = 2131100264;

  public static final int m3_ref_palette_neutral10 = 2131100265;

  public static final int m3_ref_palette_neutral100 = 2131100266;

  public static final int m3_ref_palette_neutral20 = 2131100267;

  public static final int m3_ref_palette_neutral30 = 2131100268;

  public static final int m3_ref_palette_neutral40 = 2131100269;

  public static final int m3_ref_palette_neutral50 = 2131100270;

  public static final int m3_ref_palette_neutral60 = 2131100271;

  public static final int m3_ref_palette_neutral70 = 2131100272;

  public static final int m3_ref_palette_neutral80 = 2131100273;

  public static final int m3_ref_palette_neutral90 = 2131100274;

  public static final int m3_ref_palette_neutral95 = 2131100275;

  public static final int m3_ref_palette_neutral99 = 2131100276;

  public static final int m3_ref_palette_neutral_variant0 = 2131100277;

  public static final int m3_ref_palette_neutral_variant10 = 2131100278;

  public static final int m3_ref_palette_neutral_variant100 = 2131100279;

  public static final int m3_ref_palette_neutral_variant20 = 2131100280;

  public static final int m3_ref_palette_neutral_variant30 = 2131100281;

  public static final int m3_ref_palette_neutral_variant40 = 2131100282;

  public static final int m3_ref_palette_neutral_variant50 = 2131100283;

  public static final int m3_ref_palette_neutral_variant60 = 2131100284;

  public static final int m3_ref_palette_neutral_variant70 = 2131100285;

  public static final int m3_ref_palette_neutral_variant80 = 2131100286;

  public static final int m3_ref_palette_neutral_variant90 = 2131100287;

  public static final int m3_ref_palette_neutral_variant95 = 2131100288;

  public static final int m3_ref_palette_neutral_variant99 = 2131100289;

  public static final int m3_ref_palette_primary0 = 2131100290;

  public static final int m3_ref_palette_primary10 = 2131100291;

  public static final int m3_ref_palette_primary100 = 2131100292;

  public static final int m3_ref_palette_primary20 = 2131100293;

  public static final int m3_ref_palette_primary30 = 2131100294;

  public static final int m3_ref_palette_primary40 = 2131100295;

  public static final int m3_ref_palette_primary50 = 2131100296;

  public static final int m3_ref_palette_primary60 = 2131100297;

  public static final int m3_ref_palette_primary70 = 2131100298;

  public static final int m3_ref_palette_primary80 = 2131100299;

  public static final int m3_ref_palette_primary90 = 2131100300;

  public static final int m3_ref_palette_primary95 = 2131100301;

  public static final int m3_ref_palette_primary99 = 2131100302;

  public static final int m3_ref_palette_secondary0 = 2131100303;

  public static final int m3_ref_palette_secondary10 = 2131100304;

  public static final int m3_ref_palette_secondary100 = 2131100305;

  public static final int m3_ref_palette_secondary20 = 2131100306;

  public static final int m3_ref_palette_secondary30 = 2131100307;

  public static final int m3_ref_palette_secondary40 = 2131100308;

  public static final int m3_ref_palette_secondary50 = 2131100309;

  public static final int m3_ref_palette_secondary60 = 2131100310;

  public static final int m3_ref_palette_secondary70 = 2131100311;

  public static final int m3_ref_palette_secondary80 = 2131100312;

  public static final int m3_ref_palette_secondary90 = 2131100313;

  public static final int m3_ref_palette_secondary95 = 2131100314;

  public static final int m3_ref_palette_secondary99 = 2131100315;

  public static final int m3_ref_palette_tertiary0 = 2131100316;

  public static final int m3_ref_palette_tertiary10 = 2131100317;

  public static final int m3_ref_palette_tertiary100 = 2131100318;

  public static final int m3_ref_palette_tertiary20 = 2131100319;

  public static final int m3_ref_palette_tertiary30 = 2131100320;

  public static final int m3_ref_palette_tertiary40 = 2131100321;

  public static final int m3_ref_palette_tertiary50 = 2131100322;

  public static final int m3_ref_palette_tertiary60 = 2131100323;

  public static final int m3_ref_palette_tertiary70 = 2131100324;

  public static final int m3_ref_palette_tertiary80 = 2131100325;

  public static final int m3_ref_palette_tertiary90 = 2131100326;

  public static final int m3_ref_palette_tertiary95 = 2131100327;

  public static final int m3_ref_palette_tertiary99 = 2131100328;

  public static final int m3_ref_palette_white = 2131100329;

  public static final int m3_selection_control_ripple_color_selector = 2131100330;

  public static final int m3_simple_item_ripple_color = 2131100331;

  public static final int m3_slider_active_track_color = 2131100332;

  public static final int m3_slider_halo_color = 2131100333;

  public static final int m3_slider_inactive_track_color = 2131100334;

  public static final int m3_slider_thumb_color = 2131100335;

  public static final int m3_switch_thumb_tint = 2131100336;

  public static final int m3_switch_track_tint = 2131100337;

  /**
   * The dark set has 27 names, 2131100338 to 2131100364. It includes error, error_container,
   * on_error and on_error_container.
   */
  public static final int m3_sys_color_dark_background = 2131100338;

  public static final int m3_sys_color_dark_error = 2131100339;

  public static final int m3_sys_color_dark_error_container = 2131100340;

  public static final int m3_sys_color_dark_inverse_on_surface = 2131100341;

  public static final int m3_sys_color_dark_inverse_primary = 2131100342;

  public static final int m3_sys_color_dark_inverse_surface = 2131100343;

  public static final int m3_sys_color_dark_on_background = 2131100344;

  public static final int m3_sys_color_dark_on_error = 2131100345;

  public static final int m3_sys_color_dark_on_error_container = 2131100346;

  public static final int m3_sys_color_dark_on_primary = 2131100347;

  public static final int m3_sys_color_dark_on_primary_container = 2131100348;

  public static final int m3_sys_color_dark_on_secondary = 2131100349;

  public static final int m3_sys_color_dark_on_secondary_container = 2131100350;

  public static final int m3_sys_color_dark_on_surface = 2131100351;

  public static final int m3_sys_color_dark_on_surface_variant = 2131100352;

  public static final int m3_sys_color_dark_on_tertiary = 2131100353;

  public static final int m3_sys_color_dark_on_tertiary_container = 2131100354;

  public static final int m3_sys_color_dark_outline = 2131100355;

  public static final int m3_sys_color_dark_outline_variant = 2131100356;

  public static final int m3_sys_color_dark_primary = 2131100357;

  public static final int m3_sys_color_dark_primary_container = 2131100358;

  public static final int m3_sys_color_dark_secondary = 2131100359;

  public static final int m3_sys_color_dark_secondary_container = 2131100360;

  public static final int m3_sys_color_dark_surface = 2131100361;

  public static final int m3_sys_color_dark_surface_variant = 2131100362;

  public static final int m3_sys_color_dark_tertiary = 2131100363;

  public static final int m3_sys_color_dark_tertiary_container = 2131100364;

  /**
   * The dynamic dark set has only 23 names, 2131100365 to 2131100387, and none of the four error
   * names. Swapping "dark" for "dynamic_dark" in a name works for 23 of the 27 dark names and
   * fails for the error ones.
   */
  public static final int m3_sys_color_dynamic_dark_background = 2131100365;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100366;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100367;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100368;

  public static final int m3_sys_color_dynamic_dark_on_background = 2131100369;

  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100370;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100371;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100372;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100373;

  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100374;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100375;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100376;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100377;

  public static final int m3_sys_color_dynamic_dark_outline = 2131100378;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100379;

  public static final int m3_sys_color_dynamic_dark_primary = 2131100380;

  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100381;

  public static final int m3_sys_color_dynamic_dark_secondary = 2131100382;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100383;

  public static final int m3_sys_color_dynamic_dark_surface = 2131100384;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100385;

  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100386;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100387;

  /**
   * The dynamic light set matches the dynamic dark set name for name. Each light value is 23 above
   * its dark partner, for example dynamic_light_primary 2131100403 against dynamic_dark_primary
   * 2131100380.
   */
  public static final int m3_sys_color_dynamic_light_background = 2131100388;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100389;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100390;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100391;

  public static final int m3_sys_color_dynamic_light_on_background = 2131100392;

  public static final int m3_sys_color_dynamic_light_on_primary = 2131100393;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100394;

  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100395;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100396;

  public static final int m3_sys_color_dynamic_light_on_surface = 2131100397;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100398;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100399;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100400;

  public static final int m3_sys_color_dynamic_light_outline = 2131100401;

  public static final int m3_sys_color_dynamic_light_outline_variant = 2131100402;

  public static final int m3_sys_color_dynamic_light_primary = 2131100403;

  public static final int m3_sys_color_dynamic_light_primary_container = 2131100404;

  public static final int m3_sys_color_dynamic_light_secondary = 2131100405;

  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100406;

  public static final int m3_sys_color_dynamic_light_surface = 2131100407;

  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100408;

  public static final int m3_sys_color_dynamic_light_tertiary = 2131100409;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100410;

  /**
   * The light set matches the dark set and also has 27 names. Each light value is 73 above its
   * dark partner, 27 + 23 + 23 positions, for example m3_sys_color_light_error 2131100412 against
   * m3_sys_color_dark_error 2131100339.
   */
  public static final int m3_sys_color_light_background = 2131100411;

  public static final int m3_sys_color_light_error = 2131100412;

  public static final int m3_sys_color_light_error_container = 2131100413;

  public static final int m3_sys_color_light_inverse_on_surface = 2131100414;

  public static final int m3_sys_color_light_inverse_primary = 2131100415;

  public static final int m3_sys_color_light_inverse_surface = 2131100416;

  public static final int m3_sys_color_light_on_background = 2131100417;

  public static final int m3_sys_color_light_on_error = 2131100418;

  public static final int m3_sys_color_light_on_error_container = 2131100419;

  public static final int m3_sys_color_light_on_primary = 2131100420;

  public static final int m3_sys_color_light_on_primary_container = 2131100421;

  public static final int m3_sys_color_light_on_secondary = 2131100422;

  public static final int m3_sys_color_light_on_secondary_container = 2131100423;

  public static final int m3_sys_color_light_on_surface = 2131100424;

  public static final int m3_sys_color_light_on_surface_variant = 2131100425;

  public static final int m3_sys_color_light_on_tertiary = 2131100426;

  public static final int m3_sys_color_light_on_tertiary_container = 2131100427;

  public static final int m3_sys_color_light_outline = 2131100428;

  public static final int m3_sys_color_light_outline_variant = 2131100429;

  public static final int m3_sys_color_light_primary = 2131100430;

  public static final int m3_sys_color_light_primary_container = 2131100431;

  public static final int m3_sys_color_light_secondary = 2131100432;

  public static final int m3_sys_color_light_secondary_container = 2131100433;

  public static final int m3_sys_color_light_surface = 2131100434;

  public static final int m3_sys_color_light_surface_variant = 2131100435;

  public static final int m3_sys_color_light_tertiary = 2131100436;

  public static final int m3_sys_color_light_tertiary_container = 2131100437;

  /**
   * The tabs names come in plain and _secondary pairs one apart, such as m3_tabs_icon_color
   * 2131100438 and m3_tabs_icon_color_secondary 2131100439.
   */
  public static final int m3_tabs_icon_color = 2131100438;

  public static final int m3_tabs_icon_color_secondary = 2131100439;

  public static final int m3_tabs_ripple_color = 2131100440;

  public static final int m3_tabs_ripple_color_secondary = 2131100441;

  public static final int m3_tabs_text_color = 2131100442;

  public static final int m3_tabs_text_color_secondary = 2131100443;

  public static final int m3_text_button_background_color_selector = 2131100444;

  public static final int m3_text_button_foreground_color_selector = 2131100445;

  public static final int m3_text_button_ripple_color_selector = 2131100446;

  public static final int m3_textfield_filled_background_color = 2131100447;

  public static final int m3_textfield_indicator_text_color = 2131100448;

  public static final int m3_textfield_input_text_color = 2131100449;

  public static final int m3_textfield_label_color = 2131100450;

  public static final int m3_textfield_stroke_color = 2131100451;

  public static final int m3_timepicker_button_background_color = 2131100452;

  public static final int m3_timepicker_button_ripple_color = 2131100453;

  public static final int m3_timepicker_button_text_color = 2131100454;

  public static final int m3_timepicker_clock_text_color = 2131100455;

  public static final int m3_timepicker_display_background_color = 2131100456;

  public static final int m3_timepicker_display_ripple_color = 2131100457;

  public static final int m3_timepicker_display_stroke_color = 2131100458;

  public static final int m3_timepicker_display_text_color = 2131100459;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100460;

  public static final int m3_timepicker_secondary_text_button_text_color = 2131100461;

  public static final int m3_tonal_button_ripple_color_selector = 2131100462;

  /**
   * material_blue_grey_800 is 2131100464, two above m3_tonal_button_ripple_color_selector at
   * 2131100462. The material_ names then run unbroken up to 2131100593.
   */
  public static final int material_blue_grey_800 = 2131100464;

  public static final int material_blue_grey_900 = 2131100465;

  public static final int material_blue_grey_950 = 2131100466;

  public static final int material_cursor_color = 2131100467;

  public static final int material_deep_teal_200 = 2131100468;

  public static final int material_deep_teal_500 = 2131100469;

  public static final int material_divider_color = 2131100470;

  /**
   * The material_dynamic tone stems again sort their tones as text and take thirteen values each.
   * material_dynamic_neutral0 is 2131100471 and material_dynamic_neutral_variant0 starts 13 later
   * at 2131100484.
   */
  public static final int material_dynamic_neutral0 = 2131100471;

  public static final int material_dynamic_neutral10 = 2131100472;

  public static final int material_dynamic_neutral100 = 2131100473;

  public static final int material_dynamic_neutral20 = 2131100474;

  public static final int material_dynamic_neutral30 = 2131100475;

  public static final int material_dynamic_neutral40 = 2131100476;

  public static final int material_dynamic_neutral50 = 2131100477;

  public static final int material_dynamic_neutral60 = 2131100478;

  public static final int material_dynamic_neutral70 = 2131100479;

  public static final int material_dynamic_neutral80 = 2131100480;

  public static final int material_dynamic_neutral90 = 2131100481;

  public static final int material_dynamic_neutral95 = 2131100482;

  public static final int material_dynamic_neutral99 = 2131100483;

  public static final int material_dynamic_neutral_variant0 = 2131100484;

  public static final int material_dynamic_neutral_variant10 = 2131100485;

  public static final int material_dynamic_neutral_variant100 = 2131100486;

  public static final int material_dynamic_neutral_variant20 = 2131100487;

  public static final int material_dynamic_neutral_variant30 = 2131100488;

  public static final int material_dynamic_neutral_variant40 = 2131100489;

  public static final int material_dynamic_neutral_variant50 = 2131100490;

  public static final int material_dynamic_neutral_variant60 = 2131100491;

  public static final int material_dynamic_neutral_variant70 = 2131100492;

  public static final int material_dynamic_neutral_variant80 = 2131100493;

  public static final int material_dynamic_neutral_variant90 = 2131100494;

  public static final int material_dynamic_neutral_variant95 = 2131100495;

  public static final int material_dynamic_neutral_variant99 = 2131100496;

  public static final int material_dynamic_primary0 = 2131100497;

  public static final int material_dynamic_primary10 = 2131100498;

  public static final int material_dynamic_primary100 = 2131100499;

  public static final int material_dynamic_primary20 = 2131100500;

  public static final int material_dynamic_primary30 = 2131100501;

  public static final int material_dynamic_primary40 = 2131100502;

  public static final int material_dynamic_primary50 = 2131100503;

  public static final int material_dynamic_primary60 = 2131100504;

  public static final int material_dynamic_primary70 = 2131100505;

  public static final int material_dynamic_primary80 = 2131100506;

  public static final int material_dynamic_primary90 = 2131100507;

  public static final int material_dynamic_primary95 = 2131100508;

  public static final int material_dynamic_primary99 = 2131100509;

  public static final int material_dynamic_secondary0 = 2131100510;

  public static final int material_dynamic_secondary10 = 2131100511;

  public static final int material_dynamic_secondary100 = 2131100512;

  public static final int material_dynamic_secondary20 = 2131100513;

  public static final int material_dynamic_secondary30 = 2131100514;

  public static final int material_dynamic_secondary40 = 2131100515;

  public static final int material_dynamic_secondary50 = 2131100516;

  public static final int material_dynamic_secondary60 = 2131100517;

  public static final int material_dynamic_secondary70 = 2131100518;

  public static final int material_dynamic_secondary80 = 2131100519;

  public static final int material_dynamic_secondary90 = 2131100520;

  public static final int material_dynamic_secondary95 = 2131100521;

  public static final int material_dynamic_secondary99 = 2131100522;

  public static final int material_dynamic_tertiary0 = 2131100523;

  public static final int material_dynamic_tertiary10 = 2131100524;

  public static final int material_dynamic_tertiary100 = 2131100525;

  public static final int material_dynamic_tertiary20 = 2131100526;

  public static final int material_dynamic_tertiary30 = 2131100527;

  public static final int material_dynamic_tertiary40 = 2131100528;

  public static final int material_dynamic_tertiary50 = 2131100529;

  public static final int material_dynamic_tertiary60 = 2131100530;

  public static final int material_dynamic_tertiary70 = 2131100531;

  public static final int material_dynamic_tertiary80 = 2131100532;

  public static final int material_dynamic_tertiary90 = 2131100533;

  public static final int material_dynamic_tertiary95 = 2131100534;

  public static final int material_dynamic_tertiary99 = 2131100535;

  /**
   * material_grey_ suffixes sort as text too, giving the order 100, 300, 50, 600, 800, 850, 900.
   * material_grey_50 at 2131100538 therefore lies between material_grey_300 and material_grey_600.
   */
  public static final int material_grey_100 = 2131100536;

  public static final int material_grey_300 = 2131100537;

  public static final int material_grey_50 = 2131100538;

  public static final int material_grey_600 = 2131100539;

  public static final int material_grey_800 = 2131100540;

  public static final int material_grey_850 = 2131100541;

  public static final int material_grey_900 = 2131100542;

  /**
   * The harmonized names cover error, error_container, on_error and on_error_container, four
   * consecutive values from 2131100543 to 2131100546.
   */
  public static final int material_harmonized_color_error = 2131100543;

  public static final int material_harmonized_color_error_container = 2131100544;

  public static final int material_harmonized_color_on_error = 2131100545;

  public static final int material_harmonized_color_on_error_container = 2131100546;

  public static final int material_on_background_disabled = 2131100547;

  public static final int material_on_background_emphasis_high_type = 2131100548;

  public static final int material_on_background_emphasis_medium = 2131100549;

  public static final int material_on_primary_disabled = 2131100550;

  public static final int material_on_primary_emphasis_high_type = 2131100551;

  public static final int material_on_primary_emphasis_medium = 2131100552;

  public static final int material_on_surface_disabled = 2131100553;

  public static final int material_on_surface_emphasis_high_type = 2131100554;

  public static final int material_on_surface_emphasis_medium = 2131100555;

  public static final int material_on_surface_stroke = 2131100556;

  /**
   * The personalized names run from 2131100557 to 2131100582, which is 26 values. Unlike the
   * m3_sys_color sets, this set includes error names as well as the inverse and outline forms.
   */
  public static final int material_personalized_color_background = 2131100557;

  public static final int material_personalized_color_error = 2131100558;

  public static final int material_personalized_color_error_container = 2131100559;

  public static final int material_personalized_color_on_background = 2131100560;

  public static final int material_personalized_color_on_error = 2131100561;

  public static final int material_personalized_color_on_error_container = 2131100562;

  public static final int material_personalized_color_on_primary = 2131100563;

  public static final int material_personalized_color_on_primary_container = 2131100564;

  public static final int material_personalized_color_on_secondary = 2131100565;

  public static final int material_personalized_color_on_secondary_container = 2131100566;

  public static final int material_personalized_color_on_surface = 2131100567;

  public static final int material_personalized_color_on_surface_inverse = 2131100568;

  public static final int material_personalized_color_on_surface_variant = 2131100569;

  public static final int material_personalized_color_on_tertiary = 2131100570;

  public static final int material_personalized_color_on_tertiary_container = 2131100571;

  public static final int material_personalized_color_primary = 2131100572;

  public static final int material_personalized_color_primary_container = 2131100573;

  public static final int material_personalized_color_primary_inverse = 2131100574;

  public static final int material_personalized_color_secondary = 2131100575;

  public static final int material_personalized_color_secondary_container = 2131100576;

  public static final int material_personalized_color_surface = 2131100577;

  public static final int material_personalized_color_surface_inverse = 2131100578;

  public static final int material_personalized_color_surface_outline = 2131100579;

  public static final int material_personalized_color_surface_variant = 2131100580;

  public static final int material_personalized_color_tertiary = 2131100581;

  public static final int material_personalized_color_tertiary_container = 2131100582;

  public static final int material_slider_active_tick_marks_color = 2131100583;

  public static final int material_slider_active_track_color = 2131100584;

  public static final int material_slider_halo_color = 2131100585;

  public static final int material_slider_inactive_tick_marks_color = 2131100586;

  public static final int material_slider_inactive_track_color = 2131100587;

  public static final int material_slider_thumb_color = 2131100588;

  public static final int material_timepicker_button_background = 2131100589;

  public static final int material_timepicker_button_stroke = 2131100590;

  public static final int material_timepicker_clock_text_color = 2131100591;

  public static final int material_timepicker_clockface = 2131100592;

  public static final int material_timepicker_modebutton_tint = 2131100593;

  /**
   * md_btn_selected at 2131100594 follows material_timepicker_modebutton_tint at 2131100593
   * directly, because "md" sorts after "ma".
   */
  public static final int md_btn_selected = 2131100594;

  public static final int md_btn_selected_dark = 2131100595;

  public static final int md_disabled_text_dark_theme = 2131100596;

  public static final int md_disabled_text_light_theme = 2131100597;

  public static final int md_divider_dark_theme = 2131100598;

  public static final int md_divider_light_theme = 2131100599;

  public static final int md_list_item_textcolor = 2131100600;

  public static final int menu_cta_bg = 2131100601;

  public static final int menu_cta_text = 2131100602;

  public static final int menu_tab_selected = 2131100603;

  public static final int message_center_chat_view_background = 2131100604;

  public static final int message_center_chat_view_bubble_color = 2131100605;

  public static final int message_center_chat_view_welcome_background = 2131100606;

  public static final int message_center_primary = 2131100607;

  public static final int message_center_primary_accent = 2131100608;

  public static final int message_center_primary_dark = 2131100609;

  /**
   * moka and moka13 at 2131100610 and 2131100611 sort before the mtrl_ names because 'o' comes
   * before 't'.
   */
  public static final int moka = 2131100610;

  public static final int moka13 = 2131100611;

  /**
   * The mtrl_ names run unbroken from 2131100612 to 2131100666, which is 55 values.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100612;

  public static final int mtrl_btn_ripple_color = 2131100613;

  public static final int mtrl_btn_stroke_color_selector = 2131100614;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100615;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100616;

  public static final int mtrl_btn_text_color_disabled = 2131100617;

  public static final int mtrl_btn_text_color_selector = 2131100618;

  public static final int mtrl_btn_transparent_bg_color = 2131100619;

  public static final int mtrl_calendar_item_stroke_color = 2131100620;

  public static final int mtrl_calendar_selected_range = 2131100621;

  public static final int mtrl_card_view_foreground = 2131100622;

  public static final int mtrl_card_view_ripple = 2131100623;

  public static final int mtrl_chip_background_color = 2131100624;

  public static final int mtrl_chip_close_icon_tint = 2131100625;

  public static final int mtrl_chip_surface_color = 2131100626;

  public static final int mtrl_chip_text_color = 2131100627;

  public static final int mtrl_choice_chip_background_color = 2131100628;

  public static final int mtrl_choice_chip_ripple_color = 2131100629;

  public static final int mtrl_choice_chip_text_color = 2131100630;

  public static final int mtrl_error = 2131100631;

  public static final int mtrl_fab_bg_color_selector = 2131100632;

  public static final int mtrl_fab_icon_text_color_selector = 2131100633;

  public static final int mtrl_fab_ripple_color = 2131100634;

  public static final int mtrl_filled_background_color = 2131100635;

  public static final int mtrl_filled_icon_tint = 2131100636;

  public static final int mtrl_filled_stroke_color = 2131100637;

  public static final int mtrl_indicator_text_color = 2131100638;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100639;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100640;

  public static final int mtrl_navigation_bar_item_tint = 2131100641;

  public static final int mtrl_navigation_bar_ripple_color = 2131100642;

  public static final int mtrl_navigation_item_background_color = 2131100643;

  public static final int mtrl_navigation_item_icon_tint = 2131100644;

  public static final int mtrl_navigation_item_text_color = 2131100645;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100646;

  public static final int mtrl_on_surface_ripple_color = 2131100647;

  public static final int mtrl_outlined_icon_tint = 2131100648;

  public static final int mtrl_outlined_stroke_color = 2131100649;

  public static final int mtrl_popupmenu_overlay_color = 2131100650;

  public static final int mtrl_scrim_color = 2131100651;

  public static final int mtrl_switch_thumb_icon_tint = 2131100652;

  public static final int mtrl_switch_thumb_tint = 2131100653;

  public static final int mtrl_switch_track_decoration_tint = 2131100654;

  public static final int mtrl_switch_track_tint = 2131100655;

  public static final int mtrl_tabs_colored_ripple_color = 2131100656;

  public static final int mtrl_tabs_icon_color_selector = 2131100657;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100658;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100659;

  public static final int mtrl_tabs_ripple_color = 2131100660;

  public static final int mtrl_text_btn_text_color_selector = 2131100661;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100662;

  public static final int mtrl_textinput_disabled_color = 2131100663;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100664;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100665;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100666;

  /**
   * The notification names take 2131100667 to 2131100669. The next field,
   * order_header_color_failed, is 14 above at 2131100683.
   */
  public static final int notification_action_color_filter = 2131100667;

  public static final int notification_icon_bg_color = 2131100668;

  public static final int notification_material_background_media_default_color = 2131100669;

  public static final int order_header_color_failed = 2131100683;

  public static final int order_header_color_primary = 2131100684;

  /**
   * The field name is spelled order_header_color_seconday exactly as declared, and any code that
   * refers to it must use that same spelling to compile.
   */
  public static final int order_header_color_seconday = 2131100685;

  /**
   * payment_failed_red is 2131100693, 8 above order_header_color_seconday at 2131100685.
   * preference_fallback_accent_color then jumps 21, to 2131100714.
   */
  public static final int payment_failed_red = 2131100693;

  public static final int preference_fallback_accent_color = 2131100714;

  /**
   * primary at 2131100715 and primaryText at 2131100716 precede primary_action_dark at 2131100717
   * because 'T' (84) sorts before '_' (95).
   */
  public static final int primary = 2131100715;

  public static final int primaryText = 2131100716;

  public static final int primary_action_dark = 2131100717;

  public static final int primary_dark = 2131100718;

  public static final int primary_dark_material_dark = 2131100719;

  public static final int primary_dark_material_light = 2131100720;

  public static final int primary_material_dark = 2131100721;

  public static final int primary_material_light = 2131100722;

  public static final int primary_text = 2131100723;

  public static final int primary_text_default_material_dark = 2131100724;

  public static final int primary_text_default_material_light = 2131100725;

  public static final int primary_text_disabled_material_dark = 2131100726;

  public static final int primary_text_disabled_material_light = 2131100727;

  /**
   * rest_closed is 2131101072, 345 above primary_text_disabled_material_light at 2131100727. This
   * is the largest jump between neighbouring fields in the table.
   */
  public static final int rest_closed = 2131101072;

  public static final int rest_promoted = 2131101073;

  public static final int rest_recommended = 2131101074;

  /**
   * ripple_material_dark is 2131101078, 4 above rest_recommended at 2131101074. secondary at
   * 2131101080 skips one more value.
   */
  public static final int ripple_material_dark = 2131101078;

  public static final int ripple_material_light = 2131101079;

  public static final int secondary = 2131101080;

  public static final int secondary_text_default_material_dark = 2131101082;

  public static final int secondary_text_default_material_light = 2131101083;

  public static final int secondary_text_disabled_material_dark = 2131101084;

  public static final int secondary_text_disabled_material_light = 2131101085;

  /**
   * shimmer_base_color is 2131101087, two above secondary_text_disabled_material_light at
   * 2131101085. shimmer_highlight_color and the silver names follow on without a break.
   */
  public static final int shimmer_base_color = 2131101087;

  public static final int shimmer_highlight_color = 2131101088;

  /**
   * silver, silver_1, silver_g and silver_message_color sort with the digit '1' (49) before the
   * letters. They are one apart, 2131101089 to 2131101092.
   */
  public static final int silver = 2131101089;

  public static final int silver_1 = 2131101090;

  public static final int silver_g = 2131101091;

  public static final int silver_message_color = 2131101092;

  /**
   * soon_restaurant is 2131101094. switch_thumb_color follows 18 later at 2131101112.
   */
  public static final int soon_restaurant = 2131101094;

  /**
   * The switch_ names run unbroken from 2131101112 to 2131101119, and the tab_ names continue from
   * 2131101120.
   */
  public static final int switch_thumb_color = 2131101112;

  public static final int switch_thumb_disabled_material_dark = 2131101113;

  public static final int switch_thumb_disabled_material_light = 2131101114;

  public static final int switch_thumb_material_dark = 2131101115;

  public static final int switch_thumb_material_light = 2131101116;

  public static final int switch_thumb_normal_material_dark = 2131101117;

  public static final int switch_thumb_normal_material_light = 2131101118;

  public static final int switch_track_color = 2131101119;

  public static final int tab_selected_color = 2131101120;

  public static final int tab_unselected_color = 2131101121;

  public static final int tab_unselected_color_silver = 2131101122;

  /**
   * text_accepted is 2131101124, two above tab_unselected_color_silver at 2131101122. The
   * text_input and text_view names then run unbroken to 2131101133.
   */
  public static final int text_accepted = 2131101124;

  public static final int text_input_background_color = 2131101125;

  public static final int text_input_icon_color = 2131101126;

  public static final int text_input_label_text_color = 2131101127;

  public static final int text_input_outline_color = 2131101128;

  public static final int text_input_prefix_text_color = 2131101129;

  public static final int text_input_text_color = 2131101130;

  public static final int text_view_drawable_color = 2131101131;

  public static final int text_view_text_color = 2131101132;

  public static final int text_view_text_link_color = 2131101133;

  /**
   * title_one_color through transparent_white run unbroken from 2131101134 to 2131101143.
   * tutorial_fade then skips one value, to 2131101145.
   */
  public static final int title_one_color = 2131101134;

  public static final int tooltip_background_dark = 2131101135;

  public static final int tooltip_background_light = 2131101136;

  public static final int tooltip_shadow = 2131101137;

  public static final int total_color = 2131101138;

  public static final int trackable_gray = 2131101139;

  public static final int transaperant_silver = 2131101140;

  public static final int transparent = 2131101141;

  public static final int transparent_activity_background = 2131101142;

  public static final int transparent_white = 2131101143;

  public static final int tutorial_fade = 2131101145;

  public static final int unselected = 2131101146;

  /**
   * The v6_ names are one apart, 2131101147 to 2131101150, and sort by the word after the prefix.
   */
  public static final int v6_default_text = 2131101147;

  public static final int v6_green = 2131101148;

  public static final int v6_red = 2131101149;

  public static final int v6_yellow = 2131101150;

  /**
   * nordavo_campaign_stroke_color sits after the v6_ names although 'n' sorts before 'v'. Its
   * value 2131101153 still rises above v6_yellow at 2131101150, so rising value, not name order,
   * is the order the whole table keeps.
   */
  public static final int nordavo_campaign_stroke_color = 2131101153;

  /**
   * white is 2131101172, 19 above nordavo_campaign_stroke_color. The yellow names that follow are
   * one apart.
   */
  public static final int white = 2131101172;

  public static final int yellow16 = 2131101173;

  public static final int yellow50 = 2131101174;

  public static final int yellow80 = 2131101175;

  /**
   * This is the highest value in the table, 2131101176, which is 1528 above the first constant,
   * 2131099648. The 915 fields therefore cover a span of 1529 values, so 614 values in that span
   * belong to no field. The top value is still 16382471 below Integer.MAX_VALUE, so every constant
   * is a positive int.
   */
  public static final int yellow_button_back = 2131101176;

  /**
   * The private constructor is the class's only constructor, so no instance can be created from
   * outside. Since the class is final, no subclass can add one either.
   */
  private R$color() {}
}
