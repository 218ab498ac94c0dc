/*
 * Base for popup dialog fragments whose configuration travels in the fragment arguments as a
 * Serializable PopupConfig. Callers open a popup through the companion's show functions, which
 * store the config, and for two of them a request code, before calling the protected show; the
 * public show(manager, tag) throws. Once the view exists, the config decides whether the
 * subclass's close button appears and whether the dialog can be cancelled. Any cancellation is
 * reported to the request host if it implements RequestHost.
 */
package com.velrerex.coreui.popups

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.R
import popuphost.RequestHost
import viewextensions.LayoutDirectionUtils
import java.io.Serializable

abstract class AbstractPopupDialogFragment<T : AbstractPopupDialogFragment.PopupConfig> : DialogFragment() {

    /**
     * closeButtonSupported only matters while cancellable is true; a non-cancellable popup never
     * shows the close button.
     */
    open class PopupConfig(val closeButtonSupported: Boolean = true, val cancellable: Boolean = true) : Serializable

    /**
     * Companion object is used to provide unified way of showing popups in code
     */
    companion object {

        @SuppressLint("UseRequireInsteadOfGet")
        fun <T : PopupConfig> showForTarget(dialogFragment: AbstractPopupDialogFragment<T>, targetFragment: Fragment, requestCode: Int, configuration: T) {
            dialogFragment.setTargetFragment(targetFragment, requestCode)
            dialogFragment.arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_CONFIG, configuration)
                putInt(BUNDLE_KEY_REQUEST_CODE, requestCode)
            }
            // The target fragment must already be attached to a fragment manager, because the !!
            // throws otherwise.
            dialogFragment.show(targetFragment.fragmentManager!!)
        }

        fun <T : PopupConfig> showFromActivity(dialogFragment: AbstractPopupDialogFragment<T>, fragmentActivity: FragmentActivity, requestCode: Int, configuration: T) {
            dialogFragment.arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_CONFIG, configuration)
                putInt(BUNDLE_KEY_REQUEST_CODE, requestCode)
            }
            dialogFragment.show(fragmentActivity.supportFragmentManager)
        }

        fun <T : PopupConfig> showFromParent(dialogFragment: AbstractPopupDialogFragment<T>, parentFragment: Fragment, configuration: T): Fragment {
            // No request code is stored here, so requestHostCode reads the Bundle default of 0 for
            // popups shown this way.
            dialogFragment.arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_CONFIG, configuration)
            }
            dialogFragment.show(parentFragment.parentFragmentManager)
            return dialogFragment
        }

        private const val BUNDLE_KEY_CONFIG = "PIA6"
        private const val BUNDLE_KEY_REQUEST_CODE = "F7EA"
    }

    @Suppress("UNCHECKED_CAST")
    protected val requestConfig: T?
        get() = arguments?.getSerializable(BUNDLE_KEY_CONFIG) as? T

    protected val requestHost: Any?
        get() = targetFragment ?: activity

    protected val requestHostCode: Int
        get() = requireArguments().getInt(BUNDLE_KEY_REQUEST_CODE)

    protected abstract val closeButton: MaterialButton

    /**
     * Cancellation is delivered only when the host implements RequestHost; any other host gets no
     * signal.
     */
    private fun reportCancellation() {
        (requestHost as? RequestHost)?.onDialogCancelled(requestHostCode)
    }

    private fun setupCloseButton(configuration: T) {
        if (configuration.closeButtonSupported && configuration.cancellable) {
            // The close button reports the cancellation itself before dismissing, since a plain
            // dismiss does not go through onCancel.
            closeButton.setOnClickListener {
                reportCancellation()
                dismiss()
            }
            closeButton.visibility = View.VISIBLE
        } else {
            closeButton.visibility = View.GONE
        }
    }

    @Suppress("DEPRECATION")
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reportCancellation()
    }

    /**
     * Blocked so popups are opened through the companion functions that fill in the arguments.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        throw UnsupportedOperationException("Please use factory instead")
    }

    protected fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Back is ignored only when the config says cancellable is false; a missing config
                // counts as cancellable.
                if (requestConfig?.cancellable != false) {
                    super.onBackPressed()
                }
            }
        }.apply {
            this.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireDialog().window?.apply {
            setBackgroundDrawable(
                LayoutDirectionUtils.createPopupBackground(
                    view,
                    cornerRadius = R.dimen.hs_popups_background_corner_radius,
                    backgroundColor = R.color.hsWhite,
                    strokeWidth = R.dimen.hs_add_subtract_stroke_width,
                    strokeColor = R.color.hsWhite
                )
            )
        }
        // With no config in the arguments, the close button and the cancelable flag are left at
        // their defaults.
        requestConfig?.also { config ->
            setupCloseButton(config)
            config.cancellable.also(this::setCancelable)
        }
    }


}
