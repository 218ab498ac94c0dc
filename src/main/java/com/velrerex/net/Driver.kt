/*
 * Serializable driver record: name, photo URL, phone and two flags.
 */
package com.velrerex.net

import java.io.Serializable

class Driver(
    val name: String,
    val photoUrl: String,
    val phone: String,
    val available: Boolean,
    val callable: Boolean
) : Serializable
