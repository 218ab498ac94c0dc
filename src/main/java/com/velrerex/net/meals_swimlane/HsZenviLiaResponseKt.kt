package com.velrerex.net.meals_swimlane

import com.velrerex.net.vendor.toDomain
import p70.ZenviLia
import p70.ZenviLiaResponse
import p70.Meal
import p70.MealVendor

/**
 * An empty swimlane list yields a response with an empty list.
 */
fun HsZenviLiaResponse.toDomain(): ZenviLiaResponse {
    return ZenviLiaResponse(
        requestId,
        hsMealSwimlanes.map { it.toDomain() }
    )
}

/**
 * Arguments are positional, so this order must follow the ZenviLia constructor exactly.
 */
fun HsMealSwimlane.toDomain(): ZenviLia {
    return ZenviLia(
        id,
        headline,
        layout,
        subHeadline,
        ranking,
        contentType,
        sortingStrategy,
        recommendationStrategy,
        swimlaneType,
        template,
        backgroundColor,
        backgroundImage,
        minItems,
        maxItems,
        hsMeals.map { it.toDomain() }
    )
}

/**
 * Prices and discountPercentage pass through unchanged and are not recomputed here.
 */
fun HsMeal.toDomain(): Meal {
    return Meal(
        id,
        name,
        basePrice,
        discountedPrice,
        discountPercentage,
        image,
        hsMealVendor.toDomain()
    )
}

/**
 * A missing distance stays null through the safe call instead of being converted.
 */
fun HsMealVendor.toDomain(): MealVendor {
    return MealVendor(
        id,
        name,
        logo,
        distance?.toDomain()
    )
}
