/*
 * Serializable pairing of a button's title text with its action string.
 */
package subscription.model

import java.io.Serializable

class ActionButton(val title: String, val action: String) : Serializable
