/*
 * Both n and m end in serializeAndWrite, which gets bytes from k_2.a with the serializer and then,
 * under a lock on this writer, asks the orchestrator for a file sized to those bytes and passes
 * both to the handler.
 */
package app.storage

import app.collections.r_2
import q6.c_2
import q6.j_2
import q6.k_2

open class EventFileWriter<T : Any>(
    private val fileOrchestrator: r6.c_2,
    private val serializer: j_2<T>,
    private val handler: r6.b_2,
    private val internalLogger: f7.a_2
) : c_2<T> {

    override fun n(element: T) {
        serializeAndWrite(element)
    }

    override fun m(data: List<T>) {
        serializeAndWrite(
            r_2.t0(data)
        )
    }

    // region Internal

    private fun serializeAndWrite(data: T) {
        // A null result ends the call with nothing written.
        val bytes = k_2.a(serializer, data, internalLogger) ?: return

        synchronized(this) {
            writeBytes(bytes)
        }
    }

    /**
     * Evaluates to true only when the orchestrator returns a file and the handler returns true; a
     * null file gives false.
     */
    private fun writeBytes(byteArray: ByteArray) =
        fileOrchestrator.d(byteArray.size)?.let {
            handler.d(it, byteArray, false, null)
        } == true

    // endregion
}
