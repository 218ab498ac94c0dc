/*
 * Fetches remote flags once and shares the outcome. getInitializedHelper builds a cached Single
 * that calls fetchFlags with a HelperCallback on its first subscription, and later subscribers get
 * the same result without a new fetch. Once loading finishes, the callback saves the results to
 * FwfCache on the IO dispatcher, completes the Single and annotates crash reports. clearHelper
 * drops the Single, so the next call fetches again.
 */
package app.flags

import io.reactivex.Single
import io.reactivex.SingleEmitter
import flags.cache.FwfCache
import fwfd.com.fwfsdk.model.db.FWFResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FwfFlagsManager(
        private val fwfHelper: RemoteFlags,
        private val tracker: FlagsTracker,
        private val crashlyticsFlagsAnnotator: CrashlyticsFlagsAnnotator,
        private val fwfCache: FwfCache
) {

  private var helperSingle: Single<RemoteFlags>? = null

  /**
   * Holds the emitter of one fetch and reaches the manager's private cache, helper, tracker and
   * annotator.
   */
  private class HelperCallback(private val emitter: SingleEmitter<RemoteFlags>, private val manager: FwfFlagsManager) : FlagsListener {
    override fun onFlagsLoaded(mapResults: Map<String, FWFResult>) {
      // The cache is written in the background; the helper is handed out right away
      CoroutineScope(Dispatchers.IO).launch {
        manager.fwfCache.saveFwfCache(mapResults)
      }
      emitter.onSuccess(manager.fwfHelper)
      // Runs after onSuccess has delivered the helper to waiting subscribers.
      manager.crashlyticsFlagsAnnotator.annotate()
    }

    override fun onFlagChanged(variant: FwfVariant?, oldVariation: String?, newVariation: String?) {
      manager.tracker.onFlagChanged(variant, oldVariation, newVariation)
    }

  }

  private fun fetchHelper(emitter: SingleEmitter<RemoteFlags>) {
    fwfHelper.fetchFlags(HelperCallback(emitter, this))
  }

  fun getInitializedHelper(): Single<RemoteFlags> {
    with(this) {
      // A local copy lets the null check smart-cast the mutable property.
      var helperSingle = helperSingle

      if (helperSingle == null) {
        // cache() runs create only on the first subscription and replays its success or error to
        // later ones.
        helperSingle = Single
                .create(::fetchHelper)
                .cache()
        this.helperSingle = helperSingle
      }

      return helperSingle
    }
  }

  fun clearHelper() {
    this.helperSingle = null
  }

}
