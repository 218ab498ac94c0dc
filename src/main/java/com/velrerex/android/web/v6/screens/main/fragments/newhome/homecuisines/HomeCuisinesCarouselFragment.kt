/*
 * Shows a horizontal carousel of cuisines for a location and hides itself whenever there are none
 * to show. The coordinates arrive through the constructor and the arguments bundle. onViewCreated
 * injects dependencies, sets up the list, restores the coordinates from the arguments, then loads
 * cuisines and starts observing the result. Tapping a cuisine sends its name to the parent as a
 * fragment result and records the tap. The parent's visibility and refresh callbacks reuse the
 * last load outcome (hasCuisines) and trigger new loads.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentHomeCuisineCarouselBinding
import com.velrerex.hs_core.extensions.setFragmentVisibility
import app.feedback.ui.OptionSelectListener
import app.ui.helpers.fragmentLazy
import cuisine.CuisineAdapter
import cuisine.CuisineCarouselViewModel
import app.home2.CuisineList
import injection.FragmentInjector
import javax.inject.Inject
import app.extensions.observeNonNull
import app.network.api.Result2 as Result
import app.observer2.ParentListener
import decoration.SpacingItemDecoration
import home.campaign.ImageLoaderProvider
import app.factory4.ViewModelFactory

class HomeCuisinesCarouselFragment(
    private var latitude: Double = 0.0,
    private var longitude: Double = 0.0,
) : Fragment(R.layout.fragment_home_cuisine_carousel), ParentListener {

    companion object {
        /**
         * The coordinates go into the arguments as well as the constructor. A recreated fragment
         * is built with the 0.0 defaults, and onViewCreated then restores the real values from
         * these arguments.
         */
        fun create(latitude: Double, longitude: Double): HomeCuisinesCarouselFragment {
            return HomeCuisinesCarouselFragment(latitude, longitude).apply {
                arguments = bundleOf("latitude" to latitude, "longitude" to longitude)
            }
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val binding by fragmentLazy { FragmentHomeCuisineCarouselBinding.bind(requireView()) }
    private lateinit var homeCuisinesAdapter: CuisineAdapter
    /**
     * Set by the cuisine observer and read in parentChanged, so a parent turning visible does not
     * reveal an empty carousel.
     */
    private var hasCuisines = false

    // The view model is always built by the injected factory, whatever class is requested
    private val viewModel: CuisineCarouselViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(CuisineCarouselViewModel::class.java) as T
        }
    }

    /**
     * Any listener registered for "CUISINE_SEARCH" on the parent fragment manager receives the
     * tapped cuisine's name under "CUISINE_SEARCH_QUERY_KEY".
     */
    private fun passSearchToHomeScreen(cuisine: CuisineList.Cuisine) {
        setFragmentResult(
            "CUISINE_SEARCH",
            bundleOf("CUISINE_SEARCH_QUERY_KEY" to cuisine.name)
        )
    }
    
    private val cuisineCarouselActionsCallback: OptionSelectListener = object : OptionSelectListener {
        override fun onOptionSelected(cuisine: CuisineList.Cuisine?, position: Int) {
            // A null selection is ignored, so it neither sends a search nor records a tap.
            if (cuisine == null) return
            passSearchToHomeScreen(cuisine)
            viewModel.trackCarouselScroll(cuisine.id, position)
        }
    }
    private fun setupCuisinesRecycler() {
        homeCuisinesAdapter = CuisineAdapter(cuisineCarouselActionsCallback)
        binding.cuisinesRecycler.apply {
            // Both outer and between-item spacing are 12dp converted to pixels; the decoration
            // follows the layout direction.
            val horizontalMarging =
                ImageLoaderProvider.getInstance().dpToPx(this@HomeCuisinesCarouselFragment.context, 12f).toInt()
            val horizontalItemMargin =
                ImageLoaderProvider.getInstance().dpToPx(this@HomeCuisinesCarouselFragment.context, 12f).toInt()
            addItemDecoration(
                SpacingItemDecoration(
                    horizontalItemMargin, horizontalMarging, true
                )
            )
            adapter = homeCuisinesAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the view model is first used, because the view model factory lambda
        // reads the injected viewModelFactory. The first use is the load call a few lines below.
        FragmentInjector.inject(this)
        setupCuisinesRecycler()
        // Values from the arguments replace the constructor values, and a missing key keeps the
        // current field value.
        arguments?.let {
            latitude = it.getDouble("latitude", latitude)
            longitude = it.getDouble("longitude", longitude)
        }
        viewModel.loadCuisines(latitude, longitude)
        observeHomeCampaigns()
    }

    override fun parentChanged(visible: Boolean) {
        super.parentChanged(visible)
        // Visibility callbacks can arrive while the fragment is not attached, and in that case
        // nothing changes.
        if (!isAdded) return
        // The carousel shows only when both conditions hold. For example, a visible parent with an
        // empty last load keeps it hidden.
        setFragmentVisibility(visible && hasCuisines)
    }

    override fun parentRefresh(latitude: Double, longitude: Double) {
        super.parentRefresh(latitude, longitude)
        // The new coordinates are passed straight to the load and are not written back to the
        // latitude and longitude fields.
        viewModel.loadCuisines(latitude, longitude)
    }
    
    @SuppressLint("NewApi")
    private fun observeHomeCampaigns() {
        viewModel.cuisineList.observeNonNull(viewLifecycleOwner) {
            val cuisineList = it.data

            // The list is shown only for a Success whose data is non-null and has at least one
            // cuisine. Any other result, a null list or an empty list takes the else branch and
            // hides the carousel.
            if (it is Result.Success && cuisineList != null && cuisineList.cuisines?.isNotEmpty() == true) {
                hasCuisines = true
                binding.root.visibility = View.VISIBLE
                homeCuisinesAdapter.submitList(cuisineList.cuisines)
                // The scrollbar is given a width computed from the item count, with 0 used when
                // the count is unavailable.
                binding.scrollbar.bindRecyclerView(
                    binding.cuisinesRecycler,
                    viewModel.calculateListWidth(cuisineList.cuisines?.size ?: 0)
                )
                setFragmentVisibility(true)
                // The list is tracked only after it has been shown.
                viewModel.trackCuisineList(cuisineList)
            } else {
                hasCuisines = false
                setFragmentVisibility(false)
            }
        }
    }

}
