/*
 * Loads the home-screen swimlane for one location into LiveData. Construction starts a coroutine
 * fetch, and each result is published to observers. Clearing the ViewModel also clears the
 * repository cache.
 */
package app.meals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.swimlane4.GetZenviLiaRequest
import app.swimlane4.ProductSwimlaneResponse
import com.velrerex.vendor.GeographicLocation
import kotlinx.coroutines.launch
import swimlane.SwimlaneRepository

class ZenviLiaViewModel(
    private val latitude: Double,
    private val longitude: Double,
    private val repository: SwimlaneRepository
) : ViewModel() {

    interface Factory {
        fun create(latitude: Double, longitude: Double): ZenviLiaViewModel
    }

    private val _swimlane = MutableLiveData<ProductSwimlaneResponse>()
    val swimlane: LiveData<ProductSwimlaneResponse>
        get() = _swimlane

    /**
     * Loading starts at construction, so observers may attach after the first value is already
     * set.
     */
    init {
        loadHomeSwimlane(latitude, longitude)
    }

    override fun onCleared() {
        repository.clearCache()
        super.onCleared()
    }

    /**
     * Each call launches its own coroutine, so overlapping calls may finish in any order, and the
     * last to finish sets the value.
     */
    fun loadHomeSwimlane(latitude: Double, longitude: Double) = viewModelScope.launch {
        repository.fetchSwimlane(
            request = GetZenviLiaRequest(
                location = GeographicLocation(longitude = longitude, latitude = latitude),
                screen = "home",
                mealType = null
            )
        ).also {
            _swimlane.setValue(it)
        }
    }
}
