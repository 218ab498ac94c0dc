/*
 * Builds the main-thread coroutine dispatcher from an asynchronous Handler on the main Looper. How
 * that Handler is created depends on the Android version.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainDispatcherProvider {
    /**
     * Any exception while creating the handler or the context leaves this null, so initialising
     * the object does not fail.
     */
    val handlerDispatcher: HandlerDispatcher? = try {
        HandlerContext(Looper.getMainLooper().createHandler(async = true))
    } catch (e: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    fun Looper.createHandler(async: Boolean): Handler {
        val handler: Handler
        if (!async) {
            handler = Handler(this)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            handler = createAsync.invoke(null, this) as Handler
        } else {
            val callbackClass = Handler.Callback::class.java
            try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        callbackClass,
                        Boolean::class.javaPrimitiveType
                    )
                return constructor.newInstance(this, null, true)
            } catch (e: NoSuchMethodException) {
                return Handler(this)
            }
        }
        return handler
    }

    fun Handler.createHandlerDispatcher(name: String): HandlerDispatcher {
        return HandlerContext(this, name)
    }
}
