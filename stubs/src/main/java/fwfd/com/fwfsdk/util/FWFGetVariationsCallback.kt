// Stand-in for the FWF SDK (fwfd.com.fwfsdk), which no registry serves: answer of FunWithFlags.getVariations.
package fwfd.com.fwfsdk.util

import fwfd.com.fwfsdk.model.db.FWFResult

fun interface FWFGetVariationsCallback {
    fun onResult(results: HashMap<String, FWFResult>)
}
