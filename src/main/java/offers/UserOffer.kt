/*
 * Holds one offer's id, display texts, type, expiry and reward fields; every field except the id
 * is a plain string.
 */
package offers

data class UserOffer(
    val offerId: Int,
    val offerTitle: String,
    val displayTitle: String,
    val displaySubTitle: String,
    val offerType: String,
    val displayOfferType: String,
    val expiryDate: String,
    val rewardMov: String,
    val rewardMaxDiscount: String,
    val currency: String
)
