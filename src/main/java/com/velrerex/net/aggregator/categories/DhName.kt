/*
 * Pairs a locale string with the name value for that locale.
 */
package com.velrerex.net.aggregator.categories

import java.io.Serializable

class DhName(
    val locale: String,
    val value: String
) : Serializable
