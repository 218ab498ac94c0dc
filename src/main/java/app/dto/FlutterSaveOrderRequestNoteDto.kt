/*
 * Pairs a vendor id with a note string that cannot be null.
 */
package app.dto

data class FlutterSaveOrderRequestNoteDto(
    val vendorId: Int,
    val note: String
)
