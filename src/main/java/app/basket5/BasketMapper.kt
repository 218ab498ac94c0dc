/*
 * Converts between the stored basket row and the checkout BasketSummary, one direction per method.
 * toBasket reads only the basketItem half of the joined row. toEntity rebuilds a BasketItem purely
 * from summary fields, so anything BasketSummary does not carry is lost on the way back.
 */
package app.basket5

import app.checkout.model.BasketSummary
import app.feed.entity.BasketAndBasketItem
import app.feed.entity.BasketItem

object BasketMapper {
  /**
   * Nullable delivery time and flags become 0L and false, and the final constructor argument is
   * always false here. For example, a row whose deliveryTime is null yields 0L.
   */
  fun toBasket(basketAndBasketItem: BasketAndBasketItem): BasketSummary =
      basketAndBasketItem.basketItem.run {
        BasketSummary(
            minimumCharge,
            deliveryCharge,
            deliveryTime?.toLong() ?: 0L,
            isAcceptingCreditCard ?: false,
            isPickUp ?: false,
            isCashAccepted ?: false,
            isFastDelivery ?: false,
            false).apply {
          this.couponCode = cartId
          this.payment = timeEstimation
          this.shipment = deliveryOption
          this.cart = order
          this.totalItems = restaurantId
          this.points = deliveryId
          // Inside apply the BasketSummary is the innermost receiver, so this@run makes these
          // reads come from the stored item rather than from a same-named BasketSummary member.
          this.paymentType = this@run.restaurantName
          this.currency = restaurantNameEn
          this.serviceFee = rate
          this.rating = rateCount
          this.state = this@run.status
          this.errors = kitchensString
          this.warnings = kitchensStringEn
          this.balance = this@run.totalPrice
          this.tax = fenveLixAmount
        }
      }

  fun toEntity(basketSummary: BasketSummary) =
      BasketItem(
          basketSummary.couponCode,
          basketSummary.cart?.branchId ?: 0,
          basketSummary.cart,
          basketSummary.balance,
          basketSummary.total,
          basketSummary.totalItems,
          basketSummary.points,
          basketSummary.paymentType,
          basketSummary.currency,
          basketSummary.subtotal,
          basketSummary.serviceFee,
          basketSummary.rating,
          basketSummary.isExpress,
          basketSummary.isScheduled,
          basketSummary.isPickup,
          basketSummary.isTaxable,
          basketSummary.tip,
          basketSummary.state,
          basketSummary.errors,
          basketSummary.warnings,
          basketSummary.timestamp.toInt(),
          basketSummary.shipment,
          basketSummary.message,
          basketSummary.isApproved,
          basketSummary.payment,
          basketSummary.tax)
}
