/*
 * Passes the context, appId, native helper and GestureController straight to OrderStatus and adds
 * no behaviour beyond a static decode helper.
 */
package com.calveria.android.cache

import android.content.Context
import com.calveria.android.internal.NativeUtils

internal class ShieldContext(
    context: Context,
    appId: String?,
    nativeUtils: NativeUtils,
    vault: GestureController,
) : OrderStatus(context, appId, nativeUtils, vault) {

    companion object {
        private val d = longArrayOf(1182777126, 1821831555, 1099217418, 1707806819)

        @JvmStatic
        fun decode(input: String): String {
            val sb = StringBuilder()
            var i = d[0].toInt() xor 0x467fbf26
            while (i < input.length) {
                val t1 = d[1]; val t2 = d[2]
                val s1 = (t1.toInt() xor 0x6c969d3e)
                val s2 = (t2.toInt() xor 0x4184ba0b)
                // Each char is XORed with its index modulo a divisor derived from the table and
                // with a key derived from the table. The start index and the step also come from
                // the d table.
                sb.append(((i % (d[3].toInt() xor 0x65cbef9c)) xor input[i].code xor s1).toChar())
                i += s2
            }
            return sb.toString()
        }
    }
}
