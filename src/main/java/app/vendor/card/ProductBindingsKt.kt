/*
 * Provides image and label binding helpers for product cards. Images load through Glide with disk
 * caching of all data. A null URL leaves the view as it was. Labels get their text and a
 * background and text colour pair chosen by the label's type string.
 */
package app.vendor.card

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velrerex.hs_core_ui.views.LabeledTextView
import com.velrerex.net.vendor.asTypeString
import com.velrerex.net.vendor.asValueString
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor_views.R
import home.campaign.ImageLoaderProvider

fun loadImage(
    imgView: ImageView,
    imgUrl: String?,
    placeHolder: Int
) {
    // With a null URL nothing is requested, so the view keeps whatever it showed before.
    imgUrl?.let {
        // The request comes from buildGlideRequest, which carries the placeholder, and then gets
        // the ALL disk cache strategy.
        buildGlideRequest(imgView, it, placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imgView)
    }
}

/** [loadImage] with this view as the target. */
@JvmName("loadImageInto")
fun ImageView.loadImage(logo: String?, placeholder: Int) = loadImage(this, logo, placeholder)

/** [loadImageWithPlaceholder] with this view as the target. */
@JvmName("loadImageWithPlaceholderInto")
fun ImageView.loadImageWithPlaceholder(logo: String?, placeholder: Int) =
    loadImageWithPlaceholder(this, logo, placeholder)

fun loadImageWithPlaceholder(
    imgView: ImageView,
    imgUrl: String?,
    placeHolder: Int
) {
    imgUrl?.let {
        // Unlike loadImage, this uses plain Glide.with and not ImageLoaderProvider.
        Glide.with(imgView.context).load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(AppCompatResources.getDrawable(imgView.context, placeHolder))
            .into(imgView)
    }
}

fun bindLabel(labeledTextView: LabeledTextView, label: Vendor2.Label?) {
    // A null label leaves the text and colours unchanged.
    label?.let { productLabel ->
        val labelValue = productLabel.asValueString()
        labeledTextView.setValueText(labelValue)
        // For example, "PROMOTED" gets yellow16 behind darkMoka80 text. Any unlisted type falls to
        // moka13 with darkMoka80.
        when (productLabel.asTypeString()) {
            "PROMOTED" -> setLabelColors(labeledTextView, R.color.yellow16, R.color.darkMoka80)
            "RECOMMENDED" -> setLabelColors(labeledTextView, R.color.aqua6, R.color.darkaqua)
            else -> setLabelColors(labeledTextView, R.color.moka13, R.color.darkMoka80)
        }
    }
}

fun setLabelColors(
    labeledTextView: LabeledTextView,
    backgroundColor: Int,
    labelColor: Int
) {
    val context = labeledTextView.context
    // The colour arguments are resource ids, resolved to colour ints against the view's context.
    labeledTextView.setBackgroundStyle(ContextCompat.getColor(context, backgroundColor), 0, 0)
    labeledTextView.setValueColor(ContextCompat.getColor(context, labelColor))
}

/**
 * Starts from the Glide request that ImageLoaderProvider gives for this context and URL. It then
 * applies the drawable placeholder resource.
 */
private fun buildGlideRequest(
    imgView: ImageView,
    imgUrl: String,
    placeHolder: Int
): RequestBuilder<Drawable> = ImageLoaderProvider.instance().getGlide(imgView.context, imgUrl)
    .apply(
        com.bumptech.glide.request.RequestOptions().placeholder(
            (AppCompatResources.getDrawable(
                imgView.context,
                placeHolder
            ))
        )
    )
