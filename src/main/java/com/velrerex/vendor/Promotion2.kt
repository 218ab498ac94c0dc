/*
 * Holds a promotion's identifiers and its start and end dates, all as strings; it is Java
 * Serializable.
 */
package com.velrerex.vendor

import java.io.Serializable

class Promotion2(
    val id: String,
    val restaurantId: String,
    val localId: String,
    val startDate: String,
    val endDate: String
): Serializable
