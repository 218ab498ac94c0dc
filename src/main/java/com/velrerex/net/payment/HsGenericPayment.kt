/*
 * Declares a serializable Identifiable subtype with no fields of its own, tagged with type
 * generic_payment.
 */
package com.velrerex.net.payment

import app.annotation.TypeMarker
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@TypeMarker(type = "generic_payment")
class HsGenericPayment : Identifiable()
