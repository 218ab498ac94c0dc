/*
 * Shows the top categories section as a four-column grid inside a SwimlaneView, set up like the
 * category swimlane. init builds the layout, spacing and shimmer once, and bindData submits the
 * categories, sets the title and hides the shimmer. Here the spacing depends on the
 * topCategoriesHighlighted flag.
 */
package home.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util2.clearItemDecorations
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.SwimlaneView
import home.CategoryGridSpacing
import home.HomeSection

class TopCategoriesViewHolder(
    view: SwimlaneView,
    topCategoriesHighlighted: Boolean,
    span: (Int) -> Int
) : RecyclerView.ViewHolder(view) {

    init {
        val gridLayoutManager = GridLayoutManager(view.context, 4)
        // Each position's width, out of four columns, comes from the span lambda, so a value of 2
        // takes half a row.
        gridLayoutManager.spanSizeLookup = TopCategoriesSpanLookup(span)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        // Clears earlier decorations so only CategoryGridSpacing applies.
        view.findViewById<RecyclerView>(R.id.recyclerView).clearItemDecorations()
        itemView.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            CategoryGridSpacing(
                itemView.context,
                topCategoriesHighlighted = topCategoriesHighlighted
            )
        )
        view.showShimmer()

    }

    fun bindData(data: HomeSection.Categories) {
        data.adapter.submitList(data.categories)
        val swimlaneView = itemView as SwimlaneView

        swimlaneView.title = swimlaneView.resources.getString(R.string.shop_by_category)
        // Only the first bound adapter is attached, so lists submitted to a different later
        // data.adapter instance stay off screen.
        if (swimlaneView.findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            swimlaneView.findViewById<RecyclerView>(R.id.recyclerView).adapter = data.adapter
        }
        swimlaneView.setViewAllButtonVisibility(false)
        swimlaneView.hideShimmer()
    }

    class TopCategoriesSpanLookup(private val span: (Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return span(position)
        }
    }

    companion object {
    }
}
