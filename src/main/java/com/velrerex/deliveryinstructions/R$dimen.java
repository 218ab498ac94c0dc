/*
 * Holds a table of named int constants and nothing else: the class has no methods, no instance
 * state and no mutable fields, so there is no call order to follow and nothing to initialize
 * before use. Every field is public, static and final with a literal initializer, so any code can
 * read a value by name at any time. The fields are listed in strictly increasing value order, and
 * no two fields share a value. The values are not one unbroken run, so a number between two
 * neighbours may belong to no field here.
 */
package com.velrerex.deliveryinstructions;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it is only a namespace for the constants. The dollar sign is a legal identifier
 * character, so other code must write R$dimen exactly as spelled. There are 822 fields, from
 * 2131165185 up to 2131166312. That span covers 1128 numbers, so 306 numbers inside it are named
 * by no field in this class.
 */
public final class R$dimen {
    /**
     * Declaring this constructor stops the compiler from adding a public default one. As a result,
     * new R$dimen() fails to compile anywhere outside this class.
     */
    private R$dimen() {}

    /**
     * Each field is a constant variable, a static final int set from a literal, so its value is
     * copied into every class that names it when that class is compiled. Editing a number here
     * does not reach classes already compiled against the old value until they are rebuilt. This
     * field holds the smallest value in the class, 2131165185. The following fields step up by
     * exactly one through abc_text_size_title_material_toolbar at 2131165265, an unbroken run of
     * 81 values.
     */
    public static final int abc_action_bar_content_inset_material=2131165185;
    public static final int abc_action_bar_content_inset_with_nav=2131165186;
    public static final int abc_action_bar_default_height_material=2131165187;
    public static final int abc_action_bar_default_padding_end_material=2131165188;
    public static final int abc_action_bar_default_padding_start_material=2131165189;
    public static final int abc_action_bar_elevation_material=2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material=2131165191;
    public static final int abc_action_bar_overflow_padding_end_material=2131165192;
    public static final int abc_action_bar_overflow_padding_start_material=2131165193;
    public static final int abc_action_bar_stacked_max_height=2131165194;
    public static final int abc_action_bar_stacked_tab_max_width=2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material=2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material=2131165197;
    public static final int abc_action_button_min_height_material=2131165198;
    public static final int abc_action_button_min_width_material=2131165199;
    public static final int abc_action_button_min_width_overflow_material=2131165200;
    public static final int abc_alert_dialog_button_bar_height=2131165201;
    public static final int abc_alert_dialog_button_dimen=2131165202;
    public static final int abc_button_inset_horizontal_material=2131165203;
    public static final int abc_button_inset_vertical_material=2131165204;
    public static final int abc_button_padding_horizontal_material=2131165205;
    public static final int abc_button_padding_vertical_material=2131165206;
    public static final int abc_cascading_menus_min_smallest_width=2131165207;
    public static final int abc_config_prefDialogWidth=2131165208;
    public static final int abc_control_corner_material=2131165209;
    public static final int abc_control_inset_material=2131165210;
    public static final int abc_control_padding_material=2131165211;
    public static final int abc_dialog_corner_radius_material=2131165212;
    public static final int abc_dialog_fixed_height_major=2131165213;
    public static final int abc_dialog_fixed_height_minor=2131165214;
    public static final int abc_dialog_fixed_width_major=2131165215;
    public static final int abc_dialog_fixed_width_minor=2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons=2131165217;
    public static final int abc_dialog_list_padding_top_no_title=2131165218;
    public static final int abc_dialog_min_width_major=2131165219;
    public static final int abc_dialog_min_width_minor=2131165220;
    public static final int abc_dialog_padding_material=2131165221;
    public static final int abc_dialog_padding_top_material=2131165222;
    public static final int abc_dialog_title_divider_material=2131165223;
    /**
     * This field and disabled_alpha_material_dark further down have similar names but different
     * values, 2131165224 and 2131165439. They are separate constants and cannot be swapped for
     * each other. The same holds for abc_disabled_alpha_material_light against
     * disabled_alpha_material_light.
     */
    public static final int abc_disabled_alpha_material_dark=2131165224;
    public static final int abc_disabled_alpha_material_light=2131165225;
    public static final int abc_dropdownitem_icon_width=2131165226;
    public static final int abc_dropdownitem_text_padding_left=2131165227;
    public static final int abc_dropdownitem_text_padding_right=2131165228;
    public static final int abc_edit_text_inset_bottom_material=2131165229;
    public static final int abc_edit_text_inset_horizontal_material=2131165230;
    public static final int abc_edit_text_inset_top_material=2131165231;
    public static final int abc_floating_window_z=2131165232;
    public static final int abc_list_item_height_large_material=2131165233;
    public static final int abc_list_item_height_material=2131165234;
    public static final int abc_list_item_height_small_material=2131165235;
    public static final int abc_list_item_padding_horizontal_material=2131165236;
    public static final int abc_panel_menu_list_width=2131165237;
    public static final int abc_progress_bar_height_material=2131165238;
    public static final int abc_search_view_preferred_height=2131165239;
    public static final int abc_search_view_preferred_width=2131165240;
    public static final int abc_seekbar_track_background_height_material=2131165241;
    public static final int abc_seekbar_track_progress_height_material=2131165242;
    public static final int abc_select_dialog_padding_start_material=2131165243;
    public static final int abc_star_big=2131165244;
    public static final int abc_star_medium=2131165245;
    public static final int abc_star_small=2131165246;
    public static final int abc_switch_padding=2131165247;
    public static final int abc_text_size_body_1_material=2131165248;
    public static final int abc_text_size_body_2_material=2131165249;
    public static final int abc_text_size_button_material=2131165250;
    public static final int abc_text_size_caption_material=2131165251;
    public static final int abc_text_size_display_1_material=2131165252;
    public static final int abc_text_size_display_2_material=2131165253;
    public static final int abc_text_size_display_3_material=2131165254;
    public static final int abc_text_size_display_4_material=2131165255;
    public static final int abc_text_size_headline_material=2131165256;
    public static final int abc_text_size_large_material=2131165257;
    public static final int abc_text_size_medium_material=2131165258;
    public static final int abc_text_size_menu_header_material=2131165259;
    public static final int abc_text_size_menu_material=2131165260;
    public static final int abc_text_size_small_material=2131165261;
    public static final int abc_text_size_subhead_material=2131165262;
    public static final int abc_text_size_subtitle_material_toolbar=2131165263;
    public static final int abc_text_size_title_material=2131165264;
    public static final int abc_text_size_title_material_toolbar=2131165265;
    /**
     * The run of abc_ values ends at 2131165265, and this field starts at 2131165268. No field in
     * this class holds 2131165266 or 2131165267, so code that walks every number between two
     * constants meets values that have no name here.
     */
    public static final int activity_horizontal_margin=2131165268;
    public static final int activity_vertical_margin=2131165269;
    /**
     * The value jumps from 2131165269 to 2131165271, so no field holds 2131165270. The app_ fields
     * that follow rise by one each, up to appcompat_dialog_background_inset at 2131165280.
     */
    public static final int app_divider_size=2131165271;
    public static final int app_generic_space=2131165272;
    public static final int app_list_top_shadow_height=2131165273;
    public static final int app_row_description_size=2131165274;
    public static final int app_row_image_size=2131165275;
    public static final int app_row_padding=2131165276;
    public static final int app_row_sub_description_size=2131165277;
    public static final int app_row_sub_expose_size=2131165278;
    public static final int app_row_title_size=2131165279;
    public static final int appcompat_dialog_background_inset=2131165280;
    /**
     * This value is five above the previous field, 2131165280. The numbers 2131165281 to
     * 2131165284 belong to no field in this class.
     */
    public static final int base_text_size=2131165285;
    /**
     * The value jumps from 2131165285 to 2131165291, so no field holds 2131165286 through
     * 2131165290.
     */
    public static final int browser_actions_context_menu_max_width=2131165291;
    public static final int browser_actions_context_menu_min_padding=2131165292;
    public static final int button_text_size=2131165293;
    public static final int cardview_compat_inset_shadow=2131165294;
    public static final int cardview_default_elevation=2131165295;
    public static final int cardview_default_radius=2131165296;
    /**
     * The cardview_ fields end at 2131165296, and this field is 2131165301. That leaves four
     * unused numbers, 2131165297 to 2131165300.
     */
    public static final int circle_view_dimens=2131165301;
    /**
     * The next field, compat_button_inset_horizontal_material, jumps from this field's 2131165305
     * to 2131165342. That leaves 36 numbers, 2131165306 through 2131165341, held by no field in
     * this class.
     */
    public static final int clock_face_margin_start=2131165305;
    /**
     * The compat_button_ fields have values apart from the matching abc_button_ fields above; for
     * example compat_button_inset_horizontal_material is 2131165342 while
     * abc_button_inset_horizontal_material is 2131165203. They are not interchangeable.
     */
    public static final int compat_button_inset_horizontal_material=2131165342;
    public static final int compat_button_inset_vertical_material=2131165343;
    public static final int compat_button_padding_horizontal_material=2131165344;
    public static final int compat_button_padding_vertical_material=2131165345;
    public static final int compat_control_corner_material=2131165346;
    public static final int compat_notification_large_icon_max_height=2131165347;
    public static final int compat_notification_large_icon_max_width=2131165348;
    /**
     * The value jumps from 2131165348 to 2131165384, so 35 numbers, 2131165349 through 2131165383,
     * are named by no field here.
     */
    public static final int def_drawer_elevation=2131165384;
    /**
     * The capital M places this name before default_large_button_min_height in character order,
     * because uppercase letters sort below lowercase ones. Its value, 2131165385, also falls below
     * those fields, which keeps the list in value order.
     */
    public static final int default_Medium_button_min_height_v2=2131165385;
    /**
     * This field is 2131165387, two above the previous field, so no field holds 2131165386.
     */
    public static final int default_large_button_min_height=2131165387;
    public static final int default_large_button_min_height_v2=2131165388;
    public static final int default_prefixed_input_dropdown_chevron_size=2131165389;
    public static final int default_small_button_min_height_v2=2131165390;
    /**
     * From here the design_ fields step up by exactly one through disabled_alpha_material_light at
     * 2131165440. That is an unbroken run of 50 values.
     */
    public static final int design_appbar_elevation=2131165391;
    public static final int design_bottom_navigation_active_item_max_width=2131165392;
    public static final int design_bottom_navigation_active_item_min_width=2131165393;
    public static final int design_bottom_navigation_active_text_size=2131165394;
    public static final int design_bottom_navigation_elevation=2131165395;
    public static final int design_bottom_navigation_height=2131165396;
    public static final int design_bottom_navigation_icon_size=2131165397;
    public static final int design_bottom_navigation_item_max_width=2131165398;
    public static final int design_bottom_navigation_item_min_width=2131165399;
    public static final int design_bottom_navigation_label_padding=2131165400;
    public static final int design_bottom_navigation_margin=2131165401;
    public static final int design_bottom_navigation_shadow_height=2131165402;
    public static final int design_bottom_navigation_text_size=2131165403;
    public static final int design_bottom_sheet_elevation=2131165404;
    public static final int design_bottom_sheet_modal_elevation=2131165405;
    public static final int design_bottom_sheet_peek_height_min=2131165406;
    public static final int design_fab_border_width=2131165407;
    public static final int design_fab_elevation=2131165408;
    public static final int design_fab_image_size=2131165409;
    public static final int design_fab_size_mini=2131165410;
    public static final int design_fab_size_normal=2131165411;
    public static final int design_fab_translation_z_hovered_focused=2131165412;
    /**
     * The fab translation constants come in several families with distinct values: this one is
     * 2131165413, m3_fab_translation_z_pressed is 2131165760 and mtrl_fab_translation_z_pressed is
     * 2131166061. Changing a reference from one family to another changes which value is read.
     */
    public static final int design_fab_translation_z_pressed=2131165413;
    public static final int design_navigation_elevation=2131165414;
    public static final int design_navigation_icon_padding=2131165415;
    public static final int design_navigation_icon_size=2131165416;
    public static final int design_navigation_item_horizontal_padding=2131165417;
    public static final int design_navigation_item_icon_padding=2131165418;
    public static final int design_navigation_item_vertical_padding=2131165419;
    public static final int design_navigation_max_width=2131165420;
    public static final int design_navigation_padding_bottom=2131165421;
    public static final int design_navigation_separator_vertical_padding=2131165422;
    public static final int design_snackbar_action_inline_max_width=2131165423;
    public static final int design_snackbar_action_text_color_alpha=2131165424;
    public static final int design_snackbar_background_corner_radius=2131165425;
    public static final int design_snackbar_elevation=2131165426;
    public static final int design_snackbar_extra_spacing_horizontal=2131165427;
    public static final int design_snackbar_max_width=2131165428;
    public static final int design_snackbar_min_width=2131165429;
    public static final int design_snackbar_padding_horizontal=2131165430;
    public static final int design_snackbar_padding_vertical=2131165431;
    public static final int design_snackbar_padding_vertical_2lines=2131165432;
    public static final int design_snackbar_text_size=2131165433;
    public static final int design_tab_max_width=2131165434;
    public static final int design_tab_scrollable_min_width=2131165435;
    public static final int design_tab_text_size=2131165436;
    public static final int design_tab_text_size_2line=2131165437;
    public static final int design_textinput_caption_translate_y=2131165438;
    /**
     * This field is 2131165439, not the 2131165224 of abc_disabled_alpha_material_dark, despite
     * the shared name ending.
     */
    public static final int disabled_alpha_material_dark=2131165439;
    public static final int disabled_alpha_material_light=2131165440;
    /**
     * The value jumps from 2131165440 to 2131165444, so 2131165441 to 2131165443 are named by no
     * field here.
     */
    public static final int fastscroll_default_thickness=2131165444;
    public static final int fastscroll_margin=2131165445;
    public static final int fastscroll_minimum_range=2131165446;
    /**
     * The previous field is 2131165446. No field holds 2131165447 or 2131165448, and the next
     * field skips 2131165450 as well.
     */
    public static final int generic_list_space=2131165449;
    public static final int headline_text_size=2131165451;
    public static final int highlight_alpha_material_colored=2131165452;
    public static final int highlight_alpha_material_dark=2131165453;
    public static final int highlight_alpha_material_light=2131165454;
    public static final int hint_alpha_material_dark=2131165455;
    public static final int hint_alpha_material_light=2131165456;
    public static final int hint_pressed_alpha_material_dark=2131165457;
    public static final int hint_pressed_alpha_material_light=2131165458;
    public static final int home_campaign_tile_side=2131165459;
    /**
     * The value jumps from 2131165459 to 2131165468, so 2131165460 through 2131165467 have no
     * field in this class.
     */
    public static final int hs_add_subtract_radius=2131165468;
    public static final int hs_add_subtract_stroke_width=2131165469;
    public static final int hs_info_dialog_close_icon_touch_area=2131165470;
    public static final int hs_popups_background_corner_radius=2131165471;
    /**
     * This is the widest gap in the class. The previous field is 2131165471 and this one is
     * 2131165557, so the 85 numbers 2131165472 through 2131165556 belong to no field here.
     */
    public static final int item_counter_margin_medium=2131165557;
    public static final int item_touch_helper_max_drag_scroll_per_frame=2131165558;
    public static final int item_touch_helper_swipe_escape_max_velocity=2131165559;
    public static final int item_touch_helper_swipe_escape_velocity=2131165560;
    /**
     * This field is 2131165564, three above item_touch_helper_swipe_escape_velocity at 2131165560,
     * so 2131165561 to 2131165563 are unused here.
     */
    public static final int location_icon_image=2131165564;
    /**
     * From this field, 2131165565, the values step up by exactly one through
     * map_address_info_container_height at 2131165860, an unbroken run of 296 fields. Inside that
     * run, one constant can be reached from another by counting. For example,
     * m3_comp_fab_primary_small_container_height is 106 fields later and holds 2131165565 plus
     * 106, which is 2131165671. Any arithmetic of that kind holds only while the run stays
     * unbroken.
     */
    public static final int m3_alert_dialog_action_bottom_padding=2131165565;
    public static final int m3_alert_dialog_action_top_padding=2131165566;
    public static final int m3_alert_dialog_corner_size=2131165567;
    public static final int m3_alert_dialog_elevation=2131165568;
    public static final int m3_alert_dialog_icon_margin=2131165569;
    public static final int m3_alert_dialog_icon_size=2131165570;
    public static final int m3_alert_dialog_title_bottom_margin=2131165571;
    public static final int m3_appbar_expanded_title_margin_bottom=2131165572;
    public static final int m3_appbar_expanded_title_margin_horizontal=2131165573;
    public static final int m3_appbar_scrim_height_trigger=2131165574;
    public static final int m3_appbar_scrim_height_trigger_large=2131165575;
    public static final int m3_appbar_scrim_height_trigger_medium=2131165576;
    public static final int m3_appbar_size_compact=2131165577;
    public static final int m3_appbar_size_large=2131165578;
    public static final int m3_appbar_size_medium=2131165579;
    public static final int m3_badge_horizontal_offset=2131165580;
    public static final int m3_badge_radius=2131165581;
    public static final int m3_badge_vertical_offset=2131165582;
    public static final int m3_badge_with_text_horizontal_offset=2131165583;
    public static final int m3_badge_with_text_radius=2131165584;
    public static final int m3_badge_with_text_vertical_offset=2131165585;
    public static final int m3_bottom_nav_item_active_indicator_height=2131165586;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=2131165587;
    public static final int m3_bottom_nav_item_active_indicator_width=2131165588;
    public static final int m3_bottom_nav_item_padding_bottom=2131165589;
    public static final int m3_bottom_nav_item_padding_top=2131165590;
    public static final int m3_bottom_nav_min_height=2131165591;
    public static final int m3_bottom_sheet_drag_handle_bottom_padding=2131165592;
    public static final int m3_bottom_sheet_elevation=2131165593;
    public static final int m3_bottom_sheet_modal_elevation=2131165594;
    public static final int m3_bottomappbar_fab_cradle_margin=2131165595;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=2131165596;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset=2131165597;
    public static final int m3_bottomappbar_fab_end_margin=2131165598;
    public static final int m3_bottomappbar_height=2131165599;
    public static final int m3_bottomappbar_horizontal_padding=2131165600;
    public static final int m3_btn_dialog_btn_min_width=2131165601;
    public static final int m3_btn_dialog_btn_spacing=2131165602;
    public static final int m3_btn_disabled_elevation=2131165603;
    public static final int m3_btn_disabled_translation_z=2131165604;
    public static final int m3_btn_elevated_btn_elevation=2131165605;
    public static final int m3_btn_elevation=2131165606;
    public static final int m3_btn_icon_btn_padding_left=2131165607;
    public static final int m3_btn_icon_btn_padding_right=2131165608;
    public static final int m3_btn_icon_only_default_padding=2131165609;
    public static final int m3_btn_icon_only_default_size=2131165610;
    public static final int m3_btn_icon_only_icon_padding=2131165611;
    public static final int m3_btn_icon_only_min_width=2131165612;
    public static final int m3_btn_inset=2131165613;
    public static final int m3_btn_max_width=2131165614;
    public static final int m3_btn_padding_bottom=2131165615;
    public static final int m3_btn_padding_left=2131165616;
    public static final int m3_btn_padding_right=2131165617;
    public static final int m3_btn_padding_top=2131165618;
    public static final int m3_btn_stroke_size=2131165619;
    public static final int m3_btn_text_btn_icon_padding_left=2131165620;
    public static final int m3_btn_text_btn_icon_padding_right=2131165621;
    public static final int m3_btn_text_btn_padding_left=2131165622;
    public static final int m3_btn_text_btn_padding_right=2131165623;
    public static final int m3_btn_translation_z_base=2131165624;
    public static final int m3_btn_translation_z_hovered=2131165625;
    public static final int m3_card_dragged_z=2131165626;
    public static final int m3_card_elevated_dragged_z=2131165627;
    public static final int m3_card_elevated_elevation=2131165628;
    public static final int m3_card_elevated_hovered_z=2131165629;
    public static final int m3_card_elevation=2131165630;
    public static final int m3_card_hovered_z=2131165631;
    public static final int m3_card_stroke_width=2131165632;
    public static final int m3_chip_checked_hovered_translation_z=2131165633;
    public static final int m3_chip_corner_size=2131165634;
    public static final int m3_chip_disabled_translation_z=2131165635;
    public static final int m3_chip_dragged_translation_z=2131165636;
    public static final int m3_chip_elevated_elevation=2131165637;
    public static final int m3_chip_hovered_translation_z=2131165638;
    public static final int m3_chip_icon_size=2131165639;
    public static final int m3_comp_assist_chip_container_height=2131165640;
    public static final int m3_comp_assist_chip_elevated_container_elevation=2131165641;
    public static final int m3_comp_assist_chip_flat_container_elevation=2131165642;
    public static final int m3_comp_assist_chip_flat_outline_width=2131165643;
    public static final int m3_comp_assist_chip_with_icon_icon_size=2131165644;
    public static final int m3_comp_bottom_app_bar_container_elevation=2131165645;
    public static final int m3_comp_bottom_app_bar_container_height=2131165646;
    public static final int m3_comp_checkbox_selected_disabled_container_opacity=2131165647;
    public static final int m3_comp_circular_progress_indicator_active_indicator_width=2131165648;
    public static final int m3_comp_divider_thickness=2131165649;
    public static final int m3_comp_elevated_button_container_elevation=2131165650;
    public static final int m3_comp_elevated_button_disabled_container_elevation=2131165651;
    public static final int m3_comp_extended_fab_primary_container_elevation=2131165652;
    public static final int m3_comp_extended_fab_primary_container_height=2131165653;
    public static final int m3_comp_extended_fab_primary_focus_container_elevation=2131165654;
    public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity=2131165655;
    public static final int m3_comp_extended_fab_primary_hover_container_elevation=2131165656;
    public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity=2131165657;
    public static final int m3_comp_extended_fab_primary_icon_size=2131165658;
    public static final int m3_comp_extended_fab_primary_pressed_container_elevation=2131165659;
    public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity=2131165660;
    public static final int m3_comp_fab_primary_container_elevation=2131165661;
    public static final int m3_comp_fab_primary_container_height=2131165662;
    public static final int m3_comp_fab_primary_focus_state_layer_opacity=2131165663;
    public static final int m3_comp_fab_primary_hover_container_elevation=2131165664;
    public static final int m3_comp_fab_primary_hover_state_layer_opacity=2131165665;
    public static final int m3_comp_fab_primary_icon_size=2131165666;
    public static final int m3_comp_fab_primary_large_container_height=2131165667;
    public static final int m3_comp_fab_primary_large_icon_size=2131165668;
    public static final int m3_comp_fab_primary_pressed_container_elevation=2131165669;
    public static final int m3_comp_fab_primary_pressed_state_layer_opacity=2131165670;
    public static final int m3_comp_fab_primary_small_container_height=2131165671;
    public static final int m3_comp_fab_primary_small_icon_size=2131165672;
    public static final int m3_comp_filled_autocomplete_menu_container_elevation=2131165673;
    public static final int m3_comp_filled_button_container_elevation=2131165674;
    public static final int m3_comp_filled_button_with_icon_icon_size=2131165675;
    public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity=2131165676;
    public static final int m3_comp_filter_chip_container_height=2131165677;
    public static final int m3_comp_filter_chip_elevated_container_elevation=2131165678;
    public static final int m3_comp_filter_chip_flat_container_elevation=2131165679;
    public static final int m3_comp_filter_chip_flat_unselected_outline_width=2131165680;
    public static final int m3_comp_filter_chip_with_icon_icon_size=2131165681;
    public static final int m3_comp_input_chip_container_elevation=2131165682;
    public static final int m3_comp_input_chip_container_height=2131165683;
    public static final int m3_comp_input_chip_unselected_outline_width=2131165684;
    public static final int m3_comp_input_chip_with_avatar_avatar_size=2131165685;
    public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size=2131165686;
    public static final int m3_comp_linear_progress_indicator_active_indicator_height=2131165687;
    public static final int m3_comp_navigation_rail_active_indicator_height=2131165688;
    public static final int m3_comp_navigation_rail_active_indicator_width=2131165689;
    public static final int m3_comp_navigation_rail_container_elevation=2131165690;
    public static final int m3_comp_navigation_rail_container_width=2131165691;
    /**
     * This field is 2131165692, while m3_navigation_rail_icon_size is 2131165776 and
     * mtrl_navigation_rail_icon_size is 2131166084. These are three distinct constants, not
     * aliases of one value.
     */
    public static final int m3_comp_navigation_rail_icon_size=2131165692;
    public static final int m3_comp_outlined_autocomplete_menu_container_elevation=2131165693;
    public static final int m3_comp_outlined_button_disabled_outline_opacity=2131165694;
    public static final int m3_comp_outlined_button_outline_width=2131165695;
    public static final int m3_comp_outlined_text_field_disabled_input_text_opacity=2131165696;
    public static final int m3_comp_outlined_text_field_disabled_label_text_opacity=2131165697;
    public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity=2131165698;
    public static final int m3_comp_outlined_text_field_focus_outline_width=2131165699;
    public static final int m3_comp_outlined_text_field_outline_width=2131165700;
    public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity=2131165701;
    public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity=2131165702;
    public static final int m3_comp_primary_navigation_tab_active_indicator_height=2131165703;
    public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity=2131165704;
    public static final int m3_comp_primary_navigation_tab_divider_height=2131165705;
    public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity=2131165706;
    public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity=2131165707;
    public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity=2131165708;
    public static final int m3_comp_primary_navigation_tab_with_icon_icon_size=2131165709;
    public static final int m3_comp_search_bar_avatar_size=2131165710;
    public static final int m3_comp_search_bar_container_elevation=2131165711;
    public static final int m3_comp_search_bar_container_height=2131165712;
    public static final int m3_comp_search_bar_hover_state_layer_opacity=2131165713;
    public static final int m3_comp_search_bar_pressed_state_layer_opacity=2131165714;
    public static final int m3_comp_search_view_container_elevation=2131165715;
    public static final int m3_comp_search_view_docked_header_container_height=2131165716;
    public static final int m3_comp_search_view_full_screen_header_container_height=2131165717;
    public static final int m3_comp_secondary_navigation_tab_active_indicator_height=2131165718;
    public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity=2131165719;
    public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity=2131165720;
    public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity=2131165721;
    public static final int m3_comp_sheet_bottom_docked_modal_container_elevation=2131165722;
    public static final int m3_comp_sheet_bottom_docked_standard_container_elevation=2131165723;
    public static final int m3_comp_slider_disabled_active_track_opacity=2131165724;
    public static final int m3_comp_slider_disabled_handle_opacity=2131165725;
    public static final int m3_comp_slider_disabled_inactive_track_opacity=2131165726;
    public static final int m3_comp_slider_inactive_track_height=2131165727;
    public static final int m3_comp_suggestion_chip_container_height=2131165728;
    public static final int m3_comp_suggestion_chip_elevated_container_elevation=2131165729;
    public static final int m3_comp_suggestion_chip_flat_container_elevation=2131165730;
    public static final int m3_comp_suggestion_chip_flat_outline_width=2131165731;
    public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size=2131165732;
    public static final int m3_comp_switch_disabled_selected_handle_opacity=2131165733;
    public static final int m3_comp_switch_disabled_selected_icon_opacity=2131165734;
    public static final int m3_comp_switch_disabled_track_opacity=2131165735;
    public static final int m3_comp_switch_disabled_unselected_handle_opacity=2131165736;
    public static final int m3_comp_switch_disabled_unselected_icon_opacity=2131165737;
    public static final int m3_comp_switch_selected_focus_state_layer_opacity=2131165738;
    public static final int m3_comp_switch_selected_hover_state_layer_opacity=2131165739;
    public static final int m3_comp_switch_selected_pressed_state_layer_opacity=2131165740;
    public static final int m3_comp_switch_track_height=2131165741;
    public static final int m3_comp_switch_track_width=2131165742;
    public static final int m3_comp_switch_unselected_focus_state_layer_opacity=2131165743;
    public static final int m3_comp_switch_unselected_hover_state_layer_opacity=2131165744;
    public static final int m3_comp_switch_unselected_pressed_state_layer_opacity=2131165745;
    public static final int m3_comp_text_button_focus_state_layer_opacity=2131165746;
    public static final int m3_comp_text_button_hover_state_layer_opacity=2131165747;
    public static final int m3_comp_text_button_pressed_state_layer_opacity=2131165748;
    public static final int m3_datepicker_elevation=2131165749;
    public static final int m3_divider_heavy_thickness=2131165750;
    public static final int m3_extended_fab_bottom_padding=2131165751;
    public static final int m3_extended_fab_end_padding=2131165752;
    public static final int m3_extended_fab_icon_padding=2131165753;
    public static final int m3_extended_fab_min_height=2131165754;
    public static final int m3_extended_fab_start_padding=2131165755;
    public static final int m3_extended_fab_top_padding=2131165756;
    public static final int m3_fab_border_width=2131165757;
    public static final int m3_fab_corner_size=2131165758;
    public static final int m3_fab_translation_z_hovered_focused=2131165759;
    public static final int m3_fab_translation_z_pressed=2131165760;
    public static final int m3_large_fab_max_image_size=2131165761;
    public static final int m3_large_fab_size=2131165762;
    public static final int m3_menu_elevation=2131165763;
    public static final int m3_navigation_drawer_layout_corner_size=2131165764;
    public static final int m3_navigation_item_horizontal_padding=2131165765;
    public static final int m3_navigation_item_icon_padding=2131165766;
    public static final int m3_navigation_item_shape_inset_bottom=2131165767;
    public static final int m3_navigation_item_shape_inset_end=2131165768;
    public static final int m3_navigation_item_shape_inset_start=2131165769;
    public static final int m3_navigation_item_shape_inset_top=2131165770;
    public static final int m3_navigation_item_vertical_padding=2131165771;
    public static final int m3_navigation_menu_divider_horizontal_padding=2131165772;
    public static final int m3_navigation_menu_headline_horizontal_padding=2131165773;
    public static final int m3_navigation_rail_default_width=2131165774;
    public static final int m3_navigation_rail_elevation=2131165775;
    public static final int m3_navigation_rail_icon_size=2131165776;
    public static final int m3_navigation_rail_item_active_indicator_height=2131165777;
    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal=2131165778;
    public static final int m3_navigation_rail_item_active_indicator_width=2131165779;
    public static final int m3_navigation_rail_item_min_height=2131165780;
    public static final int m3_navigation_rail_item_padding_bottom=2131165781;
    public static final int m3_navigation_rail_item_padding_top=2131165782;
    public static final int m3_ripple_default_alpha=2131165783;
    public static final int m3_ripple_focused_alpha=2131165784;
    public static final int m3_ripple_hovered_alpha=2131165785;
    public static final int m3_ripple_pressed_alpha=2131165786;
    public static final int m3_ripple_selectable_pressed_alpha=2131165787;
    public static final int m3_searchbar_elevation=2131165788;
    public static final int m3_searchbar_height=2131165789;
    public static final int m3_searchbar_margin_horizontal=2131165790;
    public static final int m3_searchbar_margin_vertical=2131165791;
    public static final int m3_searchbar_outlined_stroke_width=2131165792;
    public static final int m3_searchbar_padding_start=2131165793;
    public static final int m3_searchbar_text_margin_start_no_navigation_icon=2131165794;
    public static final int m3_searchbar_text_size=2131165795;
    public static final int m3_searchview_divider_size=2131165796;
    public static final int m3_searchview_elevation=2131165797;
    public static final int m3_searchview_height=2131165798;
    public static final int m3_side_sheet_modal_elevation=2131165799;
    public static final int m3_side_sheet_standard_elevation=2131165800;
    public static final int m3_side_sheet_width=2131165801;
    public static final int m3_simple_item_color_hovered_alpha=2131165802;
    public static final int m3_simple_item_color_selected_alpha=2131165803;
    public static final int m3_slider_inactive_track_height=2131165804;
    public static final int m3_slider_thumb_elevation=2131165805;
    public static final int m3_small_fab_max_image_size=2131165806;
    public static final int m3_small_fab_size=2131165807;
    public static final int m3_snackbar_action_text_color_alpha=2131165808;
    public static final int m3_snackbar_margin=2131165809;
    /**
     * The six m3_sys_elevation_level fields hold six consecutive values, 2131165810 through
     * 2131165815, with level0 lowest. The level digit in each name equals that field's offset from
     * level0.
     */
    public static final int m3_sys_elevation_level0=2131165810;
    public static final int m3_sys_elevation_level1=2131165811;
    public static final int m3_sys_elevation_level2=2131165812;
    public static final int m3_sys_elevation_level3=2131165813;
    public static final int m3_sys_elevation_level4=2131165814;
    public static final int m3_sys_elevation_level5=2131165815;
    /**
     * The four fields in each easing group (x1, x2, y1, y2) hold consecutive values in that order.
     * For this group they run from 2131165816 to 2131165819, and each following group starts one
     * above the previous group's last value.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1=2131165816;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2=2131165817;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1=2131165818;
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2=2131165819;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1=2131165820;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2=2131165821;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1=2131165822;
    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2=2131165823;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1=2131165824;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2=2131165825;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1=2131165826;
    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2=2131165827;
    public static final int m3_sys_motion_easing_legacy_control_x1=2131165828;
    public static final int m3_sys_motion_easing_legacy_control_x2=2131165829;
    public static final int m3_sys_motion_easing_legacy_control_y1=2131165830;
    public static final int m3_sys_motion_easing_legacy_control_y2=2131165831;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1=2131165832;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2=2131165833;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1=2131165834;
    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2=2131165835;
    public static final int m3_sys_motion_easing_linear_control_x1=2131165836;
    public static final int m3_sys_motion_easing_linear_control_x2=2131165837;
    public static final int m3_sys_motion_easing_linear_control_y1=2131165838;
    public static final int m3_sys_motion_easing_linear_control_y2=2131165839;
    public static final int m3_sys_motion_easing_standard_accelerate_control_x1=2131165840;
    public static final int m3_sys_motion_easing_standard_accelerate_control_x2=2131165841;
    public static final int m3_sys_motion_easing_standard_accelerate_control_y1=2131165842;
    public static final int m3_sys_motion_easing_standard_accelerate_control_y2=2131165843;
    public static final int m3_sys_motion_easing_standard_control_x1=2131165844;
    public static final int m3_sys_motion_easing_standard_control_x2=2131165845;
    public static final int m3_sys_motion_easing_standard_control_y1=2131165846;
    public static final int m3_sys_motion_easing_standard_control_y2=2131165847;
    public static final int m3_sys_motion_easing_standard_decelerate_control_x1=2131165848;
    public static final int m3_sys_motion_easing_standard_decelerate_control_x2=2131165849;
    public static final int m3_sys_motion_easing_standard_decelerate_control_y1=2131165850;
    public static final int m3_sys_motion_easing_standard_decelerate_control_y2=2131165851;
    public static final int m3_sys_state_dragged_state_layer_opacity=2131165852;
    public static final int m3_sys_state_focus_state_layer_opacity=2131165853;
    public static final int m3_sys_state_hover_state_layer_opacity=2131165854;
    public static final int m3_sys_state_pressed_state_layer_opacity=2131165855;
    public static final int m3_timepicker_display_stroke_width=2131165856;
    public static final int m3_timepicker_window_elevation=2131165857;
    public static final int m3_toolbar_text_size_title=2131165858;
    public static final int map_address_info_bottom_margin=2131165859;
    public static final int map_address_info_container_height=2131165860;
    /**
     * The value jumps from 2131165860 to 2131165868, ending the long unbroken run. The seven
     * numbers 2131165861 through 2131165867 belong to no field here.
     */
    public static final int margin_side_dialogs=2131165868;
    public static final int margin_side_screens=2131165869;
    /**
     * No field holds 2131165870 or 2131165871. From here the material_ fields rise by one each
     * through material_timepicker_dialog_buttons_margin_top at 2131165908, and the md_ fields then
     * continue without a break to 2131165941.
     */
    public static final int material_bottom_sheet_max_width=2131165872;
    public static final int material_clock_display_height=2131165873;
    public static final int material_clock_display_padding=2131165874;
    public static final int material_clock_display_width=2131165875;
    public static final int material_clock_face_margin_top=2131165876;
    public static final int material_clock_hand_center_dot_radius=2131165877;
    public static final int material_clock_hand_padding=2131165878;
    public static final int material_clock_hand_stroke_width=2131165879;
    public static final int material_clock_number_text_size=2131165880;
    public static final int material_clock_period_toggle_height=2131165881;
    public static final int material_clock_period_toggle_horizontal_gap=2131165882;
    public static final int material_clock_period_toggle_vertical_gap=2131165883;
    public static final int material_clock_period_toggle_width=2131165884;
    public static final int material_clock_size=2131165885;
    public static final int material_cursor_inset=2131165886;
    public static final int material_cursor_width=2131165887;
    public static final int material_divider_thickness=2131165888;
    public static final int material_emphasis_disabled=2131165889;
    public static final int material_emphasis_disabled_background=2131165890;
    public static final int material_emphasis_high_type=2131165891;
    public static final int material_emphasis_medium=2131165892;
    public static final int material_filled_edittext_font_1_3_padding_bottom=2131165893;
    public static final int material_filled_edittext_font_1_3_padding_top=2131165894;
    public static final int material_filled_edittext_font_2_0_padding_bottom=2131165895;
    public static final int material_filled_edittext_font_2_0_padding_top=2131165896;
    public static final int material_font_1_3_box_collapsed_padding_top=2131165897;
    public static final int material_font_2_0_box_collapsed_padding_top=2131165898;
    public static final int material_helper_text_default_padding_top=2131165899;
    public static final int material_helper_text_font_1_3_padding_horizontal=2131165900;
    public static final int material_helper_text_font_1_3_padding_top=2131165901;
    public static final int material_input_text_to_prefix_suffix_padding=2131165902;
    public static final int material_textinput_default_width=2131165903;
    public static final int material_textinput_max_width=2131165904;
    public static final int material_textinput_min_width=2131165905;
    public static final int material_time_picker_minimum_screen_height=2131165906;
    public static final int material_time_picker_minimum_screen_width=2131165907;
    public static final int material_timepicker_dialog_buttons_margin_top=2131165908;
    public static final int md_action_button_corner_radius=2131165909;
    public static final int md_action_button_frame_padding=2131165910;
    public static final int md_action_button_frame_padding_neutral=2131165911;
    public static final int md_action_button_frame_spec_height=2131165912;
    public static final int md_action_button_inset_horizontal=2131165913;
    public static final int md_action_button_inset_vertical=2131165914;
    public static final int md_action_button_min_width=2131165915;
    public static final int md_action_button_padding_horizontal=2131165916;
    public static final int md_action_button_padding_vertical=2131165917;
    public static final int md_action_button_textsize=2131165918;
    public static final int md_checkbox_prompt_height=2131165919;
    public static final int md_checkbox_prompt_margin_horizontal=2131165920;
    public static final int md_checkbox_prompt_margin_vertical=2131165921;
    public static final int md_dialog_default_corner_radius=2131165922;
    public static final int md_dialog_frame_margin_horizontal=2131165923;
    public static final int md_dialog_frame_margin_vertical=2131165924;
    public static final int md_dialog_frame_margin_vertical_less=2131165925;
    public static final int md_dialog_horizontal_margin=2131165926;
    public static final int md_dialog_max_width=2131165927;
    public static final int md_dialog_title_layout_margin_bottom=2131165928;
    public static final int md_dialog_vertical_margin=2131165929;
    public static final int md_divider_height=2131165930;
    public static final int md_icon_margin=2131165931;
    public static final int md_icon_size=2131165932;
    public static final int md_listitem_control_margin=2131165933;
    public static final int md_listitem_height=2131165934;
    public static final int md_listitem_margin_left=2131165935;
    public static final int md_listitem_margin_left_choice=2131165936;
    public static final int md_listitem_textsize=2131165937;
    public static final int md_listitem_vertical_margin=2131165938;
    public static final int md_listitem_vertical_margin_choice=2131165939;
    public static final int md_message_textsize=2131165940;
    public static final int md_title_textsize=2131165941;
    /**
     * This field is 2131165943, so 2131165942, the number after md_title_textsize, is named by no
     * field.
     */
    public static final int menu_image=2131165943;
    public static final int menu_item_image_height=2131165944;
    public static final int menu_tablayout_height=2131165945;
    /**
     * The mtrl_ fields starting here run without a break from 2131165946 to
     * mtrl_transition_shared_axis_slide_distance at 2131166140. That is 195 fields, and each is
     * one above the field before it.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom=2131165946;
    public static final int mtrl_alert_dialog_background_inset_end=2131165947;
    public static final int mtrl_alert_dialog_background_inset_start=2131165948;
    public static final int mtrl_alert_dialog_background_inset_top=2131165949;
    public static final int mtrl_alert_dialog_picker_background_inset=2131165950;
    public static final int mtrl_badge_horizontal_edge_offset=2131165951;
    public static final int mtrl_badge_long_text_horizontal_padding=2131165952;
    public static final int mtrl_badge_radius=2131165953;
    public static final int mtrl_badge_text_horizontal_edge_offset=2131165954;
    public static final int mtrl_badge_text_size=2131165955;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset=2131165956;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset=2131165957;
    public static final int mtrl_badge_with_text_radius=2131165958;
    public static final int mtrl_bottomappbar_fabOffsetEndMode=2131165959;
    public static final int mtrl_bottomappbar_fab_bottom_margin=2131165960;
    public static final int mtrl_bottomappbar_fab_cradle_margin=2131165961;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2131165962;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2131165963;
    public static final int mtrl_bottomappbar_height=2131165964;
    public static final int mtrl_btn_corner_radius=2131165965;
    public static final int mtrl_btn_dialog_btn_min_width=2131165966;
    public static final int mtrl_btn_disabled_elevation=2131165967;
    public static final int mtrl_btn_disabled_z=2131165968;
    public static final int mtrl_btn_elevation=2131165969;
    public static final int mtrl_btn_focused_z=2131165970;
    public static final int mtrl_btn_hovered_z=2131165971;
    public static final int mtrl_btn_icon_btn_padding_left=2131165972;
    public static final int mtrl_btn_icon_padding=2131165973;
    public static final int mtrl_btn_inset=2131165974;
    public static final int mtrl_btn_letter_spacing=2131165975;
    public static final int mtrl_btn_max_width=2131165976;
    public static final int mtrl_btn_padding_bottom=2131165977;
    public static final int mtrl_btn_padding_left=2131165978;
    public static final int mtrl_btn_padding_right=2131165979;
    public static final int mtrl_btn_padding_top=2131165980;
    public static final int mtrl_btn_pressed_z=2131165981;
    public static final int mtrl_btn_snackbar_margin_horizontal=2131165982;
    public static final int mtrl_btn_stroke_size=2131165983;
    public static final int mtrl_btn_text_btn_icon_padding=2131165984;
    public static final int mtrl_btn_text_btn_padding_left=2131165985;
    public static final int mtrl_btn_text_btn_padding_right=2131165986;
    public static final int mtrl_btn_text_size=2131165987;
    public static final int mtrl_btn_z=2131165988;
    public static final int mtrl_calendar_action_confirm_button_min_width=2131165989;
    public static final int mtrl_calendar_action_height=2131165990;
    public static final int mtrl_calendar_action_padding=2131165991;
    public static final int mtrl_calendar_bottom_padding=2131165992;
    public static final int mtrl_calendar_content_padding=2131165993;
    public static final int mtrl_calendar_day_corner=2131165994;
    public static final int mtrl_calendar_day_height=2131165995;
    public static final int mtrl_calendar_day_horizontal_padding=2131165996;
    public static final int mtrl_calendar_day_today_stroke=2131165997;
    public static final int mtrl_calendar_day_vertical_padding=2131165998;
    public static final int mtrl_calendar_day_width=2131165999;
    public static final int mtrl_calendar_days_of_week_height=2131166000;
    public static final int mtrl_calendar_dialog_background_inset=2131166001;
    public static final int mtrl_calendar_header_content_padding=2131166002;
    public static final int mtrl_calendar_header_content_padding_fullscreen=2131166003;
    public static final int mtrl_calendar_header_divider_thickness=2131166004;
    public static final int mtrl_calendar_header_height=2131166005;
    public static final int mtrl_calendar_header_height_fullscreen=2131166006;
    public static final int mtrl_calendar_header_selection_line_height=2131166007;
    public static final int mtrl_calendar_header_text_padding=2131166008;
    public static final int mtrl_calendar_header_toggle_margin_bottom=2131166009;
    public static final int mtrl_calendar_header_toggle_margin_top=2131166010;
    public static final int mtrl_calendar_landscape_header_width=2131166011;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2131166012;
    public static final int mtrl_calendar_month_horizontal_padding=2131166013;
    public static final int mtrl_calendar_month_vertical_padding=2131166014;
    public static final int mtrl_calendar_navigation_bottom_padding=2131166015;
    public static final int mtrl_calendar_navigation_height=2131166016;
    public static final int mtrl_calendar_navigation_top_padding=2131166017;
    public static final int mtrl_calendar_pre_l_text_clip_padding=2131166018;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2131166019;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom=2131166020;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2131166021;
    public static final int mtrl_calendar_selection_text_baseline_to_top=2131166022;
    public static final int mtrl_calendar_text_input_padding_top=2131166023;
    public static final int mtrl_calendar_title_baseline_to_top=2131166024;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2131166025;
    public static final int mtrl_calendar_year_corner=2131166026;
    public static final int mtrl_calendar_year_height=2131166027;
    public static final int mtrl_calendar_year_horizontal_padding=2131166028;
    public static final int mtrl_calendar_year_vertical_padding=2131166029;
    public static final int mtrl_calendar_year_width=2131166030;
    public static final int mtrl_card_checked_icon_margin=2131166031;
    public static final int mtrl_card_checked_icon_size=2131166032;
    public static final int mtrl_card_corner_radius=2131166033;
    public static final int mtrl_card_dragged_z=2131166034;
    public static final int mtrl_card_elevation=2131166035;
    public static final int mtrl_card_spacing=2131166036;
    public static final int mtrl_chip_pressed_translation_z=2131166037;
    public static final int mtrl_chip_text_size=2131166038;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation=2131166039;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2131166040;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2131166041;
    public static final int mtrl_extended_fab_bottom_padding=2131166042;
    public static final int mtrl_extended_fab_disabled_elevation=2131166043;
    public static final int mtrl_extended_fab_disabled_translation_z=2131166044;
    public static final int mtrl_extended_fab_elevation=2131166045;
    public static final int mtrl_extended_fab_end_padding=2131166046;
    public static final int mtrl_extended_fab_end_padding_icon=2131166047;
    public static final int mtrl_extended_fab_icon_size=2131166048;
    public static final int mtrl_extended_fab_icon_text_spacing=2131166049;
    public static final int mtrl_extended_fab_min_height=2131166050;
    public static final int mtrl_extended_fab_min_width=2131166051;
    public static final int mtrl_extended_fab_start_padding=2131166052;
    public static final int mtrl_extended_fab_start_padding_icon=2131166053;
    public static final int mtrl_extended_fab_top_padding=2131166054;
    public static final int mtrl_extended_fab_translation_z_base=2131166055;
    public static final int mtrl_extended_fab_translation_z_hovered_focused=2131166056;
    public static final int mtrl_extended_fab_translation_z_pressed=2131166057;
    public static final int mtrl_fab_elevation=2131166058;
    public static final int mtrl_fab_min_touch_target=2131166059;
    public static final int mtrl_fab_translation_z_hovered_focused=2131166060;
    public static final int mtrl_fab_translation_z_pressed=2131166061;
    public static final int mtrl_high_ripple_default_alpha=2131166062;
    public static final int mtrl_high_ripple_focused_alpha=2131166063;
    public static final int mtrl_high_ripple_hovered_alpha=2131166064;
    public static final int mtrl_high_ripple_pressed_alpha=2131166065;
    public static final int mtrl_low_ripple_default_alpha=2131166066;
    public static final int mtrl_low_ripple_focused_alpha=2131166067;
    public static final int mtrl_low_ripple_hovered_alpha=2131166068;
    public static final int mtrl_low_ripple_pressed_alpha=2131166069;
    public static final int mtrl_min_touch_target_size=2131166070;
    public static final int mtrl_navigation_bar_item_default_icon_size=2131166071;
    public static final int mtrl_navigation_bar_item_default_margin=2131166072;
    public static final int mtrl_navigation_elevation=2131166073;
    public static final int mtrl_navigation_item_horizontal_padding=2131166074;
    public static final int mtrl_navigation_item_icon_padding=2131166075;
    public static final int mtrl_navigation_item_icon_size=2131166076;
    public static final int mtrl_navigation_item_shape_horizontal_margin=2131166077;
    public static final int mtrl_navigation_item_shape_vertical_margin=2131166078;
    public static final int mtrl_navigation_rail_active_text_size=2131166079;
    public static final int mtrl_navigation_rail_compact_width=2131166080;
    public static final int mtrl_navigation_rail_default_width=2131166081;
    public static final int mtrl_navigation_rail_elevation=2131166082;
    public static final int mtrl_navigation_rail_icon_margin=2131166083;
    public static final int mtrl_navigation_rail_icon_size=2131166084;
    public static final int mtrl_navigation_rail_margin=2131166085;
    public static final int mtrl_navigation_rail_text_bottom_margin=2131166086;
    public static final int mtrl_navigation_rail_text_size=2131166087;
    public static final int mtrl_progress_circular_inset=2131166088;
    public static final int mtrl_progress_circular_inset_extra_small=2131166089;
    public static final int mtrl_progress_circular_inset_medium=2131166090;
    public static final int mtrl_progress_circular_inset_small=2131166091;
    public static final int mtrl_progress_circular_radius=2131166092;
    public static final int mtrl_progress_circular_size=2131166093;
    public static final int mtrl_progress_circular_size_extra_small=2131166094;
    public static final int mtrl_progress_circular_size_medium=2131166095;
    public static final int mtrl_progress_circular_size_small=2131166096;
    public static final int mtrl_progress_circular_track_thickness_extra_small=2131166097;
    public static final int mtrl_progress_circular_track_thickness_medium=2131166098;
    public static final int mtrl_progress_circular_track_thickness_small=2131166099;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=2131166100;
    public static final int mtrl_progress_track_thickness=2131166101;
    public static final int mtrl_shape_corner_size_large_component=2131166102;
    public static final int mtrl_shape_corner_size_medium_component=2131166103;
    public static final int mtrl_shape_corner_size_small_component=2131166104;
    public static final int mtrl_slider_halo_radius=2131166105;
    public static final int mtrl_slider_label_padding=2131166106;
    public static final int mtrl_slider_label_radius=2131166107;
    public static final int mtrl_slider_label_square_side=2131166108;
    public static final int mtrl_slider_thumb_elevation=2131166109;
    public static final int mtrl_slider_thumb_radius=2131166110;
    public static final int mtrl_slider_track_height=2131166111;
    public static final int mtrl_slider_track_side_padding=2131166112;
    public static final int mtrl_slider_widget_height=2131166113;
    public static final int mtrl_snackbar_action_text_color_alpha=2131166114;
    public static final int mtrl_snackbar_background_corner_radius=2131166115;
    public static final int mtrl_snackbar_background_overlay_color_alpha=2131166116;
    public static final int mtrl_snackbar_margin=2131166117;
    public static final int mtrl_snackbar_message_margin_horizontal=2131166118;
    public static final int mtrl_snackbar_padding_horizontal=2131166119;
    public static final int mtrl_switch_text_padding=2131166120;
    public static final int mtrl_switch_thumb_elevation=2131166121;
    public static final int mtrl_switch_thumb_size=2131166122;
    public static final int mtrl_switch_track_height=2131166123;
    public static final int mtrl_switch_track_width=2131166124;
    public static final int mtrl_textinput_box_corner_radius_medium=2131166125;
    public static final int mtrl_textinput_box_corner_radius_small=2131166126;
    public static final int mtrl_textinput_box_label_cutout_padding=2131166127;
    public static final int mtrl_textinput_box_stroke_width_default=2131166128;
    public static final int mtrl_textinput_box_stroke_width_focused=2131166129;
    public static final int mtrl_textinput_counter_margin_start=2131166130;
    public static final int mtrl_textinput_end_icon_margin_start=2131166131;
    public static final int mtrl_textinput_outline_box_expanded_padding=2131166132;
    public static final int mtrl_textinput_start_icon_margin_end=2131166133;
    public static final int mtrl_toolbar_default_height=2131166134;
    public static final int mtrl_tooltip_arrowSize=2131166135;
    public static final int mtrl_tooltip_cornerSize=2131166136;
    public static final int mtrl_tooltip_minHeight=2131166137;
    public static final int mtrl_tooltip_minWidth=2131166138;
    public static final int mtrl_tooltip_padding=2131166139;
    public static final int mtrl_transition_shared_axis_slide_distance=2131166140;
    /**
     * The value jumps from 2131166140 to 2131166142, so 2131166141 is unused. The notification_
     * fields then rise by one each through notification_top_pad_large_text at 2131166156.
     */
    public static final int notification_action_icon_size=2131166142;
    public static final int notification_action_text_size=2131166143;
    public static final int notification_big_circle_margin=2131166144;
    public static final int notification_content_margin_start=2131166145;
    /**
     * This field is 2131166146, a separate value from compat_notification_large_icon_max_height at
     * 2131165347. The two names are not two labels for one value.
     */
    public static final int notification_large_icon_height=2131166146;
    public static final int notification_large_icon_width=2131166147;
    public static final int notification_main_column_padding_top=2131166148;
    public static final int notification_media_narrow_margin=2131166149;
    public static final int notification_right_icon_size=2131166150;
    public static final int notification_right_side_padding_top=2131166151;
    public static final int notification_small_icon_background_padding=2131166152;
    public static final int notification_small_icon_size_as_large=2131166153;
    public static final int notification_subtext_size=2131166154;
    public static final int notification_top_pad=2131166155;
    public static final int notification_top_pad_large_text=2131166156;
    /**
     * The value jumps from 2131166156 to 2131166161, leaving 2131166157 through 2131166160 with no
     * field here.
     */
    public static final int order_index_image=2131166161;
    /**
     * This field is 2131166168, seven above order_index_image, so 2131166162 through 2131166167
     * have no field here.
     */
    public static final int pager_card_view_elevation=2131166168;
    public static final int pager_card_view_padding=2131166169;
    /**
     * The value jumps from 2131166169 to 2131166199, so the 29 numbers 2131166170 through
     * 2131166198 are named by no field in this class.
     */
    public static final int preference_dropdown_padding_start=2131166199;
    public static final int preference_icon_minWidth=2131166200;
    public static final int preference_seekbar_padding_horizontal=2131166201;
    public static final int preference_seekbar_padding_vertical=2131166202;
    public static final int preference_seekbar_value_minWidth=2131166203;
    /**
     * The preference_ fields end at 2131166203, and this field is 2131166212. That leaves
     * 2131166204 through 2131166211 unused here.
     */
    public static final int rest_image=2131166212;
    public static final int rounded_button_height=2131166213;
    /**
     * The name is used exactly as written. Its value, 2131166214, sits between rest_image and
     * sale_item_height in the run that rises by one.
     */
    public static final int s36=2131166214;
    public static final int sale_item_height=2131166215;
    /**
     * The value jumps from 2131166215 to 2131166221, so 2131166216 to 2131166220 are unused. The
     * six small_size fields then hold six consecutive values, ending at 2131166226.
     */
    public static final int small_size=2131166221;
    public static final int small_size_9=2131166222;
    public static final int small_size_9_6=2131166223;
    public static final int small_size_l=2131166224;
    public static final int small_size_m=2131166225;
    public static final int small_size_t=2131166226;
    /**
     * The value jumps from 2131166226 to 2131166235, leaving eight numbers, 2131166227 through
     * 2131166234, with no field here.
     */
    public static final int status_bar_height=2131166235;
    public static final int sub_headline_text_size=2131166236;
    /**
     * The value jumps from 2131166236 to 2131166266, so 29 numbers are unused. The text_ and
     * ticket_ fields then rise by one each through ticket_image_large at 2131166283.
     */
    public static final int text_art_size=2131166266;
    public static final int text_code_size=2131166267;
    public static final int text_header_size=2131166268;
    public static final int text_large_size=2131166269;
    public static final int text_main_header_size=2131166270;
    public static final int text_medium_size=2131166271;
    public static final int text_normal_size=2131166272;
    public static final int text_number_header=2131166273;
    public static final int text_primary_header_size=2131166274;
    public static final int text_primary_header_size_large=2131166275;
    public static final int text_secondary_header=2131166276;
    public static final int text_secondary_header_18=2131166277;
    public static final int text_secondary_header_t=2131166278;
    public static final int text_sub_size=2131166279;
    public static final int text_sub_size_2=2131166280;
    public static final int text_sub_size_3=2131166281;
    public static final int ticket_image=2131166282;
    public static final int ticket_image_large=2131166283;
    /**
     * This field is 2131166289, five above ticket_image_large, so 2131166284 through 2131166288
     * have no field here.
     */
    public static final int tooltip_corner_radius=2131166289;
    /**
     * This field is 2131166291, so no field holds 2131166290, the number just after
     * tooltip_corner_radius.
     */
    public static final int tooltip_horizontal_padding=2131166291;
    public static final int tooltip_margin=2131166292;
    /**
     * No field holds 2131166293 or 2131166294, the numbers after tooltip_margin.
     */
    public static final int tooltip_precise_anchor_extra_offset=2131166295;
    public static final int tooltip_precise_anchor_threshold=2131166296;
    public static final int tooltip_vertical_padding=2131166297;
    /**
     * This field is 2131166299, two above tooltip_vertical_padding, so 2131166298 has no field
     * here.
     */
    public static final int tooltip_y_offset_non_touch=2131166299;
    public static final int tooltip_y_offset_touch=2131166300;
    public static final int trackable_line_height=2131166301;
    public static final int trackable_line_width=2131166302;
    /**
     * Value order, not name order, decides where a field sits. These nordavo_ names sort
     * alphabetically before trackable_, but their values, 2131166307 and up, are larger, so they
     * come after it. No field holds 2131166303 through 2131166306.
     */
    public static final int nordavo_campaign_stroke_width=2131166307;
    public static final int nordavo_campaign_tile_corner=2131166308;
    public static final int nordavo_campaign_tile_elevation=2131166309;
    public static final int nordavo_campaign_tile_side=2131166310;
    public static final int view_horizontal_margin=2131166311;
    /**
     * This field holds the largest value in the class, 2131166312, which is 16317335 below the int
     * maximum of 2147483647. Adding 16317336 or more to this value would therefore overflow an
     * int.
     */
    public static final int widget_height=2131166312;
}
