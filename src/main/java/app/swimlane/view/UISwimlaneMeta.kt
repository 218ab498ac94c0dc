/*
 * Parcelable extra swimlane data holding an optional subheadline, also named UISwimlaneMeta.
 */
package app.swimlane.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwimlaneMeta(
    val subHeadline: String? = ""
) : Parcelable

typealias UISwimlaneMeta = SwimlaneMeta
