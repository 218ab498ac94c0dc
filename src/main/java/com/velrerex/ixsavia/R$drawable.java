/*
 * Holds a flat table of named int constants: each field is a public static final int with a
 * literal value whose upper 16 bits are always 0x7f08 and whose low 16 bits run from 0x005b up to
 * 0x0835. There is no state and no behaviour: callers read the fields by name, and because each
 * field is a compile-time constant, javac copies the literal into each caller's bytecode instead
 * of reading this class at run time. The values rise strictly in declaration order, and that order
 * matches the ASCII order of the names. No two fields share a value. The private constructor
 * blocks instances, so the static fields are the only way in.
 */
package com.velrerex.ixsavia;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated from outside. Each field is a constant variable, so reading one does not trigger
 * initialisation of this class. Changing a literal here reaches a caller only after that caller is
 * recompiled. The fields can also serve as case labels in a switch, because they are constant
 * expressions.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table. 0x7f08005b is 0x7f080000 (2131230720) plus 0x5b (91),
   * which is 2131230811 in decimal. The top byte 0x7f is below 0x80, so the sign bit is clear and
   * every value in this class is a positive int. Code that uses zero or a negative number to mean
   * "no identifier" cannot clash with any field here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005b;
  public static final int abc_action_bar_item_background_material = 0x7f08005c;
  public static final int abc_btn_borderless_material = 0x7f08005d;
  /**
   * The plain name and its _anim form on the next line are separate fields with adjacent values,
   * 0x7f08005e and 0x7f08005f. Nothing in this class links the two. A caller chooses one by name,
   * and swapping them at a call site compiles without complaint.
   */
  public static final int abc_btn_check_material = 0x7f08005e;
  public static final int abc_btn_check_material_anim = 0x7f08005f;
  /**
   * Numeric suffixes such as _000 and _015 are only part of the name. The value follows name
   * order, 0x7f080060 then 0x7f080061, not the number in the suffix. Adding 15 to the first value
   * does not give the second.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080060;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080061;
  public static final int abc_btn_colored_material = 0x7f080062;
  public static final int abc_btn_default_mtrl_shape = 0x7f080063;
  public static final int abc_btn_radio_material = 0x7f080064;
  public static final int abc_btn_radio_material_anim = 0x7f080065;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080066;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080067;
  /**
   * The _00001 and _00012 suffixes get consecutive values, 0x7f080068 and 0x7f080069. The
   * numbering advances by one per field, whatever the suffix says.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080068;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080069;
  /**
   * The two abc_cab_background fields that follow take 0x7f08006a and 0x7f08006b. The run then
   * carries on past the blank line with no skipped value.
   */
  public static final int abc_cab_background_internal_bg = 0x7f08006a;
  public static final int abc_cab_background_top_material = 0x7f08006b;

  /**
   * The value continues straight on from the field above the blank line: 0x7f08006b is followed by
   * 0x7f08006c. Blank lines in this source carry no meaning for the numbering.
   */
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08006c;
  public static final int abc_control_background_material = 0x7f08006d;
  public static final int abc_dialog_material_background = 0x7f08006e;
  public static final int abc_edit_text_material = 0x7f08006f;
  public static final int abc_ic_ab_back_material = 0x7f080070;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080071;
  public static final int abc_ic_clear_material = 0x7f080072;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080073;
  public static final int abc_ic_go_search_api_material = 0x7f080074;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080075;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080076;
  public static final int abc_ic_menu_overflow_material = 0x7f080077;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080078;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080079;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08007a;
  public static final int abc_ic_search_api_material = 0x7f08007b;
  public static final int abc_ic_voice_search_api_material = 0x7f08007c;
  public static final int abc_item_background_holo_dark = 0x7f08007d;
  public static final int abc_item_background_holo_light = 0x7f08007e;
  /**
   * The _material and _mtrl_alpha forms of the divider name are adjacent: 0x7f08007f, then
   * 0x7f080080. Here the low byte rolls over from 0x7f to 0x80 inside the contiguous run. Only the
   * low 16 bits change, so the shared 0x7f08 prefix still holds.
   */
  public static final int abc_list_divider_material = 0x7f08007f;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080080;
  public static final int abc_list_focused_holo = 0x7f080081;
  public static final int abc_list_longpressed_holo = 0x7f080082;
  public static final int abc_list_pressed_holo_dark = 0x7f080083;
  public static final int abc_list_pressed_holo_light = 0x7f080084;
  /**
   * These long names still take one value each, 0x7f080085 and 0x7f080086. Name length has no
   * effect on the number assigned.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080085;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080086;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080087;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080088;
  public static final int abc_list_selector_holo_dark = 0x7f080089;
  public static final int abc_list_selector_holo_light = 0x7f08008a;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08008b;
  public static final int abc_popup_background_mtrl_mult = 0x7f08008c;
  public static final int abc_ratingbar_indicator_material = 0x7f08008d;
  public static final int abc_ratingbar_material = 0x7f08008e;
  public static final int abc_ratingbar_small_material = 0x7f08008f;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080090;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080091;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080092;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080093;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080094;
  public static final int abc_seekbar_thumb_material = 0x7f080095;
  public static final int abc_seekbar_tick_mark_material = 0x7f080096;
  public static final int abc_seekbar_track_material = 0x7f080097;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080098;
  public static final int abc_spinner_textfield_background_material = 0x7f080099;
  public static final int abc_star_black_48dp = 0x7f08009a;
  public static final int abc_star_half_black_48dp = 0x7f08009b;
  public static final int abc_switch_thumb_material = 0x7f08009c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08009d;
  public static final int abc_tab_indicator_material = 0x7f08009e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08009f;
  public static final int abc_text_cursor_material = 0x7f0800a0;
  public static final int abc_text_select_handle_left_mtrl = 0x7f0800a1;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800a2;
  public static final int abc_text_select_handle_right_mtrl = 0x7f0800a3;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800a4;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800a5;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a6;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800a7;
  public static final int abc_textfield_search_material = 0x7f0800a8;
  /**
   * This closes the contiguous run that starts at the top of the class. From 0x5b through 0xa9
   * each step is +1, which gives 79 values for 79 fields, the blank line not counting.
   */
  public static final int abc_vector_test = 0x7f0800a9;
  /**
   * This is the first break in the numbering. 0xb8 minus 0xa9 is 15, so the 14 values from
   * 0x7f0800aa to 0x7f0800b7 have no field in this class. Code must not assume that every number
   * between the lowest and highest constant is a listed field. Adding one to a value does not
   * always give another field: 0x7f0800a9 + 1 is not declared here.
   */
  public static final int avd_hide_password = 0x7f0800b8;
  public static final int avd_show_password = 0x7f0800b9;
  /**
   * This value jumps from 0x7f0800b9 to 0x7f0800cc, which leaves 18 unnamed values between them.
   * The next fields, 0x103 and 0x109, skip ahead by uneven steps as well.
   */
  public static final int baseline_add_circle_outline_24 = 0x7f0800cc;
  public static final int bg_options_shadow = 0x7f080103;
  public static final int bg_pdp_icons = 0x7f080109;
  public static final int bg_shimmer = 0x7f08011f;
  public static final int bg_shimmer_text = 0x7f080123;
  /**
   * This begins a run of consecutive values from 0x7f08013c. The run continues across the blank
   * line below.
   */
  public static final int bgd_bottom_cart_view_count = 0x7f08013c;
  public static final int bgd_campaign_item = 0x7f08013d;

  /**
   * The bgd_ run from 0x7f08013c to 0x7f08014b is contiguous across the blank line. 0x14b minus
   * 0x13c is 15, so there are 16 values for 16 fields.
   */
  public static final int bgd_cart_empty = 0x7f08013e;
  public static final int bgd_cart_with_items = 0x7f08013f;
  public static final int bgd_checkout_button = 0x7f080140;
  public static final int bgd_error_message = 0x7f080141;
  public static final int bgd_home_toolbar = 0x7f080142;
  public static final int bgd_item_counter_frame = 0x7f080143;
  public static final int bgd_item_counter_frame_bigger = 0x7f080144;
  public static final int bgd_item_counter_frame_redesign = 0x7f080145;
  public static final int bgd_order_options = 0x7f080146;
  public static final int bgd_order_options_highlight = 0x7f080147;
  public static final int bgd_placeholder = 0x7f080148;
  public static final int bgd_product_detail_button_disabled = 0x7f080149;
  public static final int bgd_product_detail_button_enabled = 0x7f08014a;
  public static final int bgd_search_field = 0x7f08014b;
  /**
   * This field skips from 0x14b to 0x14e, leaving 0x7f08014c and 0x7f08014d unnamed. The next
   * field then jumps again, to 0x163.
   */
  public static final int bk_rewards_swimlane = 0x7f08014e;
  /**
   * Static and transition names are interleaved by plain name order. The checked,
   * checked_to_unchecked, unchecked and unchecked_to_checked forms take 0x163 to 0x166 in that
   * order. This class holds no link between a state and its transition, so callers must pair them
   * by name.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080163;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080164;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080165;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080166;
  /**
   * The radio button group repeats the checkbox pattern at 0x169 to 0x16c, after a skip over 0x167
   * and 0x168. The off, off_to_on, on and on_to_off forms stay in ASCII name order.
   */
  public static final int btn_radio_off_mtrl = 0x7f080169;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016a;
  public static final int btn_radio_on_mtrl = 0x7f08016b;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08016c;
  public static final int checkbox_button_animated = 0x7f080196;
  /**
   * The numbering leaps from 0x196 on the line above to 0x21a here. The five design_ fields then
   * take 0x21a to 0x21e without a break.
   */
  public static final int design_fab_background = 0x7f08021a;
  public static final int design_ic_visibility = 0x7f08021b;
  public static final int design_ic_visibility_off = 0x7f08021c;
  public static final int design_password_eye = 0x7f08021d;
  public static final int design_snackbar_background = 0x7f08021e;
  public static final int dimmed_background = 0x7f080223;
  public static final int divider_autocomplete_items = 0x7f080229;
  public static final int divider_campaigns_items = 0x7f08022b;
  public static final int divider_cart_sections = 0x7f08022c;
  public static final int divider_product_items = 0x7f08022e;
  public static final int divider_swimlanes_items = 0x7f08022f;
  public static final int dps_progress_background = 0x7f080235;
  public static final int dps_tier_progress_background = 0x7f080236;
  public static final int ds_inactive_btn_bg = 0x7f08023f;
  public static final int error_image = 0x7f08024b;
  public static final int featured_border_shape = 0x7f08025b;
  public static final int featured_border_text_background = 0x7f08025c;
  public static final int featured_border_text_background_details = 0x7f08025d;
  /**
   * This is the widest skip in the class. 0x354 minus 0x25d is 0xf7 (247), so 246 values between
   * 0x7f08025d and 0x7f080354 have no field here.
   */
  public static final int gray_circle = 0x7f080354;
  public static final int gray_oval_separator = 0x7f080355;
  public static final int how_it_works_divider = 0x7f080365;
  /**
   * The hs_button_ names that follow end in words such as color and text_color. They still sit in
   * this same table with the same 0x7f08 prefix, and nothing in the code sets them apart from the
   * other fields. The run is contiguous from 0x36c to 0x379, 14 values for 14 fields, and then
   * resumes at 0x37c.
   */
  public static final int hs_button_background_color = 0x7f08036c;
  public static final int hs_button_background_green = 0x7f08036d;
  public static final int hs_button_background_green_test = 0x7f08036e;
  public static final int hs_button_background_yellow = 0x7f08036f;
  public static final int hs_button_primary_background_color_v2 = 0x7f080370;
  public static final int hs_button_primary_text_color_v2 = 0x7f080371;
  public static final int hs_button_secondary_background_color = 0x7f080372;
  public static final int hs_button_secondary_background_color_v2 = 0x7f080373;
  public static final int hs_button_secondary_text_color_v2 = 0x7f080374;
  public static final int hs_button_text_color = 0x7f080375;
  public static final int hs_button_text_color_large = 0x7f080376;
  public static final int hs_button_transaction_background_color_v2 = 0x7f080377;
  public static final int hs_button_transaction_text_color_v2 = 0x7f080378;
  public static final int hs_double_text_button_background_disabled = 0x7f080379;
  public static final int hs_multiline_input_box_background = 0x7f08037c;
  public static final int hs_multiline_input_box_focused_background = 0x7f08037d;
  public static final int hs_multiline_input_box_normal_background = 0x7f08037e;
  public static final int hs_secondary_button_text_color = 0x7f080381;
  public static final int hs_white_circle = 0x7f080385;
  public static final int hs_yellow_circle = 0x7f080386;
  public static final int hunger_station_logo = 0x7f080387;
  /**
   * The ic_ block starts here at 0x7f080424 and ends at 0x7f08069c, the largest block in the
   * class. The _filled and _outline variants of one name often sit on adjacent values, as
   * ic_call_filled 0x44c and ic_call_outline 0x44d do. Some do not, so callers should not compute
   * one variant from the other.
   */
  public static final int ic_add_black_16dp = 0x7f080424;
  public static final int ic_arrow_back_black_24 = 0x7f08042e;
  public static final int ic_arrow_down_black_24dp = 0x7f080434;
  public static final int ic_arrow_down_moka = 0x7f080435;
  public static final int ic_arrow_right = 0x7f080436;
  public static final int ic_browse_shops = 0x7f080443;
  public static final int ic_call_filled = 0x7f08044c;
  public static final int ic_call_outline = 0x7f08044d;
  public static final int ic_camera_filled = 0x7f08044e;
  public static final int ic_camera_outline = 0x7f08044f;
  public static final int ic_camp_filled = 0x7f080451;
  public static final int ic_camp_outline = 0x7f080452;
  public static final int ic_car_filled = 0x7f080456;
  public static final int ic_car_outline = 0x7f080459;
  public static final int ic_card_filled = 0x7f08045a;
  public static final int ic_card_outline = 0x7f08045b;
  /**
   * The ic_cart_ group holds three fields, 0x462 to 0x464. The _pdp form falls after _outline
   * because "p" sorts after "o". The group is contiguous, but no arithmetic between its members is
   * guaranteed elsewhere.
   */
  public static final int ic_cart_filled = 0x7f080462;
  public static final int ic_cart_outline = 0x7f080463;
  public static final int ic_cart_pdp = 0x7f080464;
  public static final int ic_cash_filled = 0x7f080465;
  public static final int ic_cash_outline = 0x7f080466;
  public static final int ic_chat_filled = 0x7f080468;
  public static final int ic_chat_outline = 0x7f080469;
  public static final int ic_check_filled = 0x7f08046d;
  public static final int ic_check_outline = 0x7f08046e;
  /**
   * The checkbox icons run 0x46f to 0x474 in ASCII order: disabled, off, on, square_off,
   * square_on, square_on_disabled. The _disabled forms are separate fields, not derived from the
   * enabled ones.
   */
  public static final int ic_checkbox_disabled = 0x7f08046f;
  public static final int ic_checkbox_off = 0x7f080470;
  public static final int ic_checkbox_on = 0x7f080471;
  public static final int ic_checkbox_square_off = 0x7f080472;
  public static final int ic_checkbox_square_on = 0x7f080473;
  public static final int ic_checkbox_square_on_disabled = 0x7f080474;
  public static final int ic_checkcircle_filled = 0x7f080475;
  public static final int ic_checkcircle_outline = 0x7f080476;
  /**
   * The ic_checkout_ fields are not fully contiguous. 0x481 is followed by 0x483, so 0x7f080482 is
   * not a field here even though it lies inside the group's range.
   */
  public static final int ic_checkout_amex = 0x7f080479;
  public static final int ic_checkout_applepay = 0x7f08047a;
  public static final int ic_checkout_cash = 0x7f08047b;
  public static final int ic_checkout_creditcard = 0x7f08047c;
  public static final int ic_checkout_gift = 0x7f08047d;
  public static final int ic_checkout_location = 0x7f08047e;
  public static final int ic_checkout_mada = 0x7f08047f;
  public static final int ic_checkout_mastercard = 0x7f080480;
  public static final int ic_checkout_offer = 0x7f080481;
  public static final int ic_checkout_visa = 0x7f080483;
  public static final int ic_checkout_wallet = 0x7f080484;
  /**
   * The chevron fields sort by exact ASCII order. "filled" comes before "filled_disabled_small",
   * "filled_enabled_small" and "filled_small", which take 0x487 to 0x48a. Then come outline and
   * the left, right and up directions, all without a gap up to 0x494.
   */
  public static final int ic_chevrondown_filled = 0x7f080487;
  public static final int ic_chevrondown_filled_disabled_small = 0x7f080488;
  public static final int ic_chevrondown_filled_enabled_small = 0x7f080489;
  public static final int ic_chevrondown_filled_small = 0x7f08048a;
  public static final int ic_chevrondown_outline = 0x7f08048b;
  public static final int ic_chevronleft_filled = 0x7f08048c;
  public static final int ic_chevronleft_outline = 0x7f08048d;
  public static final int ic_chevronright_filled = 0x7f08048e;
  public static final int ic_chevronright_outline = 0x7f08048f;
  public static final int ic_chevronup_filled = 0x7f080490;
  public static final int ic_chevronup_filled_disabled_small = 0x7f080491;
  public static final int ic_chevronup_filled_enabled_small = 0x7f080492;
  public static final int ic_chevronup_filled_small = 0x7f080493;
  public static final int ic_chevronup_outline = 0x7f080494;
  public static final int ic_clear_black_24 = 0x7f080496;
  public static final int ic_clock_black_24dp = 0x7f080499;
  /**
   * The ic_close family is scattered: 0x49a, 0x49c, 0x49e, 0x49f, 0x4a2, 0x4a3, then 0x4ab. The
   * names are adjacent in the source, but the values are not.
   */
  public static final int ic_close = 0x7f08049a;
  public static final int ic_close_black_24dp = 0x7f08049c;
  public static final int ic_close_filled = 0x7f08049e;
  public static final int ic_close_gray = 0x7f08049f;
  public static final int ic_close_outline = 0x7f0804a2;
  public static final int ic_close_pdp = 0x7f0804a3;
  public static final int ic_close_yellow = 0x7f0804ab;
  /**
   * ic_closeblank_ sorts after every ic_close_ name because "_" (0x5f) is lower than "b" (0x62) in
   * ASCII. That is why it follows ic_close_yellow here.
   */
  public static final int ic_closeblank_filled = 0x7f0804ac;
  public static final int ic_closeblank_outline = 0x7f0804ad;
  public static final int ic_colored_callcircle = 0x7f0804ae;
  public static final int ic_colored_checkcircle = 0x7f0804af;
  public static final int ic_colored_closecircle = 0x7f0804b0;
  public static final int ic_colored_messagedelivered = 0x7f0804b3;
  public static final int ic_colored_messageseen = 0x7f0804b4;
  public static final int ic_colored_messagesent = 0x7f0804b5;
  public static final int ic_colored_minuscircle = 0x7f0804b6;
  public static final int ic_colored_pluscircle = 0x7f0804b7;
  /**
   * The _disabled and _selector forms of the plus-circle icon are distinct fields at 0x4b8 and
   * 0x4b9. Each must be referenced by its own name.
   */
  public static final int ic_colored_pluscircle_disabled = 0x7f0804b8;
  public static final int ic_colored_pluscircle_selector = 0x7f0804b9;
  public static final int ic_colored_pricetag = 0x7f0804ba;
  public static final int ic_colored_rightarrow = 0x7f0804bb;
  public static final int ic_colored_star = 0x7f0804bc;
  public static final int ic_colored_trash = 0x7f0804bd;
  public static final int ic_counter_delete = 0x7f0804c4;
  public static final int ic_coupon_filled = 0x7f0804c5;
  public static final int ic_coupon_outline = 0x7f0804c6;
  /**
   * The ic_cuisine_ group is contiguous from 0x7f0804c7 to 0x7f0804e5. 0x4e5 minus 0x4c7 is 30,
   * which gives 31 values for the 31 fields in this run.
   */
  public static final int ic_cuisine_american = 0x7f0804c7;
  public static final int ic_cuisine_appliance = 0x7f0804c8;
  public static final int ic_cuisine_arabian = 0x7f0804c9;
  public static final int ic_cuisine_asian = 0x7f0804ca;
  public static final int ic_cuisine_bakery = 0x7f0804cb;
  public static final int ic_cuisine_beverages = 0x7f0804cc;
  public static final int ic_cuisine_charity = 0x7f0804cd;
  public static final int ic_cuisine_chinese = 0x7f0804ce;
  public static final int ic_cuisine_coffee = 0x7f0804cf;
  public static final int ic_cuisine_cosmetics = 0x7f0804d0;
  public static final int ic_cuisine_desserts = 0x7f0804d1;
  public static final int ic_cuisine_egyptian = 0x7f0804d2;
  public static final int ic_cuisine_electronics = 0x7f0804d3;
  public static final int ic_cuisine_entertainment = 0x7f0804d4;
  public static final int ic_cuisine_fastfood = 0x7f0804d5;
  public static final int ic_cuisine_flowers = 0x7f0804d6;
  public static final int ic_cuisine_food = 0x7f0804d7;
  public static final int ic_cuisine_grills = 0x7f0804d8;
  public static final int ic_cuisine_healthy = 0x7f0804d9;
  public static final int ic_cuisine_indian = 0x7f0804da;
  public static final int ic_cuisine_italian = 0x7f0804db;
  public static final int ic_cuisine_juice = 0x7f0804dc;
  public static final int ic_cuisine_mexican = 0x7f0804dd;
  public static final int ic_cuisine_perfume = 0x7f0804de;
  public static final int ic_cuisine_pharmacy = 0x7f0804df;
  public static final int ic_cuisine_sandwiches = 0x7f0804e0;
  public static final int ic_cuisine_seafood = 0x7f0804e1;
  public static final int ic_cuisine_shawarma = 0x7f0804e2;
  public static final int ic_cuisine_supplements = 0x7f0804e3;
  public static final int ic_cuisine_traditional = 0x7f0804e4;
  public static final int ic_cuisine_turkish = 0x7f0804e5;
  public static final int ic_default_store_logo = 0x7f0804e9;
  public static final int ic_delete_black_16dp = 0x7f0804eb;
  public static final int ic_delete_sweep_white_48dp = 0x7f0804ed;
  public static final int ic_delivery_fee_icon = 0x7f0804ee;
  public static final int ic_double_arrow_down = 0x7f0804f6;
  public static final int ic_downarrow_filled = 0x7f0804f7;
  public static final int ic_downarrow_outline = 0x7f0804f8;
  public static final int ic_edit_filled = 0x7f0804fd;
  public static final int ic_edit_outline = 0x7f0804fe;
  public static final int ic_error_filled = 0x7f080509;
  public static final int ic_error_outline = 0x7f08050a;
  public static final int ic_exclamation_mark = 0x7f08050b;
  public static final int ic_fastdelivery_filled = 0x7f08050f;
  public static final int ic_fastdelivery_outline = 0x7f080510;
  public static final int ic_filled_error = 0x7f080524;
  public static final int ic_filled_search = 0x7f08052a;
  public static final int ic_friend_filled = 0x7f080534;
  public static final int ic_friend_outline = 0x7f080535;
  public static final int ic_friendplus_filled = 0x7f080536;
  public static final int ic_friendplus_outline = 0x7f080537;
  /**
   * This is an example of non-adjacent variants. ic_gift_filled is 0x53a and ic_gift_outline is
   * 0x53e, four apart with three unnamed values in between.
   */
  public static final int ic_gift_filled = 0x7f08053a;
  public static final int ic_gift_outline = 0x7f08053e;
  public static final int ic_hangout_filled = 0x7f080547;
  public static final int ic_hangout_outline = 0x7f080548;
  public static final int ic_heart_filled = 0x7f08054a;
  public static final int ic_heart_outline = 0x7f08054b;
  public static final int ic_help_filled = 0x7f08054d;
  public static final int ic_help_outline = 0x7f08054f;
  /**
   * ic_home_filled at 0x553 and ic_home_outline at 0x555 skip 0x554. The next field, 0x559, skips
   * three more.
   */
  public static final int ic_home_filled = 0x7f080553;
  public static final int ic_home_outline = 0x7f080555;
  public static final int ic_how_it_works_order_now = 0x7f080559;
  public static final int ic_hplus_big = 0x7f08055b;
  public static final int ic_hplus_logo = 0x7f08055c;
  public static final int ic_hrewards_header = 0x7f08055e;
  public static final int ic_icon_arrow_back = 0x7f080568;
  public static final int ic_icon_history = 0x7f080569;
  public static final int ic_icon_search = 0x7f08056a;
  public static final int ic_icon_search_trans = 0x7f08056b;
  public static final int ic_image_filled = 0x7f08056d;
  public static final int ic_image_outline = 0x7f08056e;
  public static final int ic_info = 0x7f08056f;
  public static final int ic_info_small = 0x7f080573;
  public static final int ic_invoice_filled = 0x7f080576;
  public static final int ic_invoice_outline = 0x7f080578;
  public static final int ic_keyboard_black_24dp = 0x7f080582;
  public static final int ic_leftarrow_filled = 0x7f080588;
  public static final int ic_leftarrow_outline = 0x7f080589;
  public static final int ic_locate_filled = 0x7f08058b;
  public static final int ic_locate_outline = 0x7f08058c;
  public static final int ic_location_filled = 0x7f080591;
  public static final int ic_location_outline = 0x7f080595;
  /**
   * The three ic_m3_chip_ fields take 0x5a1 to 0x5a3. They are unrelated to the m3_ block further
   * down, which starts at 0x6bb, because "ic_m3" sorts among the ic_ names.
   */
  public static final int ic_m3_chip_check = 0x7f0805a1;
  public static final int ic_m3_chip_checked_circle = 0x7f0805a2;
  public static final int ic_m3_chip_close = 0x7f0805a3;
  public static final int ic_messagedelivered_filled = 0x7f0805af;
  public static final int ic_messagedelivered_outline = 0x7f0805b0;
  public static final int ic_messagesent_filled = 0x7f0805b1;
  public static final int ic_messagesent_outline = 0x7f0805b2;
  public static final int ic_minus_filled = 0x7f0805b4;
  public static final int ic_minus_outline = 0x7f0805b5;
  public static final int ic_minuscircle_filled = 0x7f0805b7;
  public static final int ic_minuscircle_outline = 0x7f0805b8;
  public static final int ic_mobile_filled = 0x7f0805b9;
  public static final int ic_mobile_outline = 0x7f0805ba;
  public static final int ic_morehorizontal_filled = 0x7f0805c0;
  public static final int ic_morehorizontal_outline = 0x7f0805c1;
  public static final int ic_morevertical_filled = 0x7f0805c2;
  public static final int ic_morevertical_outline = 0x7f0805c3;
  /**
   * The four ic_mtrl_ fields take 0x5c4 to 0x5c7. They follow ic_morevertical_ in ASCII order ("o"
   * before "t"), and their values continue that order.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0805c4;
  public static final int ic_mtrl_chip_checked_black = 0x7f0805c5;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0805c6;
  public static final int ic_mtrl_chip_close_circle = 0x7f0805c7;
  public static final int ic_no_results_found = 0x7f0805cb;
  public static final int ic_notification_filled = 0x7f0805ce;
  public static final int ic_notification_outline = 0x7f0805cf;
  public static final int ic_offer_filled = 0x7f0805d1;
  public static final int ic_offer_filled_aqua = 0x7f0805d2;
  public static final int ic_offer_outline = 0x7f0805d3;
  public static final int ic_order_filled = 0x7f0805da;
  public static final int ic_order_outline = 0x7f0805dd;
  /**
   * ic_plus_circled_disabled (0x5fa) sorts before ic_plus_filled (0x5fb) because "c" precedes "f".
   * ic_pluscircle_ comes after ic_plus_outline because "_" precedes "c".
   */
  public static final int ic_plus_circled_disabled = 0x7f0805fa;
  public static final int ic_plus_filled = 0x7f0805fb;
  public static final int ic_plus_outline = 0x7f0805fe;
  public static final int ic_pluscircle_filled = 0x7f0805ff;
  public static final int ic_pluscircle_outline = 0x7f080600;
  public static final int ic_popup_close = 0x7f080602;
  public static final int ic_present = 0x7f080604;
  public static final int ic_price_filled = 0x7f080605;
  public static final int ic_price_outline = 0x7f080608;
  public static final int ic_promo_background = 0x7f08060b;
  public static final int ic_promo_background_gray = 0x7f08060c;
  /**
   * ic_promotion at 0x610 falls after ic_promo_background_gray at 0x60c because "_" sorts below
   * "t". The three values between them are not fields.
   */
  public static final int ic_promotion = 0x7f080610;
  public static final int ic_radiobutton_off = 0x7f080612;
  public static final int ic_radiobutton_on = 0x7f080613;
  public static final int ic_radiobutton_on_disabled = 0x7f080614;
  public static final int ic_ready_to_redeem = 0x7f080619;
  public static final int ic_remove_black_16dp = 0x7f080620;
  public static final int ic_rightarrow_filled = 0x7f080639;
  public static final int ic_rightarrow_outline = 0x7f08063a;
  public static final int ic_search_24dp = 0x7f08063e;
  public static final int ic_search_black_24 = 0x7f08063f;
  public static final int ic_search_filled = 0x7f080643;
  public static final int ic_search_grey_16dp = 0x7f080644;
  public static final int ic_search_outline = 0x7f080645;
  public static final int ic_settings_filled = 0x7f080648;
  public static final int ic_settings_outline = 0x7f08064a;
  public static final int ic_shopping_bag = 0x7f08064f;
  public static final int ic_star_filled = 0x7f080653;
  public static final int ic_star_outline = 0x7f080654;
  public static final int ic_store_filled = 0x7f080657;
  public static final int ic_store_outline = 0x7f080658;
  public static final int ic_tag_10dp = 0x7f080666;
  public static final int ic_thumbsdown_filled = 0x7f080667;
  public static final int ic_thumbsdown_outline = 0x7f080668;
  public static final int ic_thumbsup_filled = 0x7f080669;
  public static final int ic_thumbsup_outline = 0x7f08066a;
  public static final int ic_time_filled = 0x7f08066d;
  public static final int ic_time_outline = 0x7f08066e;
  public static final int ic_tooltip_background = 0x7f080674;
  public static final int ic_translation_filled = 0x7f080678;
  public static final int ic_translation_outline = 0x7f080679;
  public static final int ic_trash = 0x7f08067a;
  /**
   * ic_trash, ic_trash_filled and ic_trash_outline take 0x67a to 0x67c. The bare name is a field
   * of its own, separate from the two suffixed forms.
   */
  public static final int ic_trash_filled = 0x7f08067b;
  public static final int ic_trash_outline = 0x7f08067c;
  public static final int ic_uparrow_filled = 0x7f080680;
  public static final int ic_uparrow_outline = 0x7f080681;
  public static final int ic_view_all = 0x7f080687;
  public static final int ic_voucher_filled = 0x7f080689;
  public static final int ic_voucher_outline = 0x7f08068c;
  public static final int ic_wallet_aqua = 0x7f08068e;
  public static final int ic_wallet_filled = 0x7f08068f;
  public static final int ic_wallet_outline = 0x7f080693;
  public static final int ic_white_circled_plus = 0x7f080699;
  public static final int ic_work_filled = 0x7f08069b;
  public static final int ic_work_outline = 0x7f08069c;
  /**
   * This ends the ic_ block. The two indicator_ fields and info_card_button_color after the blank
   * line form one contiguous run, 0x6a4 to 0x6a6.
   */
  public static final int indicator_selected = 0x7f0806a4;
  public static final int indicator_unselected = 0x7f0806a5;

  public static final int info_card_button_color = 0x7f0806a6;
  /**
   * The m3_ run is contiguous from 0x6bb to 0x6c5, 11 values for 11 fields. It sorts before
   * material_ because "3" (0x33) is below "a" in ASCII.
   */
  public static final int m3_appbar_background = 0x7f0806bb;
  public static final int m3_avd_hide_password = 0x7f0806bc;
  public static final int m3_avd_show_password = 0x7f0806bd;
  public static final int m3_password_eye = 0x7f0806be;
  public static final int m3_popupmenu_background_overlay = 0x7f0806bf;
  public static final int m3_radiobutton_ripple = 0x7f0806c0;
  public static final int m3_selection_control_ripple = 0x7f0806c1;
  public static final int m3_tabs_background = 0x7f0806c2;
  public static final int m3_tabs_line_indicator = 0x7f0806c3;
  public static final int m3_tabs_rounded_line_indicator = 0x7f0806c4;
  public static final int m3_tabs_transparent_background = 0x7f0806c5;

  /**
   * One contiguous run starts here and crosses into the md_ names. It goes from 0x7f0806cd to
   * 0x7f0806e2, 22 values for 22 fields, ending at md_transparent.
   */
  public static final int material_cursor_drawable = 0x7f0806cd;
  public static final int material_ic_calendar_black_24dp = 0x7f0806ce;
  public static final int material_ic_clear_black_24dp = 0x7f0806cf;
  public static final int material_ic_edit_black_24dp = 0x7f0806d0;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806d1;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806d2;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806d3;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806d4;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806d5;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806d6;
  /**
   * The _dark forms sit right after their plain forms, as in md_btn_selected 0x6d7 and
   * md_btn_selected_dark 0x6d8. Choosing the dark or light variant is left to the caller.
   */
  public static final int md_btn_selected = 0x7f0806d7;
  public static final int md_btn_selected_dark = 0x7f0806d8;
  public static final int md_btn_selector = 0x7f0806d9;
  public static final int md_btn_selector_dark = 0x7f0806da;
  public static final int md_btn_shape = 0x7f0806db;
  public static final int md_item_selected = 0x7f0806dc;
  public static final int md_item_selected_dark = 0x7f0806dd;
  public static final int md_item_selector = 0x7f0806de;
  public static final int md_item_selector_dark = 0x7f0806df;
  public static final int md_item_shape = 0x7f0806e0;
  public static final int md_nav_back = 0x7f0806e1;
  public static final int md_transparent = 0x7f0806e2;
  public static final int minimum_order_value_background = 0x7f0806f2;
  /**
   * A contiguous run of 38 values starts here, from 0x7f0806f8 through navigation_empty_icon at
   * 0x7f08071d. 0x71d minus 0x6f8 is 37, so each value in between has exactly one field.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0806f8;
  /**
   * The mtrl_checkbox_button_ names encode state pairs in their suffixes. Their values still
   * follow plain ASCII order, so button_checked_unchecked (0x6fa) comes before button_icon
   * (0x6fb). Pair names cannot be reached by arithmetic on a base value.
   */
  public static final int mtrl_checkbox_button = 0x7f0806f9;
  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0806fa;
  public static final int mtrl_checkbox_button_icon = 0x7f0806fb;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0806fc;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0806fd;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0806fe;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0806ff;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080700;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080701;
  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080702;
  public static final int mtrl_dialog_background = 0x7f080703;
  public static final int mtrl_dropdown_arrow = 0x7f080704;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080705;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080706;
  public static final int mtrl_ic_cancel = 0x7f080707;
  public static final int mtrl_ic_check_mark = 0x7f080708;
  public static final int mtrl_ic_checkbox_checked = 0x7f080709;
  public static final int mtrl_ic_checkbox_unchecked = 0x7f08070a;
  public static final int mtrl_ic_error = 0x7f08070b;
  public static final int mtrl_ic_indeterminate = 0x7f08070c;
  public static final int mtrl_navigation_bar_item_background = 0x7f08070d;
  public static final int mtrl_popupmenu_background = 0x7f08070e;
  public static final int mtrl_popupmenu_background_overlay = 0x7f08070f;
  /**
   * The ten mtrl_switch_thumb_ fields take 0x710 to 0x719. The ordered state pairs are distinct
   * fields: checked_unchecked (0x713) and unchecked_checked (0x718) are not the same value.
   */
  public static final int mtrl_switch_thumb = 0x7f080710;
  public static final int mtrl_switch_thumb_checked = 0x7f080711;
  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080712;
  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080713;
  public static final int mtrl_switch_thumb_pressed = 0x7f080714;
  public static final int mtrl_switch_thumb_pressed_checked = 0x7f080715;
  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080716;
  public static final int mtrl_switch_thumb_unchecked = 0x7f080717;
  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080718;
  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080719;
  public static final int mtrl_switch_track = 0x7f08071a;
  public static final int mtrl_switch_track_decoration = 0x7f08071b;
  public static final int mtrl_tabs_default_indicator = 0x7f08071c;
  public static final int navigation_empty_icon = 0x7f08071d;
  /**
   * The notification_ group has holes. 0x726, 0x72d, 0x72f, 0x730 and 0x734 lie between its first
   * and last values but are not fields here.
   */
  public static final int notification_action_background = 0x7f080725;
  public static final int notification_bg = 0x7f080727;
  public static final int notification_bg_low = 0x7f080728;
  public static final int notification_bg_low_normal = 0x7f080729;
  public static final int notification_bg_low_pressed = 0x7f08072a;
  public static final int notification_bg_normal = 0x7f08072b;
  public static final int notification_bg_normal_pressed = 0x7f08072c;
  public static final int notification_icon_background = 0x7f08072e;
  public static final int notification_template_icon_bg = 0x7f080731;
  public static final int notification_template_icon_low_bg = 0x7f080732;
  public static final int notification_tile_bg = 0x7f080733;
  /**
   * notify_panel_ sorts after every notification_ name because "c" precedes "y" at the seventh
   * character. That places it at 0x735, past notification_tile_bg.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080735;
  public static final int om_option_transition = 0x7f08073b;
  /**
   * The numbering jumps from 0x73b to 0x763 here, a step of 40. The values that follow are sparse
   * until the end of the class.
   */
  public static final int pdp_button_background = 0x7f080763;
  public static final int product_tile_placeholder = 0x7f080773;
  public static final int promo_view_background = 0x7f080778;
  public static final int promotion_button_color = 0x7f080779;
  /**
   * The four promotion_ state fields take 0x77a to 0x77d. The plain, locked and _blue forms are
   * separate names with no link kept between them in this class.
   */
  public static final int promotion_locked_blue = 0x7f08077a;
  public static final int promotion_locked_white = 0x7f08077b;
  public static final int promotion_selected = 0x7f08077c;
  public static final int promotion_selected_blue = 0x7f08077d;
  public static final int radiobutton_animated = 0x7f08078c;
  public static final int ripple_autocomplete_item = 0x7f0807ae;
  public static final int ripple_recent_search_item = 0x7f0807b0;
  public static final int rounded_corners_info_message = 0x7f0807b9;
  public static final int rounded_dialog = 0x7f0807bc;
  /**
   * The selector_ fields take 0x7c7 to 0x7c9. The _redesign variant is a separate value, 0x7c8, so
   * a call site must name it explicitly to use it.
   */
  public static final int selector_checkout_button = 0x7f0807c7;
  public static final int selector_checkout_button_redesign = 0x7f0807c8;
  public static final int selector_product_detail_button = 0x7f0807c9;
  public static final int splitted_bottom_view_count = 0x7f0807e6;
  public static final int tab_indicator = 0x7f0807f3;
  public static final int test_level_drawable = 0x7f0807fb;
  /**
   * The text_input_ fields run 0x7fd to 0x800. The low 16 bits cross from 0x07ff to 0x0800 without
   * touching the 0x7f08 high half.
   */
  public static final int text_input_prefix_chevrondown = 0x7f0807fd;
  public static final int text_input_prefix_chevronup = 0x7f0807fe;
  public static final int text_input_prefix_divider_color = 0x7f0807ff;
  public static final int text_input_suffix_dropdown = 0x7f080800;
  public static final int tooltip_frame_dark = 0x7f080804;
  public static final int tooltip_frame_light = 0x7f080805;
  public static final int transparent_background = 0x7f08080a;
  public static final int white_radius = 0x7f08082c;
  /**
   * This is the highest value in the table. 0x7f080835 is 2131230720 + 2101, which is 2131232821.
   * The span from the lowest field is 0x835 minus 0x5b, or 2010, so 2011 numbers lie in range
   * while only 522 fields are declared. Most numbers inside the range are not fields of this
   * class.
   */
  public static final int yellow_circle = 0x7f080835;

  /**
   * This is the only constructor and it is private, so no code outside the class can create an
   * instance. The class body never calls it. Declaring it also stops the compiler from adding a
   * public default constructor.
   */
  private R$drawable() {
  }
}
