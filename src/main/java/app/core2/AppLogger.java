/*
 * Static helpers that forward to three logging back ends: stack-trace logging, duration recording
 * between two timestamps, and throwable reporting. The throwable variants differ only in the limit
 * and the optional detail string they pass on; every variant without a limit argument passes 0.
 */
package app.core2;

import tracing.StackTraceLogger;

import timing.DurationTracker;

import reporting.ThrowableReporter;

public class AppLogger {

	public static void logWithStack(String message, int stackDepth) {
		// The stack is captured inside this helper, so it includes this method's own frame; the
		// depth is passed on unchanged.
		StackTraceLogger.getInstance().log(message, stackDepth, Thread.currentThread().getStackTrace());
	}

	public static void recordDuration(String label, long startTime, long endTime) {
		DurationTracker.getInstance().record(label, startTime, endTime);
	}

	public static void logThrowable(Throwable throwable, String message) {
		ThrowableReporter.report(throwable, message, 0);
	}

	public static void logThrowableWithLimit(Throwable throwable, String message, int limit) {
		ThrowableReporter.report(throwable, message, limit);
	}

	public static void logThrowableWithPath(Throwable throwable, String message, String path) {
		// The path goes into the same detail slot that logThrowableWithDetail uses.
		ThrowableReporter.reportWithDetail(throwable, message, 0, path);
	}

	/** Reports the throwable with its message and a detail, such as the tag of the reporting module. */
	public static void logThrowableWithDetail(Throwable throwable, String message, String detail) {
		ThrowableReporter.reportWithDetail(throwable, message, 0, detail);
	}

}
