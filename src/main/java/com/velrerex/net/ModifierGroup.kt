/*
 * A modifier group with minimum and maximum option counts, listing its members both by id and as
 * objects.
 */
package com.velrerex.net

import java.io.Serializable

class ModifierGroup(
    val id: String,
    val weight: Int,
    val minOption: Int,
    val maxOption: Int,
    val name: String,
    val modifierIds: List<String>,
    val modifiers: List<Modifier>
) : Serializable {

    /**
     * Unlike MenuItem, price is a Double here and calories may be null.
     */
    class Modifier(
        val id: String,
        val modifierGroupId: String,
        val name: String,
        val price: Double,
        val weight: Int,
        val enabled: Boolean,
        val calories: Int?
    ) : Serializable
}
