/*
 * Decides whether to show the new-users subscription dialog and supplies its data.
 * showNewUsersDialog checks a remote flag and the stored order counts. It then loads the
 * first-order campaign off the main thread, waits a number of seconds set by a flag, and hands the
 * mapped dialog model to the callback on the main thread. All subscriptions share one
 * CompositeDisposable.
 */
package subscription.ui2

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.flags.RemoteFlags
import logging.HsLogger
import preferences.AppPreference
import app.subscription.repo.SubscriptionOrderRepository
import com.velrerex.subscription.newusers.HsNewUsersDialogFragment
import featureflags.SubscriptionFlag
import java.util.concurrent.TimeUnit
import subscription.model.Campaign

/**
 * Controller to show the subscription new users dialog.
 */
class NewUsersDialogController(
    private val repo: SubscriptionOrderRepository,
    private var flags: RemoteFlags,
    private val appPreference: AppPreference,
    private val hsLogger: HsLogger,
) {
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Only logs the fetched banner state or the error. It is started again after each successful
     * campaign load.
     */
    private fun observeSubscriptionStatus() {
        disposables.add(
            repo.getBannerState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status -> hsLogger.info { "Subscription Status fetched: $status" } },
                    { error -> hsLogger.logError(error) { "Error: ${error.message}" } }
                )
        )
    }

    /**
     * Errors are only logged and the callback is not called; when either check fails, nothing is
     * requested at all.
     */
    fun showNewUsersDialog(callback: NewUsersCallback) {
        if (isNewUsersFlagEnabled() && shouldShowDialog()) {
            val disposable = (repo.getSubscriptionFirstOrder()
                    .subscribeOn(Schedulers.io())
                    .delay(getDelaySeconds(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())).subscribeBy({ error -> hsLogger.logException(error) },
                { content ->
                    observeSubscriptionStatus()
                    callback.onDialogModelReady(content.toDialogModel())
                },
            )
            disposables.add(disposable)
        }
    }

    private fun getDelaySeconds(): Long {
        // An int flag of 3 delays delivery of the loaded campaign by 3 seconds.
        return flags.subscriptionFwfProvider
            .getIntFlag(SubscriptionFlag.SUBSCRIPTION_NEW_USER_DELAY)
            .toLong()
    }

    private fun isNewUsersFlagEnabled(): Boolean {
        return flags.subscriptionFwfProvider.getBooleanFlag(
            SubscriptionFlag.SUBSCRIPTION_NEW_USER,
        )
    }

    /**
     * Example: ordersCount 1 with a stored total of 1 shows the dialog, while ordersCount 0 with a
     * total of 0, or ordersCount 2, does not.
     */
    private fun shouldShowDialog(): Boolean {
        // Shown only when the user has at most one order and the stored order count shows one
        // placed.
        return isNewUser() && (appPreference.userPreferences.getUserTotalOrders() ?: 0) > 0
    }

    // True only when a signed-in user with a known order count has at most one order.
    private fun isNewUser(): Boolean {
        val ordersCount = appPreference.userPreferences.user?.ordersCount ?: return false
        return ordersCount.toInt() <= 1
    }

    /**
     * Maps campaign fields onto the dialog's data, turning campaignId into a string.
     */
    private fun Campaign.toDialogModel() = HsNewUsersDialogFragment.NewUserData(
        title = title,
        subtitle = description,
        iconDescription = iconsTitle,
        iconUrls = vendorsIcons,
        buttonText = actionButtonText,
        footerExpText = footerTitle,
        footerNoteText = footerDescription,
        campaignId = campaignId.toString(),
        endDate = endDate,
    )

    interface NewUsersCallback {
        fun onDialogModelReady(dialogModel: HsNewUsersDialogFragment.NewUserData)
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a later
     * showNewUsersDialog on this controller never reaches its callback.
     */
    fun dispose() = disposables.dispose()
}
