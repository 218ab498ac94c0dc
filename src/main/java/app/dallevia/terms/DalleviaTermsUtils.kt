package app.dallevia.terms

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.payment4.ContentBindings
import com.velrerex.dallevia.R
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import home.campaign.WebViewerIntents

/**
 * The when covers every DalleviaDeliveryType, so a new type won't compile until it gets an image
 * here.
 */
fun DalleviaDeliveryType.getHeroImageRes(): Int {
    return when (this) {
        DalleviaDeliveryType.STORE_DELIVERY -> R.drawable.dallevia_terms_store_delivery
        DalleviaDeliveryType.PACKAGE_DELIVERY -> R.drawable.dallevia_terms_package_delivery
    }
}

fun DalleviaDeliveryType.getTitleRes(): Int {
    return when (this) {
        DalleviaDeliveryType.STORE_DELIVERY -> R.string.dallevia_terms_store_delivery_title
        DalleviaDeliveryType.PACKAGE_DELIVERY -> R.string.dallevia_terms_package_delivery_title
    }
}

fun DalleviaDeliveryType.getDescriptionRes(): Int {
    return when (this) {
        DalleviaDeliveryType.STORE_DELIVERY -> R.string.dallevia_terms_store_delivery_description
        DalleviaDeliveryType.PACKAGE_DELIVERY -> R.string.dallevia_terms_package_delivery_description
    }
}

fun bindTerms(
    textView: TextView,
    termsAndConditions: List<ContentBindings>,
    onTermsClick: (() -> Unit)? = null
) {
    textView.movementMethod = LinkMovementMethod.getInstance()
    val context = textView.context
    // Only the first entry is used. An empty list throws NoSuchElementException.
    with(termsAndConditions.first()) {
        val termsAndConditionsSpannableString = SpannableStringBuilder(content)
        // Each binding's placeholder is replaced by its text, made clickable when a link is present
        bindings?.forEach { bind ->

            val key = bind.key
            val text = bind.content
            // A binding that lacks either key or content leaves the text unchanged.
            if (key != null && text != null) {
                // The key string is the placeholder searched for, so it must appear in content. A
                // -1 index makes replace throw. Later searches run on text already changed by
                // earlier bindings.
                val start = termsAndConditionsSpannableString.indexOf(key)
                val end = start + key.length

                bind.url?.let { webUrl ->
                    termsAndConditionsSpannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onTermsClick?.invoke()
                                val intent = WebViewerIntents.createWebViewerIntent(
                                    webUrl,
                                    context.packageName,
                                    text
                                )

                                context.startActivity(intent)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = ContextCompat.getColor(context, R.color.aqua120)
                                ds.isUnderlineText = false
                            }
                        },
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                // The span is set before this replace and is inclusive at both ends, so it grows
                // to cover the inserted text.
                termsAndConditionsSpannableString.replace(start, end, text)
            }
        }
        textView.text = termsAndConditionsSpannableString
    }
}
