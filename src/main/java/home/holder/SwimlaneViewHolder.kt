/*
 * Binds a home swimlane section to a horizontal product list. One product adapter is created per
 * holder and reused on every bind. Each bind refreshes the adapter's cart view model, click
 * handler, swimlane, cart event parameters and product list. It also reports a swimlane event to
 * the section, with true on bind and false when the user swipes the list.
 */
package home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartEventParams
import app.cart.CartSwimlaneAdapter as SwimlaneProductAdapter
import com.google.android.material.button.MaterialButton
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.SwimlaneView
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType
import com.velrerex.ixsavia.model.Swimlane
import com.velrerex.ixsavia.model.toSwimlaneData
import home.HomeSection
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.SwimlaneUtils

class SwimlaneViewHolder(itemView: SwimlaneView) : RecyclerView.ViewHolder(itemView) {

    companion object {
    }

    /**
     * Created once with the configured item layout, so binding to another swimlane only replaces
     * the adapter's data.
     */
    private val adapter: SwimlaneProductAdapter =
        SwimlaneProductAdapter(SyneTorFeatures.productItemLayout)

    init {
        itemView.setProductListAdapter(adapter)
    }

    fun bind(data: HomeSection.SwimlaneSection) {
        val swimlane = data.swimlane
        val swimlaneKey = SwimlaneUtils.swimlaneKey(swimlane)
        val sponsoringPlacement = SwimlaneUtils.sponsoringPlacement(swimlane)

        adapter.setCartViewModel(data.cartViewModel)
        adapter.setOnProductItemClickListener { product, _ -> data.onProductClicked(product, swimlane) }
        data.onSwimlaneEvent(swimlane, true)

        data.observeCartMap(adapter)

        (itemView as SwimlaneView).apply {
            adapter.swimlane = swimlane
            adapter.setCartEventParams(
                CartEventParams(
                    Screen.MAIN.screenName,
                    ScreenType.SHOP_DETAILS.type,
                    swimlaneKey,
                    SwimlaneUtils.swimlaneKey(swimlane, ":"),
                    sponsoringPlacement,
                    swimlane.toSwimlaneData()
                )
            )

            title = swimlane.headline
            // Shows at most the first 15 products, so a swimlane with 40 products lists products 1
            // to 15.
            adapter.submitList(swimlane.products.take(15))
            findViewById<MaterialButton>(R.id.btnViewAll).setOnClickListener {
                onViewAllClick(data, swimlane, it)
            }

            // Replaces any swipe listener from an earlier bind, so only the swimlane bound now is
            // reported.
            swipeListener = {
                data.onSwimlaneEvent(swimlane, false)
            }
        }
    }

    private fun onViewAllClick(data: HomeSection.SwimlaneSection, swimlane: Swimlane, view: View) {
        data.onSwimlaneClicked(swimlane)
    }


}
