/*
 * Binds each drawable name to a fixed int, all in one final holder class with no state, no
 * behaviour and nothing to call in any order. Every field is public static final with a constant
 * initializer, so Java treats it as a constant variable. Code that reads one gets the literal
 * value copied into its own class at compile time, and can use it as a switch case label. The
 * values have the form of the int ids that Android drawable lookups take, such as
 * Resources.getDrawable or View.setBackgroundResource. They are all distinct and rise strictly
 * down the list, with many gaps between neighbours.
 */
package com.velrerex.cookingnotes;

/**
 * Being final, the class cannot be subclassed. With only a private constructor it cannot be
 * instantiated from outside, so its fields are reached only through the class name, as in
 * R$drawable.ic_close. The dollar sign is a legal Java identifier character and is spelled out
 * wherever the class is named.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. Each later field holds a larger one, which makes
   * every value unique and lets any of them serve as a map key or switch label without clashing.
   * Because the constants are inlined, changing a value here reaches another class only when that
   * class is recompiled; until then it keeps the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f08005b;

  public static final int abc_action_bar_item_background_material=0x7f08005c;

  public static final int abc_btn_borderless_material=0x7f08005d;

  public static final int abc_btn_check_material=0x7f08005e;

  public static final int abc_btn_check_material_anim=0x7f08005f;

  /**
   * The digits in these names do not give the spacing of the values. abc_btn_check_to_on_mtrl_000
   * is 0x7f080060 and the _015 field is 0x7f080061, so they differ by 1, not by 15. Code that
   * wants a particular frame must name the field rather than add the suffix to a base id.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f080060;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080061;

  public static final int abc_btn_colored_material=0x7f080062;

  public static final int abc_btn_default_mtrl_shape=0x7f080063;

  public static final int abc_btn_radio_material=0x7f080064;

  public static final int abc_btn_radio_material_anim=0x7f080065;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080066;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080067;

  /**
   * These two names end in 00001 and 00012, yet their values are adjacent: 0x7f080069 - 0x7f080068
   * = 1. The same rule holds as for the check and radio pairs above: the suffix is part of the
   * name only.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080068;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080069;

  public static final int abc_cab_background_internal_bg=0x7f08006a;

  public static final int abc_cab_background_top_material=0x7f08006b;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08006c;

  public static final int abc_control_background_material=0x7f08006d;

  public static final int abc_dialog_material_background=0x7f08006e;

  public static final int abc_edit_text_material=0x7f08006f;

  public static final int abc_ic_ab_back_material=0x7f080070;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080071;

  public static final int abc_ic_clear_material=0x7f080072;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080073;

  public static final int abc_ic_go_search_api_material=0x7f080074;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080075;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080076;

  public static final int abc_ic_menu_overflow_material=0x7f080077;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080078;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080079;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f08007a;

  public static final int abc_ic_search_api_material=0x7f08007b;

  public static final int abc_ic_voice_search_api_material=0x7f08007c;

  public static final int abc_item_background_holo_dark=0x7f08007d;

  public static final int abc_item_background_holo_light=0x7f08007e;

  public static final int abc_list_divider_material=0x7f08007f;

  public static final int abc_list_divider_mtrl_alpha=0x7f080080;

  public static final int abc_list_focused_holo=0x7f080081;

  public static final int abc_list_longpressed_holo=0x7f080082;

  public static final int abc_list_pressed_holo_dark=0x7f080083;

  public static final int abc_list_pressed_holo_light=0x7f080084;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080085;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080086;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080087;

  public static final int abc_list_selector_disabled_holo_light=0x7f080088;

  public static final int abc_list_selector_holo_dark=0x7f080089;

  public static final int abc_list_selector_holo_light=0x7f08008a;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08008b;

  public static final int abc_popup_background_mtrl_mult=0x7f08008c;

  public static final int abc_ratingbar_indicator_material=0x7f08008d;

  public static final int abc_ratingbar_material=0x7f08008e;

  public static final int abc_ratingbar_small_material=0x7f08008f;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080090;

  /**
   * The _000 and _005 pair follows the same pattern: 0x7f080092 - 0x7f080091 = 1. Treat each as an
   * opaque id.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080091;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080092;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080093;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080094;

  public static final int abc_seekbar_thumb_material=0x7f080095;

  public static final int abc_seekbar_tick_mark_material=0x7f080096;

  public static final int abc_seekbar_track_material=0x7f080097;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080098;

  public static final int abc_spinner_textfield_background_material=0x7f080099;

  public static final int abc_star_black_48dp=0x7f08009a;

  public static final int abc_star_half_black_48dp=0x7f08009b;

  public static final int abc_switch_thumb_material=0x7f08009c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08009d;

  public static final int abc_tab_indicator_material=0x7f08009e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08009f;

  public static final int abc_text_cursor_material=0x7f0800a0;

  public static final int abc_text_select_handle_left_mtrl=0x7f0800a1;

  public static final int abc_text_select_handle_middle_mtrl=0x7f0800a2;

  public static final int abc_text_select_handle_right_mtrl=0x7f0800a3;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f0800a4;

  public static final int abc_textfield_default_mtrl_alpha=0x7f0800a5;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0800a6;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f0800a7;

  public static final int abc_textfield_search_material=0x7f0800a8;

  /**
   * The run of abc_ fields that ends here is contiguous, from 0x7f08005b to 0x7f0800a9, which is
   * 0xa9 - 0x5b + 1 = 79 values. The next field does not continue the run.
   */
  public static final int abc_vector_test=0x7f0800a9;

  /**
   * This value breaks the sequence: 0x7f0800b2 - 0x7f0800a9 = 9. An id cannot be derived by adding
   * one to its neighbour's value; take it from its own field.
   */
  public static final int arrow_back=0x7f0800b2;

  public static final int arrow_balloon_library_skydoves=0x7f0800b3;

  public static final int avd_hide_password=0x7f0800b8;

  public static final int avd_show_password=0x7f0800b9;

  /**
   * These ids are distinct from indicator_selected and indicator_unselected further down, although
   * the names overlap. The selected value is 0x7f0800ca and the unselected one is 0x7f0800cb.
   */
  public static final int banner_pager_indicator_selected=0x7f0800ca;

  public static final int banner_pager_indicator_unselected=0x7f0800cb;

  /**
   * The three basket ids are not evenly spaced. Minus is 0x7f0800cf and plus is 0x7f0800d0, but
   * trash is 0x7f0800d2, two above plus. Code that picks among them should switch on the field
   * names, not step through a range.
   */
  public static final int basket_minus_icon=0x7f0800cf;

  public static final int basket_plus_icon=0x7f0800d0;

  public static final int basket_trash_icon=0x7f0800d2;

  public static final int bg_button_disabled=0x7f0800da;

  public static final int bg_button_positive=0x7f0800db;

  public static final int bg_button_reorder=0x7f0800dc;

  /**
   * The two filter bottomsheet background ids differ by 3 (0x7f0800ee - 0x7f0800eb), so no
   * arithmetic relation links them.
   */
  public static final int bg_filter_all_item_bottomsheet_v3=0x7f0800eb;

  public static final int bg_filter_item_bottomsheet_v3=0x7f0800ee;

  public static final int bg_get_directions_v1_menu=0x7f0800f1;

  public static final int bg_green_card=0x7f0800f3;

  public static final int bg_in_store_price=0x7f0800f5;

  public static final int bg_item_counter_frame=0x7f0800f6;

  /**
   * A wide jump precedes this value: 0x7f080119 - 0x7f0800f6 = 35. The bg_ entries therefore do
   * not occupy one contiguous block.
   */
  public static final int bg_rounded_yellow=0x7f080119;

  public static final int bg_success_celebration=0x7f080127;

  public static final int bg_thankyou_rounded_corners=0x7f08012a;

  public static final int bg_top_badge=0x7f08012c;

  public static final int bg_unavailable_order_items=0x7f08012e;

  public static final int bg_vendors_label_swimlane_compact=0x7f080135;

  public static final int bg_vendors_label_swimlane_v2=0x7f080136;

  public static final int bg_vendors_label_swimlane_vertical=0x7f080137;

  public static final int bg_white_circle=0x7f080139;

  public static final int block_circle=0x7f08014f;

  public static final int block_shimmer_rounded=0x7f080150;

  /**
   * This field and bottomsheet_background, which follows it, differ only by an underscore. They
   * are separate ids (0x7f080158 and 0x7f08015b), and the compiler will accept either spelling, so
   * the one intended must be chosen by its exact name.
   */
  public static final int bottom_sheet_background=0x7f080158;

  public static final int bottomsheet_background=0x7f08015b;

  /**
   * The checked, unchecked and animation fields sit in a run from 0x7f080163 to 0x7f080166. The
   * radio group that follows resumes at 0x7f080169, leaving a gap of 3.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080163;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080164;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080165;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080166;

  public static final int btn_radio_off_mtrl=0x7f080169;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08016a;

  public static final int btn_radio_on_mtrl=0x7f08016b;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08016c;

  public static final int button_bg_yellow_square=0x7f080173;

  public static final int button_text_large=0x7f080179;

  public static final int call_icon=0x7f08017c;

  public static final int camp_address_type=0x7f08017f;

  public static final int chat_icon=0x7f08018e;

  public static final int checkbox_button_animated=0x7f080196;

  public static final int chevron_right=0x7f08019a;

  public static final int close_filter_circle=0x7f0801b0;

  public static final int common_full_open_on_phone=0x7f0801c7;

  /**
   * A contiguous run of eighteen ids starts here and ends with the last text_light field at
   * 0x7f0801d9, checked as 0x1d9 - 0x1c8 + 1 = 18. It holds nine icon variants and nine text
   * variants, and each variant name (dark, light, focused, normal, normal_background, disabled) is
   * its own id.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f0801c8;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f0801c9;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f0801ca;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0801cb;

  public static final int common_google_signin_btn_icon_disabled=0x7f0801cc;

  public static final int common_google_signin_btn_icon_light=0x7f0801cd;

  public static final int common_google_signin_btn_icon_light_focused=0x7f0801ce;

  public static final int common_google_signin_btn_icon_light_normal=0x7f0801cf;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f0801d0;

  public static final int common_google_signin_btn_text_dark=0x7f0801d1;

  public static final int common_google_signin_btn_text_dark_focused=0x7f0801d2;

  public static final int common_google_signin_btn_text_dark_normal=0x7f0801d3;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f0801d4;

  public static final int common_google_signin_btn_text_disabled=0x7f0801d5;

  public static final int common_google_signin_btn_text_light=0x7f0801d6;

  public static final int common_google_signin_btn_text_light_focused=0x7f0801d7;

  public static final int common_google_signin_btn_text_light_normal=0x7f0801d8;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f0801d9;

  /**
   * This placeholder is far from the ic_cuisine_ icons (0x7f0801e3 against 0x7f0804c7 and up).
   * Code that falls back to it when no cuisine icon fits must name it directly.
   */
  public static final int cuisine_placeholder=0x7f0801e3;

  public static final int design_fab_background=0x7f08021a;

  public static final int design_ic_visibility=0x7f08021b;

  public static final int design_ic_visibility_off=0x7f08021c;

  public static final int design_password_eye=0x7f08021d;

  public static final int design_snackbar_background=0x7f08021e;

  public static final int dialog_rounded_frame=0x7f080222;

  public static final int drawable_divider_list=0x7f080238;

  public static final int drawable_divider_v_list=0x7f080239;

  /**
   * empty_graphic, like every value here, is non-zero. Android drawable APIs treat 0 as no
   * resource, so passing any of these fields asks for a real lookup. If no drawable matches the id
   * at run time, Resources.getDrawable throws Resources.NotFoundException rather than returning
   * null.
   */
  public static final int empty_graphic=0x7f080249;

  public static final int estimated_cost_regular=0x7f08024d;

  public static final int estimated_cost_selected=0x7f08024e;

  public static final int estimated_cost_selector=0x7f08024f;

  public static final int extended_drawable_divider_list=0x7f080253;

  public static final int filled_offer=0x7f08025f;

  public static final int filter_checkbox_selector=0x7f080260;

  public static final int filter_checked=0x7f080261;

  public static final int filter_radio_selected=0x7f080264;

  public static final int filter_radio_selector=0x7f080265;

  public static final int filter_radio_unselected=0x7f080266;

  public static final int filter_unchecked=0x7f080269;

  public static final int filter_v1_disable_drawable=0x7f08026a;

  public static final int filter_v1_enable_drawable=0x7f08026b;

  public static final int filter_v1_selector_drawable=0x7f08026c;

  public static final int filters_more_button_background=0x7f08026d;

  public static final int five_stars_rating_aqua=0x7f080271;

  public static final int five_stars_rating_coral=0x7f080272;

  /**
   * The gap before this field is the widest so far: 0x7f08034e - 0x7f080272 = 220. A loop or range
   * check spanning this class would cover many values that no field holds.
   */
  public static final int generic=0x7f08034e;

  public static final int googleg_disabled_color_18=0x7f080350;

  public static final int googleg_standard_color_18=0x7f080351;

  public static final int hangout_address_type=0x7f08035a;

  public static final int home_address_type=0x7f08035e;

  public static final int home_swimlane_divider=0x7f080364;

  public static final int hplus_short_logo_white_bg=0x7f080369;

  /**
   * The name is used as it stands, double underscores included. Its value, 0x7f08036a, is exactly
   * one above the preceding field's.
   */
  public static final int hplus_short_logo_white_bg__1__1=0x7f08036a;

  /**
   * Some hs_ names here end in color or text_color, yet they sit in this drawable class like the
   * rest. A field's value is only an int, and nothing in this class checks what kind of resource
   * that int is handed to.
   */
  public static final int hs_button_background_color=0x7f08036c;

  public static final int hs_button_background_green=0x7f08036d;

  public static final int hs_button_background_green_test=0x7f08036e;

  public static final int hs_button_background_yellow=0x7f08036f;

  public static final int hs_button_primary_background_color_v2=0x7f080370;

  public static final int hs_button_primary_text_color_v2=0x7f080371;

  public static final int hs_button_secondary_background_color=0x7f080372;

  public static final int hs_button_secondary_background_color_v2=0x7f080373;

  public static final int hs_button_secondary_text_color_v2=0x7f080374;

  public static final int hs_button_text_color=0x7f080375;

  public static final int hs_button_text_color_large=0x7f080376;

  public static final int hs_button_transaction_background_color_v2=0x7f080377;

  public static final int hs_button_transaction_text_color_v2=0x7f080378;

  public static final int hs_double_text_button_background_disabled=0x7f080379;

  public static final int hs_logo=0x7f08037b;

  public static final int hs_multiline_input_box_background=0x7f08037c;

  public static final int hs_multiline_input_box_focused_background=0x7f08037d;

  public static final int hs_multiline_input_box_normal_background=0x7f08037e;

  public static final int hs_placeholder=0x7f08037f;

  public static final int hs_rebranded_logo=0x7f080380;

  public static final int hs_secondary_button_text_color=0x7f080381;

  public static final int hs_square_placeholder=0x7f080382;

  public static final int hs_white_circle=0x7f080385;

  public static final int hs_yellow_circle=0x7f080386;

  /**
   * The ic_ block starts here after a jump from 0x7f080386 to 0x7f080424, a step of 158.
   */
  public static final int ic_add_black_16dp=0x7f080424;

  public static final int ic_all_icon=0x7f08042a;

  public static final int ic_arrow_back=0x7f08042d;

  public static final int ic_arrow_back_black_24=0x7f08042e;

  public static final int ic_arrow_back_black_24dp=0x7f08042f;

  public static final int ic_arrow_down_24dp=0x7f080433;

  public static final int ic_back_arrow=0x7f080439;

  public static final int ic_bar_search=0x7f08043b;

  public static final int ic_bottom_triangle=0x7f08043f;

  public static final int ic_call_filled=0x7f08044c;

  public static final int ic_call_outline=0x7f08044d;

  public static final int ic_camera_filled=0x7f08044e;

  public static final int ic_camera_outline=0x7f08044f;

  public static final int ic_camp_filled=0x7f080451;

  public static final int ic_camp_outline=0x7f080452;

  public static final int ic_car_delivery=0x7f080455;

  public static final int ic_car_filled=0x7f080456;

  public static final int ic_car_icon=0x7f080458;

  public static final int ic_car_outline=0x7f080459;

  public static final int ic_card_filled=0x7f08045a;

  public static final int ic_card_outline=0x7f08045b;

  /**
   * The filled and outline ids in this pair are adjacent (0x7f080462 and 0x7f080463), and the same
   * holds for cash and chat just below. The pattern is not universal, as the gift, order and
   * wallet pairs show, so the outline id must never be computed as filled + 1.
   */
  public static final int ic_cart_filled=0x7f080462;

  public static final int ic_cart_outline=0x7f080463;

  public static final int ic_cash_filled=0x7f080465;

  public static final int ic_cash_outline=0x7f080466;

  public static final int ic_chat_filled=0x7f080468;

  public static final int ic_chat_outline=0x7f080469;

  public static final int ic_check=0x7f08046c;

  public static final int ic_check_filled=0x7f08046d;

  public static final int ic_check_outline=0x7f08046e;

  public static final int ic_checkbox_disabled=0x7f08046f;

  public static final int ic_checkbox_off=0x7f080470;

  public static final int ic_checkbox_on=0x7f080471;

  public static final int ic_checkbox_square_off=0x7f080472;

  public static final int ic_checkbox_square_on=0x7f080473;

  public static final int ic_checkbox_square_on_disabled=0x7f080474;

  public static final int ic_checkcircle_filled=0x7f080475;

  public static final int ic_checkcircle_outline=0x7f080476;

  /**
   * The checkout icons from amex to wallet run contiguously except at one spot. ic_checkout_offer
   * is 0x7f080481 and ic_checkout_visa is 0x7f080483, so index arithmetic across this group would
   * land on a value with no field.
   */
  public static final int ic_checkout_amex=0x7f080479;

  public static final int ic_checkout_applepay=0x7f08047a;

  public static final int ic_checkout_cash=0x7f08047b;

  public static final int ic_checkout_creditcard=0x7f08047c;

  public static final int ic_checkout_gift=0x7f08047d;

  public static final int ic_checkout_location=0x7f08047e;

  public static final int ic_checkout_mada=0x7f08047f;

  public static final int ic_checkout_mastercard=0x7f080480;

  public static final int ic_checkout_offer=0x7f080481;

  public static final int ic_checkout_visa=0x7f080483;

  public static final int ic_checkout_wallet=0x7f080484;

  public static final int ic_chevron_down=0x7f080485;

  public static final int ic_chevrondown_filled=0x7f080487;

  public static final int ic_chevrondown_filled_disabled_small=0x7f080488;

  public static final int ic_chevrondown_filled_enabled_small=0x7f080489;

  public static final int ic_chevrondown_filled_small=0x7f08048a;

  public static final int ic_chevrondown_outline=0x7f08048b;

  public static final int ic_chevronleft_filled=0x7f08048c;

  public static final int ic_chevronleft_outline=0x7f08048d;

  public static final int ic_chevronright_filled=0x7f08048e;

  public static final int ic_chevronright_outline=0x7f08048f;

  public static final int ic_chevronup_filled=0x7f080490;

  public static final int ic_chevronup_filled_disabled_small=0x7f080491;

  public static final int ic_chevronup_filled_enabled_small=0x7f080492;

  public static final int ic_chevronup_filled_small=0x7f080493;

  public static final int ic_chevronup_outline=0x7f080494;

  public static final int ic_clear_black_24=0x7f080496;

  public static final int ic_clock_black_24dp=0x7f080499;

  public static final int ic_close=0x7f08049a;

  public static final int ic_close_circled=0x7f08049d;

  public static final int ic_close_filled=0x7f08049e;

  public static final int ic_close_message_icon=0x7f0804a1;

  public static final int ic_close_outline=0x7f0804a2;

  public static final int ic_close_x=0x7f0804aa;

  public static final int ic_close_yellow=0x7f0804ab;

  public static final int ic_closeblank_filled=0x7f0804ac;

  public static final int ic_closeblank_outline=0x7f0804ad;

  public static final int ic_colored_callcircle=0x7f0804ae;

  public static final int ic_colored_checkcircle=0x7f0804af;

  public static final int ic_colored_closecircle=0x7f0804b0;

  public static final int ic_colored_dps_green=0x7f0804b1;

  public static final int ic_colored_dps_red=0x7f0804b2;

  public static final int ic_colored_messagedelivered=0x7f0804b3;

  public static final int ic_colored_messageseen=0x7f0804b4;

  public static final int ic_colored_messagesent=0x7f0804b5;

  public static final int ic_colored_minuscircle=0x7f0804b6;

  public static final int ic_colored_pluscircle=0x7f0804b7;

  public static final int ic_colored_pluscircle_disabled=0x7f0804b8;

  public static final int ic_colored_pluscircle_selector=0x7f0804b9;

  public static final int ic_colored_pricetag=0x7f0804ba;

  public static final int ic_colored_rightarrow=0x7f0804bb;

  public static final int ic_colored_star=0x7f0804bc;

  public static final int ic_colored_trash=0x7f0804bd;

  public static final int ic_counter_delete=0x7f0804c4;

  public static final int ic_coupon_filled=0x7f0804c5;

  public static final int ic_coupon_outline=0x7f0804c6;

  /**
   * The thirty-one ic_cuisine_ fields from american to turkish are contiguous, from 0x7f0804c7 to
   * 0x7f0804e5, since 0xe5 - 0xc7 + 1 = 31. The run stops there: the next field, ic_dimmed_star,
   * is 0x7f0804f0. Relying on the offset from american holds only for the exact values shown, so a
   * field lookup such as a switch or map keyed on the cuisine is the dependable way.
   */
  public static final int ic_cuisine_american=0x7f0804c7;

  public static final int ic_cuisine_appliance=0x7f0804c8;

  public static final int ic_cuisine_arabian=0x7f0804c9;

  public static final int ic_cuisine_asian=0x7f0804ca;

  public static final int ic_cuisine_bakery=0x7f0804cb;

  public static final int ic_cuisine_beverages=0x7f0804cc;

  public static final int ic_cuisine_charity=0x7f0804cd;

  public static final int ic_cuisine_chinese=0x7f0804ce;

  public static final int ic_cuisine_coffee=0x7f0804cf;

  public static final int ic_cuisine_cosmetics=0x7f0804d0;

  public static final int ic_cuisine_desserts=0x7f0804d1;

  public static final int ic_cuisine_egyptian=0x7f0804d2;

  public static final int ic_cuisine_electronics=0x7f0804d3;

  public static final int ic_cuisine_entertainment=0x7f0804d4;

  public static final int ic_cuisine_fastfood=0x7f0804d5;

  public static final int ic_cuisine_flowers=0x7f0804d6;

  public static final int ic_cuisine_food=0x7f0804d7;

  public static final int ic_cuisine_grills=0x7f0804d8;

  public static final int ic_cuisine_healthy=0x7f0804d9;

  public static final int ic_cuisine_indian=0x7f0804da;

  public static final int ic_cuisine_italian=0x7f0804db;

  public static final int ic_cuisine_juice=0x7f0804dc;

  public static final int ic_cuisine_mexican=0x7f0804dd;

  public static final int ic_cuisine_perfume=0x7f0804de;

  public static final int ic_cuisine_pharmacy=0x7f0804df;

  public static final int ic_cuisine_sandwiches=0x7f0804e0;

  public static final int ic_cuisine_seafood=0x7f0804e1;

  public static final int ic_cuisine_shawarma=0x7f0804e2;

  public static final int ic_cuisine_supplements=0x7f0804e3;

  public static final int ic_cuisine_traditional=0x7f0804e4;

  public static final int ic_cuisine_turkish=0x7f0804e5;

  public static final int ic_dimmed_star=0x7f0804f0;

  public static final int ic_downarrow_filled=0x7f0804f7;

  public static final int ic_downarrow_outline=0x7f0804f8;

  public static final int ic_driver_call=0x7f0804f9;

  public static final int ic_driver_chat=0x7f0804fa;

  public static final int ic_edit=0x7f0804fc;

  public static final int ic_edit_filled=0x7f0804fd;

  public static final int ic_edit_outline=0x7f0804fe;

  public static final int ic_empty_wallet=0x7f080504;

  public static final int ic_env_triangle=0x7f080506;

  public static final int ic_error_filled=0x7f080509;

  public static final int ic_error_outline=0x7f08050a;

  public static final int ic_exclamation_mark=0x7f08050b;

  public static final int ic_fast_delivery=0x7f08050d;

  public static final int ic_fastdelivery_filled=0x7f08050f;

  public static final int ic_fastdelivery_outline=0x7f080510;

  public static final int ic_filled_chevron_down=0x7f080520;

  public static final int ic_filled_close=0x7f080521;

  public static final int ic_filled_fire=0x7f080526;

  public static final int ic_filled_location=0x7f080528;

  public static final int ic_filled_search=0x7f08052a;

  public static final int ic_filled_star=0x7f08052b;

  public static final int ic_filled_wallet=0x7f08052d;

  public static final int ic_filter_sorting=0x7f08052e;

  public static final int ic_filter_v1_close=0x7f080530;

  public static final int ic_filter_v3_close=0x7f080531;

  public static final int ic_filters_sheet_close=0x7f080532;

  public static final int ic_friend_filled=0x7f080534;

  public static final int ic_friend_outline=0x7f080535;

  public static final int ic_friendplus_filled=0x7f080536;

  public static final int ic_friendplus_outline=0x7f080537;

  /**
   * Here filled and outline are 4 apart (0x7f08053e - 0x7f08053a), unlike the adjacent call,
   * camera or cart pairs. This is a concrete case where outline = filled + 1 would give the wrong
   * id.
   */
  public static final int ic_gift_filled=0x7f08053a;

  public static final int ic_gift_outline=0x7f08053e;

  public static final int ic_grey_car_delivery=0x7f080542;

  public static final int ic_hangout_filled=0x7f080547;

  public static final int ic_hangout_outline=0x7f080548;

  public static final int ic_header_search=0x7f080549;

  public static final int ic_heart_filled=0x7f08054a;

  public static final int ic_heart_outline=0x7f08054b;

  public static final int ic_help_filled=0x7f08054d;

  public static final int ic_help_outline=0x7f08054f;

  /**
   * The home tab has four ids, active, filled, inactive and outline, and they are contiguous from
   * 0x7f080552 to 0x7f080555. Each stays a separate value, so state-to-icon choices must map each
   * state to its own field.
   */
  public static final int ic_home_active=0x7f080552;

  public static final int ic_home_filled=0x7f080553;

  public static final int ic_home_inactive=0x7f080554;

  public static final int ic_home_outline=0x7f080555;

  public static final int ic_hs_square_pholder=0x7f080563;

  public static final int ic_image_filled=0x7f08056d;

  public static final int ic_image_outline=0x7f08056e;

  public static final int ic_info=0x7f08056f;

  public static final int ic_info_blue=0x7f080570;

  public static final int ic_instore_price=0x7f080575;

  public static final int ic_invoice_filled=0x7f080576;

  public static final int ic_invoice_outline=0x7f080578;

  public static final int ic_keyboard_black_24dp=0x7f080582;

  public static final int ic_leftarrow_filled=0x7f080588;

  public static final int ic_leftarrow_outline=0x7f080589;

  public static final int ic_live_tracking=0x7f08058a;

  public static final int ic_locate_filled=0x7f08058b;

  public static final int ic_locate_outline=0x7f08058c;

  public static final int ic_location_bar_address=0x7f08058e;

  public static final int ic_location_filled=0x7f080591;

  public static final int ic_location_new=0x7f080594;

  public static final int ic_location_outline=0x7f080595;

  public static final int ic_location_with_circle_background=0x7f080598;

  public static final int ic_logo_plus=0x7f0805a0;

  public static final int ic_m3_chip_check=0x7f0805a1;

  public static final int ic_m3_chip_checked_circle=0x7f0805a2;

  public static final int ic_m3_chip_close=0x7f0805a3;

  public static final int ic_map_location_pin=0x7f0805a6;

  public static final int ic_messagedelivered_filled=0x7f0805af;

  public static final int ic_messagedelivered_outline=0x7f0805b0;

  public static final int ic_messagesent_filled=0x7f0805b1;

  public static final int ic_messagesent_outline=0x7f0805b2;

  public static final int ic_minus_filled=0x7f0805b4;

  public static final int ic_minus_outline=0x7f0805b5;

  public static final int ic_minuscircle_filled=0x7f0805b7;

  public static final int ic_minuscircle_outline=0x7f0805b8;

  public static final int ic_mobile_filled=0x7f0805b9;

  public static final int ic_mobile_outline=0x7f0805ba;

  public static final int ic_more_active=0x7f0805bc;

  public static final int ic_more_inactive=0x7f0805be;

  public static final int ic_more_option_arrow=0x7f0805bf;

  public static final int ic_morehorizontal_filled=0x7f0805c0;

  public static final int ic_morehorizontal_outline=0x7f0805c1;

  public static final int ic_morevertical_filled=0x7f0805c2;

  public static final int ic_morevertical_outline=0x7f0805c3;

  public static final int ic_mtrl_checked_circle=0x7f0805c4;

  public static final int ic_mtrl_chip_checked_black=0x7f0805c5;

  public static final int ic_mtrl_chip_checked_circle=0x7f0805c6;

  public static final int ic_mtrl_chip_close_circle=0x7f0805c7;

  public static final int ic_notification_filled=0x7f0805ce;

  public static final int ic_notification_outline=0x7f0805cf;

  public static final int ic_offer_filled=0x7f0805d1;

  public static final int ic_offer_filled_aqua=0x7f0805d2;

  public static final int ic_offer_outline=0x7f0805d3;

  public static final int ic_offer_yellow=0x7f0805d4;

  public static final int ic_offers_active=0x7f0805d5;

  public static final int ic_offers_inactive=0x7f0805d6;

  /**
   * ic_order_filled is 0x7f0805da and ic_order_outline is 0x7f0805dd, a gap of 3. ic_orders_active
   * and ic_orders_inactive, just below, are different fields again despite the near-identical
   * names.
   */
  public static final int ic_order_filled=0x7f0805da;

  public static final int ic_order_outline=0x7f0805dd;

  public static final int ic_orders_active=0x7f0805e4;

  public static final int ic_orders_inactive=0x7f0805e5;

  public static final int ic_outline_car=0x7f0805e8;

  public static final int ic_outline_location=0x7f0805ea;

  public static final int ic_outline_time=0x7f0805eb;

  public static final int ic_plus_circled_disabled=0x7f0805fa;

  public static final int ic_plus_filled=0x7f0805fb;

  public static final int ic_plus_outline=0x7f0805fe;

  public static final int ic_pluscircle_filled=0x7f0805ff;

  public static final int ic_pluscircle_outline=0x7f080600;

  public static final int ic_popular_search=0x7f080601;

  public static final int ic_popup_close=0x7f080602;

  public static final int ic_price_filled=0x7f080605;

  public static final int ic_price_indicator_car_green=0x7f080606;

  public static final int ic_price_indicator_car_red=0x7f080607;

  public static final int ic_price_outline=0x7f080608;

  public static final int ic_promotion=0x7f080610;

  public static final int ic_radiobutton_off=0x7f080612;

  public static final int ic_radiobutton_on=0x7f080613;

  public static final int ic_radiobutton_on_disabled=0x7f080614;

  public static final int ic_ramadan_customer_pin=0x7f080615;

  public static final int ic_ramadan_rider_pin=0x7f080616;

  public static final int ic_ramadan_vendor_pin=0x7f080617;

  public static final int ic_rating_thankyou=0x7f080618;

  public static final int ic_recent_icon=0x7f08061a;

  public static final int ic_recent_search=0x7f08061b;

  public static final int ic_remove_black_16dp=0x7f080620;

  public static final int ic_rewards_active=0x7f080624;

  public static final int ic_rewards_inactive=0x7f080625;

  public static final int ic_rightarrow_filled=0x7f080639;

  public static final int ic_rightarrow_outline=0x7f08063a;

  public static final int ic_search_black_24=0x7f08063f;

  public static final int ic_search_card_view_bg=0x7f080641;

  public static final int ic_search_close=0x7f080642;

  public static final int ic_search_filled=0x7f080643;

  public static final int ic_search_outline=0x7f080645;

  /**
   * The _small variant is its own id, 0x7f080647, one above the plain pin. Picking a size means
   * picking a field; no scaling value is carried here.
   */
  public static final int ic_selected_location_pin=0x7f080646;

  public static final int ic_selected_location_pin_small=0x7f080647;

  public static final int ic_settings_filled=0x7f080648;

  public static final int ic_settings_outline=0x7f08064a;

  public static final int ic_star=0x7f080652;

  public static final int ic_star_filled=0x7f080653;

  public static final int ic_star_outline=0x7f080654;

  public static final int ic_store_filled=0x7f080657;

  public static final int ic_store_outline=0x7f080658;

  public static final int ic_support=0x7f08065f;

  public static final int ic_support_legacy=0x7f080660;

  public static final int ic_thumbsdown_filled=0x7f080667;

  public static final int ic_thumbsdown_outline=0x7f080668;

  public static final int ic_thumbsup_filled=0x7f080669;

  public static final int ic_thumbsup_outline=0x7f08066a;

  public static final int ic_time_filled=0x7f08066d;

  public static final int ic_time_outline=0x7f08066e;

  public static final int ic_timer_new=0x7f080670;

  public static final int ic_translation_filled=0x7f080678;

  public static final int ic_translation_outline=0x7f080679;

  public static final int ic_trash_filled=0x7f08067b;

  public static final int ic_trash_outline=0x7f08067c;

  public static final int ic_unfilled_star=0x7f08067f;

  public static final int ic_uparrow_filled=0x7f080680;

  public static final int ic_uparrow_outline=0x7f080681;

  public static final int ic_vendor_timer=0x7f080685;

  public static final int ic_vertical_more=0x7f080686;

  public static final int ic_voucher_filled=0x7f080689;

  public static final int ic_voucher_outline=0x7f08068c;

  /**
   * The wallet ids are unevenly spaced. Aqua is 0x7f08068e and filled is 0x7f08068f, but outline
   * is 0x7f080693, four above filled.
   */
  public static final int ic_wallet_aqua=0x7f08068e;

  public static final int ic_wallet_filled=0x7f08068f;

  public static final int ic_wallet_outline=0x7f080693;

  public static final int ic_wc_customer_pin=0x7f080695;

  public static final int ic_wc_rider_pin=0x7f080696;

  public static final int ic_wc_vendor_pin=0x7f080697;

  public static final int ic_we_are_sorry=0x7f080698;

  public static final int ic_white_circled_plus=0x7f080699;

  public static final int ic_work_filled=0x7f08069b;

  public static final int ic_work_outline=0x7f08069c;

  public static final int ic_x_red_large=0x7f08069e;

  public static final int icon_rebranding_2023=0x7f0806a1;

  public static final int image_rounded_background=0x7f0806a2;

  /**
   * These are separate from the banner_pager_indicator_ fields near the top. Their values are
   * 0x7f0806a4 and 0x7f0806a5.
   */
  public static final int indicator_selected=0x7f0806a4;

  public static final int indicator_unselected=0x7f0806a5;

  public static final int info_card_button_color=0x7f0806a6;

  public static final int input_background_drawable=0x7f0806a8;

  /**
   * The m3_ fields from here to m3_tabs_transparent_background are contiguous, from 0x7f0806bb to
   * 0x7f0806c5, eleven values. m3_avd_hide_password and m3_avd_show_password are distinct from the
   * avd_ pair near the top, which have values 0x7f0800b8 and 0x7f0800b9.
   */
  public static final int m3_appbar_background=0x7f0806bb;

  public static final int m3_avd_hide_password=0x7f0806bc;

  public static final int m3_avd_show_password=0x7f0806bd;

  public static final int m3_password_eye=0x7f0806be;

  public static final int m3_popupmenu_background_overlay=0x7f0806bf;

  public static final int m3_radiobutton_ripple=0x7f0806c0;

  public static final int m3_selection_control_ripple=0x7f0806c1;

  public static final int m3_tabs_background=0x7f0806c2;

  public static final int m3_tabs_line_indicator=0x7f0806c3;

  public static final int m3_tabs_rounded_line_indicator=0x7f0806c4;

  public static final int m3_tabs_transparent_background=0x7f0806c5;

  public static final int marker_shadow=0x7f0806ca;

  public static final int material_cursor_drawable=0x7f0806cd;

  public static final int material_ic_calendar_black_24dp=0x7f0806ce;

  public static final int material_ic_clear_black_24dp=0x7f0806cf;

  public static final int material_ic_edit_black_24dp=0x7f0806d0;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0806d1;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0806d2;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0806d3;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0806d4;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0806d5;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0806d6;

  /**
   * The md_ block is one unbroken run of twelve values, from 0x7f0806d7 to 0x7f0806e2. It holds
   * light and _dark variants as separate ids, so a theme switch must select between paired fields
   * rather than add an offset.
   */
  public static final int md_btn_selected=0x7f0806d7;

  public static final int md_btn_selected_dark=0x7f0806d8;

  public static final int md_btn_selector=0x7f0806d9;

  public static final int md_btn_selector_dark=0x7f0806da;

  public static final int md_btn_shape=0x7f0806db;

  public static final int md_item_selected=0x7f0806dc;

  public static final int md_item_selected_dark=0x7f0806dd;

  public static final int md_item_selector=0x7f0806de;

  public static final int md_item_selector_dark=0x7f0806df;

  public static final int md_item_shape=0x7f0806e0;

  public static final int md_nav_back=0x7f0806e1;

  public static final int md_transparent=0x7f0806e2;

  public static final int menu_item_checkbox=0x7f0806e9;

  public static final int mtrl_bottomsheet_drag_handle=0x7f0806f8;

  /**
   * Every combination of checked, unchecked and indeterminate transitions below has its own id,
   * from 0x7f0806f9 to 0x7f080702. The order of the words matters: icon_checked_unchecked is
   * 0x7f0806fd, while icon_unchecked_checked is 0x7f080700.
   */
  public static final int mtrl_checkbox_button=0x7f0806f9;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f0806fa;

  public static final int mtrl_checkbox_button_icon=0x7f0806fb;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f0806fc;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f0806fd;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f0806fe;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f0806ff;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f080700;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f080701;

  public static final int mtrl_checkbox_button_unchecked_checked=0x7f080702;

  public static final int mtrl_dialog_background=0x7f080703;

  public static final int mtrl_dropdown_arrow=0x7f080704;

  public static final int mtrl_ic_arrow_drop_down=0x7f080705;

  public static final int mtrl_ic_arrow_drop_up=0x7f080706;

  public static final int mtrl_ic_cancel=0x7f080707;

  public static final int mtrl_ic_check_mark=0x7f080708;

  public static final int mtrl_ic_checkbox_checked=0x7f080709;

  public static final int mtrl_ic_checkbox_unchecked=0x7f08070a;

  public static final int mtrl_ic_error=0x7f08070b;

  public static final int mtrl_ic_indeterminate=0x7f08070c;

  public static final int mtrl_navigation_bar_item_background=0x7f08070d;

  public static final int mtrl_popupmenu_background=0x7f08070e;

  public static final int mtrl_popupmenu_background_overlay=0x7f08070f;

  /**
   * Word order again selects different ids. mtrl_switch_thumb_checked_pressed is 0x7f080712, while
   * mtrl_switch_thumb_pressed_checked is 0x7f080715, and the same split applies to the unchecked
   * and pressed pairs. Swapping the words compiles fine but fetches another drawable.
   */
  public static final int mtrl_switch_thumb=0x7f080710;

  public static final int mtrl_switch_thumb_checked=0x7f080711;

  public static final int mtrl_switch_thumb_checked_pressed=0x7f080712;

  public static final int mtrl_switch_thumb_checked_unchecked=0x7f080713;

  public static final int mtrl_switch_thumb_pressed=0x7f080714;

  public static final int mtrl_switch_thumb_pressed_checked=0x7f080715;

  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f080716;

  public static final int mtrl_switch_thumb_unchecked=0x7f080717;

  public static final int mtrl_switch_thumb_unchecked_checked=0x7f080718;

  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f080719;

  public static final int mtrl_switch_track=0x7f08071a;

  public static final int mtrl_switch_track_decoration=0x7f08071b;

  public static final int mtrl_tabs_default_indicator=0x7f08071c;

  public static final int navigation_empty_icon=0x7f08071d;

  public static final int new_label_background=0x7f08071f;

  /**
   * The notification_ ids are not one block. The values skip 0x7f080726, 0x7f08072d, 0x7f08072f
   * and 0x7f080730 between the fields shown, so the set cannot be walked by incrementing from
   * notification_action_background.
   */
  public static final int notification_action_background=0x7f080725;

  public static final int notification_bg=0x7f080727;

  public static final int notification_bg_low=0x7f080728;

  public static final int notification_bg_low_normal=0x7f080729;

  public static final int notification_bg_low_pressed=0x7f08072a;

  public static final int notification_bg_normal=0x7f08072b;

  public static final int notification_bg_normal_pressed=0x7f08072c;

  public static final int notification_icon_background=0x7f08072e;

  public static final int notification_template_icon_bg=0x7f080731;

  public static final int notification_template_icon_low_bg=0x7f080732;

  public static final int notification_tile_bg=0x7f080733;

  public static final int notify_panel_notification_icon_bg=0x7f080735;

  /**
   * A gap of 12 separates this field from the previous one (0x7f080741 - 0x7f080735). The
   * following field, popup_background_drawable, jumps a further 43 to 0x7f08076c.
   */
  public static final int order_details_banner_default_background=0x7f080741;

  public static final int popup_background_drawable=0x7f08076c;

  public static final int preference_list_divider_material=0x7f08076f;

  public static final int promotion_button_color=0x7f080779;

  public static final int radiobutton_animated=0x7f08078c;

  public static final int rating_stars_selector=0x7f080791;

  public static final int ripple_white_circle=0x7f0807b1;

  public static final int rounded_button=0x7f0807b4;

  public static final int rounded_corners_card=0x7f0807b5;

  public static final int rounded_corners_card_aqua=0x7f0807b6;

  public static final int rounded_corners_card_selected=0x7f0807b7;

  public static final int scrollbar_rounded_background=0x7f0807c1;

  public static final int scrollbar_thumb_rounded_background=0x7f0807c2;

  public static final int search_card_bg=0x7f0807c4;

  public static final int shimmer_base_joker_banner=0x7f0807d5;

  public static final int solid_circle_view=0x7f0807e1;

  public static final int splitted_bottom_view_count=0x7f0807e6;

  public static final int success_button_background_color=0x7f0807ef;

  /**
   * This is a constant like any other. Its name implies no special handling, and nothing in this
   * class hides or filters it.
   */
  public static final int test_level_drawable=0x7f0807fb;

  public static final int text_input_prefix_chevrondown=0x7f0807fd;

  public static final int text_input_prefix_chevronup=0x7f0807fe;

  public static final int text_input_prefix_divider_color=0x7f0807ff;

  public static final int text_input_suffix_dropdown=0x7f080800;

  public static final int toast_view=0x7f080802;

  public static final int tooltip_frame_dark=0x7f080804;

  public static final int tooltip_frame_light=0x7f080805;

  public static final int top_choice_image=0x7f080806;

  public static final int transparent_bg=0x7f08080b;

  public static final int transparent_bg_with_border=0x7f08080c;

  /**
   * The v6_ names are taken as they stand. Their values, 0x7f080810 and 0x7f080811, are adjacent.
   */
  public static final int v6_card=0x7f080810;

  public static final int v6_cod_logo=0x7f080811;

  public static final int vendor_card_selected=0x7f080816;

  public static final int vendor_card_unselected=0x7f080817;

  public static final int vendor_row_selected=0x7f080819;

  public static final int vendor_row_unselected=0x7f08081a;

  public static final int white_circle_drawable=0x7f08082a;

  public static final int white_radius=0x7f08082c;

  /**
   * This is the largest value in the class. All values lie between 0x7f08005b and 0x7f080834, well
   * below Integer.MAX_VALUE, so every one is positive. The difference of any two fits in an int
   * without overflow, as in 0x7f080834 - 0x7f08005b = 2009.
   */
  public static final int work_address_type=0x7f080834;

  /**
   * The private constructor takes the place of the default public one. Without it any code could
   * create an instance, and an instance would carry nothing, since every field is static.
   */
  private R$drawable() {
  }
}
