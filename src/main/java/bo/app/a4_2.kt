/*
 * Writes the last config time, in Unix seconds, into a JSON object under "config_time".
 */
package bo.app

import com.braze.models.IPutIntoJson
import org.json.JSONObject

class a4_2(
    private val lastConfigUnixTimestampSeconds: Long,
    private val isFirstTimeConfigRequest: Boolean
) : IPutIntoJson<JSONObject>, j2_2 {

    /**
     * True only when this is not the first config request.
     */
    override fun e(): Boolean = !isFirstTimeConfigRequest

    override fun forJsonPut(): JSONObject {
        return JSONObject().apply {
            put("config_time", lastConfigUnixTimestampSeconds)
        }
    }

    companion object
}
