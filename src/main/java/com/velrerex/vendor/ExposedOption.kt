/*
 * Serializable pairing of a type string with one VendorListOption payload.
 */
package com.velrerex.vendor

import java.io.Serializable

class ExposedOption(
        val type: String,
        val payload: VendorListOption
) : Serializable
