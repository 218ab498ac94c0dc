/*
 * Bottom sheet that shows a message with a minimum order value; the confirm button only dismisses
 * it. newInstance puts the value into the fragment arguments, and onViewCreated reads it back and
 * formats it into the text.
 */
package com.velrerex.ixsavia.feature.dps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.BidiFormatter
import app.formatting.PriceFormatter
import app.ui.binding2.HplusInfoDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.ixsavia.R

class HPlusInfoDialog : BottomSheetDialogFragment() {

    private var _binding: HplusInfoDialogBinding? = null

    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays 0 when the dialog has no arguments.
     */
    private var minimumOrderValue: Float = 0f

    override fun getTheme() = R.style.RoundedCornersDialogTheme
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HplusInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    private fun initListeners() {
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initViews() {
        // A dialog made without newInstance has no arguments, so the layout's default text is left
        // unchanged.
        if (arguments != null) {
            minimumOrderValue = requireArguments().getFloat(OPTION_ARG)
            setDialogDescription()
        }
    }

    private fun setDialogDescription() {
        // BidiFormatter keeps the price's direction intact inside text of the opposite direction.
        val amountMovRemaining = BidiFormatter.getInstance().unicodeWrap(PriceFormatter.format(minimumOrderValue))
        binding.dialogText.text = getString(R.string.hplus_info_dialog_text, amountMovRemaining)
    }

    companion object {
        private const val OPTION_ARG = "DpsOptionKey"
        /**
         * The value goes into the arguments Bundle, which the fragment keeps when it is recreated.
         */
        fun newInstance(minimumOrderValue: Float) = HPlusInfoDialog().apply {
            val args = Bundle()
            args.putFloat(OPTION_ARG, minimumOrderValue)
            arguments = args
        }
    }
}
