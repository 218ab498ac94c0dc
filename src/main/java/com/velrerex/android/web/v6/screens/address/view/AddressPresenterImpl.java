/*
 * Presents the address picker. As the map settles, refreshAddress records the point and asks the
 * API client for the areas near it. For a covered point it then asks the platform geocoder for the
 * street on an io thread. The presenter holds the screen's state: the last point, the covered
 * area's id, the place name picked from search, whether the form is open and whether the save
 * switch is on. onAddAddressClicked needs a covered area before it opens the form, and saveAddress
 * needs both a point and an area id before it sends anything. The user's saved addresses are
 * loaded in init so the replace check can find types already in use.
 */
package com.velrerex.android.web.v6.screens.address.view;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.net.AddressApi;
import com.velrerex.net.address.HsAddressKtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import addresstypes.AddressType;
import app.address3.Address2;
import app.address3.AddressRequestV1;
import app.checkout.model.Country;
import app.checkout.model.Locations;
import app.core.mobile.client.main.screens.address.AddressPresenter;
import app.core.mobile.client.main.screens.address.AddressView;
import app.factory4.NetworkComponentProvider;
import app.model.City;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import preferences.AppPreference;
import timber.log.Timber;

/**
 * The add-address map screen's presenter. Where the camera rests it asks the backend for the area
 * there (locals/coords) and the geocoder for the street; the first press of the button turns to the
 * description form, the second sends the address (as one of the user's saved types when the
 * save switch is on, else as a recent one) and closes the screen with RESULT_OK. A saved type the
 * user already has is replaced only after they confirm.
 */
public class AddressPresenterImpl implements AddressPresenter {

    private final Activity activity;
    private final AddressView view;
    private final AddressApi addressApi;
    private final ApiClient apiClient = ApiClient.getInstance();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<SpecificAddress> savedAddresses = new ArrayList<>();
    /**
     * True when the configured country's two-letter code is "BH", ignoring case. It shows the
     * extra form fields and is passed to focusAddressField.
     */
    private final boolean bahrain;
    private LatLng selectedLocation;
    private LatLng userLocation;
    /**
     * The first nearby area's id, or null when the point is not covered. Null blocks both opening
     * the form and saving.
     */
    private Integer localId;
    private String pickedPlaceName;
    private boolean descriptionMode;
    private boolean saveLocation;

    public AddressPresenterImpl(Activity activity, AddressView view) {
        this.activity = activity;
        this.view = view;
        this.addressApi = ((NetworkComponentProvider) activity.getApplicationContext()).networkComponent().addressApi();
        Country country = AppPreference.from(activity).getConfig().getSelectedCountry();
        // A missing selected country counts as not "BH".
        this.bahrain = country != null && "BH".equalsIgnoreCase(country.getCode2());
    }

    @Override
    public void init() {
        view.setToolbarTitle(activity.getString(R.string.select_location));
        view.initMapFragment();
        view.resetLocationSelection();
        view.setSaveLocationVisibility(View.GONE);
        if (bahrain) {
            view.showBahrainFields();
        }
        loadSavedAddresses();
    }

    private void loadSavedAddresses() {
        // Requests the user's addresses of every type through the custom type "all". A failure is
        // only logged and the list stays as it was, so no replace dialog can match a saved type.
        disposables.add(addressApi.listUserAddresses(new Address2.AddressType.CustomAddressType("all"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The list is cleared before it is refilled, so the replies are not appended
                    // to older entries.
                    savedAddresses.clear();
                    for (Address2 address : list) {
                        savedAddresses.add(toSpecificAddress(address));
                    }
                }, error -> Timber.e(error, "loading saved addresses failed")));
    }

    public static SpecificAddress toSpecificAddress(Address2 address) {
        SpecificAddress specificAddress = new SpecificAddress();
        // A null or non-numeric id makes Integer.valueOf throw NumberFormatException. The entry
        // then gets a null id instead of failing the whole list.
        try {
            specificAddress.setId(Integer.valueOf(address.getId()));
        } catch (NumberFormatException e) {
            specificAddress.setId(null);
        }
        specificAddress.setLatitude(address.getLatitude());
        specificAddress.setLongitude(address.getLongitude());
        specificAddress.setDescription(address.getDescription());
        specificAddress.setSpecificType(HsAddressKtKt.toDto(address.getSpecificType()));
        specificAddress.setSpecificTypeName(address.getSpecificTypeName());
        return specificAddress;
    }

    @Override
    public void handleLocation(Location location) {
        userLocation = new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Example: with the form open and a 300 px inset, the search info hides. An inset of 0, or
     * leaving the form, shows it again.
     */
    @Override
    public void handleBottomInset(int insetBottom) {
        // While the form is open, a bottom inset is the keyboard: the search info makes room for it.
        view.setSearchInfoVisible(!(descriptionMode && insetBottom > 0));
    }

    @Override
    public void retry() {
        refreshAddress(false, getSelectedLocation());
    }

    @Override
    public LatLng getSelectedLocation() {
        // The map centre is used when the view has one. Otherwise the last point given to
        // refreshAddress is used.
        LatLng center = view.getCenterLocation();
        return center != null ? center : selectedLocation;
    }

    @Override
    public void refreshAddress(boolean placeSelected, LatLng location) {
        if (location == null) {
            return;
        }
        selectedLocation = location;
        // The name picked in search is used only for a refresh started by picking a place. A plain
        // pan falls back to the area's name.
        final String placeName = placeSelected ? pickedPlaceName : null;
        view.showLoadingState();
        view.setLocationLoading(true);
        apiClient.fetchNearbyInfo(location.latitude, location.longitude, new ResultCallback<Locations>() {
            @Override
            public void onSuccess(Locations locations) {
                // This is an identity check. A reply for a point that a newer refresh has since
                // replaced is dropped, so only the latest request updates the screen.
                if (location != selectedLocation) {
                    return;
                }
                List<City> locals = locations != null ? locations.getLocals() : null;
                // For an uncovered point, localId is cleared, the street text is emptied and the
                // button is styled grey with the not-covered text as its label.
                if (locals == null || locals.isEmpty()) {
                    view.setLocationLoading(false);
                    localId = null;
                    String notCovered = activity.getString(R.string.location_not_covered_description);
                    view.setPlaceName(notCovered);
                    view.showAddressText("");
                    view.setAddButtonStyle(ContextCompat.getColor(activity, R.color.hs_gray),
                            ContextCompat.getColor(activity, R.color.white), notCovered, false);
                    return;
                }
                // Only the first area returned is used, and its id is what a saved address is sent
                // with.
                City local = locals.get(0);
                localId = local.getId();
                view.setPlaceName(placeName != null ? placeName : local.getName());
                // The label follows the step: "done" while the form is open and "select location"
                // before it.
                view.setAddButtonStyle(ContextCompat.getColor(activity, R.color.colorPrimary),
                        ContextCompat.getColor(activity, R.color.white),
                        activity.getString(descriptionMode ? R.string.done : R.string.select_location), true);
                showStreet(location, local.getName());
            }

            @Override
            public void onError(ApiException2 exception) {
                if (location != selectedLocation) {
                    return;
                }
                view.setLocationLoading(false);
                view.showError(exception.getMessage());
            }
        });
    }

    /** The street at the point, from the geocoder; the area's name where it knows none. */
    private void showStreet(LatLng location, String areaName) {
        disposables.add(Single.fromCallable(() -> {
                    // The lookup asks for at most one result. It runs inside a Single on an io
                    // thread. With no geocoder present, or a null reply, the list is empty and the
                    // area name stands in for the street.
                    List<Address> found = Geocoder.isPresent()
                            ? new Geocoder(activity).getFromLocation(location.latitude, location.longitude, 1) : null;
                    return found != null ? found : Collections.<Address>emptyList();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    view.setLocationLoading(false);
                    Address address = found.isEmpty() ? null : found.get(0);
                    String line = address != null ? address.getAddressLine(0) : null;
                    view.showAddressText(line != null ? line : areaName);
                    // The sub-locality and thoroughfare are null when no address was found.
                    view.setAddressFields(new AddressView.AddressFields(areaName,
                            address != null ? address.getSubLocality() : null,
                            address != null ? address.getThoroughfare() : null));
                    view.animateMarkersForSelection();
                }, error -> {
                    // A geocoder failure still ends loading, shows the area name and plays the
                    // selection animation, so both outcomes leave the screen in the same state.
                    view.setLocationLoading(false);
                    view.showAddressText(areaName);
                    view.animateMarkersForSelection();
                }));
    }

    @Override
    public void onMyLocationClicked() {
        // userLocation is set only by handleLocation. Until a fix arrives, the dialog offers a
        // retry through the view.
        if (userLocation != null) {
            view.moveToLocation(userLocation, null);
        } else {
            view.getDialogHelper().showDialog(activity.getString(R.string.select_location),
                    activity.getString(R.string.location_error_description), (dialog, which) -> view.retryLocation());
        }
    }

    @Override
    public void onSearchBarClicked() {
        // The overlay search returns only the picked place's name and coordinates.
        view.startPlacePicker(new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG)).build(activity));
    }

    @Override
    public void onPlaceNameSelected(String placeName) {
        pickedPlaceName = placeName;
        view.setPlaceName(placeName);
    }

    @Override
    public void onSaveLocationChecked(boolean checked) {
        saveLocation = checked;
        // The editable fields follow the switch only while the form is open. Otherwise the value
        // is applied when onAddAddressClicked opens the form.
        if (descriptionMode) {
            view.setEditableFields(checked);
        }
    }

    @Override
    public void onAddAddressClicked(String description, RadioGroup savedLocationGroup) {
        // The first press only opens the form, and only for a covered point. It also shows the
        // save switch, and nothing is sent yet.
        if (!descriptionMode) {
            if (localId == null) {
                view.showError(activity.getString(R.string.location_not_covered_description));
                return;
            }
            descriptionMode = true;
            view.showDescriptionMode();
            view.setSaveLocationVisibility(View.VISIBLE);
            view.setEditableFields(saveLocation);
            view.focusAddressField(bahrain);
            return;
        }
        RadioButton entry = checkedEntry(savedLocationGroup);
        // On the second press, with the switch on and a type checked, the type is the checked
        // button's tag. If a saved address already has that type, the replace dialog opens instead
        // of sending.
        if (saveLocation && entry != null) {
            String type = String.valueOf(entry.getTag());
            if (SpecificAddress.containsSpecificType(savedAddresses, type)) {
                view.showReplaceLocationDialog(entry.getText().toString(), true, savedAddresses, type);
                return;
            }
        }
        saveAddress(description, savedLocationGroup, saveLocation, false, null);
    }

    private static RadioButton checkedEntry(RadioGroup group) {
        int checkedId = group.getCheckedRadioButtonId();
        // NO_ID means no button is checked, so no saved type applies.
        return checkedId != View.NO_ID ? group.findViewById(checkedId) : null;
    }

    @Override
    public void saveAddress(String description, RadioGroup savedLocationGroup, boolean saveLocation, boolean replace, Integer id) {
        // A save before a covered point is known does nothing.
        if (selectedLocation == null || localId == null) {
            return;
        }
        view.hideDialog();
        RadioButton entry = saveLocation ? checkedEntry(savedLocationGroup) : null;
        // Without the switch or a checked type, the address goes as RECENT with no type name.
        // Otherwise the checked button's tag and text are the type and its name.
        AddressRequestV1 request = new AddressRequestV1(selectedLocation.latitude, selectedLocation.longitude, description,
                entry != null ? String.valueOf(entry.getTag()) : AddressType.RECENT.getValue(),
                entry != null ? entry.getText().toString() : null,
                localId);
        view.setButtonText(activity.getString(R.string.sending));
        // An existing address is updated only when replacing with a known id. In every other case
        // a new address is created.
        disposables.add((replace && id != null
                ? addressApi.updateAddressV1(String.valueOf(id), request)
                : addressApi.createAddressV1(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> view.finishWithResult(Activity.RESULT_OK), error -> {
                    // On failure the label returns to "done" so the user can send again.
                    view.setButtonText(activity.getString(R.string.done));
                    view.showError(error.getMessage());
                }));
    }

    @Override
    public void onBackClicked() {
        // Back first leaves the form and returns to choosing a point. Only a back outside the form
        // drops pending work and closes.
        if (descriptionMode) {
            descriptionMode = false;
            view.resetLocationSelection();
            view.setSaveLocationVisibility(View.GONE);
        } else {
            // clear() disposes the pending requests but keeps the container usable. The
            // nearby-areas call through apiClient is not held in it.
            disposables.clear();
            view.close();
        }
    }
}
