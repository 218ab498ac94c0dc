/*
 * Serializable request holding one vendor ID and a list of product IDs.
 */
package com.velrerex.net

import java.io.Serializable

class GetProductSuggestions(val vendorId: String, val productIds: List<String>) : Serializable
