/*
 * Registers the device with the backend and reports app-open events, getting the device API from
 * the network component on each use. registerDevice builds a Device from the FCM token and ad id,
 * posts it, and saves it to preferences only after the post completes. isDeviceChanged compares
 * that saved device with a freshly built one, so callers can skip repeat registration. Both calls
 * log errors and apply the shared completable transformer.
 */
package app.device2

import io.reactivex.Completable
import io.reactivex.Single
import app.factory4.NetworkComponentProvider
import app.util3.SchedulerTransformers
import com.velrerex.android.web.v6.io.model.Device
import com.velrerex.net.HsDeviceApi
import logging.HsLogger
import preferences.AppPreference
import request.RegisterDeviceRequest

class DeviceRegistrar(
    private val networkComponentProvider: NetworkComponentProvider,
    private val appPreference: AppPreference,
    private val logger: HsLogger,
    private val rxSubscriptionTransformer: SchedulerTransformers
) {

    /**
     * The getter queries the provider on every access rather than storing the API in a field.
     */
    private val deviceApi: HsDeviceApi
        get() = networkComponentProvider.networkComponent().deviceApi()

    // True when no device is stored yet or the stored one differs from the current data
    fun isDeviceChanged(fcmToken: String?, adId: String): Boolean {
        val device = appPreference.devicePreference().get()
        device ?: return true
        // Compares map forms, so only fields included by toMap count as a change.
        return device.toMap() != Device.create(fcmToken, adId).toMap()
    }

    fun openDevice(deviceId: String, referer: String?) =
        deviceApi.postOpenEvent(deviceId, referer)
            .doOnError(logger::logError)
            .compose(rxSubscriptionTransformer.completableTransformer())

    /**
     * fromCallable defers building the Device until subscription, and any failure skips saving to
     * preferences.
     */
    fun registerDevice(fcmToken: String?, adId: String) =
        Single
            .fromCallable { Device.create(fcmToken, adId) }
            .flatMapCompletable { device ->
                deviceApi.registerDevice(
                    RegisterDeviceRequest(
                        device.deviceUid,
                        device.localId,
                        device.notificationEnabled,
                        device.notificationToken,
                        device.mac,
                        device.androidId,
                        device.gpsAdid,
                        device.language,
                        device.appVersion.toInt()
                    )
                ).andThen(
                    Completable.fromCallable { appPreference.devicePreference().set(device) }
                ).doOnError(logger::logError).compose(rxSubscriptionTransformer.completableTransformer())
            }
}
