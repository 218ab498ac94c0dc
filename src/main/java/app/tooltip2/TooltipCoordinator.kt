/*
 * Runs a three-step tooltip tour on a vendor list screen. The steps are anchored to a view
 * carrying a configured campaign tag, a view carrying a configured filter tag within the menuTab
 * list, and the first visible icon in a row of the list. onViewAction nests the steps as
 * continuations, so pressing a tooltip's primary button moves to the next step. A step with no
 * anchor calls its continuation at once. Skipping, or finishing the last step, runs onDismiss,
 * which calls setVendorListTooltipShown when the feature flag is on. isActionEnabled allows the
 * tour only for a subscribed user with one to four orders, while the flag is on and
 * isVendorListTooltipShown is false.
 */
package app.tooltip2

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.ViewActionListener
import app.ui.helpers.TooltipContent
import app.ui.helpers.TooltipDirection
import app.ui.helpers.showTooltipContent
import com.velrerex.android.web.R
import preferences.AppPreference
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs
import viewholder.BaseViewHolder

class TooltipCoordinator(
    private val subscriptionFwfHelper: SubscriptionConfig,
    private val subscriptionPreference: SubscriptionPrefs,
    private val appPreference: AppPreference
) : ViewActionListener {

    enum class TooltipType { CAMPAIGN, FILTER, VENDOR_ITEM_ICON }

    /**
     * A single dismissal lambda that serves as the Skip action for tooltips with a next step and
     * as the continuation of the final step.
     */
    private val onDismiss: () -> Unit = { onDismissed() }

    /**
     * Gives null if no view under rootView has the configured tag; otherwise the anchor is
     * scrolled on screen first.
     */
    private fun findCampaignAnchor(rootView: View): View? =
        rootView.findViewWithTag<View>(getCampaignTag()).also { it?.scrollToView() }

    private fun findFilterAnchor(rootView: View): View? {
        // rv is dereferenced without a null check, so rootView needs a RecyclerView with id
        // menuTab.
        val rv = rootView.findViewById<RecyclerView>(R.id.menuTab)
        return rv.findViewWithTag<View>(getFilterTag()).also { it?.scrollToView() }
    }

    private fun findVendorIconAnchor(rootView: View): View? {
        val rv = rootView.findViewById<RecyclerView>(R.id.list)

        // Only the children the RecyclerView holds now are checked, in child order; holders that
        // are not BaseViewHolder are skipped. The first icon with VISIBLE visibility is returned.
        for (i in 0 until rv.childCount) {
            val holder = rv.getChildViewHolder(rv.getChildAt(i)) as? BaseViewHolder
            val targetView = holder?.itemView?.findViewById<ImageView>(R.id.icon)
            if (targetView?.isVisible == true) return targetView
        }
        return null
    }

    private fun showCampaignTooltip(
        rootView: View,
        onDone: () -> Unit
    ) {
        val targetView = findCampaignAnchor(rootView)
        // This step always has a next step, the filter tooltip. If the anchor is absent, onDone
        // fires right away so the filter step still runs.
        if (targetView != null) {
            targetView.showTooltipContent(
                content = rootView.context.buildTooltip(TooltipType.CAMPAIGN, onDone, hasNext = true),
                tooltipDirection = TooltipDirection.BOTTOM
            )
        } else {
            onDone()
        }
    }

    private fun showFilterTooltip(
        rootView: View,
        hasVendorIcon: Boolean,
        onDone: () -> Unit
    ) {
        val targetView = findFilterAnchor(rootView)
        // hasNext reflects the earlier icon probe. If no icon was found, only got-it is shown, and
        // its onDone leads to showVendorIconTooltip, which finds no anchor and calls onDismiss.
        if (targetView != null) {
            targetView.showTooltipContent(
                content = rootView.context.buildTooltip(TooltipType.FILTER, onDone, hasNext = hasVendorIcon),
                tooltipDirection = TooltipDirection.BOTTOM
            )
        } else {
            onDone()
        }
    }

    private fun showVendorIconTooltip(
        rootView: View,
        onDone: () -> Unit
    ) {
        val targetView = findVendorIconAnchor(rootView)
        // This is the final step and has no Skip button. Either got-it or a missing anchor calls
        // onDone, which here is onDismiss.
        if (targetView != null) {
            targetView.showTooltipContent(
                content = rootView.context.buildTooltip(TooltipType.VENDOR_ITEM_ICON, onDone, hasNext = false),
                tooltipDirection = TooltipDirection.TOP
            )
        } else {
            onDone()
        }
    }

    /**
     * Because of short-circuiting, the user store is read only when the flag is on and the tour is
     * not yet recorded.
     */
    override fun isActionEnabled(): Boolean {
        return subscriptionFwfHelper.isNordaVoTooltipEnabled()
            && !subscriptionPreference.isVendorListTooltipShown()
            && shouldShowTooltip()
    }

    // Shows the campaign, filter and vendor icon tooltips one after another.
    override fun onViewAction(rootView: View) {
        // The icon is probed up front, so the filter step knows whether it is last.
        val hasVendorIcon = findVendorIconAnchor(rootView) != null

        showCampaignTooltip(rootView) {
            showFilterTooltip(rootView, hasVendorIcon) {
                showVendorIconTooltip(rootView, onDismiss)
            }
        }
    }

    private fun Context.buildTooltip(
        type: TooltipType,
        onPrimaryAction: () -> Unit,
        hasNext: Boolean
    ): TooltipContent {
        // The when is exhaustive over TooltipType, so any new type needs a branch here.
        val (title, description) = when (type) {
            TooltipType.CAMPAIGN -> Pair(R.string.tooltip_campaign_title, R.string.tooltip_campaign_description)
            TooltipType.FILTER -> Pair(R.string.tooltip_filter_title, R.string.tooltip_filter_description)
            TooltipType.VENDOR_ITEM_ICON -> Pair(R.string.tooltip_vendor_icon_title, R.string.tooltip_vendor_icon_description)
        }

        // With hasNext, the tooltip shows Next plus a Skip button that ends the tour through
        // onDismiss. Without it, the tooltip shows only got-it, which calls onPrimaryAction.
        return TooltipContent(
            title = getString(title),
            description = getString(description),
            buttonText = if (hasNext) getString(R.string.next) else getString(R.string.got_it),
            secondaryButtonText = if (hasNext) getString(R.string.skip) else null,
            primaryButtonAction = onPrimaryAction,
            secondaryButtonAction = if (hasNext) onDismiss else null
        )
    }

    /**
     * A null user or a null ordersCount gives false. For example, 0 or 5 orders fail, while 1
     * through 4 pass.
     */
    private fun shouldShowTooltip(): Boolean =
        subscriptionPreference.isSubscribed() && isRepeatCustomer()

    // True for users with one to four orders.
    private fun isRepeatCustomer(): Boolean =
        appPreference.userStore().getUser()?.let { user ->
            user.ordersCount?.let { it.toInt() in 1..4 }
        } ?: false

    private fun View.scrollToView() {
        // Requests that a rect of twice the view's width and height, from its top-left corner, be
        // shown on screen. immediate is true, so the scroll happens without animation.
        this.requestRectangleOnScreen(Rect(0, 0, width * 2, height * 2), true)
    }

    private fun getCampaignTag(): String {
        // The tag is empty rather than null when there is no config.
        return subscriptionFwfHelper.getNordaVoTooltipConfig()?.campaignTag.orEmpty()
    }

    private fun getFilterTag(): String {
        return subscriptionFwfHelper.getNordaVoTooltipConfig()?.filterTag.orEmpty()
    }

    private fun onDismissed() {
        // Nothing is stored while the flag is off, and isActionEnabled is already false in that
        // case.
        if (subscriptionFwfHelper.isNordaVoTooltipEnabled()) {
            subscriptionPreference.setVendorListTooltipShown()
        }
    }

    companion object
}
