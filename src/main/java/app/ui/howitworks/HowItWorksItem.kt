/*
 * Parcelable row model with a title, a description and an icon string that Gson reads from the
 * JSON key icon_url.
 */
package app.ui.howitworks

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HowItWorksItem(
    val title: String,
    val description: String,
    @field:SerializedName("icon_url") val icon: String
) : Parcelable
