/*
 * Shows a dialog with close, cancel and confirm buttons and a container holding call and chat
 * buttons for a rider. The layout depends on which kind of RiderComponentParams arrives in the
 * arguments. UiModelParams data goes straight to the buttons, and their clicks go to the hosting
 * activity when it is a DriverCallTracker. OrderArgs reads rider info from a view model shared
 * with the activity, and clicks go through that view model with a navigator. onAttach must inject
 * the factories before the lazy view model or navigator is first read.
 */
package com.velrerex.helpcenter.entrypoint.popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import app.chat4.DriverInfoUiModel
import com.velrerex.rider.RiderComponentParams
import com.velrerex.rider.RiderComponentParams.OrderArgs
import com.velrerex.rider.RiderComponentParams.UiModelParams
import com.velrerex.rider.v2.RiderComponentNavigator
import com.velrerex.rider.v2.RiderComponentNavigator.RiderComponentNavigatorFactory
import databinding.RiderButtonsBinding
import databinding.RiderPopupBinding
import app.di9.helpCenterComponent
import app.driver.tracking.DriverCallTracker
import events.TrackingEvents
import app.factory4.ViewModelFactory
import javax.inject.Inject
import com.velrerex.rider.RiderComponentViewModel
import app.ui.helpers.wrapInDialog

class HelpCenterEntryPointRiderPopupFragment : DialogFragment() {
    /**
     * Scoped to the activity's store, so the instance is shared with the activity and outlives
     * this dialog; the factory reads viewModelFactory, which is only set once onAttach has run.
     */
    private val riderComponentViewModel by createViewModelLazy(
        RiderComponentViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { ComponentViewModelFactory(this) }
    )
    private val riderComponentNavigator by lazy { riderComponentNavigatorFactory.create(requireActivity()) }
    private val inflater by lazy { requireActivity().layoutInflater }
    /**
     * Throws if the fragment was created without newInstance, because then the arguments lack this
     * key.
     */
    private val riderParams by lazy { requireArguments().getParcelable<RiderComponentParams>("KEY_RIDER_PARAMS")!! }
    /**
     * Held only in this field, not in the arguments; while null, confirm clicks do nothing.
     */
    private var callback: Callback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var riderComponentNavigatorFactory: RiderComponentNavigatorFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.helpCenterComponent.injectIntoRiderPopupFragment(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflates with the activity's inflater and no parent, and wrapInDialog supplies the
        // window.
        val binding = RiderPopupBinding.inflate(inflater).also {
            setupView(it)
        }
        return binding.root.wrapInDialog()
    }

    private fun setupView(binding: RiderPopupBinding) {
        binding.apply {
            closeButton.setOnClickListener { dismiss() }
            cancelButton.setOnClickListener { dismiss() }
            confirmButton.setOnClickListener { callback?.onButtonClick() }
            container.apply {
                // The hosting activity is the click target for UiModelParams buttons; if it is not
                // a DriverCallTracker, the cast yields null and those clicks become no-ops.
                addView(createView(activity as? DriverCallTracker, container))
            }
        }
    }

    private fun createView(driverActionCallback: DriverCallTracker?, parent: ViewGroup): View {
        // Both subtypes are handled without an else branch, so adding a RiderComponentParams
        // subtype makes this fail to compile until it gets a branch.
        return when (val riderParams = riderParams) { // Exhaustive check
            is UiModelParams -> verticalDesign(riderParams, driverActionCallback, parent)
            is OrderArgs -> verticalDesign(parent)
        }
    }

    private fun verticalDesign(riderParams: UiModelParams, actionCallback: DriverCallTracker?, parent: ViewGroup): View {
        return RiderButtonsBinding.inflate(inflater, parent, false).apply {
            setupCallButton(this, riderParams, actionCallback)
            setupChatButton(this, riderParams, actionCallback)
        }.root
    }

    private fun RiderButtonsBinding.setupCallButton(
        binding: RiderButtonsBinding,
        riderParams: UiModelParams,
        driverCallTracker: DriverCallTracker?
    ) {
        binding.callButton.apply {
            // The button shows only when a number exists, so the requireNotNull in the click
            // handler should not throw.
            visibility = if (riderParams.uiModel.driverNumber != null) View.VISIBLE else View.GONE
            setOnClickListener {
                driverCallTracker?.callDriver(requireNotNull(riderParams.uiModel.driverNumber), TrackingEvents.defaultEvents())
            }
        }
    }

    private fun RiderButtonsBinding.setupChatButton(
        binding: RiderButtonsBinding,
        riderParams: UiModelParams,
        driverCallTracker: DriverCallTracker?
    ) {
        binding.chatButton.apply {
            visibility = if (riderParams.uiModel.showChatIcon) View.VISIBLE else View.GONE
            setOnClickListener {
                // Only records tracking events; no chat screen is opened on this path.
                driverCallTracker?.trackEvents(TrackingEvents.defaultEvents())
            }
        }
    }

    private fun verticalDesign(parent: ViewGroup): View {
        return RiderButtonsBinding.inflate(inflater, parent, false).apply {
            // Reads the current value once; later updates to the rider info do not change the
            // buttons already built.
            val riderInfo = riderComponentViewModel.getRiderInfo().value
            // With no rider info yet, neither button gets a listener or a visibility change, so
            // both keep the layout's defaults.
            if (riderInfo != null) {
                setupRiderCallButton(this, this@HelpCenterEntryPointRiderPopupFragment, riderInfo)
                setupRiderChatButton(this, this@HelpCenterEntryPointRiderPopupFragment, riderInfo)
            }
        }.root
    }

    private fun RiderButtonsBinding.setupRiderCallButton(
        binding: RiderButtonsBinding,
        fragment: HelpCenterEntryPointRiderPopupFragment,
        riderInfo: DriverInfoUiModel?
    ) {
        binding.callButton.apply {
            visibility = if (riderInfo?.driverNumber != null) View.VISIBLE else View.GONE
            // Delegates to the shared view model, passing a navigator built lazily from the
            // activity.
            setOnClickListener { fragment.riderComponentViewModel.callRider(fragment.riderComponentNavigator, TrackingEvents.defaultEvents()) }
        }
    }

    private fun RiderButtonsBinding.setupRiderChatButton(
        binding: RiderButtonsBinding,
        fragment: HelpCenterEntryPointRiderPopupFragment,
        riderInfo: DriverInfoUiModel?
    ) {
        binding.chatButton.apply {
            // Compares with true so that a null riderInfo hides the button.
            visibility = if (riderInfo?.showChatIcon == true) View.VISIBLE else View.GONE
            setOnClickListener {
                fragment.riderComponentViewModel.openChat(
                    fragment.riderComponentNavigator,
                    TrackingEvents.defaultEvents()
                )
            }
        }
    }

    fun setupCallBack(callBack: Callback) {
        callback = callBack
    }

    companion object {
        /**
         * Stores the params in the arguments under the same key that riderParams reads, and
         * attaches the callback to this new instance.
         */
        fun newInstance(riderParams: RiderComponentParams, callBack: Callback) =
            HelpCenterEntryPointRiderPopupFragment().apply {
                arguments = bundleOf("KEY_RIDER_PARAMS" to riderParams)
                setupCallBack(callBack)
            }
    }

    /**
     * Functional interface, so callers can pass a lambda that runs on confirm.
     */
    fun interface Callback {
        fun onButtonClick()
    }
}
