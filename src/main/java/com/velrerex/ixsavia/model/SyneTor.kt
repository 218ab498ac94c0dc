/*
 * A single stateless, Parcelable instance of VerticalType, so every reference shares one value.
 */
package com.velrerex.ixsavia.model

import kotlinx.parcelize.Parcelize

@Parcelize
object SyneTor : VerticalType()
