package com.velrerex.address_bottom_sheet;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static final int abc_action_bar_home_description = 2132017175;

    public static final int abc_action_bar_up_description = 2132017176;

    public static final int abc_action_menu_overflow_description = 2132017177;

    public static final int abc_action_mode_done = 2132017178;

    public static final int abc_activity_chooser_view_see_all = 2132017179;

    public static final int abc_activitychooserview_choose_application = 2132017180;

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

    public static final int addresses_bottom_sheet_button_text = 2132017249;

    public static final int addresses_bottom_sheet_location_off_description;

    public static final int addresses_bottom_sheet_location_off_message;

    public static final int addresses_bottom_sheet_out_of_range_message;

    public static final int addresses_bottom_sheet_shrinkage_description;

    public static final int addresses_bottom_sheet_shrinkage_message;

    public static final int addresses_bottom_sheet_title = 2132017255;

    public static final int all_filter_name = 2132017259;

    public static final int androidx_startup = 2132017267;

    public static final int app_name = 2132017274;

    public static final int appbar_scrolling_view_behavior = 2132017276;

    public static final int back_button = 2132017299;

    public static final int bd = 2132017304;

    public static final int bottom_sheet_apply = 2132017315;

    public static final int bottom_sheet_behavior = 2132017316;

    public static final int bottomsheet_action_collapse = 2132017317;

    public static final int bottomsheet_action_expand = 2132017318;

    public static final int bottomsheet_action_expand_halfway = 2132017319;

    public static final int bottomsheet_drag_handle_clicked = 2132017320;

    public static final int bottomsheet_drag_handle_content_description = 2132017321;

    public static final int browse_nearest_rest = 2132017324;

    public static final int campaign_screen_search_bar_hint = 2132017361;

    public static final int character_counter_content_description = 2132017428;

    public static final int character_counter_overflowed_content_description = 2132017429;

    public static final int character_counter_pattern = 2132017430;

    public static final int check_internet = 2132017434;

    public static final int clear_selection = 2132017516;

    public static final int clear_text_end_icon_content_description = 2132017517;

    public static final int com_appboy_feed_connection_error_body = 2132017528;

    public static final int com_appboy_feed_connection_error_title = 2132017529;

    public static final int com_appboy_feed_empty = 2132017530;

    public static final int com_braze_image_is_read_tag_key = 2132017532;

    public static final int com_braze_image_lru_cache_image_url_key = 2132017533;

    public static final int com_braze_image_resize_tag_key = 2132017534;

    public static final int com_braze_inappmessage_close_content_description = 2132017535;

    public static final int com_braze_inappmessage_icon_content_description = 2132017536;

    public static final int com_braze_inappmessage_image_content_description = 2132017537;

    public static final int com_braze_inline_image_push_notification_header_divider_symbol = 2132017538;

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

    public static final int connection_failed = 2132017565;

    public static final int continue_button = 2132017581;

    public static final int copy = 2132017585;

    public static final int copy_toast_msg = 2132017586;

    public static final int cuisines = 2132017591;

    public static final int current_link = 2132017594;

    public static final int delete = 2132017637;

    public static final int delivery = 2132017646;

    public static final int delivery_address_label_home_fragment = 2132017647;

    public static final int demo_label = 2132017665;

    public static final int demo_placeholder_text_as_hint = 2132017666;

    public static final int demo_placeholder_text_as_hint_enabled = 2132017667;

    public static final int demo_placeholder_text_as_text_disabled = 2132017668;

    public static final int demo_placeholder_text_as_text_enabled = 2132017669;

    public static final int distance = 2132017687;

    public static final int distance_formatter_km = 2132017688;

    public static final int distance_formatter_m = 2132017689;

    public static final int done = 2132017701;

    public static final int ds_closed_alert_body = 2132017722;

    public static final int ds_closed_alert_title = 2132017723;

    public static final int duplicate_order_dialog_message = 2132017724;

    public static final int duplicate_order_dialog_positive_button_text = 2132017725;

    public static final int duplicate_order_dialog_title = 2132017726;

    public static final int e401 = 2132017727;

    public static final int e403 = 2132017728;

    public static final int e404 = 2132017729;

    public static final int e50x = 2132017730;

    public static final int edit = 2132017732;

    public static final int enable = 2132017751;

    public static final int error_a11y_label = 2132017757;

    public static final int error_icon_content_description = 2132017760;

    public static final int error_title = 2132017763;

    public static final int expand_button_title = 2132017785;

    public static final int exposed_dropdown_menu_content_description = 2132017795;

    public static final int fab_transformation_scrim_behavior = 2132017796;

    public static final int fab_transformation_sheet_behavior = 2132017797;

    public static final int fallback_menu_item_copy_link = 2132017803;

    public static final int fallback_menu_item_open_in_browser = 2132017804;

    public static final int fallback_menu_item_share_link = 2132017805;

    public static final int fcm_fallback_notification_channel_label = 2132017898;

    public static final int file_provider_authority = 2132017937;

    public static final int filters_sorting = 2132017944;

    public static final int free_delivery = 2132017955;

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

    public static final int home_screen_search_bar_hint = 2132018015;

    public static final int icon_content_description = 2132018128;

    public static final int item_view_role_description = 2132018246;

    public static final int leak_canary_test_class_name = 2132018281;

    public static final int login = 2132018313;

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

    public static final int more = 2132018407;

    public static final int move_pin_hint = 2132018410;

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

    public static final int new_label = 2132018489;

    public static final int not_set = 2132018521;

    public static final int ok = 2132018534;

    public static final int order_active_status = 2132018546;

    public static final int order_delivered_status = 2132018555;

    public static final int order_details_rider_tipping = 2132018559;

    public static final int order_failed_status = 2132018560;

    public static final int order_pickedup_status = 2132018580;

    public static final int parsing_exception = 2132018639;

    public static final int password_toggle_content_description = 2132018640;

    public static final int path_password_eye = 2132018641;

    public static final int path_password_eye_mask_strike_through = 2132018642;

    public static final int path_password_eye_mask_visible = 2132018643;

    public static final int path_password_strike_through = 2132018644;

    public static final int preference_copied = 2132018714;

    public static final int preview_off = 2132018716;

    public static final int preview_on = 2132018717;

    public static final int reference_number = 2132018783;

    public static final int rider_chat_image_sharing_intro_tooltip_text = 2132018844;

    public static final int rider_chat_intro_tooltip_text = 2132018845;

    public static final int search_menu_title = 2132018888;

    public static final int search_restaurant_hint = 2132018889;

    public static final int searchbar_scrolling_view_behavior = 2132018891;

    public static final int searchview_clear_text_content_description = 2132018892;

    public static final int searchview_navigation_content_description = 2132018893;

    public static final int select_address_placeholder = 2132018907;

    public static final int side_sheet_accessibility_pane_title = 2132018937;

    public static final int side_sheet_behavior = 2132018938;

    public static final int sms_retrieved_action = 2132018945;

    public static final int spreedly_error_unknown = 2132018967;

    public static final int sr = 2132018968;

    public static final int status_bar_notification_info_overflow = 2132018972;

    public static final int submit_button = 2132018992;

    public static final int summary_collapsed_preference_list = 2132019004;

    public static final int support_map_fragment = 2132019006;

    public static final int tagmanager_preview_dialog_button = 2132019025;

    public static final int tagmanager_preview_dialog_message = 2132019026;

    public static final int tagmanager_preview_dialog_title = 2132019027;

    public static final int try_again_later = 2132019073;

    public static final int unavailable_order_items_message = 2132019077;

    public static final int v7_preference_off = 2132019092;

    public static final int v7_preference_on = 2132019093;

    public static final int vendors_swimlane_cpc_ad = 2132019097;

    public static final int wait = 2132019136;

    public static final int we_are_sorry = 2132019147;

    static {
      addresses_bottom_sheet_location_off_description = 2132017250;
      addresses_bottom_sheet_location_off_message = 2132017251;
      addresses_bottom_sheet_out_of_range_message = 2132017252;
      addresses_bottom_sheet_shrinkage_description = 2132017253;
      addresses_bottom_sheet_shrinkage_message = 2132017254;
    }
  }

  public static final class xml {
    private xml() {
    }

    public static final int image_share_filepaths = 2132213768;

    public static final int motion_home_fragment = 2132213772;
  }
}
