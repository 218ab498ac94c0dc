/*
 * Resolves a latitude/longitude pair to one address line with the platform Geocoder and keeps the
 * results in the address DAO. resolveAddress reads the cached record first. It geocodes only when
 * a refresh is forced or when the record's description differs from the requested language, and it
 * writes each new line back through cacheAddress. Missing inputs are reported and yield an empty
 * string.
 */
package address

import android.content.Context
import android.location.Geocoder
import app.basket.AddressDao
import errors.ErrorReporter
import app.feed.entity.MetadataHolder
import app.prefs.UserPreferences
import com.velrerex.android.web.v6.screens.address.locale.IllegalAddressException
import java.io.IOException
import java.util.Date
import java.util.Locale

class GeocoderAddressRepository(
    private val context: Context,
    private val placeDao: AddressDao,
    private val errorReporter: ErrorReporter,
    private val userPref: UserPreferences
) : AddressRepository {

    override suspend fun resolveAddress(
        addressId: Int?,
        latitude: Double?,
        longitude: Double?,
        language: String,
        forceUpdate: Boolean
    ): String? {

        if (latitude != null && longitude != null && addressId != null) {

            val cached = placeDao.getAddressById(addressId)
            // A missing cache row also counts as changed, because null never equals the language,
            // so the first lookup for an ID always geocodes.
            val isLanguageChanged = cached?.description != language
            val shouldFetch = forceUpdate || isLanguageChanged

            return if (shouldFetch) {
                // An IOException from the geocoder yields an empty string, not null, and leaves
                // the cache untouched.
                try {
                    // Uses the locale given by the language argument.
                    val address = Geocoder(context, Locale.forLanguageTag(language))
                        .getFromLocation(latitude, longitude, 1)
                        ?.firstOrNull()

                    // Returns null and caches nothing when the geocoder finds no address or the
                    // address has no first line.
                    address?.getAddressLine(0)?.also { resolved ->
                        cacheAddress(addressId, resolved, language)
                    }
                } catch (e: IOException) {
                    ""
                }
            } else cached?.title
        }

        // Reached when any of the three inputs is null; the report carries the coordinates, the ID
        // and the current user ID, with empty text in place of each null value.
        errorReporter.report(
            IllegalAddressException(
                "Latitude value: ${latitude ?: ""}, " +
                        "Longitude value: ${longitude ?: ""}, " +
                        "AddressId value: ${addressId ?: ""}, " +
                        "UserId value: ${userPref.getUserId() ?: ""}"
            )
        )

        return ""
    }

    private fun cacheAddress(
        addressId: Int,
        address: String,
        languageCode: String
    ) {
        placeDao.insertAddress(
            MetadataHolder(
                addressId,
                address,
                Date().toString(),
                languageCode
            )
        )
    }
}
