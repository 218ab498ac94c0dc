package app.network

import app.network.info.NetworkInfo
import app.persistence.Serializer

/**
 * A simple [Serializer] implementation to serialize [NetworkInfo] into [String].
 *
 */
internal class NetworkInfoSerializer : Serializer<NetworkInfo> {

    override fun serialize(model: NetworkInfo): String {
        // asJsonObject throws IllegalStateException unless toJson yields a JSON object.
        return model.toJson().asJsonObject.toString()
    }
}
