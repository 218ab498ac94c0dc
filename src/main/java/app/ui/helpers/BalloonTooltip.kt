package app.ui.helpers

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.common.TooltipHelper
import app.ui.common.showAlignEnd
import app.ui.common.showAlignStart
import app.ui.common.withDefaultOffsets
import com.velrerex.hs_core_ui.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.ArrowOrientationRules

/**
 * Shows a tooltip for a view with the specified message and direction.
 *
 * @receiver The anchor view for the tooltip.
 * @param withMessage The message to display in the tooltip.
 * @param tooltipDirection The direction to show the tooltip.
 * @param onError Callback invoked if showing the tooltip fails.
 * @param onDismiss Callback invoked when the tooltip is dismissed.
 */
fun View.showTooltip(
    withMessage: String,
    tooltipDirection: TooltipDirection,
    onError: ((Throwable) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // Without a lifecycle owner, e.g. on a detached view, this returns silently and onError is not
    // called.
    val lifecycle = findViewTreeLifecycleOwner() ?: return
    // Failures while building or showing go to onError. With a null onError they are dropped.
    runCatching {
        val builder = TooltipHelper
            .createInfoBuilder(context, lifecycle)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .withDefaultOffsets()
        with(TooltipHelper) { builder.withRebrandedText(withMessage) }.apply {
            setOnBalloonDismissListener { onDismiss?.invoke() }
            setOnBalloonClickListener { dismiss() }
            showBalloonAt(this@showTooltip, tooltipDirection, this)
        }
    }.onFailure { onError?.invoke(it) }
}

/**
 * Shows a tooltip for a view with text from a string resource.
 *
 * @receiver The anchor view for the tooltip.
 * @param resId The string resource id for the tooltip text.
 * @param tooltipDirection The direction to show the tooltip.
 * @param onError Callback invoked if showing the tooltip fails.
 * @param onDismiss Callback invoked when the tooltip is dismissed.
 */
fun View.showTooltipRes(
    @StringRes resId: Int,
    tooltipDirection: TooltipDirection,
    onError: ((Throwable) -> Unit)?,
    onDismiss: (() -> Unit)?
) {
    // Same flow as showTooltip. Here onError and onDismiss have no defaults and must be passed,
    // null allowed.
    val lifecycle = findViewTreeLifecycleOwner() ?: return
    runCatching {
        val builder = TooltipHelper
            .createDefaultBuilder(context, lifecycle)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
            .withDefaultOffsets()
        // An unknown resId throws inside runCatching, so it reaches onError.
        with(TooltipHelper) { builder.withText(context.getString(resId)) }.apply {
            setOnBalloonDismissListener { onDismiss?.invoke() }
            setOnBalloonClickListener { dismiss() }
            showBalloonAt(this@showTooltipRes, tooltipDirection, this)
        }
    }.onFailure { onError?.invoke(it) }
}

/**
 * Shows a tooltip with rich content for a view.
 *
 * @receiver The anchor view for the tooltip.
 * @param content The tooltip content to display.
 * @param tooltipDirection The direction to show the tooltip.
 * @param onError Callback invoked if showing the tooltip fails.
 * @param onDismiss Callback invoked when the tooltip is dismissed.
 */
fun View.showTooltipContent(
    content: TooltipContent,
    tooltipDirection: TooltipDirection,
    onError: ((Throwable) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val lifecycle = findViewTreeLifecycleOwner() ?: return
    // The builder gets a context themed with Theme_MaterialComponents, whatever the host's theme.
    val docsThemeContext = createTooltipTheme(context)

    // Building is outside runCatching here, so its exceptions reach the caller instead of onError.
    val builder = TooltipHelper
        .createWhiteBuilder(docsThemeContext, lifecycle)
        .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
    with(TooltipHelper) { builder.withTooltipContent(content) }.apply {
        setOnBalloonDismissListener { onDismiss?.invoke() }
    }.apply {
        // Only showing the balloon is guarded.
        runCatching {
            showBalloonAt(this@showTooltipContent, tooltipDirection, this)
        }.onFailure { onError?.invoke(it) }
    }
}

/**
 * Shows the given [balloon] aligned to the specified [view] in the requested [direction].
 */
private fun showBalloonAt(view: View, direction: TooltipDirection, balloon: Balloon) {
    // The when is exhaustive over TooltipDirection, so a new direction needs a branch here.
    when (direction) {
        TooltipDirection.TOP -> balloon.showAlignTop(view)
        TooltipDirection.BOTTOM -> balloon.showAlignBottom(view)
        TooltipDirection.START -> balloon.showAlignStart(view)
        TooltipDirection.END -> balloon.showAlignEnd(view)
    }
}

/**
 * Creates a themed context for the tooltip.
 */
private fun createTooltipTheme(context: Context) =
    ContextThemeWrapper(context, R.style.Theme_MaterialComponents)
