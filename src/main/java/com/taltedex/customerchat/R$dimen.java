/*
 * Maps dimension resource names to the integer IDs that Android resource lookups take, one public
 * static final int per name, with no methods and no state besides these constants. Other code
 * passes a field such as customer_chat_margin_16dp to a Resources dimension getter or names the
 * resource from a layout, and the platform resolves the ID against the packaged resource table at
 * runtime. The actual length for the current density and configuration therefore never appears
 * here. Every ID has 0x7f as its top byte and 0x07 as the next, and the fields are listed in name
 * order with their IDs rising in that same order.
 */
package com.taltedex.customerchat;

/**
 * Final, with only static members and a private constructor, so it acts purely as a namespace and
 * can be neither subclassed nor instantiated from outside. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it. If an ID here changes, classes
 * compiled against the old value keep the stale number until they are recompiled as well.
 */
public final class R$dimen {
    /**
     * Read by the Android resource ID layout, 0x7f070001 splits into package byte 0x7f, type byte
     * 0x07 (shared by every field in this class) and entry index 0x0001. The field holds an
     * identifier, not a length: as a plain int it is 2131165185, so it must go through a Resources
     * getter before it can be used as a size in pixels.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070001;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070002;
    public static final int abc_action_bar_default_height_material = 0x7f070003;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070004;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070005;
    public static final int abc_action_bar_elevation_material = 0x7f070006;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070007;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070008;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070009;
    public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
    public static final int abc_action_button_min_height_material = 0x7f07000e;
    public static final int abc_action_button_min_width_material = 0x7f07000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
    /**
     * Lookups match on the exact ID, so fields that share a prefix such as abc_alert_dialog_ are
     * grouped only for readers. Each entry resolves on its own, and changing one resource's value
     * leaves its neighbours untouched.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    public static final int abc_alert_dialog_button_dimen = 0x7f070012;
    public static final int abc_button_inset_horizontal_material = 0x7f070013;
    public static final int abc_button_inset_vertical_material = 0x7f070014;
    public static final int abc_button_padding_horizontal_material = 0x7f070015;
    public static final int abc_button_padding_vertical_material = 0x7f070016;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070017;
    /**
     * The mixed-case name follows the resource name exactly, because code refers to the resource
     * through this field name. Renaming the field alone, without the resource, would stop callers
     * that compile against abc_config_prefDialogWidth from building.
     */
    public static final int abc_config_prefDialogWidth = 0x7f070018;
    public static final int abc_control_corner_material = 0x7f070019;
    public static final int abc_control_inset_material = 0x7f07001a;
    public static final int abc_control_padding_material = 0x7f07001b;
    public static final int abc_dialog_corner_radius_material = 0x7f07001c;
    public static final int abc_dialog_fixed_height_major = 0x7f07001d;
    public static final int abc_dialog_fixed_height_minor = 0x7f07001e;
    public static final int abc_dialog_fixed_width_major = 0x7f07001f;
    public static final int abc_dialog_fixed_width_minor = 0x7f070020;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070021;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070022;
    public static final int abc_dialog_min_width_major = 0x7f070023;
    public static final int abc_dialog_min_width_minor = 0x7f070024;
    public static final int abc_dialog_padding_material = 0x7f070025;
    public static final int abc_dialog_padding_top_material = 0x7f070026;
    public static final int abc_dialog_title_divider_material = 0x7f070027;
    /**
     * Entries named as alpha values carry the same type byte 0x07 as the lengths around them. The
     * ID alone says nothing about units; what the stored value is, and how it converts, is fixed
     * by the resource table and by the Resources method used to read it.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070028;
    public static final int abc_disabled_alpha_material_light = 0x7f070029;
    public static final int abc_dropdownitem_icon_width = 0x7f07002a;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07002b;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07002c;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07002d;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07002e;
    public static final int abc_edit_text_inset_top_material = 0x7f07002f;
    /**
     * A single ID per name: if the resource has per-configuration values, such as different values
     * for screen size or orientation qualifiers, the platform picks one at lookup time. Any
     * caching of the resolved value should therefore be redone after a configuration change.
     */
    public static final int abc_floating_window_z = 0x7f070030;
    public static final int abc_list_item_height_large_material = 0x7f070031;
    public static final int abc_list_item_height_material = 0x7f070032;
    public static final int abc_list_item_height_small_material = 0x7f070033;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070034;
    public static final int abc_panel_menu_list_width = 0x7f070035;
    public static final int abc_progress_bar_height_material = 0x7f070036;
    public static final int abc_search_view_preferred_height = 0x7f070037;
    public static final int abc_search_view_preferred_width = 0x7f070038;
    public static final int abc_seekbar_track_background_height_material = 0x7f070039;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07003a;
    public static final int abc_select_dialog_padding_start_material = 0x7f07003b;
    /**
     * These three share a stem and differ only in suffix. Their IDs 0x7f07003c, 0x7f07003d and
     * 0x7f07003e are consecutive because big, medium and small sort next to each other, not
     * because of any size relation encoded here.
     */
    public static final int abc_star_big = 0x7f07003c;
    public static final int abc_star_medium = 0x7f07003d;
    public static final int abc_star_small = 0x7f07003e;
    public static final int abc_switch_padding = 0x7f07003f;
    /**
     * The text-size names are in string order, not size order. That is why display_4 at 0x7f070047
     * comes just before headline at 0x7f070048, and large, medium and small follow in alphabetical
     * order rather than by magnitude.
     */
    public static final int abc_text_size_body_1_material = 0x7f070040;
    public static final int abc_text_size_body_2_material = 0x7f070041;
    public static final int abc_text_size_button_material = 0x7f070042;
    public static final int abc_text_size_caption_material = 0x7f070043;
    public static final int abc_text_size_display_1_material = 0x7f070044;
    public static final int abc_text_size_display_2_material = 0x7f070045;
    public static final int abc_text_size_display_3_material = 0x7f070046;
    public static final int abc_text_size_display_4_material = 0x7f070047;
    public static final int abc_text_size_headline_material = 0x7f070048;
    public static final int abc_text_size_large_material = 0x7f070049;
    public static final int abc_text_size_medium_material = 0x7f07004a;
    public static final int abc_text_size_menu_header_material = 0x7f07004b;
    public static final int abc_text_size_menu_material = 0x7f07004c;
    public static final int abc_text_size_small_material = 0x7f07004d;
    public static final int abc_text_size_subhead_material = 0x7f07004e;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07004f;
    public static final int abc_text_size_title_material = 0x7f070050;
    public static final int abc_text_size_title_material_toolbar = 0x7f070051;
    /**
     * The IDs are not contiguous: the field above is 0x7f070051 and this one is 0x7f070060, a jump
     * of 15. Code must never derive one ID from another by adding an offset; each must be named
     * through its own field.
     */
    public static final int appcompat_dialog_background_inset = 0x7f070060;
    /**
     * The IDs 0x7f07006e, 0x7f07006f and 0x7f070070 run consecutively for these three names. The
     * step to clock_face_margin_start at 0x7f070079 then jumps again, so runs of adjacent values
     * cannot be assumed beyond what is listed.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07006e;
    public static final int cardview_default_elevation = 0x7f07006f;
    public static final int cardview_default_radius = 0x7f070070;
    /**
     * A single entry under this prefix, at 0x7f070079, placed between the cardview_ and compat_
     * names purely by string order.
     */
    public static final int clock_face_margin_start = 0x7f070079;
    public static final int compat_button_inset_horizontal_material = 0x7f07009e;
    public static final int compat_button_inset_vertical_material = 0x7f07009f;
    public static final int compat_button_padding_horizontal_material = 0x7f0700a0;
    public static final int compat_button_padding_vertical_material = 0x7f0700a1;
    public static final int compat_control_corner_material = 0x7f0700a2;
    /**
     * Paired max height and width for one icon are two separate IDs, 0x7f0700a3 and 0x7f0700a4. A
     * caller needing both bounds has to read both resources; neither is derived from the other
     * here.
     */
    public static final int compat_notification_large_icon_max_height = 0x7f0700a3;
    public static final int compat_notification_large_icon_max_width = 0x7f0700a4;
    /**
     * The customer_chat_ entries run from 0x7f0700a6 to 0x7f0700c6 with no holes, which gives 33
     * IDs for the 33 names in this block. Adding a resource that sorts inside the block would
     * shift the IDs of every later entry.
     */
    public static final int customer_chat_border_quick_reply = 0x7f0700a6;
    /**
     * The 165dp in the name is only text. The length returned at runtime is whatever the resource
     * table holds for the current configuration, so layout arithmetic should read the resource
     * rather than trust the figure in the name.
     */
    public static final int customer_chat_height_165dp = 0x7f0700a7;
    public static final int customer_chat_image_size_20dp = 0x7f0700a8;
    /**
     * A 0dp entry still has a nonzero identifier, 0x7f0700a9. Comparing the field with zero says
     * nothing about the length it names; only a Resources lookup yields that length.
     */
    public static final int customer_chat_layout_0dp = 0x7f0700a9;
    public static final int customer_chat_layout_128dp = 0x7f0700aa;
    public static final int customer_chat_layout_15dp = 0x7f0700ab;
    /**
     * Names sort as strings, not as numbers, so layout_16dp at 0x7f0700ac comes before layout_1dp
     * at 0x7f0700ad. The character '6' (0x36) sorts before 'd' (0x64). Likewise layout_25dp
     * precedes layout_2dp.
     */
    public static final int customer_chat_layout_16dp = 0x7f0700ac;
    public static final int customer_chat_layout_1dp = 0x7f0700ad;
    public static final int customer_chat_layout_25dp = 0x7f0700ae;
    public static final int customer_chat_layout_2dp = 0x7f0700af;
    public static final int customer_chat_layout_30dp = 0x7f0700b0;
    public static final int customer_chat_layout_40dp = 0x7f0700b1;
    public static final int customer_chat_layout_48dp = 0x7f0700b2;
    /**
     * Entries that carry the same dp figure in different groups, such as margin_16dp, padding_16dp
     * and layout_16dp, have distinct IDs (0x7f0700b4, 0x7f0700bf and 0x7f0700ac). Each resolves
     * independently, so editing one resource's value does not change the others.
     */
    public static final int customer_chat_margin_10dp = 0x7f0700b3;
    public static final int customer_chat_margin_16dp = 0x7f0700b4;
    public static final int customer_chat_margin_20dp = 0x7f0700b5;
    public static final int customer_chat_margin_25dp = 0x7f0700b6;
    public static final int customer_chat_margin_4dp = 0x7f0700b7;
    /**
     * String order puts margin_60dp at 0x7f0700b8 before margin_6dp at 0x7f0700b9 and margin_8dp
     * at 0x7f0700ba, again because '0' sorts before 'd'.
     */
    public static final int customer_chat_margin_60dp = 0x7f0700b8;
    public static final int customer_chat_margin_6dp = 0x7f0700b9;
    public static final int customer_chat_margin_8dp = 0x7f0700ba;
    /**
     * A name that is a prefix of another sorts first, so text_body gets 0x7f0700bb and text_body3
     * gets 0x7f0700bc. Both come before text_title at 0x7f0700bd.
     */
    public static final int customer_chat_material_text_body = 0x7f0700bb;
    public static final int customer_chat_material_text_body3 = 0x7f0700bc;
    public static final int customer_chat_material_text_title = 0x7f0700bd;
    public static final int customer_chat_padding_10dp = 0x7f0700be;
    public static final int customer_chat_padding_16dp = 0x7f0700bf;
    public static final int customer_chat_padding_24dp = 0x7f0700c0;
    public static final int customer_chat_padding_48dp = 0x7f0700c1;
    public static final int customer_chat_padding_4dp = 0x7f0700c2;
    public static final int customer_chat_padding_8dp = 0x7f0700c3;
    /**
     * Matches customer_chat_border_quick_reply only by name. The two are separate lookups, and a
     * view that uses both must read each ID on its own.
     */
    public static final int customer_chat_radius_quick_reply = 0x7f0700c4;
    /**
     * Named in sp, yet its type byte is 0x07 like the dp entries. The unit lives in the resource
     * table, and the Resources dimension getters apply the matching density and font-scale
     * conversion when they return pixels.
     */
    public static final int customer_chat_text_size_20sp = 0x7f0700c5;
    /**
     * Distinct from the unprefixed translucent at 0x7f07045f. The names look alike, but they are
     * separate entries with separate values.
     */
    public static final int customer_chat_translucent = 0x7f0700c6;
    /**
     * After the customer_chat_ block ends at 0x7f0700c6, the IDs jump to 0x7f0700cf. The gap is 9,
     * another case where adjacent fields are not adjacent IDs.
     */
    public static final int design_appbar_elevation = 0x7f0700cf;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700d0;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700d1;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700d2;
    public static final int design_bottom_navigation_elevation = 0x7f0700d3;
    public static final int design_bottom_navigation_height = 0x7f0700d4;
    public static final int design_bottom_navigation_icon_size = 0x7f0700d5;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700d6;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700d7;
    public static final int design_bottom_navigation_label_padding = 0x7f0700d8;
    public static final int design_bottom_navigation_margin = 0x7f0700d9;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700da;
    public static final int design_bottom_navigation_text_size = 0x7f0700db;
    public static final int design_bottom_sheet_elevation = 0x7f0700dc;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700dd;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700de;
    /**
     * The fab border, elevation, image and size entries sit at consecutive IDs 0x7f0700df to
     * 0x7f0700e5, ordered by name, with mini sorting before normal.
     */
    public static final int design_fab_border_width = 0x7f0700df;
    public static final int design_fab_elevation = 0x7f0700e0;
    public static final int design_fab_image_size = 0x7f0700e1;
    public static final int design_fab_size_mini = 0x7f0700e2;
    public static final int design_fab_size_normal = 0x7f0700e3;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700e4;
    public static final int design_fab_translation_z_pressed = 0x7f0700e5;
    public static final int design_navigation_elevation = 0x7f0700e6;
    public static final int design_navigation_icon_padding = 0x7f0700e7;
    public static final int design_navigation_icon_size = 0x7f0700e8;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700e9;
    public static final int design_navigation_item_icon_padding = 0x7f0700ea;
    /**
     * The step from 0x7f0700ea to 0x7f0700ec skips 0x7f0700eb, so IDs can have holes even inside
     * one name group.
     */
    public static final int design_navigation_max_width = 0x7f0700ec;
    public static final int design_navigation_padding_bottom = 0x7f0700ed;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700ee;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700ef;
    /**
     * This snackbar alpha entry (0x7f0700f0) and mtrl_snackbar_action_text_color_alpha
     * (0x7f0703a2) share a suffix but are independent resources. A lookup through one never
     * reaches the other's value.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700f0;
    public static final int design_snackbar_background_corner_radius = 0x7f0700f1;
    public static final int design_snackbar_elevation = 0x7f0700f2;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700f3;
    public static final int design_snackbar_max_width = 0x7f0700f4;
    public static final int design_snackbar_min_width = 0x7f0700f5;
    public static final int design_snackbar_padding_horizontal = 0x7f0700f6;
    public static final int design_snackbar_padding_vertical = 0x7f0700f7;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700f8;
    public static final int design_snackbar_text_size = 0x7f0700f9;
    public static final int design_tab_max_width = 0x7f0700fa;
    public static final int design_tab_scrollable_min_width = 0x7f0700fb;
    public static final int design_tab_text_size = 0x7f0700fc;
    /**
     * The 2line suffix sorts after the bare name, giving design_tab_text_size 0x7f0700fc and
     * design_tab_text_size_2line 0x7f0700fd.
     */
    public static final int design_tab_text_size_2line = 0x7f0700fd;
    public static final int design_textinput_caption_translate_y = 0x7f0700fe;
    /**
     * These unprefixed alpha names duplicate the wording of abc_disabled_alpha_material_dark and
     * _light but hold different IDs: 0x7f0700ff against 0x7f070028 for dark. The prefix is part of
     * the name, so callers must pick the exact field they mean.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700ff;
    public static final int disabled_alpha_material_light = 0x7f070100;
    /**
     * Three consecutive IDs, 0x7f070104 to 0x7f070106, after a jump from 0x7f070100. The
     * thickness, margin and range names sort in that order.
     */
    public static final int fastscroll_default_thickness = 0x7f070104;
    public static final int fastscroll_margin = 0x7f070105;
    public static final int fastscroll_minimum_range = 0x7f070106;
    /**
     * The colored, dark and light variants follow string order. The same dark-then-light order
     * appears for hint and hint_pressed, each pair holding its own consecutive IDs.
     */
    public static final int highlight_alpha_material_colored = 0x7f07010c;
    public static final int highlight_alpha_material_dark = 0x7f07010d;
    public static final int highlight_alpha_material_light = 0x7f07010e;
    public static final int hint_alpha_material_dark = 0x7f07010f;
    public static final int hint_alpha_material_light = 0x7f070110;
    public static final int hint_pressed_alpha_material_dark = 0x7f070111;
    public static final int hint_pressed_alpha_material_light = 0x7f070112;
    /**
     * Velocity and per-frame figures share the dimen type with plain lengths. Whatever unit a
     * reader gets back is set by the resource value, not by anything in these constants.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070176;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070177;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070178;
    /**
     * Resource IDs come from the resource build and can shift when resources are added or removed;
     * line_height sits at 0x7f07017b only because of the current set. IDs should be referenced by
     * field name and never persisted across builds, for example in saved state or on disk.
     */
    public static final int line_height = 0x7f07017b;
    /**
     * The jump from 0x7f07017b to 0x7f0702b0 is 0x135, or 309 entries. This is the largest gap
     * between neighbouring fields in this class.
     */
    public static final int material_bottom_sheet_max_width = 0x7f0702b0;
    public static final int material_clock_display_padding = 0x7f0702b2;
    public static final int material_clock_face_margin_top = 0x7f0702b4;
    public static final int material_clock_hand_center_dot_radius = 0x7f0702b5;
    public static final int material_clock_hand_padding = 0x7f0702b6;
    public static final int material_clock_hand_stroke_width = 0x7f0702b7;
    public static final int material_clock_number_text_size = 0x7f0702b8;
    public static final int material_clock_period_toggle_height = 0x7f0702b9;
    /**
     * The toggle height is 0x7f0702b9 and the toggle width is 0x7f0702bc, so even a height and
     * width pair under one stem can be separated by holes.
     */
    public static final int material_clock_period_toggle_width = 0x7f0702bc;
    public static final int material_clock_size = 0x7f0702bd;
    public static final int material_cursor_width = 0x7f0702bf;
    public static final int material_emphasis_disabled = 0x7f0702c1;
    public static final int material_emphasis_high_type = 0x7f0702c3;
    public static final int material_emphasis_medium = 0x7f0702c4;
    /**
     * The digits in these names are text. Entries marked 1_3 sort before 2_0, so padding_bottom
     * for 1_3 gets 0x7f0702c5 and the 2_0 counterpart gets 0x7f0702c7.
     */
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0702c5;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0702c6;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f0702c7;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f0702c8;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f0702c9;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f0702ca;
    public static final int material_helper_text_default_padding_top = 0x7f0702cb;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f0702cc;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f0702cd;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f0702ce;
    public static final int material_textinput_default_width = 0x7f0702cf;
    public static final int material_textinput_max_width = 0x7f0702d0;
    public static final int material_textinput_min_width = 0x7f0702d1;
    public static final int material_time_picker_minimum_screen_height = 0x7f0702d2;
    public static final int material_time_picker_minimum_screen_width = 0x7f0702d3;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0702d4;
    /**
     * The mtrl_ block starts at 0x7f0702fa, a gap of 0x26 (38) above
     * material_timepicker_dialog_buttons_margin_top at 0x7f0702d4.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0702fa;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0702fb;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0702fc;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0702fd;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0702fe;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0702ff;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070300;
    public static final int mtrl_badge_radius = 0x7f070301;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070302;
    public static final int mtrl_badge_text_size = 0x7f070303;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070304;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070305;
    public static final int mtrl_badge_with_text_radius = 0x7f070306;
    /**
     * The mixed-case suffix sorts before the underscore names that follow it, because 'O' (0x4f)
     * orders below '_' (0x5f). That is why fabOffsetEndMode gets 0x7f070307 and fab_bottom_margin
     * gets 0x7f070308.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070307;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f070308;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070309;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07030a;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07030b;
    public static final int mtrl_bottomappbar_height = 0x7f07030c;
    public static final int mtrl_btn_corner_radius = 0x7f07030d;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f07030e;
    public static final int mtrl_btn_disabled_elevation = 0x7f07030f;
    /**
     * Entries named with _z and with _elevation sit side by side as separate IDs, for example
     * disabled_elevation at 0x7f07030f and disabled_z at 0x7f070310. Reading one never yields the
     * other.
     */
    public static final int mtrl_btn_disabled_z = 0x7f070310;
    public static final int mtrl_btn_elevation = 0x7f070311;
    public static final int mtrl_btn_focused_z = 0x7f070312;
    public static final int mtrl_btn_hovered_z = 0x7f070313;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070314;
    public static final int mtrl_btn_icon_padding = 0x7f070315;
    public static final int mtrl_btn_inset = 0x7f070316;
    public static final int mtrl_btn_letter_spacing = 0x7f070317;
    public static final int mtrl_btn_max_width = 0x7f070318;
    public static final int mtrl_btn_padding_bottom = 0x7f070319;
    public static final int mtrl_btn_padding_left = 0x7f07031a;
    public static final int mtrl_btn_padding_right = 0x7f07031b;
    public static final int mtrl_btn_padding_top = 0x7f07031c;
    public static final int mtrl_btn_pressed_z = 0x7f07031d;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f07031e;
    public static final int mtrl_btn_stroke_size = 0x7f07031f;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070320;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070321;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070322;
    public static final int mtrl_btn_text_size = 0x7f070323;
    public static final int mtrl_btn_z = 0x7f070324;
    /**
     * The calendar entries run without holes from 0x7f070325 to 0x7f07034e, which is 42
     * consecutive IDs in name order.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070325;
    public static final int mtrl_calendar_action_height = 0x7f070326;
    public static final int mtrl_calendar_action_padding = 0x7f070327;
    public static final int mtrl_calendar_bottom_padding = 0x7f070328;
    public static final int mtrl_calendar_content_padding = 0x7f070329;
    public static final int mtrl_calendar_day_corner = 0x7f07032a;
    public static final int mtrl_calendar_day_height = 0x7f07032b;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07032c;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07032d;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f07032e;
    public static final int mtrl_calendar_day_width = 0x7f07032f;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070330;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070331;
    public static final int mtrl_calendar_header_content_padding = 0x7f070332;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070333;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070334;
    public static final int mtrl_calendar_header_height = 0x7f070335;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070336;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070337;
    public static final int mtrl_calendar_header_text_padding = 0x7f070338;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f070339;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07033a;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07033b;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07033c;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07033d;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f07033e;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f07033f;
    public static final int mtrl_calendar_navigation_height = 0x7f070340;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070341;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070342;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070343;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070344;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070345;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070346;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070347;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070348;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f070349;
    public static final int mtrl_calendar_year_corner = 0x7f07034a;
    public static final int mtrl_calendar_year_height = 0x7f07034b;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07034c;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07034d;
    public static final int mtrl_calendar_year_width = 0x7f07034e;
    /**
     * The card entries take 0x7f07034f to 0x7f070354, continuing straight on from the calendar
     * block's last ID 0x7f07034e.
     */
    public static final int mtrl_card_checked_icon_margin = 0x7f07034f;
    public static final int mtrl_card_checked_icon_size = 0x7f070350;
    public static final int mtrl_card_corner_radius = 0x7f070351;
    public static final int mtrl_card_dragged_z = 0x7f070352;
    public static final int mtrl_card_elevation = 0x7f070353;
    public static final int mtrl_card_spacing = 0x7f070354;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070355;
    public static final int mtrl_chip_text_size = 0x7f070356;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070357;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070358;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070359;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07035a;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07035b;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07035c;
    public static final int mtrl_extended_fab_elevation = 0x7f07035d;
    public static final int mtrl_extended_fab_end_padding = 0x7f07035e;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f07035f;
    public static final int mtrl_extended_fab_icon_size = 0x7f070360;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070361;
    public static final int mtrl_extended_fab_min_height = 0x7f070362;
    public static final int mtrl_extended_fab_min_width = 0x7f070363;
    public static final int mtrl_extended_fab_start_padding = 0x7f070364;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070365;
    public static final int mtrl_extended_fab_top_padding = 0x7f070366;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070367;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070368;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070369;
    public static final int mtrl_fab_elevation = 0x7f07036a;
    public static final int mtrl_fab_min_touch_target = 0x7f07036b;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07036c;
    public static final int mtrl_fab_translation_z_pressed = 0x7f07036d;
    /**
     * The high and low ripple groups each list default, focused, hovered and pressed, in string
     * order. This gives high IDs 0x7f07036e to 0x7f070371 and low IDs 0x7f070372 to 0x7f070375.
     */
    public static final int mtrl_high_ripple_default_alpha = 0x7f07036e;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f07036f;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070370;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070371;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070372;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070373;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070374;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070375;
    /**
     * Two names mention a minimum touch target: mtrl_fab_min_touch_target at 0x7f07036b and this
     * one at 0x7f070376. They are separate resources and may hold different values.
     */
    public static final int mtrl_min_touch_target_size = 0x7f070376;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070377;
    public static final int mtrl_navigation_bar_item_default_margin = 0x7f070378;
    public static final int mtrl_navigation_elevation = 0x7f070379;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07037a;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07037b;
    public static final int mtrl_navigation_item_icon_size = 0x7f07037c;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07037d;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07037e;
    public static final int mtrl_navigation_rail_active_text_size = 0x7f07037f;
    public static final int mtrl_navigation_rail_compact_width = 0x7f070380;
    public static final int mtrl_navigation_rail_default_width = 0x7f070381;
    public static final int mtrl_navigation_rail_elevation = 0x7f070382;
    public static final int mtrl_navigation_rail_icon_margin = 0x7f070383;
    public static final int mtrl_navigation_rail_icon_size = 0x7f070384;
    public static final int mtrl_navigation_rail_margin = 0x7f070385;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070386;
    public static final int mtrl_navigation_rail_text_size = 0x7f070387;
    /**
     * The bare circular inset sorts first, followed by the extra_small, medium and small variants
     * in string order. Size-named suffixes therefore do not follow size order.
     */
    public static final int mtrl_progress_circular_inset = 0x7f070388;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f070389;
    public static final int mtrl_progress_circular_inset_medium = 0x7f07038a;
    public static final int mtrl_progress_circular_inset_small = 0x7f07038b;
    public static final int mtrl_progress_circular_radius = 0x7f07038c;
    public static final int mtrl_progress_circular_size = 0x7f07038d;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f07038e;
    public static final int mtrl_progress_circular_size_medium = 0x7f07038f;
    public static final int mtrl_progress_circular_size_small = 0x7f070390;
    /**
     * Only three track thickness variants appear under this stem (extra_small, medium, small), at
     * 0x7f070391 to 0x7f070393. The unsuffixed mtrl_progress_track_thickness is a separate entry
     * at 0x7f070395.
     */
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070391;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070392;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f070393;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070394;
    public static final int mtrl_progress_track_thickness = 0x7f070395;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070396;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070397;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070398;
    /**
     * The slider entries fill 0x7f070399 to 0x7f0703a1 without holes, nine IDs for nine names.
     */
    public static final int mtrl_slider_halo_radius = 0x7f070399;
    public static final int mtrl_slider_label_padding = 0x7f07039a;
    public static final int mtrl_slider_label_radius = 0x7f07039b;
    public static final int mtrl_slider_label_square_side = 0x7f07039c;
    public static final int mtrl_slider_thumb_elevation = 0x7f07039d;
    public static final int mtrl_slider_thumb_radius = 0x7f07039e;
    public static final int mtrl_slider_track_height = 0x7f07039f;
    public static final int mtrl_slider_track_side_padding = 0x7f0703a0;
    public static final int mtrl_slider_widget_height = 0x7f0703a1;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703a2;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0703a3;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703a4;
    public static final int mtrl_snackbar_margin = 0x7f0703a5;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f0703a6;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f0703a7;
    /**
     * The step from 0x7f0703a7 to 0x7f0703a9 skips one value, and the next field jumps to
     * 0x7f0703ad.
     */
    public static final int mtrl_switch_thumb_elevation = 0x7f0703a9;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703ad;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703ae;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0703af;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0703b0;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0703b1;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0703b2;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703b3;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703b4;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703b5;
    public static final int mtrl_toolbar_default_height = 0x7f0703b6;
    /**
     * The mixed-case tooltip names keep their camel case. In string order arrowSize, cornerSize,
     * minHeight and minWidth precede padding, since lowercase letters compare by code point.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f0703b7;
    public static final int mtrl_tooltip_cornerSize = 0x7f0703b8;
    public static final int mtrl_tooltip_minHeight = 0x7f0703b9;
    public static final int mtrl_tooltip_minWidth = 0x7f0703ba;
    public static final int mtrl_tooltip_padding = 0x7f0703bb;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0703bc;
    /**
     * The notification entries cover 0x7f0703be to 0x7f0703cc consecutively. The adjacent top_pad
     * and top_pad_large_text names follow the prefix-first rule.
     */
    public static final int notification_action_icon_size = 0x7f0703be;
    public static final int notification_action_text_size = 0x7f0703bf;
    public static final int notification_big_circle_margin = 0x7f0703c0;
    public static final int notification_content_margin_start = 0x7f0703c1;
    public static final int notification_large_icon_height = 0x7f0703c2;
    public static final int notification_large_icon_width = 0x7f0703c3;
    public static final int notification_main_column_padding_top = 0x7f0703c4;
    public static final int notification_media_narrow_margin = 0x7f0703c5;
    public static final int notification_right_icon_size = 0x7f0703c6;
    public static final int notification_right_side_padding_top = 0x7f0703c7;
    public static final int notification_small_icon_background_padding = 0x7f0703c8;
    public static final int notification_small_icon_size_as_large = 0x7f0703c9;
    public static final int notification_subtext_size = 0x7f0703ca;
    public static final int notification_top_pad = 0x7f0703cb;
    public static final int notification_top_pad_large_text = 0x7f0703cc;
    /**
     * A single unprefixed name at 0x7f0703ce. Like translucent, it is a dimen entry, and its
     * stored value has to be read through Resources.
     */
    public static final int opaque = 0x7f0703ce;
    /**
     * The preference entries take 0x7f0703f7 to 0x7f0703fb, following a gap of 0x29 (41) above
     * opaque.
     */
    public static final int preference_dropdown_padding_start = 0x7f0703f7;
    public static final int preference_icon_minWidth = 0x7f0703f8;
    public static final int preference_seekbar_padding_horizontal = 0x7f0703f9;
    public static final int preference_seekbar_padding_vertical = 0x7f0703fa;
    public static final int preference_seekbar_value_minWidth = 0x7f0703fb;
    /**
     * The tooltip IDs skip values within the group: 0x7f070451 is followed by 0x7f070453, and
     * 0x7f070454 by 0x7f070457.
     */
    public static final int tooltip_corner_radius = 0x7f070451;
    public static final int tooltip_horizontal_padding = 0x7f070453;
    public static final int tooltip_margin = 0x7f070454;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070457;
    public static final int tooltip_precise_anchor_threshold = 0x7f070458;
    public static final int tooltip_vertical_padding = 0x7f070459;
    public static final int tooltip_y_offset_non_touch = 0x7f07045b;
    public static final int tooltip_y_offset_touch = 0x7f07045c;
    /**
     * The last and highest ID in the class. Its entry index 0x045f is 1119, which matches its
     * position at the end of the name order.
     */
    public static final int translucent = 0x7f07045f;

    /**
     * Private and empty, so instances cannot be created from outside. All access goes through the
     * static fields, which need no object.
     */
    private R$dimen() {
    }
}
