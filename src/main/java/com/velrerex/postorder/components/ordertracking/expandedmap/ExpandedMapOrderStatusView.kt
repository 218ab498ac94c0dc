package com.velrerex.postorder.components.ordertracking.expandedmap

import android.content.Context
import android.util.AttributeSet
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import com.velrerex.postorder.components.ordertracking.orderstatus.OtpOrderStatusViewV3

/**
 * The order status card shown in the bottom sheet of the full-screen tracking map. A Hidden
 * status hides the card.
 */
class ExpandedMapOrderStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : OtpOrderStatusViewV3(context, attributeSet, defStyle) {

    fun bind(uiModel: OrderStatus) = setUiModel(uiModel)
}
