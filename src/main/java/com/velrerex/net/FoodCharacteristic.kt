package com.velrerex.net

import java.io.Serializable

/**
 * A food characteristic of a branch (for example vegetarian), by id and display name.
 */
class FoodCharacteristic(val id: String, val name: String) : Serializable
