/*
 * A product that groups several menu item ids under one menu group, with a weight, an enabled
 * flag, Arabic and English names and descriptions, and images.
 */
package com.velrerex.net

import java.io.Serializable

class Product(
    val id: String,
    val menuGroupId: String,
    val menuItemIds: List<String>,
    val weight: Int,
    val enabled: Boolean,
    val name: String,
    val arabicName: String,
    val englishName: String,
    val description: String,
    val arabicDescription: String,
    val englishDescription: String,
    val images: List<ImageData>
) : Serializable
