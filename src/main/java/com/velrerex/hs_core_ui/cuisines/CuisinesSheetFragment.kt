/*
 * Bottom sheet that lets the user pick one cuisine from a list held in a CuisinesViewModel shared
 * with the parent fragment, and hands the choice to the listener given at construction.
 * onViewCreated runs its helpers in order: callbacks are built before the adapter that uses them,
 * and the current selection is marked before the list is first shown. Each tap re-marks the list
 * and resubmits it. Apply reports the choice and closes, while the close icon, the back key and
 * pausing close without reporting.
 */
package com.velrerex.hs_core_ui.cuisines

import android.app.Dialog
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R
import app.ui.binding.FilterBottomSheetBinding
import app.filter.ui2.FilterAdapter
import app.filter.ui2.FilterViewHolder
import app.filter.ui3.FilterItemListener
import filters.FilterOption
import selection.CuisineSelectionListener

class CuisinesSheetFragment(private val cuisinesCallback: CuisineSelectionListener) : BottomSheetDialogFragment() {

    /**
     * Scoped to the parent fragment, so the sheet reads and updates the selection and list the
     * parent created; requireParentFragment throws if the sheet is not shown from a fragment.
     */
    private val viewModel: CuisinesViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        },
    )

    private lateinit var binding: FilterBottomSheetBinding
    private lateinit var filterBottomSheetAdapter: ListAdapter<FilterOption, FilterViewHolder>
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var cuisinesSheetCallback: FilterItemListener
    private lateinit var applyButtonCallback: View.OnClickListener
    private lateinit var dismissDialogCallback: View.OnClickListener

    private fun bottomSheetInIt() {
        // Both the layout's own behavior and the dialog's behavior are set non-hideable and
        // expanded, so dragging down cannot hide the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetParent)
        @Suppress("UNCHECKED_CAST")
        val dialogBehavior = (dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>
        dialogBehaviorState(dialogBehavior)
        dialogBehaviorState(bottomSheetBehavior)
        // getInt returns 0 for a missing key, so the more string is used only when no arguments
        // Bundle is set at all.
        binding.cuisineTitle.setText(arguments?.getInt("frag_title") ?: R.string.more)
    }

    private fun callbacksInIt() {
        cuisinesSheetCallback = object : FilterItemListener {
            override fun onFilterSelected(cuisineItem: FilterOption) {
                viewModel.selectFilter(cuisineItem)
                // selectFilter replaces cuisinesList with fresh copies, so the new list must be
                // submitted after every tap.
                filterBottomSheetAdapter.submitList(viewModel.cuisinesList)
            }
        }
        dismissDialogCallback = View.OnClickListener {
            dismissAllowingStateLoss()
        }
        applyButtonCallback = View.OnClickListener {
            // Reports whatever selectedCuisine holds at tap time: the last tapped item, or the
            // initial one.
            cuisinesCallback.onSelected(viewModel.selectedCuisine)
            dismissAllowingStateLoss()
        }
    }

    private fun dialogBehaviorState(dialogBehavior: BottomSheetBehavior<View>) {
        dialogBehavior.isHideable = false
        dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun filtersListRecyclerInIt() {
        filterBottomSheetAdapter = FilterAdapter(cuisinesSheetCallback)
        with(binding.filtersRecyclerView) {
            setVisibleOrGone(true)
            adapter = filterBottomSheetAdapter
            // The !! means the view model must hold a non-null selectedCuisine here, or this
            // throws.
            viewModel.selectFilter(viewModel.selectedCuisine!!)
            filterBottomSheetAdapter.submitList(viewModel.cuisinesList)
        }
    }

    private fun setBottomSheetDialogRoundedEdge() {
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as leaving the app, closes the sheet.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetDialogRoundedEdge()
        callbacksInIt()
        bottomSheetInIt()
        filtersListRecyclerInIt()

        binding.closeIcon.setOnClickListener(dismissDialogCallback)

        binding.applyButton.setOnClickListener(applyButtonCallback)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Consumes only the back key, which closes the sheet
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Uses the state-loss variant so a back press arriving after state is saved does
                // not throw.
                dismissAllowingStateLoss()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
    companion object {
        fun newInstance(cuisinesCallback: CuisineSelectionListener, title: Int): CuisinesSheetFragment {
            val arguments = Bundle().apply {
                putInt("frag_title", title)
            }
            val fragment = CuisinesSheetFragment(cuisinesCallback = cuisinesCallback)
            fragment.arguments = arguments
            return fragment
        }
    }
}
