/*
 * Stored event row, with a nullable name and an integer origin code.
 */
package app.analytics10

data class EventEntity(
    val id: Long,
    val dlc: Long,
    val name: String?,
    val origin: Int,
    val json: String
)
