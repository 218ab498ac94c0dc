package app.compat

import app.throwables.ThrowableSuppressor
import java.lang.reflect.Field

/**
 * Compatibility layer for adding suppressed exceptions across JVM/Android platforms.
 *
 * Uses the platform's [Throwable.addSuppressed] when the Android SDK level is at least 19
 * or when not running on Android, and falls back to the base implementation otherwise.
 */
internal open class SuppressionCompat : ThrowableSuppressor() {
    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isSdkAtLeast(version: Int): Boolean {
        // Null means not on Android or the level could not be read; both are treated as supporting
        // addSuppressed.
        return SdkVersionHolder.SDK_INT.let { it == null || it >= version }
    }

    /**
     * Object initialization runs once, on first access, so the reflective lookup is cached.
     */
    private object SdkVersionHolder {
        // Null when not running on Android or when the reported level is not positive.
        val SDK_INT: Int? =
            try {
                // Reflection lets this class load on a plain JVM where android.os.Build is absent.
                val clazz: Class<*> = Class.forName("android.os.Build\$VERSION")
                val field: Field = clazz.getField("SDK_INT")
                field.get(null) as? Int
            } catch (ex: Throwable) {
                // Any failure, including a missing class or field, yields null rather than
                // propagating.
                null
            }?.takeIf { it > 0 }
    }
}
