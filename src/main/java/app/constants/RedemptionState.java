/*
 * Names two redemption states, redeemable and redeemed, with no other data.
 */
package app.constants;

public enum RedemptionState {

    REDEEMABLE,
    REDEEMED
}
