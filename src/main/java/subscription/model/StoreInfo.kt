/*
 * Serializable store display data: logo, title, detail and color strings.
 */
package subscription.model

import java.io.Serializable

class StoreInfo(
    val logo: String,
    val title: String,
    val detail: String,
    val color: String
) : Serializable
