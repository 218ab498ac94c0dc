/*
 * Groups a user's offers and vouchers, both held as lists of UserOffer.
 */
package offers

data class UserDiscounts(val offers: List<UserOffer>, val vouchers: List<UserOffer>)
