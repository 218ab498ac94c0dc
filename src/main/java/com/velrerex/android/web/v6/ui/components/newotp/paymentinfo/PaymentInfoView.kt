/*
 * Frame layout that shows one payment method as an icon and a text label. The binding inflates the
 * layout into this view at construction. setUiModel is the only public entry: it keeps the model
 * and then pushes its icon and text into the bound views.
 */
package com.velrerex.android.web.v6.ui.components.newotp.paymentinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.payment.binding.PaymentInfoViewBinding
import app.ui.util.ImageLoader

class PaymentInfoView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    private var viewModel: PaymentInfoUiModel? = null
    /**
     * The third argument attaches the inflated layout to this view, so the binding's views become
     * its children at once.
     */
    private val binding: PaymentInfoViewBinding = PaymentInfoViewBinding.inflate(LayoutInflater.from(context), this, true);

    private fun loadIcon(drawable: Any?) {
        // The icon is typed Any? and passed as it is to the image loader, which loads it into
        // paymentIcon.
        ImageLoader.getInstance().requestFor(context, drawable)
            .into(binding.paymentIcon)
    }


    private fun bindUiModel(uiModel: PaymentInfoUiModel) {
        loadIcon(uiModel.icon)
        setPaymentMethodText(uiModel.paymentMethodText)
    }

    private fun setPaymentMethodText(paymentMethodText: String?) {
        binding.payingWithValue.text = paymentMethodText
    }

    private fun setViewModel(uiModel: PaymentInfoUiModel) {
        viewModel = uiModel
    }


    /**
     * The model is stored before binding, so viewModel already holds it while the icon and text
     * are set.
     */
    fun setUiModel(uiModel: PaymentInfoUiModel) {
        setViewModel(uiModel)
        bindUiModel(uiModel)
    }


}
