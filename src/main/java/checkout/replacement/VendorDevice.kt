/*
 * Identifies a vendor's device by uid, with a country code and longitude and latitude as doubles.
 */
package checkout.replacement

import java.io.Serializable

class VendorDevice(val vendorId: String,
                   val deviceUid: String,
                   val countryCode: String,
                   val longitude: Double,
                   val latitude: Double) : Serializable
