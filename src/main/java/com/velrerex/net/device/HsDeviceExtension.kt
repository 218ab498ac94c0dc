package com.velrerex.net.device

import deviceinfo.DeviceInfo

/**
 * deviceType is always 1; every other field is read from DeviceInfo.
 */
fun DeviceInfo.toDto() = HsRegisterDevice(
		deviceType = 1,
		deviceUid = identifier(),
		appCode = appCode(),
		appVersion = appVersion(),
		deviceLocale = locale(),
		deviceOsCode = osVersionCode(),
		deviceOsName = osVersionName(),
		tz = timezone(),
		deviceModel = deviceModel(),
		deviceManuf = manufacture()
)
