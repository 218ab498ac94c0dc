@file:JvmName("HsVerificationRegisterKt")

package com.velrerex.net.verification

import verification.DistanceEntity

/**
 * Copies every field unchanged by name, with no validation or format conversion.
 */
fun DistanceEntity.toDto(): HsVerificationRegister = HsVerificationRegister(
        mobile = mobile,
        countryId = countryId,
        deviceType = deviceType,
        deviceUid = deviceUid,
        fcmToken = fcmToken,
        language = language
    )
