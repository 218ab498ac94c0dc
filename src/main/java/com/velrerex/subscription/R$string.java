/*
 * Maps each string-resource name to a fixed int identifier, so other code refers to a string
 * through a symbolic static field instead of a raw number. The class holds no state beyond these
 * constants and cannot be instantiated, so every use is a plain static field read. Most values are
 * constant variables that javac copies into each reading class. A trailing group of twelve is
 * assigned in the static initializer instead, so reading one of those from outside can first
 * trigger this class's initialization. Across both groups the numbers rise in the same order as
 * the field names sort, and no two fields share a value.
 */
package com.velrerex.subscription;

/**
 * Final with a private constructor, so it is neither subclassed nor instantiated. A new entry
 * needs a value that no other field uses: the int is the entry's only content, so two fields
 * holding one number could not be told apart by any reader.
 */
public final class R$string {
    /**
     * Fields in this first group are compile-time constants: javac inlines the literal into every
     * class that reads them. Changing a number here therefore leaves already-compiled callers
     * holding the old one until they are recompiled. These fields may also serve as switch case
     * labels or annotation arguments. The 27 abc_ entries from here through
     * abc_toolbar_collapse_description take consecutive values 2132017175 to 2132017201.
     */
    public static final int abc_action_bar_home_description = 2132017175;
    public static final int abc_action_bar_up_description = 2132017176;
    public static final int abc_action_menu_overflow_description = 2132017177;
    public static final int abc_action_mode_done = 2132017178;
    public static final int abc_activity_chooser_view_see_all = 2132017179;
    public static final int abc_activitychooserview_choose_application = 2132017180;
    /**
     * The off entry precedes the on entry because names sort by character code and 'f' (0x66)
     * comes before 'n' (0x6E); the preview_ and v7_preference_ pairs further down follow the same
     * rule.
     */
    public static final int abc_capital_off = 2132017181;
    public static final int abc_capital_on = 2132017182;
    public static final int abc_menu_alt_shortcut_label = 2132017183;
    public static final int abc_menu_ctrl_shortcut_label = 2132017184;
    public static final int abc_menu_delete_shortcut_label = 2132017185;
    public static final int abc_menu_enter_shortcut_label = 2132017186;
    public static final int abc_menu_function_shortcut_label = 2132017187;
    public static final int abc_menu_meta_shortcut_label = 2132017188;
    public static final int abc_menu_shift_shortcut_label = 2132017189;
    public static final int abc_menu_space_shortcut_label = 2132017190;
    public static final int abc_menu_sym_shortcut_label = 2132017191;
    public static final int abc_prepend_shortcut_label = 2132017192;
    public static final int abc_search_hint = 2132017193;
    public static final int abc_searchview_description_clear = 2132017194;
    public static final int abc_searchview_description_query = 2132017195;
    public static final int abc_searchview_description_search = 2132017196;
    public static final int abc_searchview_description_submit = 2132017197;
    public static final int abc_searchview_description_voice = 2132017198;
    public static final int abc_shareactionprovider_share_with = 2132017199;
    public static final int abc_shareactionprovider_share_with_application = 2132017200;
    public static final int abc_toolbar_collapse_description = 2132017201;
    /**
     * Numbering is not contiguous: add_card is 2132017215, fourteen above the last abc_ entry at
     * 2132017201. Never reach a neighbouring string by adding to or subtracting from an ID; refer
     * to each one by its field.
     */
    public static final int add_card = 2132017215;
    public static final int all_filter_name = 2132017259;
    public static final int androidx_startup = 2132017267;
    public static final int app_name = 2132017274;
    public static final int appbar_scrolling_view_behavior = 2132017276;
    public static final int applied = 2132017284;
    public static final int back_button = 2132017299;
    public static final int bd = 2132017304;
    /**
     * Underscores sort before letters, so bottom_sheet_apply and bottom_sheet_behavior precede the
     * bottomsheet_ entries: at the seventh character '_' is 0x5F and 's' is 0x73. The seven
     * entries run consecutively from 2132017315 to 2132017321.
     */
    public static final int bottom_sheet_apply = 2132017315;
    public static final int bottom_sheet_behavior = 2132017316;
    public static final int bottomsheet_action_collapse = 2132017317;
    public static final int bottomsheet_action_expand = 2132017318;
    public static final int bottomsheet_action_expand_halfway = 2132017319;
    public static final int bottomsheet_drag_handle_clicked = 2132017320;
    public static final int bottomsheet_drag_handle_content_description = 2132017321;
    public static final int browse_nearest_rest = 2132017324;
    public static final int btn_reactivate = 2132017337;
    public static final int btn_resume_subscription = 2132017338;
    /**
     * The two btn_ entries, 2132017337 and 2132017338, sort ahead of this one because 't' precedes
     * 'u' in the second character.
     */
    public static final int button_add_cvv_fragment = 2132017341;
    public static final int campaign_screen_search_bar_hint = 2132017361;
    /**
     * The four cancel_confirmation_ entries, cancel_my_subscription and cancel_order occupy
     * 2132017364 to 2132017369 consecutively. The next number in name order, 2132017371, belongs
     * to cancel_payment in the static block, which is why cancel_payment_on_cvv starts at
     * 2132017372.
     */
    public static final int cancel_confirmation_message = 2132017364;
    public static final int cancel_confirmation_negative = 2132017365;
    public static final int cancel_confirmation_positive = 2132017366;
    public static final int cancel_confirmation_title = 2132017367;
    public static final int cancel_my_subscription = 2132017368;
    public static final int cancel_order = 2132017369;
    public static final int cancel_payment_on_cvv = 2132017372;
    public static final int cancel_payment_pay_later = 2132017373;
    public static final int change = 2132017411;
    public static final int change_payment = 2132017422;
    /**
     * change_payment_option, assigned 2132017425 in the static block, sits between this entry at
     * 2132017424 and change_payment_pay_later at 2132017426: 'on_cvv' sorts before 'option'
     * because 'n' precedes 'p'.
     */
    public static final int change_payment_on_cvv = 2132017424;
    public static final int change_payment_pay_later = 2132017426;
    public static final int character_counter_content_description = 2132017428;
    public static final int character_counter_overflowed_content_description = 2132017429;
    public static final int character_counter_pattern = 2132017430;
    public static final int check_internet = 2132017434;
    /**
     * A gap of 82 separates check_internet (2132017434) from this entry (2132017516); no field in
     * this class holds any number in between.
     */
    public static final int clear_selection = 2132017516;
    public static final int clear_text_end_icon_content_description = 2132017517;
    /**
     * The eighteen entries from here through common_signin_button_text_long are consecutive,
     * running 2132017539 to 2132017556.
     */
    public static final int common_google_play_services_enable_button = 2132017539;
    public static final int common_google_play_services_enable_text = 2132017540;
    public static final int common_google_play_services_enable_title = 2132017541;
    public static final int common_google_play_services_install_button = 2132017542;
    public static final int common_google_play_services_install_text = 2132017543;
    public static final int common_google_play_services_install_title = 2132017544;
    public static final int common_google_play_services_notification_channel_name = 2132017545;
    public static final int common_google_play_services_notification_ticker = 2132017546;
    public static final int common_google_play_services_unknown_issue = 2132017547;
    public static final int common_google_play_services_unsupported_text = 2132017548;
    public static final int common_google_play_services_update_button = 2132017549;
    public static final int common_google_play_services_update_text = 2132017550;
    public static final int common_google_play_services_update_title = 2132017551;
    public static final int common_google_play_services_updating_text = 2132017552;
    public static final int common_google_play_services_wear_update_text = 2132017553;
    public static final int common_open_on_phone = 2132017554;
    public static final int common_signin_button_text = 2132017555;
    public static final int common_signin_button_text_long = 2132017556;
    public static final int confirm = 2132017560;
    public static final int connection_failed = 2132017565;
    /**
     * continue_button, assigned 2132017581 in the static block, falls between connection_failed at
     * 2132017565 and this entry, matching where 'continue' sorts: after the shared 'con', 't'
     * follows 'n'.
     */
    public static final int copy = 2132017585;
    public static final int copy_toast_msg = 2132017586;
    public static final int cuisines = 2132017591;
    public static final int current_link = 2132017594;
    public static final int default_pay_progress_description = 2132017632;
    public static final int default_pay_progress_title = 2132017633;
    public static final int delivery = 2132017646;
    public static final int delivery_address_label_home_fragment = 2132017647;
    /**
     * These five demo_ entries hold consecutive values 2132017665 to 2132017669.
     */
    public static final int demo_label = 2132017665;
    public static final int demo_placeholder_text_as_hint = 2132017666;
    public static final int demo_placeholder_text_as_hint_enabled = 2132017667;
    public static final int demo_placeholder_text_as_text_disabled = 2132017668;
    public static final int demo_placeholder_text_as_text_enabled = 2132017669;
    public static final int discount_voucher = 2132017681;
    public static final int dismiss = 2132017682;
    public static final int distance = 2132017687;
    public static final int distance_formatter_km = 2132017688;
    public static final int distance_formatter_m = 2132017689;
    public static final int done = 2132017701;
    /**
     * From here through e50x, nine fields take 2132017722 to 2132017730 without a break.
     */
    public static final int ds_closed_alert_body = 2132017722;
    public static final int ds_closed_alert_title = 2132017723;
    public static final int duplicate_order_dialog_message = 2132017724;
    public static final int duplicate_order_dialog_positive_button_text = 2132017725;
    public static final int duplicate_order_dialog_title = 2132017726;
    /**
     * Digits sort below lowercase letters by character code, so e401, e403, e404 and e50x all come
     * before edit: '5' is 0x35 while 'd' is 0x64.
     */
    public static final int e401 = 2132017727;
    public static final int e403 = 2132017728;
    public static final int e404 = 2132017729;
    public static final int e50x = 2132017730;
    public static final int edit = 2132017732;
    public static final int ending_with = 2132017752;
    public static final int enter_voucher_code = 2132017753;
    public static final int error_a11y_label = 2132017757;
    /**
     * error_generic, assigned 2132017759 in the static block, falls by name order between
     * error_a11y_label (2132017757) and this entry (2132017760); no field here holds 2132017758.
     */
    public static final int error_icon_content_description = 2132017760;
    public static final int error_title = 2132017763;
    public static final int expand_button_title = 2132017785;
    public static final int expiration_date = 2132017787;
    public static final int expires_on = 2132017790;
    public static final int explanation_add_cvv_fragment = 2132017793;
    public static final int exposed_dropdown_menu_content_description = 2132017795;
    public static final int fab_transformation_scrim_behavior = 2132017796;
    public static final int fab_transformation_sheet_behavior = 2132017797;
    public static final int fallback_menu_item_copy_link = 2132017803;
    public static final int fallback_menu_item_open_in_browser = 2132017804;
    public static final int fallback_menu_item_share_link = 2132017805;
    public static final int faqs = 2132017806;
    /**
     * The step from faqs (2132017806) to this field (2132017937) is 131, the widest jump so far.
     * This is another case where an ID's position in the list says nothing about its neighbour's
     * value.
     */
    public static final int file_provider_authority = 2132017937;
    public static final int filters_sorting = 2132017944;
    public static final int free_delivery = 2132017955;
    /**
     * general_error, assigned 2132017968 in the static block, sorts between free_delivery
     * (2132017955) and this entry.
     */
    public static final int global_search_restaurant_hint = 2132017973;
    public static final int got_it_button = 2132017983;
    public static final int have_a_voucher = 2132017989;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017996;
    /**
     * Values cross 2132018000 here. home_cuisine_title is 2132018002 and the next entry jumps to
     * 2132018004, so no field uses 2132018003.
     */
    public static final int home_campaign_title = 2132018001;
    public static final int home_cuisine_title = 2132018002;
    /**
     * The seven home_feedback_popup_ entries run consecutively from 2132018004 to 2132018010.
     */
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
    public static final int home_screen_search_bar_hint = 2132018015;
    public static final int how_it_works = 2132018018;
    public static final int hs_plus = 2132018024;
    public static final int hs_plus_expired = 2132018025;
    /**
     * A jump of 103 from hs_plus_expired (2132018025) precedes this value, and another of 118
     * follows it before item_view_role_description.
     */
    public static final int icon_content_description = 2132018128;
    public static final int item_view_role_description = 2132018246;
    public static final int leak_canary_test_class_name = 2132018281;
    /**
     * Like every field ending in _fragment_tag, this holds only the int ID of a string resource;
     * the tag text itself is not stored in this class. lets_order, assigned 2132018285 in the
     * static block, directly follows this entry's 2132018284.
     */
    public static final int legacy_payment_status_fragment_tag = 2132018284;
    public static final int login = 2132018313;
    /**
     * The 11 m3_sys_motion_easing_ entries take consecutive values 2132018316 to 2132018326.
     */
    public static final int m3_sys_motion_easing_emphasized = 2132018316;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018317;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018318;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018319;
    public static final int m3_sys_motion_easing_legacy = 2132018320;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018321;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018322;
    public static final int m3_sys_motion_easing_linear = 2132018323;
    public static final int m3_sys_motion_easing_standard = 2132018324;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018325;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018326;
    /**
     * The 22 material_ entries run without a gap from 2132018333 to 2132018354.
     */
    public static final int material_clock_display_divider = 2132018333;
    public static final int material_clock_toggle_content_description = 2132018334;
    public static final int material_hour_24h_suffix = 2132018335;
    public static final int material_hour_selection = 2132018336;
    public static final int material_hour_suffix = 2132018337;
    public static final int material_minute_selection = 2132018338;
    public static final int material_minute_suffix = 2132018339;
    public static final int material_motion_easing_accelerated = 2132018340;
    public static final int material_motion_easing_decelerated = 2132018341;
    public static final int material_motion_easing_emphasized = 2132018342;
    public static final int material_motion_easing_linear = 2132018343;
    public static final int material_motion_easing_standard = 2132018344;
    public static final int material_slider_range_end = 2132018345;
    public static final int material_slider_range_start = 2132018346;
    public static final int material_slider_value = 2132018347;
    public static final int material_timepicker_am = 2132018348;
    public static final int material_timepicker_clock_mode_description = 2132018349;
    public static final int material_timepicker_hour = 2132018350;
    public static final int material_timepicker_minute = 2132018351;
    public static final int material_timepicker_pm = 2132018352;
    public static final int material_timepicker_select_time = 2132018353;
    public static final int material_timepicker_text_input_mode_description = 2132018354;
    /**
     * minimum_order_value_message, assigned 2132018396 in the static block, sorts just before this
     * entry because 'mini' precedes 'miss'. It follows the material_ run, which ends at
     * 2132018354.
     */
    public static final int missed_payment_card_fragment_tag = 2132018399;
    public static final int missed_payment_paid_card_fragment_tag = 2132018400;
    public static final int monthly_fee = 2132018406;
    public static final int more = 2132018407;
    public static final int move_pin_hint = 2132018410;
    /**
     * The 62 mtrl_ entries from here through mtrl_timepicker_confirm occupy 2132018412 to
     * 2132018473 with no gap, the longest consecutive run in the file.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018412;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018413;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018414;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018415;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018416;
    public static final int mtrl_checkbox_button_path_checked = 2132018417;
    public static final int mtrl_checkbox_button_path_group_name = 2132018418;
    public static final int mtrl_checkbox_button_path_name = 2132018419;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018420;
    public static final int mtrl_checkbox_state_description_checked = 2132018421;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018422;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018423;
    public static final int mtrl_chip_close_icon_content_description = 2132018424;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018425;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018426;
    public static final int mtrl_picker_a11y_next_month = 2132018427;
    public static final int mtrl_picker_a11y_prev_month = 2132018428;
    public static final int mtrl_picker_announce_current_range_selection = 2132018429;
    public static final int mtrl_picker_announce_current_selection = 2132018430;
    public static final int mtrl_picker_announce_current_selection_none = 2132018431;
    public static final int mtrl_picker_cancel = 2132018432;
    public static final int mtrl_picker_confirm = 2132018433;
    public static final int mtrl_picker_date_header_selected = 2132018434;
    public static final int mtrl_picker_date_header_title = 2132018435;
    public static final int mtrl_picker_date_header_unselected = 2132018436;
    public static final int mtrl_picker_day_of_week_column_header = 2132018437;
    public static final int mtrl_picker_end_date_description = 2132018438;
    public static final int mtrl_picker_invalid_format = 2132018439;
    public static final int mtrl_picker_invalid_format_example = 2132018440;
    public static final int mtrl_picker_invalid_format_use = 2132018441;
    public static final int mtrl_picker_invalid_range = 2132018442;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132018443;
    public static final int mtrl_picker_navigate_to_year_description = 2132018444;
    public static final int mtrl_picker_out_of_range = 2132018445;
    public static final int mtrl_picker_range_header_only_end_selected = 2132018446;
    public static final int mtrl_picker_range_header_only_start_selected = 2132018447;
    public static final int mtrl_picker_range_header_selected = 2132018448;
    public static final int mtrl_picker_range_header_title = 2132018449;
    public static final int mtrl_picker_range_header_unselected = 2132018450;
    public static final int mtrl_picker_save = 2132018451;
    public static final int mtrl_picker_start_date_description = 2132018452;
    public static final int mtrl_picker_text_input_date_hint = 2132018453;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018454;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018455;
    public static final int mtrl_picker_text_input_day_abbr = 2132018456;
    public static final int mtrl_picker_text_input_month_abbr = 2132018457;
    public static final int mtrl_picker_text_input_year_abbr = 2132018458;
    public static final int mtrl_picker_today_description = 2132018459;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018460;
    public static final int mtrl_picker_toggle_to_day_selection = 2132018461;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018462;
    public static final int mtrl_picker_toggle_to_year_selection = 2132018463;
    public static final int mtrl_switch_thumb_group_name = 2132018464;
    public static final int mtrl_switch_thumb_path_checked = 2132018465;
    public static final int mtrl_switch_thumb_path_morphing = 2132018466;
    public static final int mtrl_switch_thumb_path_name = 2132018467;
    public static final int mtrl_switch_thumb_path_pressed = 2132018468;
    public static final int mtrl_switch_thumb_path_unchecked = 2132018469;
    public static final int mtrl_switch_track_decoration_path = 2132018470;
    public static final int mtrl_switch_track_path = 2132018471;
    public static final int mtrl_timepicker_cancel = 2132018472;
    public static final int mtrl_timepicker_confirm = 2132018473;
    /**
     * Numbering resumes at 2132018485 after the mtrl_ run, a step of 12.
     */
    public static final int nav_app_bar_navigate_up_description = 2132018485;
    public static final int nav_app_bar_open_drawer_description = 2132018486;
    public static final int new_label = 2132018489;
    public static final int not_now = 2132018519;
    public static final int not_set = 2132018521;
    public static final int ok = 2132018534;
    public static final int order_active_status = 2132018546;
    public static final int order_delivered_status = 2132018555;
    public static final int order_details_rider_tipping = 2132018559;
    public static final int order_failed_status = 2132018560;
    public static final int order_pickedup_status = 2132018580;
    public static final int otp_referral_fragment_tag = 2132018634;
    public static final int outstanding_payment_collection_communication = 2132018637;
    public static final int outstanding_payment_communication = 2132018638;
    /**
     * From here through path_password_strike_through, six entries run consecutively from
     * 2132018639 to 2132018644.
     */
    public static final int parsing_exception = 2132018639;
    public static final int password_toggle_content_description = 2132018640;
    public static final int path_password_eye = 2132018641;
    public static final int path_password_eye_mask_strike_through = 2132018642;
    public static final int path_password_eye_mask_visible = 2132018643;
    public static final int path_password_strike_through = 2132018644;
    public static final int pay_button_template = 2132018647;
    /**
     * pay_later through pay_later_button_template take 2132018649 to 2132018653. pay_later sorts
     * first because it is a prefix of the longer names, and no field holds 2132018654.
     */
    public static final int pay_later = 2132018649;
    public static final int pay_later_banner_fragment_tag = 2132018650;
    public static final int pay_later_banner_subtitle = 2132018651;
    public static final int pay_later_banner_title = 2132018652;
    public static final int pay_later_button_template = 2132018653;
    /**
     * From this entry through paying_with, ten fields are consecutive, 2132018655 to 2132018664.
     */
    public static final int pay_later_popup_description = 2132018655;
    public static final int pay_later_popup_dismiss = 2132018656;
    public static final int pay_later_popup_enable_notification = 2132018657;
    public static final int pay_later_popup_got_it = 2132018658;
    public static final int pay_later_sheet_fragment_tag = 2132018659;
    public static final int pay_later_sheet_subtitle = 2132018660;
    public static final int pay_later_sheet_title = 2132018661;
    public static final int pay_with_tabby = 2132018662;
    public static final int pay_with_tabby_banner = 2132018663;
    public static final int paying_with = 2132018664;
    /**
     * payment, assigned 2132018666 in the static block, sits in the gap between paying_with
     * (2132018664) and this entry (2132018667). 'paying' sorts before 'payment' because 'i'
     * precedes 'm', and 'payment' precedes 'payment_cancelled' as its prefix.
     */
    public static final int payment_cancelled = 2132018667;
    public static final int plan = 2132018697;
    public static final int plan_details = 2132018698;
    public static final int plan_type = 2132018699;
    public static final int preference_copied = 2132018714;
    public static final int preview_off = 2132018716;
    public static final int preview_on = 2132018717;
    /**
     * purchase, assigned 2132018740 in the static block, comes just before this entry because it
     * is a prefix of purchase_success_message.
     */
    public static final int purchase_success_message = 2132018741;
    public static final int purchase_success_subscription_expiry_message = 2132018742;
    public static final int reference_number = 2132018783;
    /**
     * remove_button, assigned 2132018804 in the static block, lies between reference_number
     * (2132018783) and this entry (2132018844): 'rem' follows 'ref' and precedes 'rid'.
     */
    public static final int rider_chat_image_sharing_intro_tooltip_text = 2132018844;
    public static final int rider_chat_intro_tooltip_text = 2132018845;
    public static final int search_menu_title = 2132018888;
    public static final int search_restaurant_hint = 2132018889;
    /**
     * This entry follows search_restaurant_hint because after the shared 'search', '_' (0x5F)
     * sorts before 'b' (0x62). No field holds 2132018890, the number between them.
     */
    public static final int searchbar_scrolling_view_behavior = 2132018891;
    public static final int searchview_clear_text_content_description = 2132018892;
    public static final int searchview_navigation_content_description = 2132018893;
    public static final int see_more = 2132018902;
    public static final int select_address_placeholder = 2132018907;
    public static final int select_payment_method = 2132018913;
    public static final int select_your_plan = 2132018916;
    public static final int select_your_plan_button = 2132018917;
    public static final int show_payment_sheet = 2132018935;
    public static final int side_sheet_accessibility_pane_title = 2132018937;
    public static final int side_sheet_behavior = 2132018938;
    public static final int spreedly_error_unknown = 2132018967;
    public static final int sr = 2132018968;
    public static final int status = 2132018970;
    public static final int status_active = 2132018971;
    public static final int status_bar_notification_info_overflow = 2132018972;
    public static final int status_canceled = 2132018973;
    public static final int status_expired = 2132018974;
    public static final int status_failed = 2132018975;
    public static final int status_processing = 2132018976;
    public static final int status_require_auth = 2132018977;
    public static final int status_success = 2132018978;
    public static final int stc_pay_confirm = 2132018979;
    public static final int stc_pay_description = 2132018980;
    public static final int stc_pay_error_message = 2132018981;
    public static final int stc_pay_input_hint = 2132018982;
    public static final int stc_pay_title = 2132018983;
    public static final int submit_button = 2132018992;
    public static final int subscription_discount = 2132018994;
    public static final int subscription_fee = 2132018995;
    /**
     * subscription_price_multiple_plans, assigned 2132018996 in the static block, sits between
     * subscription_fee (2132018995) and this entry (2132018997), since 'price' sorts between 'fee'
     * and 'redeem'.
     */
    public static final int subscription_redeem = 2132018997;
    /**
     * success, assigned 2132018998 in the static block, is the highest value in that group. It
     * sorts between subscription_redeem and this entry: 'succ' follows 'subs' ('c' after 'b') and
     * precedes 'summ'.
     */
    public static final int summary_collapsed_preference_list = 2132019004;
    /**
     * The twelve entries from here through the last preview_dialog_ field are consecutive,
     * 2132019016 to 2132019027.
     */
    public static final int tabby_popup_description = 2132019016;
    public static final int tabby_popup_item_one_description = 2132019017;
    public static final int tabby_popup_item_one_title = 2132019018;
    public static final int tabby_popup_item_three_description = 2132019019;
    public static final int tabby_popup_item_three_title = 2132019020;
    public static final int tabby_popup_item_two_description = 2132019021;
    public static final int tabby_popup_item_two_title = 2132019022;
    public static final int tabby_popup_title = 2132019023;
    public static final int tabby_subtext = 2132019024;
    public static final int tagmanager_preview_dialog_button = 2132019025;
    public static final int tagmanager_preview_dialog_message = 2132019026;
    public static final int tagmanager_preview_dialog_title = 2132019027;
    public static final int terms_and_condition = 2132019033;
    public static final int thank_you_for_your_payment = 2132019036;
    public static final int total = 2132019067;
    public static final int try_again_later = 2132019073;
    public static final int unavailable_order_items_message = 2132019077;
    public static final int v7_preference_off = 2132019092;
    public static final int v7_preference_on = 2132019093;
    public static final int validate_cvv = 2132019095;
    public static final int vendors_swimlane_cpc_ad = 2132019097;
    public static final int voucher = 2132019121;
    public static final int voucher_discount = 2132019124;
    public static final int wait = 2132019136;
    /**
     * The highest value in the file, 2132019147, is 1972 above the lowest, 2132017175, and
     * 15464500 below Integer.MAX_VALUE (2147483647), so every literal here fits in an int.
     */
    public static final int we_are_sorry = 2132019147;
    // Assigned in the static block, so these are not compile-time constants
    public static final int cancel_payment;
    /**
     * Because they are blank finals, these twelve cannot be switch case labels or annotation
     * arguments. A read from another class compiles to a field access, so a changed value takes
     * effect without recompiling the reader.
     */
    public static final int change_payment_option;
    public static final int remove_button;
    public static final int payment;
    public static final int success;
    public static final int purchase;
    public static final int general_error;
    public static final int lets_order;
    public static final int subscription_price_multiple_plans;
    /**
     * Declaration order here does not match the order of the assignments below. It has no effect,
     * since no assignment reads another field.
     */
    public static final int error_generic;
    public static final int minimum_order_value_message;
    public static final int continue_button;

    static {
        // Java requires each blank final static above to be assigned exactly once in this block,
        // or the class does not compile. The block runs once, during class initialization. A first
        // read of any of these twelve fields from outside triggers that initialization if it has
        // not already happened; reads of the inlined constants above do not.
        cancel_payment = 2132017371;
        change_payment_option = 2132017425;
        // Assignments follow name order, so continue_button comes third here although it is
        // declared last.
        continue_button = 2132017581;
        error_generic = 2132017759;
        general_error = 2132017968;
        lets_order = 2132018285;
        minimum_order_value_message = 2132018396;
        payment = 2132018666;
        purchase = 2132018740;
        remove_button = 2132018804;
        subscription_price_multiple_plans = 2132018996;
        // The JVM synchronizes class initialization, so a thread that reads one of these fields
        // while another thread is running this block waits until it finishes. It then sees the
        // assigned value rather than 0.
        success = 2132018998;
    }

    /**
     * Empty and private, so no instance can be created through normal code; because the class is
     * final, no subclass can call it either.
     */
    private R$string() {
    }
}
