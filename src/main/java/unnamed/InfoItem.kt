/*
 * Row data: a drawable resource id for the icon and a title.
 */
package unnamed

import androidx.annotation.DrawableRes

data class InfoItem(
    @DrawableRes val icon: Int,
    val title: String
)
