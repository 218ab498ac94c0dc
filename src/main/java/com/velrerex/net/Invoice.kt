/*
 * Serializable record of one invoice for an order at a restaurant.
 */
package com.velrerex.net

import java.io.Serializable

class Invoice (val id: Int, val orderId: Int, val restaurantName: String,
               val dateOfInvoice: Long, val invoiceUrl: String,
               val vatMessage: String) : Serializable
