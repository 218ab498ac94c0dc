package app.gesture2

/** One screen in the tree of screens the app shows: an activity or a fragment. */
interface ScreenNode {
    /** The screen object's hashCode, the key its parent stores it under. */
    val id: Int
    val simpleClassName: String
    val fullClassName: String
    val isActive: Boolean
    val isVisible: Boolean

    /** When the screen was last activated (nanoTime), -1 when it never was. */
    val activationTimestamp: Long

    fun activate()
    fun deactivate()
}
