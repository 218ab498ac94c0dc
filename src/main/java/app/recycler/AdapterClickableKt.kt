/*
 * Makes a given view clickable again each time the adapter reports inserted or removed items. The
 * observer stays registered once added.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.enableClickOnDataChange(view: View? = null) {
    registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Only insert and remove events are handled. Change and move notifications leave
                // the view as it is.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // With the default null view, the observer does nothing.
                    if (view != null) {
                        view.isClickable = true
                    }
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    if (view != null) {
                        view.isClickable = true
                    }
                }
            }
    )
}
