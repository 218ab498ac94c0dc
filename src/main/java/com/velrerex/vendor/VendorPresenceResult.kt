/*
 * Serializable wrapper around a vendor presence that may be null.
 */
package com.velrerex.vendor

import java.io.Serializable

class VendorPresenceResult(
        val vendor: VendorPresence?
) : Serializable
