/*
 * Flutter-backed menu screen that opens at "/menu/<vendorId>" and answers reverse-geocoding
 * requests by delegating to an injected lookup. Like the basket screen, it installs FlutterSetup
 * before super.onCreate.
 */
package com.velrerex.android.web.v6.screens.preorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import garvevo.geo.AddressResolver
import garvevo.geo.GeocoderAddressLookup
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import javax.inject.Inject
import map.marker.LatLng2
import setup.FlutterSetup

class MenuFlutterActivity : HsFlutterFragmentActivity(), AddressResolver {

    @Inject
    lateinit var getAddressByCoordinatesUseCase: GeocoderAddressLookup
    /**
     * Pure delegation; the lateinit field must be injected before the first call.
     */
    override fun reverseGeocode(xmsLatLng: LatLng2) = getAddressByCoordinatesUseCase.reverseGeocode(xmsLatLng)

    override fun onCreate(savedInstanceState: Bundle?) {
        FlutterSetup.install(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun createIntent(context: Context, vendorId: Int): Intent {
            // For example, vendorId 7 gives the initial path "/menu/7".
            return HsFlutterFragmentActivity.intentForInitialPath(context, "/menu/$vendorId", arrayListOf())
                .setClass(context, MenuFlutterActivity::class.java)
        }
    }
}
