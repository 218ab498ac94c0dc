/*
 * Maps drawable names to fixed int identifiers, held as public static final fields of a final
 * class with no usable constructor. Each value is a compile-time constant, so any class that reads
 * a field has the number copied into its own class file at build time; it is not looked up here at
 * run time. Values strictly ascend in declaration order, and that order is alphabetical by name,
 * so no two fields share a value. There is no mutable state and no method, so fields can be read
 * in any order from any thread.
 */
package com.taltedex.impression;

/** drawable resources */
public final class R$drawable {

	
	/**
	 * Together with the final modifier on the class, this private constructor means no instance or
	 * subclass can exist. Every use is a static field read such as R$drawable.abc_vector_test.
	 */
	private R$drawable(){}


	/**
	 * First of 79 abc_ entries whose values run without a gap from 2131230811 to 2131230889,
	 * rising by one per field. The values are inlined into callers, so changing one here leaves
	 * already compiled callers holding the old number until they are rebuilt.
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
	 * This ends the contiguous abc_ run at 2131230889. The next field jumps to 2131230904, 15
	 * higher, so a value cannot be derived by adding an offset to another field's value.
	 */
	public static final int abc_vector_test = 2131230889;

	/**
	 * The hide and show pair take consecutive values, 2131230904 and 2131230905.
	 */
	public static final int avd_hide_password = 2131230904;

	public static final int avd_show_password = 2131230905;

	/**
	 * The four checkbox fields hold 2131231075 through 2131231078. The radio fields below start at
	 * 2131231081, so 2131231079 and 2131231080 appear nowhere in this class.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231075;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231076;

	public static final int btn_checkbox_unchecked_mtrl = 2131231077;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231078;

	public static final int btn_radio_off_mtrl = 2131231081;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131231082;

	public static final int btn_radio_on_mtrl = 2131231083;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131231084;

	/**
	 * The five design_ fields form one unbroken run from 2131231258 to 2131231262.
	 */
	public static final int design_fab_background = 2131231258;

	public static final int design_ic_visibility = 2131231259;

	public static final int design_ic_visibility_off = 2131231260;

	public static final int design_password_eye = 2131231261;

	public static final int design_snackbar_background = 2131231262;

	/**
	 * This value is 635 above the previous field's 2131231262, the largest gap between
	 * neighbouring fields in this class.
	 */
	public static final int ic_clock_black_24dp = 2131231897;

	public static final int ic_keyboard_black_24dp = 2131232130;

	/**
	 * The four ic_mtrl_ fields run from 2131232196 to 2131232199, 66 above ic_keyboard_black_24dp.
	 */
	public static final int ic_mtrl_checked_circle = 2131232196;

	public static final int ic_mtrl_chip_checked_black = 2131232197;

	public static final int ic_mtrl_chip_checked_circle = 2131232198;

	public static final int ic_mtrl_chip_close_circle = 2131232199;

	/**
	 * The ten material_ fields take consecutive values from 2131232461 to 2131232470, in the same
	 * alphabetical order as their names.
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

	public static final int mtrl_dialog_background = 2131232515;

	public static final int mtrl_dropdown_arrow = 2131232516;

	public static final int mtrl_ic_arrow_drop_down = 2131232517;

	public static final int mtrl_ic_arrow_drop_up = 2131232518;

	/**
	 * The value after mtrl_ic_cancel (2131232519) is mtrl_ic_error at 2131232523, so three numbers
	 * in between are skipped.
	 */
	public static final int mtrl_ic_cancel = 2131232519;

	public static final int mtrl_ic_error = 2131232523;

	public static final int mtrl_navigation_bar_item_background = 2131232525;

	public static final int mtrl_popupmenu_background = 2131232526;

	public static final int mtrl_tabs_default_indicator = 2131232540;

	/**
	 * This follows mtrl_tabs_default_indicator at 2131232540 with 2131232541. Ordering is
	 * alphabetical across the whole list, not restarted for each name prefix.
	 */
	public static final int navigation_empty_icon = 2131232541;

	/**
	 * The notification_ fields are not contiguous. 2131232550, 2131232557, 2131232559, 2131232560
	 * and 2131232564 are skipped between them, so values still only ascend.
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
	 * The two tooltip fields are consecutive, 2131232772 and 2131232773, after a gap of 207 from
	 * notify_panel_notification_icon_bg.
	 */
	public static final int tooltip_frame_dark = 2131232772;

	/**
	 * This is the largest value in the class. The 134 fields span 2131230811 to 2131232773, a
	 * difference of 1962, so most numbers in that range belong to no field here.
	 */
	public static final int tooltip_frame_light = 2131232773;


}
