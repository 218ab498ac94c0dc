/*
 * Java-serializable locality record, linked to its city and country by id strings.
 */
package com.velrerex.net

import java.io.Serializable

class Local(
    val id: String,
    val cityId: String,
    val name: String,
    val englishName: String,
    val countryId: String
) : Serializable
