/*
 * Maps the response onto a HandoverPinPopup by passing its five fields by position, in their
 * declared order.
 */
package com.velrerex.net.orderhelpcenter.telveren

import app.handover.HandoverPinPopup

fun HsShowHandoverPinByOrderResponse.toDomain(): HandoverPinPopup {
    return HandoverPinPopup(
        code,
        popupMessage,
        popupMessageList,
        popupTitle,
        widgetTitle
    )
}
