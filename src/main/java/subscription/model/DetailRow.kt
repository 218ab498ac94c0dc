/*
 * Serializable key/value row whose bold flag marks emphasized rows.
 */
package subscription.model

import java.io.Serializable

class DetailRow(val key: String, val value: String, val bold: Boolean) : Serializable
