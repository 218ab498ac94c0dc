/*
 * Serializable city record with an id, a name and an English name.
 */
package com.velrerex.net

import java.io.Serializable

class City(val id: String, val name: String, val englishName: String) : Serializable
