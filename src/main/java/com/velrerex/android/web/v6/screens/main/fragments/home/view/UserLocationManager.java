package com.velrerex.android.web.v6.screens.main.fragments.home.view;

import app.model.Place2;

import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.io.model.SpecificAddress;

import preferences.AppPreference;

/**
 * Where the user has chosen to be delivered to: the app's selected address, as the legacy home
 * reads it.
 */
final class UserLocationManager {

    private static final UserLocationManager INSTANCE = new UserLocationManager();

    private UserLocationManager() {
    }

    static UserLocationManager getInstance() {
        return INSTANCE;
    }

    private Place2 selected() {
        return AppPreference.getInstance(VelreRexApp.getInstance()).selectedAddressPref().getSelectedAddress();
    }

    boolean hasAddress() {
        Place2 place = selected();
        return place != null && place.hasCoordinates();
    }

    /** The selected address, or null when none is chosen. */
    SpecificAddress getAddress() {
        Place2 place = selected();
        if (place == null) {
            return null;
        }
        SpecificAddress address = new SpecificAddress(place.getLocalId(), place.getDescription(), place.getLatitude(), place.getLongitude());
        address.setId(place.getId());
        return address;
    }

    /** Makes the address the one the app delivers to. */
    void setAddress(SpecificAddress address) {
        Place2 place = new Place2(address.getLocalId(), address.getDescription(), address.getLatitude(), address.getLongitude());
        place.setId(address.getId());
        AppPreference.getInstance(VelreRexApp.getInstance()).selectedAddressPref().setSelectedAddress(place);
    }
}
