package app.ui.howitworks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import zj.c_2

/**
 * Parcelable, so a list of items can be put into a Bundle or Intent.
 */
@Parcelize
data class HowItWorksItem(
    val title: String,
    val description: String,
    @field:c_2("icon_url") val icon: String
) : Parcelable
