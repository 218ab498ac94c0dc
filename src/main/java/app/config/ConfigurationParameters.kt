/*
 * Holds the country, language, currency, location, customer, vendor, environment, tracking and
 * branding settings together in one immutable value.
 */
package app.config

import com.velrerex.ixsavia.model.CustomerInfo
import com.velrerex.ixsavia.model.DsLocation
import com.velrerex.ixsavia.model.GTMDetails
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.VerticalInfo
import localization.Language
import synetor.tracking.SynetorTracker

/**
 * As a data class it gets value equality and copy(). vendorCode, vendor, bannerBackgroundUrl and
 * logoUrl may be null, and every other field must be supplied.
 */
data class ConfigurationParameters(
    val countryCode: String,
    val djiniGlobalEntityId: String,
    val brand: String,
    val languageCode: String,
    val language: Language,
    val currencySymbol: String,
    val currencyDecimalPlacesAmount: Int,
    val location: DsLocation,
    val customerInfo: CustomerInfo,
    val vendorCode: String?,
    val vendor: Vendor?,
    val environment: Environment,
    val tracker: SynetorTracker,
    val bannerBackgroundUrl: String?,
    val logoUrl: String?,
    val gtmDetails: GTMDetails,
    val verticalInfo: VerticalInfo
)
