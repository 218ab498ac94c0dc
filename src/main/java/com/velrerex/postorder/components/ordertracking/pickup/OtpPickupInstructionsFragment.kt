/*
 * Hosts the pickup instructions screen: a caller passes a model to render, which hands it to the
 * view model, and the state LiveData observed in onViewCreated drives what PickupInstructionsView
 * shows. A Refresh state binds the model and installs the confirm and directions listener.
 * Progress, success and error states rebind; success also asks a Refreshable host activity to
 * refresh, and a confirm error shows a toast. Injection in onAttach has to finish before the view
 * model is first read, because it is built by the injected factory.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsViewModel.PickupInstructionsState
import app.ordertracking.component.orderTrackingComponent
import databinding.PickupInstructionsFragmentBinding
import app.ui.helpers.fragmentLazy
import app.pickup.instructions.PickupInstructionsUiModel
import javax.inject.Inject
import app.refresh.Refreshable

class OtpPickupInstructionsFragment : Fragment(R.layout.pickup_instructions_fragment) {

    /**
     * Filled by the component in onAttach; as a lateinit, any read before that throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Binds the layout already inflated from the constructor's layout id; requireView throws if
     * this is read before the view exists.
     */
    private val viewBinding: PickupInstructionsFragmentBinding by fragmentLazy { PickupInstructionsFragmentBinding.bind(requireView()) }
    private val instructionsView: PickupInstructionsView get() = viewBinding.root

    // The view model is always built by the injected factory, whatever class is requested
    private val viewModel: PickupInstructionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because modelClass is ignored and the result is always a
             * PickupInstructionsViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(PickupInstructionsViewModel::class.java) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireContext().orderTrackingComponent().injectOtpPickupInstructionsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view gets the latest state again.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PickupInstructionsState.Refresh -> {
                    instructionsView.bind(state.uiModel)
                    // Replaced on each Refresh, so the callbacks act on that state's model; states
                    // that only rebind keep the listener from the last Refresh.
                    instructionsView.setListener(object : PickupInstructionsView.MapCameraMode {
                        override fun onConfirmed() = viewModel.confirmPickup(state.uiModel)
                        override fun onDirectionsRequested() = viewModel.onGetDirectionsClicked(state.uiModel)
                    })
                }
                is PickupInstructionsState.ConfirmPickupSuccess -> {
                    refreshOtp()
                    instructionsView.bind(state.uiModel)
                }

                is PickupInstructionsState.ShowStillWaitingPopup -> {
                }
                is PickupInstructionsState.CustomerArrivedInProgress -> {
                }

                is PickupInstructionsState.CustomerArrivedError -> {

                }

                is PickupInstructionsState.CustomerArrivedSuccess -> {
                }

                is PickupInstructionsState.ConfirmPickupInProgress -> {
                    instructionsView.bind(state.uiModel)
                }
                is PickupInstructionsState.ConfirmPickupError -> {
                    // Unlike ConfirmPickupSuccess, this state rebinds without refreshing.
                    instructionsView.bind(state.uiModel)
                    // Show toast with messageRes
                    Toast.makeText(requireContext(), getString(state.message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The resulting state reaches the view through the observer in onViewCreated, not through a
     * bind call here.
     */
    fun render(uiModel: PickupInstructionsUiModel) {
        viewModel.refresh(uiModel)
    }

    /**
     * Does nothing when the host activity does not implement Refreshable.
     */
    private fun refreshOtp() {
        (requireActivity() as? Refreshable)?.refresh()
    }
}
