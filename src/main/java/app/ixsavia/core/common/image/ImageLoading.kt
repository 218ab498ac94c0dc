package app.ixsavia.core.common.image

import android.widget.ImageView
import app.ixsavia.ui.ProductImageSizer
import com.bumptech.glide.Glide

/**
 * Loads [url] into [imageView], downsampled to the pixel size of [size] on this screen, showing
 * [placeholder] while loading and when the url is empty or fails.
 */
fun loadImage(imageView: ImageView, url: String?, placeholder: Int?, size: ImageSize) {
    val pixels = ProductImageSizer.pixelSize(imageView.resources.displayMetrics.density, size)
    var request = Glide.with(imageView.context)
        .load(url?.takeIf { it.isNotBlank() })
        .override(pixels)
    if (placeholder != null) {
        request = request.placeholder(placeholder).error(placeholder).fallback(placeholder)
    }
    request.into(imageView)
}

/** [loadImage] into this view. */
@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?, placeholder: Int?, size: ImageSize) =
    loadImage(this, url, placeholder, size)
