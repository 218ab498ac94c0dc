package app.chat5

/**
 * Fields every chat entity exposes, whatever its concrete kind.
 */
interface ChatEntity {
    val timestamp : Long
    val title : String
    val metadata : MetaData

    /**
     * Data class, so two MetaData with equal userCount compare equal.
     */
    data class MetaData(
        val userCount : Int
    )
}
