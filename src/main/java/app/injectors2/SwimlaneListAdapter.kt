/*
 * Lists product swimlanes, choosing one of two row views per swimlane; the row view itself binds
 * the swimlane.
 */
package app.injectors2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.flags.RemoteFlags
import app.swimlane4.ProductSwimlane
import featureflags.MenuV1Flags
import meals.swimlane.ZenviLiaOrigin

class SwimlaneListAdapter(
    private val fwfHelper: RemoteFlags,
    private val onAddressMissing: () -> Unit,
) : ListAdapter<ProductSwimlane, SwimlaneViewHolder>(SwimlaneDiffCallback()) {

    /**
     * The flag is read once, on first use, and then cached for this adapter's lifetime, so later
     * changes to the remote flag do not change view types here.
     */
    private val animateFlag = lazy {
        fwfHelper.flagGroupFifteen.isEnabled(MenuV1Flags.MENU_HOME_SWIMLANE_ANIMATE)
    }

    // View type 1 is the animated swimlane, 0 the regular one
    override fun getItemViewType(position: Int): Int {
        val swimlane = getItem(position)
        // All three conditions must hold. A swimlane with any other type string, or with
        // allowCoverflowScroll false, falls back to type 0.
        return if (isAnimateEnabled() && swimlane != null &&
            swimlane.swimlaneType == "m41" && swimlane.allowCoverflowScroll
        ) 1 else 0
    }

    override fun onBindViewHolder(holder: SwimlaneViewHolder, position: Int) {
        val swimlane = getItem(position)
        holder.bind(swimlane, onAddressMissing)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwimlaneViewHolder {
        // Any view type other than 1 builds the regular view, and both views get the same origin.
        val swimlaneView = if (viewType == 1) {
            ZenviLiaView2(parent.context, ZenviLiaOrigin("home", null))
        } else {
            ZenviLiaView(parent.context, ZenviLiaOrigin("home", null))
        }
        return SwimlaneViewHolder(swimlaneView)
    }

    private fun isAnimateEnabled() = animateFlag.value
}
