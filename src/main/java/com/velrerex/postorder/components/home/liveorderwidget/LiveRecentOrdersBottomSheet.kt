/*
 * Bottom sheet listing recent live orders. It starts from the list passed in its arguments, then
 * replaces it with each update from its own view model after a fresh fetch. Tapping an order
 * records the click and opens its details; the close button records the collapse and dismisses.
 * createSheet, reached through showIfNotShown, supplies the arguments and keeps one copy per
 * fragment manager.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecentLiveOrdersBottomSheetBinding
import app.extensions.observeNonNull
import app.factory4.ViewModelFactory
import app.ordertracking.component.orderTrackingComponent
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.postorder.R
import orderdetails.OrderDetailsNavigator
import liveorder2.LiveOrderAdapter

class LiveRecentOrdersBottomSheet: FullyVisibleBottomSheet() {

    internal lateinit var viewModelFactory: ViewModelFactory
    internal lateinit var orderDetailsNavigator: OrderDetailsNavigator

    private lateinit var binding: RecentLiveOrdersBottomSheetBinding

    /**
     * Scoped to this sheet, so it is a separate instance from the widget fragment's. The factory
     * is read lazily, so the injection in onViewCreated must run before viewModel is first
     * accessed.
     */
    private val viewModel: LiveOrderWidgetViewModelV2 by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val vm = viewModelFactory.create(LiveOrderWidgetViewModelV2::class.java)
                return vm as T
            }
        }
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecentLiveOrdersBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The sheet is dismissed whenever it pauses, so it does not stay open once the screen leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dependencies come from the host activity's component.
        requireActivity().orderTrackingComponent().injectLiveRecentOrdersBottomSheet(this)

        val context = requireContext()

        // The argument is set only by createSheet, and without it the non-null assertion throws.
        // This list is shown until ordersLiveData delivers its first update.
        val orders =
            requireArguments().getParcelableArrayList<LiveOrderItemUiModel>(EXTRA_TO_ORDERS)!!

        val adapter = LiveOrderAdapter(context, orders) {
            viewModel.trackClicked(it, LiveOrderWidgetViewModelV2.WidgetType.EXPANDED)
            orderDetailsNavigator.openOrderDetails(context, it.orderId.toString())
        }

        binding.closeButton.setOnClickListener {
            // The count sent is the size of the initial argument list, not of any later update.
            // For example, it is 3 even if the refreshed list holds 2.
            viewModel.trackCollapsed(orders.size.toString(), LiveOrderWidgetViewModelV2.WidgetType.EXPANDED)
            dismiss()
        }

        binding.orderList.adapter = adapter
        binding.orderList.layoutManager = LinearLayoutManager(context)

        // A null list is shown as an empty list.
        viewModel.ordersLiveData.observeNonNull(viewLifecycleOwner) { uiModels ->
            adapter.setOrders(uiModels.orEmpty())
        }

        // Starts the fetch that feeds ordersLiveData, after the observer is already attached.
        viewModel.refreshActiveOrders()
    }

    companion object {
        /**
         * Used both to look up and to show the sheet, so showIfNotShown adds at most one copy to a
         * given fragment manager.
         */
        private const val TAG = "LiveRecentOrdersBottomSheet"
        private const val EXTRA_TO_ORDERS = "key_initial_list"

        private fun createSheet(
            orders: List<LiveOrderItemUiModel>
        ): LiveRecentOrdersBottomSheet {
            val sheet = LiveRecentOrdersBottomSheet()
            sheet.arguments = bundleOf(EXTRA_TO_ORDERS to orders)
            return sheet
        }

        fun showIfNotShown(
            fragmentManager: FragmentManager,
            config: List<LiveOrderItemUiModel>
        ) {
            // If a sheet with this tag is already present, the call does nothing and the new list
            // is dropped.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val sheet = createSheet(config)
                sheet.show(fragmentManager, TAG)
            }
        }
    }
}
