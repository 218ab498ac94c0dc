/*
 * Converts the decoded update response and its email error into domain objects, keeping absent
 * errors as null.
 */
@file:JvmName("HsUserUpdateResultKt")

package com.velrerex.net.user

import user.profile.EmailError
import user.profile.UserUpdateResult

internal fun HsUserUpdateResult.toDomain() = UserUpdateResult(
    result,
    errors?.toDomain()
)

internal fun HsEmailError.toDomain() = EmailError(email)
