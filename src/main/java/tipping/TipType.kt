/*
 * Fixed tips carry no data; Custom tips carry a range of amounts.
 */
package tipping

sealed class TipType {
    object Fixed : TipType()
    data class Custom(val validTipRange: ClosedRange<Double>) : TipType()
}
