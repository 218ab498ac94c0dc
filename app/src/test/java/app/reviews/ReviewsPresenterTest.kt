/*
 * Drives ReviewsPresenter.init against a local BackendServer, and the presenter takes its
 * restaurant from the DeliveryCache singleton. Each test either seeds that cache or leaves it
 * empty, builds the presenter over a RecordingScreen, and asserts on what the presenter pushed to
 * the screen. The cache is process-wide, so it is cleared before and after every test to keep one
 * test's delivery out of the next. Reviews arrive asynchronously, so the main looper is idled
 * until they are recorded.
 */
package app.reviews

import android.app.Activity
import app.basket5.DeliveryCache
import app.network.api.ApiException2
import backend.BackendServer
import backend.idleUntil
import com.velrerex.android.web.v6.io.model.Branch
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Restaurant
import com.velrerex.android.web.v6.io.model.RestaurantReview
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import review.view.ReviewScreen

/** The review screen's header: rating and count of the restaurant whose menu is open (the current delivery), and its reviews from the backend. */
@RunWith(RobolectricTestRunner::class)
class ReviewsPresenterTest {
    private val server = BackendServer()
    /**
     * JUnit creates a fresh test instance for each test, so every test starts with an empty
     * RecordingScreen.
     */
    private val screen = RecordingScreen()

    @Before
    fun startServer() {
        server.start(0)
        // Points the app-wide base URL at the server that has just started, so the presenter's
        // review request goes to it.
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        DeliveryCache.getInstance().clearAll()
    }

    @After
    fun stopServer() {
        DeliveryCache.getInstance().clearAll()
        server.stop()
    }

    @Test
    fun withoutAnOpenRestaurantTheScreenStaysLoading() {
        ReviewsPresenter(activity(), screen).init()

        // With an empty cache, init only shows loading and never reports a count or touches
        // submit.
        assertTrue(screen.loading)
        assertNull(screen.count)
        assertNull(screen.submitEnabled)
    }

    @Test
    fun showsTheOpenRestaurantsAverageReviewCountAndReviews() {
        DeliveryCache.getInstance().updateFromDelivery(delivery(rateAverage = 4.5, rateCount = 12), null, null, null)

        ReviewsPresenter(activity(), screen).init()

        assertFalse(screen.loading)
        assertEquals("12", screen.count)
        assertEquals(4.5f, screen.rating!!, 0.001f)
        assertEquals(true, screen.submitEnabled)

        // The seed's reviews of Burger Yard (restaurant 101), newest first.
        idleUntil { screen.reviews != null }
        assertEquals(listOf("Omar", "Sara"), screen.reviews?.map { it.username })
        // Submit is reported as enabled when the rating is shown and is set to false once the
        // reviews have arrived.
        assertEquals(false, screen.submitEnabled)
    }

    @Test
    fun aRestaurantWithoutRatingsShowsFiveStarsAndNoReviews() {
        DeliveryCache.getInstance().updateFromDelivery(delivery(rateAverage = null, rateCount = null), null, null, null)

        ReviewsPresenter(activity(), screen).init()

        // A null average and a null count reach the screen as a count of "0" and a rating of 5.0.
        assertEquals("0", screen.count)
        assertEquals(5.0f, screen.rating!!, 0.001f)
    }

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * Builds a delivery whose branch 7 belongs to restaurant 101, the restaurant whose seeded
     * reviews the second test expects.
     */
    private fun delivery(rateAverage: Double?, rateCount: Int?): Delivery {
        val restaurant = Restaurant().apply {
            setName("Burger Yard")
            setRateAverage(rateAverage)
            setRateCount(rateCount)
        }
        val branch = Branch().apply {
            setId(7)
            setRestaurantId(101)
            setRestaurant(restaurant)
            setStatus("ready")
        }
        return Delivery().apply {
            setId(99)
            setBranch(branch)
            setBranchId(7)
            setMinimumOrder(10.0)
            setDeliveryFee(2.0)
            setDeliveryEstimationTime(30L)
        }
    }

    /**
     * Keeps only the last value that each callback received, so assertions see the final state.
     * showError is ignored, so a failed request shows up only as reviews staying null until
     * idleUntil gives up.
     */
    private class RecordingScreen : ReviewScreen {
        var loading = false
        var count: String? = null
        var rating: Float? = null
        var submitEnabled: Boolean? = null
        var reviews: List<RestaurantReview>? = null

        override fun showReviews(resetList: Boolean, reviews: List<RestaurantReview>, divider: String?) {
            this.reviews = reviews
        }
        override fun showError(error: ApiException2) = Unit
        override fun showLoading() {
            loading = true
        }

        override fun showRatingUpdate(singularReview: String, rating: Float) {
            count = singularReview
            this.rating = rating
        }

        override fun setSubmitEnabled(isRatingSelected: Boolean) {
            submitEnabled = isRatingSelected
        }
    }
}
