package app.util

fun Throwable.isProcessCanceled() = run {
    var clazz: Class<*>? = this::class.java

    while (clazz != null) {
        // Matched by name up the superclass chain, so that class need not be loadable here.
        if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return@run true
        }

        clazz = clazz.superclass
    }

    return@run false
}

// Throws e unchanged; the declared return type lets a call stand after `throw`.
fun rethrowUnchecked(e: Throwable): RuntimeException {
    throw e
}
