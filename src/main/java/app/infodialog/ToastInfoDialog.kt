/*
 * Shows an InfoDialogConfig as a Toast. The constructor inflates the info dialog layout under a
 * fixed app theme, hides its buttons, and fills and colours it according to the configured style.
 * It then sets the layout as the toast's custom view, with gravity, offsets and length taken from
 * the config. show and dismiss only forward to the toast.
 */
package app.infodialog

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.infodialog.api.InfoDialog
import app.infodialog.config.AquaStyle
import app.infodialog.config.CoralStyle
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.YellowStyle
import com.google.android.material.button.MaterialButton
import com.velrerex.coreui.R

class ToastInfoDialog(private val context: Context, private val config: InfoDialogConfig) : InfoDialog {
  private val toast: Toast

  init {
    // The ContextThemeWrapper makes the layout resolve theme attributes from this fixed theme,
    // whatever theme the caller's context has.
    val rootView: View = View.inflate(ContextThemeWrapper(context, R.style.HsBaseAppTheme), R.layout.hs_info_dialog_layout, null)
    bindView(rootView)
    toast = Toast(context)
    toast.setGravity(getGravity(config), config.position.xOffset, config.position.yOffset)
    // Only the PopupAlignment duration gives LENGTH_LONG; any other value gives LENGTH_SHORT.
    toast.duration = if (config.duration == PopupAlignment) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

    toast.view = rootView
  }

  private fun bindView(rootView: View) {
    // The confirm and close buttons are hidden, so the toast goes away only by its timeout or
    // dismiss.
    rootView.findViewById<MaterialButton>(R.id.infoDialogConfirmButton).visibility = View.GONE
    rootView.findViewById<ImageView>(R.id.infoDialogCloseButton).visibility = View.GONE

    rootView.findViewById<TextView>(R.id.infoDialogText).text = config.message

    // Each style picks the colours handed to the helpers. Aqua and Yellow skip applyTextColor, so
    // their text keeps the layout's own colour. They also tint the icon with a colour different
    // from their divider.
    when (config.style) {
      GreenStyle -> {
        applyBottomDivider(context, config, rootView, R.color.hsGreen)
        applyIcon(context, config, rootView, R.color.hsGreen)
        applyBackground(context, config, rootView, R.color.hsGreen07)
        applyTextColor(context, rootView, R.color.hsGreen)
      }

      CoralStyle -> {
        applyBottomDivider(context, config, rootView, R.color.hsCoral)
        applyIcon(context, config, rootView, R.color.hsCoral)
        applyBackground(context, config, rootView, R.color.hsCoral06)
        applyTextColor(context, rootView, R.color.hsDarkCoral)
      }

      AquaStyle -> {
        applyBottomDivider(context, config, rootView, R.color.hsAqua120)
        applyIcon(context, config, rootView, R.color.hsDarkMoka)
        applyBackground(context, config, rootView, R.color.hsAqua09)
      }

      YellowStyle -> {
        applyBottomDivider(context, config, rootView, R.color.hsYellowHungry)
        applyIcon(context, config, rootView, R.color.hsDarkMoka)
        applyBackground(context, config, rootView, R.color.hsYellow10)
      }
    }
  }

  override fun show() {
    toast.show()
  }

  override fun dismiss() {
    toast.cancel()
  }
}
