/*
 * Three nullable floats for a fee entry; any of them may be absent.
 */
package checkout.replacement

import java.io.Serializable

class DeliveryFee(val from: Float?,
                  val to: Float?,
                  val totalDeliveryFee: Float?) : Serializable
