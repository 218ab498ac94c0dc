/*
 * Declares named int constants that stand for integer settings such as durations and counts, in
 * the same constants-only form as the identifier class. Code reads the static fields by name and
 * never creates an instance.
 */
package com.velrerex.coreui;

/**
 * Every value here lies between 2131427328 and 2131427399, so none collides with the values in the
 * identifier class. Each field is a compile-time constant copied into the classes that read it.
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    /**
     * The values run as consecutive identifiers, 2131427328, 2131427329, 2131427330 and on, rather
     * than as real amounts, so each field is a key for looking up its setting, not a number of
     * milliseconds or lines to use directly.
     */
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int hide_password_duration = 2131427340;
    /**
     * The motion fields 2131427364 to 2131427370 are consecutive, but the jump from
     * hide_password_duration at 2131427340 shows that neighbouring names in this class can also be
     * far apart.
     */
    public static final int material_motion_duration_long_1 = 2131427364;
    public static final int material_motion_duration_long_2 = 2131427365;
    public static final int material_motion_duration_medium_1 = 2131427366;
    public static final int material_motion_duration_medium_2 = 2131427367;
    public static final int material_motion_duration_short_1 = 2131427368;
    public static final int material_motion_duration_short_2 = 2131427369;
    public static final int material_motion_path = 2131427370;
    public static final int mtrl_badge_max_character_count = 2131427372;
    public static final int mtrl_btn_anim_delay_ms = 2131427373;
    public static final int mtrl_btn_anim_duration_ms = 2131427374;
    public static final int mtrl_calendar_header_orientation = 2131427375;
    public static final int mtrl_calendar_selection_text_lines = 2131427376;
    public static final int mtrl_calendar_year_selector_span = 2131427377;
    public static final int mtrl_card_anim_delay_ms = 2131427378;
    public static final int mtrl_card_anim_duration_ms = 2131427379;
    public static final int mtrl_chip_anim_duration = 2131427380;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427389;
    public static final int show_password_duration = 2131427398;
    public static final int status_bar_notification_info_maxnum = 2131427399;

    /**
     * The private constructor keeps the class from being instantiated; there is nothing to
     * initialize.
     */
    private R$integer() {
    }
}
