/*
 * Serializable pairing of a MidasScreen and MidasType, with an optional vertical string.
 */
package com.velrerex.vendor

import java.io.Serializable

class MidasPlacement(
        val screen: MidasScreen,
        val type: MidasType,
        val vertical: String? = null
) : Serializable
