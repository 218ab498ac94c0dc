/*
 * Shows the checkout location panel: the view displays the selected address on a map, and the last
 * known device location decides whether its details group is shown. onViewCreated runs in order.
 * It injects dependencies, requests the last location with this fragment as the callback, binds
 * the view and logs a shown event. The location callbacks pass the view model's check result, or
 * false on failure, to the view. Tapping the view's change control opens a dialog. Its positive
 * button launches the location-change screen and its negative button dismisses it, and each button
 * logs an event. Every analytics bundle starts from the same common params, including the view
 * model's current locationMatched value.
 */
package com.velrerex.android.web.v6.screens.checkout.locationAlert

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentCheckoutLocationAlertBinding
import app.config5.IntentFactory
import app.factory4.ViewModelFactory
import app.ui.helpers.fragmentLazy
import analytics.AnalyticsTracker
import analytics2.AddressAnalytics
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.hs_core_ui.views.HungerDialog
import events.AnalyticsEvent
import events.HungerEvent
import analytics.params.ClickSource
import analytics.params.EntryPoint
import location.LocationMatchViewModel
import location.support.FusedLocationClientCallbacks
import location.support.LocationChangeChecker
import dialogs.DialogActionListener
import injection.FragmentInjector
import javax.inject.Inject

class CheckoutLocationAlertFragment : Fragment(R.layout.fragment_checkout_location_alert), FusedLocationClientCallbacks, DialogActionListener {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var hungerEvent: AnalyticsTracker

    @Inject
    lateinit var homeLocationTracker: AddressAnalytics

    @Inject
    lateinit var locationNotMatchedManager: LocationChangeChecker

    @Inject
    internal lateinit var genericEventInterface: HungerEvent

    private val confirmDialogRequestCode = 111

    /**
     * Bound from requireView on first access, so it must not be read before the view exists or
     * after it is destroyed.
     */
    private val binding: FragmentCheckoutLocationAlertBinding by fragmentLazy {
        FragmentCheckoutLocationAlertBinding.bind(requireView())
    }

    // Scoped to this fragment; the factory always builds the view model through the injected factory
    private val viewModel: LocationMatchViewModel by createViewModelLazy(
        LocationMatchViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked because the requested modelClass is ignored and a
                 * LocationMatchViewModel is always built.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(LocationMatchViewModel::class.java) as T
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the next lines, which read the lateinit fields; the lazy viewModel also
        // needs viewModelFactory to be set already.
        FragmentInjector.inject(this)

        setFragmentVisibility(true)

        // With no activity attached, no location request is made.
        activity?.let { locationNotMatchedManager.requestLastLocation(it, this) }

        render()

        // isSameLocation in this event reflects whatever locationMatched holds when this line
        // runs.
        locationMapShownEvent()
    }

    fun render() {
        binding.locationAlert.apply {
            // The map fragment is hosted in this fragment's child manager and tied to its
            // lifecycle.
            bindLocation(childFragmentManager, lifecycle, viewModel.selectedAddress)
            setChangeLocationCallback {
                createDialog()
            }
        }
    }

    /**
     * Builds a new dialog on every tap of the change control, and logs the shown event only after
     * show().
     */
    private fun createDialog() {
        val dialog = HungerDialog(activity)
        dialog.setTitleText(getString(R.string.use_your_current_location_in_uae))
            .setPositiveButton(getString(R.string.change_location)) {
                startActivity(
                    IntentFactory.getInstance()
                        .createLocationChangeIntent(activity, EntryPoint.CHECKOUT, ClickSource.LOCATION_BUTTON)
                )
                triggerAlertSubmittedEvent(true)
                homeLocationTracker.trackAddressUpdateClicked(
                    EntryPoint.CHECKOUT,
                    ClickSource.LOCATION_BUTTON
                )
            }
            .setNegativeButton(getString(R.string.continue_text)) {
                triggerAlertSubmittedEvent(false)
                dialog.dismiss()
            }
            .setFinishOnBack(false)
            .show()
        triggerAlertShownEvent()
    }

    /**
     * The view model's checkLocation result is passed straight to setLocationNotMatched.
     */
    override fun onFusedLocationClientSuccess(location: Location?) {
        // The location result can arrive after the fragment is detached (binding reads
        // requireView()) or without a location; either way nothing is checked.
        if (isAdded && location != null) {
            binding.locationAlert.setLocationNotMatched(viewModel.checkLocation(location))
        }
    }

    /**
     * Failure passes false, which hides the view's details group.
     */
    override fun onFusedLocationClientFailure() {
        if (isAdded) {
            binding.locationAlert.setLocationNotMatched(false)
        }
    }

    /**
     * Only request code 111 opens the location-change screen; any other code is ignored.
     */
    override fun onPositiveDialogAction(requestCode: Int) {
        if (requestCode == confirmDialogRequestCode) {
            startActivity(
                IntentFactory.getInstance()
                    .createLocationChangeIntent(activity, EntryPoint.CHECKOUT, ClickSource.LOCATION_BUTTON)
            )
        }
    }

    /**
     * Returns a new Bundle on each call, so the alertType key one event adds never carries into
     * another event.
     */
    private fun checkoutLocationCommonParams(): Bundle {
        val params = Bundle()
        params.putString("screenName", "checkout")
        params.putString("screenType", "checkout")
        params.putString("eventOrigin", "checkout")
        params.putString("isSameLocation", viewModel.locationMatched.toString())
        return params
    }

    private fun locationMapShownEvent() {
        val params = checkoutLocationCommonParams()
        val event = AnalyticsEvent("location_map_shown", params)
        genericEventInterface.logEvent(event, true)
    }

    private fun triggerAlertSubmittedEvent(isConfirmed: Boolean) {
        val params = checkoutLocationCommonParams()
        // For example, a confirmed alert gives alertType "location_change:true" and a declined one
        // gives "location_change:false".
        params.putString("alertType", String.format("location_change:%s", isConfirmed.toString()))
        val event = AnalyticsEvent("alert_submitted", params)
        genericEventInterface.logEvent(event, true)
    }

    private fun triggerAlertShownEvent() {
        val params = checkoutLocationCommonParams()
        params.putString("alertType", "location_change")
        val event = AnalyticsEvent("alert_shown", params)
        genericEventInterface.logEvent(event, true)
    }
}
