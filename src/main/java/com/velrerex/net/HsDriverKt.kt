/*
 * Copies every HsDriver field, in declaration order, into the domain Driver type.
 */
@file:JvmName("HsDriverKt")

package com.velrerex.net

fun HsDriver.toDomain() = Driver(
    name,
    photoUrl,
    phone,
    available,
    callable,
)
