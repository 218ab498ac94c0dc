/*
 * Runs the checkout screen: the view comes from CheckoutViewBinder, and a CheckoutViewModel is
 * built from the navigation arguments and the dallevia component. One-shot navigation events from
 * the view model become activity launches, dialogs or a navigation result. Results from the login
 * and payment-option activities return through onActivityResult and go back into the view model.
 * System back and the toolbar home button both call showOrderItems instead of leaving directly.
 * Injection in onCreate must finish before onCreateView, which reads the injected feature config.
 */
package com.velrerex.dallevia.feature.checkout.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.checkout.CartRedirect
import app.checkout.CheckoutViewModel
import app.checkout.ExistingOrderFound
import app.checkout.HideLoading
import app.checkout.ItemsLoaded
import app.checkout.LoginRequired
import app.checkout.OrderCreated
import app.dallevia.featureconfig.FeatureConfig
import dialogs.DialogBuilder
import app.ui.common2.observeToast
import app.ui.common2.setNavResult
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import com.velrerex.dallevia.feature.launcher.activeorder.DalleviaActiveOrderDialogFragment
import com.velrerex.dallevia.feature.paymentoptions.DalleviaPaymentOptionsActivity
import feature.checkout.pickup.CheckoutViewBinder
import feature.checkout.pickup.DalleviaCheckoutFragmentArgs
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaComponent
import requestcodes.ActivityRequestCodes
import dallevia.checkout.ModifiedItemsParcel

class DalleviaCheckoutFragment : Fragment() {

    val args: DalleviaCheckoutFragmentArgs by navArgs()
    /**
     * The factory runs lazily on first access to viewModel, so args and resources are read only
     * then; the unchecked cast assumes the requested class is CheckoutViewModel.
     */
    private val viewModel by viewModels<CheckoutViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CheckoutViewModel.CheckoutViewModelFactory.create(
                    args.pickupLocation,
                    args.checkokutArgs,
                    resources.getString(R.string.dallevia_order_contact_number_message),
                    dalleviaComponent()
                ) as T
            }
        }
    }
    /**
     * Filled by injectCheckout in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dalleviaFeatureConfig: FeatureConfig

    /**
     * Created enabled, so while registered every system back press calls showOrderItems instead of
     * the default back stack pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.showOrderItems()
        }
    }

    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields are set before any later
        // lifecycle step uses them.
        dalleviaComponent().injectCheckout(this)
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Without this, onOptionsItemSelected would not receive the home button.
        setHasOptionsMenu(true)
    }

    private fun setupEventObserving() {
        requireActivity().observeToast(viewModel.dialogEvent)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second handler.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            // Each navigation event is handled only once
            val navigationEvent = event.getContentIfNotHandled()
            if (navigationEvent != null) {
                when (navigationEvent) {
                    LoginRequired -> {
                        startActivityForResult(
                            dalleviaDependencyProvider.createIntent(requireActivity()),
                            ActivityRequestCodes.LOGIN
                        )
                    }
                    // A HideLoading event shows the active-order dialog in the child fragment
                    // manager, tied to this fragment.
                    HideLoading -> {
                        DalleviaActiveOrderDialogFragment.newInstance()
                            .show(childFragmentManager, null)
                    }
                    is ExistingOrderFound -> {
                        DialogBuilder(requireActivity())
                            .show(
                                title = getString(R.string.dallevia_active_order_title),
                                message = getString(R.string.dallevia_active_order_message),
                                positiveText = getString(R.string.dallevia_active_order_track),
                                cancelable = true
                            ) {
                                // The positive button passes the existing order's id to
                                // startMainActivity.
                                startMainActivity(navigationEvent.orderId)
                            }
                    }
                    is OrderCreated -> {
                        startMainActivity(navigationEvent.orderId)
                    }
                    is ItemsLoaded -> {
                        goBackWithNewItems(navigationEvent.items)
                    }
                    is CartRedirect -> {
                        startPaymentOptionChanging()
                    }
                }
            }
        }
    }

    private fun startPaymentOptionChanging() {
        // The !! throws NullPointerException if no payment option is held yet, so CartRedirect
        // must only arrive after one is selected.
        val paymentOption = viewModel.getSelectedPaymentOption().value!!
        startActivityForResult(
            DalleviaPaymentOptionsActivity.createIntent(paymentOption, requireContext()),
            // request code for changing the payment option
            19
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful login submits again, so a user sent to login by LoginRequired continues
        // checkout without pressing submit a second time; other result codes leave the state
        // unchanged.
        if (ActivityRequestCodes.LOGIN != null && requestCode == ActivityRequestCodes.LOGIN) {
            if (ActivityRequestCodes.LOGIN_RESULT_CODE != null && ActivityRequestCodes.LOGIN_RESULT_CODE == resultCode) {
                viewModel.onSubmitClicked()
            }
        } else if (requestCode == 19) {
            // For example, RESULT_OK with data passes the chosen option to selectPaymentOption; a
            // cancelled picker or null data keeps the current selection.
            if (Activity.RESULT_OK == resultCode && data != null) {
                viewModel.selectPaymentOption(DalleviaPaymentOptionsActivity.getSelectedOption(data))
            }
        } else {
            // Request codes this fragment does not own go to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewLifecycleOwner is valid from onCreateView on, so the binder can observe the view
        // model here.
        val layoutViewManager = CheckoutViewBinder(viewModel, viewLifecycleOwner, dalleviaFeatureConfig)
        return layoutViewManager.createView(inflater, container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow is handled the same way as system back.
            android.R.id.home -> {
                viewModel.showOrderItems()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it needs the view lifecycle owner that exists once the
        // view is created.
        setupEventObserving()
    }

    private fun goBackWithNewItems(items: List<DalleviaOrderItem>) {
        // The items are stored under this key for the previous destination to read; no navigation
        // call is made here.
        findNavController().setNavResult(
            "result_key_modified_items_parcel",
            ModifiedItemsParcel(items)
        )
    }

    private fun startMainActivity(orderId: String) {
        // The order id is passed on as the argument to openUrl.
        dalleviaDependencyProvider.openUrl(requireActivity(), orderId)
    }

    companion object
}
