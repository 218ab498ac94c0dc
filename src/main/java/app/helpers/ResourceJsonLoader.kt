package app.helpers

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import java.io.InputStreamReader

class ResourceJsonLoader(private val context: Context, private val gson: Gson) {
    /**
     * Loads an object from the raw resource with the given [resourceId].
     *
     * The resource is opened, its content is decoded as JSON using [gson],
     * and the resulting object is returned. If any exception occurs during this
     * process, null is returned.
     *
     * @param resourceId The identifier of the raw resource to load.
     * @param clazz The class of the object to decode the JSON into.
     * @return The decoded object, or null if an error occurred.
     */
    fun <T> loadRawResource(
        @RawRes resourceId: Int,
        clazz: Class<T>
    ): T? = runCatching {
        // An unknown resource id throws here. runCatching turns that into null.
        val inputStream = context.resources.openRawResource(resourceId)
        InputStreamReader(inputStream).use { inputReader ->
            // Malformed JSON or a type mismatch also ends in null instead of throwing.
            gson.fromJson(inputReader, clazz)
        }
    }.getOrNull()
}
