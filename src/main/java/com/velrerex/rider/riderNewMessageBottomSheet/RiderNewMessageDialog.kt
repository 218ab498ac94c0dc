/*
 * A bottom sheet tells the rider that a new message arrived for an order and records its display
 * and button taps with the order id. A remote flag decides whether the chat opens through the
 * activity-scoped view model or through a Listener callback. Dependencies are injected in
 * onAttach, so they are ready when onViewCreated tracks the alert. The order id is read lazily
 * from the arguments, so build the sheet with newInstance. Otherwise requireArguments throws.
 */
package com.velrerex.rider.riderNewMessageBottomSheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rider.binding.NewMessageDialogBinding
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.rider.R
import com.velrerex.rider.v2.RiderComponentNavigator
import rider.di.getRiderInjector
import featureflags.AppFeatureFlag
import app.flags.RemoteFlags
import javax.inject.Inject
import app.orders.alerts.OrderAlertTracker
import com.velrerex.rider.RiderComponentViewModel

class RiderNewMessageDialog : FullyVisibleBottomSheet() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var riderNewMessageTracker: OrderAlertTracker

    @Inject
    lateinit var riderComponentNavigatorFactory: RiderComponentNavigator.RiderComponentNavigatorFactory

    @Inject
    lateinit var fwfHelper: RemoteFlags

    fun interface Listener {
        fun onMessageAction()
    }

    companion object {
        @JvmField
        var TAG = "Rider_New_Message__BottomSheet"

        @JvmStatic
        fun newInstance(orderId: Int): RiderNewMessageDialog {
            return RiderNewMessageDialog().apply {
                arguments = bundleOf("KEY_ORDER_ID" to orderId)
            }
        }
    }

    private var listener: Listener? = null
    private lateinit var viewBinding: NewMessageDialogBinding
    private val orderId by lazy { requireArguments().getInt("KEY_ORDER_ID") }

    // Scoped to the host activity's ViewModelStore.
    private val viewModel: RiderComponentViewModel by createViewModelLazy(
        RiderComponentViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The requested modelClass is ignored, and the injected factory always builds
                    // RiderComponentViewModel. The unchecked cast holds because that is the only
                    // class this delegate asks for.
                    return viewModelFactory.create(RiderComponentViewModel::class.java) as T
                }
            }
        }
    )
    private val riderComponentNavigator: RiderComponentNavigator by lazy {
        // This is lazy so that requireActivity runs only once the sheet is attached, on the first
        // chat tap that needs the navigator.
        riderComponentNavigatorFactory.create(requireActivity())
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        context.getRiderInjector().injectNewMessageDialog(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = NewMessageDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        riderNewMessageTracker.trackAlertShown(orderId)
        super.onViewCreated(view, savedInstanceState)
        viewBinding.closeButton.setOnClickListener {
            riderNewMessageTracker.trackAlertChatOpened(orderId)
            dismissAllowingStateLoss()
        }
        viewBinding.viewChatButton.setOnClickListener {
            riderNewMessageTracker.trackAlertSubmitted(orderId)
            // With the migration flag on, chat opens through the shared view model and the
            // listener is not called. With it off, the tap only tracks and dismisses if
            // setListener was never called.
            if (fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.RIDER_ENDPOINT_MIGRATION)) {
                viewModel.navigateToRiderChat(riderComponentNavigator)
            } else {
                listener?.onMessageAction()
            }
            // Both branches dismiss the sheet. The state-loss variant avoids an exception if the
            // host has already saved its state.
            dismissAllowingStateLoss()
        }
    }

    fun setListener(listener: Listener): RiderNewMessageDialog {
        // Returning this lets the call be chained after newInstance.
        this.listener = listener
        return this
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        isCancelable = true
        // Only back is consumed, and it dismisses the sheet.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }
}
