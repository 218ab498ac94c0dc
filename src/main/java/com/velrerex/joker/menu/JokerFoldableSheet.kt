/*
 * Foldable panel view showing a tier list, a segmented progress bar, a timer and styled messages
 * around the bar. render fills it from a TierProgressModel, items and a shape count, and
 * handleTiersVisibility toggles the expanded state. The last rendered progress is kept so toggling
 * can decide whether the bar stays visible.
 */
package com.velrerex.joker.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.joker.binding.JokerFoldableSheetBinding
import app.joker.ui.JokerItemAdapter
import app.joker.ui.buildStyledText
import app.joker2.JokerItem
import app.joker2.JokerProgressMessages
import com.velrerex.joker.R
import java.time.Duration

class JokerFoldableSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated straight into this FrameLayout, so its children are attached at construction.
     */
    private val binding = JokerFoldableSheetBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var jokerTiersAdapter:JokerItemAdapter
    /**
     * Last rendered progress, read by handleTiersVisibility when collapsing.
     */
    private var progress: Int = 0


    /**
     * Arrow points down while the tier list is expanded and up while collapsed, so call it after
     * every tiers visibility change.
     */
    private fun setArrowDirection(
    ) {
        with(binding) {
            arrow.setImageDrawable(
                ContextCompat.getDrawable(
                    getContext(),
                    if (tiers.visibility == View.VISIBLE) R.drawable.ic_sheet_arrow_down else R.drawable.ic_sheet_arrow_up
                )
            )
        }
    }

    fun handleTiersVisibility() {
        with(binding) {
            tiers.visibility =
                if (tiers.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Overlay follows the new tiers state; the progress bar hides only when collapsed with
            // progress exactly 0.
            overlay.visibility =
                if (tiers.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            progressBar.visibility =
                if (progress == 0 && tiers.visibility != View.VISIBLE) View.GONE else View.VISIBLE

        }
        setArrowDirection()
    }

    val isExpanded get() = binding.tiers.visibility == View.VISIBLE

    fun render(tierProgressModel: TierProgressModel, Fee:String?,jokerItemsList: List<JokerItem?>?, timer: Duration,numShapes:Int) = with(binding) {
        progress = tierProgressModel.progress
        setArrowDirection()
        // A fresh adapter is built on every render, so Fee and the current tier apply to the whole
        // submitted list.
        jokerTiersAdapter = JokerItemAdapter(Fee,tierProgressModel.currentTier)
        tiers.adapter = jokerTiersAdapter
        jokerTiersAdapter.submitList(jokerItemsList)
        progressBar.setNumShapes(numShapes)
        progressBar.progress = tierProgressModel.progress
        // While expanded the bar's visibility is left as is; collapsed, it hides for zero or
        // negative progress.
        if(binding.tiers.visibility != View.VISIBLE) {
            progressBar.visibility = if (tierProgressModel.progress <= 0) View.GONE else View.VISIBLE
        }
        timerView.setDuration(timer)


    }

    fun setProgressBarMessages(
        joker: JokerProgressMessages?,
        amountToAddForNextTier: String?,
        nextTierDiscount: String?,
        lastTierDiscount: String?
        ) = with(binding) {

        // A null or empty messages list yields no first message.
        val firstMessage = joker?.messages?.firstOrNull()
        // With no first message the earlier title text stays, unlike the subtitle and below-bar
        // text, which are cleared.
        firstMessage?.let {
            messageAboveProgressBar.text = firstMessage.buildStyledText(
                context,
                amountToAddForNextTier = amountToAddForNextTier,
                nextTierDiscount = nextTierDiscount,
                lastTierDiscount = lastTierDiscount
            )
        }

        val secondMessage = joker?.messages?.getOrNull(1)
        messageAboveProgressBarSubtitle.isVisible = secondMessage != null
        // The subtitle is styled without the tier amounts.
        messageAboveProgressBarSubtitle.text = secondMessage?.buildStyledText(context)

        val messageBelowBar = joker?.belowProgressBar

        messageBelowProgressBar.isVisible = messageBelowBar != null
        messageBelowProgressBar.text =  messageBelowBar?.buildStyledText(
            context = context,
            amountToAddForNextTier = amountToAddForNextTier,
            nextTierDiscount = nextTierDiscount,
            lastTierDiscount = lastTierDiscount
        )

    }



}
