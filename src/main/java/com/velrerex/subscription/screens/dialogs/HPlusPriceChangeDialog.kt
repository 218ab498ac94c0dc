/*
 * Shows a bottom sheet describing a subscription price change: a title, a logo, a list of caption
 * and value rows, a confirm button and an optional cancel button. All content travels as one
 * PriceChangeData parcel, which createInstance stores in the fragment arguments and params reads
 * back lazily. onViewCreated first fills the views from params and then wires the buttons. Each
 * click goes to the listener set with setPriceChangeDialogListener before the sheet dismisses
 * itself.
 */
package com.velrerex.subscription.screens.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R

import app.helpers.AppUtils
import kotlinx.parcelize.Parcelize
import app.subscription.ui.KeyValueRowView
import app.ui.util.ImageLoader
import subscription.binding.PriceChangeDialogBinding

class HPlusPriceChangeDialog : FullyVisibleBottomSheet() {

    private lateinit var binding: PriceChangeDialogBinding
    private var successDialogListener: SuccessDialogListener? = null

    // The class-typed getParcelable is only used where the platform supports it
    private val params by lazy {
        // Read once, on first access, and cached for the life of this instance; requireArguments
        // throws if no arguments were set, and a missing key gives null, which makes initViews do
        // nothing.
        if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable(PRICE_CHANGE_DATA, PriceChangeData::class.java)
        } else {
            requireArguments().getParcelable<PriceChangeData>(PRICE_CHANGE_DATA)
        }
    }

    private fun initDetails(details: List<PriceChangeData.PriceChangeDetail>) {
        with(binding) {
            // Clearing first keeps a second call from stacking duplicate rows; rows are added in
            // list order, and an empty list leaves the holder empty.
            detailsHolder.removeAllViews()
            details.forEach { detail ->
                val rowView = KeyValueRowView(requireContext())
                rowView.setCaptionAndValue(detail.caption, detail.value, detail.isBold)
                detailsHolder.addView(rowView)
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            confirmButton.setOnClickListener {
                // When params is null the confirm callback receives false, the same as for a
                // non-resume action.
                successDialogListener?.onConfirmClicked(params?.isResumeSubscriptionAction ?: false)
                dismiss()
            }

            cancelButton.setOnClickListener {
                successDialogListener?.onCancelClicked()
                dismiss()
            }
        }
    }

    private fun initViews() {
        params?.let { data ->
            with(binding) {
                title.text = data.title
                confirmButton.text = data.confirmButton
                // The cancel button is hidden when its label is null or empty, so null gives GONE
                // and "Cancel" gives VISIBLE; the label is assigned either way.
                cancelButton.visibility = if (data.cancelSubscriptionButton.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                cancelButton.text = data.cancelSubscriptionButton

                ImageLoader.getInstance().loadPlaceholder(requireContext(), data.logoUrl, logo)

                initDetails(data.details)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PriceChangeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    fun setPriceChangeDialogListener(listener: SuccessDialogListener) {
        successDialogListener = listener
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    interface SuccessDialogListener {
        fun onConfirmClicked(isResume: Boolean)
        fun onCancelClicked()
    }

    @Parcelize
    data class PriceChangeData(
        val title: String,
        val logoUrl: String,
        val details: List<PriceChangeDetail>,
        val cancelSubscriptionButton: String?,
        val confirmButton: String,
        val isResumeSubscriptionAction: Boolean
    ) : Parcelable {

        @Parcelize
        data class PriceChangeDetail(
            val caption: String,
            val value: String,
            val isBold: Boolean
        ) : Parcelable
    }

    companion object {

        private const val PRICE_CHANGE_DATA = "PriceChangeData"

        fun createInstance(
            data: PriceChangeData,
            isCancellable: Boolean = false
        ): HPlusPriceChangeDialog {
            val fragment = HPlusPriceChangeDialog()
            val bundle = Bundle()
            bundle.putParcelable(PRICE_CHANGE_DATA, data)
            // With the default false, back presses and outside touches do not close the sheet,
            // leaving the buttons to dismiss it.
            fragment.isCancelable = isCancellable
            fragment.arguments = bundle
            return fragment
        }
    }
}
