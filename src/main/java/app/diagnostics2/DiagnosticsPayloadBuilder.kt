/*
 * Builds the JSON diagnostics payload from device details and a list of traces.
 */
package app.diagnostics2

import app.device.DeviceInfo
import app.traces.TraceListSerializer
import org.json.JSONObject

class DiagnosticsPayloadBuilder : DiagnosticsJsonConverter {
    override fun toJson(traces: List<*>): JSONObject {
        return JSONObject().apply {
            put("dv", DeviceInfo.deviceName())
            // The OS version is stored as text rather than as a JSON number.
            put("os", DeviceInfo.osVersion().toString())
            put("tl", TraceListSerializer.serialize(traces))
        }
    }
}
