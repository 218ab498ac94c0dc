/*
 * Shows a sheet that cannot be cancelled by the user and summarises a voucher: its title,
 * subtitle, total, subscription price and discount. The result goes to a registered listener.
 * newInstance puts the VoucherSummary into the arguments. In onViewCreated, initViews reads it
 * back and fills the views, then initListeners wires the two buttons. Register the listener with
 * setVoucherDialogListener before the user taps; without one, both buttons only dismiss the sheet.
 */
package com.velrerex.subscription.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.helpers.AppUtils
import app.injection.voucher.TitleSubtitle
import app.injection.voucher.VoucherSummary
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R
import subscription.binding.VoucherDialogBinding

class HPlusVoucherDialog: FullyVisibleBottomSheet() {

    private lateinit var binding: VoucherDialogBinding
    private var voucherData: VoucherSummary? = null
   /**
    * Stays null until setVoucherDialogListener is called; every call on it is null-safe.
    */
   private var voucherDialogListener: VoucherDialogListener? = null

    interface VoucherDialogListener {
        fun onVoucherApplied(voucherSummary: VoucherSummary)
        fun onDialogCancelled()
    }

    companion object {
        fun newInstance(data: VoucherSummary): HPlusVoucherDialog{
            val hPlusVoucherDialog = HPlusVoucherDialog()
            val bundle = Bundle()
            // This key must match the one read in initViews, or voucherData stays null and no
            // prices are shown.
            bundle.putParcelable("VoucherDataKey", data)
            // Turning off cancelling leaves the continue and back buttons as the only ways to
            // close the sheet.
            hPlusVoucherDialog.isCancelable = false
            hPlusVoucherDialog.arguments = bundle
            return hPlusVoucherDialog
        }
    }

    private fun initListeners() {
        binding.btnContinue.setOnClickListener {
            // If no summary was read from the arguments, continue just dismisses without calling
            // onVoucherApplied.
            voucherData?.let {
                voucherDialogListener?.onVoucherApplied(it)
            }
            dismiss()
        }

        binding.ivBack.setOnClickListener {
            // The sheet is dismissed first, and the listener is told of the cancellation
            // afterwards.
            dismiss()
            voucherDialogListener?.onDialogCancelled()
        }
    }

    private fun initViews() {
        if(arguments != null) {
            val key = "VoucherDataKey"
            // API 33 and later use the typed getParcelable overload; older versions use the
            // untyped one.
            voucherData = if (AppUtils.isTiramisuOrLater())
                requireArguments().getParcelable(key, VoucherSummary::class.java)
            else
                requireArguments().getParcelable(key)

            voucherData?.let {
                binding.voucherCell.setUiModel(
                    TitleSubtitle(it.voucherTitle, it.voucherSubtitle)
                )
                // Prices are joined as text with the currency, e.g. totalPrice "10.00" and
                // currency "EUR" give "10.00 EUR", and discount "2.00" becomes "-2.00 EUR".
                binding.totalPrice.text = it.totalPrice + " " + it.currency
                binding.subscriptionPrice.text = it.subscriptionPrice + " " + it.currency
                binding.discountPrice.text = "-" + it.discount + " " + it.currency
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VoucherDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use binding, which onCreateView has already inflated; views are filled before
        // the click handlers are set.
        initViews()
        initListeners()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    fun setVoucherDialogListener(listener: VoucherDialogListener) {
        voucherDialogListener = listener
    }

}
