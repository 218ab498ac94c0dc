package app.tracing

/**
 * Marks a screen (activity or fragment) whose load is traced: [trace] names the trace,
 * [screenName] and [screenType] go with it as attributes. Read at run time by PerformanceTracker.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ScreenTrace(
    val trace: String,
    val screenName: String,
    val screenType: String
)
