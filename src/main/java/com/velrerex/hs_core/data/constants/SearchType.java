/*
 * String constants for search types; as interface fields they are static and final whatever
 * modifiers are written.
 */
package com.velrerex.hs_core.data.constants;

public interface SearchType {
    public static final String MANUAL = "manual";
    public static final String AUTOCOMP = "autocomplete";
    public static final String POPULAR = "popular_search";
    public static final String POPULAR_NO_RESULT = "popular_no_results";
    public static final String VERTICAL_CLICK = "vertical_click";
    public static final String DISH = "dishes";
    public static final String RECENT = "recent_search";
}
