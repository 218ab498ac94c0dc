/*
 * Single-field holder for one image URL string, Java-serializable.
 */
package com.velrerex.net.aggregator.categories

import java.io.Serializable

class DhImageUrl(
    val url: String
) : Serializable
