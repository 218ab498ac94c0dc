/*
 * Shows a bottom sheet of cuisine filter options and passes the chosen cuisine to the callback
 * given at construction. The view model is scoped to the parent fragment, so the parent and this
 * sheet share the same selection. Tapping an option changes the selection in the view model and
 * resubmits its list to the adapter. Apply reports selectedCuisine and closes the sheet, while the
 * dismiss button, the back key and pausing close it without reporting anything.
 */
package com.velrerex.pickup_vendor_listing.dialogs.view

import app.filter.ui2.FilterAdapter
import app.filter.ui2.FilterViewHolder
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import app.swimlane.ItemClickCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.pickup_vendor_listing.R
import databinding.CuisinesSheetBinding
import pickup.vendors.di.PickupVendorsComponent
import filters.FilterOption
import javax.inject.Provider
import javax.inject.Inject
import app.filter.ui3.FilterItemListener
import app.ui.helpers.setVisibleOrGone
import app.cuisine.filter.CuisineFilterViewModel

/**
 * The callback is a constructor field and is not stored in arguments. newInstance builds the
 * fragment and also sets the title.
 */
class PickupCuisinesSheetFragment constructor(
    private val pickupCuisinesCallback: ItemClickCallback
) : BottomSheetDialogFragment() {
    // view models
    private val viewModel by viewModels<CuisineFilterViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    @Inject
    lateinit var viewModelFactory: CuisineFilterViewModel.Factory

    // binding
    private lateinit var binding: CuisinesSheetBinding

    // view objects
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Assigned in filtersListRecyclerInIt, and each selection submits the view model's cuisines to
     * it.
     */
    private lateinit var filterBottomSheetAdapter: ListAdapter<FilterOption, FilterViewHolder>

    // callbacks
    private lateinit var dismissDialogCallback: View.OnClickListener
    /**
     * FilterAdapter takes this listener, so it must be assigned before filtersListRecyclerInIt
     * runs.
     */
    private lateinit var pickupCuisinesSheetCallback: FilterItemListener
    private lateinit var applyButtonCallback: View.OnClickListener

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Allowing state loss lets back close the sheet even after the fragment's state
                // has been saved.
                dismissAllowingStateLoss()
            }
            // Only back is consumed; other keys pass through.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * to set the bottom Sheet in it
     */
    private fun bottomSheetInIt() {
        // Both the inner bottomsheetParent behavior and the dialog's own behavior are made
        // expanded and non-hideable.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheetParent)
        // The cast lets the dialog's behavior go through dialogBehaviorState with a View type
        // parameter.
        @Suppress("UNCHECKED_CAST")
        ((this.dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>).apply {
            dialogBehaviorState(this)
        }
        dialogBehaviorState(bottomSheetBehavior)
        // R.string.more is used only when arguments is null, which happens when the constructor is
        // called directly instead of newInstance.
        binding.titleText.setText(arguments?.getInt(FRAGMENT_TITLE) ?: R.string.more)
    }

    /**
     * to initialize the callbacks
     */
    private fun callbacksInIt() {
        pickupCuisinesSheetCallback = object : FilterItemListener {
            override fun onFilterSelected(cuisineItem: FilterOption) {
                viewModel.selectFilter(cuisineItem)
                // The list is resubmitted so the adapter redraws the rows whose selected state
                // changed.
                filterBottomSheetAdapter.submitList(viewModel.cuisines)
            }
        }
        dismissDialogCallback = View.OnClickListener {
            this.dismissAllowingStateLoss()
        }
        applyButtonCallback = View.OnClickListener {
            // This is the only place a selection is reported back to the caller.
            pickupCuisinesCallback.onItemClick(viewModel.selectedCuisine)
            this.dismissAllowingStateLoss()
        }
    }

    private fun dialogBehaviorState(sheetBehavior: BottomSheetBehavior<View>) {
        // With hiding off and the state expanded, the sheet opens fully and cannot be dragged
        // away.
        sheetBehavior.isHideable = false
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * to set the filters in the filters list recycler
     */
    private fun filtersListRecyclerInIt() {
        filterBottomSheetAdapter = FilterAdapter(pickupCuisinesSheetCallback)
        binding.horizontalFiltersRecyclerView.setVisibleOrGone(true)
        binding.horizontalFiltersRecyclerView.adapter = filterBottomSheetAdapter
        // Reselecting the current cuisine marks it in the list on open. The !! throws if the view
        // model has no selection yet, so one must exist before the sheet is shown.
        viewModel.selectFilter(viewModel.selectedCuisine!!)
        filterBottomSheetAdapter.submitList(viewModel.cuisines)
    }

    /**
     * Makes the container's tint and background transparent, so only the layout's own shape is
     * drawn.
     */
    private fun setBottomSheetDialogRoundedEdge() {
        (view?.parent as View).let {
            it.backgroundTintMode = PorterDuff.Mode.CLEAR
            it.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * injects dependency from the [PickupVendorsComponent] provided by [context] when it is attached
     */
    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as PickupVendorsComponent).injectCuisinesSheet(this@PickupCuisinesSheetFragment)
        // Injection runs before super.onAttach. The host context must be a Provider whose get()
        // returns a PickupVendorsComponent, or the casts throw.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the fragment manager.
        binding = CuisinesSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetDialogRoundedEdge()
        // Callbacks come first because the adapter and both button listeners below use them.
        callbacksInIt()
        bottomSheetInIt()
        filtersListRecyclerInIt()
        binding.dismissButton.setOnClickListener(dismissDialogCallback)
        binding.applyButton.setOnClickListener(applyButtonCallback)

    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as the app going to the background, closes the sheet with no selection
        // reported.
        dismiss()
    }

    companion object {
        /**
         * Bundle key for the title string resource id.
         */
        private const val FRAGMENT_TITLE = "frag_title"

        fun newInstance(
            pickupCuisinesCallback: ItemClickCallback,
            title: Int
        ): PickupCuisinesSheetFragment {
            val args = Bundle()
            // The title is stored in arguments and read back in bottomSheetInIt.
            args.putInt(FRAGMENT_TITLE, title)
            return PickupCuisinesSheetFragment(pickupCuisinesCallback).apply {
                arguments = args
            }
        }
    }

}
