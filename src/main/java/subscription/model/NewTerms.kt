/*
 * Serializable new-terms content with texts, DetailRow swimlanes and ActionButton list; variation
 * stays private.
 */
package subscription.model

import java.io.Serializable

class NewTerms(
    private val variation: String,
    val message: String,
    val logo: String,
    val title: String,
    val swimlanes: List<DetailRow>,
    val buttons: List<ActionButton>
) : Serializable
