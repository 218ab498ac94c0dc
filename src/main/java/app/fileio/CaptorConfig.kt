/*
 * Holds suppliers for a context, a saving directory and named executors; each property calls its
 * supplier again on every read.
 */
package app.fileio

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class CaptorConfig(
    private val ctxGetter: Function0<Context>,
    private val savingDirectoryGetter: Function0<File?>,
    val executorFactory: Function1<String, Any?>,
) {
    val context: Context
        get() = ctxGetter.invoke()

    val savingDirectory: File?
        get() = savingDirectoryGetter.invoke()
}
