package com.velrerex.hs_core_ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.SwimlaneDeliveryInfoBinding
import app.ui.helpers.setStrikeThrough
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R
import com.velrerex.vendor.FeeStyle
import home.campaign.PriceIndicationMapper

/**
 * A view that displays delivery information.
 */
class SwimlaneDeliveryInfoView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding = SwimlaneDeliveryInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Defaults when attributes are absent: no info icon, both spaces visible, darkMoka5 card
        // background.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwimlaneDeliveryInfoView)
        setInfoIcon(infoIcon = a.getDrawable(R.styleable.SwimlaneDeliveryInfoView_infoIcon))
        setStartSpaceVisible(startSpace = a.getBoolean(R.styleable.SwimlaneDeliveryInfoView_start_space, true))
        setEndSpaceVisible(endSpace = a.getBoolean(R.styleable.SwimlaneDeliveryInfoView_end_space, true))
        setDeliveryInfoBackgroundColor(
            color =
            a.getColor(
                R.styleable.SwimlaneDeliveryInfoView_delivery_info_backgroundColor,
                ContextCompat.getColor(context, R.color.darkMoka5),
            ),
        )
        a.recycle()
    }

    /**
     * Sets the text label for the delivery information.
     */
    private fun setInfoLabel(deliveryInfoLabel: String?) {
        binding.deliveryInfoLabel.text = deliveryInfoLabel
    }

    private fun setDeliveryFeeStyle(style: FeeStyle?) {
        // A null style falls to else, which shows the fee group and icon and clears the strike.
        when (style) {
            FeeStyle.HIDDEN -> {
                binding.deliveryFeeGroup.setVisibleOrGone(false)
                binding.deliveryInfoIcon.setVisibleOrGone(false)
            }
            // Only adds the strike; group and icon visibility stay as an earlier call left them,
            // so a view set to HIDDEN stays hidden.
            FeeStyle.STRIKETHROUGH -> {
                binding.deliveryInfoLabelUnit.setStrikeThrough(true)
            }
            else -> {
                binding.deliveryFeeGroup.setVisibleOrGone(true)
                binding.deliveryInfoIcon.setVisibleOrGone(true)
                binding.deliveryInfoLabelUnit.setStrikeThrough(false)
            }
        }
    }

    /**
     * Sets the dynamic price indication icon and the delivery info icon colour.
     * @param feeIndicator A [String] that determines which icon & color to display.
     * If left empty, default icon and text colour would be used.
     */
    private fun setInfoDynamicPriceIndicator(feeIndicator: String?) {
        // Null or empty keeps the previous tint and indicator; nothing is reset here.
        if (feeIndicator.isNullOrEmpty()) return
        val (
            indicatorColor,
            indicatorIcon,
        ) = PriceIndicationMapper.toPriceIndication(feeIndicator = feeIndicator)
        // An icon of 0 means no indicator: the view is hidden, and setImageResource(0) clears its
        // image.
        binding.dynamicPriceIndicator.setVisibleOrGone(indicatorIcon != 0)

        binding.deliveryInfoIcon.setColorFilter(ContextCompat.getColor(context, indicatorColor))
        binding.deliveryInfoLabel.setTextColor(ContextCompat.getColor(context, indicatorColor))
        binding.deliveryInfoLabelUnit.setTextColor(ContextCompat.getColor(context, indicatorColor))
        binding.dynamicPriceIndicator.setImageResource(indicatorIcon)
    }

    /**
     * Sets the unit for the delivery information label.
     */
    private fun setInfoLabelUnit(deliveryInfoLabelUnit: String?) {
        val infoLabelUnit = binding.deliveryInfoLabelUnit
        infoLabelUnit.text = deliveryInfoLabelUnit
        // The default "" and null both hide the unit.
        infoLabelUnit.setVisibleOrGone(!deliveryInfoLabelUnit.isNullOrEmpty())
    }

    /**
     * Configures the view with the provided delivery information.
     *
     * @param deliveryInfoLabel The label describing the delivery information
     * @param deliveryInfoLabelUnit The unit of measurement, if applicable
     * @param feeIndicator which price indication to be shown, based on price mapping
     * @param feeStyle The fee style to display, @see [FeeStyle]
     * @return This view for method chaining
     */
    fun configure(
        deliveryInfoLabel: String?,
        deliveryInfoLabelUnit: String? = "",
        feeIndicator: String? = null,
        feeStyle: FeeStyle? = null,
    ): SwimlaneDeliveryInfoView {
        // Fee style runs last, so HIDDEN hides the info icon even after the indicator step tinted
        // it.
        setInfoLabel(deliveryInfoLabel)
        setInfoLabelUnit(deliveryInfoLabelUnit)
        setInfoDynamicPriceIndicator(feeIndicator)
        setDeliveryFeeStyle(feeStyle)
        return this
    }

    /**
     * Sets the icon for the delivery information.
     * If no icon is provided, the icon view will be hidden.
     */
    fun setInfoIcon(infoIcon: Drawable?): SwimlaneDeliveryInfoView =
        binding.deliveryInfoIcon.apply {
            // A null drawable hides the icon and leaves its old image in place.
            if (infoIcon != null) {
                setImageDrawable(infoIcon)
                setVisibleOrGone(true)
            } else {
                setVisibleOrGone(false)
            }
        }.let { this }

    private fun setEndSpaceVisible(endSpace: Boolean) {
        binding.endSpace.setVisibleOrGone(endSpace)
    }

    private fun setStartSpaceVisible(startSpace: Boolean) {
        binding.startSpace.setVisibleOrGone(startSpace)
    }

    /**
     * Sets the background color of the delivery information card.
     * This affects the background of the entire CardView.
     *
     * @param color The color to apply to the CardView background
     * @return This view for method chaining
     */
    private fun setDeliveryInfoBackgroundColor(color: Int): SwimlaneDeliveryInfoView =
        binding.rootCard.apply { setCardBackgroundColor(color) }.let { this }
}
