/*
 * Displays a banner whose whole view is an ExpandableTextView bound to the view model's
 * collapsed-state model. Each emission notifies the callback with true and then rebinds the view.
 */
package com.velrerex.groceryordermodification.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.order.model.OrderInfo
import listener.OrderStatus
import ui.expandable.ExpandableTextView

class TorlaVioInfoBannerFragment : TorlaVioBaseFragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return ExpandableTextView(requireContext()).apply {
      // The observer is registered before the base onViewCreated sets the order, but LiveData
      // delivers values only once the view lifecycle has started.
      viewModel.getCollapsedState().observe(viewLifecycleOwner) { uiModel ->
        callback?.onOrderStatusChanged(true)

        bindUiModel(uiModel)
      }
    }
  }

  companion object {
    /**
     * Builds the fragment with the callback and puts the order under the key the base class
     * expects.
     */
    fun newInstance(callback: OrderStatus?, order: OrderInfo): TorlaVioInfoBannerFragment {
      return TorlaVioInfoBannerFragment().apply {
        setCallback(callback)
        arguments = bundleOf(
          "GroceryOrder" to order
        )
      }
    }
  }
}
