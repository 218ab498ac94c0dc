/*
 * Identifies one recorded session; status is the only mutable field.
 */
package sessionreplay

internal data class SRSessionMetadata(
    val uuid: String,
    val startTime: Long,
    val partialId: UInt,
    var status: String,
)
