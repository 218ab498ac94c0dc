/*
 * Shows the delivery fee tiers in a bottom sheet and logs a tracking event when the user confirms.
 * The caller builds the dialog through newInstance, which stores the tiers in the arguments;
 * onViewCreated reads them back, inflates one row per tier and picks a description by tier type
 * and by the right-to-left or left-to-right path. The binding is only valid between onCreateView
 * and onDestroyView.
 */
package com.velrerex.ixsavia.feature.dps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.BidiFormatter
import androidx.lifecycle.lifecycleScope
import app.ixsavia.IxsaviaSdk
import app.ixsavia.ui.SyneTorParamsMapper
import app.formatting.PriceFormatter.formatArabic as formatArabicPrice
import app.formatting.PriceFormatter.formatPrice
import app.ui.binding2.DpsInfoDialogBinding
import app.ui.helpers.setTextColorRes
import checkout.replacement.DeliveryFee
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.tracking.data.events.DpsDialogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class DpsInfoDialog : BottomSheetDialogFragment() {
    private var _binding: DpsInfoDialogBinding? = null
    /**
     * Throws if read outside the view lifecycle, when _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var tiersList: List<DeliveryFee>
    override fun getTheme() = R.style.RoundedCornersDialogTheme

    companion object {
        fun newInstance(tiers: List<DeliveryFee>): DpsInfoDialog {
            val fragment = DpsInfoDialog()
            val args = Bundle()
            // The list is copied into an ArrayList so it can be stored as a Serializable;
            // initViews reads it back under the same key.
            args.putSerializable("DpsOptionKey", ArrayList(tiers))
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = DpsInfoDialogBinding.bind(inflater.inflate(R.layout.dps_info_dialog, container, false)).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    private fun initListeners() {
        binding.confirmButton.setOnClickListener {
            logDialogSubmitted()
            dismiss()
        }
    }

    private fun initViews() {
        arguments?.let {
            // The cast is unchecked and assumes the value was written by newInstance.
            tiersList = requireArguments().getSerializable("DpsOptionKey") as ArrayList<DeliveryFee>
            initTiers(tiersList)
        }
    }

    private fun initTiers(list: List<DeliveryFee>) {
        // Clearing first means a repeated call replaces the rows instead of adding duplicates.
        binding.tiersHolderView.removeAllViews()

        list.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.delivery_tier_line,
                binding.tiersHolderView, false)
            view.findViewById<TextView>(R.id.tierValue).text =
                formatPrice(it.totalDeliveryFee ?: 0f)
            view.findViewById<TextView>(R.id.hPlusDescription).text = getTierDescription(it)

            // Only non-first tiers get the accent colour; for example, a tier with from = 0 keeps
            // the layout's default colour.
            if (!it.isFirstTier()) {
                view.findViewById<TextView>(R.id.tierValue).setTextColorRes(R.color.hsAqua120)
            }
            binding.tiersHolderView.addView(view)
        }
    }

    /**
     * The Arabic Saudi setting chooses the right-to-left wording with Arabic price formatting;
     * otherwise the left-to-right version is used.
     */
    private fun getTierDescription(tier: DeliveryFee) =
        if (SyneTorParamsMapper.isArabicSaudi) {
            getTierDescriptionRtl(tier)
        } else {
            getTierDescriptionLtr(tier)
        }

    private fun getTierDescriptionRtl(tier: DeliveryFee) =
        when {
            // middle tier
            tier.isMiddleTier() -> {
                val fromArabicText = formatArabicPrice(tier.from!!)
                val toArabicText = formatArabicPrice(tier.to!!)
                // Here both prices go into the string as one hyphen-joined argument, such as
                // "from-to", not as two arguments.
                getString(R.string.dps_info_dialog_middle_tier_arabic, "$fromArabicText-$toArabicText")
            }
            // last tier
            tier.isLastTier() ->
                getString(R.string.dps_info_dialog_last_tier, formatArabicPrice(tier.from!!))
            // first tier
            else -> getString(R.string.dps_info_dialog_first_tier, formatArabicPrice(tier.to!!))
        }


    /**
     * The when branches run in order: middle needs from > 0 and a non-null to, last needs a null
     * to, and anything else is treated as first.
     */
    private fun getTierDescriptionLtr(tier: DeliveryFee) =
        when {
            // middle tier
            tier.isMiddleTier() -> {
                val fromFormatted = if (SyneTorParamsMapper.isArabicSaudi) {
                    // unicodeWrap adds direction marks so a price keeps its own direction when
                    // placed inside text of the other direction.
                    BidiFormatter.getInstance().unicodeWrap(formatArabicPrice(tier.from!!))
                } else {
                    BidiFormatter.getInstance().unicodeWrap(formatPrice(tier.from!!))
                }
                val toFormatted = if (SyneTorParamsMapper.isArabicSaudi) {
                    BidiFormatter.getInstance().unicodeWrap(formatArabicPrice(tier.to!!))
                } else {
                    BidiFormatter.getInstance().unicodeWrap(formatPrice(tier.to!!))
                }
                getString(R.string.dps_info_dialog_middle_tier,
                    fromFormatted,
                    toFormatted)
            }
            // last tier
            tier.isLastTier() ->
                getString(R.string.dps_info_dialog_last_tier,
                    BidiFormatter.getInstance().unicodeWrap(formatPrice(tier.from!!)))
            // first tier
            else -> getString(R.string.dps_info_dialog_first_tier,
                BidiFormatter.getInstance().unicodeWrap(formatPrice(tier.to!!)))
        }

    /**
     * For example, from = 0 and to = 10 is a first tier, so its description shows only the upper
     * bound, to.
     */
    private fun DeliveryFee.isFirstTier() = from == null || from!! == 0f
    private fun DeliveryFee.isLastTier() = to == null
    private fun DeliveryFee.isMiddleTier() = (from?.let { it > 0 } ?: false) && to != null

    private fun logDialogSubmitted() {
        // The coroutine runs on the main thread in the fragment's lifecycleScope and sends the
        // fixed event name.
        lifecycleScope.launch(Dispatchers.Main) {
            IxsaviaSdk.getTracker().trackDpsDialog(DpsDialogEvent("reduced_delivery_fee"))
        }
    }
}
