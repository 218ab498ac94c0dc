/*
 * Shows the home category section as a four-column grid inside a SwimlaneView. init sets up the
 * layout, spacing and shimmer once, and bindData fills and titles the grid, then hides the
 * shimmer. Each position's span width comes from the span lambda.
 */
package home.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util2.clearItemDecorations
import categories.SpacingItemDecoration
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.view.SwimlaneView
import home.HomeSection

class CategorySwimlaneViewHolder(
    view: SwimlaneView,
    span: (Int) -> Int
) : RecyclerView.ViewHolder(view) {

    init {
        val gridLayoutManager = GridLayoutManager(view.context, 4)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        // Removes earlier decorations so only the spacing added below applies.
        view.findViewById<RecyclerView>(R.id.recyclerView).clearItemDecorations()
        gridLayoutManager.setSpanSizeLookup(CategorySpanLookup(span))
        itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(SpacingItemDecoration(itemView.context))
        view.showShimmer()
    }

    fun bindData(data: HomeSection.CategoriesV2) {
        data.adapter.submitList(data.categoriesOnHome)
        val swimlaneView = itemView as SwimlaneView

        swimlaneView.title = swimlaneView.resources.getString(R.string.shop_by_category)
        // Only the first bound adapter is attached. Later binds reach the screen only when
        // data.adapter is that same instance.
        if (swimlaneView.findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            swimlaneView.findViewById<RecyclerView>(R.id.recyclerView).adapter = data.adapter
        }
        swimlaneView.setViewAllButtonVisibility(false)
        swimlaneView.hideShimmer()
    }

    class CategorySpanLookup(private val span: (Int) -> Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Widths are out of four columns, so a value of 2 takes half a row.
            return span(position)
        }
    }

    companion object {
    }
}
