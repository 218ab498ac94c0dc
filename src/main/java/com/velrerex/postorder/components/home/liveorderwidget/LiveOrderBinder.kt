/*
 * Fills a live-order widget's views from one LiveOrderItemUiModel. bind is the entry point: it
 * sets the status text and hands each part of the model to a private helper. One helper loads the
 * vendor logo with Glide; the others set the ETA text, the ETA chip and the progress row. A null
 * eta, indicator or progress list hides the matching view instead of filling it. The progress row
 * is rebuilt on every bind: the container is cleared and one LinearProgressIndicator is added per
 * entry.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.R
import app.binding2.LiveOrderWidgetBinding
import home.campaign.dpToPxFloat
import home.campaign.dpToPxInt
fun LiveOrderWidgetBinding.bind(
    uiModel: LiveOrderItemUiModel,
    context: Context,
) {
    statusText.text = uiModel.stateDescription
    // Any existing logo view content is replaced by whatever Glide later delivers for this model,
    // so rebinding with another order swaps the image.
    bindImage(this, uiModel, context)
    bindEta(this, uiModel)
    bindEtaIndicator(this, uiModel.etaIndicatorUiModel, context)
    bindProgressBars(this, uiModel.progressBars, context)
}

private fun bindImage(
    binding: LiveOrderWidgetBinding,
    uiModel: LiveOrderItemUiModel,
    context: Context,
) {
    // The corner radius is 4dp turned into pixels and truncated to an Int, e.g. 4dp at a density
    // of 2.75 gives 11.0, so 11px.
    Glide.with(context)
        .load(uiModel.vendorLogo)
        .placeholder(R.drawable.ic_hs_square_pholder)
        .centerCrop()
        .transform(
            RoundedCorners(4.dpToPxFloat(context).toInt()),
        )
        .into(binding.logo)
}

private fun bindEta(
    binding: LiveOrderWidgetBinding,
    uiModel: LiveOrderItemUiModel,
) {
    binding.eta.apply {
        text = uiModel.eta
        // Only null hides the ETA; an empty string still leaves the view visible with no text.
        isVisible = uiModel.eta != null
    }
}

private fun bindEtaIndicator(
    binding: LiveOrderWidgetBinding,
    indicatorUiModel: LiveOrderItemUiModel.EtaIndicatorUiModel?,
    context: Context,
) {
    // On null the view is hidden early, and any text and colors from an earlier bind stay on it
    // unseen.
    if (indicatorUiModel == null) {
        binding.etaIndicator.isVisible = false
        return
    }

    binding.etaIndicator.apply {
        isVisible = true
        text = indicatorUiModel.message
        // textColor and backgroundColor hold color resource ids, not colors, so they are resolved
        // through the context here. The tint recolors the view's existing background rather than
        // replacing it.
        setTextColor(ContextCompat.getColor(context, indicatorUiModel.textColor))
        backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(context, indicatorUiModel.backgroundColor)
        )
    }
}

private fun bindProgressBars(
    binding: LiveOrderWidgetBinding,
    progressState: List<LiveOrderItemUiModel.StateProgressBarUiModel>?,
    context: Context,
) {
    if (progressState == null) {
        binding.progressBarContainer.isVisible = false
        return
    }

    binding.progressBarContainer.apply {
        isVisible = true
        // Clearing is needed because the same binding can be bound again; without it, segments
        // from earlier binds would pile up.
        removeAllViews()
    }

    // One segment per progress bar; every segment but the last is followed by a gap.
    progressState.forEachIndexed { index, state ->
        val isLast = index == progressState.size - 1
        addProgressBarSegment(binding, state, isLast, context)
    }
}

private fun addProgressBarSegment(
    binding: LiveOrderWidgetBinding,
    progressFlow: LiveOrderItemUiModel.StateProgressBarUiModel,
    isLast: Boolean,
    context: Context,
) {
    val segment = LinearProgressIndicator(
        ContextThemeWrapper(context, R.style.LiveOrderProgressIndicatorStyle),
    ).apply {
        // Every segment has weight 1, so the container's leftover space is split equally, e.g.
        // three segments each get a third.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f,
        ).apply {
            if (!isLast) {
                // With three segments the container holds two 8dp gaps, and the last segment ends
                // flush with the container.
                marginEnd = GAP_BETWEEN_PROGRESS_SEGMENTS_DP.dpToPxInt(context)
            }
        }

        setIndicatorColor(ContextCompat.getColor(context, R.color.brandMokaSecondary))

        // An animating segment runs indeterminate and keeps a fixed progress of 30; otherwise it
        // shows the model's progress value as given.
        updateIndeterminate(progressFlow.isAnimating)
        progress = if (progressFlow.isAnimating) {
            30
        } else {
            progressFlow.progress
        }
    }

    binding.progressBarContainer.addView(segment)
}

/**
 * Mode is only switched when it differs from the current one, and the view is hidden around the
 * switch and shown again. Since each segment is new, the starting mode comes from
 * LiveOrderProgressIndicatorStyle.
 */
private fun LinearProgressIndicator.updateIndeterminate(indeterminate: Boolean) {
    if (isIndeterminate != indeterminate) {
        visibility = View.GONE
        isIndeterminate = indeterminate
        visibility = View.VISIBLE
    }
}

// Constants
private const val GAP_BETWEEN_PROGRESS_SEGMENTS_DP = 8
