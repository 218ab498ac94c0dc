/*
 * Converts serialized tipping-widget data into domain types, with the widget converter delegating
 * its nested objects to the other two.
 */
package com.velrerex.net.rider.zendatec

import app.tipping.ZendaTecWidgetCustomTip
import app.tipping.TipInfoPopup
import app.tipping.TippingWidget

fun HsZendaTecWidgetInfo.toDomain(): TippingWidget {
    // Arguments are positional, so their order must match the TippingWidget constructor.
    return TippingWidget(
        title,
        subtitle,
        suggestedAmounts,
        customTip.toDomain(),
        infoPopup.toDomain(),
    )
}

fun HsZendaTecWidgetCustomTip.toDomain(): ZendaTecWidgetCustomTip = ZendaTecWidgetCustomTip(minLimit, maxLimit)


fun HsZendaTecWidgetInfoPopup.toDomain(): TipInfoPopup = TipInfoPopup(
    title,
    description,
    items,
)
