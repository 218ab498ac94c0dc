/*
 * Holds a key and one display label; the Option2 mappers convert to and from it.
 */
package app.dto

data class FlutterSelectedTorlaVioDto(
    val key: String,
    val label: String
)
