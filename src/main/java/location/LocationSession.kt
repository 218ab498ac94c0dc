package location

/** Whether this session follows the device location; MainActivity clears it when location is off. */
object LocationSession {
    @JvmField
    @Volatile
    var active = false
}
