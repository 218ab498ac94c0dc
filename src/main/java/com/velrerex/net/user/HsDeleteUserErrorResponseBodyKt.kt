/*
 * Converts the delete-user error body to a_2 by passing its message across.
 */
@file:JvmName("HsDeleteUserErrorResponseBodyKt")

package com.velrerex.net.user

import iq0.a_2

fun HsDeleteUserErrorResponseBody.toDomain() = a_2(message = message)
