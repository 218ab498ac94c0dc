/*
 * Shows a bottom-sheet confirmation whose content comes from a parcelable value that create()
 * stores in the fragment arguments. Once onCreateView has inflated the binding, onViewCreated
 * reads that value back, fills the title, description, button label and header image, and then
 * wires the two buttons. The action button notifies the optional listener before dismissing, while
 * the close button only dismisses. Both init calls depend on the binding, so they run from
 * onViewCreated and not before.
 */
package com.velrerex.subscription.manage

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R
import app.ui.util.ImageLoader
import com.velrerex.subscription.databinding.HPlusSuccessBinding
import app.helpers.AppUtils

internal class HPlusSuccessBottomDialog : FullyVisibleBottomSheet(){

    private var data: SuccessBottomSheetData? = null
    private lateinit var binding: HPlusSuccessBinding
    private var successDialogListener : SuccessDialogListener? = null

    /**
     * Both branches read the same key. The else branch casts the untyped result with as?, so a
     * missing entry or a value of another type gives null instead of throwing.
     */
    private fun getSuccessData() : SuccessBottomSheetData?{
        return if (AppUtils.isTiramisuOrLater()) {
            requireArguments().getParcelable(
                BOTTOM_SHEET_DATA,
                SuccessBottomSheetData::class.java
            )
        } else {
            requireArguments().getParcelable<Parcelable>(BOTTOM_SHEET_DATA) as? SuccessBottomSheetData
        }
    }

    private fun initViews() {
        this.data = getSuccessData()
        // When no data was read, the views keep whatever text and image the layout defines.
        data?.let {
            binding.titleView.text = it.title
            binding.descriptionView.text = it.description
            binding.actionButton.text = it.actionTitle
            ImageLoader.getInstance()
                .loadPlaceholder(requireContext(), it.headerImageUrl, binding.headerImage)
        }
    }

    private fun initListeners() {
        binding.actionButton.setOnClickListener {
            // The listener runs before dismiss(), while the sheet is still attached. A null
            // listener is skipped and the sheet still closes.
            successDialogListener?.onSuccessBottomSheetConfirm()
            dismiss()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HPlusSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    data class SuccessBottomSheetData(
        val headerImageUrl: String,
        val title: String,
        val description: String,
        val actionTitle: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerImageUrl)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(actionTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the four strings in the same order writeToParcel writes them: image URL, title,
         * description, action title. Reordering either side swaps fields, and !! throws if a null
         * string comes back.
         */
        companion object CREATOR : Parcelable.Creator<SuccessBottomSheetData> {
            override fun createFromParcel(parcel: Parcel): SuccessBottomSheetData {
                return SuccessBottomSheetData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SuccessBottomSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun setSuccessDialogListener(listener: SuccessDialogListener) {
        successDialogListener = listener
    }

    interface SuccessDialogListener {
        fun onSuccessBottomSheetConfirm()
    }

    companion object {
        private const val BOTTOM_SHEET_DATA = "HPlusSuccessBottomSheetKey"

        /**
         * When isCancellable is false, back presses and outside taps no longer close the sheet,
         * but both buttons still call dismiss().
         */
        fun create(data: SuccessBottomSheetData, isCancellable : Boolean): HPlusSuccessBottomDialog {
            val dialog = HPlusSuccessBottomDialog()
            val bundle = Bundle().apply {
                putParcelable(
                    BOTTOM_SHEET_DATA,
                    data
                )
            }
            dialog.isCancelable = isCancellable
            dialog.arguments = bundle
            return dialog
        }

    }

}
