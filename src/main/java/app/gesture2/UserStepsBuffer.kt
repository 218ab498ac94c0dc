package app.gesture2

import app.limit.LimitConstraintApplier
import app.logging4.Logger
import app.errors.ErrorFormatter
import app.logs.Log
import app.state.FeatureFlags
import sessionreplay.SessionConstants
import java.util.Collections

/**
 * Holds the session's recent user steps. FIFO, bounded by a configurable limit.
 * Can be seeded with an existing list.
 */
internal class UserStepsBuffer(
    initialSteps: MutableList<Log>? = null,
    private val limitProvider: LimitConstraintApplier? = null,
) : SessionConstants, ItemSource<Log> {

    // Backing store: internally-owned or externally-seeded, always synchronized.
    private val steps: MutableList<Log> = initialSteps?.let { Collections.synchronizedList(it) }
        ?: Collections.synchronizedList(ArrayList<Log>(getLimit()))

    /** Snapshot of the recorded steps, or an empty list on failure. */
    override fun getItems(): List<Log> =
        runCatching {
            // The copy is a snapshot that later records don't change. On failure, the error is
            // reported and an empty list is returned instead of throwing.
            steps.toList()
        }.onFailure { e ->
            val msg = ErrorFormatter.format("Error while getting user steps: ", e)
            FeatureFlags.reportError(e, msg)
            Logger.error("IBG-Core", msg, e)
        }.getOrDefault(emptyList())

    /** Records a new step, dropping the oldest one when at capacity. */
    fun record(log: Log) {
        // Trimming runs before adding, so with a limit of 100 a full buffer drops its oldest step
        // and returns to 100. Errors from either step are logged and reported, never thrown.
        trimSteps(steps)
        addStep(steps, log)
    }

    private fun addStep(targetList: MutableList<Log>, log: Log): Result<Boolean> =
        runCatching {
            targetList.add(log)
        }.onFailure { e ->
            val msg = ErrorFormatter.format("Error while adding step to user steps", e)
            FeatureFlags.reportError(e, msg)
            Logger.error("IBG-Core", msg, e)
        }

    /** FIFO trim - remove oldest step if at capacity. */
    private fun trimSteps(targetList: MutableList<Log>): Result<Unit> =
        runCatching {
            // At most one entry is removed per call, so a seeded list longer than the limit keeps
            // its length.
            if (targetList.size >= getLimit()) {
                steps.removeAt(0) // oldest entry
            }
        }.onFailure { e ->
            val msg = ErrorFormatter.format("Error while removing step from user steps", e)
            FeatureFlags.reportError(e, msg)
            Logger.error("IBG-Core", msg, e)
        }

    /**
     * Calling the buffer as a function records the log exactly as record() does.
     */
    override fun invoke(log: Log) {
        record(log)
    }

    // Defaults to 100 steps when no limit provider is set.
    private fun getLimit(): Int = limitProvider?.limitFor(100) ?: 100
}
