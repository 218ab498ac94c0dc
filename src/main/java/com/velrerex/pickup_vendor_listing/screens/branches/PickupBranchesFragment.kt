/*
 * Shows a bottom sheet that lists a brand's branches, with the brand name, image and branch count
 * above the list. Its arguments come from newInstance and are read lazily, and brandId also
 * selects the view model. onAttach injects dependencies before the view model is first used.
 * onViewCreated expands the sheet, attaches the adapter and then starts observing. An empty list
 * or a tap on retry switches between the error view and the data group, and retry also invalidates
 * the data source to reload.
 */
package com.velrerex.pickup_vendor_listing.screens.branches

import javax.inject.Provider
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.pickup.bindings.PickupBranchesBottomSheetBinding
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import analytics.events.ShopEventTracker
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener
import pickup.vendors.di.PickupVendorsComponent
import pickup3.TortaRoAdapter
import listeners.PickupVendorClickListener

class PickupBranchesFragment : BottomSheetDialogFragment() {

    private lateinit var binding : PickupBranchesBottomSheetBinding
    private val adapter by lazy { TortaRoAdapter(onTortaRoClickListener) }
    /**
     * Missing arguments fall back to 0 or an empty string.
     */
    private val branchCount by lazy { arguments?.getInt(BRNCH_COUNT) ?: 0 }
    private val brandId by lazy { arguments?.getInt(BRAND_ID) ?: 0 }
    private val screenType by lazy { arguments?.getString(SCR_TYPE) ?: "" }
    private val slug by lazy { arguments?.getString(SLUG) ?: "" }
    private val searchTerm by lazy { arguments?.getString(SERCH_TERM) ?: "" }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    lateinit var viewModelFactory: BranchesViewModel.BranchesViewModelFactory
    /**
     * The view model is built on first access, which comes after onAttach has filled
     * viewModelFactory.
     */
    private val viewModel by viewModels<BranchesViewModel> { FragmentViewModelFactory() }

    internal lateinit var eventTracker: ShopEventTracker
    lateinit var vendorsListener: TortaRoListener

    companion object {
        private const val BRAND_ID = "BRAND_ID"
        private const val BRNCH_COUNT = "BRNCH_COUNT"
        private const val SCR_TYPE = "SCR_TYPE"
        private const val SLUG = "SLUG"
        private const val SERCH_TERM = "SERCH_TERM"

        fun newInstance(
            brandId: Int, branchCount: Int,
            screenType: String,
            slug: String,
            searchTerm: String
        ) = PickupBranchesFragment().apply {
            arguments = Bundle().also {
                it.putInt(BRAND_ID, brandId)
                it.putInt(BRNCH_COUNT, branchCount)
                it.putString(SCR_TYPE, screenType)
                it.putString(SLUG, slug)
                it.putString(SERCH_TERM, searchTerm)
            }
        }
    }

    /**
     * modelClass is ignored, so this factory always returns a BranchesViewModel for the fragment's
     * brandId, whatever class is requested.
     */
    private inner class FragmentViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelFactory.create(brandId = brandId) as T
    }

    /**
     * Dismisses even when the fragment's state has already been saved, where a plain dismiss would
     * throw.
     */
    private val dismissDialogCallback = View.OnClickListener { dismissAllowingStateLoss() }
    /**
     * Restores the list layout and shimmer before reloading. The new list then arrives through the
     * pagedBranches observer, which either fills the adapter or shows the error view again.
     */
    private val errorTryCallback = View.OnClickListener {
        binding.errorView.setVisibleOrGone(false)
        binding.dataGroup.setVisibleOrGone(true)
        showShimmer(true)
        viewModel.refreshBranches()
    }
    /**
     * Forwards each vendor tap with fixed origin labels, the tapped position and the home module
     * slug.
     */
    private val onTortaRoClickListener = object : PickupVendorClickListener {
        override fun onTortaRoClick(uiVendor: VendorUiData, position: Int?) {
            vendorsListener.onTortaRoSelected(
                vendor = uiVendor, context = requireContext(),
                eventOrigin = "list", shopClickOrigin = "search_screen",
                shopPosition = position, homeModuleSlug = slug
            )
        }
    }

    private fun observeData() {
        viewModel.brandLiveData.observe(viewLifecycleOwner) {
            // The shimmer is hidden on every emission, even a null brand, before the early return.
            showShimmer(false)
            it ?: return@observe
            binding.restaurantTxt.text = it.name
            // A branchCount of 12 picks see_branches_1, and 10 or fewer picks see_branches_0. The
            // count is then formatted into the chosen string.
            val countStr = getString(
                if (branchCount > 10)
                R.string.see_branches_1 else R.string.see_branches_0)
            binding.branchesCountTxt.text = String.format(countStr, branchCount)
            Glide.with(requireContext())
                    .load(it.imageUrl)
                    .placeholder(R.drawable.ic_hs_square_pholder)
                    .centerCrop()
                    .into(binding.branchImage)
        }
        viewModel.pagedBranches.observe(viewLifecycleOwner) {
            // An empty list is never handed to the adapter, and the error view replaces the data
            // group. The tracking call below still runs with that list.
            if (it.isNotEmpty()) {
                adapter.submitList(it)
            } else {
                binding.dataGroup.setVisibleOrGone(false)
                binding.errorView.setVisibleOrGone(true)
            }
            eventTracker.trackFranchiseGrouping(
                screenType, "search_screen",
                it, slug, searchTerm
            )
        }
    }

    private fun setTransparentBackground() {
        // The sheet's container draws its own background and tint. Clearing both leaves only the
        // layout's background visible.
        val parent = view?.parent as View
        parent.backgroundTintMode = PorterDuff.Mode.CLEAR
        parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun showShimmer(show: Boolean) {
        binding.shimmerFrame.isVisible = show
        // The shimmer animation is started or stopped together with the frame's visibility.
        binding.shimmerListInclude.container.apply {
            if (show) this.startShimmer() else this.stopShimmer()
        }
    }

    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as PickupVendorsComponent).injectBranches(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PickupBranchesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        val parent = binding.root.parent as View
        // The root's parent is the sheet container, and setting it to expanded opens the sheet
        // fully.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        with(bottomSheetBehavior) { state = BottomSheetBehavior.STATE_EXPANDED }

        with(binding.branchesRecycler) {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@PickupBranchesFragment.adapter
        }

        with(binding) {
            closeIcon.setOnClickListener(dismissDialogCallback)
            errorView.setCloseListener(dismissDialogCallback)
            errorView.setTryAgainListener(errorTryCallback)
        }
        // Observing starts last, after the adapter is attached. It uses viewLifecycleOwner, so the
        // observers stop when the view is destroyed.
        observeData()
    }

}
