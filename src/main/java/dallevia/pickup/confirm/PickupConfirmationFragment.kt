/*
 * Builds the pickup confirmation view from a DalleviaConfirmationBinding and connects it to a
 * DalleviaHomeViewModel. onCreateView first inflates the binding. setupViews then wires clicks to
 * view model calls and sets the fixed confirmed state. Last, observeViewModel pushes pickup
 * location, drop-off and progress changes into the views. Every step reads the shared binding
 * field, so onCreateView must assign it before anything else runs.
 */
package dallevia.pickup.confirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.viewbinding.DalleviaConfirmationBinding
import app.vendor.probing.DalleviaHomeViewModel
import com.velrerex.dallevia.R
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PickupConfirmationFragment {
    /**
     * Assigned only in onCreateView, so reading it earlier, including from an observer callback,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DalleviaConfirmationBinding

    private fun showLocationInfo(locationInfo: PickupLocationInfo) {
        binding.mainContent.pickupLocationInfo.setLocationInfo(locationInfo)
        // The fee goes through priceFormat, so a fee of 3.5 shows as 3.50 and a fee of 12 shows as
        // 12.00.
        binding.deliveryFee.text = priceFormat.format(locationInfo.calculatedDeliveryFee)
    }

    private fun observeViewModel(lifecycleOwner: LifecycleOwner, viewModel: DalleviaHomeViewModel) {
        // Null pickup values are skipped, so the card and fee keep showing the last non-null
        // location.
        viewModel.pickupLocation.observe(lifecycleOwner) { locationInfo ->
            if (locationInfo != null) {
                showLocationInfo(locationInfo)
            }
        }

        viewModel.dropOffLocation.observe(lifecycleOwner) { state ->
            binding.mainContent.dropOffTitle.text = state.storeName
            binding.mainContent.dropOffDescription.text = state.address
            // An empty address hides the description line, while the title is always set from
            // storeName.
            binding.mainContent.dropOffDescription.isVisible = state.address.isNotEmpty()
        }

        viewModel.probingInProgress.observe(lifecycleOwner) { inProgress ->
            binding.progress.root.isVisible = inProgress
        }
    }

    private fun setupViews(viewModel: DalleviaHomeViewModel) {
        binding.mainContent.pickupLocationInfo.setOnClickListener {
            viewModel.requestPickup()
        }

        binding.mainContent.dropOffInfoCard.setOnClickListener {
            viewModel.showDropOffEditMessage()
        }

        binding.continueButton.setOnClickListener {
            viewModel.confirmPickup()
        }

        // No observer here changes these four settings, so the screen always shows the selection
        // as made, the continue button enabled and the fee group visible.
        binding.mainContent.locationSelectionStatus.setText(R.string.dallevia_home_location_selection_status_selected)
        binding.continueButton.isEnabled = true
        binding.continueButton.setText(R.string.dallevia_home_cta_proceed_to_order)
        binding.deliveryFeeGroup.isVisible = true
    }

    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        lifecycleOwner: LifecycleOwner,
        viewModel: DalleviaHomeViewModel,
    ): View {
        binding = DalleviaConfirmationBinding.inflate(inflater, container, false)

        // setupViews runs before observeViewModel, and both rely on the binding assigned just
        // above.
        setupViews(viewModel)
        observeViewModel(lifecycleOwner, viewModel)
        return binding.root
    }

    private companion object {
        /**
         * Locale.US symbols keep the decimal separator a dot on any device locale, and the pattern
         * gives at least one integer digit and exactly two decimals, for example 0.5 becomes 0.50.
         */
        private val priceFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
    }
}
