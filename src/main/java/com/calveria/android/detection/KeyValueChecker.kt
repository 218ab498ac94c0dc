package com.calveria.android.detection

import com.calveria.android.internal.NativeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Checks the process for a Frida instrumentation server: the native watcher, then the memory
 * maps of this process for a loaded frida agent. Works only while the native library is loaded.
 */
internal class KeyValueChecker(private val nativeUtils: NativeUtils) {

    fun isEnabled(): Boolean = NativeUtils.isLibraryLoaded()

    /** "true" when Frida was seen, "false" otherwise. */
    suspend fun readValue(): String = withContext(Dispatchers.IO) {
        val seen = (isEnabled() && nativeUtils.listenForFrida()) || fridaMapped()
        seen.toString()
    }

    private fun fridaMapped(): Boolean = try {
        File("/proc/self/maps").useLines { lines -> lines.any { it.contains("frida", ignoreCase = true) } }
    } catch (e: Exception) {
        false
    }
}
