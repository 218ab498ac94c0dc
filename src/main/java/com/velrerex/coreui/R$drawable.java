/*
 * Holds a flat table of named int constants, one per drawable name, in a class that can be neither
 * instantiated nor subclassed, so its fields are reached only through static access. Every field
 * is public static final with a literal initializer, so each is a compile-time constant that Java
 * copies into any class compiled against it instead of reading it from here at run time. The
 * fields are listed in name order, and their values rise strictly from each line to the next with
 * gaps between groups, so no two names share a value. Nothing here holds changing state or runs
 * logic; the name-to-number mapping is the whole content.
 */
package com.velrerex.coreui;

/**
 * Declared final and paired with the private constructor at the bottom, so the class acts only as
 * a namespace of constants and nothing can extend it to add fields or hide these ones.
 */
public final class R$drawable {
    /**
     * Opens an unbroken run through abc_vector_test: the 79 fields on these lines take every value
     * from 2131230811 to 2131230889 (2131230889 − 2131230811 + 1 = 79), so a name slotted into the
     * middle would have to take a neighbour's number or push every later one along.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230811;
    public static final int abc_action_bar_item_background_material = 2131230812;
    public static final int abc_btn_borderless_material = 2131230813;
    public static final int abc_btn_check_material = 2131230814;
    public static final int abc_btn_check_material_anim = 2131230815;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230816;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230817;
    public static final int abc_btn_colored_material = 2131230818;
    public static final int abc_btn_default_mtrl_shape = 2131230819;
    public static final int abc_btn_radio_material = 2131230820;
    public static final int abc_btn_radio_material_anim = 2131230821;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230822;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230823;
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
    /**
     * Name order and value order agree throughout: abc_menu_hardkey_panel_mtrl_mult sorts right
     * after abc_list_selector_holo_light (2131230858) and gets the next number, 2131230859, so
     * sorting by either key gives the same sequence.
     */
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
     * Like every field here, this is a constant expression, so code compiled against it holds
     * 2131230889 itself; a changed value here reaches such code only once that code is recompiled
     * too.
     */
    public static final int abc_vector_test = 2131230889;
    /**
     * The run breaks here: 2131230889 is followed by 2131230904, so the 14 values 2131230890
     * through 2131230903 are taken by no field in this class, and a new entry placed in that gap
     * must still keep every value distinct.
     */
    public static final int avd_hide_password = 2131230904;
    public static final int avd_show_password = 2131230905;
    /**
     * Jumps from 2131230905 to 2131231075, then the four btn_checkbox fields take 2131231075 to
     * 2131231078 in a row; the next group skips 2131231079 and 2131231080.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231075;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231076;
    public static final int btn_checkbox_unchecked_mtrl = 2131231077;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231078;
    /**
     * The four btn_radio fields take 2131231081 through 2131231084, each exactly one above the
     * field before it.
     */
    public static final int btn_radio_off_mtrl = 2131231081;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231082;
    public static final int btn_radio_on_mtrl = 2131231083;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231084;
    /**
     * Stands alone at 2131231126, 42 above the previous field (2131231126 − 2131231084), with the
     * design_ group after it starting at 2131231258.
     */
    public static final int checkbox_button_animated = 2131231126;
    public static final int design_fab_background = 2131231258;
    public static final int design_ic_visibility = 2131231259;
    public static final int design_ic_visibility_off = 2131231260;
    public static final int design_password_eye = 2131231261;
    /**
     * Because these fields are constant expressions they can serve as switch case labels, and
     * there distinct values matter: two labels with the same number would stop the switch from
     * compiling.
     */
    public static final int design_snackbar_background = 2131231262;
    /**
     * Fourteen hs_ fields hold consecutive values 2131231596 to 2131231609 (2131231609 −
     * 2131231596 + 1 = 14); the multiline group below starts two past the end, at 2131231612.
     */
    public static final int hs_button_background_color = 2131231596;
    public static final int hs_button_background_green = 2131231597;
    public static final int hs_button_background_green_test = 2131231598;
    public static final int hs_button_background_yellow = 2131231599;
    public static final int hs_button_primary_background_color_v2 = 2131231600;
    public static final int hs_button_primary_text_color_v2 = 2131231601;
    public static final int hs_button_secondary_background_color = 2131231602;
    public static final int hs_button_secondary_background_color_v2 = 2131231603;
    public static final int hs_button_secondary_text_color_v2 = 2131231604;
    public static final int hs_button_text_color = 2131231605;
    public static final int hs_button_text_color_large = 2131231606;
    public static final int hs_button_transaction_background_color_v2 = 2131231607;
    public static final int hs_button_transaction_text_color_v2 = 2131231608;
    public static final int hs_double_text_button_background_disabled = 2131231609;
    public static final int hs_multiline_input_box_background = 2131231612;
    public static final int hs_multiline_input_box_focused_background = 2131231613;
    public static final int hs_multiline_input_box_normal_background = 2131231614;
    /**
     * 2131231617 leaves 2131231615 and 2131231616 untaken, and the two circle fields after it sit
     * at 2131231621 and 2131231622.
     */
    public static final int hs_secondary_button_text_color = 2131231617;
    public static final int hs_white_circle = 2131231621;
    public static final int hs_yellow_circle = 2131231622;
    /**
     * The ic_ group begins at 2131231820, 198 above hs_yellow_circle at 2131231622, and goes on to
     * ic_work_outline at 2131232412; many names in it come in filled and outline pairs.
     */
    public static final int ic_call_filled = 2131231820;
    public static final int ic_call_outline = 2131231821;
    public static final int ic_camera_filled = 2131231822;
    public static final int ic_camera_outline = 2131231823;
    public static final int ic_camp_filled = 2131231825;
    public static final int ic_camp_outline = 2131231826;
    /**
     * A partner's value can't be assumed from its pair: ic_call_filled and ic_call_outline differ
     * by one (2131231820, 2131231821), but ic_car_filled is 2131231830 and ic_car_outline
     * 2131231833, three apart, so each field must be read from its own line.
     */
    public static final int ic_car_filled = 2131231830;
    public static final int ic_car_outline = 2131231833;
    public static final int ic_card_filled = 2131231834;
    public static final int ic_card_outline = 2131231835;
    public static final int ic_cart_filled = 2131231842;
    public static final int ic_cart_outline = 2131231843;
    public static final int ic_cash_filled = 2131231845;
    public static final int ic_cash_outline = 2131231846;
    public static final int ic_chat_filled = 2131231848;
    public static final int ic_chat_outline = 2131231849;
    public static final int ic_check_filled = 2131231853;
    public static final int ic_check_outline = 2131231854;
    /**
     * The six checkbox fields and the two checkcircle fields after them take eight consecutive
     * values, 2131231855 to 2131231862.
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
     * The checkout fields run from 2131231865 to 2131231873 over nine lines, then 2131231874 is
     * skipped, so ic_checkout_visa is 2131231875 rather than the next number.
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
    /**
     * Fourteen chevron fields through ic_chevronup_outline take 2131231879 to 2131231892 with no
     * break, and for the down and up directions the small variants sit between the filled and
     * outline entries.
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
    /**
     * Steps are uneven here: 2131231897, 2131231902, 2131231906 and 2131231915 rise by 5, 4 and 9,
     * so a field's position in the list does not give its value.
     */
    public static final int ic_clock_black_24dp = 2131231897;
    public static final int ic_close_filled = 2131231902;
    public static final int ic_close_outline = 2131231906;
    public static final int ic_close_yellow = 2131231915;
    public static final int ic_closeblank_filled = 2131231916;
    public static final int ic_closeblank_outline = 2131231917;
    /**
     * The ic_colored fields split into two consecutive runs, 2131231918 to 2131231920 and, after
     * skipping 2131231921 and 2131231922, 2131231923 to 2131231933.
     */
    public static final int ic_colored_callcircle = 2131231918;
    public static final int ic_colored_checkcircle = 2131231919;
    public static final int ic_colored_closecircle = 2131231920;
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
    /**
     * The coupon pair (2131231941, 2131231942) is followed directly by the cuisine group, whose 31
     * fields take 2131231943 through 2131231973 (2131231973 − 2131231943 + 1 = 31).
     */
    public static final int ic_coupon_filled = 2131231941;
    public static final int ic_coupon_outline = 2131231942;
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
     * Resumes at 2131231991 after the cuisine run ends at 2131231973, so the 17 values from
     * 2131231974 to 2131231990 belong to no field here.
     */
    public static final int ic_downarrow_filled = 2131231991;
    public static final int ic_downarrow_outline = 2131231992;
    public static final int ic_edit_filled = 2131231997;
    public static final int ic_edit_outline = 2131231998;
    public static final int ic_error_filled = 2131232009;
    public static final int ic_error_outline = 2131232010;
    public static final int ic_exclamation_mark = 2131232011;
    public static final int ic_fastdelivery_filled = 2131232015;
    public static final int ic_fastdelivery_outline = 2131232016;
    /**
     * The gap before this line is 35 values wide: ic_fastdelivery_outline is 2131232016 and
     * ic_friend_filled is 2131232052.
     */
    public static final int ic_friend_filled = 2131232052;
    public static final int ic_friend_outline = 2131232053;
    public static final int ic_friendplus_filled = 2131232054;
    public static final int ic_friendplus_outline = 2131232055;
    public static final int ic_gift_filled = 2131232058;
    public static final int ic_gift_outline = 2131232062;
    public static final int ic_hangout_filled = 2131232071;
    public static final int ic_hangout_outline = 2131232072;
    public static final int ic_heart_filled = 2131232074;
    public static final int ic_heart_outline = 2131232075;
    public static final int ic_help_filled = 2131232077;
    public static final int ic_help_outline = 2131232079;
    public static final int ic_home_filled = 2131232083;
    public static final int ic_home_outline = 2131232085;
    public static final int ic_image_filled = 2131232109;
    public static final int ic_image_outline = 2131232110;
    public static final int ic_invoice_filled = 2131232118;
    public static final int ic_invoice_outline = 2131232120;
    public static final int ic_keyboard_black_24dp = 2131232130;
    public static final int ic_leftarrow_filled = 2131232136;
    public static final int ic_leftarrow_outline = 2131232137;
    public static final int ic_locate_filled = 2131232139;
    public static final int ic_locate_outline = 2131232140;
    public static final int ic_location_filled = 2131232145;
    public static final int ic_location_outline = 2131232149;
    /**
     * The four message fields take 2131232175 to 2131232178 together, following
     * ic_location_outline at 2131232149 with 25 values between.
     */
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
     * Eight consecutive values, 2131232192 to 2131232199, cover the morehorizontal and
     * morevertical pairs and the four ic_mtrl fields.
     */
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
    public static final int ic_offer_filled = 2131232209;
    public static final int ic_offer_filled_aqua = 2131232210;
    public static final int ic_offer_outline = 2131232211;
    public static final int ic_order_filled = 2131232218;
    public static final int ic_order_outline = 2131232221;
    /**
     * Follows ic_order_outline (2131232221) after a gap of 28; ic_plus_filled and ic_plus_outline
     * below are three apart, at 2131232251 and 2131232254.
     */
    public static final int ic_plus_circled_disabled = 2131232250;
    public static final int ic_plus_filled = 2131232251;
    public static final int ic_plus_outline = 2131232254;
    public static final int ic_pluscircle_filled = 2131232255;
    public static final int ic_pluscircle_outline = 2131232256;
    public static final int ic_popup_close = 2131232258;
    public static final int ic_price_filled = 2131232261;
    public static final int ic_price_outline = 2131232264;
    public static final int ic_promotion = 2131232272;
    public static final int ic_radiobutton_off = 2131232274;
    public static final int ic_radiobutton_on = 2131232275;
    public static final int ic_radiobutton_on_disabled = 2131232276;
    /**
     * Another wide step: ic_radiobutton_on_disabled is 2131232276 and ic_rightarrow_filled is
     * 2131232313, leaving 36 values taken by no field.
     */
    public static final int ic_rightarrow_filled = 2131232313;
    public static final int ic_rightarrow_outline = 2131232314;
    public static final int ic_search_filled = 2131232323;
    public static final int ic_search_outline = 2131232325;
    public static final int ic_settings_filled = 2131232328;
    public static final int ic_settings_outline = 2131232330;
    public static final int ic_star_filled = 2131232339;
    public static final int ic_star_outline = 2131232340;
    public static final int ic_store_filled = 2131232343;
    public static final int ic_store_outline = 2131232344;
    /**
     * The thumbsdown and thumbsup pairs take four consecutive values, 2131232359 to 2131232362.
     */
    public static final int ic_thumbsdown_filled = 2131232359;
    public static final int ic_thumbsdown_outline = 2131232360;
    public static final int ic_thumbsup_filled = 2131232361;
    public static final int ic_thumbsup_outline = 2131232362;
    public static final int ic_time_filled = 2131232365;
    public static final int ic_time_outline = 2131232366;
    public static final int ic_translation_filled = 2131232376;
    public static final int ic_translation_outline = 2131232377;
    public static final int ic_trash_filled = 2131232379;
    public static final int ic_trash_outline = 2131232380;
    public static final int ic_uparrow_filled = 2131232384;
    public static final int ic_uparrow_outline = 2131232385;
    public static final int ic_voucher_filled = 2131232393;
    public static final int ic_voucher_outline = 2131232396;
    /**
     * The three wallet fields sit at 2131232398, 2131232399 and 2131232403, so the aqua variant is
     * one below filled while outline is four above it.
     */
    public static final int ic_wallet_aqua = 2131232398;
    public static final int ic_wallet_filled = 2131232399;
    public static final int ic_wallet_outline = 2131232403;
    public static final int ic_white_circled_plus = 2131232409;
    public static final int ic_work_filled = 2131232411;
    public static final int ic_work_outline = 2131232412;
    /**
     * After the ic_ group ends at 2131232412, the indicator and info fields take 2131232420 to
     * 2131232422.
     */
    public static final int indicator_selected = 2131232420;
    public static final int indicator_unselected = 2131232421;
    public static final int info_card_button_color = 2131232422;
    /**
     * Twenty-two fields from material_cursor_drawable through md_transparent take 2131232461 to
     * 2131232482 with no break (2131232482 − 2131232461 + 1 = 22).
     */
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
    /**
     * The mtrl_ group holds 2131232515 to 2131232519 in sequence, then goes to 2131232523,
     * 2131232525 and 2131232526 before the tabs indicator at 2131232540.
     */
    public static final int mtrl_dialog_background = 2131232515;
    public static final int mtrl_dropdown_arrow = 2131232516;
    public static final int mtrl_ic_arrow_drop_down = 2131232517;
    public static final int mtrl_ic_arrow_drop_up = 2131232518;
    public static final int mtrl_ic_cancel = 2131232519;
    public static final int mtrl_ic_error = 2131232523;
    public static final int mtrl_navigation_bar_item_background = 2131232525;
    public static final int mtrl_popupmenu_background = 2131232526;
    public static final int mtrl_tabs_default_indicator = 2131232540;
    public static final int navigation_empty_icon = 2131232541;
    /**
     * The notification fields leave single values untaken between short runs: 2131232549, then
     * 2131232551 to 2131232556, 2131232558, 2131232561 to 2131232563, and notify_panel at
     * 2131232565.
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
    /**
     * Steps widen toward the end of the table: from 2131232565 to 2131232633 here, then
     * 2131232652, 2131232742 and 2131232763 on the lines that follow.
     */
    public static final int promotion_button_color = 2131232633;
    public static final int radiobutton_animated = 2131232652;
    public static final int splitted_bottom_view_count = 2131232742;
    public static final int test_level_drawable = 2131232763;
    /**
     * The four text_input fields hold 2131232765 to 2131232768, each one above the last.
     */
    public static final int text_input_prefix_chevrondown = 2131232765;
    public static final int text_input_prefix_chevronup = 2131232766;
    public static final int text_input_prefix_divider_color = 2131232767;
    public static final int text_input_suffix_dropdown = 2131232768;
    public static final int tooltip_frame_dark = 2131232772;
    public static final int tooltip_frame_light = 2131232773;
    /**
     * Largest value in the class, 2131232812, and the last entry; a new name that sorts after
     * white_radius keeps the rising order only with a value above this one.
     */
    public static final int white_radius = 2131232812;

    /**
     * The empty private constructor stops any instance being made outside the class; with final on
     * the class, static access to the fields is the only use left.
     */
    private R$drawable() {

    }
}
