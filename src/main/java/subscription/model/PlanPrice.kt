/*
 * A serializable holder of four strings: plan price, price, total discount and currency.
 */
package subscription.model

import java.io.Serializable

class PlanPrice(val planPrice: String, val price: String, val totalDiscount: String, val currency: String): Serializable
