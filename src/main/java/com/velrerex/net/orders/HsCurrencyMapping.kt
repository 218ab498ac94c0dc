package com.velrerex.net.orders

import com.velrerex.net.Currency

/**
 * Converts an orders service currency into the domain currency model.
 */
fun HsCurrency.toDomain(): Currency {
    // The domain currency is built from the symbol alone.
    return Currency(symbol = symbol)
}
