// Stand-in for the FWF SDK (fwfd.com.fwfsdk), which no registry serves: the flags sent to subscribed observers.
package fwfd.com.fwfsdk.model.api

import fwfd.com.fwfsdk.model.db.FWFResult

class FWFSubscribeResult(
    val flags: Map<String, FWFResult>,
)
