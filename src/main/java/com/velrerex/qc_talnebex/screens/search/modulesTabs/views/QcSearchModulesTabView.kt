/*
 * Builds a tab bar with one tab per home module, storing each module as its tab's tag. It then
 * stretches every tab to equal width and only after that attaches the caller's selection listener.
 */
package com.velrerex.qc_talnebex.screens.search.modulesTabs.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.R
import app.talnebex.binding.SearchModulesTabViewBinding

class QcSearchModulesTabView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: SearchModulesTabViewBinding = SearchModulesTabViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Relies on the TabLayout's first child being the strip that holds one view per tab; a weight
     * of 1 on each splits the width equally, so three tabs take a third each.
     */
    private fun setTabWeights(){
        //Get the LinearLayout containing the tabs
        val group = binding.modulesTabs.getChildAt(0) as ViewGroup
        //Set weight to each tab's LinearLayout
        for (i in 0 until binding.modulesTabs.tabCount) {
            val tab = group.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tab.layoutParams = layoutParams
        }
    }

    fun populateTabs(uiHomeModules: List<UIHomeModule>, searchModulesTabsListener: TabLayout.OnTabSelectedListener) {
        uiHomeModules.forEach {
            val tab = binding.modulesTabs.newTab()
            // A module with a null title is labelled with the generic all string. The tag lets the
            // listener get the module back from the selected tab.
            binding.modulesTabs.addTab(tab.setText(it.title ?: context.getString(R.string.all)).setTag(it))
        }
        setTabWeights()
        // The listener is registered after the tabs are added, so TabLayout's automatic selection
        // of the first added tab does not reach it.
        binding.modulesTabs.addOnTabSelectedListener(searchModulesTabsListener)
    }
}
