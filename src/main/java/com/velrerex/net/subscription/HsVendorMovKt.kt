/*
 * Converts the network vendor response into the domain VendorMov model.
 */
@file:JvmName("HsVendorMovKt")

package com.velrerex.net.subscription

import subscription.model.VendorMov

/**
 * Copies isActiveVendor and mov as they are and turns each null text field into an empty string.
 */
internal fun HsVendorMov.toDomain(): VendorMov {
  return VendorMov(
      isActiveVendor = isActiveVendor,
      mov = mov,
      currency = currency ?: "",
      currencyEn = currencyEn ?: "",
      description = description ?: "",
      descriptionEn = descriptionEn ?: "",
      tooltipMessage = tooltipMessage ?: ""
  )
}
