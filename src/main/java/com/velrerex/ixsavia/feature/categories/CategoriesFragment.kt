/*
 * Shows categories as tabs linked to a ViewPager2 whose pages come from CategoriesPagerAdapter.
 * The view model is observed for a categories resource: Loading toggles the progress bar, and
 * Success builds the adapter, applies the navigation arguments once and attaches the tab mediator.
 * finishLoading is called after data arrives, on errors and when the view is destroyed. A tab
 * listener bolds the selected tab's text.
 */
package com.velrerex.ixsavia.feature.categories

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.categories.CategoriesFragmentArgs
import app.categories.CategoriesPagerAdapter
import categories.CategoriesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.common.base.BaseFragment
import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.model.Category
import app.ui.binding2.CategoriesBinding
import app.di10.ComponentProvider
import resource.Resource

class CategoriesFragment : BaseFragment() {

    override val contentViewId = R.layout.ixsavia_fragment_categories
    override val trackingScreen = Screen.CATEGORIES

    /**
     * The view model is scoped to this fragment's own store. Its factory ignores modelClass and
     * always returns the component's categoryListViewModel cast to T.
     */
    private val ownerProducer: () -> ViewModelStoreOwner = { this }
    private val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    private val viewModel: CategoriesViewModel by createViewModelLazy(
        CategoriesViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ComponentProvider
                        .getComponent()
                        .categoryListViewModel() as T
                }
            }
        }
    )
    private val args: CategoriesFragmentArgs by navArgs()
    private lateinit var binding: CategoriesBinding
    /**
     * This is a fragment field, so it outlives view recreation; it keeps the argument-driven
     * initial selection from being applied again.
     */
    private var wasDataReceivedBefore = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing container with attachToRoot false supplies layout params without adding the
        // view, which the fragment manager attaches itself.
        binding = CategoriesBinding.bind(inflater.inflate(contentViewId, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.finishLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops with the view. Any state other
        // than Loading hides the progress bar.
        viewModel.categories().observeHandleErrors(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            if (it is Resource.Success) {
                onDataReceived(it.data, savedInstanceState)
            }
        }
        makeTabsBoldWhenSelected()
    }

    override fun showError(error: Throwable) {
        super.showError(error)
        viewModel.finishLoading()
    }

    private fun makeTabsBoldWhenSelected() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setTextStyle(Typeface.NORMAL)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setTextStyle(Typeface.BOLD)
            }
        })
    }

    private fun TabLayout.Tab.setTextStyle(style: Int) {
        // A null typeface with a style applies that style to the default font family.
        obtainTextView()?.setTypeface(null, style)
    }

    /**
     * Only direct children of the tab view are searched. The first TextView found is returned, or
     * null if there is none, in which case styling does nothing.
     */
    private fun TabLayout.Tab.obtainTextView(): TextView? {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) return child
        }
        return null
    }

    private fun onDataReceived(categories: List<Category>, savedInstanceState: Bundle?) {
        binding.subcategoriesViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change reports the category at that position, along with the tracking
                // categories and the gtmId argument.
                viewModel.onCategorySelected(categories[position], position, viewModel.trackingCategories(categories), args.gtmId)
            }
        })

        val category = viewModel.findCategory(categories, args.categoryId)
        val indexOf = categories.indexOf(category)

        val selectedSubcategoryId = viewModel.selectedSubcategoryId(arguments)

        // Only the first delivery with no saved state applies the arguments. If args.categoryId
        // resolves to a different category, for example 42 resolving to parent 7, the pager opens
        // on 7's index and 42 is passed as the initial subcategory. If it resolves to itself, null
        // is passed.
        if (savedInstanceState == null && wasDataReceivedBefore.not()) {
            val initialSubcategoryId = if (args.categoryId == category.id) null else args.categoryId
            binding.subcategoriesViewPager.setAdapter(
                CategoriesPagerAdapter(
                    categories,
                    selectedSubcategoryId,
                    initialSubcategoryId,
                    this
                )
            )
            // With smoothScroll false the pager jumps straight to the page with no animation.
            binding.subcategoriesViewPager.setCurrentItem(indexOf, false)
        } else {
            binding.subcategoriesViewPager.setAdapter(
                CategoriesPagerAdapter(
                    categories,
                    selectedSubcategoryId,
                    null,
                    this
                )
            )
        }

        // The mediator reads the adapter when it attaches, so it has to come after setAdapter; tab
        // titles are the category names by position.
        TabLayoutMediator(binding.tabLayout, binding.subcategoriesViewPager) { tab, position ->
            tab.text = categories[position].name
        }.attach()


        // Set after the first successful build, so every later delivery takes the else branch.
        wasDataReceivedBefore = true
        viewModel.finishLoading()
    }

    /**
     * Retry is delegated to the view model, which drives a new categories emission.
     */
    override fun onRetryClicked() = viewModel.retry()
}
