/*
 * Map screen where the user picks a location and then describes and saves it as an address. The
 * activity is the passive view of an AddressPresenter: taps, text changes, back presses, location
 * updates and bottom-inset changes are forwarded to the presenter, which drives the screen back
 * through the AddressView methods. The screen switches between a selection mode, restored by
 * resetLocationSelection, and a description mode entered by showDescriptionMode. A place picked in
 * the autocomplete screen moves the camera and sets placeSelected, which the next
 * onResumeLocationFlow hands to the presenter and then clears.
 */
package com.velrerex.android.web.v6.screens.address.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.velrerex.android.web.R;
import dagger.android.AndroidInjection;
import com.velrerex.android.web.v6.io.model.DynamicAddressField;
import com.velrerex.android.web.v6.io.model.SpecificAddress;

import app.core.mobile.client.main.common.ui.dialog.DialogHelper;
import app.core.mobile.client.main.screens.base.map.view.BaseAddressActivity;
import app.core.mobile.client.main.screens.address.AddressPresenter;
import app.core.mobile.client.main.screens.address.AddressView;
import app.config5.KeyboardHelper;
import app.core.mobile.client.main.utils.LocationHelper;
import app.ui.util.UiUtils;

import java.util.List;

public class AddressActivity extends BaseAddressActivity implements AddressView
{

    /**
     * Static, so it is shared by every instance; onCreate resets it to false and a return from
     * request 168 sets it to true.
     */
    public static boolean mapResultPending;

    @BindView(R.id.address)
    protected TextView address;
    @BindView(R.id.marker_location)
    protected ImageView centerMarker;
    @BindView(R.id.placeName)
    protected TextView placeName;
    @BindView(R.id.searchBarLocationName)
    protected TextView searchBarLocationName;
    @BindView(R.id.shadow)
    protected ImageView markerShadow;
    @BindView(R.id.marker_location_close)
    protected ImageView markerLocationClose;
    @BindView(R.id.placeDescriptionContainer)
    protected LinearLayout placeDescriptionContainer;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.BtnAddAddress)
    Button addAddress;

    @BindView(R.id.my_current_location)
    ImageView myCurrentLocation;

    @BindView(R.id.editDescription)
    EditText addressDescription;

    @BindView(R.id.user_address_description)
    TextView addressDescriptionTxt;

    @BindView(R.id.save_location_container)
    LinearLayout saveLocationContainer;

    @BindView(R.id.save_location_switch)
    Switch save_location_switch;

    @BindView(R.id.save_location_radio_group)
    RadioGroup saved_location_radio_group;

    /**
     * Hidden by resetLocationSelection and made visible only through showBahrainFields.
     */
    @BindView(R.id.bahrain_fields)
    LinearLayout bahrainFields;

    @BindView(R.id.editArea)
    EditText edtArea;
    @BindView(R.id.editBlock)
    EditText edtBlock;
    @BindView(R.id.editStreet)
    EditText edtStreet;

    @BindView(R.id.editHouse)
    EditText edtHouse;
    @BindView(R.id.editApartment)
    EditText edtApartment;
    @BindView(R.id.editFloor)
    EditText edtFloor;
    /**
     * Raised when an autocomplete place is chosen and cleared after the next resume passes it to
     * refreshAddress, so it covers exactly one resume.
     */
    private boolean placeSelected = false;

    protected AddressPresenter presenter;
    private SupportMapFragment mapFragment;
    protected LocationHelper locationHelper;
    protected DialogHelper dialogHelper;

    @BindView(R.id.searchLocationInfoContainer)
    View searchLocationInfoContainer;

    /**
     * Needs a support action bar to exist; setToolbarTitle installs the toolbar as that action
     * bar.
     */
    private void setHomeIndicator(int res)
    {
        getSupportActionBar().setHomeAsUpIndicator(res);
    }


    @Override
    public void showKeyboard()
    {
        KeyboardHelper.getInstance().showKeyboard(this, addressDescription);
    }

    @Override
    public void setSaveLocationVisibility(int visibility)
    {
        saveLocationContainer.setVisibility(visibility);
    }

    public void setAddressText(String addressText)
    {
        address.setText(addressText);
    }

    @Override
    public void showQuickMarketMessage()
    {
        // close is handed to the dialog as its callback, so the dialog's action ends the screen.
        locationHelper.showInfoDialog(this::close, getString(R.string.quick_market));
    }

    @Override
    public void setAddressDescription(String description)
    {
        addressDescription.setText(description);
    }

    @Override
    public void showReplaceLocationDialog(String message, final boolean saveLocation, final List<SpecificAddress> specificAddressList, final String entryName)
    {
        String title = getString(R.string.replace_location);
        // The incoming message is inserted into the replace_location_message template, which must
        // carry one format placeholder for it.
        message = String.format(getString(R.string.replace_location_message), message);
        String positiveButton = getString(R.string.replace);
        String negativeButton = getString(R.string.cancel);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // The description and entry id are read when Replace is tapped, not when the
                // dialog is built.
                final String description = addressDescription.getText().toString();
                // Kept as an Integer and passed on without unboxing, along with true in
                // saveAddress's fourth argument.
                Integer id = SpecificAddress.findIdBySpecificType(specificAddressList, entryName);
                presenter.saveAddress(description, saved_location_radio_group, saveLocation, true, id);
            }
        };

        locationHelper.showConfirmDialog(title, message, positiveButton, negativeButton, listener);
    }

    @Override
    public DynamicAddressField getDynamicAddressFields()
    {
        // Only block, street, house, apartment and floor are read; the area field is not part of
        // the result.
        return new DynamicAddressField(edtBlock.getText().toString(), edtStreet.getText().toString(),
                edtHouse.getText().toString(), edtApartment.getText().toString(), edtFloor.getText().toString());
    }

    @Override
    public LatLng getCenterLocation()
    {
        return getMapCenter();
    }

    @Override
    public void focusAddressField(boolean applyBahrainGpsFix)
    {
        // With the flag the block field takes focus, otherwise the description field; the keyboard
        // is requested against the description field in both cases.
        if (applyBahrainGpsFix)
        {
            edtBlock.requestFocus();

        } else
        {
            addressDescription.requestFocus();
        }
        KeyboardHelper.getInstance().showKeyboard(this, addressDescription);
    }

    @Override
    public void setLocationLoading(boolean loading)
    {
        // The map arrives asynchronously through getMapAsync, so it can still be null; the call
        // then does nothing.
        if (getMap() != null)
        {
            // Gestures are switched off while loading and back on when loading is false.
            getMap().getUiSettings().setAllGesturesEnabled(!loading);
        }
    }

    @Override
    public void setAddressFields(AddressFields addressFields)
    {
        // Sets area, block and street only; house, apartment and floor keep their current text.
        edtArea.setText(addressFields.getArea());
        edtBlock.setText(addressFields.getBlock());
        edtStreet.setText(addressFields.getStreet());
    }

    @Override
    public void showAddressText(String addressText)
    {
        setAddressText(addressText);
    }

    @Override
    public void animateMarkersForSelection()
    {
        // The close marker shrinks to nothing while the shadow grows to full size, both over 200
        // ms and starting together.
        markerLocationClose.animate().scaleX(0).scaleY(0).alpha(0).setInterpolator(new FastOutSlowInInterpolator()).setDuration(200).setStartDelay(0).start();
        markerShadow.animate().scaleX(1).scaleY(1).alpha(1).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(200).setStartDelay(0).start();

        // getHeight is 0 before the marker has been laid out, which turns the shift into the full
        // generic space upward.
        float markerHeight = centerMarker.getHeight();
        // Example: with a generic space of 16 px and a 48 px marker, distance is 16 - 24 = -8, so
        // translationY becomes +8 and the marker moves 8 px down; with a 20 px marker it is 6, and
        // the marker moves 6 px up.
        float distance = getResources().getDimension(R.dimen.app_generic_space) - (markerHeight / 2);


        centerMarker.animate().translationY(distance * -1f).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(200).setStartDelay(0).start();

    }

    @Override
    public void showLoadingState()
    {
       // setPlaceName also sets the search bar label, so three labels show the loading text.
       setPlaceName(getString(R.string.loading_dots));
       setAddressText(getString(R.string.loading_dots));

        LoadingAnimator.getInstance().animateLoading(this, markerLocationClose, centerMarker, markerShadow);
    }

    @Override
    public void startIntent(Intent intent)
    {
        startActivity(intent);
    }

    @Override
    public void setAddButtonStyle(int background, int foreground, String text, boolean enabled)
    {
        // background and foreground are colour values rather than resource ids, since they go to
        // setBackgroundColor and setTextColor.
        addAddress.setTextColor(foreground);
        addAddress.setBackgroundColor(background);
        addAddress.setText(text);
        addAddress.setEnabled(enabled);
    }

    @OnClick(R.id.BtnAddAddress)
    protected void addAddressClicked()
    {
        // The raw description text goes along with the radio group itself, leaving the presenter
        // to read the selected option.
        String userInput = addressDescription.getText().toString();
        presenter.onAddAddressClicked(userInput, saved_location_radio_group);
    }

    @Override
    public void showError(String message)
    {
        getUiHelper().showMessage(message);
    }

    @Override
    public void onResumeLocationFlow()
    {
        super.onResumeLocationFlow();
        // placeSelected is read before it is cleared, so only the first resume after an
        // autocomplete pick reports it.
        presenter.refreshAddress(placeSelected, presenter.getSelectedLocation());
        placeSelected = false;
    }

    @Override
    public void close()
    {
        finish();
    }

    @Override
    public void initMapFragment()
    {
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The cast requires the map id in the layout to be a SupportMapFragment; the activity
        // itself is passed as the map-ready callback.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void finishWithResult(Integer result)
    {
        // result is unboxed for setResult, so it must not be null; close then finishes the
        // activity.
        setResult(result);
        close();
    }

    @Override
    public void retryLocation()
    {
        presenter.retry();
    }

    @Override
    public void setPlaceName(String placeName)
    {
        // One name goes to both the place label and the search bar label, keeping them in step.
        this.placeName.setText(placeName);
        searchBarLocationName.setText(placeName);
    }

    @Override
    public void fillAddressFields(SpecificAddress specificAddress)
    {
        // Every value comes from the address's DynamicAddressField, so that object must be
        // present; the area field is left as it is.
        edtBlock.setText(specificAddress.getDynamicAddressField().getBlock());
        edtStreet.setText(specificAddress.getDynamicAddressField().getStreet());
        edtHouse.setText(specificAddress.getDynamicAddressField().getBuildingNumber());
        edtApartment.setText(specificAddress.getDynamicAddressField().getApartmentNumber());
        edtFloor.setText(specificAddress.getDynamicAddressField().getFloorNumber());

    }

    @Override
    public void onBottomInsetChanged(int insetBottom)
    {
        super.onBottomInsetChanged(insetBottom);
        // The base class handles the inset first, then the presenter gets the same value.
        presenter.handleBottomInset(insetBottom);
    }

    @OnClick(R.id.my_current_location)
    protected void myLocationClicked()
    {
        presenter.onMyLocationClicked();
    }

    @Override
    public String getIntentAction()
    {
        return getIntent().getAction();
    }

    @Override
    public void showBahrainFields()
    {
        bahrainFields.setVisibility(View.VISIBLE);
    }

    @Override
    public DialogHelper getDialogHelper()
    {
        return dialogHelper;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 121: place autocomplete, 168: location settings opened from the map
        if (requestCode == 121 && data != null)
        {
            // Any exception while reading the result is printed and otherwise ignored, so a bad
            // result leaves the screen unchanged; a result without data is skipped entirely.
            try
            {
                // RESULT_OK carries the picked place; for result code 2 the status stored in the
                // intent supplies the message shown.
                if (resultCode == RESULT_OK)
                {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    onPlaceSelected(place);
                } else if (resultCode == 2)
                {
                    showError(Autocomplete.getStatusFromIntent(data).getStatusMessage());
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        } else if (requestCode == 168)
        {
            // Only a flag is recorded; the result code and data are not examined.
            mapResultPending = true;
        }
    }

    @OnTextChanged(R.id.editDescription)
    public void onAddressTextChanged(CharSequence charSequence)
    {
        // a description consisting of a single space is cleared
        String text = addressDescription.getText().toString();
        if (text.matches("^ "))
        {
            // Clearing runs this handler again with empty text, which does not match, so there is
            // no loop.
            addressDescription.setText("");
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so leaving the screen is up to the presenter, through close or
        // finishWithResult.
        presenter.onBackClicked();
    }

    @OnCheckedChanged(R.id.save_location_switch)
    protected void onCheckChanged(CompoundButton btn, boolean checked)
    {
        presenter.onSaveLocationChecked(checked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection comes before super.onCreate, as Dagger's Android support requires for
        // activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        setScreenName("user_account");
        ButterKnife.bind(this);
        // Reset on each creation so a true left by an earlier instance does not carry over.
        mapResultPending = false;
        // Built after binding, so the views exist if the presenter's init calls back into them.
        initPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Every item is reported as handled by returning true; only the home button does anything.
        if (item.getItemId() == android.R.id.home)
        {
            presenter.onBackClicked();

        }
        return true;
    }


    @Override
    public void onLocationUpdated(Location location)
    {
        super.onLocationUpdated(location);
        presenter.handleLocation(location);
    }


    @Override
    public void setToolbarTitle(String title)
    {
        // Installs the toolbar as the action bar on each call, which setHomeIndicator depends on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void showDescriptionMode()
    {
        // Counterpart of resetLocationSelection, which reverses each of these view changes.
        myCurrentLocation.setVisibility(View.GONE);
        addressDescriptionTxt.setVisibility(View.VISIBLE);
        addressDescription.setVisibility(View.VISIBLE);
        addAddress.setText(getResources().getString(R.string.done));
        setHomeIndicator(R.drawable.ic_close_black_24dp);
    }

    @Override
    public void hideDialog()
    {
        locationHelper.dismissDialog();
    }

    @Override
    public void setButtonText(String buttonText)
    {
        addAddress.setText(buttonText);
    }

    @OnClick(R.id.searchBar)
    public void searchBarClicked()
    {
        presenter.onSearchBarClicked();
    }

    @Override
    public void moveToLocation(LatLng latLng, GoogleMap.CancelableCallback cancelableCallback)
    {
        moveCamera(15, latLng, cancelableCallback);
    }

    @Override
    public void setEditableFields(boolean enabled)
    {
        // All seven fields are enabled or disabled together, the keyboard follows the same state,
        // and the radio group is shown only while editing.
        UiUtils.setDisabled(!enabled, addressDescription, edtArea,
                edtBlock,
                edtStreet,
                edtHouse,
                edtApartment,
                edtFloor);

        if (enabled)
        {
            KeyboardHelper.getInstance().showKeyboard(this, addressDescription);
        } else
        {
            KeyboardHelper.getInstance().hideKeyboard(this, addressDescription);
        }

        saved_location_radio_group.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startPlacePicker(Intent intent)
    {
        // Request code 121 is the one onActivityResult reads a picked place from.
        startActivityForResult(intent, 121);
    }

    @Override
    public void resetLocationSelection()
    {
        UiUtils.hide(bahrainFields, saveLocationContainer, addressDescriptionTxt, addressDescription);
        // Unchecking reaches onCheckChanged only if the switch was on, so the presenter then hears
        // false.
        save_location_switch.setChecked(false);
        addressDescription.setText("");
        myCurrentLocation.setVisibility(View.VISIBLE);
        addAddress.setText(getResources().getString(R.string.select_location));

        // The keyboard is hidden using the add button as its anchor view.
        KeyboardHelper.getInstance().hideKeyboard(this, addAddress);

        setHomeIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

    @Override
    public void setSearchInfoVisible(boolean visible)
    {
        searchLocationInfoContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void initPresenter()
    {
        // A new presenter is made on each creation and init starts its flow.
        presenter = new AddressPresenterImpl(this, this);
        presenter.init();
    }

    protected void onPlaceSelected(Place place)
    {
        // Set before the camera move so the flag is already up for the next onResumeLocationFlow.
        placeSelected = true;
        presenter.onPlaceNameSelected(place.getName());
        moveCamera(15.0F, place.getLatLng(), null);
    }



}
