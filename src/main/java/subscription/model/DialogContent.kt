/*
 * Serializable set of dialog strings: title, message, description, icon and action.
 */
package subscription.model

import java.io.Serializable

class DialogContent(
    val action: String,
    val description: String,
    val icon: String,
    val message: String,
    val title: String
) : Serializable
