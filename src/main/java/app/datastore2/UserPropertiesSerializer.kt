/*
 * Stores UserProperties for a DataStore as UTF-8 JSON through the default Json instance. Reads
 * decode the whole stream at once, and writes encode the whole value on the IO dispatcher.
 */
package app.datastore2

import androidx.datastore.core.Serializer

import app.analytics11.UserProperties

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.serialization.SerializationException

import kotlinx.serialization.json.Json

import java.io.InputStream
import java.io.OutputStream

internal class UserPropertiesSerializer(
    override val defaultValue: UserProperties
) : Serializer<UserProperties> {
    // Falls back to the default value when the stored JSON can't be decoded
    override suspend fun readFrom(input: InputStream): UserProperties = try {
            // Only SerializationException is caught, so I/O errors while reading still reach the
            // caller.
            val jsonString = input.readBytes().decodeToString()
            Json.Default.decodeFromString(UserProperties.serializer(), jsonString)
    } catch (throwable: SerializationException) {
        defaultValue
    }

    override suspend fun writeTo(t: UserProperties, output: OutputStream) {
        withContext(Dispatchers.IO) {
            output.write(Json.Default.encodeToString(UserProperties.serializer(), t).encodeToByteArray())
        }
    }
}
