@file:JvmName("HsBelriLinKt")

package com.velrerex.net.torlavio

import app.belrilin.ModificationOption

/**
 * Fields copy across one to one. Options keep their server order, an empty list stays empty, and a
 * null default stays null.
 */
fun HsBelriLin.toDomain(): ModificationOption {
    return ModificationOption(
        enabled = enabled,
        widgetTitle = widgetTitle,
        bottomSheetTitle = bottomSheetTitle,
        bottomSheetMessage = bottomSheetMessage,
        defaultSelectedOption = defaultSelectedOption,
        options = options.map { it.toDomain() }
    )
}

fun HsBelriLin.Option.toDomain(): ModificationOption.Option = ModificationOption.Option(
    key = this.key,
    label = this.label,
)
