package com.velrerex.android.web.v6.screens.address.view

import app.core.mobile.client.main.common.ui.dialog.DialogHelper
import app.core.mobile.client.main.screens.base.map.view.injectLocation
import app.core.mobile.client.main.utils.LocationHelper
import app.di3.ScreenInjectorFactory

/** Fills AddressActivity's injected members: its location services and its dialogs. */
fun AddressActivity.injectMembers(screens: ScreenInjectorFactory) {
    injectLocation(screens)
    locationHelper = LocationHelper(this)
    dialogHelper = DialogHelper(this)
}
