package app.loading.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** Placeholder rows shown in a list until its content arrives; [hide] puts the real adapter back. */
interface RecyclerPlaceholder {
    fun hide()
}

/**
 * Shows [count] copies of a placeholder item layout in a RecyclerView while its data loads:
 * `LoadMoreRecyclerHelper.bind(list).adapter(real).count(4).itemLayout(layout).show()`.
 */
class LoadMoreRecyclerHelper private constructor(private val recyclerView: RecyclerView) {

    private var realAdapter: RecyclerView.Adapter<*>? = null
    private var count: Int = 1
    @LayoutRes
    private var itemLayout: Int = 0

    /** The adapter the list shows once [RecyclerPlaceholder.hide] is called. */
    fun adapter(adapter: RecyclerView.Adapter<*>) = apply { realAdapter = adapter }

    /** How many placeholder items are shown. */
    fun count(count: Int) = apply { this.count = count }

    fun itemLayout(@LayoutRes layout: Int) = apply { itemLayout = layout }

    /** Swaps in the placeholder items and returns the handle that takes them away. */
    fun show(): RecyclerPlaceholder {
        val real = realAdapter ?: recyclerView.adapter
        recyclerView.adapter = PlaceholderAdapter(itemLayout, count)
        return object : RecyclerPlaceholder {
            override fun hide() {
                if (recyclerView.adapter is PlaceholderAdapter) recyclerView.adapter = real
            }
        }
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layout: Int,
        private val count: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount(): Int = count
    }

    companion object {
        fun bind(recyclerView: RecyclerView) = LoadMoreRecyclerHelper(recyclerView)
    }
}
