package animation

import android.view.View
import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.TransitionManager

private const val ANIMATION_DURATION_MS = 300L

/**
 * Animates the pending layout changes of [root] and this view's fade to full opacity, then calls
 * [onEnd] once the fade has finished.
 */
fun View.animateThen(root: ViewGroup, onEnd: () -> Unit) {
    TransitionManager.beginDelayedTransition(root, AutoTransition().setDuration(ANIMATION_DURATION_MS))
    animate().cancel()
    animate()
        .alpha(1f)
        .setDuration(ANIMATION_DURATION_MS)
        .withEndAction(onEnd)
        .start()
}

/** The same end state as [animateThen] with no animation: full opacity, then [onEnd] at once. */
fun View.runThen(onEnd: () -> Unit) {
    animate().cancel()
    alpha = 1f
    onEnd()
}

/** Fades [view] in (made visible from transparent) or out (hidden once transparent). */
fun showAnimated(show: Boolean, view: View) {
    view.animate().cancel()
    if (show) {
        if (view.visibility != View.VISIBLE) view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(ANIMATION_DURATION_MS).start()
    } else {
        view.animate()
            .alpha(0f)
            .setDuration(ANIMATION_DURATION_MS)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }
}

/** Makes this view visible with a fade, animated as part of [root]'s layout. */
fun View.fadeIn(root: ViewGroup) {
    TransitionManager.beginDelayedTransition(root, Fade(Fade.IN).setDuration(ANIMATION_DURATION_MS))
    alpha = 1f
    visibility = View.VISIBLE
}

/** Shows this view at once, fully opaque, without any animation. */
fun View.showNow() {
    animate().cancel()
    alpha = 1f
    visibility = View.VISIBLE
}
