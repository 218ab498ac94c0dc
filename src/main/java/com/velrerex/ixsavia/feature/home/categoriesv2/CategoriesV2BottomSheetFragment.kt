/*
 * Shows all categories in a four-column grid inside a rounded bottom sheet and opens the one the
 * user picks. Data comes from the activity-scoped DsHomeViewModel: its view state is observed,
 * turned into grid items by buildCategoryItems and submitted to the adapter. gridItemStyle
 * supplies the span width for each position to both the adapter and the layout manager. A tap
 * dismisses the sheet and navigates to the category screen with a tracking id, and the nested
 * factory supplies the view model from the app component when the activity holds none yet.
 */
package com.velrerex.ixsavia.feature.home.categoriesv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import categories.CategoriesAdapter
import categories.SpacingItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Category
import databinding.CategoriesV2BottomSheetBinding
import app.di10.ComponentProvider
import home.DsHomeViewModel
import home.HomeNavDirections
import app.ixsavia.ui.navigateSafely

class CategoriesV2BottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: CategoriesV2BottomSheetBinding

    /**
     * Shared with the activity, so other fragments there that ask for the same class get this
     * instance; the factory runs only when none is stored yet.
     */
    private val homeViewModel by activityViewModels<DsHomeViewModel>(factoryProducer = FactoryProvider())

    /**
     * Created on first use in onViewCreated, when the fragment is attached and the activity-scoped
     * view model can be resolved.
     */
    private val categoriesV2ListAdapter: CategoriesAdapter by lazy {
        CategoriesAdapter(
            onItemClick = this::onCategoryClicked,
            getCategoriesV2Span = homeViewModel::gridItemStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned only here, so it must not be read before onCreateView.
        binding = CategoriesV2BottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.categoriesRecycler.adapter = categoriesV2ListAdapter

        // The literal 4 here and SPAN_COUNT describe the same column count and must be changed
        // together.
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.categoriesRecycler.layoutManager = gridLayoutManager
        // GridLayoutManager rejects a span size larger than its span count, so gridItemStyle
        // must return 1..4.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return homeViewModel.gridItemStyle(position)
            }
        })
        binding.categoriesRecycler.addItemDecoration(SpacingItemDecoration(requireContext()))
        // Only states that carry data update the list; when data is null, the last submitted list
        // stays.
        homeViewModel.getViewState().observe(viewLifecycleOwner) { resource ->
            resource.data?.let { categories ->
                categoriesV2ListAdapter.submitList(
                    homeViewModel.buildCategoryItems(
                        categories = categories.categories,
                        columns = SPAN_COUNT,
                        viewAll = true
                    )
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /** callback function click item */
    private fun onCategoryClicked(category: Category) {
        // The sheet is dismissed before navigating, so it closes whatever the navigation does.
        dismiss()

        // For a category with id 42 this gives "category,42".
        val trackingItemId =
            "category,${category.id}"
        findNavController().navigateSafely(
            HomeNavDirections.actionToCategories(category.id, trackingItemId),
            function = homeViewModel::startTrace
        )
    }

    companion object {

        private const val SPAN_COUNT = 4

        /**
         * The sheet takes no arguments, so this only calls the constructor.
         */
        fun create(): CategoriesV2BottomSheetFragment {
            return CategoriesV2BottomSheetFragment()
        }
    }

    /**
     * Serves as the factoryProducer lambda for activityViewModels.
     */
    class FactoryProvider : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return ViewModelFactory()
        }

        class ViewModelFactory : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Returns the component's home view model for any modelClass, through an unchecked
                // cast to T.
                return ComponentProvider.getComponent().getHomeViewModel() as T
            }
        }
    }


}
