/*
 * Serializable country record with names, a two-letter code and currency details.
 */
package com.velrerex.net

import java.io.Serializable

class Country(val id: String, val name: String, val englishName: String,val code2: String, val currency: String,val currencyCode: String) : Serializable
