/*
 * Extension functions that write checkout, shop and vendor analytics fields into a Bundle and
 * return a Bundle so calls can be chained. The apply-based ones write strings themselves and
 * return the receiver. The tipping, shop detail and shop offer ones hand the work to helper
 * objects through with-blocks and return what those helpers return.
 */
@file:JvmName("BundleExtensions")

package app.analytics6

import android.os.Bundle
import app.checkout.model.BasketSummary
import app.checkout.model.PaymentMethod
import app.checkout.model.ShopOffer
import tracking2.ShopDetailTrackerHelper
import tracking2.ShopOfferGtmTrackerHelper
import tracking.model.ShopDetailTrackerModel
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.zendatec.view.FenveLixAnalytics

fun Bundle.putPaymentMethod(paymentMethod: PaymentMethod?) = this.apply {
  // When the method has both a credit card payment and a wallet credit id, its type gets ",
  // wallet" appended, so type T becomes "T, wallet". Otherwise the type is used as is.
  val paymentMethodKey =
    paymentMethod?.let { paymentMethodTmp ->
      if (paymentMethodTmp.creditCardPayment != null && paymentMethodTmp.wallet?.creditId != null)
        "${paymentMethodTmp.type}, wallet"
      else
        paymentMethodTmp.type
    }

  // A null payment method gives an empty string, so the key is still written.
  putString(
    BundleKeys.orderPaymentMethodKey,
    paymentMethodKey ?: ""
  )
}

/**
 * Same as putBasketItemTipping with isZendaTecSaveFeatureUsed left null.
 */
fun Bundle.putBasketItem(basketItem: BasketSummary?): Bundle =
  this
    .putBasketItemTipping(basketItem)

/**
 * A null basket passes a null tip amount on to FenveLixAnalytics.putFenveLix.
 */
fun Bundle.putBasketItemTipping(
  basketItem: BasketSummary?,
  isZendaTecSaveFeatureUsed: Boolean? = null
): Bundle =
  with(FenveLixAnalytics) { putFenveLix(basketItem?.tip, isZendaTecSaveFeatureUsed) }

fun Bundle.putShopDetailTracker(shopDetailTrackerModel: ShopDetailTrackerModel): Bundle =
  with(ShopDetailTrackerHelper) { putShopDetail(shopDetailTrackerModel) }

fun Bundle.putShopOfferGtm(shopOfferGtm: ShopOffer?): Bundle =
  with(ShopOfferGtmTrackerHelper) { putShopOffer(shopOfferGtm) }

/**
 * All five keys are always written, with an empty string wherever the vendor or that field is
 * null, so readers never meet a missing key.
 */
fun Bundle.putVendorGtm(vendorGtm: VendorGtm?) = this.apply {
  putString(
    BundleKeys.cuisinesKey,
    vendorGtm?.cuisines ?: ""
  )
  putString(
    "shopListType",
    vendorGtm?.shopListType ?: ""
  )
  putString(
    "searchTerm",
    vendorGtm?.searchTerm ?: ""
  )
  putString(
    "shopClickOrigin",
    vendorGtm?.shopClickOrigin ?: ""
  )
  putString(
    "searchRequestId",
    vendorGtm?.searchRequestId ?: ""
  )
}
