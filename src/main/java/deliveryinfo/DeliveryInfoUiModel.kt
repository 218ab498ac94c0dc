package deliveryinfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The delivery row of the order tracking screen: where the order goes and who delivers it. */
data class DeliveryInfoUiModel(
    val showDeliveryInfo: Boolean,
    val deliveryAddress: String,
    @DrawableRes val deliveryProviderImage: Int,
    @StringRes val deliveryProviderName: Int
)
