/*
 * Turns product JSON strings into a horizontal swimlane view and returns it together with the
 * parsed product ids. withConfig initializes the shared ComponentHolder from an IxsaviaConfig and
 * returns the same builder for chaining. buildProductSwimlane parses each product, adds its
 * campaigns, and shows them through a CartSwimlaneAdapter inside a SwimlaneView with no title or
 * view-all button.
 */
package app.ixsavia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.cart.CartSwimlaneAdapter
import app.ixsavia.IxsaviaSdk.IxsaviaConfig
import app.ixsavia.ui.SyneTorParamsMapper
import app.di10.ComponentHolder
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.SwimlaneView
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.extensions.mapActivePromotionsToCampaigns
import com.squareup.moshi.Moshi

class ProductSwimlaneBuilder(private val context: Context) {

    fun withConfig(config: IxsaviaConfig): ProductSwimlaneBuilder {
        ComponentHolder.initialize(
            context,
            SyneTorParamsMapper
                .createSyneTorParams(config)
        )
        return this
    }

    fun buildProductSwimlane(
        context: Context,
        data: List<String>,
        onItemClick: (Product, position: Int) -> Unit
    ): Pair<View, List<String>> {
        // A single failure discards the whole batch: if any string throws while parsing, products
        // becomes empty and so does the returned id list.
        val products = runCatching {
            data.map {
                Moshi.Builder().build().adapter(Product::class.java)
                    .fromJson(it)
            }
        }.getOrDefault(emptyList())

        products.forEach { product ->
            if (product == null) return@forEach
            product.activeCampaigns = product.mapActivePromotionsToCampaigns()
        }

        val adapter = CartSwimlaneAdapter(layoutResId = R.layout.ixsavia_item_product_redesign)
        adapter.submitList(products)
        adapter.setOnProductItemClickListener(onItemClick)

        // Built with the context passed to this method, not the constructor's context.
        val view = SwimlaneView(context)
        view.setTitleVisibility(false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        view.setViewAllButtonVisibility(false)
        view.setProductListAdapter(adapter)

        // Null products keep their position with an empty id, so inputs that parse to A, null and
        // C give the ids A, empty and C.
        val displayedProductIds = products.map { it?.id ?: "" }
        return Pair(view, displayedProductIds)
    }
}
