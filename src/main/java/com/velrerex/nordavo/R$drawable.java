/*
 * Declares one int constant per named drawable resource, for use wherever the Android APIs take a
 * drawable resource ID, such as Context.getDrawable or ImageView.setImageResource. The class holds
 * no state and cannot be instantiated, so callers only read its static fields. Each field is a
 * compile-time constant, which the Java compiler copies into every class that reads it; a value
 * changed here takes effect in those classes only once they are compiled again.
 */
package com.velrerex.nordavo;

/**
 * Being final, the class cannot be subclassed, and with a private constructor no instance exists,
 * so the static fields are its whole public surface.
 */
public final class R$drawable
{
    /**
     * Private, so nothing outside the class can construct it; the constants are read as
     * R$drawable.name and no object is needed.
     */
    private R$drawable() {
    }
    
    /**
     * In declaration order every value is larger than the one before, so no two constants share a
     * value and each name maps to exactly one identifier. The values are not contiguous:
     * abc_vector_test is 2131230889 and arrow_back is 2131230898, a step of 9. Code must therefore
     * never reach one drawable by adding an offset to another, and must never walk a range of
     * values expecting each number to be declared here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230811;
    public static final int abc_action_bar_item_background_material = 2131230812;
    public static final int abc_btn_borderless_material = 2131230813;
    public static final int abc_btn_check_material = 2131230814;
    /**
     * The _anim constants are separate identifiers from their plain forms: abc_btn_check_material
     * is 2131230814 and abc_btn_check_material_anim is 2131230815. Choosing between the animated
     * and the static form is up to the caller, since nothing here links the two values.
     */
    public static final int abc_btn_check_material_anim = 2131230815;
    /**
     * The names ending in a number suffix, such as _000 and _015 here, are separate constants and
     * do not form an array. Code that needs to step through them has to list each name; 2131230816
     * plus one happens to be the _015 value 2131230817, but that adjacency is not a rule the class
     * keeps.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230816;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230817;
    public static final int abc_btn_colored_material = 2131230818;
    public static final int abc_btn_default_mtrl_shape = 2131230819;
    public static final int abc_btn_radio_material = 2131230820;
    public static final int abc_btn_radio_material_anim = 2131230821;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230822;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230823;
    /**
     * The _00001 and _00012 suffixes are part of the names and do not count anything. The two
     * values, 2131230824 and 2131230825, sit next to each other only because these two names sort
     * next to each other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230824;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230825;
    public static final int abc_cab_background_internal_bg = 2131230826;
    public static final int abc_cab_background_top_material = 2131230827;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230828;
    public static final int abc_control_background_material = 2131230829;
    public static final int abc_dialog_material_background = 2131230830;
    public static final int abc_edit_text_material = 2131230831;
    public static final int abc_ic_ab_back_material = 2131230832;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230833;
    public static final int abc_ic_clear_material = 2131230834;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230835;
    public static final int abc_ic_go_search_api_material = 2131230836;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230837;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230838;
    public static final int abc_ic_menu_overflow_material = 2131230839;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230840;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230841;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230842;
    public static final int abc_ic_search_api_material = 2131230843;
    public static final int abc_ic_voice_search_api_material = 2131230844;
    public static final int abc_item_background_holo_dark = 2131230845;
    public static final int abc_item_background_holo_light = 2131230846;
    public static final int abc_list_divider_material = 2131230847;
    public static final int abc_list_divider_mtrl_alpha = 2131230848;
    public static final int abc_list_focused_holo = 2131230849;
    public static final int abc_list_longpressed_holo = 2131230850;
    public static final int abc_list_pressed_holo_dark = 2131230851;
    public static final int abc_list_pressed_holo_light = 2131230852;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230853;
    public static final int abc_list_selector_background_transition_holo_light = 2131230854;
    public static final int abc_list_selector_disabled_holo_dark = 2131230855;
    public static final int abc_list_selector_disabled_holo_light = 2131230856;
    public static final int abc_list_selector_holo_dark = 2131230857;
    public static final int abc_list_selector_holo_light = 2131230858;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230859;
    public static final int abc_popup_background_mtrl_mult = 2131230860;
    public static final int abc_ratingbar_indicator_material = 2131230861;
    public static final int abc_ratingbar_material = 2131230862;
    public static final int abc_ratingbar_small_material = 2131230863;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230864;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230865;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230866;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230867;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230868;
    public static final int abc_seekbar_thumb_material = 2131230869;
    public static final int abc_seekbar_tick_mark_material = 2131230870;
    public static final int abc_seekbar_track_material = 2131230871;
    public static final int abc_spinner_mtrl_am_alpha = 2131230872;
    public static final int abc_spinner_textfield_background_material = 2131230873;
    public static final int abc_star_black_48dp = 2131230874;
    public static final int abc_star_half_black_48dp = 2131230875;
    public static final int abc_switch_thumb_material = 2131230876;
    public static final int abc_switch_track_mtrl_alpha = 2131230877;
    public static final int abc_tab_indicator_material = 2131230878;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230879;
    public static final int abc_text_cursor_material = 2131230880;
    public static final int abc_text_select_handle_left_mtrl = 2131230881;
    public static final int abc_text_select_handle_middle_mtrl = 2131230882;
    public static final int abc_text_select_handle_right_mtrl = 2131230883;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230884;
    public static final int abc_textfield_default_mtrl_alpha = 2131230885;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230886;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230887;
    public static final int abc_textfield_search_material = 2131230888;
    /**
     * Like every field here, this is a plain int, so the compiler checks neither that a value
     * passed to a drawable API comes from this class nor that a value from here is not passed
     * where a string or layout identifier is expected. Mixing kinds of resource identifiers
     * compiles and only fails, or shows the wrong resource, at run time.
     */
    public static final int abc_vector_test = 2131230889;
    /**
     * arrow_back (2131230898), ic_arrow_back (2131231789), ic_arrow_back_black_24 (2131231790),
     * ic_arrow_back_black_24dp (2131231791), ic_arrow_back_joker (2131231793) and ic_back_arrow
     * (2131231801) are six distinct constants despite their similar names. Swapping one for
     * another compiles without complaint, so a change to back-arrow usage has to pick the exact
     * name.
     */
    public static final int arrow_back = 2131230898;
    public static final int arrow_balloon_library_skydoves = 2131230899;
    public static final int avd_hide_password = 2131230904;
    public static final int avd_show_password = 2131230905;
    /**
     * Constants are ordered by name rather than by feature, so drawables a screen uses together
     * may sit far apart here; the banner_ group starts at 2131230921 while indicator_selected is
     * 2131232420.
     */
    public static final int banner_border = 2131230921;
    public static final int banner_pager_indicator_selected = 2131230922;
    public static final int banner_pager_indicator_unselected = 2131230923;
    public static final int basket_arrow_left = 2131230926;
    public static final int basket_minus_icon = 2131230927;
    public static final int basket_plus_icon = 2131230928;
    public static final int basket_tooltip_background = 2131230929;
    public static final int basket_trash_icon = 2131230930;
    /**
     * bg_branch_logo (2131230932) and branch_logo_bg (2131231068) differ only in word order and
     * are separate identifiers; a search for one name does not find the other.
     */
    public static final int bg_branch_logo = 2131230932;
    public static final int bg_branch_row = 2131230933;
    /**
     * Trailing numbers such as _9 belong to the name. bg_branch_row is 2131230933 and
     * bg_branch_row_9 is 2131230934; nothing in this class ties the suffix to a count or size.
     */
    public static final int bg_branch_row_9 = 2131230934;
    public static final int bg_branches_top_view = 2131230935;
    public static final int bg_branches_view = 2131230936;
    public static final int bg_button_disabled = 2131230938;
    public static final int bg_button_positive = 2131230939;
    public static final int bg_button_reorder = 2131230940;
    public static final int bg_card_toggle = 2131230942;
    public static final int bg_cell = 2131230943;
    public static final int bg_circular_shimmer = 2131230944;
    public static final int bg_delivery_fee = 2131230947;
    public static final int bg_filter = 2131230954;
    public static final int bg_filter_all_item_bottomsheet_v3 = 2131230955;
    public static final int bg_filter_all_item_v3 = 2131230956;
    public static final int bg_filter_close = 2131230957;
    public static final int bg_filter_item_bottomsheet_v3 = 2131230958;
    public static final int bg_filter_item_v3 = 2131230959;
    public static final int bg_filter_sort_v3 = 2131230960;
    public static final int bg_get_directions_v1_menu = 2131230961;
    public static final int bg_gradient = 2131230962;
    public static final int bg_green_card = 2131230963;
    public static final int bg_in_store_price = 2131230965;
    public static final int bg_item_counter_frame = 2131230966;
    public static final int bg_keyword_view = 2131230967;
    public static final int bg_meal_logo = 2131230970;
    public static final int bg_nested_product_logo = 2131230973;
    public static final int bg_nested_product_logo_v2 = 2131230974;
    public static final int bg_overall = 2131230984;
    public static final int bg_price_toggle = 2131230987;
    public static final int bg_recent_keyword_view = 2131230988;
    public static final int bg_recycler = 2131230989;
    public static final int bg_ripple = 2131230990;
    /**
     * The bg_rounded_ family holds seven distinct values, from 2131230993 for bg_rounded_4 to
     * 2131231001 for bg_rounded_yellow; the gaps at 2131230995 and 2131230998 are not declared
     * here, so code cannot count through the family by incrementing.
     */
    public static final int bg_rounded_4 = 2131230993;
    public static final int bg_rounded_blue = 2131230994;
    public static final int bg_rounded_moka13 = 2131230996;
    public static final int bg_rounded_new = 2131230997;
    public static final int bg_rounded_solid = 2131230999;
    public static final int bg_rounded_transparent = 2131231000;
    public static final int bg_rounded_yellow = 2131231001;
    public static final int bg_row_2 = 2131231002;
    public static final int bg_row_toggle = 2131231003;
    public static final int bg_search_vendor_logo = 2131231004;
    public static final int bg_secondary_tab_select = 2131231005;
    public static final int bg_secondary_tab_unselect = 2131231006;
    public static final int bg_shimmer_campaign_header = 2131231008;
    public static final int bg_shimmer_keyword = 2131231009;
    public static final int bg_shimmer_rounded = 2131231010;
    public static final int bg_store_price = 2131231014;
    public static final int bg_success_celebration = 2131231015;
    public static final int bg_swimlane = 2131231016;
    public static final int bg_thankyou_rounded_corners = 2131231018;
    public static final int bg_top_badge = 2131231020;
    public static final int bg_unavailable_order_items = 2131231022;
    public static final int bg_vendor_card_product = 2131231023;
    public static final int bg_vendor_cover = 2131231024;
    public static final int bg_vendor_listing_eta = 2131231025;
    public static final int bg_vendor_logo = 2131231026;
    public static final int bg_vendor_row_3 = 2131231027;
    public static final int bg_vendor_row_9 = 2131231028;
    public static final int bg_vendors_label_swimlane_compact = 2131231029;
    public static final int bg_vendors_label_swimlane_v2 = 2131231030;
    public static final int bg_vendors_label_swimlane_vertical = 2131231031;
    /**
     * bg_white_circle (2131231033), hs_white_circle (2131231621), ripple_white_circle
     * (2131232689), white_circle_drawable (2131232810) and solid_circle_view (2131232737) are
     * unrelated values, so one cannot be derived from or substituted for another by number.
     */
    public static final int bg_white_circle = 2131231033;
    public static final int block_circle = 2131231055;
    public static final int block_shimmer_rounded = 2131231056;
    /**
     * bottom_sheet_background is 2131231064 and bottomsheet_background is 2131231067; the names
     * differ only by an underscore, and picking the wrong one still compiles.
     */
    public static final int bottom_sheet_background = 2131231064;
    public static final int bottomsheet_background = 2131231067;
    public static final int branch_logo_bg = 2131231068;
    public static final int branches_error = 2131231070;
    /**
     * The checkbox and radio groups declare each resting state and each transition as its own
     * constant: btn_checkbox_checked_mtrl 2131231075, the checked-to-unchecked transition
     * 2131231076, unchecked 2131231077, and unchecked-to-checked 2131231078. A caller that
     * switches state has to choose the matching transition name explicitly.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231075;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231076;
    public static final int btn_checkbox_unchecked_mtrl = 2131231077;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231078;
    public static final int btn_radio_off_mtrl = 2131231081;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231082;
    public static final int btn_radio_on_mtrl = 2131231083;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231084;
    public static final int busy_vendor_logo_overlay = 2131231086;
    public static final int button_bg_yellow_square = 2131231091;
    public static final int button_text_large = 2131231097;
    public static final int call_icon = 2131231100;
    public static final int camp_address_type = 2131231103;
    public static final int card_view_rating_half_circle = 2131231107;
    public static final int chat_icon = 2131231118;
    public static final int checkbox_button_animated = 2131231126;
    public static final int chevron = 2131231129;
    public static final int chevron_right = 2131231130;
    public static final int close_filter_circle = 2131231152;
    /**
     * The com_-prefixed constants from here to com_braze_push_ic_right_arrow run from 2131231155
     * to 2131231174 and are ordinary fields like the rest; a switch or lookup that handles them
     * treats them as any other int.
     */
    public static final int com_appboy_card_background = 2131231155;
    public static final int com_braze_content_card_background = 2131231157;
    public static final int com_braze_content_card_icon_pinned = 2131231158;
    public static final int com_braze_content_card_icon_read = 2131231159;
    public static final int com_braze_content_card_icon_unread = 2131231160;
    public static final int com_braze_content_card_scrim = 2131231161;
    public static final int com_braze_content_card_scrim_focused = 2131231162;
    public static final int com_braze_content_cards_rounded_corner_background = 2131231163;
    public static final int com_braze_content_cards_unread_bar_background = 2131231164;
    public static final int com_braze_inappmessage_button_background = 2131231165;
    public static final int com_braze_inappmessage_button_close = 2131231166;
    public static final int com_braze_inappmessage_button_close_focused = 2131231167;
    public static final int com_braze_inappmessage_chevron = 2131231168;
    public static final int com_braze_inappmessage_close_button_selector = 2131231169;
    public static final int com_braze_inappmessage_icon_background = 2131231170;
    public static final int com_braze_inappmessage_modal_background = 2131231171;
    public static final int com_braze_inappmessage_slideup_background = 2131231172;
    public static final int com_braze_push_ic_left_arrow = 2131231173;
    public static final int com_braze_push_ic_right_arrow = 2131231174;
    public static final int common_full_open_on_phone = 2131231175;
    /**
     * The sign-in button names combine three parts (icon or text, dark or light, and a state such
     * as focused, normal, normal_background or disabled), and each combination has its own value.
     * For example, the dark icon is 2131231176, its focused form 2131231177, and its normal form
     * 2131231178.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231176;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231177;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231178;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231179;
    public static final int common_google_signin_btn_icon_disabled = 2131231180;
    public static final int common_google_signin_btn_icon_light = 2131231181;
    public static final int common_google_signin_btn_icon_light_focused = 2131231182;
    public static final int common_google_signin_btn_icon_light_normal = 2131231183;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231184;
    public static final int common_google_signin_btn_text_dark = 2131231185;
    public static final int common_google_signin_btn_text_dark_focused = 2131231186;
    public static final int common_google_signin_btn_text_dark_normal = 2131231187;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231188;
    public static final int common_google_signin_btn_text_disabled = 2131231189;
    public static final int common_google_signin_btn_text_light = 2131231190;
    public static final int common_google_signin_btn_text_light_focused = 2131231191;
    public static final int common_google_signin_btn_text_light_normal = 2131231192;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231193;
    public static final int cuisine_placeholder = 2131231203;
    public static final int deliver_illustrations = 2131231249;
    public static final int delivery_rounded_container = 2131231256;
    public static final int design_fab_background = 2131231258;
    public static final int design_ic_visibility = 2131231259;
    public static final int design_ic_visibility_off = 2131231260;
    public static final int design_password_eye = 2131231261;
    public static final int design_snackbar_background = 2131231262;
    public static final int dialog_rounded_frame = 2131231266;
    /**
     * divider (2131231272), divider_list (2131231277), drawable_divider_list (2131231288),
     * drawable_divider_v_list (2131231289), extended_drawable_divider_list (2131231315),
     * home_swimlane_divider (2131231588) and vendors_divider_list (2131232795) are seven separate
     * identifiers; changing which divider a list uses means changing the name at the call site.
     */
    public static final int divider = 2131231272;
    public static final int divider_list = 2131231277;
    public static final int drawable_divider_list = 2131231288;
    public static final int drawable_divider_v_list = 2131231289;
    public static final int empty_basket = 2131231302;
    public static final int empty_basket_background = 2131231303;
    public static final int empty_basket_illustration = 2131231304;
    public static final int empty_graphic = 2131231305;
    public static final int error_prefix = 2131231308;
    /**
     * The estimated_cost_ trio (regular 2131231309, selected 2131231310, selector 2131231311)
     * gives each state and the combined form their own value, so a caller must choose one of the
     * three names.
     */
    public static final int estimated_cost_regular = 2131231309;
    public static final int estimated_cost_selected = 2131231310;
    public static final int estimated_cost_selector = 2131231311;
    public static final int extended_drawable_divider_list = 2131231315;
    public static final int filled_offer = 2131231327;
    public static final int filter_checkbox_selector = 2131231328;
    public static final int filter_checked = 2131231329;
    public static final int filter_radio_selected = 2131231332;
    public static final int filter_radio_selector = 2131231333;
    public static final int filter_radio_unselected = 2131231334;
    public static final int filter_splitter_bg = 2131231336;
    public static final int filter_unchecked = 2131231337;
    public static final int filter_v1_disable_drawable = 2131231338;
    public static final int filter_v1_enable_drawable = 2131231339;
    public static final int filter_v1_selector_drawable = 2131231340;
    public static final int filters_more_button_background = 2131231341;
    /**
     * five_stars_rating_aqua and five_stars_rating_coral differ only in the final word, and their
     * values, 2131231345 and 2131231346, are adjacent because their names sort together.
     */
    public static final int five_stars_rating_aqua = 2131231345;
    public static final int five_stars_rating_coral = 2131231346;
    /**
     * The step from five_stars_rating_coral at 2131231346 to floating_widget_background at
     * 2131231563 is 217, the largest gap between neighbours in this class. It shows again that
     * declared values cover only part of the numeric range they span.
     */
    public static final int floating_widget_background = 2131231563;
    public static final int generic = 2131231566;
    public static final int googleg_disabled_color_18 = 2131231568;
    public static final int googleg_standard_color_18 = 2131231569;
    public static final int hangout_address_type = 2131231578;
    public static final int home_address_type = 2131231582;
    public static final int home_joker_ep_tile = 2131231586;
    public static final int home_joker_ep_tile_bottom_stroke = 2131231587;
    public static final int home_swimlane_divider = 2131231588;
    public static final int hplus_short_logo_white_bg = 2131231593;
    /**
     * The name hplus_short_logo_white_bg__1__1 is used as it stands; its value 2131231594 is one
     * above hplus_short_logo_white_bg at 2131231593, and the two are distinct constants.
     */
    public static final int hplus_short_logo_white_bg__1__1 = 2131231594;
    public static final int hs_button_background_color = 2131231596;
    public static final int hs_button_background_green = 2131231597;
    /**
     * hs_button_background_green_test (2131231598) is an ordinary constant like its neighbours;
     * being static final, any reference to it is fixed into the calling class at compile time.
     */
    public static final int hs_button_background_green_test = 2131231598;
    public static final int hs_button_background_yellow = 2131231599;
    public static final int hs_button_primary_background_color_v2 = 2131231600;
    /**
     * A few names here end in text_color while still declared in this drawable class, for example
     * hs_button_primary_text_color_v2 at 2131231601. Such a value is still a drawable identifier,
     * so it belongs in a drawable lookup and not in one for colours.
     */
    public static final int hs_button_primary_text_color_v2 = 2131231601;
    public static final int hs_button_secondary_background_color = 2131231602;
    public static final int hs_button_secondary_background_color_v2 = 2131231603;
    public static final int hs_button_secondary_text_color_v2 = 2131231604;
    public static final int hs_button_text_color = 2131231605;
    public static final int hs_button_text_color_large = 2131231606;
    public static final int hs_button_transaction_background_color_v2 = 2131231607;
    public static final int hs_button_transaction_text_color_v2 = 2131231608;
    public static final int hs_double_text_button_background_disabled = 2131231609;
    public static final int hs_logo = 2131231611;
    public static final int hs_multiline_input_box_background = 2131231612;
    public static final int hs_multiline_input_box_focused_background = 2131231613;
    public static final int hs_multiline_input_box_normal_background = 2131231614;
    public static final int hs_placeholder = 2131231615;
    public static final int hs_rebranded_logo = 2131231616;
    public static final int hs_secondary_button_text_color = 2131231617;
    public static final int hs_square_placeholder = 2131231618;
    public static final int hs_white_circle = 2131231621;
    public static final int hs_yellow_circle = 2131231622;
    /**
     * From here on, most ic_ names come in filled and outline pairs with neighbouring values, such
     * as ic_call_filled 2131231820 and ic_call_outline 2131231821. Because the values are usually
     * adjacent, code could appear to work by adding one to a filled value; that fails where the
     * pair is not adjacent, as with ic_gift_filled 2131232058 and ic_gift_outline 2131232062, so
     * each state has to be named.
     */
    public static final int ic_add_black_16dp = 2131231780;
    public static final int ic_all_icon = 2131231786;
    public static final int ic_arrow_back = 2131231789;
    public static final int ic_arrow_back_black_24 = 2131231790;
    public static final int ic_arrow_back_black_24dp = 2131231791;
    public static final int ic_arrow_back_joker = 2131231793;
    public static final int ic_arrow_down_24dp = 2131231795;
    public static final int ic_back_arrow = 2131231801;
    public static final int ic_bar_search = 2131231803;
    public static final int ic_basket_tooltip_arrow = 2131231804;
    public static final int ic_bottom_triangle = 2131231807;
    public static final int ic_call_filled = 2131231820;
    public static final int ic_call_outline = 2131231821;
    public static final int ic_camera_filled = 2131231822;
    public static final int ic_camera_outline = 2131231823;
    public static final int ic_camp_filled = 2131231825;
    public static final int ic_camp_outline = 2131231826;
    public static final int ic_car = 2131231828;
    public static final int ic_car_delivery = 2131231829;
    public static final int ic_car_filled = 2131231830;
    public static final int ic_car_icon = 2131231832;
    public static final int ic_car_outline = 2131231833;
    public static final int ic_card_filled = 2131231834;
    public static final int ic_card_outline = 2131231835;
    public static final int ic_card_time = 2131231839;
    public static final int ic_cart = 2131231841;
    public static final int ic_cart_filled = 2131231842;
    public static final int ic_cart_outline = 2131231843;
    public static final int ic_cash_filled = 2131231845;
    public static final int ic_cash_outline = 2131231846;
    public static final int ic_chat_filled = 2131231848;
    public static final int ic_chat_outline = 2131231849;
    /**
     * ic_check (2131231852), ic_check_filled (2131231853), ic_check_outline (2131231854),
     * ic_checkcircle_filled (2131231861), ic_checkcircle_outline (2131231862) and
     * ic_colored_checkcircle (2131231919) are six distinct values; none is a variant of another as
     * far as this class is concerned.
     */
    public static final int ic_check = 2131231852;
    public static final int ic_check_filled = 2131231853;
    public static final int ic_check_outline = 2131231854;
    /**
     * The checkbox icons split round and square forms: ic_checkbox_off 2131231856 and
     * ic_checkbox_on 2131231857 versus ic_checkbox_square_off 2131231858 and ic_checkbox_square_on
     * 2131231859. Mixing an on value from one form with an off value from the other still
     * compiles.
     */
    public static final int ic_checkbox_disabled = 2131231855;
    public static final int ic_checkbox_off = 2131231856;
    public static final int ic_checkbox_on = 2131231857;
    public static final int ic_checkbox_square_off = 2131231858;
    public static final int ic_checkbox_square_on = 2131231859;
    public static final int ic_checkbox_square_on_disabled = 2131231860;
    public static final int ic_checkcircle_filled = 2131231861;
    public static final int ic_checkcircle_outline = 2131231862;
    /**
     * The ic_checkout_ run climbs one at a time from 2131231865 to 2131231873, then skips
     * 2131231874 to reach ic_checkout_visa at 2131231875. A table indexed by subtracting
     * 2131231865 would therefore hit an undeclared slot.
     */
    public static final int ic_checkout_amex = 2131231865;
    public static final int ic_checkout_applepay = 2131231866;
    public static final int ic_checkout_cash = 2131231867;
    public static final int ic_checkout_creditcard = 2131231868;
    public static final int ic_checkout_gift = 2131231869;
    public static final int ic_checkout_location = 2131231870;
    public static final int ic_checkout_mada = 2131231871;
    public static final int ic_checkout_mastercard = 2131231872;
    public static final int ic_checkout_offer = 2131231873;
    public static final int ic_checkout_visa = 2131231875;
    public static final int ic_checkout_wallet = 2131231876;
    public static final int ic_chevron_down = 2131231877;
    /**
     * The chevron-down icons have six forms, from ic_chevron_down at 2131231877 through
     * ic_chevrondown_outline at 2131231883, including disabled and enabled small forms at
     * 2131231880 and 2131231881. The chevron-up set mirrors the filled forms from 2131231888 to
     * 2131231892.
     */
    public static final int ic_chevrondown_filled = 2131231879;
    public static final int ic_chevrondown_filled_disabled_small = 2131231880;
    public static final int ic_chevrondown_filled_enabled_small = 2131231881;
    public static final int ic_chevrondown_filled_small = 2131231882;
    public static final int ic_chevrondown_outline = 2131231883;
    public static final int ic_chevronleft_filled = 2131231884;
    public static final int ic_chevronleft_outline = 2131231885;
    public static final int ic_chevronright_filled = 2131231886;
    public static final int ic_chevronright_outline = 2131231887;
    public static final int ic_chevronup_filled = 2131231888;
    public static final int ic_chevronup_filled_disabled_small = 2131231889;
    public static final int ic_chevronup_filled_enabled_small = 2131231890;
    public static final int ic_chevronup_filled_small = 2131231891;
    public static final int ic_chevronup_outline = 2131231892;
    public static final int ic_clear_black_24 = 2131231894;
    public static final int ic_clear_selected_exposed_option = 2131231895;
    public static final int ic_clock_black_24dp = 2131231897;
    /**
     * Close icons exist under many names, each with its own value: ic_close 2131231898,
     * ic_close_circled 2131231901, ic_close_filled 2131231902, ic_close_message_icon 2131231905,
     * ic_close_outline 2131231906, ic_close_x 2131231914, ic_close_yellow 2131231915,
     * ic_closeblank_filled 2131231916, and others elsewhere such as ic_popup_close and
     * ic_search_close.
     */
    public static final int ic_close = 2131231898;
    public static final int ic_close_circled = 2131231901;
    public static final int ic_close_filled = 2131231902;
    public static final int ic_close_message_icon = 2131231905;
    public static final int ic_close_outline = 2131231906;
    public static final int ic_close_x = 2131231914;
    public static final int ic_close_yellow = 2131231915;
    public static final int ic_closeblank_filled = 2131231916;
    public static final int ic_closeblank_outline = 2131231917;
    /**
     * The ic_colored_ run rises by exactly one from 2131231918 to 2131231933. Even so, it is
     * contiguous only because no other names sort between these; adding a name in that
     * alphabetical range would shift the later values, so a fixed offset is not a safe way to
     * reach them.
     */
    public static final int ic_colored_callcircle = 2131231918;
    public static final int ic_colored_checkcircle = 2131231919;
    public static final int ic_colored_closecircle = 2131231920;
    public static final int ic_colored_dps_green = 2131231921;
    public static final int ic_colored_dps_red = 2131231922;
    public static final int ic_colored_messagedelivered = 2131231923;
    public static final int ic_colored_messageseen = 2131231924;
    public static final int ic_colored_messagesent = 2131231925;
    public static final int ic_colored_minuscircle = 2131231926;
    public static final int ic_colored_pluscircle = 2131231927;
    public static final int ic_colored_pluscircle_disabled = 2131231928;
    public static final int ic_colored_pluscircle_selector = 2131231929;
    public static final int ic_colored_pricetag = 2131231930;
    public static final int ic_colored_rightarrow = 2131231931;
    public static final int ic_colored_star = 2131231932;
    public static final int ic_colored_trash = 2131231933;
    public static final int ic_counter_delete = 2131231940;
    public static final int ic_coupon_filled = 2131231941;
    public static final int ic_coupon_outline = 2131231942;
    /**
     * The ic_cuisine_ icons run contiguously from 2131231943 for ic_cuisine_american to 2131231973
     * for ic_cuisine_turkish, 31 values in alphabetical order. Code that picks one from a category
     * string has to map each string to its field by name, because the number order only mirrors
     * the spelling.
     */
    public static final int ic_cuisine_american = 2131231943;
    public static final int ic_cuisine_appliance = 2131231944;
    public static final int ic_cuisine_arabian = 2131231945;
    public static final int ic_cuisine_asian = 2131231946;
    public static final int ic_cuisine_bakery = 2131231947;
    public static final int ic_cuisine_beverages = 2131231948;
    public static final int ic_cuisine_charity = 2131231949;
    public static final int ic_cuisine_chinese = 2131231950;
    public static final int ic_cuisine_coffee = 2131231951;
    public static final int ic_cuisine_cosmetics = 2131231952;
    public static final int ic_cuisine_desserts = 2131231953;
    public static final int ic_cuisine_egyptian = 2131231954;
    public static final int ic_cuisine_electronics = 2131231955;
    public static final int ic_cuisine_entertainment = 2131231956;
    public static final int ic_cuisine_fastfood = 2131231957;
    public static final int ic_cuisine_flowers = 2131231958;
    public static final int ic_cuisine_food = 2131231959;
    public static final int ic_cuisine_grills = 2131231960;
    public static final int ic_cuisine_healthy = 2131231961;
    public static final int ic_cuisine_indian = 2131231962;
    public static final int ic_cuisine_italian = 2131231963;
    public static final int ic_cuisine_juice = 2131231964;
    public static final int ic_cuisine_mexican = 2131231965;
    public static final int ic_cuisine_perfume = 2131231966;
    public static final int ic_cuisine_pharmacy = 2131231967;
    public static final int ic_cuisine_sandwiches = 2131231968;
    public static final int ic_cuisine_seafood = 2131231969;
    public static final int ic_cuisine_shawarma = 2131231970;
    public static final int ic_cuisine_supplements = 2131231971;
    public static final int ic_cuisine_traditional = 2131231972;
    public static final int ic_cuisine_turkish = 2131231973;
    /**
     * ic_dimmed_star (2131231984), ic_filled_star (2131232043), ic_grey_star (2131232067), ic_star
     * (2131232338), ic_star_filled (2131232339), ic_star_outline (2131232340), ic_unfilled_star
     * (2131232383) and ic_colored_star (2131231932) are all distinct; ic_filled_star and
     * ic_star_filled differ only in word order.
     */
    public static final int ic_dimmed_star = 2131231984;
    public static final int ic_dish_place_holder = 2131231988;
    public static final int ic_downarrow_filled = 2131231991;
    public static final int ic_downarrow_outline = 2131231992;
    public static final int ic_driver_call = 2131231993;
    public static final int ic_driver_chat = 2131231994;
    public static final int ic_edit = 2131231996;
    public static final int ic_edit_filled = 2131231997;
    public static final int ic_edit_outline = 2131231998;
    public static final int ic_empty_cart_icon = 2131232000;
    public static final int ic_empty_wallet = 2131232004;
    public static final int ic_env_triangle = 2131232006;
    public static final int ic_error_filled = 2131232009;
    public static final int ic_error_outline = 2131232010;
    public static final int ic_exclamation_mark = 2131232011;
    public static final int ic_fast_delivery = 2131232013;
    public static final int ic_fastdelivery_filled = 2131232015;
    public static final int ic_fastdelivery_outline = 2131232016;
    public static final int ic_featured_search = 2131232027;
    /**
     * ic_filled_cart is 2131232030 and ic_filled_cart_with_dot is 2131232031; the dotted form is a
     * separate identifier, not a flag applied to the plain one.
     */
    public static final int ic_filled_cart = 2131232030;
    public static final int ic_filled_cart_with_dot = 2131232031;
    public static final int ic_filled_chevron_down = 2131232032;
    public static final int ic_filled_close = 2131232033;
    public static final int ic_filled_close_filters = 2131232034;
    public static final int ic_filled_fire = 2131232038;
    public static final int ic_filled_location = 2131232040;
    public static final int ic_filled_search = 2131232042;
    public static final int ic_filled_star = 2131232043;
    public static final int ic_filled_wallet = 2131232045;
    public static final int ic_filter_sorting = 2131232046;
    public static final int ic_filter_sorting_v3 = 2131232047;
    public static final int ic_filter_v1_close = 2131232048;
    public static final int ic_filter_v3_close = 2131232049;
    public static final int ic_filters_sheet_close = 2131232050;
    public static final int ic_friend_filled = 2131232052;
    public static final int ic_friend_outline = 2131232053;
    public static final int ic_friendplus_filled = 2131232054;
    public static final int ic_friendplus_outline = 2131232055;
    public static final int ic_gift_filled = 2131232058;
    public static final int ic_gift_outline = 2131232062;
    public static final int ic_green_arrow = 2131232064;
    public static final int ic_grey_car_delivery = 2131232066;
    public static final int ic_grey_star = 2131232067;
    public static final int ic_hangout_filled = 2131232071;
    public static final int ic_hangout_outline = 2131232072;
    public static final int ic_header_search = 2131232073;
    public static final int ic_heart_filled = 2131232074;
    public static final int ic_heart_outline = 2131232075;
    public static final int ic_help_filled = 2131232077;
    public static final int ic_help_outline = 2131232079;
    /**
     * The _active and _inactive pairs, such as ic_home_active 2131232082 and ic_home_inactive
     * 2131232084, are not always adjacent; ic_home_filled at 2131232083 sits between these two, so
     * the inactive value cannot be computed from the active one.
     */
    public static final int ic_home_active = 2131232082;
    public static final int ic_home_filled = 2131232083;
    public static final int ic_home_inactive = 2131232084;
    public static final int ic_home_outline = 2131232085;
    public static final int ic_hs_square_pholder = 2131232099;
    public static final int ic_image_filled = 2131232109;
    public static final int ic_image_outline = 2131232110;
    public static final int ic_info = 2131232111;
    public static final int ic_info_blue = 2131232112;
    public static final int ic_instore_price = 2131232117;
    public static final int ic_invoice_filled = 2131232118;
    public static final int ic_invoice_outline = 2131232120;
    public static final int ic_joker_banner_bg = 2131232121;
    public static final int ic_joker_otp_lightning = 2131232124;
    public static final int ic_joker_rdf = 2131232125;
    public static final int ic_joker_tile = 2131232126;
    public static final int ic_joker_timer_big = 2131232127;
    public static final int ic_joker_timer_small = 2131232128;
    public static final int ic_keyboard_black_24dp = 2131232130;
    public static final int ic_leftarrow_filled = 2131232136;
    public static final int ic_leftarrow_outline = 2131232137;
    public static final int ic_live_tracking = 2131232138;
    public static final int ic_locate_filled = 2131232139;
    public static final int ic_locate_outline = 2131232140;
    public static final int ic_location_bar_address = 2131232142;
    public static final int ic_location_filled = 2131232145;
    public static final int ic_location_new = 2131232148;
    public static final int ic_location_outline = 2131232149;
    public static final int ic_location_pin = 2131232150;
    public static final int ic_location_with_circle_background = 2131232152;
    public static final int ic_logo_plus = 2131232160;
    public static final int ic_m3_chip_check = 2131232161;
    public static final int ic_m3_chip_checked_circle = 2131232162;
    public static final int ic_m3_chip_close = 2131232163;
    public static final int ic_map_location_pin = 2131232166;
    public static final int ic_messagedelivered_filled = 2131232175;
    public static final int ic_messagedelivered_outline = 2131232176;
    public static final int ic_messagesent_filled = 2131232177;
    public static final int ic_messagesent_outline = 2131232178;
    public static final int ic_minus_filled = 2131232180;
    public static final int ic_minus_outline = 2131232181;
    public static final int ic_minuscircle_filled = 2131232183;
    public static final int ic_minuscircle_outline = 2131232184;
    public static final int ic_mobile_filled = 2131232185;
    public static final int ic_mobile_outline = 2131232186;
    /**
     * ic_more_active is 2131232188 and ic_more_inactive is 2131232190. Again the pair is two
     * apart, and the value in between is not declared here.
     */
    public static final int ic_more_active = 2131232188;
    public static final int ic_more_inactive = 2131232190;
    public static final int ic_more_option_arrow = 2131232191;
    public static final int ic_morehorizontal_filled = 2131232192;
    public static final int ic_morehorizontal_outline = 2131232193;
    public static final int ic_morevertical_filled = 2131232194;
    public static final int ic_morevertical_outline = 2131232195;
    public static final int ic_mtrl_checked_circle = 2131232196;
    public static final int ic_mtrl_chip_checked_black = 2131232197;
    public static final int ic_mtrl_chip_checked_circle = 2131232198;
    public static final int ic_mtrl_chip_close_circle = 2131232199;
    public static final int ic_notification_filled = 2131232206;
    public static final int ic_notification_outline = 2131232207;
    public static final int ic_offer_bg_triangle = 2131232208;
    public static final int ic_offer_filled = 2131232209;
    public static final int ic_offer_filled_aqua = 2131232210;
    public static final int ic_offer_outline = 2131232211;
    public static final int ic_offer_yellow = 2131232212;
    public static final int ic_offers_active = 2131232213;
    public static final int ic_offers_inactive = 2131232214;
    public static final int ic_order_filled = 2131232218;
    public static final int ic_order_outline = 2131232221;
    public static final int ic_orders_active = 2131232228;
    public static final int ic_orders_inactive = 2131232229;
    public static final int ic_outline_car = 2131232232;
    public static final int ic_outline_location = 2131232234;
    public static final int ic_outline_time = 2131232235;
    public static final int ic_plus_circled_disabled = 2131232250;
    public static final int ic_plus_filled = 2131232251;
    public static final int ic_plus_outline = 2131232254;
    public static final int ic_pluscircle_filled = 2131232255;
    public static final int ic_pluscircle_outline = 2131232256;
    public static final int ic_popular_search = 2131232257;
    public static final int ic_popup_close = 2131232258;
    public static final int ic_prep_time = 2131232259;
    public static final int ic_price_filled = 2131232261;
    public static final int ic_price_indicator_car_green = 2131232262;
    public static final int ic_price_indicator_car_red = 2131232263;
    public static final int ic_price_outline = 2131232264;
    public static final int ic_promo_left = 2131232269;
    public static final int ic_promo_right = 2131232270;
    public static final int ic_promotion = 2131232272;
    public static final int ic_radiobutton_off = 2131232274;
    public static final int ic_radiobutton_on = 2131232275;
    public static final int ic_radiobutton_on_disabled = 2131232276;
    /**
     * The three ic_ramadan_ pins (customer 2131232277, rider 2131232278, vendor 2131232279) and
     * the three ic_wc_ pins (2131232405 to 2131232407) form two separate triples with no numeric
     * link between them.
     */
    public static final int ic_ramadan_customer_pin = 2131232277;
    public static final int ic_ramadan_rider_pin = 2131232278;
    public static final int ic_ramadan_vendor_pin = 2131232279;
    public static final int ic_rating_thankyou = 2131232280;
    public static final int ic_recent_icon = 2131232282;
    public static final int ic_recent_search = 2131232283;
    public static final int ic_remove_black_16dp = 2131232288;
    public static final int ic_rewards_active = 2131232292;
    public static final int ic_rewards_inactive = 2131232293;
    public static final int ic_rightarrow_filled = 2131232313;
    public static final int ic_rightarrow_outline = 2131232314;
    public static final int ic_search_black_24 = 2131232319;
    public static final int ic_search_card_bg = 2131232320;
    public static final int ic_search_card_view_bg = 2131232321;
    public static final int ic_search_close = 2131232322;
    public static final int ic_search_filled = 2131232323;
    public static final int ic_search_outline = 2131232325;
    public static final int ic_selected_location_pin = 2131232326;
    public static final int ic_selected_location_pin_small = 2131232327;
    public static final int ic_settings_filled = 2131232328;
    public static final int ic_settings_outline = 2131232330;
    public static final int ic_sheet_arrow_down = 2131232333;
    public static final int ic_sheet_arrow_up = 2131232334;
    public static final int ic_star = 2131232338;
    public static final int ic_star_filled = 2131232339;
    public static final int ic_star_outline = 2131232340;
    public static final int ic_store_filled = 2131232343;
    public static final int ic_store_outline = 2131232344;
    public static final int ic_store_price_left_curve = 2131232346;
    public static final int ic_supermarket_active = 2131232349;
    public static final int ic_supermarket_inactive = 2131232350;
    public static final int ic_support = 2131232351;
    public static final int ic_support_legacy = 2131232352;
    public static final int ic_thumbsdown_filled = 2131232359;
    public static final int ic_thumbsdown_outline = 2131232360;
    public static final int ic_thumbsup_filled = 2131232361;
    public static final int ic_thumbsup_outline = 2131232362;
    public static final int ic_time_filled = 2131232365;
    public static final int ic_time_outline = 2131232366;
    public static final int ic_timer_new = 2131232368;
    public static final int ic_translation_filled = 2131232376;
    public static final int ic_translation_outline = 2131232377;
    public static final int ic_trash_filled = 2131232379;
    public static final int ic_trash_outline = 2131232380;
    public static final int ic_unfilled_star = 2131232383;
    public static final int ic_uparrow_filled = 2131232384;
    public static final int ic_uparrow_outline = 2131232385;
    public static final int ic_vendor_timer = 2131232389;
    public static final int ic_vertical_more = 2131232390;
    public static final int ic_voucher_filled = 2131232393;
    public static final int ic_voucher_outline = 2131232396;
    public static final int ic_wallet_aqua = 2131232398;
    public static final int ic_wallet_filled = 2131232399;
    public static final int ic_wallet_outline = 2131232403;
    public static final int ic_wc_customer_pin = 2131232405;
    public static final int ic_wc_rider_pin = 2131232406;
    public static final int ic_wc_vendor_pin = 2131232407;
    public static final int ic_we_are_sorry = 2131232408;
    public static final int ic_white_circled_plus = 2131232409;
    public static final int ic_work_filled = 2131232411;
    public static final int ic_work_outline = 2131232412;
    public static final int ic_x_red_large = 2131232414;
    /**
     * icon_rebranding_2023 is an ordinary constant; the digits in its name do not change its
     * value, 2131232417.
     */
    public static final int icon_rebranding_2023 = 2131232417;
    public static final int image_rounded_background = 2131232418;
    public static final int indicator_selected = 2131232420;
    public static final int indicator_unselected = 2131232421;
    public static final int info_card_button_color = 2131232422;
    public static final int input_background_drawable = 2131232424;
    public static final int joker_bottom_sheet = 2131232428;
    public static final int joker_ep_tile = 2131232429;
    public static final int joker_ep_tile_bottom_stroke = 2131232430;
    public static final int joker_ep_vl_banner = 2131232431;
    public static final int joker_progress_bar_v2_color = 2131232432;
    public static final int joker_v2_tile_background = 2131232433;
    public static final int joker_v2_tile_stroked_background = 2131232434;
    public static final int joker_vl_background = 2131232435;
    /**
     * The m3_ run from 2131232443 to 2131232453 and the earlier avd_ constants at 2131230904 and
     * 2131230905 share name endings such as avd_hide_password and m3_avd_hide_password, but they
     * are separate identifiers and replacing one with the other compiles.
     */
    public static final int m3_appbar_background = 2131232443;
    public static final int m3_avd_hide_password = 2131232444;
    public static final int m3_avd_show_password = 2131232445;
    public static final int m3_password_eye = 2131232446;
    public static final int m3_popupmenu_background_overlay = 2131232447;
    public static final int m3_radiobutton_ripple = 2131232448;
    public static final int m3_selection_control_ripple = 2131232449;
    public static final int m3_tabs_background = 2131232450;
    public static final int m3_tabs_line_indicator = 2131232451;
    public static final int m3_tabs_rounded_line_indicator = 2131232452;
    public static final int m3_tabs_transparent_background = 2131232453;
    public static final int marker_shadow = 2131232458;
    public static final int material_cursor_drawable = 2131232461;
    public static final int material_ic_calendar_black_24dp = 2131232462;
    public static final int material_ic_clear_black_24dp = 2131232463;
    public static final int material_ic_edit_black_24dp = 2131232464;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232465;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232466;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232467;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232468;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232469;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232470;
    /**
     * Each md_ state has a plain and a _dark constant, for example md_btn_selected 2131232471 and
     * md_btn_selected_dark 2131232472. Picking the dark form is the caller's choice; nothing here
     * switches between them.
     */
    public static final int md_btn_selected = 2131232471;
    public static final int md_btn_selected_dark = 2131232472;
    public static final int md_btn_selector = 2131232473;
    public static final int md_btn_selector_dark = 2131232474;
    public static final int md_btn_shape = 2131232475;
    public static final int md_item_selected = 2131232476;
    public static final int md_item_selected_dark = 2131232477;
    public static final int md_item_selector = 2131232478;
    public static final int md_item_selector_dark = 2131232479;
    public static final int md_item_shape = 2131232480;
    public static final int md_nav_back = 2131232481;
    public static final int md_transparent = 2131232482;
    public static final int menu_item_checkbox = 2131232489;
    public static final int mtrl_bottomsheet_drag_handle = 2131232504;
    /**
     * The mtrl_checkbox_button_ constants name one transition per pair of states, such as
     * checked_unchecked at 2131232506 and unchecked_checked at 2131232514. The order of words in
     * each name is significant and is the only thing that tells the two apart.
     */
    public static final int mtrl_checkbox_button = 2131232505;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232506;
    public static final int mtrl_checkbox_button_icon = 2131232507;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232508;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232509;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232510;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232511;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232512;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232513;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232514;
    public static final int mtrl_dialog_background = 2131232515;
    public static final int mtrl_dropdown_arrow = 2131232516;
    public static final int mtrl_ic_arrow_drop_down = 2131232517;
    public static final int mtrl_ic_arrow_drop_up = 2131232518;
    public static final int mtrl_ic_cancel = 2131232519;
    public static final int mtrl_ic_check_mark = 2131232520;
    public static final int mtrl_ic_checkbox_checked = 2131232521;
    public static final int mtrl_ic_checkbox_unchecked = 2131232522;
    public static final int mtrl_ic_error = 2131232523;
    public static final int mtrl_ic_indeterminate = 2131232524;
    public static final int mtrl_navigation_bar_item_background = 2131232525;
    public static final int mtrl_popupmenu_background = 2131232526;
    public static final int mtrl_popupmenu_background_overlay = 2131232527;
    /**
     * The mtrl_switch_thumb_ set is contiguous from 2131232528 to 2131232537: ten constants
     * covering resting, pressed and transition states in name order, followed by the track
     * constants at 2131232538 and 2131232539.
     */
    public static final int mtrl_switch_thumb = 2131232528;
    public static final int mtrl_switch_thumb_checked = 2131232529;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232530;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232531;
    public static final int mtrl_switch_thumb_pressed = 2131232532;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232533;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232534;
    public static final int mtrl_switch_thumb_unchecked = 2131232535;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232536;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232537;
    public static final int mtrl_switch_track = 2131232538;
    public static final int mtrl_switch_track_decoration = 2131232539;
    public static final int mtrl_tabs_default_indicator = 2131232540;
    public static final int navigation_empty_icon = 2131232541;
    public static final int new_filters_more_button_background = 2131232542;
    public static final int new_label_background = 2131232543;
    /**
     * The notification_ backgrounds run from 2131232549 to 2131232565 with gaps at 2131232550,
     * 2131232557, 2131232559, 2131232560 and 2131232564, so their values cannot be computed from
     * any single base.
     */
    public static final int notification_action_background = 2131232549;
    public static final int notification_bg = 2131232551;
    public static final int notification_bg_low = 2131232552;
    public static final int notification_bg_low_normal = 2131232553;
    public static final int notification_bg_low_pressed = 2131232554;
    public static final int notification_bg_normal = 2131232555;
    public static final int notification_bg_normal_pressed = 2131232556;
    public static final int notification_icon_background = 2131232558;
    public static final int notification_template_icon_bg = 2131232561;
    public static final int notification_template_icon_low_bg = 2131232562;
    public static final int notification_tile_bg = 2131232563;
    public static final int notify_panel_notification_icon_bg = 2131232565;
    public static final int order_details_banner_default_background = 2131232577;
    public static final int popup_background_drawable = 2131232620;
    public static final int preference_list_divider_material = 2131232623;
    public static final int progress_bar_rectangle = 2131232628;
    public static final int progress_bar_rectangle_reached = 2131232629;
    public static final int promotion_button_color = 2131232633;
    public static final int radiobutton_animated = 2131232652;
    public static final int rating_stars_selector = 2131232657;
    public static final int ripple_white_circle = 2131232689;
    public static final int rounded_button = 2131232692;
    public static final int rounded_corners_card = 2131232693;
    public static final int rounded_corners_card_aqua = 2131232694;
    public static final int rounded_corners_card_selected = 2131232695;
    public static final int rounded_rectangle_background = 2131232701;
    public static final int scrollbar_rounded_background = 2131232705;
    public static final int scrollbar_thumb_rounded_background = 2131232706;
    public static final int search_card_bg = 2131232708;
    public static final int secondary_tab_text_color_selector = 2131232709;
    public static final int selector_tab_indicator = 2131232714;
    public static final int shimmer_base_joker_banner = 2131232725;
    public static final int solid_circle_view = 2131232737;
    /**
     * sort_filter_v1_ disable, enable and selector (2131232738 to 2131232740) mirror filter_v1_
     * disable, enable and selector (2131231338 to 2131231340), but the two triples are 1400 apart
     * and unrelated by number.
     */
    public static final int sort_filter_v1_disable_drawable = 2131232738;
    public static final int sort_filter_v1_enable_drawable = 2131232739;
    public static final int sort_filter_v1_selector_drawable = 2131232740;
    public static final int splitted_bottom_view_count = 2131232742;
    public static final int splitter_bg = 2131232743;
    public static final int success_button_background_color = 2131232751;
    /**
     * test_level_drawable at 2131232763 is a public constant like the rest and can be read from
     * anywhere in the program.
     */
    public static final int test_level_drawable = 2131232763;
    public static final int text_input_prefix_chevrondown = 2131232765;
    public static final int text_input_prefix_chevronup = 2131232766;
    public static final int text_input_prefix_divider_color = 2131232767;
    public static final int text_input_suffix_dropdown = 2131232768;
    public static final int toast_view = 2131232770;
    public static final int tooltip_frame_dark = 2131232772;
    public static final int tooltip_frame_light = 2131232773;
    public static final int top_choice_image = 2131232774;
    public static final int transparent_bg = 2131232779;
    public static final int transparent_bg_with_border = 2131232780;
    public static final int v6_card = 2131232784;
    public static final int v6_cod_logo = 2131232785;
    /**
     * The vendor_card_ and vendor_row_ selected and unselected pairs (2131232790 and 2131232791,
     * then 2131232793 and 2131232794) have vendor_row_circle_divider at 2131232792 between them,
     * so only the card pair lies next to each other.
     */
    public static final int vendor_card_selected = 2131232790;
    public static final int vendor_card_unselected = 2131232791;
    public static final int vendor_row_circle_divider = 2131232792;
    public static final int vendor_row_selected = 2131232793;
    public static final int vendor_row_unselected = 2131232794;
    public static final int vendors_divider_list = 2131232795;
    public static final int white_circle_drawable = 2131232810;
    public static final int white_radius = 2131232812;
    /**
     * The last constant, 2131232820, is the largest value in the class. Because every field is
     * static final and initialised with a literal, each can serve as a switch case label or
     * annotation value, and a repeated value in one switch would fail to compile.
     */
    public static final int work_address_type = 2131232820;
}
