/*
 * Serializable wrapper whose single modules field holds the HsHomeModule list.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
class HsHomeModuleList(
    val modules: List<HsHomeModule>,
)
