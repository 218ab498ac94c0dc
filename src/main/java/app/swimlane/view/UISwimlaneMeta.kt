package app.swimlane.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * subHeadline defaults to empty but may still be null.
 */
@Parcelize
data class UISwimlaneMeta(
    val subHeadline: String? = ""
) : Parcelable
