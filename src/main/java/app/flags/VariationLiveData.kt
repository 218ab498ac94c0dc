/*
 * A LiveData that subscribes to the FunWithFlags SDK while it is observed. When any stored
 * variation differs from the one in a response, it posts every flag paired with its new variation
 * and keeps that list as the new baseline.
 */
package app.flags

import androidx.lifecycle.MutableLiveData
import fwfd.com.fwfsdk.FunWithFlags
import fwfd.com.fwfsdk.model.api.FWFSubscribeResult
import fwfd.com.fwfsdk.util.FWFSubscribeObserverCallback

class VariationLiveData<FWF : FwfFlag> : MutableLiveData<List<Pair<FWF, Any?>>>() {

  var flags: List<Pair<FWF, Any?>>? = null
    get() = field
    set(value) {
      field = value
    }

  private fun hasFlagChanged(result: FWFSubscribeResult) =
    flags?.any { (fwfFlag, currentVariation) ->
      currentVariation != result.flags[fwfFlag.key]?.variation
    } ?: false

  private fun onFlagsChanged(result: FWFSubscribeResult) {
    if (hasFlagChanged(result)) {
      // Maps all flags, not only the changed ones. A key absent from the response gets null.
      val updatedFlags = flags?.map { (fwfFlag) ->
        fwfFlag to result.flags[fwfFlag.key]?.variation
      }
      postValue(updatedFlags ?: emptyList())
      // Updating the baseline means the next response is compared against the values just posted.
      flags = updatedFlags
    }
  }

  /**
   * Kept in a field so the same instance is passed to both subscribe and unsubscribe.
   */
  private val observer = FWFSubscribeObserverCallback(::onFlagsChanged)

  override fun onActive() {
    super.onActive()

    FunWithFlags.getInstance().subscribeObserver(observer)
  }

  override fun onInactive() {
    super.onInactive()
    FunWithFlags.getInstance().unsubscribeObserver(observer)
  }

}
