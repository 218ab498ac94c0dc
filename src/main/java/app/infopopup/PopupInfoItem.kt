package app.infopopup

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One row of an info popup's list: a title, a description and the icon shown next to them. It
 * travels inside the popup's config, so it is Serializable.
 */
data class PopupInfoItem(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
) : Serializable
