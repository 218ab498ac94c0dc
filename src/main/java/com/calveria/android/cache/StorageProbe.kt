/*
 * Abstract base that offers one TaskRequest, only when NativeUtils.isEnabled() is true. Its block
 * counts the MediaStore external image rows that match a selection built from the storage path,
 * and stores the count as text under a key from nativeUtils. A permission check guards the query,
 * and the denied and failed paths each return a decoded string instead of a count.
 */
package com.calveria.android.cache

import android.content.Context
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.SecurityUtils
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

internal abstract class StorageProbe(
    val context: Context,
    val nativeUtils: NativeUtils,
) {
    companion object {
        private val TAG = StorageProbe::class.java.simpleName

        // Decodes an obfuscated string literal by XOR-ing it with a 16-bit LFSR key stream.
        @JvmStatic
        fun decode(s: String): String {
            val builder = StringBuilder()
            var key = 0xEE24
            for (c in s) {
                // Each step shifts right and feeds bits 0, 2, 3 and 5 into bit 15; the key
                // advances before the first character, so 0xEE24 steps to 0x7712 and that is the
                // first key used.
                key = (key shr 1) or (((key xor (key shr 2) xor (key shr 3) xor (key shr 5)) and 1) shl 15)
                builder.append((c.code xor key).toChar())
            }
            return builder.toString()
        }

        private fun countMediaImages(context: Context): String {
            return if (SecurityUtils.hasPermission(context, decode(""))) {
                try {
                    val projection = arrayOf(decode(""))
                    val selection = decode("")
                    // The argument is the decimal String.hashCode of the lowercased storage path
                    // plus a suffix, so it depends on the default locale.
                    val selectionArgs = arrayOf((android.os.Environment.getExternalStorageDirectory()
                        .toString() + decode(""))
                        .lowercase(Locale.getDefault()).hashCode().toString())
                    val cursor = context.contentResolver.query(
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selection,
                        selectionArgs,
                        null
                    )
                    // A null cursor leaves count null, and Kotlin's toString then yields "null"
                    // rather than a number.
                    val count = cursor?.count
                    cursor?.close()
                    count.toString()
                } catch (ex: Exception) {
                    decode("")
                }
            } else decode("")
        }
    }

    val tasks: List<TaskRequest>
        get() = if (NativeUtils.isEnabled()) listOf(TaskRequest(TAG + "") {
            ConcurrentHashMap<String, Any?>().apply {
                put(nativeUtils.getKeyValue(""), countMediaImages(context))
            }
        }) else emptyList()
}
