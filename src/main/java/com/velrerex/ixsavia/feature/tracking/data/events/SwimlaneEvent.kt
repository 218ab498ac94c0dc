/*
 * Swimlane event record; the request id and shop type take defaults when not given.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class SwimlaneEvent(
        val screenName: String,
        val screenType: String,
        val eventOrigin: String,
        val swimlaneRequestId: String = "",
        val shopType: String = "synetor")
