/*
 * Holds optional logo, title, detail and background strings; null defaults let decoding skip
 * absent keys.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Header(val logo: String? = null,
                  val title: String? = null,
                  val detail: String? = null,
                  val background: String? = null)
