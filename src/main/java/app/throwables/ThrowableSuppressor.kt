package app.throwables

import app.trace.SessionTrace
import app.trace.ThrowableSessionTrace
import java.lang.reflect.Method

/**
 * Adds suppressed exceptions through reflection, when the runtime provides the method.
 */
internal open class ThrowableSuppressor {
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    // When the runtime has no matching method, this does nothing and the exception is silently not
    // attached.
    SuppressedMethods.addSuppressedMethod?.let { method ->
      method.invoke(cause, exception)
    }
  }

  open fun createDefault(): SessionTrace = ThrowableSessionTrace()

  /**
   * Looks up the suppression methods of [Throwable] by reflection; each one is null when missing.
   */
  private object SuppressedMethods {

    @JvmField
    val addSuppressedMethod: Method?

    @JvmField
    val getSuppressedMethod: Method?

    init {
      // Class.methods returns only public methods, including inherited ones.
      val methods = Throwable::class.java.methods

      // Requires exactly one Throwable parameter, so an overload with other parameters is never
      // matched.
      addSuppressedMethod = methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
      }

      getSuppressedMethod = methods.firstOrNull {
        it.name == "getSuppressed"
      }
    }
  }
}
