/*
 * A LiveData that, while it has active observers, receives flag subscription responses from the
 * FunWithFlags SDK and waits for a 5-second lull on the injected scheduler. It then posts the
 * pairs in currentFlags whose stored value differs from the variation in the last response.
 * Responses go from onFwfResponse into a PublishSubject, onActive builds the debounced chain, and
 * onInactive unsubscribes and disposes it. While currentFlags is null nothing is posted.
 */
package app.flags

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Scheduler
import fwfd.com.fwfsdk.FunWithFlags
import fwfd.com.fwfsdk.model.api.FWFSubscribeResult
import fwfd.com.fwfsdk.util.FWFSubscribeObserverCallback
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.subjects.PublishSubject

class FlagsLiveData(
  private val debounceScheduler: Scheduler
) : MutableLiveData<List<Pair<FwfFlagItem, Any?>>>(), FWFSubscribeObserverCallback {

  private val subject = PublishSubject.create<FWFSubscribeResult>()

  private val disposables = CompositeDisposable()

  override fun onActive() {
    super.onActive()

    FunWithFlags.getInstance().subscribeObserver(this)

    // Debounce passes on only the last response of a burst. Responses arriving while inactive are
    // dropped, because the PublishSubject has no subscriber then.
    val disposable = subject
      .debounce(5, TimeUnit.SECONDS, debounceScheduler)
      .subscribe {
        val currentFlags = currentFlags
        val updatedFlags = filterChangedFlags(currentFlags, it)
        if (updatedFlags.isNotEmpty())
          postValue(updatedFlags)
      }
    disposables.add(disposable)
  }

  override fun onInactive() {
    super.onInactive()
    FunWithFlags.getInstance().unsubscribeObserver(this)
    // clear() disposes the chain but leaves the container usable, so the next onActive can add a
    // new one.
    disposables.clear()
  }

  override fun onFwfResponse(fwfSubscribeResult: FWFSubscribeResult) {
    // Each response goes into the subject and is handled by the chain set up in onActive().
    subject.onNext(fwfSubscribeResult)
  }

  // Keeps the flags whose stored value differs from the received variation
  private fun filterChangedFlags(flags: List<Pair<FwfFlagItem, Any?>>?, fwfSubscribeResult: FWFSubscribeResult): List<Pair<FwfFlagItem, Any?>> {
    // Example: stored "a" and a received "b" keeps the pair as it is, still holding "a". A key
    // missing from the response compares against null.
    return flags
      ?.filter { it.second != fwfSubscribeResult.flags[it.first.key]?.variation }
      ?: emptyList()
  }

  var currentFlags: List<Pair<FwfFlagItem, Any?>>? = null
    get() = field
    set(value) {
      field = value
    }

}
