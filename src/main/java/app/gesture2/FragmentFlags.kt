package app.gesture2

/**
 * Switch and level arithmetic of fragment lifecycle tracking. Flags are single bits in lifecycle
 * order: 1 attached, 2 view created, 4 started, 8 resumed, 16 paused, 32 stopped, 64 detached. A
 * level holds every flag a fragment has passed in its current phase.
 */
internal object FragmentFlags {

    @Volatile
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    /** Level after an activation flag (below 16): that flag and every earlier one, e.g. 4 gives 7. */
    fun activationLevel(flag: Int): Int = (flag shl 1) - 1

    /**
     * Level after a deactivation flag (32 or 64): the paused bit and every deactivation flag up to
     * this one, without the activation bits, e.g. 32 gives 48 and 64 gives 112.
     */
    fun deactivationLevel(flag: Int): Int = ((flag shl 1) - 1) and ACTIVATION_BITS.inv()

    private const val ACTIVATION_BITS = 15
}
