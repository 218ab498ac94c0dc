/*
 * Shortcut extensions that reach the fraud, joker and rider repositories and the vendor API
 * through the provider's NetworkComponent, which is fetched again on every call.
 */
package app.factory4

import app.device.DeviceIntelligenceRepository
import app.joker2.JokerRepository
import app.brabelio.FenveLixRepository
import com.velrerex.vendor.HsVendorApi

fun NetworkComponentProvider.getFraudApi(): DeviceIntelligenceRepository = networkComponent().fraudApi()

fun NetworkComponentProvider.getJokerApi(): JokerRepository = networkComponent().jokerApi()
fun NetworkComponentProvider.getRiderApi(): FenveLixRepository = networkComponent().riderApi()
fun NetworkComponentProvider.getVendorApi(): HsVendorApi = networkComponent().vendorApi()
