/*
 * Presents one discount item in a bottom sheet dialog. show stores the item in the arguments, and
 * onViewCreated reads it back, fills the header texts from the item's type and amounts, and binds
 * the card through DiscountCardViewHolder. The computed properties read item and some also read
 * binding, so they are valid only after onCreateView and onViewCreated have set both lateinit
 * fields. If no item is found, the sheet dismisses itself before anything is bound.
 */
package com.velrerex.menu_discount_swimlane.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.voucher_swimlane.R
import app.ralviren.DiscountType
import app.ralviren.RalviRenUiModel
import app.ui.helpers.getCountryName
import ralviren.DiscountCardViewHolder
import voucher.swimlane.binding.RalviRenDetailsBinding
import app.helpers.AppUtils

class RalviRenDetailsBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.RoundedCornersDialogTheme

    private lateinit var item: RalviRenUiModel

    private lateinit var binding: RalviRenDetailsBinding

    /**
     * The when has no else branch, so it must cover every DiscountType, and adding a type needs a
     * new header string here.
     */
    private val headerTitle: String
        get() = when (item.type) {
            DiscountType.VOUCHER -> getString(R.string.menu_discount_swimlane_voucher_header)
            DiscountType.HPLUS -> getString(R.string.menu_discount_swimlane_hplus_header)
            DiscountType.REWARD -> getString(R.string.menu_discount_swimlane_reward_header)
            DiscountType.OFFER -> getString(R.string.menu_discount_swimlane_offer_header)
        }

    /**
     * HPLUS always shows the free-delivery string. Other types join title and detail with a space,
     * so title "20%" and detail "off" give "20% off".
     */
    private val mainTitle: String
        get() = if (item.type == DiscountType.HPLUS)
            getString(R.string.menu_discount_swimlane_free_delivery)
        else
            "${item.title} ${item.detail}"

    /**
     * OFFER falls to else and gets an empty string, which matches setupHeader hiding infoBanner
     * for that type.
     */
    private val infoTitle: String
        get() = when (item.type) {
            DiscountType.VOUCHER -> getString(R.string.menu_discount_swimlane_voucher_status_info)
            DiscountType.HPLUS -> getString(R.string.menu_discount_swimlane_hplus_status_info)
            DiscountType.REWARD -> getString(R.string.menu_discount_swimlane_reward_status_info)
            else -> ""
        }

    /**
     * A mov of 50 gives "50 " followed by the localized currency, 0 gives the short no-minimum
     * string, and a negative value leaves the text empty.
     */
    private val minText: String
        get() = when {
            item.mov > 0 -> "${item.mov} ${getLocalizedCurrency(item.currency)}"
            item.mov == 0 -> binding.root.context.getString(R.string.menu_discount_swimlane_no_min_spend_short)
            else -> ""
        }

    /**
     * maxDiscount is a string, and null, empty and the literal "0" all count as no upper limit.
     * Any other value, such as "30", becomes "30" followed by the localized currency.
     */
    private val maxText: String
        get() {
            return if (item.maxDiscount.isNullOrEmpty() || item.maxDiscount == "0")
                binding.root.context.getString(R.string.menu_discount_swimlane_no_upper_limit_short)
            else "${item.maxDiscount} ${getLocalizedCurrency(item.currency)}"
        }

    // Falls back to the item's raw currency when no localized name is available.
    private fun getLocalizedCurrency(currency: String?): String {
        // A result of "?" or an empty one is rejected, as is a null currency. In those cases the
        // item's own currency is used, or an empty string if that is null.
        val localizedCurrency = currency?.getCountryName(resources)
        return if (localizedCurrency == "?" || localizedCurrency.isNullOrEmpty())
            item.currency.orEmpty()
        else localizedCurrency
    }

    /**
     * Being an extension on the binding lets view names resolve against it. The this@ qualifiers
     * select the sheet's computed properties wherever a view has the same name.
     */
    private fun RalviRenDetailsBinding.setupHeader() = apply {
        closeButton.setOnClickListener { dismiss() }
        infoBanner.isVisible = item.type != DiscountType.OFFER
        headerText.text = headerTitle
        titleText.text = mainTitle
        infoTitle.text = this@RalviRenDetailsBottomSheet.infoTitle
        minText.text = this@RalviRenDetailsBottomSheet.minText
        maxText.text = this@RalviRenDetailsBottomSheet.maxText
        // expiryContainer is only ever shown here and never hidden, so when there is no expiry
        // date its visibility is whatever the layout sets.
        if (!item.expiryDate.isNullOrEmpty()) {
            expiryContainer.isVisible = true
            expiryText.text = item.expiryDate
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RalviRenDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments and a missing item both lead to dismiss and an early return, so
        // setupHeader and the card binding never run with item unset.
        item = arguments?.let {
            if (AppUtils.isTiramisuOrLater()) {
                it.getParcelable(KEY_ARGUMENTS_MENU_DISCOUNT, RalviRenUiModel::class.java)
            } else {
                it.getParcelable<RalviRenUiModel>(KEY_ARGUMENTS_MENU_DISCOUNT)
            }
        } ?: run {
            dismiss()
            return
        }
        binding.setupHeader()
        DiscountCardViewHolder(item, binding.itemBinding).bind()
    }

    companion object {
        private const val KEY_ARGUMENTS_MENU_DISCOUNT = "item-menu-discount"

        fun show(item: RalviRenUiModel, fragmentManager: FragmentManager) {
            RalviRenDetailsBottomSheet().apply {
                // Keeping the item in arguments rather than a field lets onViewCreated read it
                // again if the dialog is recreated. The fixed tag names the fragment inside the
                // manager.
                arguments = bundleOf(Pair(KEY_ARGUMENTS_MENU_DISCOUNT, item))
            }.show(fragmentManager, "RalviRenDetailsBottomSheet_TAG")
        }
    }

}
