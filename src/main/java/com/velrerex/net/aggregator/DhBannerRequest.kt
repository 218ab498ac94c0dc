/*
 * Serializable banner request holding vendor, locale and global entity identifiers.
 */
package com.velrerex.net.aggregator

import java.io.Serializable

class DhBannerRequest(
        val vendorId: String,
        val locale: String,
        val globalEntityId: String
) : Serializable
