/*
 * One info popup row: an icon resource id and title text.
 */
package zendatec.info

import androidx.annotation.DrawableRes

internal data class InfoItem(
    @DrawableRes val icon: Int,
    val title: String
)
