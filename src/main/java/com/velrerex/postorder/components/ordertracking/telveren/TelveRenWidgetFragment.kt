/*
 * Displays a rider pin whose name and address come from a TelveRenViewModel loaded via
 * submitParams. The view model is built through an injected factory, observed on the view
 * lifecycle, and each loaded state rewires the pin's tap. A tap opens a TelveRenDialogFragment
 * with the rider's id, phone and photo, then reports the selection back to the view model.
 */
package com.velrerex.postorder.components.ordertracking.telveren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.hs_core.extensions.setPinVisible
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.telveren.TelveRenViewModel.TelveRenState
import com.velrerex.postorder.databinding.TelveRenWidgetBinding
import injection.ComponentAccessor
import javax.inject.Inject
import riderdetails.TelveRenDetails
import riderpinparams.TelveRenDialogArgs
import riderpinparams.TelveRenParams
import bindingdelegates.viewBinding
/**
 * Displays the rider pin; its content is loaded from the provided [TelveRenParams].
 */
class TelveRenWidgetFragment : Fragment(R.layout.rider_pin_widget) {

    private val viewBinding: TelveRenWidgetBinding by viewBinding {
        TelveRenWidgetBinding.bind(requireView())
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read on first access of viewModel, so the lateinit viewModelFactory must
     * already be injected or access throws UninitializedPropertyAccessException.
     */
    private val viewModel: TelveRenViewModel by viewModels { DelegatingViewModelFactory(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ComponentAccessor.from(context).injectTelveRen(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Touches viewModel, so it needs injection from onAttach to have happened first.
     */
    fun submitParams(params: TelveRenParams) {
        viewModel.loadParams(params)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and resume with a
        // new view.
        viewModel.pinState.observe(viewLifecycleOwner) { state ->
            if (state == TelveRenState.TelveRenEmpty) {
                // States that are neither empty nor loaded leave the pin as it is.
                setPinVisible(false)
            } else if (state is TelveRenState.TelveRenLoaded) {
                viewBinding.riderNameView.text = state.details.name()
                viewBinding.riderAddressView.text = state.details.address()
                // Each loaded state replaces the listener, so a tap always uses the latest details
                // and selection.
                viewBinding.pinView.setOnClickListener {
                    showRiderDialog(state.details)
                    // The dialog is shown before the selection is passed to the view model.
                    viewModel.selectRider(state.selection)
                }
                setPinVisible(true)
            }
        }
    }

    private fun showRiderDialog(details: TelveRenDetails) {
        val dialogFragment = TelveRenDialogFragment.newInstance(
            TelveRenDialogArgs(
                riderId = details.riderId(),
                phoneNumber = details.phoneNumber(),
                photoUrl = details.photoUrl(),
            )
        )
        dialogFragment.show(childFragmentManager, "TelveRenWidgetFragment__TAG")
    }

    /**
     * Holds the fragment rather than the factory so the injected factory is looked up only when
     * create runs.
     */
    private class DelegatingViewModelFactory(
        private val fragment: TelveRenWidgetFragment
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored and a TelveRenViewModel is always created. The cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelFactory.create(TelveRenViewModel::class.java) as T
        }
    }
}
