/*
 * Wraps the joker_tiers_item layout in a FrameLayout and exposes its binding, so a tier row can be
 * created from code.
 */
package app.joker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.joker.binding.JokerTiersItemBinding

/** One tier card of the joker tier list (joker_tiers_item), filling the list's width. */
class JokerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the tier layout becomes this view's child; this runs
     * before init.
     */
    val binding: JokerTiersItemBinding =
        JokerTiersItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
