/*
 * Makes a view clickable again whenever this adapter inserts or removes items.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.bindClickableOnChange(view: View? = null) {
    // Change and move events leave the view untouched, and a null view makes both handlers do
    // nothing.
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            view?.isClickable = true
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            view?.isClickable = true
        }
    }
    registerAdapterDataObserver(observer)

}
