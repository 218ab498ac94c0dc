/*
 * Groups int constants that other code reads as identifiers for string entries, one public static
 * final field per entry, with no behavior of its own. Because each field is a compile-time
 * constant, Java copies its value into any class that refers to it, so changing a number here only
 * reaches callers once they are recompiled.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * From here through abc_toolbar_collapse_description the values rise by one per field in
     * declaration order, from 2132017175 to 2132017201, so no two of them collide.
     */
    public static final int abc_action_bar_home_description = 2132017175;
    public static final int abc_action_bar_up_description = 2132017176;
    public static final int abc_action_menu_overflow_description = 2132017177;
    public static final int abc_action_mode_done = 2132017178;
    public static final int abc_activity_chooser_view_see_all = 2132017179;
    public static final int abc_activitychooserview_choose_application = 2132017180;
    public static final int abc_capital_off = 2132017181;
    public static final int abc_capital_on = 2132017182;
    public static final int abc_menu_alt_shortcut_label = 2132017183;
    public static final int abc_menu_ctrl_shortcut_label = 2132017184;
    public static final int abc_menu_delete_shortcut_label = 2132017185;
    public static final int abc_menu_enter_shortcut_label = 2132017186;
    public static final int abc_menu_function_shortcut_label = 2132017187;
    public static final int abc_menu_meta_shortcut_label = 2132017188;
    public static final int abc_menu_shift_shortcut_label = 2132017189;
    public static final int abc_menu_space_shortcut_label = 2132017190;
    public static final int abc_menu_sym_shortcut_label = 2132017191;
    public static final int abc_prepend_shortcut_label = 2132017192;
    public static final int abc_search_hint = 2132017193;
    public static final int abc_searchview_description_clear = 2132017194;
    public static final int abc_searchview_description_query = 2132017195;
    public static final int abc_searchview_description_search = 2132017196;
    public static final int abc_searchview_description_submit = 2132017197;
    public static final int abc_searchview_description_voice = 2132017198;
    public static final int abc_shareactionprovider_share_with = 2132017199;
    public static final int abc_shareactionprovider_share_with_application = 2132017200;
    public static final int abc_toolbar_collapse_description = 2132017201;
    /**
     * This value, 2132018888, lies outside the consecutive run above, so it cannot be worked out
     * by counting on from the previous field.
     */
    public static final int search_menu_title = 2132018888;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds static
     * constants.
     */
    private R$string() {
    }
}
