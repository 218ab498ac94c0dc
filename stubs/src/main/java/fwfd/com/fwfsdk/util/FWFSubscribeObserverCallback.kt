// Stand-in for the FWF SDK (fwfd.com.fwfsdk), which no registry serves: observer of flag updates.
package fwfd.com.fwfsdk.util

import fwfd.com.fwfsdk.model.api.FWFSubscribeResult

fun interface FWFSubscribeObserverCallback {
    fun onFwfResponse(fwfSubscribeResult: FWFSubscribeResult)
}
