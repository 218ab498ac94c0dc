/*
 * Draws the outer helper's root view into its canvas on the main dispatcher and returns the
 * launched job.
 */
package app.screenshot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TakeScreenshotCoroutine(
    private val scope: CoroutineScope,
    private val outer: LegacyScreenshotImpl
) {
    fun run(): Job {
        // Main.immediate runs the draw at once when already on the main thread, rather than
        // queueing it.
        return scope.launch(Dispatchers.Main.immediate) {
            // viewRootData must be set before this runs.
            outer.viewRootData!!.view.draw(outer.canvas)
        }
    }

}
