/*
 * Parcelable model of one swimlane, covering its text, strategy, ranking, layout, optional meta
 * and vendors, and background color string; every field has a default, so partial data can still
 * build one.
 */
package app.swimlane.view

import android.os.Parcelable
import app.vendor.ui.VendorUiData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwimlaneItem(
    val id: String = "",
    val headline: String = "",
    val strategy: String = "",
    val customStrategy: String = "",
    val ranking: Int = 0,
    val swimlaneType: String = "",
    val layout: String? = null,
    val meta: SwimlaneMeta? = null,
    val vendors: List<VendorUiData>? = null,
    val requestId: String = "",
    val backgroundColor: String = "",
    val configuration: String? = null,
    val isExternalSwimlane: Boolean? = false
) : Parcelable

/**
 * Both names refer to the same class.
 */
typealias UISwimlaneItem = SwimlaneItem
