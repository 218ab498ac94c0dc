/*
 * Shows the order summary for the delivery type and pickup location received as navigation
 * arguments, with CartViewModel holding the order state. OrderSummaryView renders the screen from
 * that view model. The fragment turns view model events into navigation to the terms or checkout
 * screens and feeds the results those screens return back into the view model. A system back press
 * and the toolbar home button both call onSaveOrder before the screen is left.
 */
package com.velrerex.dallevia.feature.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dallevia.checkout.cart.CartViewModel
import dallevia.checkout.cart.NavigateToCheckout
import dallevia.checkout.cart.OpenPickupMap
import dallevia.checkout.ModifiedItemsParcel
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaComponent
import app.extensions.observeNonNull
import javax.inject.Inject
import app.ui.common2.observeNavResult
import dallevia.orderui.OrderSummaryView
import preferences.FazaaPreferences
import app.pickup.tracking.OrderAnythingTracker

class DalleviaOrderFragment : Fragment() {
    private val args: DalleviaOrderFragmentArgs by navArgs()

    /**
     * The factory runs lazily on the first access to viewModel, so the fragment must already be
     * attached for args and resources to be read. It ignores modelClass and always builds a
     * CartViewModel, which is why the cast is unchecked.
     */
    private val viewModel: CartViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val dalleviaOrders = resources.getStringArray(R.array.dallevia_order_random_items_array).toList()

                val viewModel = CartViewModel.Factory.create(
                    args.dalleviaDeliveryType,
                    args.pickupLocationInfo,
                    dalleviaOrders,
                    dalleviaComponent()
                )
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            }
        }
    }

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    @Inject
    lateinit var dalleviaGTMHelperV2: OrderAnythingTracker
    @Inject
    lateinit var dalleviaPrefs: FazaaPreferences


    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onSaveOrder()

            // Disabled so the re-dispatched back press is not caught by this callback again
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before the rest of
        // the creation work runs.
        dalleviaComponent().injectOrder(this)
        super.onCreate(savedInstanceState)
        // Registering with this fragment as owner means the callback gets back presses only while
        // the fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Without this, onOptionsItemSelected below would not be called for the toolbar home
        // button.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is set again when this screen returns from terms or
        // checkout.
        setupScreenTitle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result listeners are tied to the view lifecycle, so they are dropped with the view
        // and registered again each time the view is recreated.
        observeCheckoutResults()
        observeTermsResults()
        return OrderSummaryView(viewModel, viewLifecycleOwner)
            .createView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToViewModel()
    }

    private fun bindToViewModel() {
        // A null from getContentIfNotHandled skips the event, and events of any other type are
        // ignored here.
        viewModel.getEvents().observeNonNull(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is NavigateToCheckout -> goToCheckout(it)
                    is OpenPickupMap -> goToTerms(it)
                    else -> Unit
                }
            }
        }
    }

    private fun goToTerms(detailsState: OpenPickupMap) {
        findNavController().navigate(
                DalleviaOrderFragmentDirections.toTerms(
                        detailsState.pickupLocationInfo,
                        detailsState.deliveryType
                )
        )
    }

    private fun goToCheckout(navInfo: NavigateToCheckout) {
        findNavController().navigate(
            DalleviaOrderFragmentDirections.toCheckout(
                navInfo.pickupLocationInfo,
                navInfo.checkoutArgs
            )
        )
    }

    private fun observeCheckoutResults() {
        findNavController().observeNavResult<ModifiedItemsParcel>(
                viewLifecycleOwner,
                "result_key_modified_items_parcel"
        ) {
            viewModel.onItemsModified(it)
        }
    }

    private fun observeTermsResults() {
        findNavController().observeNavResult<Boolean>(
                viewLifecycleOwner,
                "key_terms_result"
        ) {
            // Only a true result confirms the details; false leaves the view model untouched.
            if (it) {
                viewModel.onDetailsConfirmed()
            }
        }
    }

    private fun setupScreenTitle() {
        // The cast throws if the host is not an AppCompatActivity, and when there is no support
        // action bar no title is set.
        val toolbarTitle = (requireActivity() as AppCompatActivity).supportActionBar
        // The simplified title needs both conditions to hold, so PACKAGE_DELIVERY with
        // supportsSimplifiedPackageDelivery false still gets the default title.
        toolbarTitle?.title = (if (viewModel.getConfig().deliveryType == DalleviaDeliveryType.PACKAGE_DELIVERY && viewModel.getConfig().supportsSimplifiedPackageDelivery) {
            R.string.dallevia_order_details_title_simplified_package_delivery
        } else {
            R.string.dallevia_order_details_title
        }).let {
            getString(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The order is saved, but the method still returns the result of super, so saving
                // does not by itself mark the item as consumed.
                viewModel.onSaveOrder()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
