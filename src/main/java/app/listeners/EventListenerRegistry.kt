/*
 * Keeps a process-wide set of BranchesClickListener instances that callers add and remove. A
 * synchronized HashSet lets threads change it concurrently and ignores duplicate adds.
 */
package app.listeners

import app.presenter.ExecutorProvider
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor

object EventListenerRegistry {

    private val listeners: MutableSet<BranchesClickListener> =
        Collections.synchronizedSet(HashSet())

    private val executor: Executor by lazy { ExecutorProvider.executor() }

    fun addListener(listener: BranchesClickListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BranchesClickListener) {
        listeners.remove(listener)
    }
}
