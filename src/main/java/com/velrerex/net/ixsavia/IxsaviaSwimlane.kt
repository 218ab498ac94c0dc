/*
 * Java-serializable request holder: page defaults to 0, pastOrdersVendorId to null, and every
 * other field must be given.
 */
package com.velrerex.net.ixsavia

import java.io.Serializable

class IxsaviaSwimlane(
    val clientId: String,
    val languageCode: String,
    val globalEntityId: String,
    val vendorId: String,
    val customerId: String,
    val pastOrdersVendorId: String? = null,
    val page: Int = 0
) : Serializable
