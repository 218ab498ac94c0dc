/*
 * Shows a price as two texts, a formatted amount and the configured currency symbol, with a strike
 * line for previous prices. XML attributes set the initial text sizes and weight. The public
 * methods then restyle the view for specific uses. showPreviousPrice and setUnitPrices each
 * combine text, size and colour changes, so a plain setter called afterwards overrides part of
 * what they set.
 */
package com.velrerex.ixsavia.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.di10.ComponentProvider
import com.velrerex.ixsavia.databinding.DsPriceViewBinding
import app.ui.helpers.setTextColorRes
import app.ui.util2.viewColor
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Product
import app.formatting.PriceFormatter

class DsPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DsPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Without XML attributes, each value falls back to the unit-price dimension resources or
        // to false.
        context.obtainStyledAttributes(attrs, R.styleable.DsPriceView).run {
            val priceTextSize = getDimension(
                R.styleable.DsPriceView_dsPriceSize,
                this@DsPriceView.resources.getDimension(R.dimen.unitPriceTextSize)
            )
            val currencyTextSize = getDimension(
                R.styleable.DsPriceView_dsCurrencySize,
                this@DsPriceView.resources.getDimension(R.dimen.unitPriceTextSizeCurrency)
            )
            val isNotBold = getBoolean(
                R.styleable.DsPriceView_dsIsNotBold, false
            )

            // The TypedArray is recycled once its values are copied into locals, before they are
            // applied.
            recycle()
            binding.tvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, priceTextSize
            )
            binding.tvPriceSymbol.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, currencyTextSize
            )
            // Inside run this call resolves to the view's own setTypeface, which sets both texts
            // to sans-serif normal.
            if (isNotBold) {
                setTypeface(Typeface.NORMAL)
            }
        }
    }

    /**
     * Changes only the texts and leaves the current size, colour and strike line as they are.
     */
    fun setPrice(price: Float) {
        binding.tvPrice.text = PriceFormatter.formatAmount(price)
        binding.tvPriceSymbol.text = ComponentProvider.getComponent().configurationParameters.currencySymbol
    }

    fun setTypeface(style: Int) {
        binding.tvPrice.setTypeface(Typeface.SANS_SERIF, style)
        binding.tvPriceSymbol.setTypeface(Typeface.SANS_SERIF, style)
    }

    /**
     * Same as setPrice but reads product.price.
     */
    fun setPrices(product: Product) {
        binding.tvPrice.text = PriceFormatter.formatAmount(product.price)
        binding.tvPriceSymbol.text = ComponentProvider.getComponent().configurationParameters.currencySymbol
    }

    fun setColorRes(colorRes: Int) {
        binding.tvPrice.setTextColorRes(colorRes)
        binding.tvPriceSymbol.setTextColorRes(colorRes)
        // The strike line is recoloured too, although it only shows after showBackground.
        binding.strikeLine.setBackgroundColor(viewColor(colorRes))
    }

    fun setTextSizes(priceSizeRes: Int, currencySizeRes: Int) {
        binding.tvPrice.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(priceSizeRes)
        )
        binding.tvPriceSymbol.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(currencySizeRes)
        )
    }

    fun setDarkPriceColor() {
        binding.tvPrice.setTextColorRes(R.color.hsDarkMoka80)
        binding.tvPriceSymbol.setTextColorRes(R.color.hsDarkMoka80)
    }

    fun setHighlightPriceColor() {
        binding.tvPrice.setTextColorRes(R.color.hsAqua120)
        binding.tvPriceSymbol.setTextColorRes(R.color.hsAqua120)
    }

    /**
     * When there is no previousPrice the whole view is hidden. Otherwise useOriginalPrice chooses
     * originalUnitPrice over previousPrice, and the amount is shown in the struck-price colour
     * with the strike line.
     */
    fun showPreviousPrice(product: Product, useOriginalPrice: Boolean = false) {
        product.previousPrice?.let {
            if (useOriginalPrice) {
                binding.tvPrice.text = PriceFormatter.formatAmount(product.originalUnitPrice)
            } else {
                binding.tvPrice.text = PriceFormatter.formatAmount(product.previousPrice!!)
            }
            binding.tvPriceSymbol.text = ComponentProvider.getComponent().configurationParameters.currencySymbol
            setColorRes(R.color.ixsaviaColorStrikedPrice)
            showBackground()
        } ?: kotlin.run { visibility = View.GONE }
    }

    fun showBackground() {
        binding.strikeLine.visibility = View.VISIBLE
    }

    fun setUnitPrices(product: Product) {
        // Sizes are reset to the unit-price dimensions and the colour to the grey default, undoing
        // earlier styling on reused views.
        binding.tvPrice.text = PriceFormatter.formatAmount(product.discountedUnitPrice)
        binding.tvPriceSymbol.text = ComponentProvider.getComponent().configurationParameters.currencySymbol
        setTextSizes(R.dimen.unitPriceTextSize, R.dimen.unitPriceTextSizeCurrency)
        setColorRes(R.color.hsDarkMoka63)
        // A product with a previous price shows its discounted price in the highlight colour
        // instead of grey.
        if (product.previousPrice != null) {
            setHighlightPriceColor()
        }
    }

    fun showFreePrice() {
        // The currency symbol is still set next to the free-item text.
        binding.tvPrice.text = resources.getString(R.string.free_item_price)
        binding.tvPriceSymbol.text = ComponentProvider.getComponent().configurationParameters.currencySymbol
        setHighlightPriceColor()
    }

}
