package app.factory4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * class that contains two companion object functions to provide
 * io and computation schedulers
 */
abstract class SchedulerHolder {

    /**
     * The companion lets callers use these without an instance of the abstract class.
     */
    companion object {
        fun ioScheduler(): CoroutineDispatcher {
            return Dispatchers.IO
        }

        fun computationScheduler(): CoroutineDispatcher {
            return Dispatchers.Default
        }
    }
}
