/*
 * Asks the vendor API for a chain's store at a location and delivers a BannerStatus on the main
 * thread, with the request run on the io scheduler.
 */
package banners

import app.mapper.toDelivery
import app.network.api.ApiException2
import app.network.api.ResultCallback
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.Vendor2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Looks up the chain's store nearest to a location; the banner is available when that store is
 * open.
 */
class CrossSellRepository @Inject constructor(
    private val vendorGateway: HsVendorApi
) {
    /**
     * clear() disposes the held subscriptions but leaves the container usable for later fetches.
     */
    private val disposables = CompositeDisposable()

    fun fetchBanner(chainId: Int, lat: Double, lng: Double, statusCallback: ResultCallback<BannerStatus>) {
        // Errors that are not ApiException2 reach the callback wrapped with code 0 and their
        // message.
        disposables.add(
            vendorGateway.chainVendor(chainId.toString(), lat, lng)
                .map { vendor ->
                    val open = vendor.status is Vendor2.Status.Open
                    // A store that is not open gives BannerStatus(false, null), so no delivery is
                    // built.
                    BannerStatus(open, if (open) vendor.toDelivery() else null)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { statusCallback.onSuccess(it) },
                    { statusCallback.onError(it as? ApiException2 ?: ApiException2(0, it.message)) }
                )
        )
    }

    /**
     * Subscriptions disposed here send no further callbacks.
     */
    fun clear() = disposables.clear()
}
