/*
 * Zero-argument callback that, when invoked, hands every item after the first to
 * FwfHelper.processItems with the same owner, activity and onFinish.
 */
package app.flow2

import android.app.Activity
import kotlin.jvm.internal.Lambda

internal class ContinueListAction(
    private val owner: FwfHelper,
    private val activity: Activity,
    private val items: List<*>,
    private val onFinish: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    fun run() {
        // items must be non-empty: subList(1, 0) throws.
        FwfHelper.processItems(owner, this.activity, this.items.subList(1, this.items.size), this.onFinish)
    }

    override fun invoke() {
        this.run()
    }
}
