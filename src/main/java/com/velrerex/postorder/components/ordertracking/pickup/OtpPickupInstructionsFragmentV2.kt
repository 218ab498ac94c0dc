/*
 * Runs the second pickup instructions screen: render forwards a model to the view model, and the
 * observed state binds PickupInstructionsViewV2, whose listener adds an arrived action to confirm
 * and directions. Confirm and arrival progress and success states ask a Refreshable host to
 * refresh before rebinding. Both error states rebind and show a toast, and a still-waiting state
 * opens a dialog. The view model's countdown timer is cancelled in onPause and resumed in
 * onResume.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsViewModel.PickupInstructionsState
import app.ordertracking.component.orderTrackingComponent
import databinding.PickupInstructionsFragmentV2Binding
import app.ui.helpers.fragmentLazy
import app.pickup.instructions.PickupInstructionsUiModel
import javax.inject.Inject
import app.refresh.Refreshable

class OtpPickupInstructionsFragmentV2 : Fragment(R.layout.pickup_instructions_fragment_v2) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewBinding: PickupInstructionsFragmentV2Binding by fragmentLazy { PickupInstructionsFragmentV2Binding.bind(requireView()) }
    private val instructionsView: PickupInstructionsViewV2 get() = viewBinding.root

    // The view model is always built by the injected factory, whatever class is requested
    private val viewModel: PickupInstructionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(PickupInstructionsViewModel::class.java) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the first viewModel access, since the lazy viewModels delegate calls the
        // injected factory; onResume later reads the view model too.
        requireContext().orderTrackingComponent().injectOtpPickupInstructionsFragmentV2(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelCountdownTimer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeCountdownTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view gets the latest state again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PickupInstructionsState.Refresh -> {
                    instructionsView.bind(state.uiModel)
                    // Each callback captures this Refresh's model, so taps act on it until the
                    // next Refresh replaces the listener.
                    instructionsView.setListener(object : PickupInstructionsViewV2.MapCameraMode {
                        override fun onConfirmed() = viewModel.confirmPickup(state.uiModel)
                        override fun onDirectionsRequested() = viewModel.onGetDirectionsClicked(state.uiModel)
                        override fun onArrived() = viewModel.onCustomerArrived(state.uiModel)
                    })
                }
                is PickupInstructionsState.ConfirmPickupSuccess,
                is PickupInstructionsState.CustomerArrivedInProgress,
                is PickupInstructionsState.CustomerArrivedSuccess,
                is PickupInstructionsState.ConfirmPickupInProgress -> {
                    // Asks the host to refresh when it implements Refreshable, then shows the
                    // model carried by the state.
                    refreshOtp()
                    instructionsView.bind(state.uiModel)
                }

                is PickupInstructionsState.ShowStillWaitingPopup -> {
                    val dialog = PickupStillWaitingDialog.create()
                    // The host must be an AppCompatActivity; the plain as cast throws if the
                    // activity is null or of another type.
                    val activity = this.activity as AppCompatActivity
                    // Each ShowStillWaitingPopup state received shows a new dialog under this tag.
                    dialog.show(activity.supportFragmentManager, "PICKUP_STILL_WAITING_TAG")
                }

                is PickupInstructionsState.CustomerArrivedError -> {
                    instructionsView.bind(state.uiModel)
                    // state.message is a string resource id, resolved here.
                    Toast.makeText(requireContext(), getString(state.message), Toast.LENGTH_SHORT).show()
                }
                is PickupInstructionsState.ConfirmPickupError -> {
                    instructionsView.bind(state.uiModel)
                    Toast.makeText(requireContext(), getString(state.message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun render(uiModel: PickupInstructionsUiModel) {
        viewModel.refresh(uiModel)
    }

    private fun refreshOtp() {
        (requireActivity() as? Refreshable)?.refresh()
    }
}
