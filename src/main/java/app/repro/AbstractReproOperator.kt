/*
 * Tracks which report types currently enable a repro feature, keyed by getReportType. applyConfig
 * posts work to the execQueueId queue, where the subclass selector adds or removes that id and
 * onConfigChanged then lets the subclass react. isEnabled blocks until a task on the same queue id
 * returns.
 */
package app.repro

import app.executor.ExecutorDelegate
import java.util.Collections

abstract class AbstractReproOperator(
   private val executor: ExecutorDelegate,
   private val execQueueId: String,
) : LocationService {

   /**
    * Synchronized because subclasses call hasActiveIds from their public methods as well as from
    * queued tasks.
    */
   private val activeIds: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf<Int>())

   private fun addActive(id: Int) {
      if (activeIds.contains(id)) return
      activeIds.add(id)
   }

   private fun removeActive(id: Int) {
      if (!activeIds.contains(id)) return
      activeIds.remove(id)
   }

   protected abstract fun getSelector(): (ReproConfigProvider) -> Boolean
   protected abstract fun onConfigChanged()

   override fun applyConfig(configProvider: ReproConfigProvider) {
      executor.postTask(execQueueId) {
         val enabled = getSelector().invoke(configProvider)

         val id = configProvider.getReportType()
         if (enabled) {
            addActive(id)
         } else {
            removeActive(id)
         }
         onConfigChanged()
      }
   }

   override fun isEnabled(): Boolean {
      return executor.submit(execQueueId) { hasActiveIds() }.get() as Boolean
   }

   /**
    * True while at least one report type has the feature on; subclasses gate their work on it.
    */
   protected fun hasActiveIds(): Boolean {
      return !activeIds.isEmpty()
   }
}
