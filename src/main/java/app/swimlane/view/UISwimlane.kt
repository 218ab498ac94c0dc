/*
 * Parcelable holder pairing a request id with its swimlane items.
 */
package app.swimlane.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UISwimlane(
    val requestId: String,
    val items: List<SwimlaneItem>
) : Parcelable
