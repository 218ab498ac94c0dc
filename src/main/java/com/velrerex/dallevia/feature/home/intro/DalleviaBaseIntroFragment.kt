/*
 * Shared behaviour for the home intro and confirmation screens: a subclass supplies the view
 * model, and this class turns its navigation events into screen changes, activities and dialogs.
 * Events are observed from onViewCreated with the view lifecycle. Results come back through
 * onActivityResult for pickup search and through onPositiveDialogAction for the drop-off dialog,
 * and both feed the view model again. The onboarding menu item is added only when the view model
 * reports the feature as enabled.
 */
package com.velrerex.dallevia.feature.home.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.common2.observeDialog
import app.vendor.probing.ConfirmPickup
import app.vendor.probing.DropOffConfirm
import app.vendor.probing.DalleviaHomeViewModel
import app.vendor.probing.OpenPickupSearch
import app.vendor.probing.PickupLocationSelected
import app.vendor.probing.ResetHome
import app.vendor.probing.VendorFound
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.home.view.DalleviaVendorSuggestionBottomSheet
import com.velrerex.dallevia.feature.home.viewmodel.DropOffConfirmationDialogFragment
import com.velrerex.dallevia.feature.onboarding.DalleviaOnboardingActivity
import app.dallevia.nav.DalleviaNavDirections
import com.velrerex.vendor.Vendor2
import dialogs.DialogActionListener
import dallevia.di.dalleviaComponent
import dallevia.pickup.confirm.ConfirmationDirections
import pickup2.PickupConfig
import pickup2.PickupIntentFactory
import pickupresult.PickupResultParser
import app.infodialog.config.PopupAlignment

abstract class DalleviaBaseIntroFragment : Fragment(), DialogActionListener {

    protected abstract val actualViewModel: DalleviaHomeViewModel

    /**
     * Only the drop-off confirmation dialog's positive action is handled, by asking the view model
     * to open pickup search. Other request codes are ignored.
     */
    override fun onPositiveDialogAction(requestCode: Int) {
        if (requestCode == REQUEST_ID_DROP_OFF_CONFIRMATION) {
            actualViewModel.openPickupSearch()
        }
    }

    private fun bindToViewModel() {
        actualViewModel.navigationEvents.observe(viewLifecycleOwner) { navigationDeclaration ->
            val navigate = navigationDeclaration.getContentIfNotHandled()
            // A null or unlisted event falls through to else and does nothing. ResetHome is
            // matched by equality, not by type.
            when (navigate) {
                is OpenPickupSearch -> platformRequestPickupLocation(navigate)
                is ConfirmPickup -> platformProceedToOrder(navigate)
                ResetHome -> platformProceedToOnboarding()
                is VendorFound -> showVendorSuggestion(navigate.vendor)
                is PickupLocationSelected -> platformProceedToConfirmation(navigate)
                is DropOffConfirm -> showDropOffConfirmation(navigate)
                else -> Unit
            }
        }

        // Dialog events go to the hosting activity rather than to this fragment.
        requireActivity().observeDialog(actualViewModel.events, dialogDuration = PopupAlignment)
    }

    private fun createOnboardingMenuItem(menu: Menu) {
        menu.add(R.string.dallevia_home_onboarding).setIcon(R.drawable.ic_help_outline)
            .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener {
                actualViewModel.resetHome()
                // Returning true marks the click as consumed.
                true
            }
    }

    private fun platformProceedToConfirmation(navigate: PickupLocationSelected) {
        val navController = findNavController()
        // The current destination is popped first, so it is not left beneath the confirmation
        // screen on the back stack.
        navController.popBackStack()
        // The confirmation screen replaces the current one as the graph's start
        with(navController.graph) {
            setStartDestination(R.id.dalleviaConfirmation)
        }
        navController.navigate(
            ConfirmationDirections.toConfirmationAction(
                pickupLocation = navigate.pickupLocation,
                pickupLocationOrigin = navigate.pickupLocationOrigin,
                dalleviaDeliveryType = navigate.dalleviaDeliveryType
            )
        )
    }

    private fun platformProceedToOrder(navigate: ConfirmPickup) {
        findNavController().navigate(
            DalleviaNavDirections.orderAction(
                navigate.locationInfo,
                navigate.deliveryType
            )
        )
    }

    private fun platformRequestPickupLocation(navigate: OpenPickupSearch) {
        val intent = PickupIntentFactory.createIntent(
            requireActivity(),
            PickupConfig(
                previousPickupLocation = navigate.oldPickupLocation,
                searchFirst = navigate.searchFirst,
                deliveryType = navigate.deliveryType
            ),
            dalleviaComponent().getFeatureConfig()
        )

        // The pickup screen runs as a separate activity, and its result arrives in
        // onActivityResult under REQUEST_ID_PICKUP.
        startActivityForResult(intent, REQUEST_ID_PICKUP)
    }

    private fun showDropOffConfirmation(navigate: DropOffConfirm) {
        // This fragment and REQUEST_ID_DROP_OFF_CONFIRMATION are passed in, and
        // onPositiveDialogAction checks for that same code.
        DropOffConfirmationDialogFragment.show(
            this,
            REQUEST_ID_DROP_OFF_CONFIRMATION,
            navigate.dropOff,
            navigate.deliveryType
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ID_PICKUP) {
            // A cancelled result, or an OK result without data, leaves the view model unchanged.
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val location = PickupResultParser.parseLocationInfo(it)
                    val pickupLocationOrigin = PickupResultParser.parseOrigin(it)
                    actualViewModel.onPickupLocationChanged(location, pickupLocationOrigin)
                }
            }
        } else {
            // Other request codes get the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without setHasOptionsMenu, onCreateOptionsMenu is not called, so the onboarding item
        // appears only when the feature is enabled. A subclass's actualViewModel must already be
        // usable at this point.
        if (actualViewModel.isFeatureEnabled)
            setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        createOnboardingMenuItem(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound here, after the view exists, because they use viewLifecycleOwner.
        bindToViewModel()
    }

    private fun platformProceedToOnboarding() {
        DalleviaOnboardingActivity.start(requireActivity())
    }

    private fun showVendorSuggestion(vendor: Vendor2) {
        // Shown in the child fragment manager with no tag.
        DalleviaVendorSuggestionBottomSheet.newInstance(vendor).show(childFragmentManager, null)
    }

    companion object {

        /**
         * Distinct request codes keep the pickup activity result and the drop-off dialog action
         * apart.
         */
        private const val REQUEST_ID_PICKUP = 1343
        private const val REQUEST_ID_DROP_OFF_CONFIRMATION = 1344
    }
}
