/*
 * Offers at most one TaskRequest whose block stores the IdProvider's id under a key from
 * nativeUtils, and only while NativeUtils.isEnabled() is true.
 */
package com.calveria.android.cache

import com.calveria.android.identifiers.IdProvider
import com.calveria.android.internal.NativeUtils
import java.util.concurrent.ConcurrentHashMap

internal class PropertyCollector(
    private val store: IdProvider,
    private val nativeUtils: NativeUtils,
) {
    companion object {
        private val TAG = PropertyCollector::class.java.simpleName

        // Decodes an obfuscated string literal by XOR-ing every character with a fixed key.
        @JvmStatic
        fun decode(s: String): String {
            val builder = StringBuilder()
            for (c in s) {
                // Each code stays within 16 bits after the XOR, and XOR undoes itself, so decoding
                // twice returns the input.
                builder.append((c.code xor 0xBB0C).toChar())
            }
            return builder.toString()
        }
    }

    fun collectTasks(): List<TaskRequest> {
        return if (NativeUtils.isEnabled()) listOf(
            TaskRequest(TAG + '1') {
                ConcurrentHashMap<String, Any?>().apply {
                    // fetchId runs only when the block is invoked, not when collectTasks is
                    // called.
                    put(nativeUtils.getKeyValue(""), store.fetchId())
                }
            }
        )
        else mutableListOf()
    }
}
