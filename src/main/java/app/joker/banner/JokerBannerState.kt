/*
 * Banner style: a background color resource plus an optional border id, which is null unless
 * given.
 */
package app.joker.banner

import androidx.annotation.ColorRes

data class JokerBannerState(
    @ColorRes val colorResId: Int,
    val borderId: Int? = null
)
