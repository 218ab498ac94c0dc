/*
 * Shows a bottom sheet with two rows, delivery first and pickup second, and reports the chosen
 * option to the fragment that shows it. show() adds at most one sheet per FragmentManager under a
 * fixed tag. needToShowAccordingToFwf uses remote flags to decide whether to show it at all.
 * onCreate injects the analytics before logging the alert, onCreateView creates the binding, and
 * onViewCreated wires the rows and starts on delivery. On confirm the sheet saves the opt-out if
 * it is ticked, reads the PickupOrDeliveryOption from its arguments, passes the matching Int to
 * Listener, tracks the submission and dismisses itself.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup.confirmation

import com.velrerex.android.web.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.checkout2.ExpeditionAnalytics
import app.checkout2.PickupOrDeliveryOption
import app.databinding.DeliveryOptionBinding
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.pickup.pickupComponent
import preferences.AppPreference
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import javax.inject.Inject

/**
 * Asks the user to confirm delivery or pickup. The fragment that shows it (in its child fragment
 * manager) must implement Listener, or the cast on confirm throws ClassCastException.
 */
class DeliveryOptionConfirmationBottomSheet : FullyVisibleBottomSheet() {

    /**
     * Assigned in onCreateView, and every other use comes after that, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeliveryOptionBinding

    @Inject
    internal lateinit var pickupAnalytics: ExpeditionAnalytics

    /**
     * False means delivery and true means pickup; only setTakeawaySelected changes it, which keeps
     * it in step with the checked row.
     */
    private var isTakeawaySelected = false

    private fun handleDontAskAgain() {
        // Only a ticked box writes the preference; an unticked box leaves any earlier opt-out in
        // place.
        if (binding.agreeCheckBox.isChecked) {
            AppPreference.getInstance(requireContext()).pickupOnboarding().disableDeliveryOptionSheet()
        }
    }

    private fun onConfirmClicked() {
        handleDontAskAgain()
        // Arguments come only from newInstance, which always puts the config under KEY_CONFIG.
        val config = requireArguments().getParcelable<PickupOrDeliveryOption>(KEY_CONFIG)!!
        // The second row maps to pickup and the first to delivery. The Int picked here is what the
        // showing fragment and analytics receive.
        val selectedOption = if (isTakeawaySelected) config.optionPickup else config.optionDelivery
        (requireParentFragment() as Listener).onDeliveryOptionConfirmed(selectedOption)
        // Logged after the listener runs, together with whether the opt-out box was ticked.
        pickupAnalytics.trackAlertSubmitted(selectedOption, binding.agreeCheckBox.isChecked)
        dismiss()
    }

    private fun setTakeawaySelected(takeaway: Boolean) {
        this.isTakeawaySelected = takeaway
        // Exactly one row is checked after each call; for example, true leaves delivery unchecked
        // and pickup checked.
        binding.firstOption.setChecked(!takeaway)
        binding.secondOption.setChecked(takeaway)
    }

    companion object {
        private const val KEY_CONFIG = "key_config"

        private fun newInstance(config: PickupOrDeliveryOption): DeliveryOptionConfirmationBottomSheet {
            return DeliveryOptionConfirmationBottomSheet().apply {
                arguments = bundleOf(
                    KEY_CONFIG to config
                )
            }
        }

        @JvmStatic
        fun needToShowAccordingToFwf(
            fwfHelper: RemoteFlags,
            gtmSource: String,
        ): Boolean {

            // This is the master switch: when it is off, the A/B flag is never resolved.
            if (!fwfHelper.nvEnablePickupBottomSheet) {
                return false
            }
            // Any group other than CONTROL shows the sheet.
            return fwfHelper.resolveFlag(
                fwfHelper.nvEnablePickupBottomSheetAb,
                gtmSource,
                gtmSource
            ) != AbTestGroup.CONTROL
        }

        @JvmStatic
        internal fun show(fragmentManager: FragmentManager, config: PickupOrDeliveryOption) {
            val tag = "DeliveryOptionConfirmationBottomSheet"
            val existingSheet = fragmentManager.findFragmentByTag(tag)
            // If a sheet already exists under this tag, the call does nothing, so repeated calls
            // before dismissal never stack and the later config is dropped.
            if (existingSheet == null) {
                newInstance(config).show(fragmentManager, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Dallevia_BottomSheetDialog_Theme)
        // Injection has to come first, since trackAlertShown uses the lateinit pickupAnalytics.
        requireContext().pickupComponent.inject(this)
        pickupAnalytics.trackAlertShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeliveryOptionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.firstOption.setValueAndTitle(R.string.delivery_option_delivery_value, R.string.delivery_option_delivery_title)
        binding.firstOption.setNewLabelVisible(false)
        binding.secondOption.setValueAndTitle(R.string.delivery_option_pickup_value, R.string.delivery_option_pickup_title)
        binding.secondOption.setNewLabelVisible(true)

        binding.firstOption.setOnClickListener {
            setTakeawaySelected(false)
        }
        binding.secondOption.setOnClickListener {
            setTakeawaySelected(true)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClicked()
        }

        // Every new view starts with delivery selected.
        setTakeawaySelected(false)
    }

    interface Listener {
        fun onDeliveryOptionConfirmed(option: Int)
    }

}
