/*
 * Holds display text for a label set, decoded by kotlinx.serialization from JSON into nested
 * nullable classes. SerialName maps snake-case or hyphenated keys to Kotlin properties, and Timing
 * is shared by the top level and the order-tracking page.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only orderTrackingPage has a default, so with default Json settings the other keys must be
 * present, though they may be null.
 */
@Serializable
data class Label(
    val cta: Cta?,
    val header: Header?,
    val replacement: Replacement?,
    val timing: Timing?,
    @SerialName("order-tracking-page")
    val orderTrackingPage: OrderTrackingPage? = null
) {
    @Serializable
    data class OrderTrackingPage(
        val cta: String?,
        val detail: String?,
        val title: String?,
        val timing: Timing?
    )
    @Serializable
    data class Cta(
        val next: String?,
        @SerialName("next_variation_1")
        val nextVar1: String?,
        val submit: String?
    )

    @Serializable
    data class Header(
        val home: Details?,
        val summary: Details?,
        @SerialName("time_expired_not_selected_summary")
        val timeExpiredNotSelected: Details?,
        @SerialName("time_expired_selected_summary")
        val timeExpiredSelected: Details?
    )

    @Serializable
    data class Replacement(
        val title: String?,
        @SerialName("remove_item")
        val removeItem: Details?,
        val status: Status?
    ) {
        @Serializable
        data class Status(
            @SerialName("out_of_stock")
            val outOfStock: StatusDetails?,
            val removed: StatusDetails?,
            val replacement: StatusDetails?
        ) {
            @Serializable
            data class StatusDetails(
                @SerialName("background_color")
                val backgroundColor: String?,
                @SerialName("font_color")
                val fontColor: String?,
                val text: String?
            )
        }
    }

    /**
     * title is the one non-nullable field here, so decoding fails if it is missing or null.
     */
    @Serializable
    data class Timing(
        val title: String,
        val unit: TimeUnit?,
        val warning: String? = null,
    ) {
        @Serializable
        data class TimeUnit(
            val minutes: String?,
            val seconds: String?
        )
    }

    /**
     * As a plain class, Details compares by reference, unlike the data classes around it.
     */
    @Serializable
    class Details(
        val heading: String? = null,
        val subtitle: String?,
        val title: String?,
    )

}
