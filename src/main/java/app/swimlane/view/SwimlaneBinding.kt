/*
 * Data-binding adapter that forwards the swimlane attributes to the view's bind call, then applies
 * the item's backgroundColor; with requireAll false, attributes left out of the layout arrive as
 * null, false or 0.
 */
package app.swimlane.view

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.velrerex.vendors_swimlanes.R

@BindingAdapter(
    value = ["swimlane", "showDivider", "headline", "swimlanePostion", "isCompact"],
    requireAll = false
)
fun VendorSwimlaneView.bindSwimlane(
    swimlane: UISwimlaneItem?,
    showDivider: Boolean,
    headline: String?,
    swimlanePosition: Int,
    isCompact: Boolean
) {
    bind(swimlane, showDivider, headline, swimlanePosition, isCompact)
    // A null or empty color skips the background call entirely, and a color string that cannot be
    // parsed falls back to white.
    if (!swimlane?.backgroundColor.isNullOrEmpty()) {
        val color = try {
            Color.parseColor(swimlane?.backgroundColor)
        } catch(e: IllegalArgumentException) {
            e.printStackTrace()
            ContextCompat.getColor(context, R.color.white)
        }
        setSwimlaneBackground(color)
    }
}
