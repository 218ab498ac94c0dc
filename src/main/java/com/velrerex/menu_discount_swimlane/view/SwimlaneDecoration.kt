package com.velrerex.menu_discount_swimlane.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal swimlane spacing in dp: [spacingDp] between cards and [edgeDp] before the first and
 * after the last card; [rtl] mirrors the sides.
 */
class SwimlaneDecoration(
    private val spacingDp: Int,
    private val edgeDp: Int,
    private val rtl: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val spacing = (spacingDp * density).toInt()
        val edge = (edgeDp * density).toInt()
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val start = if (position == 0) edge else spacing / 2
        val end = if (position == last) edge else spacing - spacing / 2
        if (rtl) outRect.set(end, 0, start, 0) else outRect.set(start, 0, end, 0)
    }
}
