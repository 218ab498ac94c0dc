/*
 * Gathers a menu's parts and its availability into one Java-serializable value. Writing it fails
 * if any element is not serializable.
 */
package com.velrerex.net

import java.io.Serializable

class Menu(
    val menuGroups: List<MenuGroup>,
    val menuItems: List<MenuItem>,
    val products: List<Product>,
    val modifierGroups: List<ModifierGroup>,
    val modifiers: List<ModifierGroup.Modifier>,
    val popularItems: List<PopularItem>,
    val availability: MenuAvailability
) : Serializable
