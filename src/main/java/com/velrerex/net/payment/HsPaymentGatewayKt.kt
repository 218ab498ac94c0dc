@file:JvmName("HsPaymentGatewayKt")

package com.velrerex.net.payment

import app.payment4.GatewayConfig

fun HsPaymentGateway.toDomain(): GatewayConfig {
    // The gateway type string is passed on unchanged, with no validation here.
    return GatewayConfig(type = type, publicKey = credential.publicKey)
}
