/*
 * Adds one to a shared IntRef on each call and ignores the pair it is given.
 */
package backgroundanr

import java.io.File
import kotlin.jvm.internal.Ref

internal class CounterIncrementer(private val counter: Ref.IntRef) :
    (Pair<File, Long?>) -> Unit {
    override fun invoke(it: Pair<File, Long?>) {
        counter.element++
    }
}
