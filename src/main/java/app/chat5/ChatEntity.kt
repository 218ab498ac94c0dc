package app.chat5

/**
 * Fields every chat entity exposes, whatever its concrete kind.
 */
interface ChatEntity {
    val timestamp : Long
    val title : String?
    val metadata : MetaData2?

    /**
     * Data class, so two MetaData2 with equal userCount compare equal.
     */
    data class MetaData2(
        val userCount : Int
    )
}
