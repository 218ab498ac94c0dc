/*
 * A toolbar for the order details screen that hosts a close button and a help center fragment, and
 * fades from a transparent to an opaque white background as content scrolls under it. Scroll
 * deltas reach onScrolled and are summed into scrollY. updateAppearance then turns that sum into a
 * background alpha and a matching drop in button elevation. The top padding is a fixed base plus
 * the status bar inset, applied when window insets are dispatched.
 */
package com.velrerex.android.web.v6.screens.orderdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import app.databinding.FragmentContainerBinding2
import com.velrerex.helpcenter.entrypoint.HelpCenterEntryPointFragment
import home.campaign.dpToPxFloat
import kotlin.math.min

class OrderDetailsToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = FragmentContainerBinding2.inflate(LayoutInflater.from(context), this)
    val helpCenterContainer: FragmentContainerView = binding.fragmentContainer

    private val maxElevation: Int;
    private val bottomPadding: Int;
    private val topPadding: Int;

    // Accumulated vertical scroll of the content; drives the background opacity of the toolbar
    // and the elevation of its buttons
    private var scrollY: Int = 0;

    init {
        bottomPadding = 5.dpToPxFloat(context).toInt();
        topPadding = 20.dpToPxFloat(context).toInt();
        maxElevation = 4.dpToPxFloat(context).toInt();

        setPadding(0, topPadding, 0, bottomPadding)
        setBackgroundColor(whiteWithAlpha(0f))
    }

    private fun updateAppearance() {
        // This is the fraction of the toolbar's height scrolled so far, capped at 1. With
        // measuredHeight 100px and scrollY 50 it is 0.5, so the background alpha becomes 128.
        val proportion: Float = min(1f, scrollY.toFloat() / measuredHeight)
        setBackgroundColor(whiteWithAlpha(proportion))
        // Elevation falls as the background fills in. At proportion 0.5 with maxElevation 8px the
        // buttons get 4px, and at 1 they get none.
        val buttonElevation = maxElevation * (1 - proportion)
        binding.closeButton.elevation = buttonElevation

        // Keep the help center button's elevation in step with the back button
        binding.fragmentContainer.getFragment<HelpCenterEntryPointFragment>()?.updateButtonElevation(buttonElevation)
    }

    fun onScrolled(dy: Int) {
        scrollY += dy;
        updateAppearance()
    }

    fun setBackClickListener(listener: View.OnClickListener) {
        binding.closeButton.setOnClickListener(listener)
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        if (insets != null) {
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            windowInsets?.let {
                val topInset = it.getInsets(WindowInsetsCompat.Type.statusBars()).top
                setPadding(0, topPadding + topInset, 0, bottomPadding)
                // Adding the status bar height to the base padding keeps the buttons below the
                // status bar, and returning CONSUMED stops the insets from reaching child views.
                return WindowInsetsCompat.CONSUMED.toWindowInsets()
            }
        }
        return super.onApplyWindowInsets(insets)
    }

    private fun whiteWithAlpha(proportion: Float): Int {
        return toArgb(proportion, 1f, 1f, 1f)
    }

    private fun toArgb(alpha: Float, red: Float, green: Float, blue: Float):  Int {
        // Packs four channels given in 0..1 into one ARGB int, rounding each to the nearest value
        // in 0..255. Alpha 0.5 with white gives 0x80FFFFFF.
        return ((alpha * 255.0f + 0.5f).toInt() shl 24) or ((red * 255.0f + 0.5f).toInt() shl 16) or (((green) * 255.0f + 0.5f).toInt() shl 8) or ((blue) * 255.0f + 0.5f).toInt()
    }
}
