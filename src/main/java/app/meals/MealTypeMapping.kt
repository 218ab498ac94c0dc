/*
 * Maps "cheap_meal" to CHEAP; any other string becomes MEAL_FOR_ONE.
 */
package app.meals

import app.injectors2.SwimlaneType

fun String.toMealType(): SwimlaneType {
    return if (this == "cheap_meal") SwimlaneType.CHEAP else SwimlaneType.MEAL_FOR_ONE
}
