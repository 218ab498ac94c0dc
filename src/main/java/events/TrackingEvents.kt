package events

/**
 * Event parameters shared by the rider contact buttons.
 */
object TrackingEvents {

    /** The parameters sent when the rider is contacted from the help center. */
    @JvmStatic
    fun defaultEvents(): Array<Pair<String, Any>> = arrayOf("eventOrigin" to "help_center")
}
