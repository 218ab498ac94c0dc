/*
 * Acts as a property delegate for a SKU-keyed product map held by a RecyclerView adapter, turning
 * each assignment into per-row change notifications. Rows are found only through the positions
 * map, which callers fill through getPositions since it hands out the live map; a SKU with no
 * recorded position is skipped. Each notification carries a "count" payload so the row can refresh
 * partially.
 */
package app.cart

import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.model.Product
import kotlin.reflect.KProperty

class CartProductDelegate(
    private val adapter: RecyclerView.Adapter<*>
) {

    private val positions = mutableMapOf<String, Int>()
    private var products = emptyMap<String, Product>()

    operator fun getValue(
        cartMapProductListAdapter: RecyclerView.Adapter<*>,
        property: KProperty<*>
    ): Map<String, Product> {
        return products
    }

    operator fun setValue(
        cartMapProductListAdapter: RecyclerView.Adapter<*>,
        property: KProperty<*>,
        map: Map<String, Product>
    ) {
        updateProducts(map)
    }

    fun getPositions(): MutableMap<String, Int> =
        positions

    fun updateProducts(value: Map<String, Product>) {
        // Entries that are new, or whose product is not equal to the stored one, notify with the
        // new product as payload.
        value.entries
            .filterNot { products[it.key] == value[it.key] }
            .map(Map.Entry<String, Product>::key)
            .forEach { sku ->
                positions[sku]?.let { index ->
                    adapter.notifyItemChanged(index, mapOf("count" to value[sku]))
                }
            }
        // SKUs dropped from the map notify with 0; this reads the old map, so it has to run before
        // products is replaced below.
        products.entries
            .filterNot { value.containsKey(it.key) }
            .map(Map.Entry<String, Product>::key)
            .forEach { sku ->
                positions[sku]?.let { index ->
                    adapter.notifyItemChanged(index, mapOf("count" to 0))
                }
            }
        products = value
    }
}
