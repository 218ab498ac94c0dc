/*
 * Shows the rider PIN widget: a title and a code from the view model, plus an info view that opens
 * TelveRenDialog. onAttach injects the factory, and onViewCreated starts observing the view model.
 * The host calls render to trigger a load. A Show state fills the texts, sets the info tap handler
 * and makes the parent container visible. Loading hides the container.
 */
package com.velrerex.telveren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rider.binding.TelveRenInfoBinding
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.rider.R
import rider.di.getRiderInjector
import app.handover.HandoverPinPopup
import javax.inject.Inject
import app.telveren.TelveRenDialogInfo
import app.telveren.TelveRenWidgetParams
import app.ui.helpers.fragmentLazy
class TelveRenWidgetFragment : Fragment(R.layout.rider_pin_widget) {
    /**
     * Set during onAttach, before viewModel can be read.
     */
    @field:Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses requireView, so it must only be read while the view exists; it is read only inside the
     * observer callback.
     */
    private val viewBinding by fragmentLazy { TelveRenInfoBinding.bind(requireView())  }
    /**
     * The factory ignores the requested class and always builds TelveRenViewModel from the
     * injected factory, so viewModelFactory must be set before viewModel is first read.
     */
    private val viewModel by createViewModelLazy(
        TelveRenViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(TelveRenViewModel::class.java) as T
            }
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, where observeState first reads viewModel, which
        // meets the factory precondition.
        context.getRiderInjector().injectTelveRenWidget(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData gives a new observer the latest value, so a recreated view gets the current
        // state without another load.
        observeState()
    }

    private fun launchTelveRenDialog(popup: HandoverPinPopup) {
        TelveRenDialog
            .newInstance(
                TelveRenDialogInfo(popup.popupTitle, popup.popupMessage, popup.popupMessageList))
            .show(childFragmentManager, TAG)
    }

    fun render(params: TelveRenWidgetParams) {
        viewModel.load(params)
    }

    private fun observeState() {
        viewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Loading is emitted when the flag is off or the request fails.
                TelveRenViewModel.ViewState.Loading -> setParentContainerVisible(false)
                is TelveRenViewModel.ViewState.Show -> {
                    viewBinding.telveRenTitle.text = state.data.widgetTitle
                    viewBinding.telveRenNumber.text = state.data.code
                    // Each Show replaces the listener, so a tap uses the data from the most recent
                    // state.
                    viewBinding.info.setOnClickListener {
                        launchTelveRenDialog(state.data)
                        viewModel.trackOrderShown(state.orderId)
                    }

                    setParentContainerVisible(true)
                }
            }
        }
    }

    companion object {
        private const val TAG = "TelveRenWidgetFragment__TAG"
    }
}
