/*
 * Converts the serialized cuisine list into CuisineList domain objects field by field; a null
 * cuisine list stays null rather than becoming empty.
 */
@file:JvmName("HsCuisineListKt")

package com.velrerex.net.home

import app.home2.CuisineList

fun HsCuisineList.toDomain(): CuisineList {
  return CuisineList(
    cuisines = cuisines?.map { it.toDomain() },
  )
}

fun HsCuisineList.HsCuisine.toDomain(): CuisineList.Cuisine {
  return CuisineList.Cuisine(
    id = id,
    name = name,
    slug = slug,
    imageUrl = imageUrl,
  )
}
