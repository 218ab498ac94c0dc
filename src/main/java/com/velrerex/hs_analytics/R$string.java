/*
 * Gives each string name a fixed int identifier through public static final int fields in a class
 * that cannot be instantiated. Other code names a field and passes the resulting int along.
 * Nothing here reads or changes the values, so there is no shared state and no call order to keep.
 * All 290 values begin with 0x7f14 and are distinct. They rise strictly as the field names rise in
 * character order, with unused gaps between many neighbours.
 */
package com.velrerex.hs_analytics;

/**
 * Final, together with the private constructor at the end, so the type can be neither subclassed
 * nor instantiated. Each member is read statically, as in R$string.app_name, and gives a plain
 * int.
 */
public final class R$string {
  /**
   * Smallest value in the class: 0x7f140017 is 0x7f140000 (2132017152) plus 0x17 (23), or
   * 2132017175, below Integer.MAX_VALUE of 2147483647. Every later value is larger but still
   * starts with 0x7f, so none of these ints is zero or negative.
   */
  public static final int abc_action_bar_home_description = 0x7f140017;

  /**
   * Each field is a constant variable in the Java sense, so the compiler copies its number into
   * every class that reads it. A class built against an older value keeps that old number until it
   * is rebuilt, so changing a value here means rebuilding all readers together.
   */
  public static final int abc_action_bar_up_description = 0x7f140018;

  public static final int abc_action_menu_overflow_description = 0x7f140019;

  public static final int abc_action_mode_done = 0x7f14001a;

  public static final int abc_activity_chooser_view_see_all = 0x7f14001b;

  public static final int abc_activitychooserview_choose_application = 0x7f14001c;

  /**
   * Within an off and on pair, off gets the lower value (0x7f14001d before 0x7f14001e) because 'f'
   * sorts before 'n'. The same holds for the preview_ and v7_preference_ pairs further down, each
   * of which also sits on two adjacent values.
   */
  public static final int abc_capital_off = 0x7f14001d;

  public static final int abc_capital_on = 0x7f14001e;

  public static final int abc_menu_alt_shortcut_label = 0x7f14001f;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f140020;

  public static final int abc_menu_delete_shortcut_label = 0x7f140021;

  public static final int abc_menu_enter_shortcut_label = 0x7f140022;

  public static final int abc_menu_function_shortcut_label = 0x7f140023;

  public static final int abc_menu_meta_shortcut_label = 0x7f140024;

  public static final int abc_menu_shift_shortcut_label = 0x7f140025;

  public static final int abc_menu_space_shortcut_label = 0x7f140026;

  public static final int abc_menu_sym_shortcut_label = 0x7f140027;

  public static final int abc_prepend_shortcut_label = 0x7f140028;

  public static final int abc_search_hint = 0x7f140029;

  public static final int abc_searchview_description_clear = 0x7f14002a;

  public static final int abc_searchview_description_query = 0x7f14002b;

  public static final int abc_searchview_description_search = 0x7f14002c;

  public static final int abc_searchview_description_submit = 0x7f14002d;

  public static final int abc_searchview_description_voice = 0x7f14002e;

  public static final int abc_shareactionprovider_share_with = 0x7f14002f;

  public static final int abc_shareactionprovider_share_with_application = 0x7f140030;

  /**
   * Last of an unbroken run: from 0x7f140017 to 0x7f140031 is 26 steps, so the first 27 fields
   * take 27 consecutive values.
   */
  public static final int abc_toolbar_collapse_description = 0x7f140031;

  /**
   * Numbering jumps from 0x7f140031 to 0x7f140039, leaving eight unused values, so 0x7f140031 + 1
   * matches no field in this class. No id can be found by adding an offset to a neighbour; each
   * must be looked up by its name.
   */
  public static final int action_clear_message = 0x7f140039;

  public static final int action_clear_negative = 0x7f14003a;

  public static final int action_clear_positive = 0x7f14003b;

  public static final int action_clear_title = 0x7f14003c;

  public static final int all_filter_name = 0x7f14006b;

  public static final int androidx_startup = 0x7f140073;

  public static final int app_name = 0x7f14007a;

  /**
   * Placed after app_name (0x7f14007a), with 0x7f14007b unused between them. The underscore,
   * character 0x5F, sorts before 'b' at 0x62, so app_name comes first even though appbar is the
   * shorter word.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f14007c;

  public static final int back_button = 0x7f140093;

  public static final int bd = 0x7f140098;

  public static final int bottom_sheet_apply = 0x7f1400a3;

  public static final int bottom_sheet_behavior = 0x7f1400a4;

  /**
   * bottom_sheet_ names precede bottomsheet_ names for the same reason, since '_' (0x5F) is below
   * 's' (0x73). The two groups sit back to back at 0x7f1400a4 and 0x7f1400a5.
   */
  public static final int bottomsheet_action_collapse = 0x7f1400a5;

  public static final int bottomsheet_action_expand = 0x7f1400a6;

  public static final int bottomsheet_action_expand_halfway = 0x7f1400a7;

  public static final int bottomsheet_drag_handle_clicked = 0x7f1400a8;

  public static final int bottomsheet_drag_handle_content_description = 0x7f1400a9;

  public static final int browse_nearest_rest = 0x7f1400ac;

  public static final int campaign_screen_search_bar_hint = 0x7f1400d1;

  public static final int character_counter_content_description = 0x7f140114;

  public static final int character_counter_overflowed_content_description = 0x7f140115;

  public static final int character_counter_pattern = 0x7f140116;

  public static final int check_internet = 0x7f14011a;

  /**
   * Follows check_internet after a jump of 0x52, from 0x7f14011a to 0x7f14016c, and none of the 81
   * values between them belongs to a field here. Gaps this wide recur, so the constants form a
   * sparse set rather than a dense table.
   */
  public static final int clear_selection = 0x7f14016c;

  public static final int clear_text_end_icon_content_description = 0x7f14016d;

  public static final int com_appboy_feed_connection_error_body = 0x7f140178;

  public static final int com_appboy_feed_connection_error_title = 0x7f140179;

  public static final int com_appboy_feed_empty = 0x7f14017a;

  public static final int com_braze_image_is_read_tag_key = 0x7f14017c;

  public static final int com_braze_image_lru_cache_image_url_key = 0x7f14017d;

  public static final int com_braze_image_resize_tag_key = 0x7f14017e;

  public static final int com_braze_inappmessage_close_content_description = 0x7f14017f;

  public static final int com_braze_inappmessage_icon_content_description = 0x7f140180;

  public static final int com_braze_inappmessage_image_content_description = 0x7f140181;

  public static final int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f140182;

  public static final int common_google_play_services_enable_button = 0x7f140183;

  public static final int common_google_play_services_enable_text = 0x7f140184;

  public static final int common_google_play_services_enable_title = 0x7f140185;

  public static final int common_google_play_services_install_button = 0x7f140186;

  public static final int common_google_play_services_install_text = 0x7f140187;

  public static final int common_google_play_services_install_title = 0x7f140188;

  public static final int common_google_play_services_notification_channel_name = 0x7f140189;

  public static final int common_google_play_services_notification_ticker = 0x7f14018a;

  public static final int common_google_play_services_unknown_issue = 0x7f14018b;

  public static final int common_google_play_services_unsupported_text = 0x7f14018c;

  public static final int common_google_play_services_update_button = 0x7f14018d;

  public static final int common_google_play_services_update_text = 0x7f14018e;

  public static final int common_google_play_services_update_title = 0x7f14018f;

  public static final int common_google_play_services_updating_text = 0x7f140190;

  public static final int common_google_play_services_wear_update_text = 0x7f140191;

  public static final int common_open_on_phone = 0x7f140192;

  public static final int common_signin_button_text = 0x7f140193;

  public static final int common_signin_button_text_long = 0x7f140194;

  public static final int connection_failed = 0x7f14019d;

  public static final int continue_button = 0x7f1401ad;

  public static final int copy = 0x7f1401b1;

  public static final int copy_toast_msg = 0x7f1401b2;

  public static final int cuisines = 0x7f1401b7;

  public static final int current_link = 0x7f1401ba;

  /**
   * delivery (0x7f1401ee) and delivery_address_label_home_fragment (0x7f1401ef) are adjacent
   * because a name that is a prefix of another sorts first.
   */
  public static final int delivery = 0x7f1401ee;

  public static final int delivery_address_label_home_fragment = 0x7f1401ef;

  public static final int demo_label = 0x7f140201;

  public static final int demo_placeholder_text_as_hint = 0x7f140202;

  public static final int demo_placeholder_text_as_hint_enabled = 0x7f140203;

  public static final int demo_placeholder_text_as_text_disabled = 0x7f140204;

  public static final int demo_placeholder_text_as_text_enabled = 0x7f140205;

  public static final int dialog_title = 0x7f14020b;

  public static final int distance = 0x7f140217;

  public static final int distance_formatter_km = 0x7f140218;

  public static final int distance_formatter_m = 0x7f140219;

  /**
   * Being a compile-time constant, this field, like every other here, can serve as a case label in
   * a switch on an int id. A field without final, or with a computed initializer, could not.
   */
  public static final int done = 0x7f140225;

  public static final int ds_closed_alert_body = 0x7f14023a;

  public static final int ds_closed_alert_title = 0x7f14023b;

  public static final int duplicate_order_dialog_message = 0x7f14023c;

  public static final int duplicate_order_dialog_positive_button_text = 0x7f14023d;

  public static final int duplicate_order_dialog_title = 0x7f14023e;

  /**
   * e401, e403, e404 and e50x take four consecutive values, 0x7f14023f through 0x7f140242. They
   * come before edit because the digits '4' (0x34) and '5' (0x35) sort below 'd' (0x64).
   */
  public static final int e401 = 0x7f14023f;

  public static final int e403 = 0x7f140240;

  public static final int e404 = 0x7f140241;

  public static final int e50x = 0x7f140242;

  public static final int edit = 0x7f140244;

  public static final int error_a11y_label = 0x7f14025d;

  public static final int error_icon_content_description = 0x7f140260;

  public static final int error_title = 0x7f140263;

  public static final int expand_button_title = 0x7f140279;

  public static final int exposed_dropdown_menu_content_description = 0x7f140283;

  public static final int fab_transformation_scrim_behavior = 0x7f140284;

  public static final int fab_transformation_sheet_behavior = 0x7f140285;

  public static final int fallback_menu_item_copy_link = 0x7f14028b;

  public static final int fallback_menu_item_open_in_browser = 0x7f14028c;

  public static final int fallback_menu_item_share_link = 0x7f14028d;

  /**
   * fallback_menu_item_share_link at 0x7f14028d and this field at 0x7f1402ea leave 92 values
   * between them unused.
   */
  public static final int fcm_fallback_notification_channel_label = 0x7f1402ea;

  public static final int file_provider_authority = 0x7f140311;

  public static final int filters_sorting = 0x7f140318;

  public static final int free_delivery = 0x7f140323;

  public static final int general_error = 0x7f140330;

  public static final int global_search_restaurant_hint = 0x7f140335;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f14034c;

  public static final int home_campaign_title = 0x7f140351;

  public static final int home_cuisine_title = 0x7f140352;

  /**
   * home_cuisine_title at 0x7f140352 and this field at 0x7f140354 leave 0x7f140353 unused, so even
   * names sharing a prefix need not have adjacent values.
   */
  public static final int home_feedback_popup_message_rating_and_tipping = 0x7f140354;

  public static final int home_feedback_popup_message_tipping = 0x7f140355;

  public static final int home_feedback_popup_msg1_rating = 0x7f140356;

  public static final int home_feedback_popup_msg2_rating = 0x7f140357;

  public static final int home_feedback_popup_title_rating = 0x7f140358;

  public static final int home_feedback_popup_title_rating_and_tipping = 0x7f140359;

  public static final int home_feedback_popup_title_tipping = 0x7f14035a;

  public static final int home_recommended_update_button = 0x7f14035c;

  public static final int home_recommended_update_description = 0x7f14035d;

  public static final int home_recommended_update_title = 0x7f14035e;

  public static final int home_screen_search_bar_hint = 0x7f14035f;

  public static final int icon_content_description = 0x7f1403d0;

  /**
   * The jump from 0x7f1403d0 to 0x7f140446 is 0x76, skipping 117 values, the widest gap between
   * neighbouring fields in this class.
   */
  public static final int item_view_role_description = 0x7f140446;

  public static final int leak_canary_test_class_name = 0x7f140469;

  public static final int list_no_items = 0x7f14046f;

  public static final int list_search_as_you_type = 0x7f140470;

  public static final int login = 0x7f140489;

  /**
   * m3_ names come before material_ names because '3' (0x33) sorts below 'a' (0x61). The eleven
   * m3_sys_motion_easing_ fields run unbroken from 0x7f14048c to 0x7f140496.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f14048c;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f14048d;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f14048e;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f14048f;

  public static final int m3_sys_motion_easing_legacy = 0x7f140490;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f140491;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f140492;

  public static final int m3_sys_motion_easing_linear = 0x7f140493;

  public static final int m3_sys_motion_easing_standard = 0x7f140494;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f140495;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f140496;

  public static final int material_clock_display_divider = 0x7f14049d;

  public static final int material_clock_toggle_content_description = 0x7f14049e;

  public static final int material_hour_24h_suffix = 0x7f14049f;

  public static final int material_hour_selection = 0x7f1404a0;

  public static final int material_hour_suffix = 0x7f1404a1;

  public static final int material_minute_selection = 0x7f1404a2;

  public static final int material_minute_suffix = 0x7f1404a3;

  public static final int material_motion_easing_accelerated = 0x7f1404a4;

  public static final int material_motion_easing_decelerated = 0x7f1404a5;

  public static final int material_motion_easing_emphasized = 0x7f1404a6;

  public static final int material_motion_easing_linear = 0x7f1404a7;

  public static final int material_motion_easing_standard = 0x7f1404a8;

  public static final int material_slider_range_end = 0x7f1404a9;

  public static final int material_slider_range_start = 0x7f1404aa;

  public static final int material_slider_value = 0x7f1404ab;

  /**
   * The seven material_timepicker_ fields hold 0x7f1404ac through 0x7f1404b2 with no gap. They
   * close the unbroken run of 22 material_ values that started at 0x7f14049d.
   */
  public static final int material_timepicker_am = 0x7f1404ac;

  public static final int material_timepicker_clock_mode_description = 0x7f1404ad;

  public static final int material_timepicker_hour = 0x7f1404ae;

  public static final int material_timepicker_minute = 0x7f1404af;

  public static final int material_timepicker_pm = 0x7f1404b0;

  public static final int material_timepicker_select_time = 0x7f1404b1;

  public static final int material_timepicker_text_input_mode_description = 0x7f1404b2;

  public static final int more = 0x7f1404e7;

  public static final int move_pin_hint = 0x7f1404ea;

  /**
   * Starts the longest unbroken run in the class. The 62 fields from here to
   * mtrl_timepicker_confirm take 0x7f1404ec through 0x7f140529, since 0x529 - 0x4ec is 61.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1404ec;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1404ed;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1404ee;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1404ef;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1404f0;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1404f1;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1404f2;

  public static final int mtrl_checkbox_button_path_name = 0x7f1404f3;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1404f4;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1404f5;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1404f6;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1404f7;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1404f8;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1404f9;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1404fa;

  public static final int mtrl_picker_a11y_next_month = 0x7f1404fb;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1404fc;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1404fd;

  public static final int mtrl_picker_announce_current_selection = 0x7f1404fe;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1404ff;

  public static final int mtrl_picker_cancel = 0x7f140500;

  public static final int mtrl_picker_confirm = 0x7f140501;

  public static final int mtrl_picker_date_header_selected = 0x7f140502;

  public static final int mtrl_picker_date_header_title = 0x7f140503;

  public static final int mtrl_picker_date_header_unselected = 0x7f140504;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f140505;

  public static final int mtrl_picker_end_date_description = 0x7f140506;

  public static final int mtrl_picker_invalid_format = 0x7f140507;

  public static final int mtrl_picker_invalid_format_example = 0x7f140508;

  public static final int mtrl_picker_invalid_format_use = 0x7f140509;

  public static final int mtrl_picker_invalid_range = 0x7f14050a;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f14050b;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f14050c;

  public static final int mtrl_picker_out_of_range = 0x7f14050d;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f14050e;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f14050f;

  public static final int mtrl_picker_range_header_selected = 0x7f140510;

  public static final int mtrl_picker_range_header_title = 0x7f140511;

  public static final int mtrl_picker_range_header_unselected = 0x7f140512;

  public static final int mtrl_picker_save = 0x7f140513;

  public static final int mtrl_picker_start_date_description = 0x7f140514;

  public static final int mtrl_picker_text_input_date_hint = 0x7f140515;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f140516;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f140517;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f140518;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f140519;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f14051a;

  public static final int mtrl_picker_today_description = 0x7f14051b;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14051c;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f14051d;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f14051e;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f14051f;

  public static final int mtrl_switch_thumb_group_name = 0x7f140520;

  public static final int mtrl_switch_thumb_path_checked = 0x7f140521;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f140522;

  public static final int mtrl_switch_thumb_path_name = 0x7f140523;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f140524;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f140525;

  public static final int mtrl_switch_track_decoration_path = 0x7f140526;

  public static final int mtrl_switch_track_path = 0x7f140527;

  public static final int mtrl_timepicker_cancel = 0x7f140528;

  public static final int mtrl_timepicker_confirm = 0x7f140529;

  public static final int name_template = 0x7f140534;

  public static final int new_label = 0x7f140539;

  /**
   * not_available (0x7f140555) and not_set (0x7f140559) share the not_ prefix, yet three unused
   * values lie between them.
   */
  public static final int not_available = 0x7f140555;

  public static final int not_set = 0x7f140559;

  public static final int ok = 0x7f140566;

  /**
   * The order_ fields are not contiguous: order_active_status at 0x7f140572 and
   * order_delivered_status at 0x7f14057b are nine apart, so no order_ id is a fixed offset from
   * another.
   */
  public static final int order_active_status = 0x7f140572;

  public static final int order_delivered_status = 0x7f14057b;

  public static final int order_details_rider_tipping = 0x7f14057f;

  public static final int order_failed_status = 0x7f140580;

  public static final int order_pickedup_status = 0x7f140594;

  public static final int parsing_exception = 0x7f1405cf;

  public static final int password_toggle_content_description = 0x7f1405d0;

  /**
   * password_toggle_content_description (0x7f1405d0) sorts before the path_password_ group because
   * 'pas' precedes 'pat'. The four path_password_ fields follow at once, at 0x7f1405d1 through
   * 0x7f1405d4.
   */
  public static final int path_password_eye = 0x7f1405d1;

  public static final int path_password_eye_mask_strike_through = 0x7f1405d2;

  public static final int path_password_eye_mask_visible = 0x7f1405d3;

  public static final int path_password_strike_through = 0x7f1405d4;

  public static final int payload_template = 0x7f1405e9;

  public static final int preference_copied = 0x7f14061a;

  public static final int preview_off = 0x7f14061c;

  public static final int preview_on = 0x7f14061d;

  public static final int reference_number = 0x7f14065f;

  public static final int rider_chat_image_sharing_intro_tooltip_text = 0x7f14069c;

  public static final int rider_chat_intro_tooltip_text = 0x7f14069d;

  public static final int search_menu_title = 0x7f1406c8;

  public static final int search_restaurant_hint = 0x7f1406c9;

  public static final int searchbar_scrolling_view_behavior = 0x7f1406cb;

  public static final int searchview_clear_text_content_description = 0x7f1406cc;

  public static final int searchview_navigation_content_description = 0x7f1406cd;

  public static final int select_address_placeholder = 0x7f1406db;

  /**
   * setting_shake_to_show precedes setting_show because, after the shared "setting_sh", 'a' sorts
   * below 'o'. The two hold adjacent values, 0x7f1406ee and 0x7f1406ef.
   */
  public static final int setting_shake_to_show = 0x7f1406ee;

  public static final int setting_show = 0x7f1406ef;

  public static final int side_sheet_accessibility_pane_title = 0x7f1406f9;

  public static final int side_sheet_behavior = 0x7f1406fa;

  public static final int spreedly_error_unknown = 0x7f140717;

  public static final int sr = 0x7f140718;

  public static final int status_bar_notification_info_overflow = 0x7f14071c;

  public static final int submit_button = 0x7f140730;

  public static final int summary_collapsed_preference_list = 0x7f14073c;

  public static final int tagmanager_preview_dialog_button = 0x7f140751;

  public static final int tagmanager_preview_dialog_message = 0x7f140752;

  public static final int tagmanager_preview_dialog_title = 0x7f140753;

  public static final int timestamp_template = 0x7f140762;

  public static final int try_again_later = 0x7f140781;

  public static final int unavailable_order_items_message = 0x7f140785;

  public static final int v7_preference_off = 0x7f140794;

  public static final int v7_preference_on = 0x7f140795;

  public static final int vendors_swimlane_cpc_ad = 0x7f140799;

  /**
   * Every value in this class carries 0x14 in its third byte, while the two constants in R$xml
   * carry 0x17. An int taken from one class therefore never equals one taken from the other.
   */
  public static final int wait = 0x7f1407c0;

  /**
   * Largest value in the class: 0x7f1407cb is 2132019147. Since 0x7cb - 0x17 = 1972, the fields
   * fill only a small share of the 1973 values from first to last. Because values rise strictly,
   * an int maps back to at most one name here.
   */
  public static final int we_are_sorry = 0x7f1407cb;

  /**
   * Private and empty, so no code outside the class can create an instance. The class only holds
   * the static constants above, none of which depends on an instance.
   */
  private R$string() {}
}
