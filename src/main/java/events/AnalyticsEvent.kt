package events

import android.os.Bundle

/**
 * One analytics event: its name and its parameters. Trackers send [name] with [params] as they
 * are.
 */
open class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val params: Bundle = Bundle()
) {

    val eventName: String
        get() = name

    val bundle: Bundle
        get() = params

    override fun toString(): String = "AnalyticsEvent($name, $params)"
}
