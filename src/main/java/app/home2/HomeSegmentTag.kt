/*
 * Fixed set of home segments; each value string is the FragmentManager tag that
 * HomeFragmentNavigator uses to find, add and remove that segment's fragment.
 */
package app.home2

/**
 * Values must stay distinct, because lookups return only one fragment per tag.
 */
enum class HomeSegmentTag(val value: String) {
    HOME_CAMPAIGN_SEGMENT("home_campaign_segment"),
    HOME_RECOMMENDED_UPDATE("home_recommended_update"),
    HOME_LIVE_ORDER("home_live_order"),
    HOME_JOKER("home_joker"),
    HOME_CONTENT_CARD("home_content_card"),
    HOME_SWIMLANES("home_swimlanes"),
    HOME_REWARDS_GAME_BANNER("home_rewards_game"),
    HOME_MEALS_SWIMLANES("home_meals_swimlanes"),
    HOME_CUISINES("home_cuisines"),
    HOME_DISPLAY_ADS("home_display_ads")
}
