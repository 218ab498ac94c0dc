/*
 * Shows a bottom sheet where the user picks one filter option from a list passed in its arguments,
 * and reports the choice to the ItemActionListener given to the constructor. newInstance packs the
 * flag, the preselected option and the list into the argument bundle. onViewCreated then builds
 * the callbacks, keeps both sheet behaviors expanded and non-hideable, and fills one of two
 * recycler views from the view model. Item taps go through the view model's updateSelection and
 * resubmit its items, while the apply button reports the selection and closes the sheet.
 */
package com.velrerex.qc_talnebex.dialogs.view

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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import app.filter.list.QcFilterAdapter
import app.filter.list.QcFilterSheetAdapter
import app.filter.list.QcFilterViewHolder
import app.filters.FilterItemCallback
import app.feedback.ui.ItemActionListener
import filters.FilterOption
import app.talnebex.binding.FilterBottomSheetBinding
import app.ui.helpers.setVisibleOrGone
import app.crypto.factory.FilterViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ixvomex.IxvoMexComponent
import javax.inject.Provider

class QcFilterBottomSheetFragment(private val filterActionsCallback: ItemActionListener) :
        BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read by onViewCreated and every helper it calls, so none of
     * them may run before the view is inflated.
     */
    private lateinit var binding: FilterBottomSheetBinding

    companion object {
        /**
         * The Bundle keys are read back elsewhere in this class: "ALLOW_NEW_CUISINE" picks the
         * adapter, "filter_item" seeds the view model and "filters_list" fills it. The listener is
         * not in the bundle and goes to the constructor instead.
         */
        fun newInstance(
            allNewCuisine: Boolean,
            uiFilterItemList: ArrayList<FilterOption>,
            uiFilterItem: FilterOption?,
            filterActionsCallback: ItemActionListener
        ): QcFilterBottomSheetFragment {

            val args = Bundle().apply {
                putBoolean("ALLOW_NEW_CUISINE", allNewCuisine)
                putParcelable("filter_item", uiFilterItem)
                putParcelableArrayList("filters_list", uiFilterItemList)
            }

            val fragment = QcFilterBottomSheetFragment(
                filterActionsCallback
            )
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Taken from binding.bottomsheetParent, separate from the dialog's own behavior; both get the
     * same settings.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Typed as the common ListAdapter so either adapter chosen in filtersListRecyclerInIt can be
     * stored here.
     */
    private lateinit var filterBottomSheetAdapter: ListAdapter<FilterOption, QcFilterViewHolder>

    private lateinit var qcFilterBottomSheetCallback: FilterItemCallback


    private lateinit var dismissDialogCallback: View.OnClickListener
    private lateinit var applyButtonCallback: View.OnClickListener


    /**
     * Filled by injectFilterBottomSheet in onAttach, before the viewModels factory lambda first
     * needs it.
     */
    @Inject
    internal lateinit var viewModelFactory: FilterViewModel.FilterViewModelFactory

    /**
     * The view model is seeded with the option stored under "filter_item", or with an
     * empty option (nothing selected) when none is stored.
     */
    private val viewModel by viewModels<FilterViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments?.getParcelable<FilterOption>("filter_item") ?: FilterOption()) as T
        }
    }

    override fun onAttach(context: Context) {
        (context as Provider<IxvoMexComponent>).get().injectFilterBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Any pause closes the sheet, so a selection that was not applied is dropped.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setBottomSheetDialogRoundedEdge()
        // Must run before filtersListRecyclerInIt and the two setOnClickListener calls, because
        // they read the lateinit callbacks it creates.
        callbacksInIt()
        bottomSheetInIt()
        filtersListRecyclerInIt()

        binding.closeIcon.setOnClickListener(dismissDialogCallback)
        binding.applyButton.setOnClickListener(applyButtonCallback)

    }

    // Back dismisses the sheet; only back is consumed.
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    private fun bottomSheetInIt() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomsheetParent)
        // The dialog's behavior and the inner parent's behavior are both set expanded and
        // non-hideable, so a downward drag cannot hide the sheet.
        dialogBehaviorState((dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>)
        dialogBehaviorState(bottomSheetBehavior)
    }

    private fun filtersListRecyclerInIt() {
        // When the flag is true, the horizontal list with QcFilterSheetAdapter is used. When it is
        // false or absent, the vertical list with QcFilterAdapter is used. Only the chosen list is
        // made visible.
        if (arguments?.getBoolean("ALLOW_NEW_CUISINE") == true) {
            filterBottomSheetAdapter = QcFilterSheetAdapter(qcFilterBottomSheetCallback)
            binding.horizontalFiltersRecyclerView.setVisibleOrGone(true)
            binding.horizontalFiltersRecyclerView.adapter = filterBottomSheetAdapter
        } else {
            filterBottomSheetAdapter = QcFilterAdapter(qcFilterBottomSheetCallback)
            binding.verticalFiltersRecyclerView.setVisibleOrGone(true)
            binding.verticalFiltersRecyclerView.adapter = filterBottomSheetAdapter
        }

        val newList: ArrayList<FilterOption>? =
                arguments?.getParcelableArrayList<FilterOption>("filters_list")
        // The passed list is appended to the view model's items, and updateSelection is applied
        // with the seeded selected item before the first submitList.
        viewModel.items?.addAll(newList?.toList()!!)
        viewModel.updateSelection(viewModel.selectedItem!!)

        filterBottomSheetAdapter.submitList(viewModel.items)
    }

    private fun callbacksInIt() {

        qcFilterBottomSheetCallback = object : FilterItemCallback {
            override fun onFilterItem(uiFilterItem: FilterOption) {
                viewModel.updateSelection(uiFilterItem)
                // The same items list is resubmitted after every tap, so the adapter shows the
                // result of updateSelection.
                filterBottomSheetAdapter.submitList(viewModel.items)
            }
        }
        dismissDialogCallback = View.OnClickListener {
            dismissAllowingStateLoss()
        }
        applyButtonCallback = View.OnClickListener {
            // A selected option with a null key is reported through onItemRemoved and any other
            // through onItemAdded. In both cases the sheet then closes.
            if (viewModel.selectedItem.key == null) {
                filterActionsCallback.onItemRemoved(viewModel.selectedItem!!)
            } else {
                filterActionsCallback.onItemAdded(viewModel.selectedItem!!)
            }
            dismissAllowingStateLoss()
        }
    }


    private fun dialogBehaviorState(behavior: BottomSheetBehavior<View>) {
        // Non-hideable plus STATE_EXPANDED opens the sheet at full height with no collapsed or
        // hidden step.
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Clears the sheet container's background so the layout's own edges show.
    private fun setBottomSheetDialogRoundedEdge() {
        // The fragment view's parent is the dialog's sheet container, so this needs the view
        // already attached, which is why it runs from onViewCreated.
        val bottomSheet: View = view?.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

}
