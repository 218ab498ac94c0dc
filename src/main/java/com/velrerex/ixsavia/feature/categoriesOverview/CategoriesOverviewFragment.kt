/*
 * Shows a three-column grid of the categories passed in the navigation arguments and opens a
 * tapped category on another destination. onViewCreated first fills the grid from those arguments.
 * It then hands the category names to the list view model that the component supplies. A tap adds
 * the category id to the origin hierarchy and navigates with it.
 */
package com.velrerex.ixsavia.feature.categoriesOverview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.di10.ComponentProvider
import categories.CategoriesViewModel
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.model.Category
import home.CategoryListAdapter
import home.CategoryViewType

class CategoriesOverviewFragment : BaseFragment() {
    override val contentViewId: Int = R.layout.fragment_categories_overview

    override val trackingScreen = Screen.CATEGORIES

    /**
     * Navigation arguments: the grid contents, the names sent to listViewModel and the origin
     * hierarchy all come from here.
     */
    private val categoriesViewModel: CategoriesOverviewFragmentArgs by navArgs()
    /**
     * The factory ignores modelClass and always returns the component's CategoriesViewModel, so
     * the unchecked cast holds only when that type is requested.
     */
    private val listViewModel: CategoriesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ComponentProvider.getComponent().categoryListViewModel() as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCategoryGrid()

        // The list holds each category's name, not its id, despite the variable name.
        val catIds: List<String> = categoriesViewModel.categories.map { it.name }
        listViewModel.setCategoryNames(catIds)
    }

    /**
     * Retrying has no effect on this screen.
     */
    override fun onRetryClicked() = Unit

    private fun setupCategoryGrid() {
        // Every tile of the overview takes one span of the three-column grid.
        val categoryAdapter = CategoryListAdapter(R.layout.ixsavia_new_item_category) { CategoryViewType.NORMAL.spanValue }
        // toList gives submitList a List built from the argument categories.
        categoryAdapter.submitList(categoriesViewModel.categories.toList())

        categoryAdapter.setOnCategoryClickListener(this@CategoriesOverviewFragment::openCategory)

        // requireView throws if no view exists; it is only called from onViewCreated, where the
        // view is present.
        requireView().findViewById<RecyclerView>(R.id.rvCategories).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = categoryAdapter
        }
    }

    private fun openCategory(category: Category, pos: Int) {

        // Each step appends a comma and the new id, so a hierarchy of "12" and category id 34
        // become "12,34".
        val newOriginHierarchy = categoriesViewModel.originHierarchy.plus(",${category.id}")
        // The bundle keys must match the argument names of the categoriesFragment destination.
        findNavController().navigate(
            R.id.categoriesFragment,
            bundleOf("categoryId" to category.id, "gtmId" to newOriginHierarchy)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
