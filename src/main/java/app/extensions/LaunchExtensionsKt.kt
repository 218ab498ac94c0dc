package app.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects the flow in the given scope, discarding every emitted value.
fun <T> Flow<out T>.launchSafely(scope: CoroutineScope): Job =
    scope.launch {
        // Collecting with a no-op collector still runs the flow's upstream work; the returned job
        // completes when the flow ends.
        this@launchSafely.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) = Unit
        })
    }
