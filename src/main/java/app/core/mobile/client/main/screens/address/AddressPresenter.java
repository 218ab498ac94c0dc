/*
 * Declares what the add-address screen passes to its presenter: lifecycle start, device locations,
 * bottom insets, map and search actions, and saving. onAddAddressClicked receives the form input,
 * while saveAddress takes the same input plus the save-location choice, a replace flag and an id.
 */
package app.core.mobile.client.main.screens.address;

import android.location.Location;
import android.widget.RadioGroup;

import com.google.android.gms.maps.model.LatLng;

/**
 * The add-address presenter as the add-address screen calls it.
 */
public interface AddressPresenter {

    void init();

    void handleLocation(Location location);

    void handleBottomInset(int insetBottom);

    void retry();

    LatLng getSelectedLocation();

    void refreshAddress(boolean placeSelected, LatLng selectedLocation);

    void onMyLocationClicked();

    void onSearchBarClicked();

    void onPlaceNameSelected(String placeName);

    void onSaveLocationChecked(boolean checked);

    void onAddAddressClicked(String description, RadioGroup savedLocationGroup);

    void saveAddress(String description, RadioGroup savedLocationGroup, boolean saveLocation, boolean replace, Integer id);

    void onBackClicked();
}
