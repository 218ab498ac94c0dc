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

    /** The same as [setText]: [text] in [view], or the view hidden when there is none. */
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    /** Shows [view] when [isVisible] is true, otherwise removes it from the layout (GONE). */
    fun setVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows [text] in [textView] and the calories [group] when [calories] is above zero; hides the
     * group otherwise.
     */
    fun bindCalories(textView: TextView, group: View, calories: Double, text: CharSequence) {
        if (calories > 0) {
            textView.text = text
            group.visibility = View.VISIBLE
        } else {
            group.visibility = View.GONE
        }
    }

    /**
     * Shows [formattedText] in [label] and its [badgeContainer] while [count] is above zero; hides
     * the container when nothing of the item is in the cart.
     */
    fun bindQuantityLabel(label: TextView, badgeContainer: View, count: Int, formattedText: CharSequence) {
        if (count > 0) {
            label.text = formattedText
            badgeContainer.visibility = View.VISIBLE
        } else {
            badgeContainer.visibility = View.GONE
        }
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
