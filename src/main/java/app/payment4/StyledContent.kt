/*
 * Serializable text snippet paired with a key and style name.
 */
package app.payment4

import java.io.Serializable

class StyledContent(

    val key: String,

    val content: String,

    val style: String

) : Serializable
