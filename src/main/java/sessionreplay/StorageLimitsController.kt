/*
 * Decides whether new log entries and screenshots may be stored, using flags and limits from
 * FlagSettings and byte counts it keeps itself. awaitFuture resets the counters, takes the
 * aggregate size from a future and turns the checks on, while stop turns them off. startSession
 * gates screenshots by type and size, and endSession gates other logs by type, size and a timed
 * cooldown. After a store, setState and setDuration add the stored bytes.
 */
package sessionreplay

import app.config4.FlagSettings
import app.logs.LogEntry
import app.utils.SdkLogger
import com.instabug.library.util.TimeUtils
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Manages & monitors the storage limits of session replay logs and screenshots.
 */
internal open class StorageLimitsController(private val configurations: FlagSettings) : SessionController {

    /**
     * Stays false until awaitFuture completes, so every check fails before then.
     */
    private var enabled = false
    private var cooldownCount = 0 // logs stored since the last cooldown reset
    /**
     * The value -1 makes the first cooldown check count as elapsed.
     */
    private var lastResetTime = -1L
    private var logsSize = 0L
    private var screenshotsSize = 0L
    /**
     * Only awaitFuture changes this, using the future's result.
     */
    private var aggregateSize = 0L

    private fun isAggregateLimitReached(): Boolean {
        val reached = aggregateSize >= configurations.ratio.toBytes()
        if (reached) SdkLogger.debug("Logs/Screenshots storing blocked (Max aggregate reached)", "IBG-SR")
        return reached
    }

    private fun isCooldownLimitReached(): Boolean {
        // level caps how many logs may be stored within one cooldown window.
        val reached = cooldownCount >= configurations.level
        if (reached) SdkLogger.debug("Logs/Screenshots storing is on cool down", "IBG-SR")
        return reached
    }

    /**
     * Any type not listed here is never enabled.
     */
    private fun isLogTypeEnabled(log: LogEntry): Boolean = when (log.type) {
        "NETWORK_LOG" -> configurations.isActive
        "SCREENSHOT" -> configurations.isScreenshotLogEnabled
        "USER_STEP" -> configurations.isVisible
        "IBG_LOG" -> configurations.isEnabled
        else -> false
    }

    /**
     * count is the window length in seconds: with count 10, the window has elapsed once 10000 ms
     * have passed since lastResetTime.
     */
    private fun isCooldownElapsed(): Boolean = TimeUtils.currentTimeMillis() - lastResetTime >= TimeUnit.SECONDS.toMillis(configurations.count.toLong())

    /**
     * This check has a side effect: an elapsed window is reset and the log is let through. Example
     * with level 5 and count 10: a sixth log within 10 s is refused, and the first log after 10 s
     * restarts the count.
     */
    private fun isCoolingDown(): Boolean {
        if (isCooldownElapsed()) {
            resetCooldown()
            return false
        }
        return isCooldownLimitReached()
    }

    private fun isLogsSizeLimitReached(): Boolean {
        val reached = logsSize >= configurations.speed.toBytes()
        if (reached) SdkLogger.debug("Logs storing blocked (Max logs/session size reached)", "IBG-SR")
        return reached
    }

    private fun isScreenshotsSizeLimitReached(): Boolean {
        val reached = screenshotsSize >= configurations.scale.toBytes()
        if (reached) SdkLogger.debug("Screenshots storing blocked (Max screenshots/session size reached)", "IBG-SR")
        return reached
    }

    private fun resetCooldown() {
        lastResetTime = TimeUtils.currentTimeMillis()
        cooldownCount = 0 // reset
    }

    /**
     * Converts megabytes to bytes, rounding up: 1.5 gives 1572864, and 0.1f gives 104858 because
     * the float product is 104857.6.
     */
    private fun Float.toBytes(): Long = ceil(this * 1024 * 1024).toLong()

    /**
     * Screenshots skip the cooldown, so only the aggregate and screenshot size limits apply.
     */
    override fun startSession(input: LogEntry): Boolean = enabled && isScreenshotLog(input) && !isAggregateLimitReached() && !isScreenshotsSizeLimitReached()

    /**
     * Checks run left to right and stop at the first failure, so the cooldown window is reset only
     * when every earlier check passes.
     */
    override fun endSession(input: LogEntry): Boolean = enabled && isLogTypeEnabled(input) && !isAggregateLimitReached() && !isLogsSizeLimitReached() && !isCoolingDown()

    override fun awaitFuture(future: Future<*>) {
        cooldownCount = 0
        lastResetTime = TimeUtils.currentTimeMillis()
        logsSize = 0L
        screenshotsSize = 0L
        // future.get blocks until the result is ready. A null result keeps the previous aggregate,
        // and enabled is set only after get returns normally.
        future.get()?.also { aggregateSize = it as Long }
        // Integer division rounds down, so 3500000 bytes is logged as 3MB(s).
        SdkLogger.debug("== Aggregate bytes count -> ${aggregateSize / 1048576L}MB(s)", "IBG-SR")
        enabled = true
    }

    override fun stop() {
        enabled = false
    }

    override fun setState(data: Int) {
        // Each call counts as one stored log toward the cooldown limit and adds its bytes to the
        // logs size.
        cooldownCount++
        logsSize += data
    }

    override fun setDuration(data: Long) {
        // Adds the stored screenshot bytes; screenshots never change the cooldown count.
        screenshotsSize += data
    }

    /**
     * This uses isScreenshotsEnabled, which is a different flag from the isScreenshotLogEnabled
     * that isLogTypeEnabled checks for SCREENSHOT.
     */
    private fun isScreenshotLog(log: LogEntry): Boolean = log.type == "SCREENSHOT" && configurations.isScreenshotsEnabled
}
