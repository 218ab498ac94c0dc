/*
 * Pairs the hasRdfOffer flag with a list of delivery fee entries.
 */
package checkout.replacement

class BasketDeliveryInfo(val hasRdfOffer: Boolean,
                         val basketDeliveryFee: List<DeliveryFee>)
