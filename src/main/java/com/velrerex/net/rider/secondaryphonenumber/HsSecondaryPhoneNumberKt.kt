/*
 * Maps the serialized contacts model to the domain SecondaryPhoneNumber, passing the phone string
 * through unchanged.
 */
@file:JvmName("HsSecondaryPhoneNumberKt")

package com.velrerex.net.rider.secondaryphonenumber

import phone.SecondaryPhoneNumber

fun HsSecondaryPhoneNumber.toDomain(): SecondaryPhoneNumber {
    return SecondaryPhoneNumber(this.userPhoneNumber)
}
