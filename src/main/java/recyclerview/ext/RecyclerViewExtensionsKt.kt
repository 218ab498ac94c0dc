/*
 * Lets an adapter make a view clickable again whenever items are inserted into or removed from its
 * data.
 */
package recyclerview.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.setClickableOnDataChange(
    view: View? = null
) {
    // Only the insert and remove callbacks act, and a null view turns both into no-ops.
    registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    view?.isClickable = true
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    view?.isClickable = true
                }
            }
    )
}
