/*
 * Shows a bottom sheet of cuisine filter options, kept fully expanded and non-hideable, and
 * reports the chosen one to the caller. The list state lives in a CuisineFilterViewModel shared
 * with the parent fragment. Tapping an item calls applyFilter and resubmits that model's cuisines,
 * and the apply button hands selectedCuisine to the CampaignClickCallback before dismissing.
 * onViewCreated wires everything in a fixed order because the adapter needs the item listener from
 * callbacksInIt. The close icon, the back key and onPause all dismiss the sheet.
 */
package com.velrerex.nordavo.dialogs.view

import javax.inject.Provider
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
import app.cuisine.CuisineFilterViewModel
import filter.ui.FilterItemAdapter
import filter.ui.FilterItemViewHolder
import app.filter.ui.FilterItemListener
import app.modules.SolmeLioComponent
import app.ui.helpers.setVisibleOrGone
import app.ui.swimlanes.CampaignClickCallback
import app.nordavo.binding.FragmentFilterBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.nordavo.R
import filters.FilterOption
import javax.inject.Inject

class CuisinesSheetFragment(
    private val cuisinesCallback: CampaignClickCallback
) : BottomSheetDialogFragment() {
    @Inject
    @JvmField
    internal var viewModelFactory: CuisineFilterViewModel.Factory? = null

    private lateinit var binding: FragmentFilterBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var cuisinesSheetCallback: FilterItemListener
    private lateinit var dismissDialogCallback: View.OnClickListener
    private lateinit var applyButtonCallback: View.OnClickListener

    private lateinit var filterBottomSheetAdapter: ListAdapter<FilterOption, FilterItemViewHolder>

    /**
     * Scoped to the parent fragment, so this sheet reads and changes the same selection the parent
     * holds; requireParentFragment throws if the sheet is not shown from a fragment.
     */
    private val viewModel: CuisineFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    companion object {
        private const val FRAG_TITLE = "frag_title"
        // The title string resource travels in the arguments so bottomSheetInIt can read it, while
        // the callback goes to the constructor.
        fun newInstance(cuisinesCallback: CampaignClickCallback, title: Int): CuisinesSheetFragment {
            val args = Bundle()
            args.putInt(FRAG_TITLE, title)
            val instance = CuisinesSheetFragment(cuisinesCallback)
            instance.arguments = args
            return instance
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // set on key listener to hide the bottom sheet when the back button is pressed
        dialog.setOnKeyListener({ _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) dismissAllowingStateLoss()
            keyCode == KeyEvent.KEYCODE_BACK // consume only the back key
        })
    }

    private fun bottomSheetInIt() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheetParent)
        // Both the dialog's own behavior and the one on bottomsheetParent are set expanded and
        // non-hideable, so dragging down hides neither.
        dialogBehaviorState((dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>)
        dialogBehaviorState(bottomSheetBehavior)

        // bottom sheet title
        val title = arguments?.getInt(FRAG_TITLE) ?: R.string.more
        binding.cuisineTitle.setText(title)
    }

    private fun callbacksInIt() {
        cuisinesSheetCallback = object : FilterItemListener {
            override fun bind(cuisineItem: FilterOption) {
                viewModel.applyFilter(cuisineItem)
                // The list is resubmitted after each applyFilter so the adapter shows the model's
                // updated selection.
                filterBottomSheetAdapter.submitList(viewModel.cuisines)
            }
        }

        dismissDialogCallback = View.OnClickListener {
            dismissAllowingStateLoss()
        }
        applyButtonCallback = View.OnClickListener {
            cuisinesCallback.onItemSelected(viewModel.selectedCuisine)
            dismissAllowingStateLoss()
        }
    }

    private fun dialogBehaviorState(behavior: BottomSheetBehavior<View>) {
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    private fun filtersListRecyclerInIt() {
        filterBottomSheetAdapter = FilterItemAdapter(cuisinesSheetCallback)
        binding.horizontalFiltersRecyclerView.apply {
            setVisibleOrGone(true)
            adapter = filterBottomSheetAdapter
        }
        // Requires selectedCuisine to be non-null here, or !! throws; applying it first makes the
        // initial list show the current selection.
        viewModel.applyFilter(viewModel.selectedCuisine!!)
        filterBottomSheetAdapter.submitList(viewModel.cuisines)
    }

    private fun setBottomSheetDialogRoundedEdge(){
        // Clears the background of the view's parent container so only the layout's own background
        // is drawn; the view must already exist, which is why this runs from onViewCreated.
        val frameLayout = view?.parent as View
        frameLayout.backgroundTintMode = PorterDuff.Mode.CLEAR
        frameLayout.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        frameLayout.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The host context must be a Provider whose get() yields SolmeLioComponent, and
     * injection runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        ((context as Provider<*>).get() as SolmeLioComponent)
            .injectCuisinesSheet(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentFilterBottomSheetBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever the host is paused, so it does not stay open after the user
        // leaves the screen.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetDialogRoundedEdge()
        // callbacksInIt must run before filtersListRecyclerInIt, which passes
        // cuisinesSheetCallback to the adapter; in the other order that lateinit read throws.
        callbacksInIt()
        bottomSheetInIt()
        filtersListRecyclerInIt()
        binding.closeIcon.setOnClickListener(dismissDialogCallback)
        binding.applyButton.setOnClickListener(applyButtonCallback)
    }
}
