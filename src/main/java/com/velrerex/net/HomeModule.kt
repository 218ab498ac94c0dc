/*
 * Holds one home-screen module's display, layout and redirection data as a mutable Serializable
 * value. The nested Point, Size and RedirectionMetadata types are Serializable too, so the whole
 * object graph can be serialized together.
 */
package com.velrerex.net

import java.io.Serializable

class HomeModule(
        var id: Int,
        var slug: String,
        var title: String,
        var swimLaneConfig: String,
        var state: String,
        var backgroundColor: String,
        var textColor: String,
        var redirection: String,
        var cornerImageUrl: String,
        var verticals: List<String>,
        var startingPoint: Point,
        var size: Size,
        var redirectionMetadata: RedirectionMetadata,
        var homeSearchEnabled: Boolean,
        var searchHint: String,
        var showLabels: Boolean,
        var deeplinkTag: String
) : Serializable {

    /**
     * The no-argument constructor fills all seventeen fields with zero, empty, false or
     * null-valued defaults, so an instance can exist before real values are assigned.
     */
    constructor() : this(
            0,"","", "", "", "", "", "", "", listOf(),
            Point(0, 0), Size(0, 0), RedirectionMetadata(null, null),
            false, "", false, ""
    )

    class Point(val x: Int, val y : Int) : Serializable

    class Size(val width: Int, val height: Int) : Serializable

    /**
     * campaignName defaults to an empty string when omitted, while campaignId and chainId must be
     * passed, even if null.
     */
    class RedirectionMetadata(val campaignId: String?, val chainId: Int?, val campaignName: String? = "") : Serializable

}
