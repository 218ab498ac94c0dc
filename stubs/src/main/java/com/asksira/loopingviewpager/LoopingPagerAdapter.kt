// Stand-in for asksira LoopingViewPager: LoopingPagerAdapter, a PagerAdapter that repeats the first and last item for an endless loop.
package com.asksira.loopingviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * With [isInfinite] and more than one item, the pager holds count + 2 pages: page 0 shows the last
 * item and page count + 1 the first, so the pager can jump to the real page when it reaches one.
 */
abstract class LoopingPagerAdapter<T>(
    itemList: List<T>?,
    protected var isInfinite: Boolean,
) : PagerAdapter() {

    var itemList: List<T>? = itemList
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    protected abstract fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View

    protected abstract fun bindView(convertView: View, listPosition: Int, viewType: Int)

    protected open fun getItemViewType(listPosition: Int): Int = 0

    val listCount: Int get() = itemList?.size ?: 0

    private val looping: Boolean get() = isInfinite && listCount > 1

    fun getListPosition(position: Int): Int {
        if (!looping) return position
        return when (position) {
            0 -> listCount - 1
            listCount + 1 -> 0
            else -> position - 1
        }
    }

    override fun getCount(): Int = if (looping) listCount + 2 else listCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listPosition = getListPosition(position)
        val viewType = getItemViewType(listPosition)
        val view = inflateView(viewType, container, listPosition)
        bindView(view, listPosition, viewType)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
