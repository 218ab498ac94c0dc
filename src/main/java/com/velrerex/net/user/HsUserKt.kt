/*
 * Maps the network HsUser to the domain UserProfile and back, pairing fields by name except mobile
 * with phoneNumber; JvmName sets the Java class name to HsUserKt.
 */
@file:JvmName("HsUserKt")

package com.velrerex.net.user

import user.profile.UserProfile

/**
 * Field-by-field copy. The wire name mobile becomes phoneNumber.
 */
fun HsUser.toDomain() = UserProfile(
    id = id,
    name = name,
    email = email,
    gender = gender,
    dateOfBirth = dateOfBirth,
    phoneNumber = mobile,
    zendeskToken = zendeskToken,
    ordersCount = ordersCount,
    needSurvey = needSurvey
)

/**
 * Reverse mapping: phoneNumber goes back into mobile, the key used when serialized.
 */
fun UserProfile.toDto() = HsUser(
    id = id,
    name = name,
    email = email,
    gender = gender,
    dateOfBirth = dateOfBirth,
    mobile = phoneNumber,
    zendeskToken = zendeskToken,
    ordersCount = ordersCount,
    needSurvey = needSurvey
)
