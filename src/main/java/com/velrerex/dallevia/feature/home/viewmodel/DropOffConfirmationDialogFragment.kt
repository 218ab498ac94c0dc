/*
 * Shows a popup that displays a drop-off address and asks the user to confirm it. The companion
 * show builds the fragment with a RequestConfig holding the location and delivery type. onCreate
 * injects the tracker and logs that the alert was shown, and onViewCreated fills in the address
 * and wires the confirm button. On confirm, the tracker logs the submit, the requesting host is
 * told through PositiveActionListener with its request code, and then the dialog closes.
 */
package com.velrerex.dallevia.feature.home.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.popups.AbstractPopupDialogFragment
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import dallevia.di.dalleviaComponent
import listeners.PositiveActionListener
import javax.inject.Inject
import app.pickup.PickupDetailsState
import app.pickup.tracking.DropOffAlertTracker
import app.viewbinding.DropoffConfirmationBinding

class DropOffConfirmationDialogFragment :
    AbstractPopupDialogFragment<DropOffConfirmationDialogFragment.RequestConfig>() {

    @Inject
    lateinit var analyticsHelper: DropOffAlertTracker

    private lateinit var binding: DropoffConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that the lateinit analyticsHelper is set before
        // the tracking call below reads it.
        dalleviaComponent().injectDropOffConfirmation(this)
        super.onCreate(savedInstanceState)
        // When requestConfig is null, no shown event is logged.
        requestConfig?.let { analyticsHelper.trackDropOffAlertShown(it.deliveryType) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DropoffConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null requestConfig the address is left as laid out and the confirm button gets no
        // listener, so tapping it does nothing.
        requestConfig?.let { config ->
            with(binding) {
                address.text = config.dropOffLocation.address

                confirmButton.setOnClickListener {
                    // requestConfig is read again at click time, and its deliveryType tags the
                    // submit event just as it tagged the shown event.
                    requestConfig?.let { analyticsHelper.trackDropOffAlertSubmitted(it.deliveryType) }
                    (requestHost as? PositiveActionListener)
                        ?.onPositiveDialogAction(code = requestHostCode)

                    // The dialog dismisses even when the host is not a PositiveActionListener; in
                    // that case the click only tracks and closes.
                    dismiss()
                }
            }
        }
    }

    /**
     * A new button that is never attached is returned on each read; RequestConfig sets
     * closeButtonSupported to false.
     */
    override val closeButton: MaterialButton
        get() = MaterialButton(requireContext())

    companion object {
        fun show(
            targetFragment: Fragment,
            requestCode: Int,
            dropOffLocation: PickupDetailsState,
            deliveryType: DalleviaDeliveryType
        ) {
            // A new fragment is built on each call, and the target, the request code and a
            // RequestConfig wrapping both arguments go to showForTarget.
            showForTarget(
                dialogFragment = DropOffConfirmationDialogFragment(),
                targetFragment = targetFragment,
                requestCode = requestCode,
                configuration = RequestConfig(dropOffLocation, deliveryType)
            )
        }
    }

    /**
     * Turns off the close button through PopupConfig. dropOffLocation supplies the address text,
     * and deliveryType labels both analytics events.
     */
    class RequestConfig(
        val dropOffLocation: PickupDetailsState,
        val deliveryType: DalleviaDeliveryType
    ) : PopupConfig(closeButtonSupported = false)

}
