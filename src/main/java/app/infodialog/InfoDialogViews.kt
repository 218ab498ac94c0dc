/*
 * Helpers that style the info dialog layout from an InfoDialogConfig: they map the configured
 * position to a Gravity, set the holder's background, tint the icon, colour the text, and show or
 * hide the bottom divider and the icon. Each looks its views up by id in the given root view, so
 * the layout must contain those ids. Colour arguments are resource ids resolved through the
 * context.
 */
package app.infodialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import drawable.DrawableLoader
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupIcon
import app.infodialog.config.PositionTop
import app.infodialog.config.SnackbarAction
import com.velrerex.coreui.R

/**
 * The when has no else branch, so it must cover every position value the config can hold, and a
 * new one has to be added here before this compiles.
 */
fun getGravity(config: InfoDialogConfig): Int =
  when (config.position) {
    PopupIcon -> Gravity.CENTER
    PositionTop -> Gravity.TOP
    SnackbarAction -> Gravity.BOTTOM
  }

fun applyBackground(context: Context, config: InfoDialogConfig, rootView: View, dividerColorRes: Int) {
  val infoDialogHolder = rootView.findViewById<ConstraintLayout>(R.id.infoDialogHolder)
  infoDialogHolder.background =
    DrawableLoader.createBackground(
      context,
      getBackgroundIndex(config), dividerColorRes
    )
}

/**
 * Picks the corner radius in dp of the background: square (0) with a bottom divider, rounded (6)
 * without.
 */
private fun getBackgroundIndex(config: InfoDialogConfig): Int =
  when (config.hasBottomDivider) {
    true -> 0
    else -> 6
  }

fun tintIcon(context: Context, icon: ImageView, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int) {
  val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)
  // A null drawable leaves the ImageView as it was.
  if (drawable != null) {
    // Wrapping lets the tint be applied through DrawableCompat on older platform versions as well.
    val wrapped: Drawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))

    icon.setImageDrawable(wrapped)
  }
}

fun applyTextColor(context: Context, rootView: View, @ColorRes colorRes: Int) {
  val infoDialogText = rootView.findViewById<TextView>(R.id.infoDialogText)
  infoDialogText.setTextColor(ContextCompat.getColor(context, colorRes))
}

fun applyBottomDivider(context: Context, config: InfoDialogConfig, rootView: View, dividerColorRes: Int) {
  if (config.hasBottomDivider) {
    val infoDialogDivider = rootView.findViewById<View>(R.id.infoDialogBottomDivider)
    infoDialogDivider.setBackgroundColor(ContextCompat.getColor(context, dividerColorRes))
  } else {
    // INVISIBLE rather than GONE, so the divider still keeps its space in the layout.
    rootView.findViewById<View>(R.id.infoDialogBottomDivider).visibility = View.INVISIBLE
  }
}

fun applyIcon(context: Context, config: InfoDialogConfig, rootView: View, iconColorRes: Int) {
  if (config.icon != null) {
    val icon: ImageView = rootView.findViewById(R.id.infoDialogIcon)
    tintIcon(context, icon, config.icon, iconColorRes)
  } else {
    // GONE removes the icon's space, letting the other views take it up.
    rootView.findViewById<ImageView>(R.id.infoDialogIcon).visibility = View.GONE
  }
}
