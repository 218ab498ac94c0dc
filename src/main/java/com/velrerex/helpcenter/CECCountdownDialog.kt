/*
 * Shows a countdown dialog that the user cannot dismiss. Its time text is first set from a
 * fragment argument when the view is created, and updateTime replaces it later. The action button
 * passes clicks to a listener registered through setListener, and the dialog does not close
 * itself.
 */
package com.velrerex.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.velrerex.helpcenter.databinding.DialogCancelOrderCountdownBinding

internal class CECCountdownDialog : DialogFragment() {

    /**
     * Read lazily from the arguments written by newInstance, with ":" as the fallback when the key
     * is absent.
     */
    private val startTime: String by lazy { requireArguments().getString("ARG_START_TIME_KEY", ":") }
    /**
     * Stays null until onViewCreated binds the inflated layout, so updateTime calls made before
     * then change nothing.
     */
    private var binding: DialogCancelOrderCountdownBinding? = null
    private var listener: CountdownListener? = null

    companion object {
        @JvmStatic
        fun newInstance(startTime: String): CECCountdownDialog {
            return CECCountdownDialog().apply {
                arguments = bundleOf("ARG_START_TIME_KEY" to startTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Transparent)
        // Back presses and outside touches do not close the dialog, so only code calling dismiss
        // can close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_cancel_order_countdown, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the layout that onCreateView inflated; the view exists only from this point.
        val binding = DialogCancelOrderCountdownBinding.bind(requireView())
        this.binding = binding
        updateTime(startTime)
        binding.actionButton.setOnClickListener {
            listener?.onClick()
        }
    }

    fun setListener(listener: CountdownListener) {
        this.listener = listener
    }

    /**
     * Uses null-checked calls on the binding, so text sent before onViewCreated is dropped, and
     * the start-time argument still sets the first value shown.
     */
    fun updateTime(formattedCountdownText: String) {
        binding?.timeText?.text = formattedCountdownText
    }

    interface CountdownListener {
        fun onClick()
    }
}
