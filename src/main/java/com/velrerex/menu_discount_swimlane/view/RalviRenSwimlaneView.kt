/*
 * Horizontal RecyclerView that sets up its own layout manager and private RalviRenAdapter when
 * constructed, then hands list data and click listeners on to that adapter, so callers never touch
 * the adapter directly.
 */
package com.velrerex.menu_discount_swimlane.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ralviren.RalviRenUiModel
import listeners.BranchesClickListener

/**
 * Horizontal swimlane that owns its RalviRenAdapter, so callers feed data and click handling
 * through this view.
 */
class RalviRenSwimlaneView: RecyclerView {
    private val adapter: RalviRenAdapter

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The false argument keeps the list unreversed, so items run in adapter order.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = RalviRenAdapter()
        setAdapter(adapter)
    }


    fun submitData(data: List<RalviRenUiModel>) = adapter.submitData(data)

    fun setOnItemClickListener(listener: BranchesClickListener) {
        adapter.setOnItemClickListener(listener)
    }

    fun setRecyclerDecoration(rtl: Boolean) {
        // Each call adds one more decoration, so calling it twice stacks two.
        addItemDecoration(SwimlaneDecoration(24, 32, rtl))
    }

}
