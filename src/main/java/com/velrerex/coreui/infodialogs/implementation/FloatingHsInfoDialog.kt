/*
 * Shows a message as a non-focusable popup placed over a container view and styled from an
 * InfoDialogConfig. Construction inflates and binds the whole content once, picking colours by the
 * config's style, and wraps it in a PopupWindow; show and dismiss only toggle that window. Every
 * closing path (close button, confirm button, dismiss() and the lifecycle's ON_DESTROY) goes
 * through dismissDialog, which runs the optional callback before closing the window.
 */
package com.velrerex.coreui.infodialogs.implementation

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velrerex.coreui.R
import app.infodialog.api.InfoDialog
import app.infodialog.config.AquaStyle
import app.infodialog.config.CoralStyle
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.YellowStyle
import app.infodialog.applyBackground
import app.infodialog.applyBottomDivider
import app.infodialog.applyIcon
import app.infodialog.applyTextColor
import app.infodialog.getGravity
import app.infodialog.tintIcon
import app.infodialog.expandTouchArea

internal class FloatingHsInfoDialog(
    private val context: Context,
    private val lifecycle: Lifecycle?,
    private val container: View,
    private val config: InfoDialogConfig,
    private val onDismissCallback: (() -> Unit)?
) : InfoDialog, LifecycleObserver {

    private val popupWindow: PopupWindow

    init {
        // The theme wrapper lets the layout resolve HsBaseAppTheme attributes whatever theme the
        // passed context carries; the root is inflated without a parent, so its size comes from
        // the PopupWindow below.
        val contentView: View = View.inflate(ContextThemeWrapper(context, R.style.HsBaseAppTheme), R.layout.hs_info_dialog_layout, null).apply {
            // Explicitly set layout direction to inherit from parent
            this.layoutDirection = container.layoutDirection
            // The same horizontal padding goes on the left and right sides, truncated to whole
            // pixels, so 16.7 becomes 16; top and bottom stay zero.
            config.horizontalPadding?.let { setPadding(it.toInt(), 0, it.toInt(), 0) }
            bindContent(this)
            requestLayout()
        }
        // Width comes from the config and height wraps the content; the false flag makes the
        // window non-focusable, and disabling clipping lets it extend past the screen bounds.
        popupWindow = PopupWindow(contentView, config.width, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            animationStyle = R.style.HS_InfoDialog_PopupTransition
            isClippingEnabled = false
        }
        lifecycle?.addObserver(this)
    }

    private fun dismissDialog() {
        onDismissCallback?.invoke()
        popupWindow.dismiss()
    }

    private fun bindContent(root: View) {
        root.infoDialogText.text = config.message
        bindConfirmButton(root)
        // Aqua and Yellow give the icon hsDarkMoka and set no text colour, unlike Green and Coral.
        when (config.style) {
            GreenStyle -> {
                applyBottomDivider(context, config, root, R.color.hsGreen)
                applyIcon(context, config, root, R.color.hsGreen)
                bindCloseButton(root, color = R.color.hsGreen)
                applyBackground(context, config, root, R.color.hsGreen07)
                applyTextColor(context, root, R.color.hsGreen)
            }
            CoralStyle -> {
                applyBottomDivider(context, config, root, R.color.hsCoral)
                applyIcon(context, config, root, R.color.hsCoral)
                bindCloseButton(root, color = R.color.hsCoral)
                applyBackground(context, config, root, R.color.hsCoral06)
                applyTextColor(context, root, R.color.hsDarkCoral)
            }
            AquaStyle -> {
                applyBottomDivider(context, config, root, R.color.hsAqua120)
                applyIcon(context, config, root, R.color.hsDarkMoka)
                bindCloseButton(root, color = R.color.hsAqua120)
                applyBackground(context, config, root, R.color.hsAqua09)
            }
            YellowStyle -> {
                applyBottomDivider(context, config, root, R.color.hsYellowHungry)
                applyIcon(context, config, root, R.color.hsDarkMoka)
                bindCloseButton(root, color = R.color.hsYellowHungry)
                applyBackground(context, config, root, R.color.hsYellow10)
            }
        }
    }

    private fun bindCloseButton(root: View, @ColorRes color: Int) {
        // A non-closable dialog hides this button and gets no listener on it, so it closes only
        // through the confirm button, dismiss() or the lifecycle.
        if (!config.closable) {
            root.infoDialogCloseButton.visibility = View.GONE
            return
        }
        root.infoDialogCloseButton.expandTouchArea(R.dimen.hs_info_dialog_close_icon_touch_area)

        // Yellow uses its own drawable instead of tinting the shared filled close icon with the
        // style colour.
        if (config.style == YellowStyle) {
            val yellowCloseButton = ContextCompat.getDrawable(context, R.drawable.ic_close_yellow)
            root.infoDialogCloseButton.setImageDrawable(yellowCloseButton)

        } else tintIcon(context, root.infoDialogCloseButton, R.drawable.ic_close_filled, color)

        root.infoDialogCloseButton.setOnClickListener { dismissDialog() }
    }

    private fun bindConfirmButton(root: View) {
        // Without confirm text the button is hidden; with it, tapping the button closes the dialog
        // the same way the close button does.
        config.confirmText?.let {
            root.infoDialogConfirmButton.text = it
            root.infoDialogConfirmButton.setOnClickListener { dismissDialog() }
        } ?: kotlin.run {
            root.infoDialogConfirmButton.visibility = View.GONE
        }
    }

    override fun show() {
        // Guarded so repeated calls do not show the same window twice.
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(container, getGravity(config), config.position.xOffset, config.position.yOffset)
        }
    }

    override fun dismiss() {
        // Checking isShowing keeps the dismiss callback from firing for a dialog that was never
        // shown or is already closed.
        if (popupWindow.isShowing) {
            dismissDialog()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onContainerViewDestroyed() {
        // Unregistering first stops further events from the destroyed lifecycle; dismiss then
        // closes the window only if it is showing.
        lifecycle?.removeObserver(this)
        dismiss()
    }
}

/**
 * Each access runs a fresh findViewById on the receiver, so these must be called on the inflated
 * dialog root.
 */
private val View.infoDialogText: TextView get() = findViewById(R.id.infoDialogText)
private val View.infoDialogCloseButton: ImageView get() = findViewById(R.id.infoDialogCloseButton)
private val View.infoDialogConfirmButton: TextView get() = findViewById(R.id.infoDialogConfirmButton)
