/*
 * Places a view obtained from ZenviLiaProvider inside the holder's layout. On each bind, it asks
 * that view to load the swimlane for the item's id and passes the missing-address callback along.
 */
package app.swimlane3

import app.injectors2.ZenviLiaView
import app.meals2.ZenviLiaProvider
import app.swimlane.view.SwimlaneVendor
import app.nordavo.binding.ZenviLiaViewHolderBinding
import app.ui.base.BaseViewHolder

class ZenviLiaViewHolder(
    itemView: ZenviLiaViewHolderBinding,
    zenviLiaProvider: ZenviLiaProvider,
    private val onAddressMissing: () -> Unit
) : BaseViewHolder(itemView.getRoot()) {

    private val zenviLiaView = zenviLiaProvider.createSwimlaneAdapter(itemView.root.context)

    init {
        // Clears any existing children so the layout holds only the provided view.
        if (itemView.layout.childCount > 0) {
            itemView.layout.removeAllViews()
        }

        // The cast throws unless the provider returns a ZenviLiaView.
        itemView.layout.addView(zenviLiaView as ZenviLiaView)
    }

    override fun bind(item: Any?, index: Int) {
        val shopId: String?
        val zenviLiaItem = item as? SwimlaneVendor
        // A null item, an item that is not a SwimlaneVendor, or one without a swimlaneItem all
        // produce a null id instead of an exception.
        shopId =
            if (zenviLiaItem != null && (zenviLiaItem.swimlaneItem != null)) zenviLiaItem.swimlaneItem!!.id else null
        zenviLiaView.loadSwimlane(shopId, onAddressMissing)
    }
}
