package app.performance

import android.app.Application
import androidx.fragment.app.Fragment
import logging.HsLogger
import app.tracing.ScreenTrace
import app.tracing.ScreenTraceUtils
import app.tracing2.TraceConfig
import app.tracing3.TraceStarter
import device.performance.PerformanceClassifier
import device.performance.PerformanceTier
import device.performance.isLow
import java.lang.ref.WeakReference

/**
 * Interact with our performance tracking system, can be used to start/end traces and record performance
 * specific events
 */
class PerformanceTracker(
    private val performanceTrackingManager: TraceConfig,
    private val logger: HsLogger,
    private val performanceClassCalculator: PerformanceClassifier
) {

    private val tag: String
        get() = PerformanceTracker::class.java.simpleName

    /**
     * tries to find an annotation {@link ScreenTrace} on the target object, null if not present
     */
    private fun findTraceAnnotation(any: Any): ScreenTrace? {
        // Reads the runtime class's annotations. ScreenTrace is visible here only with runtime
        // retention, and on a subclass only if present there or inherited.
        for (annotation in any.javaClass.annotations) {
            if (annotation is ScreenTrace) {
                return annotation
            }
        }
        return null
    }

    /**
     * Start Trace related to only app start.
     */
    fun startAppStartTrace(application: Application) {
        // This trace name must match the one in stopAppStartTrace.
        TraceStarter.start(application, performanceTrackingManager, "appStartToInteractive");
    }


    /**
     * Start trace based on the present of @ScreenTrace annotation on the target object
     */
    fun startScreenTrace(any: Any) {
        val trace = findTraceAnnotation(any)
        // Objects without the annotation are skipped silently, so every screen can call this.
        if (trace != null) {
            ScreenTraceUtils.startScreenTrace(trace.trace, trace.screenName, trace.screenType)
            logger.info("${tag} Started trace '${trace.trace}' for ${trace.screenName} of $any")
        }
    }

    /**
     * Start trace based on given params
     */
    fun startTrace(traceName: String, screenName: String,  screenType:String) {
        ScreenTraceUtils.startScreenTrace(traceName, screenName, screenType)
        logger.info("${tag} Started trace '${traceName}' for ${screenName}")
    }

    /**
     * Stop app start trace and record perf class as event
     */
    fun stopAppStartTrace() {
        // The device class is recorded before endTrace so the event is attached to a running
        // trace.
        val deviceClass = performanceClassCalculator.performanceClass.name
        performanceTrackingManager.recordEvent("appStartToInteractive", "deviceClass", deviceClass)
        performanceTrackingManager.endTrace("appStartToInteractive")
        logger.info("${tag} Stopped trace for appStartToInteractive")
    }

    /**
     * Stop trace based on the present of @ScreenTrace annotation on the target object
     */
    fun stopScreenTrace(any: Any) {
        val trace = findTraceAnnotation(any)
        if (trace != null) {
            ScreenTraceUtils.stopScreenTrace(trace.trace)
            logger.info("${tag} Stopped trace '${trace.trace}' for ${trace.screenName} of $any")
        }
    }


    /**
     * Stop trace based on given trace name
     */
    fun stopTrace(traceName: String, screenName: String) {
        ScreenTraceUtils.stopScreenTrace(traceName)
        logger.info("$tag Stopped trace '$traceName' for $screenName of $screenName")
    }

    /**
     * Stops the fragment's screen trace once its view is drawn for the first time
     */
    fun trackFirstDraw(fragment:Fragment){
        // fragment.view!! throws if the fragment has no view yet or it was destroyed, so call this
        // only while the view exists.
        FirstDrawListener(
            viewReference = WeakReference(fragment.view!!),
            firstDrawCallback = { stopScreenTrace(fragment) }
        )
    }

    /**
     * Cancels the App start trace
     */
    fun cancelAppStartTrace() {
        ScreenTraceUtils.cancelTrace(performanceTrackingManager)
    }

    fun isLowPerformanceDevice() = performanceClassCalculator.performanceClass.isLow()

    fun isHighPerformanceDevice() = performanceClassCalculator.performanceClass == PerformanceTier.HIGH
}
