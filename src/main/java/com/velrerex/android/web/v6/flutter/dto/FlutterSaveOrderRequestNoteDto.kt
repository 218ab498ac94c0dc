/*
 * Pairs a vendor id with the note text to save.
 */
package com.velrerex.android.web.v6.flutter.dto

data class FlutterSaveOrderRequestNoteDto(
    val vendorId: Int,
    val note: String
)
