/*
 * Transparent activity that checks the device location and, when a feature flag allows, asks
 * whether to change the selected address. onCreate injects the fields, sets the layout, and then
 * either finishes or requests the last known location. The location callback shows the dialog only
 * when the view model judges the location valid, and finishes the activity otherwise. The dialog
 * reports back through the DialogActionListener methods, which act only on requestCode. Keep or
 * dismiss tracks the choice and finishes; change tracks it and opens the location change screen.
 */
package com.velrerex.android.web.v6.screens.dialogtransparentactivity

import address.SelectedAddressComponent
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.view.ChangeLocationDialogV2
import app.config5.IntentFactory
import dagger.android.AndroidInjection
import databinding.ChangeLocationDialogBinding
import dialogs.DialogActionListener
import javax.inject.Inject
import app.location3.FwfLocationViewModel
import location.support.FusedLocationClientCallbacks
import location.support.LocationChangeChecker
import analytics.params.ClickSource
import analytics.params.EntryPoint
import analytics2.AddressAnalytics

class ChangeLocationDialogTransparentActivity : BaseActivity(), DialogActionListener,
    FusedLocationClientCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var hungerEventInterface: AnalyticsTracker

    @Inject
    lateinit var locationNotMatchedManager: LocationChangeChecker

    @Inject
    lateinit var homeLocationTracker: AddressAnalytics

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ChangeLocationDialogBinding.inflate(layoutInflater)
    }

    /**
     * This factory ignores modelClass and always builds FwfLocationViewModel through the injected
     * factory, so it only suits this delegate.
     */
    private val viewModel by viewModels<FwfLocationViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(FwfLocationViewModel::class.java) as T
            }
        }
    }

    /**
     * Dialog callbacks are acted on only when their code equals this value; any other code is
     * ignored.
     */
    private val requestCode = 123

    private fun onLocationConfirmed() {
        hungerEventInterface.trackDismiss()
        setupDialog()
    }

    private fun finishActivity() {
        // The guard stops finish and the zero transition from running twice when more than one
        // path ends the activity.
        if (!isFinishing) {
            finish()
            // Zero animations let the transparent activity close without a visible transition.
            overridePendingTransition(0, 0)
        }
    }

    private fun setupDialog() = binding.run {
        // The close button finishes the activity directly, without the tracking done on the keep
        // path.
        close.setOnClickListener(::onCloseClicked)
        changeLocationDialogV2.show(
            positiveDialogAction = this@ChangeLocationDialogTransparentActivity,
            negativeDialogAction = this@ChangeLocationDialogTransparentActivity,
            place = selectedAddressComponent.getSelectedAddress(),
            childFragmentManager = supportFragmentManager
        )
    }

    private fun onCloseClicked(view: View) {
        finishActivity()
    }

    override fun onNegativeDialogAction(e: Int) {
        if (e == requestCode) {
            hungerEventInterface.trackSearchQuery("keep:address_verification")
            finishActivity()
        }
    }

    override fun onDismissDialogAction(e: Int) {
        if (e == requestCode) {
            hungerEventInterface.trackSearchQuery("keep:address_verification")
            finishActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are ready before the view
        // model or location checker is used.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When the flag is off, the activity closes without requesting location.
        if (viewModel.isFwfEnabled()) {
            locationNotMatchedManager.requestLastLocation(this, this)
        } else {
            finishActivity()
        }
    }

    override fun onFusedLocationClientSuccess(location: Location?) {
        // A null or invalid location ends the flow without showing any dialog.
        if (viewModel.isLocationValid(location)) {
            onLocationConfirmed()
        } else {
            finishActivity()
        }
    }

    override fun onFusedLocationClientFailure() {
        finishActivity()
    }

    override fun onPositiveDialogAction(e: Int) {
        if (e == requestCode) {
            hungerEventInterface.trackSearchQuery("change:address_verification ")
            val homeEntryPoint = EntryPoint.HOME
            homeLocationTracker.trackAddressUpdateClicked(homeEntryPoint, ClickSource.POP_UP)

            // Unlike the keep and dismiss paths, this path does not finish the activity after
            // starting the location change screen.
            startActivity(IntentFactory.getInstance().createLocationChangeIntent(this, homeEntryPoint, ClickSource.POP_UP))
            overridePendingTransition(0, 0)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(activity: Activity): Intent =
            Intent(activity, ChangeLocationDialogTransparentActivity::class.java)
    }
}
