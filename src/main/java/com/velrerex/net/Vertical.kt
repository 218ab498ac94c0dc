/*
 * Serializable entry for one store type: whether it is enabled, plus its name, action label,
 * description and background image URL.
 */
package com.velrerex.net

import com.velrerex.vendor.StoreType
import java.io.Serializable

class Vertical(val enabled: Boolean,
               val type: StoreType,
               val name: String,
               val actionLabel: String,
               val description: String,
               val backgroundImageUrl: String) : Serializable
