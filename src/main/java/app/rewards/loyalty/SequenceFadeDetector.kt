package app.rewards.loyalty

import kotlin.math.abs
import kotlin.math.sign

/**
 * Utility class aimed to detect scroll sequence types for horizontal layouts (for example, RecyclerView).
 * It keeps the last [sequenceSize] scroll values and compares the differences between neighbouring values.
 * If every difference is within its threshold and all non-zero differences have the same sign,
 * the scrolling sequence is recognized as "fading".
 *
 * Example:
 *
 * Configuration:
 *
 *  sequence size = 3 (must be at least 3);
 *  acceptable diff = 1 (must be at least 1.0, default is 1.5);
 *
 * 1) Differences are counted from the newest value backwards, the newest difference has position 0.
 * 2) The threshold for position 0 is the acceptable diff, for any other position it is
 *    position * acceptable diff.
 * 3) If the absolute value of a difference is bigger than its threshold, the sequence is not fading.
 * 4) All non-zero differences must point to the same direction.
 *
 * Scenarios:
 *
 * Sequence [0, 0, 0]
 *
 *  All differences equal 0, which is within every threshold, so the sequence is accepted.
 *
 * Sequence [1, 2, 3]
 *
 *  Both differences equal 1 and are within their thresholds, both point to the same direction,
 *  so the sequence is accepted.
 *
 * Sequence [1, -2, 3]
 *
 *  The difference between item 2 and item 3 is 5, which is bigger than its threshold,
 *  so the sequence is not accepted.
 *
 * Sequence [1, 2, 10]
 *
 *  The difference between item 2 and item 3 is 8, which is bigger than its threshold,
 *  so the sequence isn't accepted as "fading scroll".
 *
 */
internal class SequenceFadeDetector(
    private val sequenceSize: Int = 3,
    private val acceptableDiff: Float = 1.5F
) {

    /**
     * Sliding window holding at most sequenceSize of the newest values.
     */
    private val values = mutableListOf<Int>()

    private fun isSequenceFading(): Boolean {
        val diffs = mutableListOf<Int>()
        val thresholdMatches = mutableListOf<Boolean>() // match demand for sequence
        (values.size - 1 downTo 1).forEach {
            // 2, 1 for sequence size 3
            val currentPosition = it
            val prevPosition = it - 1
            val diff = values[currentPosition] - values[prevPosition]
            // Position 0 is the newest difference. Thresholds grow only from position 2 onward:
            // with the default 1.5, positions 0 and 1 allow 1.5 and position 2 allows 3.0.
            thresholdMatches.add(isWithinThreshold(diff, values.size - 1 - currentPosition))
            if (diff != 0) diffs.add(diff)
        }

        // The absolute sign sum equals the count only when all differences share a direction. For
        // example, [1, -1] sums to 0, not 2.
        val diffSum = diffs.sumBy { it.sign }
        // all non-zero differences must point to the same direction
        if (diffs.isNotEmpty() && abs(diffSum) != diffs.size) return false
        // if one or mode elements doesn't meet threshold, sequence is not considered as Fading
        if (thresholdMatches.contains(false)) return false

        return true
    }

    private fun validateConfig() {
        if (sequenceSize < 3 || acceptableDiff < 1F)
            throw IllegalArgumentException("Unsupported configuration params")
    }

    private fun thresholdFor(position: Int) = if (position < 1) acceptableDiff else position * acceptableDiff

    fun addValue(value: Int): Boolean {
        values.add(value)

        // Returns false until the window is full. After that every call re-evaluates the newest
        // sequenceSize values. For example, with size 4, [0, 2, 3, 4] gives differences 1, 1, 2,
        // and it passes.
        if (values.size >= sequenceSize) {
            if (values.size > sequenceSize) values.removeAt(0)
            return isSequenceFading()
        }

        return false
    }

    private fun isWithinThreshold(value: Int, position: Int): Boolean =
        abs(value) <= thresholdFor(position)

    /**
     * Throws at construction, so a bad configuration fails before any value is added.
     */
    init {
        validateConfig()
    }
}
