package com.velrerex.net.device

import request.RegisterDeviceRequest

/**
 * deviceType is always 1; every other field is copied from the request.
 */
fun RegisterDeviceRequest.toDto() = HsRegisterDevice(
		deviceType = 1,
		deviceUid = deviceUid,
		localId = localId,
		notificationEnabled = notificationEnabled,
		fcmToken = fcmToken,
		mac = mac,
		androidId = androidId,
		gpsAdid = gpsAdid,
		language = language,
		appVersion = appVersion
)
