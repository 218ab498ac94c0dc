/*
 * Keeps an integer count in the named preferences file that callers can set, increment or reset.
 * The count starts at zero.
 */
package app.prefs

import android.content.Context

class InAppReviewCounter(private val context: Context, private val TAG: String) {
    private val key = "in_app_review"

    fun getReviewCount(): Int {
        return try {
            context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getInt(key, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun setReviewCount(orderPositivelyReviewedCount: Int) {
        return try {
            context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putInt(key, orderPositivelyReviewedCount).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one to the stored value, so 2 becomes 3. Because a read failure counts as 0, the value
     * stored after a failed read is 1.
     */
    fun incrementReviewCount() {
        val reviewCount = getReviewCount()
        setReviewCount(reviewCount + 1)
    }

    fun resetReviewCount() {
        setReviewCount(0)
    }
}
