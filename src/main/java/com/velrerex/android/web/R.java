package com.velrerex.android.web;

public final class R {
  public static final class color {
    public static final int FeedbackErrorBackground = 0x7f060000;

    public static final int FeedbackErrorPrimary = 0x7f060001;

    public static final int FeedbackErrorSecondary = 0x7f060002;

    public static final int FeedbackInfoBackground = 0x7f060003;

    public static final int FeedbackInfoPrimary = 0x7f060004;

    public static final int FeedbackInfoSecondary = 0x7f060005;

    public static final int FeedbackSuccessBackground = 0x7f060006;

    public static final int FeedbackSuccessPrimary = 0x7f060007;

    public static final int FeedbackSuccessSecondary = 0x7f060008;

    public static final int FeedbackWarningBackground = 0x7f060009;

    public static final int FeedbackWarningPrimary = 0x7f06000a;

    public static final int FeedbackWarningSecondary = 0x7f06000b;

    public static final int IconsActiveDefault = 0x7f06000c;

    public static final int IconsActivePressed = 0x7f06000d;

    public static final int IconsButtonDark = 0x7f06000e;

    public static final int IconsButtonLight = 0x7f06000f;

    public static final int IconsPassivePrimary = 0x7f060010;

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

    public static final int TypographyDarkButton = 0x7f06001b;

    public static final int TypographyDisabled = 0x7f06001c;

    public static final int TypographyLightButton = 0x7f06001d;

    public static final int TypographyPrimary = 0x7f06001e;

    public static final int TypographySecondary = 0x7f06001f;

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

    public static final int accent = 0x7f060039;

    public static final int accentSecondary = 0x7f06003a;

    public static final int accent_color = 0x7f06003b;

    public static final int accent_material_dark = 0x7f06003c;

    public static final int accent_material_light = 0x7f06003d;

    public static final int accent_new = 0x7f06003e;

    public static final int accent_old = 0x7f06003f;

    public static final int androidx_core_ripple_material_light = 0x7f060040;

    public static final int androidx_core_secondary_text_default_material_light = 0x7f060041;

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

    public static final int aqua = 0x7f060054;

    public static final int aqua120 = 0x7f060055;

    public static final int aqua6 = 0x7f060056;

    public static final int aquaProgress = 0x7f060057;

    public static final int background_floating_material_dark = 0x7f060058;

    public static final int background_floating_material_light = 0x7f060059;

    public static final int background_material_dark = 0x7f06005a;

    public static final int background_material_light = 0x7f06005b;

    public static final int backgroundcardcolor = 0x7f06005c;

    public static final int basic_green = 0x7f06005d;

    public static final int basic_red = 0x7f06005e;

    public static final int basic_silver = 0x7f06005f;

    public static final int bg_calories_container = 0x7f060060;

    public static final int bg_chip = 0x7f060061;

    public static final int bg_chip_border = 0x7f060062;

    public static final int bg_top_choice_badge = 0x7f060063;

    public static final int bg_wallet_notification_expiry_content = 0x7f060064;

    public static final int bg_wallet_notification_topup_content = 0x7f060065;

    public static final int bgd_checkout_button_color = 0x7f060066;

    public static final int black = 0x7f060067;

    public static final int bloodyRed = 0x7f060068;

    public static final int border_color = 0x7f060069;

    public static final int bottom_cart_with_items_color = 0x7f06006a;

    public static final int bottom_nav_icon_selected_tint = 0x7f06006b;

    public static final int bottom_sheet_overlay = 0x7f06006c;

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

    public static final int brandCoralSecondary = 0x7f060078;

    public static final int brandGreenBackground = 0x7f060079;

    public static final int brandGreenPrimary = 0x7f06007a;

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

    public static final int brandYellowVanilla = 0x7f060088;

    public static final int bright_foreground_disabled_material_dark = 0x7f060089;

    public static final int bright_foreground_disabled_material_light = 0x7f06008a;

    public static final int bright_foreground_inverse_material_dark = 0x7f06008b;

    public static final int bright_foreground_inverse_material_light = 0x7f06008c;

    public static final int bright_foreground_material_dark = 0x7f06008d;

    public static final int bright_foreground_material_light = 0x7f06008e;

    public static final int brown_accent = 0x7f06008f;

    public static final int browser_actions_bg_grey = 0x7f060090;

    public static final int browser_actions_divider_color = 0x7f060091;

    public static final int browser_actions_text_color = 0x7f060092;

    public static final int browser_actions_title_color = 0x7f060093;

    public static final int button_disabled = 0x7f060094;

    public static final int button_material_dark = 0x7f060095;

    public static final int button_material_light = 0x7f060096;

    public static final int button_negative = 0x7f060097;

    public static final int button_oval_background_color = 0x7f060098;

    public static final int button_oval_icon_color = 0x7f060099;

    public static final int button_positive = 0x7f06009a;

    public static final int call_notification_answer_color = 0x7f06009b;

    public static final int call_notification_decline_color = 0x7f06009c;

    public static final int campaign_tag_color = 0x7f06009d;

    public static final int card_background = 0x7f06009e;

    public static final int card_black_overlay = 0x7f06009f;

    public static final int card_shadow_1 = 0x7f0600a0;

    public static final int card_shadow_2 = 0x7f0600a1;

    public static final int cardview_dark_background = 0x7f0600a2;

    public static final int cardview_light_background = 0x7f0600a3;

    public static final int cardview_shadow_end_color = 0x7f0600a4;

    public static final int cardview_shadow_start_color = 0x7f0600a5;

    public static final int checkout_button_text_color = 0x7f0600a6;

    public static final int checkout_button_text_color_redesign = 0x7f0600a7;

    public static final int colorPrimaryDark = 0x7f0600a8;

    public static final int color_closed = 0x7f0600a9;

    public static final int color_key_1_utils_test = 0x7f0600aa;

    public static final int color_promoted = 0x7f0600ab;

    public static final int com_appboy_card_background = 0x7f0600ac;

    public static final int com_appboy_card_background_border = 0x7f0600ad;

    public static final int com_appboy_card_background_shadow = 0x7f0600ae;

    public static final int com_appboy_card_title_container = 0x7f0600af;

    public static final int com_appboy_description = 0x7f0600b0;

    public static final int com_appboy_domain = 0x7f0600b1;

    public static final int com_appboy_newsfeed_swipe_refresh_color_1 = 0x7f0600b2;

    public static final int com_appboy_newsfeed_swipe_refresh_color_2 = 0x7f0600b3;

    public static final int com_appboy_newsfeed_swipe_refresh_color_3 = 0x7f0600b4;

    public static final int com_appboy_newsfeed_swipe_refresh_color_4 = 0x7f0600b5;

    public static final int com_appboy_title = 0x7f0600b6;

    public static final int com_braze_content_card_background = 0x7f0600b7;

    public static final int com_braze_content_card_background_border = 0x7f0600b8;

    public static final int com_braze_content_card_background_shadow = 0x7f0600b9;

    public static final int com_braze_content_card_empty_text_color = 0x7f0600ba;

    public static final int com_braze_content_card_focus_scrim = 0x7f0600bb;

    public static final int com_braze_content_cards_action_hint_text_color = 0x7f0600bc;

    public static final int com_braze_content_cards_description = 0x7f0600bd;

    public static final int com_braze_content_cards_display_background_color = 0x7f0600be;

    public static final int com_braze_content_cards_swipe_refresh_color_1 = 0x7f0600bf;

    public static final int com_braze_content_cards_swipe_refresh_color_2 = 0x7f0600c0;

    public static final int com_braze_content_cards_swipe_refresh_color_3 = 0x7f0600c1;

    public static final int com_braze_content_cards_swipe_refresh_color_4 = 0x7f0600c2;

    public static final int com_braze_content_cards_title = 0x7f0600c3;

    public static final int com_braze_content_cards_unread_bar_color = 0x7f0600c4;

    public static final int com_braze_inappmessage_background_light = 0x7f0600c5;

    public static final int com_braze_inappmessage_background_slideup = 0x7f0600c6;

    public static final int com_braze_inappmessage_button_bg_light = 0x7f0600c7;

    public static final int com_braze_inappmessage_button_ripple = 0x7f0600c8;

    public static final int com_braze_inappmessage_button_text_light = 0x7f0600c9;

    public static final int com_braze_inappmessage_chevron = 0x7f0600ca;

    public static final int com_braze_inappmessage_frame_light = 0x7f0600cb;

    public static final int com_braze_inappmessage_header_text = 0x7f0600cc;

    public static final int com_braze_inappmessage_icon = 0x7f0600cd;

    public static final int com_braze_inappmessage_icon_background = 0x7f0600ce;

    public static final int com_braze_inappmessage_text = 0x7f0600cf;

    public static final int com_braze_inappmessage_text_slideup = 0x7f0600d0;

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

    public static final int coral = 0x7f0600dc;

    public static final int coral50 = 0x7f0600dd;

    public static final int coral6 = 0x7f0600de;

    public static final int coupon_loading_animation_background = 0x7f0600df;

    public static final int customer_chat_attachment_dialog_text_color = 0x7f0600e0;

    public static final int customer_chat_grey_bg = 0x7f0600e1;

    public static final int customer_chat_primary = 0x7f0600e2;

    public static final int customer_chat_primary_dark = 0x7f0600e3;

    public static final int customer_chat_primary_light = 0x7f0600e4;

    public static final int customer_chat_quick_reply_background = 0x7f0600e5;

    public static final int customer_chat_quick_reply_background_selected = 0x7f0600e6;

    public static final int customer_chat_quick_reply_border = 0x7f0600e7;

    public static final int customer_chat_quick_reply_text_color = 0x7f0600e8;

    public static final int customer_chat_received_message_divider = 0x7f0600e9;

    public static final int customer_chat_text_dark = 0x7f0600ea;

    public static final int customer_chat_text_light = 0x7f0600eb;

    public static final int customer_chat_text_message = 0x7f0600ec;

    public static final int customer_chat_text_sending_error = 0x7f0600ed;

    public static final int customer_chat_text_time = 0x7f0600ee;

    public static final int customer_chat_white = 0x7f0600ef;

    public static final int darkCoral = 0x7f0600f0;

    public static final int darkMoka = 0x7f0600f1;

    public static final int darkMoka5 = 0x7f0600f2;

    public static final int darkMoka50 = 0x7f0600f3;

    public static final int darkMoka63 = 0x7f0600f4;

    public static final int darkMoka69 = 0x7f0600f5;

    public static final int darkMoka80 = 0x7f0600f6;

    public static final int dark_theme_status_bar_color = 0x7f0600f7;

    public static final int darkaqua = 0x7f0600f8;

    public static final int ixsaviaColorAccent = 0x7f0600f9;

    public static final int ixsaviaColorBackground = 0x7f0600fa;

    public static final int ixsaviaColorButtonInactive = 0x7f0600fb;

    public static final int ixsaviaColorCounterDisabled = 0x7f0600fc;

    public static final int ixsaviaColorDividers = 0x7f0600fd;

    public static final int ixsaviaColorHomeToolbar = 0x7f0600fe;

    public static final int ixsaviaColorOnAccent = 0x7f0600ff;

    public static final int ixsaviaColorOnPrimary = 0x7f060100;

    public static final int ixsaviaColorOnSurface = 0x7f060101;

    public static final int ixsaviaColorPrimary = 0x7f060102;

    public static final int ixsaviaColorPrimaryDark = 0x7f060103;

    public static final int ixsaviaColorStrikedPrice = 0x7f060104;

    public static final int ixsaviaTextColorPrimary = 0x7f060105;

    public static final int ixsaviaTextColorSecondary = 0x7f060106;

    public static final int default_classic_card_background = 0x7f060107;

    public static final int default_home_card_background = 0x7f060108;

    public static final int default_redeem_button = 0x7f060109;

    public static final int delivery_option_unselected = 0x7f06010a;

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

    public static final int disabled_voucher_overlay_color = 0x7f060135;

    public static final int edit_text_boarder_negative = 0x7f060136;

    public static final int edit_text_boarder_normal = 0x7f060137;

    public static final int edit_text_boarder_positive = 0x7f060138;

    public static final int edit_text_normal = 0x7f060139;

    public static final int error_color_material_dark = 0x7f06013a;

    public static final int error_color_material_light = 0x7f06013b;

    public static final int estimation_delivery_divider_color = 0x7f06013c;

    public static final int estimation_delivery_section_back_color = 0x7f06013d;

    public static final int filter_selected_color = 0x7f06013e;

    public static final int filter_stroke_color = 0x7f06013f;

    public static final int foreground_material_dark = 0x7f060140;

    public static final int foreground_material_light = 0x7f060141;

    public static final int gplus_color_1 = 0x7f060142;

    public static final int gplus_color_2 = 0x7f060143;

    public static final int gplus_color_3 = 0x7f060144;

    public static final int green = 0x7f060145;

    public static final int green_badge = 0x7f060146;

    public static final int green_note_campaign = 0x7f060147;

    public static final int green_note_campaign_bg = 0x7f060148;

    public static final int grey_medium = 0x7f060149;

    public static final int grey_text = 0x7f06014a;

    public static final int greyback = 0x7f06014b;

    public static final int greydivider = 0x7f06014c;

    public static final int greylight = 0x7f06014d;

    public static final int greytext = 0x7f06014e;

    public static final int highlighted_text_material_dark = 0x7f06014f;

    public static final int highlighted_text_material_light = 0x7f060150;

    public static final int holo_blue_dark = 0x7f060151;

    public static final int holo_green_dark = 0x7f060152;

    public static final int holo_red_dark = 0x7f060153;

    public static final int hplus_background = 0x7f060154;

    public static final int hplus_blue = 0x7f060155;

    public static final int hplus_text = 0x7f060156;

    public static final int hsAqua = 0x7f060157;

    public static final int hsAqua09 = 0x7f060158;

    public static final int hsAqua120 = 0x7f060159;

    public static final int hsAquaLight = 0x7f06015a;

    public static final int hsCoral = 0x7f06015b;

    public static final int hsCoral06 = 0x7f06015c;

    public static final int hsCoral50 = 0x7f06015d;

    public static final int hsDarkAqua = 0x7f06015e;

    public static final int hsDarkCoral = 0x7f06015f;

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

    public static final int hsYellow10 = 0x7f06016b;

    public static final int hsYellow16 = 0x7f06016c;

    public static final int hsYellow50 = 0x7f06016d;

    public static final int hsYellow80 = 0x7f06016e;

    public static final int hsYellowHungry = 0x7f06016f;

    public static final int hs_multiline_input_box_hint_color_selector = 0x7f060170;

    public static final int hunger_disabled_button_back = 0x7f060171;

    public static final int hunger_error_red = 0x7f060172;

    public static final int hunger_error_red_dark = 0x7f060173;

    public static final int hunger_red = 0x7f060174;

    public static final int hungryYellow = 0x7f060175;

    public static final int ib_bug_separator_color_dark = 0x7f060176;

    public static final int ib_bug_separator_color_light = 0x7f060177;

    public static final int ib_bug_vus_empty_state_label_color_dark = 0x7f060178;

    public static final int ib_bug_vus_empty_state_label_color_light = 0x7f060179;

    public static final int ib_bug_vus_header_text_color_dark = 0x7f06017a;

    public static final int ib_bug_vus_header_text_color_light = 0x7f06017b;

    public static final int ib_bug_vus_item_subtitle_color_dark = 0x7f06017c;

    public static final int ib_bug_vus_item_subtitle_color_light = 0x7f06017d;

    public static final int ib_bug_vus_item_title_color_dark = 0x7f06017e;

    public static final int ib_bug_vus_item_title_color_light = 0x7f06017f;

    public static final int ib_core_alert_dialog_msg_color_dark = 0x7f060180;

    public static final int ib_core_alert_dialog_msg_color_light = 0x7f060181;

    public static final int ib_core_annotation_tinting_color = 0x7f060182;

    public static final int ib_core_attachment_item_text_color_dark = 0x7f060183;

    public static final int ib_core_attachment_item_text_color_light = 0x7f060184;

    public static final int ib_core_notification_dot_color = 0x7f060185;

    public static final int ib_fr_add_comment_edit_text_underline_color_default_dark = 0x7f060186;

    public static final int ib_fr_add_comment_edit_text_underline_color_default_light = 0x7f060187;

    public static final int ib_fr_add_comment_error = 0x7f060188;

    public static final int ib_fr_colorAccent = 0x7f060189;

    public static final int ib_fr_colorPrimary = 0x7f06018a;

    public static final int ib_fr_colorPrimaryDark = 0x7f06018b;

    public static final int ib_fr_color_completed = 0x7f06018c;

    public static final int ib_fr_color_dimmed_state = 0x7f06018d;

    public static final int ib_fr_color_highlight = 0x7f06018e;

    public static final int ib_fr_color_in_progress = 0x7f06018f;

    public static final int ib_fr_color_maybe_later = 0x7f060190;

    public static final int ib_fr_color_opened = 0x7f060191;

    public static final int ib_fr_color_ordinary_state = 0x7f060192;

    public static final int ib_fr_color_planned = 0x7f060193;

    public static final int ib_fr_color_ptr_loading_txt = 0x7f060194;

    public static final int ib_fr_details_add_feature_tv_color_dark = 0x7f060195;

    public static final int ib_fr_details_add_feature_tv_color_light = 0x7f060196;

    public static final int ib_fr_details_comments_status_change_light = 0x7f060197;

    public static final int ib_fr_details_comments_status_separator_color_dark = 0x7f060198;

    public static final int ib_fr_details_comments_status_separator_color_light = 0x7f060199;

    public static final int ib_fr_details_comments_tv_color_dark = 0x7f06019a;

    public static final int ib_fr_details_comments_tv_color_light = 0x7f06019b;

    public static final int ib_fr_details_date_dark = 0x7f06019c;

    public static final int ib_fr_details_date_light = 0x7f06019d;

    public static final int ib_fr_details_owner_dark = 0x7f06019e;

    public static final int ib_fr_details_owner_light = 0x7f06019f;

    public static final int ib_fr_details_subtitle_color_dark = 0x7f0601a0;

    public static final int ib_fr_details_subtitle_color_light = 0x7f0601a1;

    public static final int ib_fr_details_title_color_dark = 0x7f0601a2;

    public static final int ib_fr_details_title_color_light = 0x7f0601a3;

    public static final int ib_fr_new_feature_toast_bg = 0x7f0601a4;

    public static final int ib_fr_no_comments_icon_color_dark = 0x7f0601a5;

    public static final int ib_fr_no_comments_icon_color_light = 0x7f0601a6;

    public static final int ib_fr_no_comments_txt_color_dark = 0x7f0601a7;

    public static final int ib_fr_no_comments_txt_color_light = 0x7f0601a8;

    public static final int ib_fr_ripple_color = 0x7f0601a9;

    public static final int ib_fr_seprator_color_dark = 0x7f0601aa;

    public static final int ib_fr_seprator_color_light = 0x7f0601ab;

    public static final int ib_fr_str_add_comment_disclaimer_dark = 0x7f0601ac;

    public static final int ib_fr_str_add_comment_disclaimer_light = 0x7f0601ad;

    public static final int ib_fr_str_add_comment_disclaimer_txt_color = 0x7f0601ae;

    public static final int ib_fr_thanks_title_color_dark = 0x7f0601af;

    public static final int ib_fr_thanks_title_color_light = 0x7f0601b0;

    public static final int ib_fr_toolbar_dark_color = 0x7f0601b1;

    public static final int ib_fr_toolbar_vote_btn_stroke_color = 0x7f0601b2;

    public static final int ib_fr_vote_text_dark = 0x7f0601b3;

    public static final int ib_fr_vote_text_light_color = 0x7f0601b4;

    public static final int ib_fr_white = 0x7f0601b5;

    public static final int index_gray = 0x7f0601b6;

    public static final int instabug_annotation_color_blue = 0x7f0601b7;

    public static final int instabug_annotation_color_default = 0x7f0601b8;

    public static final int instabug_annotation_color_gray = 0x7f0601b9;

    public static final int instabug_annotation_color_green = 0x7f0601ba;

    public static final int instabug_annotation_color_red = 0x7f0601bb;

    public static final int instabug_annotation_color_yellow = 0x7f0601bc;

    public static final int instabug_attachment_bar_color_dark = 0x7f0601bd;

    public static final int instabug_color_survey_separator = 0x7f0601be;

    public static final int instabug_color_text_grey_light = 0x7f0601bf;

    public static final int instabug_dark_theme_hint_text_color = 0x7f0601c0;

    public static final int instabug_dark_theme_label_text_color = 0x7f0601c1;

    public static final int instabug_dialog_bg_color = 0x7f0601c2;

    public static final int instabug_dialog_dark_bg_color = 0x7f0601c3;

    public static final int instabug_extrafield_error = 0x7f0601c4;

    public static final int instabug_grey_hint_dark = 0x7f0601c5;

    public static final int instabug_grey_hint_light = 0x7f0601c6;

    public static final int instabug_light_theme_hint_text_color = 0x7f0601c7;

    public static final int instabug_light_theme_label_text_color = 0x7f0601c8;

    public static final int instabug_survey_back_icon_color = 0x7f0601c9;

    public static final int instabug_survey_txt_color_grey = 0x7f0601ca;

    public static final int instabug_text_color_grey = 0x7f0601cb;

    public static final int instabug_text_color_light_grey = 0x7f0601cc;

    public static final int instabug_theme_tinting_color_dark = 0x7f0601cd;

    public static final int instabug_theme_tinting_color_light = 0x7f0601ce;

    public static final int instabug_toolbar_color_dark = 0x7f0601cf;

    public static final int instabug_transparent_color = 0x7f0601d0;

    public static final int instabug_url_color_blue = 0x7f0601d1;

    public static final int issue_description_hint_color = 0x7f0601d2;

    public static final int item_subcategory_chip_bgd_color = 0x7f0601d3;

    public static final int label_silver = 0x7f0601d4;

    public static final int light = 0x7f0601d5;

    public static final int light_aqua = 0x7f0601d6;

    public static final int light_background = 0x7f0601d7;

    public static final int light_border = 0x7f0601d8;

    public static final int light_coral = 0x7f0601d9;

    public static final int light_grey = 0x7f0601da;

    public static final int light_silver = 0x7f0601db;

    public static final int light_theme_status_bar_color = 0x7f0601dc;

    public static final int light_white = 0x7f0601dd;

    public static final int line_color = 0x7f0601de;

    public static final int loading_screen_background = 0x7f0601df;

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

    public static final int m3_ref_palette_black = 0x7f060219;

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

    public static final int map_route = 0x7f06032f;

    public static final int material_blue_grey_800 = 0x7f060330;

    public static final int material_blue_grey_900 = 0x7f060331;

    public static final int material_blue_grey_950 = 0x7f060332;

    public static final int material_cursor_color = 0x7f060333;

    public static final int material_deep_teal_200 = 0x7f060334;

    public static final int material_deep_teal_500 = 0x7f060335;

    public static final int material_divider_color = 0x7f060336;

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

    public static final int material_grey_100 = 0x7f060378;

    public static final int material_grey_300 = 0x7f060379;

    public static final int material_grey_50 = 0x7f06037a;

    public static final int material_grey_600 = 0x7f06037b;

    public static final int material_grey_800 = 0x7f06037c;

    public static final int material_grey_850 = 0x7f06037d;

    public static final int material_grey_900 = 0x7f06037e;

    public static final int material_harmonized_color_error = 0x7f06037f;

    public static final int material_harmonized_color_error_container = 0x7f060380;

    public static final int material_harmonized_color_on_error = 0x7f060381;

    public static final int material_harmonized_color_on_error_container = 0x7f060382;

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

    public static final int md_btn_selected = 0x7f0603b2;

    public static final int md_btn_selected_dark = 0x7f0603b3;

    public static final int md_disabled_text_dark_theme = 0x7f0603b4;

    public static final int md_disabled_text_light_theme = 0x7f0603b5;

    public static final int md_divider_dark_theme = 0x7f0603b6;

    public static final int md_divider_light_theme = 0x7f0603b7;

    public static final int md_list_item_textcolor = 0x7f0603b8;

    public static final int menu_cta_bg = 0x7f0603b9;

    public static final int menu_cta_text = 0x7f0603ba;

    public static final int menu_tab_selected = 0x7f0603bb;

    public static final int message_center_chat_view_background = 0x7f0603bc;

    public static final int message_center_chat_view_bubble_color = 0x7f0603bd;

    public static final int message_center_chat_view_welcome_background = 0x7f0603be;

    public static final int message_center_primary = 0x7f0603bf;

    public static final int message_center_primary_accent = 0x7f0603c0;

    public static final int message_center_primary_dark = 0x7f0603c1;

    public static final int moka = 0x7f0603c2;

    public static final int moka13 = 0x7f0603c3;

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

    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0603f6;

    public static final int mtrl_textinput_disabled_color = 0x7f0603f7;

    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0603f8;

    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0603f9;

    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0603fa;

    public static final int notification_action_color_filter = 0x7f0603fb;

    public static final int notification_icon_bg_color = 0x7f0603fc;

    public static final int notification_material_background_media_default_color = 0x7f0603fd;

    public static final int nps_background_dark = 0x7f0603fe;

    public static final int nps_background_light = 0x7f0603ff;

    public static final int nps_circles_dark = 0x7f060400;

    public static final int nps_circles_light = 0x7f060401;

    public static final int nps_circles_rect_background_dark = 0x7f060402;

    public static final int nps_circles_rect_background_light = 0x7f060403;

    public static final int nps_circles_rect_border_dark = 0x7f060404;

    public static final int nps_circles_rect_border_light = 0x7f060405;

    public static final int nps_numbers_dark = 0x7f060406;

    public static final int nps_numbers_light = 0x7f060407;

    public static final int offers_background = 0x7f060408;

    public static final int offers_text = 0x7f060409;

    public static final int orange = 0x7f06040a;

    public static final int order_header_color_failed = 0x7f06040b;

    public static final int order_header_color_primary = 0x7f06040c;

    public static final int order_header_color_seconday = 0x7f06040d;

    public static final int order_tracking_progress_bar_track_color = 0x7f06040e;

    public static final int pay_button_generic_background_color_dark = 0x7f06040f;

    public static final int pay_button_generic_background_color_light = 0x7f060410;

    public static final int pay_button_generic_background_outline_color_dark = 0x7f060411;

    public static final int pay_button_generic_background_outline_color_light = 0x7f060412;

    public static final int pay_button_generic_ripple_color_dark = 0x7f060413;

    public static final int pay_button_generic_ripple_color_light = 0x7f060414;

    public static final int payment_failed_red = 0x7f060415;

    public static final int pbi_footer_color_dark = 0x7f060416;

    public static final int pbi_footer_color_light = 0x7f060417;

    public static final int places_autocomplete_error_button = 0x7f060418;

    public static final int places_autocomplete_error_message = 0x7f060419;

    public static final int places_autocomplete_fullscreen_background = 0x7f06041a;

    public static final int places_autocomplete_list_background = 0x7f06041b;

    public static final int places_autocomplete_prediction_primary_text = 0x7f06041c;

    public static final int places_autocomplete_prediction_primary_text_highlight = 0x7f06041d;

    public static final int places_autocomplete_prediction_secondary_text = 0x7f06041e;

    public static final int places_autocomplete_progress_tint = 0x7f06041f;

    public static final int places_autocomplete_search_hint = 0x7f060420;

    public static final int places_autocomplete_search_text = 0x7f060421;

    public static final int places_autocomplete_separator = 0x7f060422;

    public static final int places_text_black_alpha_26 = 0x7f060423;

    public static final int places_text_black_alpha_87 = 0x7f060424;

    public static final int places_text_white_alpha_26 = 0x7f060425;

    public static final int places_text_white_alpha_87 = 0x7f060426;

    public static final int places_ui_default_primary = 0x7f060427;

    public static final int places_ui_default_primary_dark = 0x7f060428;

    public static final int places_ui_default_text = 0x7f060429;

    public static final int preference_fallback_accent_color = 0x7f06042a;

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

    public static final int quantum_amber100 = 0x7f060438;

    public static final int quantum_amber200 = 0x7f060439;

    public static final int quantum_amber300 = 0x7f06043a;

    public static final int quantum_amber400 = 0x7f06043b;

    public static final int quantum_amber50 = 0x7f06043c;

    public static final int quantum_amber500 = 0x7f06043d;

    public static final int quantum_amber600 = 0x7f06043e;

    public static final int quantum_amber700 = 0x7f06043f;

    public static final int quantum_amber800 = 0x7f060440;

    public static final int quantum_amber900 = 0x7f060441;

    public static final int quantum_amberA100 = 0x7f060442;

    public static final int quantum_amberA200 = 0x7f060443;

    public static final int quantum_amberA400 = 0x7f060444;

    public static final int quantum_amberA700 = 0x7f060445;

    public static final int quantum_black_100 = 0x7f060446;

    public static final int quantum_black_divider = 0x7f060447;

    public static final int quantum_black_hint_text = 0x7f060448;

    public static final int quantum_black_secondary_text = 0x7f060449;

    public static final int quantum_black_text = 0x7f06044a;

    public static final int quantum_bluegrey100 = 0x7f06044b;

    public static final int quantum_bluegrey200 = 0x7f06044c;

    public static final int quantum_bluegrey300 = 0x7f06044d;

    public static final int quantum_bluegrey400 = 0x7f06044e;

    public static final int quantum_bluegrey50 = 0x7f06044f;

    public static final int quantum_bluegrey500 = 0x7f060450;

    public static final int quantum_bluegrey600 = 0x7f060451;

    public static final int quantum_bluegrey700 = 0x7f060452;

    public static final int quantum_bluegrey800 = 0x7f060453;

    public static final int quantum_bluegrey900 = 0x7f060454;

    public static final int quantum_bluegrey950 = 0x7f060455;

    public static final int quantum_brown = 0x7f060456;

    public static final int quantum_brown100 = 0x7f060457;

    public static final int quantum_brown200 = 0x7f060458;

    public static final int quantum_brown300 = 0x7f060459;

    public static final int quantum_brown400 = 0x7f06045a;

    public static final int quantum_brown50 = 0x7f06045b;

    public static final int quantum_brown500 = 0x7f06045c;

    public static final int quantum_brown600 = 0x7f06045d;

    public static final int quantum_brown700 = 0x7f06045e;

    public static final int quantum_brown800 = 0x7f06045f;

    public static final int quantum_brown900 = 0x7f060460;

    public static final int quantum_cyan = 0x7f060461;

    public static final int quantum_cyan100 = 0x7f060462;

    public static final int quantum_cyan200 = 0x7f060463;

    public static final int quantum_cyan300 = 0x7f060464;

    public static final int quantum_cyan400 = 0x7f060465;

    public static final int quantum_cyan50 = 0x7f060466;

    public static final int quantum_cyan500 = 0x7f060467;

    public static final int quantum_cyan600 = 0x7f060468;

    public static final int quantum_cyan700 = 0x7f060469;

    public static final int quantum_cyan800 = 0x7f06046a;

    public static final int quantum_cyan900 = 0x7f06046b;

    public static final int quantum_cyanA100 = 0x7f06046c;

    public static final int quantum_cyanA200 = 0x7f06046d;

    public static final int quantum_cyanA400 = 0x7f06046e;

    public static final int quantum_cyanA700 = 0x7f06046f;

    public static final int quantum_deeporange = 0x7f060470;

    public static final int quantum_deeporange100 = 0x7f060471;

    public static final int quantum_deeporange200 = 0x7f060472;

    public static final int quantum_deeporange300 = 0x7f060473;

    public static final int quantum_deeporange400 = 0x7f060474;

    public static final int quantum_deeporange50 = 0x7f060475;

    public static final int quantum_deeporange500 = 0x7f060476;

    public static final int quantum_deeporange600 = 0x7f060477;

    public static final int quantum_deeporange700 = 0x7f060478;

    public static final int quantum_deeporange800 = 0x7f060479;

    public static final int quantum_deeporange900 = 0x7f06047a;

    public static final int quantum_deeporangeA100 = 0x7f06047b;

    public static final int quantum_deeporangeA200 = 0x7f06047c;

    public static final int quantum_deeporangeA400 = 0x7f06047d;

    public static final int quantum_deeporangeA700 = 0x7f06047e;

    public static final int quantum_deeppurple = 0x7f06047f;

    public static final int quantum_deeppurple100 = 0x7f060480;

    public static final int quantum_deeppurple200 = 0x7f060481;

    public static final int quantum_deeppurple300 = 0x7f060482;

    public static final int quantum_deeppurple400 = 0x7f060483;

    public static final int quantum_deeppurple50 = 0x7f060484;

    public static final int quantum_deeppurple500 = 0x7f060485;

    public static final int quantum_deeppurple600 = 0x7f060486;

    public static final int quantum_deeppurple700 = 0x7f060487;

    public static final int quantum_deeppurple800 = 0x7f060488;

    public static final int quantum_deeppurple900 = 0x7f060489;

    public static final int quantum_deeppurpleA100 = 0x7f06048a;

    public static final int quantum_deeppurpleA200 = 0x7f06048b;

    public static final int quantum_deeppurpleA400 = 0x7f06048c;

    public static final int quantum_deeppurpleA700 = 0x7f06048d;

    public static final int quantum_error_dark = 0x7f06048e;

    public static final int quantum_error_light = 0x7f06048f;

    public static final int quantum_googblue = 0x7f060490;

    public static final int quantum_googblue100 = 0x7f060491;

    public static final int quantum_googblue200 = 0x7f060492;

    public static final int quantum_googblue300 = 0x7f060493;

    public static final int quantum_googblue400 = 0x7f060494;

    public static final int quantum_googblue50 = 0x7f060495;

    public static final int quantum_googblue500 = 0x7f060496;

    public static final int quantum_googblue600 = 0x7f060497;

    public static final int quantum_googblue700 = 0x7f060498;

    public static final int quantum_googblue800 = 0x7f060499;

    public static final int quantum_googblue900 = 0x7f06049a;

    public static final int quantum_googblueA100 = 0x7f06049b;

    public static final int quantum_googblueA200 = 0x7f06049c;

    public static final int quantum_googblueA400 = 0x7f06049d;

    public static final int quantum_googblueA700 = 0x7f06049e;

    public static final int quantum_googgreen = 0x7f06049f;

    public static final int quantum_googgreen100 = 0x7f0604a0;

    public static final int quantum_googgreen200 = 0x7f0604a1;

    public static final int quantum_googgreen300 = 0x7f0604a2;

    public static final int quantum_googgreen400 = 0x7f0604a3;

    public static final int quantum_googgreen50 = 0x7f0604a4;

    public static final int quantum_googgreen500 = 0x7f0604a5;

    public static final int quantum_googgreen600 = 0x7f0604a6;

    public static final int quantum_googgreen700 = 0x7f0604a7;

    public static final int quantum_googgreen800 = 0x7f0604a8;

    public static final int quantum_googgreen900 = 0x7f0604a9;

    public static final int quantum_googgreenA100 = 0x7f0604aa;

    public static final int quantum_googgreenA200 = 0x7f0604ab;

    public static final int quantum_googgreenA400 = 0x7f0604ac;

    public static final int quantum_googgreenA700 = 0x7f0604ad;

    public static final int quantum_googred = 0x7f0604ae;

    public static final int quantum_googred100 = 0x7f0604af;

    public static final int quantum_googred200 = 0x7f0604b0;

    public static final int quantum_googred300 = 0x7f0604b1;

    public static final int quantum_googred400 = 0x7f0604b2;

    public static final int quantum_googred50 = 0x7f0604b3;

    public static final int quantum_googred500 = 0x7f0604b4;

    public static final int quantum_googred600 = 0x7f0604b5;

    public static final int quantum_googred700 = 0x7f0604b6;

    public static final int quantum_googred800 = 0x7f0604b7;

    public static final int quantum_googred900 = 0x7f0604b8;

    public static final int quantum_googredA100 = 0x7f0604b9;

    public static final int quantum_googredA200 = 0x7f0604ba;

    public static final int quantum_googredA400 = 0x7f0604bb;

    public static final int quantum_googredA700 = 0x7f0604bc;

    public static final int quantum_googyellow = 0x7f0604bd;

    public static final int quantum_googyellow100 = 0x7f0604be;

    public static final int quantum_googyellow200 = 0x7f0604bf;

    public static final int quantum_googyellow300 = 0x7f0604c0;

    public static final int quantum_googyellow400 = 0x7f0604c1;

    public static final int quantum_googyellow50 = 0x7f0604c2;

    public static final int quantum_googyellow500 = 0x7f0604c3;

    public static final int quantum_googyellow600 = 0x7f0604c4;

    public static final int quantum_googyellow700 = 0x7f0604c5;

    public static final int quantum_googyellow800 = 0x7f0604c6;

    public static final int quantum_googyellow900 = 0x7f0604c7;

    public static final int quantum_googyellowA100 = 0x7f0604c8;

    public static final int quantum_googyellowA200 = 0x7f0604c9;

    public static final int quantum_googyellowA400 = 0x7f0604ca;

    public static final int quantum_googyellowA700 = 0x7f0604cb;

    public static final int quantum_grey = 0x7f0604cc;

    public static final int quantum_grey100 = 0x7f0604cd;

    public static final int quantum_grey200 = 0x7f0604ce;

    public static final int quantum_grey300 = 0x7f0604cf;

    public static final int quantum_grey400 = 0x7f0604d0;

    public static final int quantum_grey50 = 0x7f0604d1;

    public static final int quantum_grey500 = 0x7f0604d2;

    public static final int quantum_grey600 = 0x7f0604d3;

    public static final int quantum_grey700 = 0x7f0604d4;

    public static final int quantum_grey800 = 0x7f0604d5;

    public static final int quantum_grey900 = 0x7f0604d6;

    public static final int quantum_greyblack1000 = 0x7f0604d7;

    public static final int quantum_greywhite1000 = 0x7f0604d8;

    public static final int quantum_indigo = 0x7f0604d9;

    public static final int quantum_indigo100 = 0x7f0604da;

    public static final int quantum_indigo200 = 0x7f0604db;

    public static final int quantum_indigo300 = 0x7f0604dc;

    public static final int quantum_indigo400 = 0x7f0604dd;

    public static final int quantum_indigo50 = 0x7f0604de;

    public static final int quantum_indigo500 = 0x7f0604df;

    public static final int quantum_indigo600 = 0x7f0604e0;

    public static final int quantum_indigo700 = 0x7f0604e1;

    public static final int quantum_indigo800 = 0x7f0604e2;

    public static final int quantum_indigo900 = 0x7f0604e3;

    public static final int quantum_indigoA100 = 0x7f0604e4;

    public static final int quantum_indigoA200 = 0x7f0604e5;

    public static final int quantum_indigoA400 = 0x7f0604e6;

    public static final int quantum_indigoA700 = 0x7f0604e7;

    public static final int quantum_lightblue = 0x7f0604e8;

    public static final int quantum_lightblue100 = 0x7f0604e9;

    public static final int quantum_lightblue200 = 0x7f0604ea;

    public static final int quantum_lightblue300 = 0x7f0604eb;

    public static final int quantum_lightblue400 = 0x7f0604ec;

    public static final int quantum_lightblue50 = 0x7f0604ed;

    public static final int quantum_lightblue500 = 0x7f0604ee;

    public static final int quantum_lightblue600 = 0x7f0604ef;

    public static final int quantum_lightblue700 = 0x7f0604f0;

    public static final int quantum_lightblue800 = 0x7f0604f1;

    public static final int quantum_lightblue900 = 0x7f0604f2;

    public static final int quantum_lightblueA100 = 0x7f0604f3;

    public static final int quantum_lightblueA200 = 0x7f0604f4;

    public static final int quantum_lightblueA400 = 0x7f0604f5;

    public static final int quantum_lightblueA700 = 0x7f0604f6;

    public static final int quantum_lightgreen = 0x7f0604f7;

    public static final int quantum_lightgreen100 = 0x7f0604f8;

    public static final int quantum_lightgreen200 = 0x7f0604f9;

    public static final int quantum_lightgreen300 = 0x7f0604fa;

    public static final int quantum_lightgreen400 = 0x7f0604fb;

    public static final int quantum_lightgreen50 = 0x7f0604fc;

    public static final int quantum_lightgreen500 = 0x7f0604fd;

    public static final int quantum_lightgreen600 = 0x7f0604fe;

    public static final int quantum_lightgreen700 = 0x7f0604ff;

    public static final int quantum_lightgreen800 = 0x7f060500;

    public static final int quantum_lightgreen900 = 0x7f060501;

    public static final int quantum_lightgreenA100 = 0x7f060502;

    public static final int quantum_lightgreenA200 = 0x7f060503;

    public static final int quantum_lightgreenA400 = 0x7f060504;

    public static final int quantum_lightgreenA700 = 0x7f060505;

    public static final int quantum_lime = 0x7f060506;

    public static final int quantum_lime100 = 0x7f060507;

    public static final int quantum_lime200 = 0x7f060508;

    public static final int quantum_lime300 = 0x7f060509;

    public static final int quantum_lime400 = 0x7f06050a;

    public static final int quantum_lime50 = 0x7f06050b;

    public static final int quantum_lime500 = 0x7f06050c;

    public static final int quantum_lime600 = 0x7f06050d;

    public static final int quantum_lime700 = 0x7f06050e;

    public static final int quantum_lime800 = 0x7f06050f;

    public static final int quantum_lime900 = 0x7f060510;

    public static final int quantum_limeA100 = 0x7f060511;

    public static final int quantum_limeA200 = 0x7f060512;

    public static final int quantum_limeA400 = 0x7f060513;

    public static final int quantum_limeA700 = 0x7f060514;

    public static final int quantum_orange = 0x7f060515;

    public static final int quantum_orange100 = 0x7f060516;

    public static final int quantum_orange200 = 0x7f060517;

    public static final int quantum_orange300 = 0x7f060518;

    public static final int quantum_orange400 = 0x7f060519;

    public static final int quantum_orange50 = 0x7f06051a;

    public static final int quantum_orange500 = 0x7f06051b;

    public static final int quantum_orange600 = 0x7f06051c;

    public static final int quantum_orange700 = 0x7f06051d;

    public static final int quantum_orange800 = 0x7f06051e;

    public static final int quantum_orange900 = 0x7f06051f;

    public static final int quantum_orangeA100 = 0x7f060520;

    public static final int quantum_orangeA200 = 0x7f060521;

    public static final int quantum_orangeA400 = 0x7f060522;

    public static final int quantum_orangeA700 = 0x7f060523;

    public static final int quantum_pink = 0x7f060524;

    public static final int quantum_pink100 = 0x7f060525;

    public static final int quantum_pink200 = 0x7f060526;

    public static final int quantum_pink300 = 0x7f060527;

    public static final int quantum_pink400 = 0x7f060528;

    public static final int quantum_pink50 = 0x7f060529;

    public static final int quantum_pink500 = 0x7f06052a;

    public static final int quantum_pink600 = 0x7f06052b;

    public static final int quantum_pink700 = 0x7f06052c;

    public static final int quantum_pink800 = 0x7f06052d;

    public static final int quantum_pink900 = 0x7f06052e;

    public static final int quantum_pinkA100 = 0x7f06052f;

    public static final int quantum_pinkA200 = 0x7f060530;

    public static final int quantum_pinkA400 = 0x7f060531;

    public static final int quantum_pinkA700 = 0x7f060532;

    public static final int quantum_purple = 0x7f060533;

    public static final int quantum_purple100 = 0x7f060534;

    public static final int quantum_purple200 = 0x7f060535;

    public static final int quantum_purple300 = 0x7f060536;

    public static final int quantum_purple400 = 0x7f060537;

    public static final int quantum_purple50 = 0x7f060538;

    public static final int quantum_purple500 = 0x7f060539;

    public static final int quantum_purple600 = 0x7f06053a;

    public static final int quantum_purple700 = 0x7f06053b;

    public static final int quantum_purple800 = 0x7f06053c;

    public static final int quantum_purple900 = 0x7f06053d;

    public static final int quantum_purpleA100 = 0x7f06053e;

    public static final int quantum_purpleA200 = 0x7f06053f;

    public static final int quantum_purpleA400 = 0x7f060540;

    public static final int quantum_purpleA700 = 0x7f060541;

    public static final int quantum_teal = 0x7f060542;

    public static final int quantum_teal100 = 0x7f060543;

    public static final int quantum_teal200 = 0x7f060544;

    public static final int quantum_teal300 = 0x7f060545;

    public static final int quantum_teal400 = 0x7f060546;

    public static final int quantum_teal50 = 0x7f060547;

    public static final int quantum_teal500 = 0x7f060548;

    public static final int quantum_teal600 = 0x7f060549;

    public static final int quantum_teal700 = 0x7f06054a;

    public static final int quantum_teal800 = 0x7f06054b;

    public static final int quantum_teal900 = 0x7f06054c;

    public static final int quantum_tealA100 = 0x7f06054d;

    public static final int quantum_tealA200 = 0x7f06054e;

    public static final int quantum_tealA400 = 0x7f06054f;

    public static final int quantum_tealA700 = 0x7f060550;

    public static final int quantum_vanillablue100 = 0x7f060551;

    public static final int quantum_vanillablue200 = 0x7f060552;

    public static final int quantum_vanillablue300 = 0x7f060553;

    public static final int quantum_vanillablue400 = 0x7f060554;

    public static final int quantum_vanillablue50 = 0x7f060555;

    public static final int quantum_vanillablue500 = 0x7f060556;

    public static final int quantum_vanillablue600 = 0x7f060557;

    public static final int quantum_vanillablue700 = 0x7f060558;

    public static final int quantum_vanillablue800 = 0x7f060559;

    public static final int quantum_vanillablue900 = 0x7f06055a;

    public static final int quantum_vanillablueA100 = 0x7f06055b;

    public static final int quantum_vanillablueA200 = 0x7f06055c;

    public static final int quantum_vanillablueA400 = 0x7f06055d;

    public static final int quantum_vanillablueA700 = 0x7f06055e;

    public static final int quantum_vanillagreen100 = 0x7f06055f;

    public static final int quantum_vanillagreen200 = 0x7f060560;

    public static final int quantum_vanillagreen300 = 0x7f060561;

    public static final int quantum_vanillagreen400 = 0x7f060562;

    public static final int quantum_vanillagreen50 = 0x7f060563;

    public static final int quantum_vanillagreen500 = 0x7f060564;

    public static final int quantum_vanillagreen600 = 0x7f060565;

    public static final int quantum_vanillagreen700 = 0x7f060566;

    public static final int quantum_vanillagreen800 = 0x7f060567;

    public static final int quantum_vanillagreen900 = 0x7f060568;

    public static final int quantum_vanillagreenA100 = 0x7f060569;

    public static final int quantum_vanillagreenA200 = 0x7f06056a;

    public static final int quantum_vanillagreenA400 = 0x7f06056b;

    public static final int quantum_vanillagreenA700 = 0x7f06056c;

    public static final int quantum_vanillared100 = 0x7f06056d;

    public static final int quantum_vanillared200 = 0x7f06056e;

    public static final int quantum_vanillared300 = 0x7f06056f;

    public static final int quantum_vanillared400 = 0x7f060570;

    public static final int quantum_vanillared50 = 0x7f060571;

    public static final int quantum_vanillared500 = 0x7f060572;

    public static final int quantum_vanillared600 = 0x7f060573;

    public static final int quantum_vanillared700 = 0x7f060574;

    public static final int quantum_vanillared800 = 0x7f060575;

    public static final int quantum_vanillared900 = 0x7f060576;

    public static final int quantum_vanillaredA100 = 0x7f060577;

    public static final int quantum_vanillaredA200 = 0x7f060578;

    public static final int quantum_vanillaredA400 = 0x7f060579;

    public static final int quantum_vanillaredA700 = 0x7f06057a;

    public static final int quantum_white_100 = 0x7f06057b;

    public static final int quantum_white_divider = 0x7f06057c;

    public static final int quantum_white_hint_text = 0x7f06057d;

    public static final int quantum_white_secondary_text = 0x7f06057e;

    public static final int quantum_white_text = 0x7f06057f;

    public static final int quantum_yellow = 0x7f060580;

    public static final int quantum_yellow100 = 0x7f060581;

    public static final int quantum_yellow200 = 0x7f060582;

    public static final int quantum_yellow300 = 0x7f060583;

    public static final int quantum_yellow400 = 0x7f060584;

    public static final int quantum_yellow50 = 0x7f060585;

    public static final int quantum_yellow500 = 0x7f060586;

    public static final int quantum_yellow600 = 0x7f060587;

    public static final int quantum_yellow700 = 0x7f060588;

    public static final int quantum_yellow800 = 0x7f060589;

    public static final int quantum_yellow900 = 0x7f06058a;

    public static final int quantum_yellowA100 = 0x7f06058b;

    public static final int quantum_yellowA200 = 0x7f06058c;

    public static final int quantum_yellowA400 = 0x7f06058d;

    public static final int quantum_yellowA700 = 0x7f06058e;

    public static final int redeemed_or_loading_button = 0x7f06058f;

    public static final int rest_closed = 0x7f060590;

    public static final int rest_promoted = 0x7f060591;

    public static final int rest_recommended = 0x7f060592;

    public static final int rewards_background = 0x7f060593;

    public static final int rewards_text = 0x7f060594;

    public static final int rider_tipping_ramadan_campaign_background = 0x7f060595;

    public static final int ripple_material_dark = 0x7f060596;

    public static final int ripple_material_light = 0x7f060597;

    public static final int secondary = 0x7f060598;

    public static final int secondary_phone_number_link = 0x7f060599;

    public static final int secondary_text_default_material_dark = 0x7f06059a;

    public static final int secondary_text_default_material_light = 0x7f06059b;

    public static final int secondary_text_disabled_material_dark = 0x7f06059c;

    public static final int secondary_text_disabled_material_light = 0x7f06059d;

    public static final int see_all_selector = 0x7f06059e;

    public static final int shimmer_base_color = 0x7f06059f;

    public static final int shimmer_highlight_color = 0x7f0605a0;

    public static final int silver = 0x7f0605a1;

    public static final int silver_1 = 0x7f0605a2;

    public static final int silver_g = 0x7f0605a3;

    public static final int silver_message_color = 0x7f0605a4;

    public static final int snbGreen = 0x7f0605a5;

    public static final int soon_restaurant = 0x7f0605a6;

    public static final int survey_btn_disabled_color_dark = 0x7f0605a7;

    public static final int survey_btn_disabled_color_light = 0x7f0605a8;

    public static final int survey_btn_txt_color_dark = 0x7f0605a9;

    public static final int survey_edittext_background = 0x7f0605aa;

    public static final int survey_edittext_background_dark = 0x7f0605ab;

    public static final int survey_mcq_unselected_dark = 0x7f0605ac;

    public static final int survey_mcq_unselected_light = 0x7f0605ad;

    public static final int survey_nps_txt_bg_color_dark = 0x7f0605ae;

    public static final int survey_nps_txt_color_dark = 0x7f0605af;

    public static final int survey_nps_txt_color_light = 0x7f0605b0;

    public static final int survey_rate_selected = 0x7f0605b1;

    public static final int survey_rate_star_border = 0x7f0605b2;

    public static final int survey_rate_unselected_dark = 0x7f0605b3;

    public static final int survey_rate_unselected_light = 0x7f0605b4;

    public static final int survey_txt_color_dark = 0x7f0605b5;

    public static final int survey_txt_color_light = 0x7f0605b6;

    public static final int surveys_nps_box_color_white = 0x7f0605b7;

    public static final int switch_thumb_color = 0x7f0605b8;

    public static final int switch_thumb_disabled_material_dark = 0x7f0605b9;

    public static final int switch_thumb_disabled_material_light = 0x7f0605ba;

    public static final int switch_thumb_material_dark = 0x7f0605bb;

    public static final int switch_thumb_material_light = 0x7f0605bc;

    public static final int switch_thumb_normal_material_dark = 0x7f0605bd;

    public static final int switch_thumb_normal_material_light = 0x7f0605be;

    public static final int switch_track_color = 0x7f0605bf;

    public static final int tab_selected_color = 0x7f0605c0;

    public static final int tab_unselected_color = 0x7f0605c1;

    public static final int tab_unselected_color_silver = 0x7f0605c2;

    public static final int tabby = 0x7f0605c3;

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

    public static final int title_one_color = 0x7f0605ce;

    public static final int tooltip_background_dark = 0x7f0605cf;

    public static final int tooltip_background_light = 0x7f0605d0;

    public static final int tooltip_shadow = 0x7f0605d1;

    public static final int total_color = 0x7f0605d2;

    public static final int trackable_gray = 0x7f0605d3;

    public static final int transaperant_silver = 0x7f0605d4;

    public static final int transparent = 0x7f0605d5;

    public static final int transparent_activity_background = 0x7f0605d6;

    public static final int transparent_white = 0x7f0605d7;

    public static final int transparet_white = 0x7f0605d8;

    public static final int tutorial_fade = 0x7f0605d9;

    public static final int unselected = 0x7f0605da;

    public static final int v6_default_text = 0x7f0605db;

    public static final int v6_green = 0x7f0605dc;

    public static final int v6_red = 0x7f0605dd;

    public static final int v6_yellow = 0x7f0605de;

    public static final int vector_tint_color = 0x7f0605df;

    public static final int vector_tint_theme_color = 0x7f0605e0;

    public static final int nordavo_campaign_stroke_color = 0x7f0605e1;

    public static final int viewMoreLessColor = 0x7f0605e2;

    public static final int vouchers_background = 0x7f0605e3;

    public static final int vouchers_text = 0x7f0605e4;

    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0605e5;

    public static final int wallet_bright_foreground_holo_dark = 0x7f0605e6;

    public static final int wallet_bright_foreground_holo_light = 0x7f0605e7;

    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0605e8;

    public static final int wallet_dim_foreground_holo_dark = 0x7f0605e9;

    public static final int wallet_highlighted_text_holo_dark = 0x7f0605ea;

    public static final int wallet_highlighted_text_holo_light = 0x7f0605eb;

    public static final int wallet_hint_foreground_holo_dark = 0x7f0605ec;

    public static final int wallet_hint_foreground_holo_light = 0x7f0605ed;

    public static final int wallet_holo_blue_light = 0x7f0605ee;

    public static final int wallet_link_text_light = 0x7f0605ef;

    public static final int wallet_primary_text_holo_light = 0x7f0605f0;

    public static final int wallet_secondary_text_holo_dark = 0x7f0605f1;

    public static final int welcome_screen_subtitle_dark = 0x7f0605f2;

    public static final int welcome_screen_subtitle_light = 0x7f0605f3;

    public static final int white = 0x7f0605f4;

    public static final int yellow16 = 0x7f0605f5;

    public static final int yellow50 = 0x7f0605f6;

    public static final int yellow80 = 0x7f0605f7;

    public static final int yellow_button_back = 0x7f0605f8;

    private color() {
    }
  }
}
