/*
 * Copies id and name into the domain FoodCharacteristic type.
 */
@file:JvmName("HsFoodCharacteristicKt")

package com.velrerex.net

fun HsFoodCharacteristic.toDomain() = FoodCharacteristic(id, name)
