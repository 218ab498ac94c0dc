/*
 * Serializable header content made of title, logo and detail strings.
 */
package subscription.model

import java.io.Serializable

class HeaderInfo(
    val title: String,
    val logo: String,
    val detail: String
) : Serializable
