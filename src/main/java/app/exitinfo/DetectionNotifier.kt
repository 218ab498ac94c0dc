/*
 * Passes each detection string to the registered listeners in the order they were added; a
 * listener added twice is called twice, and one removal drops one occurrence.
 */
package app.exitinfo

class DetectionNotifier : DetectionSource {

    private val listeners = mutableListOf<DetectionListener>()

    override fun addListener(listener: DetectionListener) {
        listeners += listener
    }

    override fun removeListener(listener: DetectionListener) {
        listeners -= listener
    }

    override fun notifyDetection(detection: String) {
        for (listener in listeners) {
            listener.onDetection(detection)
        }
    }
}
