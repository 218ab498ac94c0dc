package delegate

import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.model.Product
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a list adapter's cart products keyed by product id. Setting a new map rebinds the rows
 * whose cart count changed, at the position [positions] last recorded for each id.
 */
class EventDelegate(private val adapter: RecyclerView.Adapter<*>) : ReadWriteProperty<Any?, Map<String, Product>> {

    /** Where each product id was last bound; the adapter fills it while binding. */
    val positions: MutableMap<String, Int> = mutableMapOf()

    private var products: Map<String, Product> = emptyMap()

    override fun getValue(thisRef: Any?, property: KProperty<*>): Map<String, Product> = products

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Map<String, Product>) {
        val old = products
        products = value
        for (id in old.keys + value.keys) {
            if (old[id]?.cartCount != value[id]?.cartCount) {
                positions[id]?.let { adapter.notifyItemChanged(it) }
            }
        }
    }
}
