package garvevo.data

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Supplies the OM SDK JavaScript that native ad sessions inject into their verification context.
 * The script is read from the app's assets; reading starts on the IO dispatcher as soon as this
 * is built, so the first session usually finds it cached.
 */
internal class OmJsSdkDataSource(
    private val context: Context,
    sdkScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher,
) {
    @Volatile
    private var script: String? = null

    init {
        sdkScope.launch(ioDispatcher) {
            try {
                loadScript()
            } catch (e: IOException) {
                // Left uncached: the next loadScript call reads again and reports the error.
            }
        }
    }

    /**
     * Returns the cached script, reading it first when needed.
     *
     * @throws IOException when the asset is missing or unreadable.
     */
    fun loadScript(): String = script ?: synchronized(this) {
        script ?: context.assets.open(SCRIPT_ASSET).bufferedReader().use { it.readText() }
            .also { script = it }
    }

    companion object {
        const val SCRIPT_ASSET = "omsdk-v1.js"
    }
}
