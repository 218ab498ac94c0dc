/*
 * Manages per-span screenshot directories inside a "repro-screenshots" folder under the directory
 * from baseDirectoryGetter. Every task and getter runs on the "repro-screenshots-dir-op-exec"
 * queue, and the getters block on the result. Each tracked id starts unused. Once every tracked id
 * is marked used, or one is removed while the rest are used, all directories except the current
 * span's are deleted and the flags are reset. At construction, older directories are trimmed so
 * that at most four besides the current one remain.
 */
package app.repro

import android.content.Context
import app.cache.EventBus
import app.cache.SpanIDProvider
import app.executor.ExecutorDelegate
import app.util.getOrDefaultReportingError
import app.util.getOrNullReportingError
import java.io.File

/**
 *  5 max directories
 */
class ReproScreenshotsDirs(
   private val executor: ExecutorDelegate,
   private val ctxGetter: () -> Context?,
   private val baseDirectoryGetter: (Context) -> File?,
   spanIDProvider: SpanIDProvider,
) : EventBus {

   /**
    * Name of the current span's directory, read once; getOldDirs skips it unless addCurrent is
    * set.
    */
   private val spanId = spanIDProvider.getSpanId()
   /**
    * Maps each tracked id to whether it has been marked used; it is only touched inside queue
    * tasks.
    */
   private val dirStates: MutableMap<Int, Boolean> = mutableMapOf()

   init {
      executor.postTask("repro-screenshots-dir-op-exec") {
         trimOldDirs(getOldDirs(false))
      }
   }

   override fun removeDirId(id: Int) {
      executor.postTask("repro-screenshots-dir-op-exec") {
         // Unknown ids are ignored, so removing or marking never creates an entry.
         if (!dirStates.containsKey(id)) return@postTask
         dirStates.remove(id)
         cleanseDirs()
      }
   }

   override fun markDirUsed(id: Int) {
      executor.postTask("repro-screenshots-dir-op-exec") {
         if (!dirStates.containsKey(id)) return@postTask
         dirStates[id] = true
         cleanseDirs()
      }
   }

   override fun addDirId(id: Int) {
      executor.postTask("repro-screenshots-dir-op-exec") {
         // Adding an id that is already tracked keeps its used flag.
         if (dirStates.containsKey(id)) return@postTask
         dirStates[id] = false
      }
   }

   override fun getOldDirs2(): List<File> {
      return executor.submit("repro-screenshots-dir-op-exec") {
         getOldDirs(true)
      }.get() as List<File>
   }

   override fun getScreenshotsDir(): File? {
      return executor.submit("repro-screenshots-dir-op-exec") {
         val baseDir = getBaseDir()
         // Resolves repro-screenshots/<spanId> under the base directory and creates it if absent;
         // null when there is no context or base directory.
         baseDir?.let { ReproDirPaths.getDirFor(it, spanId) }?.apply {
            if (!exists()) {
               mkdirs()
            }
         }
      }.get() as File?
   }

   override fun getBaseDirectory(): File? {
      return executor.submit("repro-screenshots-dir-op-exec") {
         getBaseDir()?.apply {
            if (!exists()) {
               mkdirs()
            }
         }
      }.get() as File?
   }

   private fun getBaseDir(): File? {
      val context = ctxGetter.invoke() ?: return null
      val baseDir = baseDirectoryGetter.invoke(context) ?: return null
      return ReproDirPaths.getBaseScreenshotsDir(baseDir)
   }

   /**
    * A failed check is caught by runCatching and handed to getOrNullReportingError with the
    * message, so nothing is thrown.
    */
   private fun checkDirDelta(delta: Int): Any? {
      return runCatching {
         check(delta <= 1) { "Max delta exceeded." }
      }.getOrNullReportingError("Repro screenshots dirs exceeded max allowed delta.")
   }

   private fun trimOldDirs(oldDirs: List<File>): Any? {
      return runCatching {
         if (oldDirs.size >= 5) {
            // Leaves four directories: with 6 old ones, toRemove = 6 - 5 + 1 = 2, so the two
            // lowest names are deleted.
            val toRemove = oldDirs.size - 5 + 1
            checkDirDelta(toRemove)
            val dirs = oldDirs.sortedBy { it.name }.toMutableList()

            for (i in 0 until toRemove) {
               val dir = dirs.removeFirstOrNull() ?: continue
               dir.deleteRecursively()
            }
         }
      }.getOrNullReportingError("Couldn't trim repro screenshots old dirs.")
   }

   private fun getOldDirs(addCurrent: Boolean): List<File> {
      return runCatching {
         // A missing base directory or a null listFiles result gives an empty list; the filter
         // keeps the current span only when addCurrent is true.
         getBaseDir()?.takeIf { it.exists() }?.listFiles {
            it.name != spanId || addCurrent
         }?.toList()
         ?: emptyList()
      }.getOrDefaultReportingError(emptyList(), "Couldn't retrieve repro screenshots old dirs.") as List<File>
   }

   private fun cleanseDirs(): Any? {
      return runCatching {
         // Also true when no ids are tracked
         val shouldCleanse = dirStates.all { it.value }

         if (shouldCleanse) {
            // Deletes every directory except the current span's, then clears all used flags so a
            // new round of marking starts.
            getOldDirs(false).forEach { dir ->
               dir.deleteRecursively()
            }
            dirStates.keys.forEach {
               dirStates[it] = false
            }
         }
      }.getOrNullReportingError("Couldn't cleanse repro screenshots dirs.")
   }

   object ReproDirPaths {

      fun getBaseScreenshotsDir(baseDirectory: File): File {
         return File(baseDirectory, "repro-screenshots")
      }

      fun getDirFor(screenshotsDirectory: File, alid: String): File {
         return File(screenshotsDirectory, alid)
      }
   }
}
