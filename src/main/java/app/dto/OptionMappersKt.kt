package app.dto

import app.checkout.model.TranslatedText2
import com.velrerex.hs_core.model.Option2

/**
 * Keeps only the title in the chosen language, so a round trip through toOption drops the other
 * one.
 */
fun Option2.toSelectedModification(isArabic: Boolean): FlutterSelectedTorlaVioDto {
    return FlutterSelectedTorlaVioDto(
        key = key,
        label = if (isArabic) title.ar else title.en
    )
}

// The label only fills the title text of the current language; the other one stays empty.
fun FlutterSelectedTorlaVioDto.toOption(isArabic: Boolean): Option2 {
    val ar = if (isArabic) label else ""
    val en = if (!isArabic) label else ""
    // The first and last arguments are fixed to 0 and false because the dto carries neither.
    return Option2(
        0,
        TranslatedText2(ar = ar, en = en),
        key,
        false
    )
}
