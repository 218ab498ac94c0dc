/*
 * Maps drawable names to fixed integer resource ids so code can refer to images and backgrounds by
 * constant instead of by string. Every member is a static final int; the class holds no state,
 * needs no call order and cannot be instantiated. Each value is larger than the one listed before
 * it, so no two names here share an id. Because static final ints are compile-time constants, Java
 * copies these values into any class that uses them, so a changed value only takes effect in
 * callers that are compiled again.
 */
package com.velrerex.location;

/**
 * Declared final with a private constructor, so the class can be neither subclassed nor
 * instantiated and serves only as a holder of constants.
 */
public final class R$drawable {
  /**
   * The abc_ entries run in steps of one from 0x7f08005b to 0x7f0800a9. In decimal the first is
   * 2130706432 + 524288 + 91 = 2131230811, the form an id takes when it is printed as a plain int
   * in a log. The top bit of every id here is clear, so all values are positive ints.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005b;

  public static final int abc_action_bar_item_background_material = 0x7f08005c;

  public static final int abc_btn_borderless_material = 0x7f08005d;

  public static final int abc_btn_check_material = 0x7f08005e;

  /**
   * The _anim variant sits at the next id after its static counterpart, so code choosing between
   * the two must use the named constant and not add an offset to the other id.
   */
  public static final int abc_btn_check_material_anim = 0x7f08005f;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080060;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080061;

  public static final int abc_btn_colored_material = 0x7f080062;

  public static final int abc_btn_default_mtrl_shape = 0x7f080063;

  public static final int abc_btn_radio_material = 0x7f080064;

  public static final int abc_btn_radio_material_anim = 0x7f080065;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080066;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080067;

  /**
   * Only the first and last frame names of this sequence are listed, 00001 and 00012, and their
   * ids are adjacent, so frame ids cannot be worked out from the frame numbers in the names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080068;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080069;

  public static final int abc_cab_background_internal_bg = 0x7f08006a;

  public static final int abc_cab_background_top_material = 0x7f08006b;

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

  /**
   * The dark and light variants of each holo entry sit at neighbouring ids; any choice between
   * them by theme has to be made by naming the constant, since nothing in this class links the
   * pairs.
   */
  public static final int abc_item_background_holo_dark = 0x7f08007d;

  public static final int abc_item_background_holo_light = 0x7f08007e;

  public static final int abc_list_divider_material = 0x7f08007f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080080;

  public static final int abc_list_focused_holo = 0x7f080081;

  public static final int abc_list_longpressed_holo = 0x7f080082;

  public static final int abc_list_pressed_holo_dark = 0x7f080083;

  public static final int abc_list_pressed_holo_light = 0x7f080084;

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
   * The ids jump from 0x7f0800a9 here to 0x7f080163 on the next entry, so the ids in this class
   * are not contiguous and cannot be walked as a range.
   */
  public static final int abc_vector_test = 0x7f0800a9;

  public static final int btn_checkbox_checked_mtrl = 0x7f080163;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080164;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080165;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080166;

  /**
   * The id jumps from 0x7f080166 to 0x7f080169, so even names that belong together in one group
   * can have gaps between their ids.
   */
  public static final int btn_radio_off_mtrl = 0x7f080169;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016a;

  public static final int btn_radio_on_mtrl = 0x7f08016b;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08016c;

  /**
   * The next id is 0x7f0801b5 rather than 0x7f0801b4, so a gap of one also appears between
   * neighbouring names.
   */
  public static final int com_appboy_card_background = 0x7f0801b3;

  /**
   * The com_braze_ entries run from 0x7f0801b5 to 0x7f0801c6 with no gaps, and the focused
   * variants sit at the id right after their plain forms.
   */
  public static final int com_braze_content_card_background = 0x7f0801b5;

  public static final int com_braze_content_card_icon_pinned = 0x7f0801b6;

  public static final int com_braze_content_card_icon_read = 0x7f0801b7;

  public static final int com_braze_content_card_icon_unread = 0x7f0801b8;

  public static final int com_braze_content_card_scrim = 0x7f0801b9;

  public static final int com_braze_content_card_scrim_focused = 0x7f0801ba;

  public static final int com_braze_content_cards_rounded_corner_background = 0x7f0801bb;

  public static final int com_braze_content_cards_unread_bar_background = 0x7f0801bc;

  public static final int com_braze_inappmessage_button_background = 0x7f0801bd;

  public static final int com_braze_inappmessage_button_close = 0x7f0801be;

  public static final int com_braze_inappmessage_button_close_focused = 0x7f0801bf;

  public static final int com_braze_inappmessage_chevron = 0x7f0801c0;

  public static final int com_braze_inappmessage_close_button_selector = 0x7f0801c1;

  public static final int com_braze_inappmessage_icon_background = 0x7f0801c2;

  public static final int com_braze_inappmessage_modal_background = 0x7f0801c3;

  public static final int com_braze_inappmessage_slideup_background = 0x7f0801c4;

  public static final int com_braze_push_ic_left_arrow = 0x7f0801c5;

  public static final int com_braze_push_ic_right_arrow = 0x7f0801c6;

  public static final int common_full_open_on_phone = 0x7f0801c7;

  /**
   * Each sign-in button style comes in a base, _focused, _normal and _normal_background form at
   * consecutive ids. The icon and text sets each hold nine entries, from 0x7f0801c8 to 0x7f0801d0
   * and from 0x7f0801d1 to 0x7f0801d9.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0801c8;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0801c9;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801ca;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801cb;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801cc;

  public static final int common_google_signin_btn_icon_light = 0x7f0801cd;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801ce;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801cf;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801d0;

  public static final int common_google_signin_btn_text_dark = 0x7f0801d1;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801d2;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801d3;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801d4;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801d5;

  public static final int common_google_signin_btn_text_light = 0x7f0801d6;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801d7;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801d8;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801d9;

  /**
   * The ids jump from 0x7f0801d9 to 0x7f080350 and then to 0x7f080433 on the next entry, so the
   * values cannot be used to count how many drawables exist.
   */
  public static final int googleg_disabled_color_18 = 0x7f080350;

  public static final int googleg_standard_color_18 = 0x7f080351;

  public static final int ic_arrow_down_24dp = 0x7f080433;

  /**
   * The notification_ ids skip 0x7f080726, 0x7f08072d and 0x7f080730, so the listed names fill
   * only part of their id span.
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
   * This is the last id in the 0x7f0807xx notification span before the jump to 0x7f08076f.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f080735;

  public static final int preference_list_divider_material = 0x7f08076f;

  /**
   * The id 0x7f0807fb follows 0x7f08076f and precedes 0x7f080804, which keeps values rising in the
   * same order as the names.
   */
  public static final int test_level_drawable = 0x7f0807fb;

  /**
   * Dark and light tooltip frames have adjacent ids, 0x7f080804 and 0x7f080805, and are the two
   * largest values in this class.
   */
  public static final int tooltip_frame_dark = 0x7f080804;

  public static final int tooltip_frame_light = 0x7f080805;

  /**
   * The private, empty constructor makes new R$drawable() a compile error outside the class, so
   * the constants can only be read through the class name.
   */
  private R$drawable() {}
}
