/*
 * Produces an identifier string on the IO dispatcher, choosing its source by what the device
 * supports. The work is passed to c with 3000. When SecurityUtils.isGmsReady is true, the value
 * comes from ProbeResult.readId. Otherwise g.a_2 is used if both of its checks pass, and readId is
 * the last resort. Empty results and caught exceptions give "error", except the last branch, which
 * gives "disabled".
 */
package com.calveria.android.identifiers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context
import com.calveria.android.ProbeResult
import com.calveria.android.internal.SecurityUtils
import com.calveria.android.logging.ErrorReporter
import eb1.c
import java.util.concurrent.TimeUnit

class IdProvider(val context: Context) {

    suspend fun fetchId(): String = withContext(Dispatchers.IO) {
        // Stays "error" if c throws, because the outer catch leaves it unchanged.
        var id = "error"
        try {
            id = c(3000) {
                var appSetIdInfo = "error"
                try {
                    if (SecurityUtils.isGmsReady(context)) {
                        appSetIdInfo = ProbeResult.getInstance(context).readId()
                        if(appSetIdInfo.isEmpty())
                            return@c "error"
                    } else {
                        if(SecurityUtils.isClassLoadable() && g.a_2.d(context)) {
                            // Blocks for up to 3000 ms on this IO thread; a timeout throws and
                            // falls to the inner catch.
                            val info = g.a_2.a(context).get(3000, TimeUnit.MILLISECONDS)
                            appSetIdInfo = info.b()
                            if(appSetIdInfo.isEmpty())
                                return@c "error"
                        } else {
                            // Failure here yields "disabled" rather than "error", so callers can
                            // tell this branch apart.
                            return@c try {
                                ProbeResult.getInstance(context).readId()
                            } catch (e: Exception) {
                                "disabled"
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reported but not rethrown, and appSetIdInfo is still "error" at this point,
                    // so that is returned.
                    ErrorReporter.getInstance().report(e)
                }
                return@c appSetIdInfo
            }
        } catch (e: Exception) { }
        return@withContext id as String
    }

    companion object {

        private const val KEY = 0x7718
        private const val MODULUS = 0xffff

        // Reverses the obfuscated string encoding: each char is xor-ed with a fixed key and its index
        @JvmStatic
        fun decode(s: String): String {
            val sb = StringBuilder()
            var i = 0
            while (i < s.length) {
                // Example: 'A' (0x41) at index 1 gives 0x41 xor 0x7718 xor 1 = 0x7758; i % 0xffff
                // equals i for strings shorter than 65535 chars.
                sb.append((s[i].code xor KEY xor (i % MODULUS)).toChar())
                i++
            }
            return sb.toString()
        }
    }
}
