@file:JvmName("HsPaymentGatewayKt")

package com.velrerex.net.payment

import app.payment4.GatewayConfig

fun HsPaymentGateway.toDomain(): GatewayConfig {
    // The gateway type string becomes gatewayName unchanged, with no validation here.
    return GatewayConfig(gatewayName = type, tokenizationKey = credential.publicKey)
}
