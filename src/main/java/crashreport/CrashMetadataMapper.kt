/*
 * Converts a crash or an ANR report into CrashMetadata holding a fingerprint, exception name, type
 * label, message and flattened string metadata. Both paths parse their raw JSON text, read its
 * "error" object, map the incident type with mapCrashType and read the attached State through
 * parseMetadata. Malformed JSON makes the JSONObject constructor throw, and that exception reaches
 * the caller.
 */
package crashreport

import app.crash3.Crash
import app.crash3.CrashMetadata
import app.identifier.Incident
import com.instabug.library.model.State
import anrreport.AnrEvent
import jsonutil.JsonMapUtils
import org.json.JSONObject

class CrashMetadataMapper : CrashMapper {

    /**
     * FatalCrash becomes "Crash", NonFatalCrash becomes "Non-Fatal", and any other type keeps its
     * name.
     */
    private fun Incident.Type.mapCrashType() = when(this) {
        Incident.Type.NonFatalCrash -> "Non-Fatal"
        Incident.Type.FatalCrash -> "Crash"
        else -> this.name
    }

    /**
     * Returns null when o0() gives nothing or the map conversion yields null. Otherwise entries
     * with null values are dropped and every remaining value is stringified, so a value of 1
     * becomes "1".
     */
    private fun State.parseMetadata(): Map<String, String>? {
        val data = o0() ?: return null
        val jsonMap = JsonMapUtils.toMap(JSONObject(data)) ?: return null
        return jsonMap
            .filterValues { it != null }
            .mapValues { it.value.toString() }
    }

    /**
     * The string readers use optString, which returns an empty string rather than null for a
     * missing key. A null result therefore comes only from a missing "error" object.
     */
    private fun JSONObject.getErrorObject(): JSONObject? = optJSONObject("error")
    private fun JSONObject.getExceptionName(): String? = optString("exception")
    private fun JSONObject.getErrorMessage(): String? = optString("message")
    private fun JSONObject.getErrorName(): String? = optString("name")

    override fun fromCrash(crash: Crash): CrashMetadata {
        val fingerprint = crash.id.toString()
        val rawJsonObject = crash.crashMessage
        val errorObject = rawJsonObject?.let { JSONObject(it) }?.getErrorObject()
        val errorMessage = errorObject?.getErrorMessage()
        val exceptionName = errorObject?.getErrorName().orEmpty()
        val crashType = crash.type.mapCrashType()

        val metadata = crash.state?.parseMetadata()

        return CrashMetadata(
            fingerprint,
            exceptionName,
            crashType,
            errorMessage,
            metadata
        )
    }

    override fun fromAnr(anr: AnrEvent): CrashMetadata {
        val errorObject = anr.errorDetails?.let { JSONObject(it) }?.getErrorObject()
        // optString yields "" for a missing "exception", so takeIf treats missing and blank alike,
        // and the fixed text is used in both cases.
        val errorMessage = errorObject
            ?.getExceptionName()
            ?.takeIf { it.isNotBlank() }
            ?: "Application Not Responding for at least 5000 ms."
        val fingerprint = anr.temporaryServerToken
        val crashType = anr.type.mapCrashType()
        val metadata = anr.state?.parseMetadata()

        return CrashMetadata(
            fingerprint,
            "ANRError",
            crashType,
            errorMessage,
            metadata
        )
    }
}
