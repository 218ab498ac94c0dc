/*
 * Factory for diagnostics parts: an event sink, an executor, a crash-report data request and a
 * network manager. Each create call returns a fresh instance.
 */
package diagnostics

import callback.CallbackDataRequest
import app.data.callback.DataRequest
import com.instabug.library.networkv2.NetworkManager
import app.core2.SessionDispatcher
import app.core2.Task
import app.executor.ThreadUtils
import java.util.concurrent.Executor

object DiagnosticsProvider {
    @JvmStatic
    @Synchronized
    fun createEventSink(): Task {
        return SessionDispatcher()
    }

    @Synchronized
    fun getDiagnosticsExecutor(): Executor {
        // The executor is requested from ThreadUtils under the fixed name
        // "ibg-diagnostics-executor".
        return ThreadUtils.getSingleThreadExecutor("ibg-diagnostics-executor")
    }

    @Synchronized
    fun createCrashReporter(): DataRequest {
        return CallbackDataRequest()
    }

    @JvmStatic
    fun createNetworkManager(): com.instabug.library.networkv2.a_2 {
        return NetworkManager()
    }
}
