/*
 * Reads the App Set ID and its scope from Google Play services and returns them as a JSON string.
 * The client and its pending task are created once, when the provider is built. Each call to
 * collectAppSetId attaches a completion listener to that same task. The listener fills a local
 * JSONObject and releases a latch, and the caller waits at most 500 ms before returning what has
 * been written.
 */
package com.calveria.android.identifiers

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.calveria.android.Shield
import com.calveria.android.internal.Logger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal class AppSetIdProvider(context: Context) {

    private var client: AppSetIdClient = AppSet.getClient(context.applicationContext)
    /**
     * Requested at construction, so the lookup may already be done when collectAppSetId runs; a
     * finished task still calls listeners added later.
     */
    private var task: Task<AppSetIdInfo> = client.appSetIdInfo

    fun collectAppSetId(): Any {
        val returnedObject: JSONObject = JSONObject()
        try {
            val latch = CountDownLatch(1)
            task.addOnCompleteListener { task ->
                try {
                    val info = task.result
                    val scope = info.scope
                    val id = info.id
                    returnedObject.put(scopeKey, scope)
                    returnedObject.put(idKey, id)
                    // Both the success and failure paths count down, so a failed lookup ends the
                    // wait early instead of using the full timeout.
                    latch.countDown()
                } catch (e: Exception) {
                    latch.countDown()
                }
            }
            try {
                // The return value of await is ignored, so on timeout the JSON is returned as
                // built so far, e.g. "{}" when nothing arrived.
                latch.await(500, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                Logger.forLevel(Shield.LOG_LEVEL).log(e, decode(""))
            }

        } catch (e: Exception) {
        }
        // Declared as Any, but the value is always the JSON text.
        return returnedObject.toString()
    }

    private val scopeKey: String = decode("")

    private val idKey: String = decode("")

    companion object {

        private const val LFSR_SEED = 0x734c

        // Reverses the obfuscated string encoding: each char is xor-ed with the next state of a 16-bit LFSR
        @JvmStatic
        fun decode(s: String): String {
            var rand = LFSR_SEED
            val sb = StringBuilder()
            var i = 0
            while (i < s.length) {
                // The feedback bit is the XOR of state bits 0, 2, 3 and 5, and is shifted in at
                // bit 15.
                val bit = (rand xor (rand shr 2) xor (rand shr 3) xor (rand shr 5)) and 1
                rand = ((rand shr 1) or (bit shl 15)) and 0xffff
                sb.append((s[i].code xor rand).toChar())
                i++
            }
            return sb.toString()
        }
    }
}
