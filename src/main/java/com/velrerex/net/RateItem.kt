/*
 * Pairs an order's details with its driver as one serializable item.
 */
package com.velrerex.net

import checkout.replacement.OrderDetails
import java.io.Serializable

class RateItem(val order: OrderDetails, val driver: Driver) : Serializable
