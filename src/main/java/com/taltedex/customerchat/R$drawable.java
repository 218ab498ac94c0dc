/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, in a class
 * that holds no instance state and cannot be instantiated. Most values are literal initializers,
 * which javac inlines into the class files of any code that reads them. Three are left blank and
 * filled in by the static block at the end, so reads of those go to this class at run time and
 * trigger its initialization. Down the file the names run in alphabetical order, the values rise
 * with them, and no value is used twice.
 */
package com.taltedex.customerchat;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated, and
 * every member is read through the class name; the dollar sign in the name is an ordinary
 * identifier character here.
 */
public final class R$drawable {
  /**
   * The abc_ entries from here down take consecutive values, 0x7f08005b through 0x7f0800a9, one
   * step per field, so every value in that run is already taken and a new name placed among them
   * needs a value from outside it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08005b;

  public static final int abc_action_bar_item_background_material = 0x7f08005c;

  public static final int abc_btn_borderless_material = 0x7f08005d;

  public static final int abc_btn_check_material = 0x7f08005e;

  public static final int abc_btn_check_material_anim = 0x7f08005f;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080060;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080061;

  public static final int abc_btn_colored_material = 0x7f080062;

  public static final int abc_btn_default_mtrl_shape = 0x7f080063;

  public static final int abc_btn_radio_material = 0x7f080064;

  public static final int abc_btn_radio_material_anim = 0x7f080065;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080066;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080067;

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

  public static final int abc_vector_test = 0x7f0800a9;

  /**
   * Values jump here from 0x7f0800a9 to 0x7f0800b8, so the identifiers are not one dense range;
   * one drawable's identifier cannot be derived by adding an offset to another's.
   */
  public static final int avd_hide_password = 0x7f0800b8;

  public static final int avd_show_password = 0x7f0800b9;

  /**
   * The checkbox entries take 0x7f080163 to 0x7f080166 and the radio entries below take 0x7f080169
   * to 0x7f08016c, each control with a static and an animated entry for each of its two states.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080163;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080164;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080165;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080166;

  public static final int btn_radio_off_mtrl = 0x7f080169;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08016a;

  public static final int btn_radio_on_mtrl = 0x7f08016b;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08016c;

  /**
   * Only two button_ entries appear, 0x7f080175 and 0x7f080178; the customer_chat dialog selectors
   * further down hold different values, so they do not alias these.
   */
  public static final int button_neutral_enabled = 0x7f080175;

  public static final int button_positive_enabled = 0x7f080178;

  /**
   * The customer_chat_ run is gap-free from 0x7f0801e4 to 0x7f080206 once the three blank finals
   * are counted at the values the static block gives them (0x7f0801f7, 0x7f0801f8, 0x7f080200).
   */
  public static final int customer_chat_call_screen_avatar = 0x7f0801e4;

  public static final int customer_chat_chat_bubble = 0x7f0801e5;

  public static final int customer_chat_confirmation_dialog_background = 0x7f0801e6;

  public static final int customer_chat_dialog_neutral_button_selector = 0x7f0801e7;

  public static final int customer_chat_dialog_positive_button_selector = 0x7f0801e8;

  public static final int customer_chat_ic_add_icon = 0x7f0801e9;

  public static final int customer_chat_ic_back_icon = 0x7f0801ea;

  public static final int customer_chat_ic_bag = 0x7f0801eb;

  public static final int customer_chat_ic_call_disabled = 0x7f0801ec;

  public static final int customer_chat_ic_call_enabled = 0x7f0801ed;

  public static final int customer_chat_ic_camera = 0x7f0801ee;

  public static final int customer_chat_ic_chat_failed = 0x7f0801ef;

  public static final int customer_chat_ic_chat_read = 0x7f0801f0;

  public static final int customer_chat_ic_chat_sending = 0x7f0801f1;

  public static final int customer_chat_ic_chat_sent = 0x7f0801f2;

  public static final int customer_chat_ic_check_enabled = 0x7f0801f3;

  public static final int customer_chat_ic_close_icon = 0x7f0801f4;

  public static final int customer_chat_ic_cloud_off = 0x7f0801f5;

  public static final int customer_chat_ic_comment = 0x7f0801f6;

  /**
   * Blank final with no initializer; the static block below must assign it exactly once, and the
   * compiler rejects the class if that assignment is dropped or repeated.
   */
  public static final int customer_chat_ic_download_failed;

  /**
   * Also blank; its static-block value 0x7f0801f8 sits between customer_chat_ic_download_failed
   * (0x7f0801f7) and customer_chat_ic_gallery (0x7f0801f9), keeping the run in order.
   */
  public static final int customer_chat_ic_error;

  public static final int customer_chat_ic_gallery = 0x7f0801f9;

  public static final int customer_chat_ic_info = 0x7f0801fa;

  public static final int customer_chat_ic_loading_circle = 0x7f0801fb;

  public static final int customer_chat_ic_location = 0x7f0801fc;

  public static final int customer_chat_ic_send = 0x7f0801fd;

  public static final int customer_chat_ic_translate = 0x7f0801fe;

  public static final int customer_chat_ic_translate_enabled = 0x7f0801ff;

  /**
   * Blank like the two above; the static block gives it 0x7f080200, the one value between
   * customer_chat_ic_translate_enabled (0x7f0801ff) and customer_chat_location_text_background
   * (0x7f080201).
   */
  public static final int customer_chat_loading_spinner;

  public static final int customer_chat_location_text_background = 0x7f080201;

  public static final int customer_chat_popup_instruction_background = 0x7f080202;

  public static final int customer_chat_quick_reply_background = 0x7f080203;

  public static final int customer_chat_quick_reply_bubble = 0x7f080204;

  public static final int customer_chat_quick_reply_bubble_selected = 0x7f080205;

  public static final int customer_chat_shape_send_message_section_shadow = 0x7f080206;

  /**
   * The design_ entries are consecutive, 0x7f08021a through 0x7f08021e.
   */
  public static final int design_fab_background = 0x7f08021a;

  public static final int design_ic_visibility = 0x7f08021b;

  public static final int design_ic_visibility_off = 0x7f08021c;

  public static final int design_password_eye = 0x7f08021d;

  public static final int design_snackbar_background = 0x7f08021e;

  /**
   * These three ic_ entries lie far apart (0x7f080433, 0x7f080499, 0x7f080582), so names that sort
   * next to each other need not have neighbouring values.
   */
  public static final int ic_arrow_down_24dp = 0x7f080433;

  public static final int ic_clock_black_24dp = 0x7f080499;

  public static final int ic_keyboard_black_24dp = 0x7f080582;

  public static final int ic_mtrl_checked_circle = 0x7f0805c4;

  public static final int ic_mtrl_chip_checked_black = 0x7f0805c5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0805c6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0805c7;

  /**
   * The material_ entries run consecutively from 0x7f0806cd to 0x7f0806d6.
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

  public static final int mtrl_dialog_background = 0x7f080703;

  public static final int mtrl_dropdown_arrow = 0x7f080704;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080705;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080706;

  public static final int mtrl_ic_cancel = 0x7f080707;

  /**
   * mtrl_ic_error (0x7f08070b) is a different identifier from customer_chat_ic_error, which the
   * static block sets to 0x7f0801f8; swapping one name for the other changes which drawable is
   * referred to.
   */
  public static final int mtrl_ic_error = 0x7f08070b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08070d;

  public static final int mtrl_popupmenu_background = 0x7f08070e;

  public static final int mtrl_tabs_default_indicator = 0x7f08071c;

  public static final int navigation_empty_icon = 0x7f08071d;

  /**
   * The notification_ entries are not consecutive: 0x7f080725, then 0x7f080727 to 0x7f08072c, then
   * 0x7f08072e and 0x7f080731 to 0x7f080733.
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

  public static final int notify_panel_notification_icon_bg = 0x7f080735;

  public static final int preference_list_divider_material = 0x7f08076f;

  /**
   * The two tooltip_frame_ entries hold the largest values in the class, so every identifier here
   * falls between 0x7f08005b and 0x7f080805.
   */
  public static final int tooltip_frame_dark = 0x7f080804;

  public static final int tooltip_frame_light = 0x7f080805;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Runs once, when the class is initialized, and the JVM finishes that before any read of these
    // fields from another class returns a value. Because the three are not constant expressions,
    // other classes cannot use them as switch case labels and do not inline them; each read
    // fetches the field as assigned here.
    customer_chat_ic_download_failed = 0x7f0801f7;
    customer_chat_ic_error = 0x7f0801f8;
    // Keeps the order of the field list, so the value sits between 0x7f0801ff and 0x7f080201 like
    // the declaration it fills.
    customer_chat_loading_spinner = 0x7f080200;
  }

  /**
   * Private and empty: it exists only so that no instance can be created, and nothing in the class
   * calls it.
   */
  private R$drawable() {}
}
