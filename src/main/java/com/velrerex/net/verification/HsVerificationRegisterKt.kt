/*
 * Converts the domain registration model into its serializable request form by copying every field
 * one to one.
 */
@file:JvmName("HsVerificationRegisterKt")

package com.velrerex.net.verification

import verification.VerificationRegister

fun VerificationRegister.toDto(): HsVerificationRegister = HsVerificationRegister(
        mobile = mobile,
        countryId = countryId,
        deviceType = deviceType,
        deviceUid = deviceUid,
        fcmToken = fcmToken,
        language = language
    )
