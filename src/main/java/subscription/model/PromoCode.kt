/*
 * Serializable promo code display data; the code itself is private.
 */
package subscription.model

import java.io.Serializable

class PromoCode(
    private val code: String,
    val codeUrl: String,
    val title: String,
    val icon: String,
    val description: String
) : Serializable
