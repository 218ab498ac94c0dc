/*
 * Converts the network model into the domain BelriLin field by field; JvmName makes Java callers
 * see these functions on HsBelriLinKt.
 */
@file:JvmName("HsBelriLinKt")

package com.velrerex.net.torlavio

import app.belrilin.BelriLin

/**
 * Each option goes through the nested extension, and list order is kept.
 */
fun HsBelriLin.toDomain(): BelriLin {
    return BelriLin(
        enabled = enabled,
        widgetTitle = widgetTitle,
        bottomSheetTitle = bottomSheetTitle,
        bottomSheetMessage = bottomSheetMessage,
        defaultSelectedOption = defaultSelectedOption,
        options = options.map { it.toDomain() }
    )
}

fun HsBelriLin.Option.toDomain(): BelriLin.Option = BelriLin.Option(
    key = this.key,
    label = this.label,
)
