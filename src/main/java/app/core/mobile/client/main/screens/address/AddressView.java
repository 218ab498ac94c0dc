/*
 * Declares the screen operations that the address presenter drives: camera moves and pin
 * animation, filling and reading the address form, dialogs, the toolbar and button, and leaving
 * the screen with a result. The nested AddressFields class carries the looked-up address parts to
 * setAddressFields in one object.
 */
package app.core.mobile.client.main.screens.address;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.DynamicAddressField;
import com.velrerex.android.web.v6.io.model.SpecificAddress;

import app.core.mobile.client.main.common.ui.dialog.DialogHelper;

import java.util.List;

/**
 * The add-address map screen as its AddressPresenter drives it: the map and pin, the address
 * form, the save-location option and the confirm button.
 */
public interface AddressView {

    void initMapFragment();

    /**
     * The presenter makes four reads back into the screen: getCenterLocation,
     * getDynamicAddressFields, getIntentAction and getDialogHelper. Every other method pushes
     * state to the screen and returns nothing.
     */
    LatLng getCenterLocation();

    void animateMarkersForSelection();

    void setLocationLoading(boolean loading);

    void retryLocation();

    void resetLocationSelection();

    void setPlaceName(String placeName);

    void showAddressText(String addressText);

    void setAddressDescription(String description);

    void fillAddressFields(SpecificAddress specificAddress);

    DynamicAddressField getDynamicAddressFields();

    void focusAddressField(boolean applyBahrainGpsFix);

    void setEditableFields(boolean enabled);

    void showBahrainFields();

    void showDescriptionMode();

    void showKeyboard();

    void setSaveLocationVisibility(int visibility);

    void showReplaceLocationDialog(String message, boolean saveLocation, List<SpecificAddress> specificAddressList, String entryName);

    void showQuickMarketMessage();

    void setSearchInfoVisible(boolean visible);

    void setToolbarTitle(String title);

    void setButtonText(String buttonText);

    void setAddButtonStyle(int background, int foreground, String text, boolean enabled);

    void showLoadingState();

    void hideDialog();

    void showError(String message);

    String getIntentAction();

    void startIntent(Intent intent);

    void startPlacePicker(Intent intent);

    /**
     * The result is a boxed Integer, so a null result can be passed.
     */
    void finishWithResult(Integer result);

    void close();

    /**
     * The map library calls the CancelableCallback when the camera move finishes or when it is
     * cancelled.
     */
    void moveToLocation(LatLng latLng, GoogleMap.CancelableCallback cancelableCallback);

    void setAddressFields(AddressFields addressFields);

    DialogHelper getDialogHelper();

    /** The area, block and street found at the picked point (null where the lookup has none). */
    final class AddressFields {
        /**
         * All three fields are final and read only through getters, so an instance does not change
         * after it is constructed.
         */
        private final String area;
        private final String block;
        private final String street;

        public AddressFields(String area, String block, String street) {
            this.area = area;
            this.block = block;
            this.street = street;
        }

        public String getArea() {
            return area;
        }

        public String getBlock() {
            return block;
        }

        public String getStreet() {
            return street;
        }
    }
}
