/*
 * Maps 295 text entry names to distinct int values, listed in name order with values rising from
 * the first line to the last. No code here reads or changes them. Other code names a field, and
 * because each one is a static final int set from a literal, javac copies the number into each
 * class that uses it at compile time. That class then keeps the old number until it is compiled
 * again. The prefixes in the names group related entries, but nothing in the code links one field
 * to another.
 */
package com.velrerex.ixsavia;

/**
 * Final, with only a private constructor, so it can have no instances and no subclasses and is
 * reached only as R$string.name. A misspelled field name is caught at compile time, not at run
 * time.
 */
public final class R$string {
    /**
     * The 27 constants from here through abc_toolbar_collapse_description take the consecutive
     * values 2132017175 to 2132017201 (2132017201 − 2132017175 + 1 = 27). That is one value per
     * field, with no gap and no value repeated.
     */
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
    /**
     * Values jump here from 2132017201 to 2132017214, a step of 13, so numbering is not continuous
     * across the file. One constant cannot be derived from another by adding an offset.
     */
    public static final int add = 2132017214;
    public static final int add_more_items = 2132017221;
    public static final int also_bought = 2132017265;
    public static final int app_name = 2132017274;
    public static final int appbar_scrolling_view_behavior = 2132017276;
    /**
     * The delivery fee, delivery time and minimum order labels each come as a plain and a _new
     * pair on adjacent values, for example 2132017277 and 2132017278. They are separate constants,
     * so moving a caller from one to the other changes which entry it names.
     */
    public static final int appbar_store_info_label_delivery_fee = 2132017277;
    public static final int appbar_store_info_label_delivery_fee_new = 2132017278;
    public static final int appbar_store_info_label_delivery_time = 2132017279;
    public static final int appbar_store_info_label_delivery_time_new = 2132017280;
    /**
     * Only free_delivery has no _new twin in this run, which is why the seven
     * appbar_store_info_label fields span the values 2132017277 to 2132017283 without a gap.
     */
    public static final int appbar_store_info_label_free_delivery = 2132017281;
    public static final int appbar_store_info_label_min_order_value = 2132017282;
    public static final int appbar_store_info_label_min_order_value_new = 2132017283;
    public static final int back = 2132017298;
    public static final int bottom_sheet_behavior = 2132017316;
    public static final int bottomsheet_action_collapse = 2132017317;
    public static final int bottomsheet_action_expand = 2132017318;
    public static final int bottomsheet_action_expand_halfway = 2132017319;
    public static final int bottomsheet_drag_handle_clicked = 2132017320;
    public static final int bottomsheet_drag_handle_content_description = 2132017321;
    public static final int btm_cart_view_error = 2132017329;
    public static final int btm_cart_view_label_delivery_fee = 2132017330;
    /**
     * The identifier btm_cart_view_min_oder_value is spelled exactly as shown. Java resolves
     * fields by name, so callers must use this same spelling or they will not compile.
     */
    public static final int btm_cart_view_min_oder_value = 2132017331;
    public static final int btm_cart_view_see_cart = 2132017332;
    public static final int campaign_details_button_text = 2132017360;
    public static final int cart_min_order_not_met = 2132017395;
    public static final int cart_no_items_in_cart = 2132017396;
    public static final int cart_proceed_to_checkout = 2132017397;
    /**
     * cart_title (2132017398) and cart_title_redesign (2132017399) are distinct ints, so code that
     * picks between them must pass the one it means. An int of either value carries no marker of
     * which variant it is.
     */
    public static final int cart_title = 2132017398;
    public static final int cart_title_redesign = 2132017399;
    public static final int cart_total = 2132017400;
    /**
     * The six categories_sort fields and categories_title run without a gap from 2132017404 to
     * 2132017410, seven fields on seven values. Sorting by name puts default, dialog and price
     * entries in that order.
     */
    public static final int categories_sort_default = 2132017404;
    public static final int categories_sort_dialog_cancel = 2132017405;
    public static final int categories_sort_dialog_confirm = 2132017406;
    public static final int categories_sort_dialog_title = 2132017407;
    public static final int categories_sort_price_asc = 2132017408;
    public static final int categories_sort_price_desc = 2132017409;
    public static final int categories_title = 2132017410;
    public static final int character_counter_content_description = 2132017428;
    public static final int character_counter_overflowed_content_description = 2132017429;
    public static final int character_counter_pattern = 2132017430;
    public static final int clear_all = 2132017514;
    public static final int clear_text_end_icon_content_description = 2132017517;
    /**
     * Position follows name order, not meaning. close_bracket is here at 2132017519 while
     * open_bracket sits much further down at 2132018542, a distance of 1023.
     */
    public static final int close_bracket = 2132017519;
    public static final int close_drawer = 2132017520;
    public static final int close_sheet = 2132017521;
    public static final int default_error_message = 2132017630;
    public static final int delivery_fee_range = 2132017649;
    public static final int demo_label = 2132017665;
    public static final int demo_placeholder_text_as_hint = 2132017666;
    public static final int demo_placeholder_text_as_hint_enabled = 2132017667;
    public static final int demo_placeholder_text_as_text_disabled = 2132017668;
    public static final int demo_placeholder_text_as_text_enabled = 2132017669;
    public static final int discount_added_info_text = 2132017679;
    public static final int discount_removed_info_text = 2132017680;
    /**
     * The thirteen dps fields here fill 2132017705 through 2132017717 without a gap. A variant
     * carrying the _arabic suffix sits directly after its plain form, as with middle_tier at
     * 2132017709 and middle_tier_arabic at 2132017710.
     */
    public static final int dps_info_dialog_button_text = 2132017705;
    public static final int dps_info_dialog_desc = 2132017706;
    public static final int dps_info_dialog_first_tier = 2132017707;
    public static final int dps_info_dialog_last_tier = 2132017708;
    public static final int dps_info_dialog_middle_tier = 2132017709;
    public static final int dps_info_dialog_middle_tier_arabic = 2132017710;
    public static final int dps_info_dialog_title = 2132017711;
    public static final int dps_mov_progress = 2132017712;
    /**
     * dps_mov_progress_arabic (2132017713) falls between dps_mov_progress (2132017712) and
     * dps_mov_progress_success (2132017714). The underscore suffix _arabic sorts before _success,
     * and the values follow that same order.
     */
    public static final int dps_mov_progress_arabic = 2132017713;
    public static final int dps_mov_progress_success = 2132017714;
    public static final int dps_tier_description = 2132017715;
    public static final int dps_tier_description_variation = 2132017716;
    public static final int dps_tier_success = 2132017717;
    public static final int earn_points_to_get_money_off = 2132017731;
    public static final int error_a11y_label = 2132017757;
    public static final int error_icon_content_description = 2132017760;
    public static final int exposed_dropdown_menu_content_description = 2132017795;
    public static final int fab_transformation_scrim_behavior = 2132017796;
    public static final int fab_transformation_sheet_behavior = 2132017797;
    public static final int failed_to_load_content = 2132017801;
    public static final int featured = 2132017933;
    public static final int free_item = 2132017956;
    /**
     * The four free_item fields take 2132017956 to 2132017959. They sit after featured at
     * 2132017933, a jump of 23 that again shows neighbours in name order need not be numeric
     * neighbours.
     */
    public static final int free_item_added_info_text = 2132017957;
    public static final int free_item_price = 2132017958;
    public static final int free_item_removed_info_text = 2132017959;
    public static final int go_back_text = 2132017974;
    public static final int go_to_checkout = 2132017975;
    public static final int hello_blank_fragment = 2132017990;
    public static final int hide_bottom_view_on_scroll_behavior = 2132017996;
    public static final int how_it_works = 2132018018;
    /**
     * The three hplus_info_dialog_text fields occupy 2132018021, 2132018022 and 2132018023. The
     * plain form comes before its _completed and _progress forms, as name order requires.
     */
    public static final int hplus_info_dialog_text = 2132018021;
    public static final int hplus_info_dialog_text_completed = 2132018022;
    public static final int hplus_info_dialog_text_progress = 2132018023;
    public static final int icon_content_description = 2132018128;
    public static final int in_progress = 2132018129;
    public static final int indeterminate = 2132018151;
    public static final int item_view_role_description = 2132018246;
    public static final int items = 2132018247;
    public static final int items_out_of_stock_content = 2132018249;
    public static final int items_out_of_stock_title = 2132018251;
    public static final int just_one_more = 2132018272;
    /**
     * The eleven m3_sys_motion_easing fields run from 2132018316 to 2132018326 without a gap
     * (2132018326 − 2132018316 + 1 = 11).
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
     * The 22 material_ fields here span 2132018333 to 2132018354, one value each.
     * maximum_quantity_reached_text then resumes at 2132018356, skipping 2132018355.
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
    public static final int maximum_quantity_reached_text = 2132018356;
    public static final int maximum_quantity_reached_title = 2132018357;
    public static final int more = 2132018407;
    /**
     * From here through mtrl_timepicker_confirm, 62 fields take the values 2132018412 to
     * 2132018473 with nothing skipped. This is the longest unbroken run in the class.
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
    public static final int nav_app_bar_navigate_up_description = 2132018485;
    public static final int nav_app_bar_open_drawer_description = 2132018486;
    public static final int navigation_menu = 2132018487;
    /**
     * no_results_message (2132018510) and no_results_message_redesign (2132018511) are adjacent,
     * but no_results_title follows at 2132018513. An adjacent name therefore does not promise an
     * adjacent value.
     */
    public static final int no_internet_connection_error = 2132018505;
    public static final int no_results_message = 2132018510;
    public static final int no_results_message_redesign = 2132018511;
    public static final int no_results_title = 2132018513;
    public static final int not_selected = 2132018520;
    /**
     * off (2132018529) and off_ds (2132018530) are different constants. Code that stores one of
     * these ints cannot tell from the number alone that the two are related.
     */
    public static final int off = 2132018529;
    public static final int off_ds = 2132018530;
    public static final int offer = 2132018531;
    /**
     * Each field is a constant expression, so ok or retry can serve as a case label in a switch
     * over an int. Two such labels can never clash, because no two fields here share a value.
     */
    public static final int ok = 2132018534;
    public static final int on = 2132018537;
    public static final int open_bracket = 2132018542;
    public static final int order_again = 2132018547;
    public static final int password_toggle_content_description = 2132018640;
    /**
     * The four path_password fields take 2132018641 to 2132018644 in name order: eye,
     * eye_mask_strike_through, eye_mask_visible, then strike_through.
     */
    public static final int path_password_eye = 2132018641;
    public static final int path_password_eye_mask_strike_through = 2132018642;
    public static final int path_password_eye_mask_visible = 2132018643;
    public static final int path_password_strike_through = 2132018644;
    public static final int please_select_preference = 2132018702;
    public static final int popular = 2132018705;
    public static final int preference_selected = 2132018715;
    /**
     * The seven product_details and product_not_found fields run from 2132018722 to 2132018728
     * without a gap. The three button fields come first because they sort before description and
     * popup.
     */
    public static final int product_details_button_add_to_cart = 2132018722;
    public static final int product_details_button_in_cart = 2132018723;
    public static final int product_details_button_update = 2132018724;
    public static final int product_details_description_section = 2132018725;
    public static final int product_details_popup_text = 2132018726;
    public static final int product_not_found_error = 2132018727;
    public static final int product_not_found_title = 2132018728;
    public static final int promo_item_text = 2132018735;
    /**
     * promotion_limit_reached_multiple (2132018737) comes before promotion_limit_reached_single
     * (2132018738) only because multiple sorts before single. The order says nothing about which
     * one is used first.
     */
    public static final int promotion_limit_reached_multiple = 2132018737;
    public static final int promotion_limit_reached_single = 2132018738;
    public static final int quantity_and_name = 2132018743;
    public static final int quick_market = 2132018744;
    public static final int recent_search_clear = 2132018776;
    public static final int recent_searches = 2132018777;
    public static final int recommended = 2132018778;
    public static final int reload = 2132018802;
    public static final int reorder_banner_text = 2132018808;
    public static final int retry = 2132018826;
    /**
     * The rewards fields come in plain and _description pairs. The pairs sit at
     * 2132018830/2132018831, 2132018833/2132018834 and 2132018835/2132018836, and 2132018832 is
     * not assigned in this class.
     */
    public static final int rewards_browse_shops = 2132018830;
    public static final int rewards_browse_shops_description = 2132018831;
    public static final int rewards_order_to_earn = 2132018833;
    public static final int rewards_order_to_earn_description = 2132018834;
    public static final int rewards_ready_to_redeem = 2132018835;
    public static final int rewards_ready_to_redeem_description = 2132018836;
    public static final int save_ds = 2132018874;
    /**
     * The search and searchbar fields take 2132018882 through 2132018893. 2132018887 and
     * 2132018889 are left out, so counting forward from search_for does not reach
     * search_menu_title.
     */
    public static final int search_for = 2132018882;
    public static final int search_hint = 2132018883;
    public static final int search_hint_autocomplete = 2132018884;
    public static final int search_icon_tooltip = 2132018885;
    public static final int search_in_store_placeholder = 2132018886;
    public static final int search_menu_title = 2132018888;
    public static final int search_suggestions_title = 2132018890;
    public static final int searchbar_scrolling_view_behavior = 2132018891;
    public static final int searchview_clear_text_content_description = 2132018892;
    public static final int searchview_navigation_content_description = 2132018893;
    public static final int selected = 2132018919;
    public static final int shop_by_category = 2132018934;
    public static final int side_sheet_accessibility_pane_title = 2132018937;
    public static final int side_sheet_behavior = 2132018938;
    public static final int status_bar_notification_info_overflow = 2132018972;
    public static final int strikethrough_placeholder = 2132018988;
    public static final int tab = 2132019015;
    /**
     * Every value in the class is positive and below Integer.MAX_VALUE (2147483647), so each fits
     * an int without wrapping. The largest, 2132019163, leaves 15464484 of room.
     */
    public static final int template_percent = 2132019032;
    public static final int times_symbol = 2132019041;
    public static final int to_reach_min_value = 2132019052;
    public static final int unit_price = 2132019079;
    public static final int unknown_error = 2132019080;
    /**
     * viewLess, viewMore and view_all sort this way because the character codes of L and M come
     * before that of the underscore. Their values 2132019113, 2132019114 and 2132019115 keep that
     * order.
     */
    public static final int viewLess = 2132019113;
    public static final int viewMore = 2132019114;
    public static final int view_all = 2132019115;
    /**
     * After view_all at 2132019115, x_more_to_go jumps to 2132019160, a step of 45.
     */
    public static final int x_more_to_go = 2132019160;
    /**
     * You_got_it holds the highest value in the class. The 295 fields therefore spread over
     * 2132017175 to 2132019163, a range of 1989 numbers, most of which no field here uses.
     */
    public static final int you_got_it = 2132019163;

    /**
     * Private and empty, so only code inside this class could create an instance. Since every
     * field is static, an instance would hold no state of its own.
     */
    private R$string() {
    }
}
