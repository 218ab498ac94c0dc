/*
 * Lists the three states a redeem action can be in.
 */
package redeem

enum class RedeemState {
    REDEEM, LOADING, REDEEMED
}
