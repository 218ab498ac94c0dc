/*
 * Wires AddressActivity's views to the layout and attaches handlers for the add-address,
 * current-location and search-bar taps, the description text and the save-location switch, then
 * takes all of it apart in unbind. Each lookup throws an IllegalStateException naming the field or
 * method when the id is missing or the view type does not match, and binding stops at the first
 * such failure. The views that carry listeners, and the text watcher, are held in fields because
 * unbind needs those same instances to detach them; unbind may run only once.
 */
package com.velrerex.android.web.v6.screens.address.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class AddressActivity_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private AddressActivity target;

    private View addAddressView;

    private View myCurrentLocationView;

    private View addressDescriptionView;
    /**
     * Kept because removeTextChangedListener needs the very object that was added.
     */
    private TextWatcher addressDescriptionTextWatcher;

    private View saveLocationSwitchView;
    /**
     * The search bar has no field on the activity, so this is its only reference here.
     */
    private View searchBarView;

    public AddressActivity_ViewBinding(final AddressActivity target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // One lookup serves both the addAddress field and its click handler.
        view = Utils.findRequiredView(source, R.id.BtnAddAddress, "field 'addAddress' and method 'addAddressClicked'");
        target.addAddress = Utils.castView(view, R.id.BtnAddAddress, "field 'addAddress'", Button.class);
        addAddressView = view;
        // Debounced, so a tap that follows another too quickly is dropped and addAddressClicked
        // does not run twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.addAddressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_current_location, "field 'myCurrentLocation' and method 'myLocationClicked'");
        target.myCurrentLocation = Utils.castView(view, R.id.my_current_location, "field 'myCurrentLocation'", ImageView.class);
        myCurrentLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.myLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.editDescription, "field 'addressDescription' and method 'onAddressTextChanged'");
        target.addressDescription = Utils.castView(view, R.id.editDescription, "field 'addressDescription'", EditText.class);
        addressDescriptionView = view;
        // Only onTextChanged forwards anything, passing the new text; the other two callbacks do
        // nothing.
        addressDescriptionTextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
                // Runs on every change, including setText calls the activity makes itself, such as
                // clearing the field.
                target.onAddressTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
            }
        };
        ((TextView) view).addTextChangedListener(addressDescriptionTextWatcher);
        target.addressDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.user_address_description, "field 'addressDescriptionTxt'", TextView.class);
        target.saveLocationContainer = Utils.findRequiredViewAsType(source, R.id.save_location_container, "field 'saveLocationContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.save_location_switch, "field 'save_location_switch' and method 'onCheckChanged'");
        target.save_location_switch = Utils.castView(view, R.id.save_location_switch, "field 'save_location_switch'", Switch.class);
        // Held for unbind. The checked-change listener below is not debounced, so each state
        // change, including setChecked from code, reaches onCheckChanged.
        saveLocationSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1)
            {
                target.onCheckChanged(p0, p1);
            }
        });
        target.saved_location_radio_group = Utils.findRequiredViewAsType(source, R.id.save_location_radio_group, "field 'saved_location_radio_group'", RadioGroup.class);
        target.bahrainFields = Utils.findRequiredViewAsType(source, R.id.bahrain_fields, "field 'bahrainFields'", LinearLayout.class);
        target.edtArea = Utils.findRequiredViewAsType(source, R.id.editArea, "field 'edtArea'", EditText.class);
        target.edtBlock = Utils.findRequiredViewAsType(source, R.id.editBlock, "field 'edtBlock'", EditText.class);
        target.edtStreet = Utils.findRequiredViewAsType(source, R.id.editStreet, "field 'edtStreet'", EditText.class);
        target.edtHouse = Utils.findRequiredViewAsType(source, R.id.editHouse, "field 'edtHouse'", EditText.class);
        target.edtApartment = Utils.findRequiredViewAsType(source, R.id.editApartment, "field 'edtApartment'", EditText.class);
        target.edtFloor = Utils.findRequiredViewAsType(source, R.id.editFloor, "field 'edtFloor'", EditText.class);
        target.placeDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.placeDescriptionContainer, "field 'placeDescriptionContainer'", LinearLayout.class);
        target.placeName = Utils.findRequiredViewAsType(source, R.id.placeName, "field 'placeName'", TextView.class);
        target.searchBarLocationName = Utils.findRequiredViewAsType(source, R.id.searchBarLocationName, "field 'searchBarLocationName'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.markerLocationClose = Utils.findRequiredViewAsType(source, R.id.marker_location_close, "field 'markerLocationClose'", ImageView.class);
        target.centerMarker = Utils.findRequiredViewAsType(source, R.id.marker_location, "field 'centerMarker'", ImageView.class);
        target.markerShadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'markerShadow'", ImageView.class);
        // Bound as a plain View with no type check, matching the field's View type.
        target.searchLocationInfoContainer = Utils.findRequiredView(source, R.id.searchLocationInfoContainer, "field 'searchLocationInfoContainer'");
        // Click-only binding; the description names just the method because no field receives this
        // view.
        view = Utils.findRequiredView(source, R.id.searchBar, "method 'searchBarClicked'");
        searchBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.searchBarClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        AddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second call fails at the check above.
        this.target = null;

        // After these assignments any use of the activity's bound views meets null.
        target.toolbar = null;
        target.addAddress = null;
        target.myCurrentLocation = null;
        target.addressDescription = null;
        target.addressDescriptionTxt = null;
        target.saveLocationContainer = null;
        target.save_location_switch = null;
        target.saved_location_radio_group = null;
        target.bahrainFields = null;
        target.edtArea = null;
        target.edtBlock = null;
        target.edtStreet = null;
        target.edtHouse = null;
        target.edtApartment = null;
        target.edtFloor = null;
        target.placeDescriptionContainer = null;
        target.placeName = null;
        target.searchBarLocationName = null;
        target.address = null;
        target.markerLocationClose = null;
        target.centerMarker = null;
        target.markerShadow = null;
        target.searchLocationInfoContainer = null;

        // Listeners come off the stored views, since the activity's fields are already null and
        // the search bar never had a field.
        addAddressView.setOnClickListener(null);
        addAddressView = null;
        myCurrentLocationView.setOnClickListener(null);
        myCurrentLocationView = null;
        ((TextView) addressDescriptionView).removeTextChangedListener(addressDescriptionTextWatcher);
        // The watcher is removed from the view before its reference is dropped.
        addressDescriptionTextWatcher = null;
        addressDescriptionView = null;
        ((CompoundButton) saveLocationSwitchView).setOnCheckedChangeListener(null);
        saveLocationSwitchView = null;
        // Last listener removed; every stored view reference is now cleared.
        searchBarView.setOnClickListener(null);
        searchBarView = null;


    }
}
