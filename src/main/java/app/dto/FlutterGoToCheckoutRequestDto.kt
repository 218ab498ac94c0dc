/*
 * Carries a vendor id, an integer order flow and an optional order type.
 */
package app.dto

data class FlutterGoToCheckoutRequestDto(
    val vendorId: Int,
    val orderFlow: Int,
    val orderType: String?
)
