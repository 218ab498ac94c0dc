package com.velrerex.android.web.v6.screens.checkout.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.basket5.DeliveryCache
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.android.web.v6.flutter.platform_views.FlutterMapViewFactory

/**
 * The checkout entry that callers start for the current basket (with or without a result). The
 * checkout screen itself is the Flutter checkout: this hands the basket's branch and every extra
 * over to it, forwards its result to the caller, and closes.
 */
class CheckoutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val branchId = DeliveryCache.getInstance().current?.cart?.branchId
        val checkout = CheckoutFlutterActivity.createIntent(
            this,
            if (branchId != null) "/checkout/$branchId" else "/checkout",
            listOf(HsFlutterFragmentActivity.PlatformViewConfig("FlutterMapView", FlutterMapViewFactory::class.java)),
        )
        intent.extras?.let { checkout.putExtras(it) }
        startActivity(checkout.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }
}
