package home.campaign

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * One shared helper for loading remote images with Glide and for small view chores (dp to px,
 * text that hides its view when empty, backgrounds). Reached as getInstance(), instance() or get().
 */
class ImageLoaderProvider private constructor() {

    /** A Glide request for [url] in [context]; the caller adds options and calls into(). */
    fun loadImage(context: Context, url: String?): RequestBuilder<Drawable> =
        Glide.with(context).load(url)

    /** Same as loadImage, for any model Glide accepts (url, Uri, File, resource id). */
    fun load(context: Context, model: Any?): RequestBuilder<Drawable> =
        Glide.with(context).load(model)

    fun getGlide(context: Context, url: String?): RequestBuilder<Drawable> =
        Glide.with(context).load(url)

    /** [dp] in pixels at the display density of [context]. */
    fun dpToPx(context: Context?, dp: Float): Float {
        val metrics = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    /** Shows [text] in [view], or hides the view when the text is null or empty. */
    fun setText(view: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    fun setBackground(view: View, background: Drawable?) {
        view.background = background
    }

    companion object {
        private val INSTANCE by lazy { ImageLoaderProvider() }

        @JvmStatic
        fun getInstance(): ImageLoaderProvider = INSTANCE

        @JvmStatic
        fun instance(): ImageLoaderProvider = INSTANCE

        @JvmStatic
        fun get(): ImageLoaderProvider = INSTANCE
    }
}
