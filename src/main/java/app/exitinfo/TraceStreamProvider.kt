/*
 * Adapts an ApplicationExitInfo into the lazy trace-stream function, reading traceInputStream on
 * each call.
 */
package app.exitinfo

import android.app.ApplicationExitInfo
import java.io.InputStream

internal class TraceStreamProvider(private val exitInfo: ApplicationExitInfo) :
    Function0<InputStream?> {
    override fun invoke(): InputStream? = exitInfo.traceInputStream
}
