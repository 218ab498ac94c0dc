package cuisine

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.home.analytics.CuisineAnalytics
import app.home2.CuisineList
import app.network.api.ApiException2
import app.network.api.Result2
import app.ui.helpers.dpToPx

class CuisineCarouselViewModel(
    private val cuisineCarouselRepository: CuisineRepository,
    private val homeCuisinesCarouselTracker: CuisineAnalytics,
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    /**
     * The holder is only written from loadCuisines; each load adds one Success or Failure value.
     */
    private val cuisineListLiveData = MutableLiveData<Result2<CuisineList>>()

    /**
     * Exposes the same holder instance, not a copy.
     */
    val cuisineList: MutableLiveData<Result2<CuisineList>>
        get() = cuisineListLiveData

    /**
     * Calculates the total width of the carousel in pixels for [listSize] items:
     * 72dp per item, 12dp between neighbouring items and another 32dp.
     *
     * @param listSize The total number of items in the carousel.
     * @return The total width of the carousel in pixels.
     */
    fun calculateListWidth(listSize: Int): Int =
        (72.dpToPx() * listSize + // total item widths
                12.dpToPx() * (listSize - 1) + // spacing between items
                32.dpToPx()).toInt() // extra width

    /**
     * Fetches a list of cuisines from the repository based on the given latitude and longitude.
     * The result is set on [cuisineListLiveData] wrapped in a [Result2]
     * indicating success or failure.
     *
     * @param latitude The latitude of the location.
     * @param longitude The longitude of the location.
     */
    fun loadCuisines(latitude: Double, longitude: Double) {
        // The error branch drops the Throwable, so observers get ApiException2 with no cause.
        // Repeated calls each start a separate request.
        compositeDisposable().add((cuisineCarouselRepository.fetchCuisines(latitude, longitude)).subscribeBy({ _: Throwable ->
                    cuisineListLiveData.postValue(Result2.Failure(ApiException2()))
                },
                { cuisineList: CuisineList ->
                    cuisineListLiveData.postValue(Result2.Success(cuisineList))
                }
            )
        )
    }

    /**
     * Tracks the loaded cuisine carousel.
     *
     * @param cuisineList The list of cuisines to track.
     */
    fun trackCuisineList(cuisineList: CuisineList) {
        homeCuisinesCarouselTracker.trackCuisineCarouselLoaded(cuisineList = cuisineList)
    }

    /**
     * Tracks a cuisine carousel event with the given item positions.
     *
     * @param firstVisibleItem The position of the first visible item in the carousel.
     * @param lastVisibleItem The position of the last visible item in the carousel.
     */
    fun trackCarouselScroll(firstVisibleItem: Int, lastVisibleItem: Int) {
        // Positions are forwarded unchanged to the tracker.
        homeCuisinesCarouselTracker.trackCuisineCarouselClicked(firstVisibleItem, lastVisibleItem)
    }
}
