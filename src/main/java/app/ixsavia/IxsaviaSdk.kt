/*
 * Holds process-wide dependencies for the Ixsavia screens and builds the intent that opens them.
 * configure stores a tracker, callbacks, feature flags and an ApiServices provider. The network
 * getters read from that provider and throw a RuntimeException until configure has run, while
 * getFlags, getListener and getTracker fall back to default or no-op objects. createIntent puts an
 * IxsaviaConfig into the intent under the extra key config. The config is carried by hand-written
 * Parcelable code that writes and reads its fields in one fixed order.
 */
package app.ixsavia

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.auth3.TokenAuthenticator
import app.config.Environment
import app.di10.ApiServices
import com.velrerex.ixsavia.feature.main.IxsaviaMainActivity
import com.velrerex.ixsavia.model.CustomerInfo
import com.velrerex.ixsavia.model.DsLocation
import com.velrerex.ixsavia.model.GTMDetails
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.net.DhApi
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.net.aggregator.DhAggregatorApi
import com.velrerex.net.obvifen.ObviFenApi
import synetor.tracking.SynetorTracker
import synetor.tracking.NoOpSynetorTracker
import ixsavia.callbacks.IxsaviaCallbacks
import ixsavia.callbacks.NoOpIxsaviaCallbacks
import home.featureflags.DefaultHomeFeatureFlags
import home.featureflags.HomeFeatureFlags
import rewards.RewardsRepository
import localization.Language
import app.ixsavia.extras.SyneTorExtras
import okhttp3.Interceptor

object IxsaviaSdk {

    private var flags: HomeFeatureFlags? = null
    private var tracker: SynetorTracker? = null
    private var listener: IxsaviaCallbacks? = null

    /**
     * Null until configure runs; each get…Api method below reads it and throws while it is still
     * null.
     */
    private var networkProvider: ApiServices? = null

    fun createIntent(context: Context, config: IxsaviaConfig): Intent {
        return Intent(context, IxsaviaMainActivity::class.java).apply {
            putExtra("config", config)
        }
    }

    /**
     * Overwrites all four dependencies together, so a later call replaces the earlier ones;
     * nothing in this object clears them.
     */
    fun configure(
        tracker: SynetorTracker,
        listener: IxsaviaCallbacks,
        flags: HomeFeatureFlags,
        networkProvider: ApiServices
    ) {
        this.tracker = tracker
        this.listener = listener
        this.flags = flags
        this.networkProvider = networkProvider
    }

    fun getCoreApi(): Interceptor {
        // Returns the provider's auth token interceptor; the same null check and error message
        // repeat in each network getter below.
        return networkProvider?.authTokenInterceptor ?: throw RuntimeException("Networking provider is null.")
    }

    fun getServiceApi(): TokenAuthenticator {
        return networkProvider?.authenticatorApi ?: throw RuntimeException("Networking provider is null.")
    }

    fun getOrderApi(): HsOrderApi {
        return networkProvider?.hsOrderApi ?: throw RuntimeException("Networking provider is null.")
    }

    fun getDhApi(): DhApi {
        return networkProvider?.dhApi ?: throw RuntimeException("Networking provider is null.")
    }

    fun getDhAggregatorApi(): DhAggregatorApi {
        return networkProvider?.dhAggregatorApi ?: throw RuntimeException("Networking provider is null.")
    }

    fun getHsApi(): HsApi {
        return networkProvider?.hsApi ?: throw RuntimeException("Networking provider is null.")
    }

    fun getFeedApi(): RewardsRepository {
        return networkProvider?.hsRewardsApi ?: throw RuntimeException("Networking provider is null.")
    }

    fun getObviFenApi(): ObviFenApi {
        return networkProvider?.obviFenApi ?: throw RuntimeException("Networking provider is null.")
    }

    /**
     * While unset, each call builds a fresh DefaultHomeFeatureFlags, so callers share no instance;
     * getListener and getTracker behave the same way with no-op objects.
     */
    fun getFlags(): HomeFeatureFlags {
        return flags ?: DefaultHomeFeatureFlags()
    }

    fun getListener(): IxsaviaCallbacks {
        return listener ?: NoOpIxsaviaCallbacks()
    }

    fun getTracker(): SynetorTracker {
        return tracker ?: NoOpSynetorTracker()
    }

    class IxsaviaConfig(
        val countryCode: String,
        val djiniGlobalEntityId: String,
        val brand: String,
        val language: Language,
        val currencySymbol: String,
        val currencyDecimalPlacesAmount: Int,
        val location: DsLocation,
        val customerInfo: CustomerInfo,
        val vendorCode: String?,
        val vendor: Vendor?,
        val environment: Environment,
        val shouldClearCart: Boolean,
        val bannerBackgroundUrl: String?,
        val logoUrl: String?,
        val gtmDetails: GTMDetails,
        val deepLinkData: SyneTorExtras?,
        val verticalType: VerticalInfo
    ) :
        Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order here must match the read order in createFromParcel field for field;
         * adding or moving one write shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCode)
            dest.writeString(djiniGlobalEntityId)
            dest.writeString(brand)
            // Enums travel as their names and come back through valueOf, which throws
            // IllegalArgumentException if the reading side has no constant with that name.
            dest.writeString(language.name)
            dest.writeString(currencySymbol)
            dest.writeInt(currencyDecimalPlacesAmount)
            // location, gtmDetails and verticalType are written inline with no class name and read
            // back through their CREATOR, so none of them can be null.
            location.writeToParcel(dest, flags)
            dest.writeParcelable(customerInfo, flags)
            dest.writeString(vendorCode)
            // A presence flag comes before the vendor: a null vendor writes only 0, and the reader
            // returns null on 0 without reading a parcelable.
            if (vendor == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeParcelable(vendor, flags)
            }
            dest.writeString(environment.name)
            // Stored as 1 or 0; the reader treats any nonzero int as true.
            dest.writeInt(if (shouldClearCart) 1 else 0)
            dest.writeString(bannerBackgroundUrl)
            dest.writeString(logoUrl)
            gtmDetails.writeToParcel(dest, flags)
            // writeParcelable records the class name before the data, so a null deepLinkData can
            // also be written here.
            dest.writeParcelable(deepLinkData, flags)
            verticalType.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<IxsaviaConfig> {
            override fun createFromParcel(parcel: Parcel): IxsaviaConfig {
                // The non-null assertions on the required strings and on customerInfo throw a
                // NullPointerException if the parcel holds null in those slots.
                return IxsaviaConfig(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Language.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt(),
                    DsLocation.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<CustomerInfo>(CustomerInfo::class.java.classLoader)!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readParcelable<Vendor>(Vendor::class.java.classLoader)
                    },
                    Environment.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    GTMDetails.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(IxsaviaConfig::class.java.classLoader),
                    VerticalInfo.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<IxsaviaConfig?> {
                return Array<IxsaviaConfig?>(size) { null }
            }
        }
    }
}
