/*
 * Maps the ixsavia Option and TranslatedText models to the hs_core Option2 and checkout
 * TranslatedText2 models, copying id, key, default, en and ar field by field.
 */
package app.config5

import app.checkout.model.TranslatedText2
import com.velrerex.ixsavia.model.Option
import com.velrerex.ixsavia.model.TranslatedText
import com.velrerex.hs_core.model.Option2

fun Option.toOption2(): Option2 {
    return Option2(this.id, title.toLocalizedText(), key, default)
}

fun TranslatedText.toLocalizedText(): TranslatedText2 {
    return TranslatedText2(en, ar)
}
