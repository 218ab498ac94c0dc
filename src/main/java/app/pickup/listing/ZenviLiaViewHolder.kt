/*
 * Hosts a swimlane view created by ZenviLiaProvider inside the row's container and asks it to load
 * the swimlane whose id comes from the bound SwimlaneVendor.
 */
package app.pickup.listing

import app.injectors2.ZenviLiaBase
import app.injectors2.ZenviLiaView
import app.meals2.ZenviLiaProvider
import app.pickup.bindings.PickupItemZenviLiaViewHolderBinding
import app.swimlane.view.SwimlaneVendor
import viewholder.BaseViewHolder

class ZenviLiaViewHolder(
    itemView: PickupItemZenviLiaViewHolderBinding,
    zenviLiaProvider: ZenviLiaProvider,
    private val onAddressMissing: () -> Unit,
) : BaseViewHolder(itemView.root) {
    /**
     * Each holder creates one adapter when it is built and reuses it for every item bound to it.
     */
    private val swimlane: ZenviLiaBase = zenviLiaProvider.createSwimlaneAdapter(itemView.root.context)

    init {
        // Clears any existing children so the container holds only this holder's swimlane view.
        if (itemView.container.childCount > 0) {
            itemView.container.removeAllViews()
        }
        // Throws ClassCastException if the provider's adapter is not a ZenviLiaView.
        itemView.container.addView(swimlane as ZenviLiaView)
    }

    override fun bind(data: Any?, pos: Int) {
        // A null value or a value of another type gives a null id instead of failing.
        val externalSwimlaneItem = data as? SwimlaneVendor

        swimlane.loadSwimlane(
            swimlaneId = externalSwimlaneItem?.swimlaneItem?.id,
            onAddressMissing = onAddressMissing,
        )
    }
}
