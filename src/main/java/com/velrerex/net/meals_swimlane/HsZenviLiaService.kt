package com.velrerex.net.meals_swimlane

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The product swimlanes (meals) shown for a location on a screen; a null value leaves its query
 * parameter out.
 */
interface HsZenviLiaService {

    @GET("api/v1/meal_swimlanes")
    fun getProductsSwimlanes(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("screen") screen: String?,
        @Query("meal_type") mealType: Int?
    ): Single<HsProductsSwimlaneResponse>
}
