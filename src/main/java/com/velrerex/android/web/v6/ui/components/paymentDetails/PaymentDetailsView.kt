/*
 * Builds a vertical list of payment detail rows from a PaymentDetailsUiModel in the content
 * layout: one inflated row per item, with a divider above the last. Each row shows a label, an
 * optional icon, an amount and the currency, plus an optional coloured saving memo and an optional
 * tooltip button. Tapping the tooltip button opens a Balloon sized to the text's single-line
 * width, capped at screen width minus padding, and reports the item's click event. Building a row
 * with a saving memo reports its show event. bind clears earlier rows on every call after the
 * first and then renders the new list.
 */
package com.velrerex.android.web.v6.ui.components.paymentDetails

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velrerex.android.web.R
import com.skydoves.balloon.Balloon
import app.databinding.LinearRowBinding
import app.databinding.StatsRowBinding
import home.campaign.dpToPxFloat
import app.ui.binding.CheckoutDividerBinding
import app.ui.helpers.setTextColorRes
import app.ui.helpers.setVisibleOrGone
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import payment.details.PaymentDetailItemUiModel
import payment.details.PaymentDetailsUiModel
import app.util3.SourceSpannableString
import tracking.ShopEventTracker

// The row's memo views under the names this view gives them
private val StatsRowBinding.savingMemo get() = valueText
private val StatsRowBinding.tooltipMemoButton get() = closeButton

class PaymentDetailsView @JvmOverloads constructor(
    context: Context, var attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    companion object {
        /**
         * Shows the tooltip at the tapped view, then tracks the click only when the item has a
         * clickEvent and an analytics listener is set.
         */
        private fun handleTooltipClick(
            paymentDetailsView: PaymentDetailsView,
            spannable: SourceSpannableString,
            uiModel: PaymentDetailItemUiModel,
            analyticsPayload: ShopEventTracker.ShopDetailsInfo?,
            view: View
        ) {
            paymentDetailsView.showTooltip(view, spannable)
            uiModel.clickEvent?.let { event ->
                paymentDetailsView.analyticsListener?.trackDiscountDetailClick(
                    event,
                    analyticsPayload
                )
            }
        }
    }

    private val binding: LinearRowBinding
    /**
     * Rows and dividers are inflated with this without a parent; renderRows adds the returned
     * roots to contentLayout.
     */
    private lateinit var inflater: LayoutInflater
    private var analyticsListener: ShopEventTracker? = null
    private var uiModel: PaymentDetailsUiModel? = null
    /**
     * Starts true so the first bind adds rows without clearing; renderRows sets it false, so each
     * later bind removes the old rows first.
     */
    private var bound = true

    init {
        val inflater = LayoutInflater.from(context)
        binding = LinearRowBinding.inflate(inflater, this, true)
        initInflater()
    }

    private fun initInflater() {
        this.inflater = LayoutInflater.from(context)
    }

    // Screen width minus the horizontal padding on both sides
    private fun getMaxTooltipWidth(paddingHorizontal: Int): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        // With a 1080 px screen, 16 dp and density 3, the padding is 48 px, so the result is 1080
        // - 96 = 984.
        return screenWidth - paddingHorizontal.dpToPxFloat(context).toInt() * 2
    }

    // Width of the text laid out on a single line, capped at maxTooltipWidth
    private fun measureLineWidth(source: CharSequence, textPaint: TextPaint, maxTooltipWidth: Int): Int {
        val textWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(source, 0, source.length, textPaint, Int.MAX_VALUE)
                .build().getLineWidth(0).toInt()
        } else {
            StaticLayout(
                source, textPaint, Int.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
            ).getLineWidth(0).toInt()
        }

        return textWidth.coerceAtMost(maxTooltipWidth)
    }

    private fun showTooltip(view: View, string: SpannableString) {
        // WRAP size, together with the fixed text width set below, gives a short text a narrow
        // balloon, while longer text wraps at the cap. The lifecycle owner ties the balloon to the
        // anchor's lifecycle.
        val balloon = Balloon.Builder(view.context)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(string)
            .setTextColorResource(R.color.hsDarkMoka)
            .setTextSize(12f)
            .setArrowPosition(0.3f)
            .setPaddingVertical(8)
            .setPaddingHorizontal(16)
            .setMarginHorizontal(8)
            .setCornerRadius(500f)
            .setBackgroundColorResource(R.color.hsDarkMoka05)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(20)
            .setArrowAlignAnchorPadding(12)
            .setMarginTop(-4)
            .setLifecycleOwner(view.findViewTreeLifecycleOwner())
            .build()

        val textView = balloon.getContentView().findViewById<TextView>(R.id.tooltip_text)
        // The 16 passed here matches the balloon's horizontal padding of 16.
        val textWidth = measureLineWidth(
            source = textView.text,
            textPaint = textView.paint,
            maxTooltipWidth = getMaxTooltipWidth(paddingHorizontal = 16)
        )

        // Fixed before showing, so the balloon wraps around this width.
        textView.width = textWidth
        // Shown at the anchor view with the default offsets
        balloon.showAlignBottom(view)
    }

    private fun getInflatedRow(
        uiModel: PaymentDetailItemUiModel,
        currency: String?,
        analyticsPayload: ShopEventTracker.ShopDetailsInfo?
    ): View {
        val view = StatsRowBinding.inflate(inflater)

        view.titleText.run {
            text = uiModel.label
            setTypeface(Typeface.defaultFromStyle(uiModel.labelTextStyle), uiModel.labelTextStyle)
            setTextColorRes(uiModel.labelTextColor)
        }

        view.iconImage.apply {
            uiModel.labelIcon?.let { icon ->
                setImageResource(icon)
            }
            // The icon is hidden when the item has none.
            isVisible = (uiModel.labelIcon != null)
        }

        view.captionText.run {
            text = uiModel.amount
            setTypeface(Typeface.defaultFromStyle(uiModel.amountTextStyle), uiModel.amountTextStyle)
            setTextColorRes(uiModel.amountTextColor)
        }

        // The colour span goes on the model's own spannable over its full length, and the memo's
        // end margin is doubled (8 px becomes 16 px). The show event is tracked whenever the row
        // is built, which means on every bind.
        uiModel.savingMemo?.let { memo ->
            uiModel.savingMemoColorOverride?.let {
                memo.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, it)),
                    0, memo.length, 0,
                )
                view.savingMemo.layoutParams.run {
                    // Expects LinearLayout params; any other type would throw ClassCastException.
                    this@run as LinearLayout.LayoutParams
                    marginEnd = marginEnd.times(2)
                }
            }
            view.savingMemo.text = memo
            view.savingMemo.setVisibleOrGone(true)
            uiModel.showEvent?.let {
                analyticsListener?.trackDiscountDetailShow(it, analyticsPayload)
            }
        }

        // The button is shown only when a tooltip text exists; tapping it passes the tapped view
        // as the balloon anchor.
        uiModel.tooltipMemo?.let { spannable ->
            view.tooltipMemoButton.apply {
                setOnClickListener { handleTooltipClick(this@PaymentDetailsView, spannable, uiModel, analyticsPayload, it) }
                setVisibleOrGone(true)
            }

        }

        // When hideCurrency is false, the currency text uses the amount colour.
        if (uiModel.hideCurrency) {
            view.subtitleText.isVisible = false
        } else {
            view.subtitleText.run {
                text = currency
                setTextColorRes(uiModel.amountTextColor)
            }
        }

        return view.root
    }

    private fun getDividerView(): View {
        val view = CheckoutDividerBinding.inflate(inflater)
        view.divider.layoutParams.run {
            this@run as LinearLayout.LayoutParams
            // 12 dp at density 2 gives 24 px, truncated to Int, and is used as both the top and
            // the bottom margin.
            val marginVertical = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            ).toInt()
            setMargins(0, marginVertical, 0, marginVertical)
            view.divider.layoutParams = this
        }
        return view.root
    }

    private fun renderRows(model: PaymentDetailsUiModel) {
        model.paymentDetailItemsUiModelList.forEach { uiModel ->
            // A divider goes above the last row
            if (model.paymentDetailItemsUiModelList.indexOf(uiModel) == model.paymentDetailItemsUiModelList.size - 1) {
                // indexOf returns the first equal entry, so if the last item equals an earlier
                // one, no divider is added. With a single item, the divider sits above that one
                // row; an empty list adds nothing.
                binding.contentLayout.addView(
                    getDividerView()
                )
            }

            getInflatedRow(uiModel, model.currency, model.analyticsPayload).also { view ->
                view.tag = uiModel
                binding.contentLayout.addView(view)
            }
        }

        bound = false
    }

    private fun clearRows() {
        bound = false
        binding.contentLayout.removeAllViews()
    }

    private fun setUiModel(uiModel: PaymentDetailsUiModel) {
        this.uiModel = uiModel
    }

    fun setAnalyticsListener(orderDiscountAnalytics: ShopEventTracker) {
        analyticsListener = orderDiscountAnalytics
    }

    /**
     * Clearing comes before rendering; without it, each later bind would append a second set of
     * rows.
     */
    fun bind(uiModel: PaymentDetailsUiModel) {
        setUiModel(uiModel)
        if (!bound) clearRows()
        renderRows(uiModel)
    }
}
