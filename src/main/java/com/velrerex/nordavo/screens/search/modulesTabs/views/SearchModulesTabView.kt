/*
 * Shows one tab per home module and tags each tab with its module, so the tab can be found again
 * by module id. setModules appends the tabs, gives them equal widths and only then registers the
 * selection listener. scrollToModule finds the first tab whose tagged module id matches, selects
 * it on a later pass of the message loop and then runs the caller's callback.
 */
package com.velrerex.nordavo.screens.search.modulesTabs.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.nordavo.binding.SearchModulesTabBinding
import com.google.android.material.tabs.TabLayout
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.nordavo.R

class SearchModulesTabView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    private val binding: SearchModulesTabBinding = SearchModulesTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Selection happens before the callback, so the callback runs with the matching tab already
     * selected and its indicator moved.
     */
    private fun selectTabThenCallback(view: SearchModulesTabView, tab: TabLayout.Tab?, callback: (() -> Unit)) {
        view.binding.modulesTabs.selectTab(tab, true)
        callback.invoke()
    }

    // if there are 3 tabs, this code for example sets each tab to occupy 1/3 of the space
    private fun equalizeTabWeights() {
        val tabLayout = binding.modulesTabs
        // This relies on the TabLayout's first child being the strip that holds one view per tab,
        // in tab order, and on that strip using LinearLayout params; otherwise the casts throw.
        val slidingTabs = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until binding.modulesTabs.tabCount) {
            val tab = slidingTabs.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            tab.layoutParams = layoutParams
        }
    }

    fun setModules(
        uiHomeModules: List<UIHomeModule>,
        searchModulesTabsListener: TabLayout.OnTabSelectedListener,
        onClickListener : OnClickListener
    ) {
        for (uiHomeModule in uiHomeModules) {
            // A module with a null title gets the "all" string. The tag holds the module so that
            // scrollToModule can read its id later.
            val tab = binding.modulesTabs.newTab()
                .setText(uiHomeModule.title ?: context.getString(R.string.all))
                .setTag(uiHomeModule)

            tab.view.setOnClickListener(onClickListener)

            binding.modulesTabs.addTab(tab)
        }

        // This runs after every tab has been added, so each tab view already exists in the strip
        // and gets weight 1.
        equalizeTabWeights()

        // The listener is registered after the tabs. TabLayout auto-selects the first tab added to
        // an empty layout, so that initial selection is not reported to the listener.
        binding.modulesTabs.addOnTabSelectedListener(searchModulesTabsListener)

        binding.modulesTabs.setOnClickListener(onClickListener)

    }

    fun scrollToModule(
        homeModuleId: Int?,
        callback: (() -> Unit)
    ) {
        // find the module id in the tabs
        for (index in 0 until binding.modulesTabs.tabCount) {
            val tab = binding.modulesTabs.getTabAt(index)
            val moduleId = (tab?.tag as? UIHomeModule)?.id

            // Comparison is by equality, so a null homeModuleId matches a tab whose module id is
            // null or whose tag is not a UIHomeModule. If no tab matches, the callback never runs.
            if (moduleId == homeModuleId) {
                // select the tab, then notify the caller
                post{ selectTabThenCallback(this, tab, callback)}
                break
            }
        }
    }
}
