/*
 * Converts the delete-user success body to b_2 by passing its message across.
 */
@file:JvmName("HsDeleteUserResponseBodyKt")

package com.velrerex.net.user

import iq0.b_2

fun HsDeleteUserResponseBody.toDomain() = b_2(message = message)
