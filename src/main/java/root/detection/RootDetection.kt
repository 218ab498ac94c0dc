/*
 * Turns a root check's outcome into a RootStatus on the IO dispatcher, and keeps the first result
 * for later calls.
 */
package root.detection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RootDetection(
    private val rootChecker: RootChecker,
    private val ioDispatcher: CoroutineDispatcher
) {

    private var cachedResult: RootStatus? = null

    enum class RootStatus(val type: Int) {
        ROOTED(1),
        NOT_ROOTED(2),
        INCONCLUSIVE(0);
    }

    private fun computeRootStatus(): RootStatus {
        // A failing check yields an inconclusive result
        val detected = try {
            rootChecker.isRooted()
        } catch (e: Throwable) {
            null
        }
        return when (detected) {
            null -> RootStatus.INCONCLUSIVE
            true -> RootStatus.ROOTED
            false -> RootStatus.NOT_ROOTED
        }
    }

    suspend fun checkRoot(): RootStatus = withContext(ioDispatcher) {
        // The first result is kept whatever it is, so an INCONCLUSIVE from a throwing check is
        // returned again without running the check again.
        cachedResult ?: computeRootStatus().also { cachedResult = it }
    }
}
