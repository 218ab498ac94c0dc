/*
 * Serializable country record pairing names and a two-letter code with its dialing code.
 */
package com.velrerex.net

import java.io.Serializable

class CountryCodes(val id : String, val name: String,val englishName: String, val code2: String, val dialingCode :String) : Serializable
