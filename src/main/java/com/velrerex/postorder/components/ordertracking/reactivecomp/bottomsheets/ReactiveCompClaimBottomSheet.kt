/*
 * Shows a bottom sheet that offers the user a compensation amount to claim, with the amount
 * formatted into its title and description. The amount reaches the sheet only through the fragment
 * arguments that newInstance sets. The claim button reports to the host's ClaimListener but leaves
 * the sheet open. The host is expected to call showLoading while the claim runs, then call
 * hideLoading or dismiss.
 */
package com.velrerex.postorder.components.ordertracking.reactivecomp.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding2.BottomSheetClaimBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.postorder.R

class ReactiveCompClaimBottomSheet : BottomSheetDialogFragment() {

    interface ClaimListener {
        fun onConfirm()
    }

    private var listener: ReactiveCompClaimBottomSheet.ClaimListener? = null
    private lateinit var binding: BottomSheetClaimBinding

    /**
     * Read on first access in onViewCreated. requireArguments throws if the sheet was built
     * without newInstance.
     */
    private val amountString by lazy {
        requireArguments().getString("COMP_AMOUNT_KEY")
    }

    companion object {
        fun newInstance(amountString: String): ReactiveCompClaimBottomSheet{
            return ReactiveCompClaimBottomSheet().apply {
                arguments = bundleOf(
                    "COMP_AMOUNT_KEY" to amountString
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetClaimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.reactive_comp_claim_sorry_for_the_delay_message, amountString)
        binding.description.text = getString(R.string.reactive_comp_claim_description, amountString)
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        // This does not dismiss the sheet, so closing it after a claim is up to the listener's
        // owner.
        binding.claimButton.setOnClickListener {
            listener?.onConfirm()
        }
    }

    fun setListener(listener: ClaimListener) {
        this@ReactiveCompClaimBottomSheet.listener = listener
    }

    /**
     * Blocks dismissal by back press or outside tap while loading. The binding must already be
     * inflated, or this call throws.
     */
    fun showLoading(){
        isCancelable = false
        binding.loadingView.visibility = View.VISIBLE

    }
    fun hideLoading(){
        isCancelable = true
        binding.loadingView.visibility = View.GONE
    }

    override fun getTheme(): Int =R.style.RoundedCornersDialogTheme
}
