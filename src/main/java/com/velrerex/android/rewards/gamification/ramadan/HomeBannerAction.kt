/*
 * Turns a banner button's action string into a click behaviour; unknown strings become
 * FIND_OUT_MORE.
 */
package com.velrerex.android.rewards.gamification.ramadan

enum class HomeBannerAction(val value: String) {
  FIND_OUT_MORE("find_out_more"),
  RewardsHome("order_now");

  companion object {
    fun fromValue(type: String): HomeBannerAction =
      values().find { it.value == type } ?: FIND_OUT_MORE
  }
}
