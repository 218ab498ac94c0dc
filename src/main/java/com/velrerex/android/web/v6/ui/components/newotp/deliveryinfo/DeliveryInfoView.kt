/*
 * Shows a delivery address and a delivery provider's icon and name in two info rows of one
 * inflated layout. bind stores the model and then renders it. When showDeliveryInfo is false, the
 * whole view goes GONE and the rows keep whatever they last held.
 */
package com.velrerex.android.web.v6.ui.components.newotp.deliveryinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.databinding.OtpInfoPairBinding
import deliveryinfo.DeliveryInfoUiModel

class DeliveryInfoView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val binding = OtpInfoPairBinding.inflate(LayoutInflater.from(context), this, true)

    private var deliveryInfo: DeliveryInfoUiModel? = null

    fun bind(uiModel: DeliveryInfoUiModel) {
        setDeliveryInfoViewModel(uiModel)
        render(uiModel)
    }

    private fun render(uiModel: DeliveryInfoUiModel) {
        // Visibility is set on every bind, so a view hidden by an earlier model shows again once a
        // later model turns the flag back on.
        visibility = if (uiModel.showDeliveryInfo) View.VISIBLE else View.GONE
        if (uiModel.showDeliveryInfo) {
            setDeliveryAddress(uiModel.deliveryAddress)
            setDeliveryProviderImage(uiModel.deliveryProviderImage)
            setDeliveryProviderName(uiModel.deliveryProviderName)
        }
    }

    private fun setDeliveryAddress(deliveryAddress: String) {
        // Only the first row's second text is set; its icon and first text stay as the layout
        // defines them.
        binding.firstOtpInfo.setSecondText(deliveryAddress)
    }

    private fun setDeliveryInfoViewModel(deliveryInfoViewModel: DeliveryInfoUiModel) {
        this.deliveryInfo = deliveryInfoViewModel
    }

    private fun setDeliveryProviderImage(@DrawableRes deliveryProviderImage: Int) {
        binding.secondOtpInfo.setIconResource(deliveryProviderImage)
    }

    /**
     * The name arrives as a string resource id and is resolved with this view's context at bind
     * time.
     */
    private fun setDeliveryProviderName(@StringRes deliveryProviderName: Int) {
        binding.secondOtpInfo.setSecondText(context.getString(deliveryProviderName))
    }
}
