/*
 * Runs a background coroutine that asks NativeUtils.listenForFrida for a positive answer. It waits
 * 7 seconds, then repeats every 7 seconds, and on the first positive answer it calls
 * shouldSendSignature on the ShieldListener and cancels itself. Polling starts only when
 * KeyValueChecker.isEnabled is true, and the native call is made only while the native library is
 * loaded. buildReports returns a TaskRequest whose block builds a one-entry map from a native key
 * and the checker's value. Uncaught exceptions in the polling coroutine reach a handler that
 * discards them, which also ends the loop.
 */
package com.calveria.android.cache

import com.calveria.android.detection.KeyValueChecker
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.SecurityUtils.NamedThreadPoolExecutor
import com.calveria.android.receiver.ShieldListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Periodically asks the native layer whether Frida is attached and notifies
 * the listener once it is. Also supplies a report task built from the
 * native key and the value read through [KeyValueChecker].
 */
internal class FridaMonitor(private val nativeUtils: NativeUtils) {

    private val keyValueChecker = KeyValueChecker(nativeUtils)
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()
    /**
     * This stays unassigned when startMonitor never ran or the checker was disabled, so
     * stopMonitor must test isInitialized before touching it.
     */
    private lateinit var monitorJob: Job

    /**
     * Any exception from the checker is caught and replaced by the decode fallback, so the report
     * block does not fail on a read error.
     */
    private suspend fun readKeyValue(): String = try {
        keyValueChecker.readValue()
    } catch (e: Exception) {
        decode("")
    }

    fun buildReports(): List<TaskRequest> {
        // Without the native library no report is produced, because the block depends on
        // nativeUtils.getKeyValue.
        if (!NativeUtils.isLibraryLoaded()) return emptyList()
        return listOf(
            TaskRequest(
                TAG + d[3].toInt().xor(0x64f591ca).toChar(),
                block = { ConcurrentHashMap<String, Any>().apply {
                    // The key and the value are both computed only when the block is invoked, not
                    // when buildReports runs.
                    put(nativeUtils.getKeyValue(""), readKeyValue())
                } }
            )
        )
    }

    /**
     * The loop has no exit condition of its own. It ends only through cancellation of the
     * enclosing job or an exception thrown by block.
     */
    private suspend fun pollLoop(initialDelay: Long, period: Long, block: suspend () -> Unit) {
        delay(initialDelay)
        while (true) {
            block()
            delay(period)
        }
    }

    fun startMonitor(shieldListener : ShieldListener?) {
        if (keyValueChecker.isEnabled()) {
            // The body reads monitorJob only after the first 7-second delay, by which time this
            // assignment has normally completed.
            monitorJob = CoroutineScope(
                NamedThreadPoolExecutor(
                    d[1].toInt().xor(0x38ab25a3), decode("")
                ).asCoroutineDispatcher() + exceptionHandler
            ).launch {
                pollLoop(7000L, 7000L) {
                    val invoke = if (NativeUtils.isLibraryLoaded()) nativeUtils.listenForFrida() else false
                    if (invoke) {
                        shieldListener?.shouldSendSignature()
                        // Cancelling from inside the loop makes the following delay throw
                        // CancellationException. The listener is therefore notified at most once
                        // per started job.
                        monitorJob.cancel()
                    }
                }
            }
        }
    }

    fun stopMonitor() {
        // This guard avoids UninitializedPropertyAccessException when no job was ever launched.
        if (::monitorJob.isInitialized) monitorJob.cancel()
    }

    companion object {
        private val d = longArrayOf(
            -937242835,
            950740386,
            2112533794,
            1693815291,
            781973336,
            970574523,
            1772924516,
            635458428,
            179775223
        )
        private val TAG = FridaMonitor::class.java.simpleName

        @JvmStatic
        fun decode(input: String): String {
            val sb = StringBuilder()
            // The state s and the index i start from values derived from the d table. Each step
            // shifts s right, feeds a bit built from several taps back into the top, and masks the
            // result to 16 bits. The new s is then XORed into the current char.
            var s = d[7].toInt().xor(0x25e0d4e2)
            var i = d[6].toInt().xor(0x69acae64)
            while (i < input.length) {
                // 16-bit shift register step, key is xor-ed into each char
                val bit = (s shr d[6].toInt().xor(0x69acae64)) xor (s shr d[5].toInt().xor(0x39d9cab9)) xor
                    (s shr d[2].toInt().xor(0x7deab521)) xor (s shr 5)
                s = ((s shr d[1].toInt().xor(0x38ab25a3)) or
                    ((bit and d[1].toInt().xor(0x38ab25a3)) shl d[8].toInt().xor(0xab726f8))) and 0xFFFF
                sb.append((input[i].code xor s).toChar())
                i += d[1].toInt().xor(0x38ab25a3)
            }
            return sb.toString()
        }
    }

    /**
     * Placed in the monitor scope so uncaught exceptions from the polling coroutine stay inside
     * this handler instead of reaching the thread's default handler.
     */
    private class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        // Failures of the monitor are ignored.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
