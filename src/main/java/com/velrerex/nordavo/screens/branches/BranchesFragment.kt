/*
 * Shows the branches of one brand in a bottom sheet. newInstance stores the brand id, branch
 * count, screen type, slug and search term in the arguments, and lazy properties read them back.
 * onAttach injects the view model factory, the vendor listener and the tracker; the view model is
 * then built lazily for brandId. onViewCreated expands the sheet, wires the list and the close and
 * retry buttons, then observeData fills the header and list from the view model. An empty page
 * swaps the list for an error view whose retry invalidates the data source.
 */
package com.velrerex.nordavo.screens.branches

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.nordavo.R
import com.velrerex.nordavo.screens.main.VendorSelectListener
import com.velrerex.nordavo.tracking.VendorsTracker
import javax.inject.Inject
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import app.nordavo.binding.BranchesBottomsheetBinding
import app.modules.SolmeLioComponent
import vendor.list.VendorClickListener
import javax.inject.Provider as ComponentProvider
import adapters.BranchesAdapter

class BranchesFragment : BottomSheetDialogFragment() {

    /**
     * Read once on first access; with no arguments bundle it is 0, which selects the
     * see_branches_0 text below.
     */
    private val branchCount: Int by lazy { arguments?.getInt(BRNCH_COUNT) ?: 0 }

    private val brandId: Int by lazy { arguments?.getInt(BRAND_ID) ?: 0 }

    private val screenType: String by lazy { arguments?.getString(SCR_TYPE) ?: "" }

    private val slug: String by lazy { arguments?.getString(SLUG) ?: "" }

    private val searchTerm: String by lazy { arguments?.getString(SERCH_TERM) ?: "" }

    /**
     * Lazy because onVendorClickListener is declared further down and would still be null if read
     * while the fragment is being constructed; first access happens in onViewCreated.
     */
    private val adapter: BranchesAdapter by lazy { BranchesAdapter(onVendorClickListener) }

    @Inject
    lateinit var viewModelFactory: BranchesViewModel.BranchesViewModelFactory

    @Inject
    lateinit var vendorsListener: VendorSelectListener

    @Inject
    internal lateinit var eventTracker: VendorsTracker

    /**
     * The factory ignores modelClass and always builds through the injected factory with brandId,
     * so the first access must come after onAttach has injected viewModelFactory.
     */
    private val viewModel: BranchesViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.createViewModel(brandId) as T
            }
        }
    }

    private lateinit var binding: BranchesBottomsheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Used by both the close icon and the error view's close button; dismissAllowingStateLoss does
     * not throw if state was already saved.
     */
    private val dismissDialogCallback: View.OnClickListener = View.OnClickListener {
        dismissAllowingStateLoss()
    }

    /**
     * Switches back to the list and shimmer before invalidating; the shimmer stays until
     * brandLiveData emits again, because its observer hides it.
     */
    private val errorTryCallback: View.OnClickListener = View.OnClickListener {
        binding.errorView.setVisibleOrGone(false)
        binding.dataGroup.setVisibleOrGone(true)
        showShimmer(true)
        viewModel.invalidate()
    }

    private val onVendorClickListener = object : VendorClickListener {
        override fun onVendorClicked(uiVendor: VendorUiData, position: Int?) {
            // The origins are fixed strings, and position may be null as the listener passes it.
            vendorsListener.onVendorSelected(
                vendor = uiVendor,
                context = requireContext(),
                eventOrigin = "list",
                shopClickOrigin = "search_screen",
                shopPosition = position,
                homeModuleSlug = slug,
            )
        }
    }

    /**
     * The host context must implement ComponentProvider whose component is a
     * SolmeLioComponent, or these casts throw. Injection runs before super.onAttach so the
     * injected fields are set before any later callback reads them.
     */
    override fun onAttach(context: Context) {
        (context as ComponentProvider<*>).get().let { ((it as SolmeLioComponent)).injectBranches(this) }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BranchesBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentBackground()
        // The parent of the inflated root is the sheet container; BottomSheetBehavior.from throws
        // if that view's layout params carry no BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Opens fully expanded rather than at the peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.branchesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.branchesRecycler.adapter = adapter
        binding.closeIcon.setOnClickListener(dismissDialogCallback)
        binding.errorView.setCloseListener(dismissDialogCallback)
        binding.errorView.setTryAgainListener(errorTryCallback)
        observeData()
    }

    private fun observeData() {
        // Every emission hides the shimmer, even a null one; null leaves the header as it was.
        viewModel.brandLiveData.observe(viewLifecycleOwner) {
            showShimmer(false)
            if (it == null) return@observe
            binding.restaurantTxt.text = it.name
            // With branchCount 12 the text is see_branches_1 formatted with 12; with 10 or fewer
            // it is see_branches_0.
            binding.branchesCountTxt.text = String.format(
                if (branchCount > 10) getString(R.string.see_branches_1) else
                    getString(R.string.see_branches_0), branchCount
            )
            Glide.with(requireContext()).load(it.imageUrl).placeholder(
                R.drawable.ic_hs_square_pholder
            ).centerCrop().into(binding.branchImage)
        }

        // An empty list is not submitted, so the adapter keeps any earlier items while the error
        // view covers them; tracking runs on every emission, empty ones included.
        viewModel.pagedList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                adapter.submitList(it)
            } else {
                binding.dataGroup.setVisibleOrGone(false)
                binding.errorView.setVisibleOrGone(true)
            }
            eventTracker.trackBranchesSheetShown(screenType, "search_screen", it, slug, searchTerm)
        }
    }

    /**
     * Clears tint and background on the sheet container so only the inflated layout's own
     * background is drawn; the cast throws if the view or its parent is null.
     */
    private fun setTransparentBackground() {
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Toggles both the outer frame's visibility and the shimmer of the frame in the included list
     * layout.
     */
    private fun showShimmer(state: Boolean) {
        binding.shimmerFrame.visibility = if (state) View.VISIBLE else View.GONE
        binding.shimmerListInclude.shimmerFrame.apply {
            if (state) showShimmer(true) else hideShimmer()
        }
    }

    /**
     * These keys are shared by newInstance and the lazy readers; if the two sides disagree, the
     * readers silently fall back to their defaults.
     */
    companion object {
        private const val BRAND_ID = "BRAND_ID"
        private const val BRNCH_COUNT = "BRNCH_COUNT"
        private const val SCR_TYPE = "SCR_TYPE"
        private const val SLUG = "SLUG"
        private const val SERCH_TERM = "SERCH_TERM"

        fun newInstance(brandId: Int, branchCount: Int, screenType: String, slug: String, searchTerm: String): BranchesFragment {
            return BranchesFragment().apply {
                arguments = Bundle().also {
                    it.putInt(BRAND_ID, brandId)
                    it.putInt(BRNCH_COUNT, branchCount)
                    it.putString(SCR_TYPE, screenType)
                    it.putString(SLUG, slug)
                    it.putString(SERCH_TERM, searchTerm)
                }
            }
        }
    }
}
