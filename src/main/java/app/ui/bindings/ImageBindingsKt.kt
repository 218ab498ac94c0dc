/*
 * Loads images into an ImageView with Glide and styles a LabeledTextView from a vendor label.
 * Every load function does nothing when the URL is null, so the view keeps its current image. Two
 * of them build the request through ImageLoaderProvider with the placeholder applied;
 * loadImageWithPlaceholder calls Glide directly on the view's context.
 */
package app.ui.bindings

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.velrerex.hs_core_ui.views.LabeledTextView
import com.velrerex.net.vendor.asTypeString
import com.velrerex.net.vendor.asValueString
import com.velrerex.qc_talnebex.R
import com.velrerex.vendor.Vendor2
import home.campaign.ImageLoaderProvider
import com.bumptech.glide.request.RequestOptions
import drawable.DrawableLoader

fun loadImage(imgView: ImageView, imgUrl: String?, placeHolder: Int) {
  imgUrl?.run {
    buildImageRequest(imgView, imgUrl, placeHolder).into(imgView)
  }
}

fun loadResizedImage(imgView: ImageView, imgUrl: String?, placeHolder: Int, width: Int, height: Int) {
  imgUrl?.run {
    // Glide's override fixes the requested size to width by height in pixels, whatever the view's
    // own size.
    buildImageRequest(imgView, imgUrl, placeHolder).override(width, height).into(imgView)
  }
}


/**
 * This path skips ImageLoaderProvider, so any setup that provider adds to its requests is not
 * applied here.
 */
fun loadImageWithPlaceholder(imgView: ImageView, imgUrl: String?, placeHolder: Int) {
  imgUrl?.run {
    Glide.with(imgView.context)
        .load(imgUrl)
        .placeholder(DrawableLoader.getDrawable(imgView.context, placeHolder))
        .into(imgView)
  }
}

fun bindLabel(labeledTextView: LabeledTextView, label: Vendor2.Label?) {
  // A null label leaves the view untouched, keeping the text and colors it already had.
  if (label == null) return
  labeledTextView.setValueText(label.asValueString())
  // PROMOTED and RECOMMENDED each get their own background and text pair; any other type string
  // falls back to moka13 on darkMoka80.
  when (label.asTypeString()) {
    "PROMOTED" -> setColor(labeledTextView, R.color.yellow16, R.color.darkMoka80)
    "RECOMMENDED" -> setColor(labeledTextView, R.color.aqua6, R.color.darkaqua)
    else -> setColor(labeledTextView, R.color.moka13, R.color.darkMoka80)
  }
}

/**
 * Each request turns placeHolder into a drawable through DrawableLoader, using the view's context.
 */
private fun buildImageRequest(imgView: ImageView, imgUrl: String, placeHolder: Int): RequestBuilder<*> =
    ImageLoaderProvider.instance()
      .getGlide(imgView.context, imgUrl)
      .apply(
          RequestOptions()
              .placeholder(DrawableLoader.getDrawable(imgView.context, placeHolder))
      )

fun setColor(labeledTextView: LabeledTextView, @ColorRes bgColor: Int, @ColorRes textColor: Int) {
  // Both color resources are resolved against the view's own context before they are applied.
  val context = labeledTextView.context
  labeledTextView.setBackgroundStyle(
      ContextCompat.getColor(context, bgColor), 0, 0
  )
  labeledTextView.setValueColor(ContextCompat.getColor(context, textColor))
}
