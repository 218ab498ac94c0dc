/*
 * Turns a ContentBindings message into styled text. For each binding whose url text appears in
 * content, the matched range gets a text appearance and a color chosen from the binding's style
 * and key strings, then is replaced by the binding's content with its placeholders filled. Unknown
 * style or key strings fall back to label-medium and TypographyPrimary.
 */
package app.joker.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.payment4.ContentBindings
import app.payment4.ThemedMessage
import com.velrerex.joker.R

fun ContentBindings.buildStyledText(
    context: Context,
    reducedDeliveryFee: String? = null,
    amountToAddForNextTier: String? = null,
    nextTierDiscount: String? = null,
    lastTierDiscount: String? = null
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(content)

    // A binding is skipped when its url is null, when the filled template is null because its
    // content is null, or when the url text isn't found.
    bindings?.forEach { binding ->
        val linkText = binding.url ?: return@forEach
        val fontSize = fillTemplate(
            binding = binding,
            reducedDeliveryFee = reducedDeliveryFee,
            amountToAddForNextTier = amountToAddForNextTier,
            nextTierDiscount = nextTierDiscount,
            lastTierDiscount = lastTierDiscount
        ) ?: return@forEach

        // indexOf finds only the first occurrence, and it searches the builder as already changed
        // by earlier bindings, so replaced text can itself be matched.
        val start = spannable.indexOf(linkText)
        if (start == -1) return@forEach

        val end = start + linkText.length
        val style = binding.style.orEmpty()
        val styleRes = style.toTextStyleRes()

        val colorKey = binding.key.orEmpty()
        val textColor = colorKey.toColorRes()

        spannable.setSpan(
            TextAppearanceSpan(context, styleRes),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, textColor)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The url text only marks where to insert: url "X" with content "Save
        // {{reduced_delivery_fee}}" and fee "1.00" turns "Pay X now" into "Pay Save 1.00 now".
        spannable.replace(start, end, fontSize)
    }

    return spannable
}

@StyleRes
private fun String.toTextStyleRes(): Int = when (this) {
    "label-medium"     -> R.style.HS_TextAppearance_Typography_Label_Medium
    "label-large"      -> R.style.HS_TextAppearance_Typography_Label_Large
    "label-xlarge"     -> R.style.HS_TextAppearance_Typography_Label_XLarge
    "label-xsmall"     -> R.style.HS_TextAppearance_Typography_Label_XSmall
    "label-xxsmall"    -> R.style.HS_TextAppearance_Typography_Label_XXSmall
    "label-xxxsmall"   -> R.style.HS_TextAppearance_Typography_Label_XXXSmall
    "body-small"       -> R.style.HS_TextAppearance_Typography_Body_Small
    "title-medium"     -> R.style.HS_TextAppearance_Typography_Title_Medium
    "title-small"      -> R.style.HS_TextAppearance_Typography_Title_Small
    else               -> R.style.HS_TextAppearance_Typography_Label_Medium
}

@ColorRes
private fun String.toColorRes(): Int = when (this) {
    "feedback-success-primary"  -> R.color.FeedbackSuccessPrimary
    "typo-dark-button"             -> R.color.TypographyDarkButton
    "brand-coral-secondary"     -> R.color.brandCoralSecondary
    "brand-moka-primary"     -> R.color.brandMokaPrimary
    "brand-aqua-primary"     -> R.color.brandAquaPrimary
    "typo-primary"               -> R.color.TypographyPrimary
    else             -> R.color.TypographyPrimary
}

/**
 * Only the first matching argument group is applied, in the order fee, next-tier pair, last tier;
 * with both a fee and lastTierDiscount given, {{last_tier_discount}} stays in the text. Returns
 * null only when binding.content is null.
 */
private fun fillTemplate(
    binding: ThemedMessage,
    reducedDeliveryFee: String? = null,
    amountToAddForNextTier: String? = null,
    nextTierDiscount: String? = null,
    lastTierDiscount: String? = null
): String? {
    return when {
        reducedDeliveryFee != null -> binding.content?.replace(
            oldValue = "{{reduced_delivery_fee}}",
            newValue = reducedDeliveryFee
        )

        // Either value alone enters this branch; the missing one replaces its placeholder with an
        // empty string.
        amountToAddForNextTier != null || nextTierDiscount != null -> binding.content
            ?.replace(
                oldValue = "{{amount_to_add_for_next_tier}}",
                newValue = amountToAddForNextTier ?: ""
            )
            ?.replace(
                oldValue = "{{next_tier_discount}}",
                newValue = nextTierDiscount ?: ""
            )

        lastTierDiscount != null -> binding.content
            ?.replace(
                oldValue = "{{last_tier_discount}}",
                newValue = lastTierDiscount
            )

        else -> binding.content
    }
}
