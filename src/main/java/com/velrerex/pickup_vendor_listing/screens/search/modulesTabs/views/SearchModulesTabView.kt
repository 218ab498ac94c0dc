/*
 * Shows one tab per home module and lets the caller select a tab by module id. setModules must run
 * first. It creates the tabs, stores each module as its tab's tag, gives every tab equal width and
 * registers the caller's listeners. selectModule later reads those tags to find the matching tab.
 */
package com.velrerex.pickup_vendor_listing.screens.search.modulesTabs.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.pickup.bindings.SearchModulesTabBinding
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.pickup_vendor_listing.R

internal class SearchModulesTabView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = SearchModulesTabBinding.inflate(LayoutInflater.from(context), this, true)

    private fun onTabSelected(tab: TabLayout.Tab?, callback: () -> Unit) {
        binding.modulesTabs.selectTab(tab, true)
        callback.invoke()
    }

    private fun equalizeTabWeights() {
        // The tab row's first child is taken as the container of the tab views. Each tab gets
        // weight 1, so with three tabs each one takes a third of the width.
        val firstChild: ViewGroup = binding.modulesTabs.getChildAt(0) as ViewGroup
        val tabs = binding.modulesTabs.tabCount

        for (i in 0 until tabs) {
            val tab = firstChild.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tab.layoutParams = layoutParams
        }
    }

    fun setModules(
        uiHomeModules: List<UIHomeModule>,
        searchModulesTabsListener: TabLayout.OnTabSelectedListener,
        onClickListener: OnClickListener
    ) {
        uiHomeModules.forEach {
            val tab = binding.modulesTabs.newTab()
                .apply {
                    // A module without a title is labelled with the "all" string resource.
                    text = it.title ?: context.getString(R.string.all)
                    tag = it
                }
            tab.view.setOnClickListener(onClickListener)
            binding.modulesTabs.addTab(tab)
        }

        equalizeTabWeights()

        binding.modulesTabs.addOnTabSelectedListener(searchModulesTabsListener)
        binding.modulesTabs.setOnClickListener(onClickListener)
    }

    fun selectModule(homeModuleId: Int?, callback: () -> Unit) {
        for (i in 0 until binding.modulesTabs.tabCount) {
            val tab = binding.modulesTabs.getTabAt(i)
            val tag = tab?.tag

            // A null id also matches a tab whose tag is not a UIHomeModule, because the safe cast
            // then yields null. Only the first match is selected. When no tab matches, nothing
            // happens and the callback is not invoked.
            if ((tag as? UIHomeModule)?.id == homeModuleId) {
                post { onTabSelected(tab, callback) }
                break
            }
        }
    }
}
