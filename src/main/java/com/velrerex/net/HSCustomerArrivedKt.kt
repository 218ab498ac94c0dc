/*
 * Module-internal mapper that copies both HSCustomerArrived fields into a CustomerArrived domain
 * object.
 */
@file:JvmName("HSCustomerArrivedKt")

package com.velrerex.net

import checkout.replacement.CustomerArrived

internal fun HSCustomerArrived.toDomain() = CustomerArrived(communicatedToVendor, customerArrivedTimestamp)
