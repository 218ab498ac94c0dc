/*
 * Describes one keyed unit of work: a suspend block that yields a concurrent map, plus a delay
 * defaulting to 12000 and a dispatcher defaulting to Dispatchers.IO. It replaces the generated
 * equals, hashCode and toString with hand-written ones.
 */
package com.calveria.android.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentMap

internal data class TaskRequest(
    val key: String,
    val delay: Long = 12000L,
    val context: CoroutineDispatcher = Dispatchers.IO,
    val block: suspend () -> ConcurrentMap<String, Any?>
) {
    companion object {
        // Decodes an obfuscated string literal; the key mixes in the character position.
        @JvmStatic
        fun decode(s: String): String {
            val builder = StringBuilder()
            for (index in s.indices) {
                // For index 0 the mask is 0xA09A and for index 1 it is 0xA09B; index 65535 wraps
                // back to the same mask as 0.
                builder.append(((index % 0xFFFF) xor s[index].code xor 0xA09A).toChar())
            }
            return builder.toString()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskRequest) return false

        if (key != other.key) return false
        if (delay != other.delay) return false
        if (context != other.context) return false
        // Lambdas compare by identity, so two requests with equal keys but separately created
        // blocks are unequal.
        if (block != other.block) return false

        return true
    }

    override fun hashCode(): Int {
        // It combines the same four fields that equals compares, so equal requests hash alike.
        val prime = 31
        var result = key.hashCode()
        result = result * prime + delay.hashCode()
        result = result * prime + context.hashCode()
        result = result * prime + block.hashCode()
        return result
    }

    override fun toString(): String =
        "${decode("")}$key${decode("")}$delay" +
                "${decode("")}$context${decode("")}$block)"
}
