/*
 * Reward variant holding an optional reduced delivery fee as text.
 */
package joker3

data class JokerV2Reward(val reducedDeliveryFee: String?) : Reward() {

}
