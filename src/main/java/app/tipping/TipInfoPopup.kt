/*
 * Holds a popup's title, description and item strings as one serializable value.
 */
package app.tipping

import java.io.Serializable

class TipInfoPopup(
    val title: String,
    val description: String,
    val items: Array<String>
) : Serializable
