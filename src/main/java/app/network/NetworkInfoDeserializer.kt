/*
 * Turns a JSON string back into a NetworkInfo, logging failures instead of throwing.
 */
package app.network

import app.logging.InternalLogger
import app.network.info.NetworkInfo
import app.persistence.Deserializer
import com.google.gson.JsonParseException
import java.util.Locale

internal class NetworkInfoDeserializer(
    private val internalLogger: InternalLogger,
) : Deserializer<NetworkInfo> {

    override fun deserialize(model: String): NetworkInfo? {
        var networkInfo: NetworkInfo? = null
        // JSON parse errors and illegal-state errors are both logged with the raw input and yield
        // null, while other exceptions propagate to the caller.
        try {
            networkInfo = NetworkInfo.fromJson(model)
        } catch (e: JsonParseException) {
            internalLogger.error(
                "Error while trying to deserialize the serialized NetworkInfo: %s".format(Locale.US, model),
                e
            )
        } catch (e: IllegalStateException) {
            internalLogger.error(
                "Error while trying to deserialize the serialized NetworkInfo: %s".format(Locale.US, model),
                e
            )
        }
        // Stays null unless fromJson returned normally.
        return networkInfo
    }

    companion object
}
