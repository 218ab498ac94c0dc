/*
 * FrameLayout that hosts two delivery instructions children, one fragment-based and one plain, and
 * forwards calls to whichever is visible. updateVisibility decides which child is shown.
 * currentComponent then picks the active child as a ViewStateListener, so enableView and fillWith
 * reach that child. Changes reported by the plain component are relayed through this view's
 * Listener methods to the listener passed to setCallbacks.
 */
package com.velrerex.android.web.v6.screens.deliveryinstructions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.velrerex.android.web.v6.ui.components.DeliveryInstructionsComponent
import com.velrerex.deliveryinstructions.view.CheckoutDeliveryInstructionsFragment
import app.databinding.DeliveryInstructionsBinding
import app.view.ViewStateListener

/**
 * A wrapper view that is responsible for routing parent-related assignments to the correct children
 */
class DeliveryInstructionsWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViewStateListener, CheckoutDeliveryInstructionsFragment.Listener {
    /**
     * The binding is inflated and attached to this layout at construction, so both children exist
     * from the start.
     */
    private val binding = DeliveryInstructionsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Listeners and Callbacks
    private var callbacks: CheckoutDeliveryInstructionsFragment.Listener? = null

    /**
     * When the fragment container is visible, its hosted fragment is cast to ViewStateListener;
     * otherwise the plain instructions view is used.
     */
    private val currentComponent: ViewStateListener?
        get() = if (binding.fragment.isVisible)  (binding.fragment.getFragment<Fragment>() as ViewStateListener?) else binding.instructions

    fun updateVisibility(isShown: Boolean, isFragmentFeatureEnabled: Boolean) {
        isVisible = isShown
        // The two children are mutually exclusive: when the fragment feature is enabled only the
        // fragment shows, and otherwise only the plain instructions view shows.
        binding.fragment.isVisible = isFragmentFeatureEnabled
        binding.instructions.isVisible = isFragmentFeatureEnabled.not()
    }

    fun setCallbacks(listener: CheckoutDeliveryInstructionsFragment.Listener) {
        callbacks = listener
        // The plain component is wired only if it is already visible, so updateVisibility has to
        // run first for it to report changes. A null instructions string is passed on as empty.
        if (binding.instructions.isVisible) {
            binding.instructions.setCallbacks(object: DeliveryInstructionsComponent.Callbacks {
                override fun onInstructionsChanged(instructions: String?) {
                    this@DeliveryInstructionsWrapperView.onInstructionsChanged(instructions.orEmpty())
                }

                override fun onCheckboxToggled(checked: Boolean) {
                    this@DeliveryInstructionsWrapperView.onCheckboxToggled(checked)
                }
            })
        }
    }

    override fun enableView(enabled: Boolean) {
        currentComponent?.enableView(enabled)
    }

    override fun fillWith(forceShowInbox: Boolean, instructions: String) {
        currentComponent?.fillWith(forceShowInbox, instructions)
    }

    override fun onInstructionsChanged(instructions: String) {
        callbacks?.onInstructionsChanged(instructions)
    }

    override fun onCheckboxToggled(checked: Boolean) {
        callbacks?.onCheckboxToggled(checked)
    }
}
