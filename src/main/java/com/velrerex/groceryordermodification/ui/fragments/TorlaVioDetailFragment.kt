/*
 * Shows the items of the order as a list inside a scrolling parent. The list is refilled with a
 * new adapter each time the shared view model emits a summary, and each emission notifies the
 * callback.
 */
package com.velrerex.groceryordermodification.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import listener.OrderStatus
import app.order.model.OrderInfo
import grocery.modification.binding.OrderItemsBinding
import torlavio.adapter.TorlaVioAdapter

class TorlaVioDetailFragment : TorlaVioBaseFragment() {
  private lateinit var binding: OrderItemsBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = OrderItemsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.orderItems.apply {
      layoutManager = LinearLayoutManager(this@TorlaVioDetailFragment.context)
      // Changes in the adapter's content do not alter the RecyclerView's own size, so it can skip
      // re-measuring itself.
      setHasFixedSize(true)
      isNestedScrollingEnabled = false
      // Forwards each event to the list's own handling, then returns true so the event is consumed
      // here, and asks the parent not to intercept the gesture.
      setOnTouchListener { v, event ->
        // keep the parent from intercepting touches on the list
        v.parent.requestDisallowInterceptTouchEvent(true)
        v.onTouchEvent(event)
        return@setOnTouchListener true
      }
    }
    // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
    // emission first reports a status of true and then replaces the whole adapter with
    // details.items.
    viewModel.getSummary().observe(viewLifecycleOwner) { details ->
      callback?.onOrderStatusChanged(true)
      binding.orderItems.adapter = TorlaVioAdapter(details.items)
    }
  }

  companion object {
    /**
     * Puts the order under the same "GroceryOrder" key that the base class reads in onViewCreated.
     */
    fun newInstance(callback: OrderStatus?, order: OrderInfo): TorlaVioDetailFragment {
      return TorlaVioDetailFragment().apply {
        setCallback(callback)
        arguments = bundleOf(
          "GroceryOrder" to order
        )
      }
    }
  }
}
