package com.velrerex.ixsavia.feature.categoriesOverview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.feature.home.CategoryAdapter
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.model.Category
import ixsavia.app.core.R
import ixsavia.app.core.common.base.BaseFragment
import ixsavia.app.core.di.AppComponentHolder
import ixsavia.app.core.navigation.NavigationHelper

class CategoriesOverviewFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_categories_overview

    override val screen = Screen.CATEGORY_OVERVIEW

    private val categoriesViewModel: CategoriesOverviewViewModel by navArgs()
    /**
     * The factory ignores modelClass and always returns the component's CategoryListViewModel, so
     * the unchecked cast holds only when that type is requested.
     */
    private val listViewModel: CategoryListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppComponentHolder.component().categoryListViewModel() as T
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCategoryGrid()

        // Category names, not ids, are passed on, in the same order as the grid list.
        val catIds: List<String> = categoriesViewModel.categories.map { it.name }
        listViewModel.setCategoryNames(catIds)
    }

    override fun onDetachHook() {}

    private fun setupCategoryGrid() {
        val categoryAdapter = CategoryAdapter()
        categoryAdapter.submitList(categoriesViewModel.categories.toList())

        categoryAdapter.setOnItemClickListener(this@CategoriesOverviewFragment::openCategory)

        requireView().findViewById<RecyclerView>(R.id.rvCategories).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = categoryAdapter
        }
    }

    private fun openCategory(category: Category, pos: Int) {

        // The hierarchy grows by one id per level: opening category 34 from origin "12" passes
        // "12,34" on.
        val newOriginHierarchy = categoriesViewModel.originHierarchy.plus(",${category.id}")
        val action = CategoryDirections.actionToCategory(category.id, newOriginHierarchy)
        NavigationHelper.navigate(findNavController(), action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
