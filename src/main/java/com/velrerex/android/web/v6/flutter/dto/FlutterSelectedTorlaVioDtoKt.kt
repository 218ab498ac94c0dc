/*
 * Converts between Option2 and FlutterSelectedTorlaVioDto, keeping the key and moving the label
 * into or out of the Arabic or English side of the title.
 */
@file:JvmName("FlutterSelectedTorlaVioDtoKt")

package com.velrerex.android.web.v6.flutter.dto

import app.checkout.model.TranslatedText2

import com.velrerex.hs_core.model.Option2

fun Option2.toFlutterSelectedTorlaVioDto(isArabic: Boolean): FlutterSelectedTorlaVioDto {
    return FlutterSelectedTorlaVioDto(
        key = key,
        label = if (isArabic) title.ar else title.en
    )
}

fun FlutterSelectedTorlaVioDto.toOption2(isArabic: Boolean): Option2 {
    // Only one language survives the round trip, so the other becomes an empty string. The first
    // and last arguments are fixed at 0 and false.
    return Option2(
        0,
        TranslatedText2(
            en = if (!isArabic) this.label else "",
            ar = if (isArabic) this.label else ""
        ),
        this.key,
        false
    )
}
