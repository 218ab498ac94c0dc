/*
 * A rating of either the delivery or the restaurant, with a three-way value: like, neutral or
 * dislike.
 */
package com.velrerex.net

import java.io.Serializable

class Rating(val subject: Subject, val value: Value) : Serializable {
    enum class Subject {
        DELIVERY,
        RESTAURANT
    }

    enum class Value {
        LIKE,
        NEUTRAL,
        DISLIKE
    }
}
