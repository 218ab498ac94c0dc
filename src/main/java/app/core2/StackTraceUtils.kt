/*
 * Checks stack traces for frames whose class name starts with com.instabug. A null or empty array
 * returns false, and null elements are skipped.
 */
package app.core2

object StackTraceUtils {
    @JvmStatic
    fun hasInstabugFrame(stackTrace: Array<StackTraceElement>?): Boolean {
        if (stackTrace == null || stackTrace.isEmpty()) {
            return false
        }
        return stackTrace
            .asSequence()
            .filterNotNull()
            .any { isInstabugFrame(it) }
    }

    // Ignores IBGDiagnostics frames and the first remaining frame before looking for an Instabug frame
    @JvmStatic
    fun hasInstabugFrameSkippingFirst(stackTrace: Array<StackTraceElement>?): Boolean {
        if (stackTrace == null || stackTrace.isEmpty()) {
            return false
        }
        return stackTrace
            .asSequence()
            .filterNotNull()
            .filter { !it.className.contains("IBGDiagnostics") }
            .drop(1)
            .any { isInstabugFrame(it) }
    }

    private fun isInstabugFrame(element: StackTraceElement): Boolean {
        return element.className.startsWith("com.instabug")
    }
}
