/*
 * One-argument callback taking a list: it passes the list to FwfHelper.processItems, whose
 * completion runs handleItem on the stored FlowItem, whose own completion then calls completeItem
 * for that same item.
 */
package app.flow2

import android.app.Activity
import app.flowmodel.FlowItem
import kotlin.jvm.internal.Lambda

internal class ListHandlerAction(private val owner: FwfHelper, private val activity: Activity, private val item: FlowItem) : Lambda<Unit>(1), Function1<List<*>, Unit> {
    fun run(items: List<*>) {
        FwfHelper.processItems(
            owner,
            this.activity,
            items
        ) {
            FwfHelper.handleItem(
                this.owner,
                this.activity,
                this.item
            ) { FwfHelper.completeItem(this.owner, this.item) }
        }
    }

    override fun invoke(items: List<*>) {
        this.run(items)
    }
}
