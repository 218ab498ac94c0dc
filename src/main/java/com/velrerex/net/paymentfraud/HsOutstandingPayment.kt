/*
 * Serializable outstanding-payment resource, tagged "outstanding_payments" by TypeMarker, holding
 * a raw status string.
 */
package com.velrerex.net.paymentfraud

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker("outstanding_payments")
class HsOutstandingPayment(
    val status: String
                          ) : Identifiable()
