package com.velrerex.helpcenter.entrypoint

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.velrerex.helpcenter.R
import cw.ConfirmationDialog
import home.campaign.LoadingCallback
import home.campaign.WebViewerIntents
import orderdetails.OrderDetailsNavigator
import zv.HelpCenterViewModel
import zv.HelpCenterViewModel.Event

/**
 * Carries out the help center view model's events for a screen that hosts no help center of its
 * own: opens the help center page or the order, asks for confirmation, and shows the loading (on
 * a host that is a LoadingCallback) and the load error.
 */
class HelpCenterDelegate(
    private val activityProvider: () -> FragmentActivity,
    private val viewModel: HelpCenterViewModel,
    private val fragmentManagerProvider: () -> FragmentManager,
    private val orderDetailsNavigator: OrderDetailsNavigator,
) {
    val observer = Observer<Event> { event -> handleEvent(event) }

    private fun handleEvent(event: Event) {
        val activity = activityProvider()
        when (event) {
            is Event.OpenWebView -> activity.startActivity(
                WebViewerIntents.createWebViewerIntent(event.url, activity.packageName, activity.getString(R.string.help_center), true)
            )
            Event.ShowLoading -> (activity as? LoadingCallback)?.showLoading()
            Event.HideLoading -> (activity as? LoadingCallback)?.hideLoading()
            Event.ShowLoadError -> Toast.makeText(activity, activity.getString(R.string.help_center_load_error), Toast.LENGTH_SHORT).show()
            is Event.ShowConfirmation -> ConfirmationDialog
                .newInstance(title = event.title, action = event.action, onConfirm = viewModel::onConfirmClicked)
                .show(fragmentManagerProvider(), null)
            is Event.NavigateToOrderDetails -> orderDetailsNavigator.openOrderDetails(activity, event.orderId)
        }
    }

    interface Factory {
        fun create(
            activityProvider: () -> FragmentActivity,
            helpCenterViewModel: HelpCenterViewModel,
            fragmentManagerProvider: () -> FragmentManager,
        ): HelpCenterDelegate
    }
}
