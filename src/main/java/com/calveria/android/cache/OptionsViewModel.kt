/*
 * Passes its constructor arguments straight to TransactionEntryPointConfig and adds only a
 * companion decode helper built from its own stored values.
 */
package com.calveria.android.cache

import android.content.Context
import com.calveria.android.identifiers.StunClient
import com.calveria.android.internal.NativeUtils

internal class OptionsViewModel(
    context: Context,
    nativeUtils: NativeUtils,
    stunClient: StunClient
) : TransactionEntryPointConfig(context, nativeUtils, stunClient) {

    companion object {
        @JvmStatic
        private val encodedValues: LongArray = longArrayOf(
            357168638,
            1412563160,
            1356208436
        )

        // Decodes an obfuscated string constant.
        @JvmStatic
        fun decode(encoded: String): String {
            val len = encoded.length
            val sb = StringBuilder(len)
            // Unlike DeviceConfig.decode there is no index term, so each output character depends
            // only on its input character.
            val key = encodedValues[1].toInt() xor 0x543269b8
            val one = encodedValues[2].toInt() xor 0x50d61935

            // The loop starts at a derived index and steps by one, skipping any characters before
            // it.
            var i = encodedValues[0].toInt() xor 0x1549f5fe
            while (i < len) {
                val c = encoded[i].code
                sb.append(
                    (key + c + one + (key.inv() or c.inv()) -
                            (key + c - (c + key + one + (c.inv() or key.inv())))).toChar()
                )
                i += one
            }
            return sb.toString()
        }
    }
}
