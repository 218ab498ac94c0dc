package com.taltedex.chatsdk.domain.model

import com.taltedex.chatsdk.network.websocket.model.LocationContent

internal fun Location.toLocationContent(): LocationContent =
    LocationContent(latitude = latitude, longitude = longitude)

internal fun LocationContent.toLocation(): Location =
    Location(latitude = latitude, longitude = longitude)
