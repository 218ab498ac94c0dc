/*
 * The when covers all three w1_2 constants, mapping each one to its Variance counterpart.
 */
package app.variance

import qa1.w1_2

public fun w1_2.toVariance(): Variance = when (this) {
    w1_2.INVARIANT -> Variance.INV
    w1_2.IN_VARIANCE -> Variance.IN
    w1_2.OUT_VARIANCE -> Variance.OUT
}
