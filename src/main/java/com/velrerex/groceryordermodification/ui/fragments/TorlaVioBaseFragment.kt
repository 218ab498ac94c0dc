/*
 * Base fragment for the order-modification screens. It injects the view-model factory in onAttach,
 * exposes a view model scoped to the hosting activity and, in onViewCreated, passes the order from
 * the arguments into that view model. It also holds an optional status callback for subclasses to
 * notify.
 */
package com.velrerex.groceryordermodification.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import listener.OrderStatus
import app.order.model.OrderInfo
import injection.BranchesClickListener
import order.modification2.QcTorlaVioStateViewModel
import javax.inject.Inject

open class TorlaVioBaseFragment : Fragment() {
  /**
   * This is a plain field that is not kept in the arguments or saved state, so a fragment
   * recreated by the system has a null callback, and subclasses use safe calls.
   */
  internal var callback: OrderStatus? = null
    private set

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  // Shared with the hosting activity; always built through the injected factory
  internal val viewModel: QcTorlaVioStateViewModel by createViewModelLazy(
    QcTorlaVioStateViewModel::class,
    { requireActivity().viewModelStore },
    factoryProducer = {
      object : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because the factory always builds
         * QcTorlaVioStateViewModel, whatever modelClass asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          viewModelFactory.create(QcTorlaVioStateViewModel::class.java) as T
      }
    }
  )

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // This must run before viewModel is first read in onViewCreated, because the lazy factory
    // reads the lateinit viewModelFactory.
    BranchesClickListener.component(context).inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val order = arguments?.getParcelable<OrderInfo>("GroceryOrder")
    // The order must be present under "GroceryOrder", which each subclass's newInstance supplies;
    // if it is absent, the !! throws.
    viewModel.setOrder(order!!)
  }

  fun setCallback(callback: OrderStatus?) {
    this.callback = callback
  }
}
