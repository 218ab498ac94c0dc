/*
 * Turns the delivery type and checkout input into the estimated-cost text and the notes text that
 * go into an order request. Both public functions only forward to private helpers, and neither
 * keeps any state between calls.
 */
package app.checkout

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaDeliveryType.PACKAGE_DELIVERY
import com.velrerex.dallevia.common.model.DalleviaDeliveryType.STORE_DELIVERY

object CheckoutMessageBuilder {
  fun formatEstimatedCost(deliveryType: DalleviaDeliveryType, estimatedCost: String): String =
      resolveEstimatedCost(deliveryType, estimatedCost)
  fun buildOrderNotes(
      deliveryType: DalleviaDeliveryType,
      orderInstructions: String,
      contactNumberHeader: String,
      contactNumber: String
  ): String = buildNotes(deliveryType, orderInstructions, contactNumberHeader, contactNumber)

  /**
   * Only STORE_DELIVERY keeps the user's estimate; every other type sends the literal "0-0", so
   * PACKAGE_DELIVERY with "10-20" yields "0-0".
   */
  private fun resolveEstimatedCost(deliveryType: DalleviaDeliveryType, estimatedCost: String) =
      if (deliveryType != STORE_DELIVERY) "0-0" else estimatedCost

  private fun buildNotes(
      deliveryType: DalleviaDeliveryType,
      orderInstructions: String,
      contactNumberHeader: String,
      contactNumber: String
  ): String {
    // Notes are joined with newlines. For example, PACKAGE_DELIVERY with instructions "Leave at
    // door", header "Contact:" and number "123" gives "Leave at door\nContact:\n(+966) 123". With
    // nothing to add the result is "".
    val notes = mutableListOf<String>()
    // Whitespace-only instructions are dropped here, but the contact number below is only checked
    // for emptiness, so a blank number is still added.
    if (orderInstructions.isNotBlank()) {
      notes.add(orderInstructions)
    }
    if (deliveryType == PACKAGE_DELIVERY && contactNumber.isNotEmpty()) {
      notes.add(contactNumberHeader)
      notes.add("(+966) " + contactNumber)
    }
    return notes.joinToString("\n")
  }
}
