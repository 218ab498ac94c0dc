package com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import com.velrerex.net.ServiceFeedbackRequestV3
import com.velrerex.net.ServiceFeedbackV3
import feedback.UiServiceFeedbackV3
import io.reactivex.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import preferences.AppPreference
import rating.UiRatingOption
import resource.Resource

/**
 * Loads the service feedback of one order as two rating steps (vendor, then rider), keeps the
 * ratings given per step id and posts them.
 */
class FeedbackViewModel(
    private val appPreference: AppPreference,
    private val analyticsTracker: AnalyticsTracker,
    private val schedulers: SchedulerTransformers,
    private val compositeDisposable: CompositeDisposable,
    private val hsApi: HsApi,
) : ViewModel() {

    interface Factory {
        fun createFeedbackViewModel(hsApi: HsApi): FeedbackViewModel
    }

    private val ratings = LinkedHashMap<String, Int>()
    private var ratingOptions: List<ServiceFeedbackV3.RatingOption> = emptyList()
    private val feedbackLiveData = MutableLiveData<Resource<Pair<UiServiceFeedbackV3, UiServiceFeedbackV3>?>>()

    /** Success with null when the order's feedback has fewer than two steps. */
    val feedbackResult: LiveData<Resource<Pair<UiServiceFeedbackV3, UiServiceFeedbackV3>?>> = feedbackLiveData

    var orderId: String = ""
        private set

    /** [feedback] is used as given; without it the order's feedback is fetched. */
    fun loadFeedback(orderId: Int?, feedback: ServiceFeedbackV3?) {
        val source = if (feedback != null) Single.just(feedback) else hsApi.serviceFeedbackV3(orderId.toString())
        val disposable = source
            .compose(schedulers.singleTransformer())
            .subscribe({ loaded ->
                this.orderId = loaded.orderId
                ratingOptions = loaded.ratingOptions
                feedbackLiveData.value = Resource.Success(loaded.toSteps())
            }, { error -> feedbackLiveData.value = Resource.Error(error) })
        compositeDisposable.add(Disposable.fromAction { disposable.dispose() })
    }

    private fun ServiceFeedbackV3.toSteps(): Pair<UiServiceFeedbackV3, UiServiceFeedbackV3>? {
        if (ratingSteps.size < 2) return null
        val options = ratingOptions.map { UiRatingOption(it.value, it.label) }
        val steps = ratingSteps.map {
            UiServiceFeedbackV3(UiServiceFeedbackV3.UiServiceFeedback(it.id, it.message, it.image), options)
        }
        return steps[0] to steps[1]
    }

    fun setRating(ratingStepId: String, rating: Int) {
        ratings[ratingStepId] = rating
    }

    fun clearRatings() = ratings.clear()

    /** A rating is low when it lies in the lower half of the offered option values. */
    fun hasLowRating(): Boolean {
        val values = ratingOptions.map { it.value }
        val low = values.minOrNull() ?: return false
        val high = values.maxOrNull() ?: return false
        return ratings.values.any { it * 2 < low + high }
    }

    /** Sends the ratings entered so far, then runs [onDone]; with none it runs [onDone] at once. */
    fun submitFeedback(onDone: () -> Unit) {
        if (ratings.isEmpty() || orderId.isEmpty()) {
            onDone()
            return
        }
        val request = ServiceFeedbackRequestV3(ratings.map { (stepId, value) -> ServiceFeedbackRequestV3.RatingValue(stepId, value) })
        val disposable = hsApi.postServiceFeedbackV3(orderId, request)
            .compose(schedulers.completableTransformer())
            .subscribe({ onDone() }, { onDone() })
        compositeDisposable.add(Disposable.fromAction { disposable.dispose() })
    }

    /** Remembers the order whose feedback sheet was shown, so it is not offered again. */
    fun trackDismissal() {
        appPreference.preferences.edit().putString(KEY_LAST_FEEDBACK_ORDER, orderId).apply()
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    private companion object {
        const val KEY_LAST_FEEDBACK_ORDER = "last_feedback_order_id"
    }
}
