/*
 * Plain screen state: activation stamps a nanoTime timestamp and sets isActive, while deactivation
 * only clears the flag.
 */
package app.gesture2

import com.instabug.library.util.TimeUtils

class ScreenRecord(
    override val id: Int,
    override val simpleClassName: String,
    override val fullClassName: String
) : ScreenNode {

    override var isActive: Boolean = false

    override val isVisible: Boolean = true

    /**
     * -1 means never activated.
     */
    override var activationTimestamp: Long = -1

    private var deactivationTimestamp: Long = -1

    override fun activate() {
        // Each activation overwrites the previous timestamp.
        activationTimestamp = TimeUtils.nanoTime()
        isActive = true
    }

    override fun deactivate() {
        isActive = false
    }
}
