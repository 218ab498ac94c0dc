/*
 * Defines a frame view contract: bind a swimlane given directly or looked up by id, passing along
 * a callback for a missing address.
 */
package app.injectors2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.swimlane4.ProductSwimlane

abstract class ZenviLiaBase(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    abstract fun loadSwimlane(swimlaneId: String?, onAddressMissing: () -> Unit)

    abstract fun bindSwimlane(swimlane: ProductSwimlane?, onAddressMissing: () -> Unit)
}
