/*
 * Decides which dialog the screen shows after an order and publishes each choice as a TippingEvent
 * through a LiveData. When the zendaTecOnHomeRamadan flag is on and the order id parses as an Int,
 * it fetches widget info from the rider API and emits ShowZendaTecDialog. When the flag is off,
 * submitRating falls back to a thank-you dialog instead. submitRating stores the rating in
 * ratingLow, which refreshRatingDialog and postThankYouDialog read later, so rating-specific text
 * appears only after submitRating has run.
 */
package app.di.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.factory4.NetworkComponentProvider
import app.factory4.getRiderApi
import app.flags.RemoteFlags
import app.tipping.TippingWidget
import app.ui.common.RateThankYouModel
import base.BaseViewModel
import home.campaign.StringResIdWrapper
import tracking.ScreenType
import errors.ErrorReporter
import app.util3.SchedulerTransformers

class ZendaTecViewModel(
    private val fwfHelper: RemoteFlags,
    private val networkComponentProvider: NetworkComponentProvider,
    private val errorReporter: ErrorReporter,
    private val subscriptionTransformer: SchedulerTransformers
) : BaseViewModel() {

    private val events = MutableLiveData<TippingEvent>()
    fun getEvents(): LiveData<TippingEvent> = events

    /**
     * Stays null until submitRating runs; while it is null, refreshRatingDialog emits nothing and
     * postThankYouDialog uses the review strings.
     */
    private var ratingLow: Boolean? = null

    sealed class TippingEvent {
        data class ShowZendaTecDialog(
            val orderId: Int,
            val zendaTecWidgetInfo: TippingWidget
        ) : TippingEvent()

        data class ShowThankYouDialog(val uiModel: RateThankYouModel) : TippingEvent()
    }

    /**
     * Sends one query entry, keyed by the zendaTecPersonalization flag's key, whose value is that
     * flag's variation resolved for the HOME screen type.
     */
    private fun fetchZendaTecInfo(orderId: Int) =
        networkComponentProvider.getRiderApi().fetchZendaTecInfo(
            orderId,
            mapOf(
                fwfHelper.zendaTecPersonalization.key.key to fwfHelper.resolveFlag(
                    fwfHelper.zendaTecPersonalization,
                    ScreenType.HOME.value,
                    ScreenType.HOME.value
                ).variationName
            )
        )
            .compose(subscriptionTransformer.singleTransformer())

    fun loadTippingWidget(orderIdString: String) {
        if (!fwfHelper.zendaTecOnHomeRamadan) return

        // toInt throws on text such as "abc" or "99999999999", and runCatching turns that into
        // null.
        val orderId: Int? = runCatching { orderIdString.toInt() }.getOrNull()

        // Unlike submitRating, a bad id here only reports the error and shows no dialog.
        if (orderId == null) {
            errorReporter.reportExceptionHandled(IllegalArgumentException("orderId must be an int"))
            return
        }

        compositeDisposable.add(
            fetchZendaTecInfo(orderId).subscribe(
                {
                    events.value = TippingEvent.ShowZendaTecDialog(orderId, it)
                },
                errorReporter::reportExceptionHandled
            )
        )
    }

    fun submitRating(orderIdString: String, isRatingLow: Boolean) {
        // Stored before the flag check so later refreshRatingDialog or postThankYouDialog calls
        // see it on every path.
        ratingLow = isRatingLow
        if (!fwfHelper.zendaTecOnHomeRamadan) {
            showRatingDialog(isRatingLow)
            return
        }

        val orderId = runCatching { orderIdString.toInt() }.getOrNull()

        if (orderId == null) {
            showRatingDialog(isRatingLow)
            errorReporter.reportExceptionHandled(IllegalArgumentException("orderId must be an int"))
            return
        }

        compositeDisposable.add(
            fetchZendaTecInfo(orderId)
                .subscribe(
                    { events.value = TippingEvent.ShowZendaTecDialog(orderId, it) },
                    { kotlin.run {
                        showRatingDialog(isRatingLow)
                        errorReporter.reportExceptionHandled(it)
                    } }
                )
        )
    }

    private fun showRatingDialog(isRatingLow: Boolean?) {
        if (isRatingLow == null) return

        // For example, true gives we_ll_make_it_better without celebration, and false gives
        // rate_thanks_message with celebration.
        val thankYouTextId = if (isRatingLow) R.string.we_ll_make_it_better else R.string.rate_thanks_message
        events.value = TippingEvent.ShowThankYouDialog(
            RateThankYouModel(
                title = StringResIdWrapper(stringResId = R.string.rate_thanks_title),
                thankYouMessage = StringResIdWrapper(stringResId = thankYouTextId),
                showCelebration = !isRatingLow
            )
        )
    }

    fun postThankYouDialog() {
        // True only for a rating that is not low; both null and true give false.
        val shouldRateValue = ratingLow == false

        val (thankYouTitleId, thankYouMessageId) = if (ratingLow != null) {
            R.string.rate_thank_you_title to R.string.rate_thank_you_message
        } else {
            R.string.rate_review_thank_you_title to R.string.rate_review_thank_you_message
        }
        events.value = TippingEvent.ShowThankYouDialog(
            RateThankYouModel(
                title = StringResIdWrapper(stringResId = thankYouTitleId),
                thankYouMessage = StringResIdWrapper(stringResId = thankYouMessageId),
                showCelebration = shouldRateValue
            )
        )
    }

    /**
     * Replays the dialog for the stored rating, or emits nothing if no rating was submitted.
     */
    fun refreshRatingDialog() = showRatingDialog(ratingLow)
}
