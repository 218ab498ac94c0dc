/*
 * Maps string resource names to the integer IDs that Android resource lookups take, as public
 * static final int fields on a class that cannot be instantiated. Most IDs are written inline, so
 * they are compile-time constants: other classes get the number copied in and never touch this
 * class to read them. Thirteen fields are left blank and set in the static initializer instead, so
 * reading any of them goes through this class and forces its initialization first. Nothing changes
 * after initialization, so every reader on any thread sees one fixed table.
 */
package com.velrerex.qc_talnebex;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated. Its only use is as a namespace for the IDs, read through the class name.
 */
public final class R$string {
    @androidx.annotation.StringRes
    public static final int abc_action_bar_home_description = 2132017175;
    @androidx.annotation.StringRes
    public static final int abc_action_bar_up_description = 2132017176;
    @androidx.annotation.StringRes
    public static final int abc_action_menu_overflow_description = 2132017177;
    @androidx.annotation.StringRes
    public static final int abc_action_mode_done = 2132017178;
    @androidx.annotation.StringRes
    public static final int abc_activity_chooser_view_see_all = 2132017179;
    @androidx.annotation.StringRes
    public static final int abc_activitychooserview_choose_application = 2132017180;
    @androidx.annotation.StringRes
    public static final int abc_capital_off = 2132017181;
    @androidx.annotation.StringRes
    public static final int abc_capital_on = 2132017182;
    @androidx.annotation.StringRes
    public static final int abc_menu_alt_shortcut_label = 2132017183;
    @androidx.annotation.StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2132017184;
    @androidx.annotation.StringRes
    public static final int abc_menu_delete_shortcut_label = 2132017185;
    @androidx.annotation.StringRes
    public static final int abc_menu_enter_shortcut_label = 2132017186;
    @androidx.annotation.StringRes
    public static final int abc_menu_function_shortcut_label = 2132017187;
    @androidx.annotation.StringRes
    public static final int abc_menu_meta_shortcut_label = 2132017188;
    @androidx.annotation.StringRes
    public static final int abc_menu_shift_shortcut_label = 2132017189;
    @androidx.annotation.StringRes
    public static final int abc_menu_space_shortcut_label = 2132017190;
    @androidx.annotation.StringRes
    public static final int abc_menu_sym_shortcut_label = 2132017191;
    @androidx.annotation.StringRes
    public static final int abc_prepend_shortcut_label = 2132017192;
    @androidx.annotation.StringRes
    public static final int abc_search_hint = 2132017193;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_clear = 2132017194;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_query = 2132017195;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_search = 2132017196;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_submit = 2132017197;
    @androidx.annotation.StringRes
    public static final int abc_searchview_description_voice = 2132017198;
    @androidx.annotation.StringRes
    public static final int abc_shareactionprovider_share_with = 2132017199;
    @androidx.annotation.StringRes
    public static final int abc_shareactionprovider_share_with_application = 2132017200;
    @androidx.annotation.StringRes
    public static final int abc_toolbar_collapse_description = 2132017201;
    /**
     * Blank final, assigned 2132017258 in the static block. Unlike all_filter_name on the next
     * line, it is therefore not a constant expression. Other classes read it from this class at
     * run time instead of having the number compiled in, and it cannot be used as a case label in
     * a switch statement.
     */
    public static final int all;
    /**
     * Its value, 2132017259, is one above the 2132017258 that the static block gives to all. The
     * IDs keep rising with the alphabetical order of the names even where a value is assigned
     * later rather than inline.
     */
    public static final int all_filter_name = 2132017259;
    @androidx.annotation.StringRes
    public static final int androidx_startup = 2132017267;
    @androidx.annotation.StringRes
    public static final int app_name = 2132017274;
    @androidx.annotation.StringRes
    public static final int appbar_scrolling_view_behavior = 2132017276;
    @androidx.annotation.StringRes
    public static final int back_button = 2132017299;
    @androidx.annotation.StringRes
    public static final int bd = 2132017304;
    @androidx.annotation.StringRes
    public static final int bottom_sheet_apply = 2132017315;
    @androidx.annotation.StringRes
    public static final int bottom_sheet_behavior = 2132017316;
    @androidx.annotation.StringRes
    public static final int bottomsheet_action_collapse = 2132017317;
    @androidx.annotation.StringRes
    public static final int bottomsheet_action_expand = 2132017318;
    @androidx.annotation.StringRes
    public static final int bottomsheet_action_expand_halfway = 2132017319;
    @androidx.annotation.StringRes
    public static final int bottomsheet_drag_handle_clicked = 2132017320;
    @androidx.annotation.StringRes
    public static final int bottomsheet_drag_handle_content_description = 2132017321;
    public static final int browse_nearest_rest = 2132017324;
    public static final int campaign_screen_search_bar_hint = 2132017361;
    /**
     * Blank final, set to 2132017393 in the static block. That value lies between
     * campaign_screen_search_bar_hint at 2132017361 and character_counter_content_description at
     * 2132017428, so only the way it is assigned differs from its neighbours.
     */
    public static final int card_view_delivery;
    @androidx.annotation.StringRes
    public static final int character_counter_content_description = 2132017428;
    @androidx.annotation.StringRes
    public static final int character_counter_overflowed_content_description = 2132017429;
    @androidx.annotation.StringRes
    public static final int character_counter_pattern = 2132017430;
    public static final int check_internet = 2132017434;
    @androidx.annotation.StringRes
    public static final int clear_all = 2132017514;
    /**
     * clear_recent and clear_selection are blank finals, given 2132017515 and 2132017516 in the
     * static block. Together with clear_all at 2132017514 and
     * clear_text_end_icon_content_description at 2132017517 they form one contiguous run, even
     * though two of the four are inlined at compile time and two are read at run time.
     */
    public static final int clear_recent;
    public static final int clear_selection;
    @androidx.annotation.StringRes
    public static final int clear_text_end_icon_content_description = 2132017517;
    @androidx.annotation.StringRes
    public static final int close_drawer = 2132017520;
    @androidx.annotation.StringRes
    public static final int close_sheet = 2132017521;
    /**
     * The common_google_play_services_ entries take the unbroken run 2132017539 to 2132017553.
     * common_open_on_phone and the two common_signin_button_text values continue it up to
     * 2132017556.
     */
    @androidx.annotation.StringRes
    public static final int common_google_play_services_enable_button = 2132017539;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_enable_text = 2132017540;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_enable_title = 2132017541;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_install_button = 2132017542;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_install_text = 2132017543;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_install_title = 2132017544;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_notification_channel_name = 2132017545;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_notification_ticker = 2132017546;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_unknown_issue = 2132017547;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_unsupported_text = 2132017548;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_update_button = 2132017549;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_update_text = 2132017550;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_update_title = 2132017551;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_updating_text = 2132017552;
    @androidx.annotation.StringRes
    public static final int common_google_play_services_wear_update_text = 2132017553;
    @androidx.annotation.StringRes
    public static final int common_open_on_phone = 2132017554;
    @androidx.annotation.StringRes
    public static final int common_signin_button_text = 2132017555;
    @androidx.annotation.StringRes
    public static final int common_signin_button_text_long = 2132017556;
    @androidx.annotation.StringRes
    public static final int connection_failed = 2132017565;
    @androidx.annotation.StringRes
    public static final int continue_button = 2132017581;
    @androidx.annotation.StringRes
    public static final int copy = 2132017585;
    @androidx.annotation.StringRes
    public static final int copy_toast_msg = 2132017586;
    @androidx.annotation.StringRes
    public static final int cuisines = 2132017591;
    @androidx.annotation.StringRes
    public static final int current_link = 2132017594;
    /**
     * default_error_message is 2132017630, a jump of 36 from current_link at 2132017594. Because
     * such gaps occur, code must not derive one ID from another by adding an offset; each must be
     * read from its own field.
     */
    @androidx.annotation.StringRes
    public static final int default_error_message = 2132017630;
    public static final int delivery = 2132017646;
    @androidx.annotation.StringRes
    public static final int delivery_address_label_home_fragment = 2132017647;
    @androidx.annotation.StringRes
    public static final int demo_label = 2132017665;
    @androidx.annotation.StringRes
    public static final int demo_placeholder_text_as_hint = 2132017666;
    @androidx.annotation.StringRes
    public static final int demo_placeholder_text_as_hint_enabled = 2132017667;
    @androidx.annotation.StringRes
    public static final int demo_placeholder_text_as_text_disabled = 2132017668;
    @androidx.annotation.StringRes
    public static final int demo_placeholder_text_as_text_enabled = 2132017669;
    public static final int distance = 2132017687;
    @androidx.annotation.StringRes
    public static final int distance_formatter_km = 2132017688;
    @androidx.annotation.StringRes
    public static final int distance_formatter_m = 2132017689;
    @androidx.annotation.StringRes
    public static final int done = 2132017701;
    @androidx.annotation.StringRes
    public static final int dps_explanation_banner = 2132017704;
    @androidx.annotation.StringRes
    public static final int ds_closed_alert_body = 2132017722;
    @androidx.annotation.StringRes
    public static final int ds_closed_alert_title;
    @androidx.annotation.StringRes
    public static final int duplicate_order_dialog_message = 2132017724;
    @androidx.annotation.StringRes
    public static final int duplicate_order_dialog_positive_button_text = 2132017725;
    @androidx.annotation.StringRes
    public static final int duplicate_order_dialog_title = 2132017726;
    /**
     * e401, e403, e404 and e50x take the four consecutive IDs 2132017727 to 2132017730, so adding
     * an entry between them would move the IDs of the ones that follow.
     */
    @androidx.annotation.StringRes
    public static final int e401 = 2132017727;
    @androidx.annotation.StringRes
    public static final int e403 = 2132017728;
    @androidx.annotation.StringRes
    public static final int e404 = 2132017729;
    @androidx.annotation.StringRes
    public static final int e50x = 2132017730;
    @androidx.annotation.StringRes
    public static final int edit = 2132017732;
    @androidx.annotation.StringRes
    public static final int error_a11y_label = 2132017757;
    @androidx.annotation.StringRes
    public static final int error_icon_content_description = 2132017760;
    @androidx.annotation.StringRes
    public static final int error_title = 2132017763;
    @androidx.annotation.StringRes
    public static final int expand_button_title = 2132017785;
    @androidx.annotation.StringRes
    public static final int exposed_dropdown_menu_content_description = 2132017795;
    @androidx.annotation.StringRes
    public static final int fab_transformation_scrim_behavior = 2132017796;
    @androidx.annotation.StringRes
    public static final int fab_transformation_sheet_behavior = 2132017797;
    @androidx.annotation.StringRes
    public static final int fallback_menu_item_copy_link = 2132017803;
    @androidx.annotation.StringRes
    public static final int fallback_menu_item_open_in_browser = 2132017804;
    @androidx.annotation.StringRes
    public static final int fallback_menu_item_share_link = 2132017805;
    /**
     * The 128-step gap from fallback_menu_item_share_link at 2132017805 to featured at 2132017933
     * is the largest jump between neighbours in this class. This gap is another reason an ID must
     * never be computed from a neighbour's.
     */
    public static final int featured = 2132017933;
    @androidx.annotation.StringRes
    public static final int file_provider_authority = 2132017937;
    public static final int filter_no_result = 2132017941;
    /**
     * Blank final, assigned 2132017942 in the static block. filter_no_result at 2132017941 and
     * filters at 2132017943 wrap it, so the three stay consecutive.
     */
    public static final int filter_not_available;
    public static final int filters = 2132017943;
    public static final int filters_sorting = 2132017944;
    public static final int free_delivery = 2132017955;
    @androidx.annotation.StringRes
    public static final int general_error = 2132017968;
    public static final int global_search_restaurant_hint = 2132017973;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017996;
    public static final int home_campaign_title = 2132018001;
    public static final int home_cuisine_title = 2132018002;
    public static final int home_feedback_popup_message_rating_and_tipping = 2132018004;
    public static final int home_feedback_popup_message_tipping = 2132018005;
    public static final int home_feedback_popup_msg1_rating = 2132018006;
    public static final int home_feedback_popup_msg2_rating = 2132018007;
    public static final int home_feedback_popup_title_rating = 2132018008;
    public static final int home_feedback_popup_title_rating_and_tipping = 2132018009;
    public static final int home_feedback_popup_title_tipping = 2132018010;
    public static final int home_recommended_update_button = 2132018012;
    public static final int home_recommended_update_description = 2132018013;
    public static final int home_recommended_update_title = 2132018014;
    /**
     * Blank final, set to 2132018015 in the static block. That is directly after
     * home_recommended_update_title at 2132018014; the next field, icon_content_description, jumps
     * to 2132018128.
     */
    public static final int home_screen_search_bar_hint;
    @androidx.annotation.StringRes
    public static final int icon_content_description = 2132018128;
    public static final int in_progress = 2132018129;
    @androidx.annotation.StringRes
    public static final int indeterminate = 2132018151;
    @androidx.annotation.StringRes
    public static final int item_view_role_description = 2132018246;
    /**
     * Blank final, given 2132018252 in the static block. That is one below joker_banner_subtitle,
     * which opens the joker_ run.
     */
    public static final int items_tab_label;
    public static final int joker_banner_subtitle = 2132018253;
    public static final int joker_banner_timer_prefix = 2132018254;
    public static final int joker_banner_title_pattern = 2132018255;
    public static final int joker_checkout_bottom_panel_expires_in = 2132018256;
    public static final int joker_expired_listing_cta = 2132018257;
    public static final int joker_expired_listing_subtitle = 2132018258;
    public static final int joker_expired_menu_action_explore_other_vendors = 2132018259;
    public static final int joker_expired_menu_action_one = 2132018260;
    public static final int joker_expired_menu_action_two = 2132018261;
    public static final int joker_expired_menu_subtitle = 2132018262;
    public static final int joker_expired_title = 2132018263;
    public static final int joker_listing_hero_text_pattern = 2132018264;
    public static final int joker_menu_bottom_panel_label_below_first_tier = 2132018265;
    public static final int joker_menu_bottom_panel_label_between_two_tiers = 2132018266;
    public static final int joker_menu_bottom_panel_label_empty_cart = 2132018267;
    public static final int joker_menu_bottom_panel_label_max_tier_reached = 2132018268;
    public static final int joker_otp_banner_subtitle = 2132018269;
    public static final int joker_otp_banner_title = 2132018270;
    public static final int joker_tile_header = 2132018271;
    public static final int leak_canary_test_class_name = 2132018281;
    public static final int live_tracking = 2132018293;
    public static final int login = 2132018313;
    /**
     * The m3_sys_motion_easing_ entries hold the consecutive IDs 2132018316 to 2132018326. The
     * material_ entries below continue the run from 2132018333 to 2132018354.
     */
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_emphasized = 2132018316;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018317;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018318;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018319;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_legacy = 2132018320;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018321;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018322;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_linear = 2132018323;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_standard = 2132018324;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018325;
    @androidx.annotation.StringRes
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018326;
    @androidx.annotation.StringRes
    public static final int material_clock_display_divider = 2132018333;
    @androidx.annotation.StringRes
    public static final int material_clock_toggle_content_description = 2132018334;
    @androidx.annotation.StringRes
    public static final int material_hour_24h_suffix = 2132018335;
    @androidx.annotation.StringRes
    public static final int material_hour_selection = 2132018336;
    @androidx.annotation.StringRes
    public static final int material_hour_suffix = 2132018337;
    @androidx.annotation.StringRes
    public static final int material_minute_selection = 2132018338;
    @androidx.annotation.StringRes
    public static final int material_minute_suffix = 2132018339;
    @androidx.annotation.StringRes
    public static final int material_motion_easing_accelerated = 2132018340;
    @androidx.annotation.StringRes
    public static final int material_motion_easing_decelerated = 2132018341;
    @androidx.annotation.StringRes
    public static final int material_motion_easing_emphasized = 2132018342;
    @androidx.annotation.StringRes
    public static final int material_motion_easing_linear = 2132018343;
    @androidx.annotation.StringRes
    public static final int material_motion_easing_standard = 2132018344;
    @androidx.annotation.StringRes
    public static final int material_slider_range_end = 2132018345;
    @androidx.annotation.StringRes
    public static final int material_slider_range_start = 2132018346;
    @androidx.annotation.StringRes
    public static final int material_slider_value = 2132018347;
    @androidx.annotation.StringRes
    public static final int material_timepicker_am = 2132018348;
    @androidx.annotation.StringRes
    public static final int material_timepicker_clock_mode_description = 2132018349;
    @androidx.annotation.StringRes
    public static final int material_timepicker_hour = 2132018350;
    @androidx.annotation.StringRes
    public static final int material_timepicker_minute = 2132018351;
    @androidx.annotation.StringRes
    public static final int material_timepicker_pm = 2132018352;
    @androidx.annotation.StringRes
    public static final int material_timepicker_select_time = 2132018353;
    @androidx.annotation.StringRes
    public static final int material_timepicker_text_input_mode_description = 2132018354;
    @androidx.annotation.StringRes
    public static final int more = 2132018407;
    public static final int move_pin_hint = 2132018410;
    @androidx.annotation.StringRes
    public static final int mtrl_badge_numberless_content_description = 2132018412;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018413;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018414;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018415;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_icon_path_name = 2132018416;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_path_checked = 2132018417;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_path_group_name = 2132018418;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_path_name = 2132018419;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_button_path_unchecked = 2132018420;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_state_description_checked = 2132018421;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018422;
    @androidx.annotation.StringRes
    public static final int mtrl_checkbox_state_description_unchecked = 2132018423;
    @androidx.annotation.StringRes
    public static final int mtrl_chip_close_icon_content_description = 2132018424;
    @androidx.annotation.StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018425;
    @androidx.annotation.StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018426;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_a11y_next_month = 2132018427;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_a11y_prev_month = 2132018428;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_announce_current_range_selection = 2132018429;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_announce_current_selection = 2132018430;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_announce_current_selection_none = 2132018431;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_cancel = 2132018432;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_confirm = 2132018433;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_date_header_selected = 2132018434;
    public static final int mtrl_picker_date_header_title = 2132018435;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_date_header_unselected = 2132018436;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2132018437;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_end_date_description = 2132018438;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_format = 2132018439;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_format_example = 2132018440;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_format_use = 2132018441;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_invalid_range = 2132018442;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018443;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2132018444;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_out_of_range = 2132018445;
    /**
     * Three unannotated range-header fields come in a row, 2132018446 to 2132018448, inside an
     * otherwise annotated block. mtrl_picker_save at 2132018451 is unannotated as well.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2132018446;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018447;
    public static final int mtrl_picker_range_header_selected = 2132018448;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_title = 2132018449;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_range_header_unselected = 2132018450;
    public static final int mtrl_picker_save = 2132018451;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_start_date_description = 2132018452;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_date_hint = 2132018453;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018454;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018455;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2132018456;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2132018457;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2132018458;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_today_description = 2132018459;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018460;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2132018461;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018462;
    @androidx.annotation.StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2132018463;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_thumb_group_name = 2132018464;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_thumb_path_checked = 2132018465;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_thumb_path_morphing = 2132018466;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_thumb_path_name = 2132018467;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_thumb_path_pressed = 2132018468;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_thumb_path_unchecked = 2132018469;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_track_decoration_path = 2132018470;
    @androidx.annotation.StringRes
    public static final int mtrl_switch_track_path = 2132018471;
    @androidx.annotation.StringRes
    public static final int mtrl_timepicker_cancel = 2132018472;
    @androidx.annotation.StringRes
    public static final int mtrl_timepicker_confirm = 2132018473;
    @androidx.annotation.StringRes
    public static final int nav_app_bar_navigate_up_description = 2132018485;
    @androidx.annotation.StringRes
    public static final int nav_app_bar_open_drawer_description = 2132018486;
    @androidx.annotation.StringRes
    public static final int navigation_menu = 2132018487;
    @androidx.annotation.StringRes
    public static final int new_label = 2132018489;
    /**
     * Blank final, assigned 2132018512 in the static block. It is eight below not_selected at
     * 2132018520, so the block of IDs after it does not begin right where this one ends.
     */
    public static final int no_results_popular;
    @androidx.annotation.StringRes
    public static final int not_selected = 2132018520;
    @androidx.annotation.StringRes
    public static final int not_set = 2132018521;
    @androidx.annotation.StringRes
    public static final int off = 2132018529;
    /**
     * Blank final, set to 2132018534 in the static block. That places it between off at 2132018529
     * and on at 2132018537. Because it is not a constant expression, a switch on resource IDs
     * cannot use it as a case label, while off and on can.
     */
    public static final int ok;
    @androidx.annotation.StringRes
    public static final int on = 2132018537;
    @androidx.annotation.StringRes
    public static final int order_active_status = 2132018546;
    @androidx.annotation.StringRes
    public static final int order_delivered_status = 2132018555;
    @androidx.annotation.StringRes
    public static final int order_details_rider_tipping = 2132018559;
    @androidx.annotation.StringRes
    public static final int order_failed_status = 2132018560;
    @androidx.annotation.StringRes
    public static final int order_pickedup_status = 2132018580;
    public static final int parsing_exception = 2132018639;
    @androidx.annotation.StringRes
    public static final int password_toggle_content_description = 2132018640;
    @androidx.annotation.StringRes
    public static final int path_password_eye = 2132018641;
    @androidx.annotation.StringRes
    public static final int path_password_eye_mask_strike_through = 2132018642;
    @androidx.annotation.StringRes
    public static final int path_password_eye_mask_visible = 2132018643;
    @androidx.annotation.StringRes
    public static final int path_password_strike_through = 2132018644;
    @androidx.annotation.StringRes
    public static final int preference_copied = 2132018714;
    @androidx.annotation.StringRes
    public static final int preview_off = 2132018716;
    @androidx.annotation.StringRes
    public static final int preview_on = 2132018717;
    @androidx.annotation.StringRes
    public static final int ready_in = 2132018774;
    @androidx.annotation.StringRes
    public static final int reference_number = 2132018783;
    public static final int rest_list_empty_desc = 2132018818;
    public static final int rider_chat_image_sharing_intro_tooltip_text = 2132018844;
    public static final int rider_chat_intro_tooltip_text = 2132018845;
    @androidx.annotation.StringRes
    public static final int search_menu_title = 2132018888;
    @androidx.annotation.StringRes
    public static final int search_restaurant_hint = 2132018889;
    @androidx.annotation.StringRes
    public static final int searchbar_scrolling_view_behavior = 2132018891;
    @androidx.annotation.StringRes
    public static final int searchview_clear_text_content_description = 2132018892;
    @androidx.annotation.StringRes
    public static final int searchview_navigation_content_description = 2132018893;
    public static final int see_all = 2132018896;
    public static final int select_address_placeholder = 2132018907;
    public static final int selected = 2132018919;
    @androidx.annotation.StringRes
    public static final int side_sheet_accessibility_pane_title = 2132018937;
    @androidx.annotation.StringRes
    public static final int side_sheet_behavior = 2132018938;
    public static final int sorting = 2132018950;
    public static final int spreedly_error_unknown = 2132018967;
    public static final int sr = 2132018968;
    @androidx.annotation.StringRes
    public static final int status_bar_notification_info_overflow = 2132018972;
    /**
     * store_not_available and stores_tab_label are blank finals, given 2132018984 and 2132018985
     * in the static block. submit_button at 2132018992 follows them after a short gap.
     */
    public static final int store_not_available;
    public static final int stores_tab_label;
    public static final int submit_button = 2132018992;
    @androidx.annotation.StringRes
    public static final int summary_collapsed_preference_list = 2132019004;
    public static final int tab = 2132019015;
    @androidx.annotation.StringRes
    public static final int tagmanager_preview_dialog_button = 2132019025;
    @androidx.annotation.StringRes
    public static final int tagmanager_preview_dialog_message = 2132019026;
    @androidx.annotation.StringRes
    public static final int tagmanager_preview_dialog_title = 2132019027;
    @androidx.annotation.StringRes
    public static final int template_percent = 2132019032;
    /**
     * Blank final, assigned 2132019053 in the static block. It comes before try_again_later at
     * 2132019073, which keeps the IDs rising even though this value only lands at class
     * initialization.
     */
    public static final int toggle_tooltip;
    public static final int try_again_later = 2132019073;
    @androidx.annotation.StringRes
    public static final int unavailable_order_items_message = 2132019077;
    @androidx.annotation.StringRes
    public static final int v7_preference_off = 2132019092;
    @androidx.annotation.StringRes
    public static final int v7_preference_on = 2132019093;
    public static final int vendor_label_Ad = 2132019096;
    public static final int vendors_swimlane_cpc_ad = 2132019097;
    public static final int wait = 2132019136;
    /**
     * The last and highest ID, 2132019147. Every other value in the class, including those the
     * static block sets, is lower, because each of the fields above it is smaller.
     */
    public static final int we_are_sorry = 2132019147;

    static {
        // The JVM runs these assignments once, when the class is first initialized. Reading any of
        // the thirteen blank fields from another class triggers that initialization, so readers
        // always see the assigned numbers. Reading one of the inline constants does not trigger
        // it, because that number was copied into the reading class at compile time. Each blank
        // final must be assigned exactly once here; otherwise the class fails to compile.
        all = 2132017258;
        card_view_delivery = 2132017393;
        clear_recent = 2132017515;
        clear_selection = 2132017516;
        ds_closed_alert_title = 2132017723;
        filter_not_available = 2132017942;
        home_screen_search_bar_hint = 2132018015;
        items_tab_label = 2132018252;
        no_results_popular = 2132018512;
        ok = 2132018534;
        store_not_available = 2132018984;
        stores_tab_label = 2132018985;
        toggle_tooltip = 2132019053;
    }

    /**
     * Private and empty, so no instance can be made from outside. The class is used only through
     * its static fields.
     */
    private R$string() {
    }
}
