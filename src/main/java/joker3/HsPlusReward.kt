/*
 * Reward variant carrying a discount percentage as a whole number.
 */
package joker3

data class HsPlusReward(val discountPercentage: Int) : Reward() {

}
