package com.velrerex.net

import checkout.replacement.PaymentProcessingStatus

/**
 * Copies each field positionally, so argument order must match PaymentProcessingStatus's
 * constructor.
 */
fun HsPaymentProcessingStatus.toDomain(): PaymentProcessingStatus {
  return PaymentProcessingStatus(type, status, title, description, gatewayMessage)
}
