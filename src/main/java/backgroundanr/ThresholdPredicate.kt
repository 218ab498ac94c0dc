/*
 * True while the shared counter is at or below the threshold; with threshold 2, counts 0, 1 and 2
 * pass.
 */
package backgroundanr

import java.io.File
import kotlin.jvm.internal.Ref

internal class ThresholdPredicate(
    private val counter: Ref.IntRef,
    private val threshold: Int
) : (Pair<File, Long?>) -> Boolean {
    override fun invoke(it: Pair<File, Long?>) = counter.element <= threshold
}
