/*
 * Drives the saved-addresses view through RxJava calls on the address API, run on the io scheduler
 * and observed on the main thread. init sets up the list and the options dialog, then loads. Each
 * load replaces the addresses field, whose indexes are the positions the view reports.
 * onMoreClicked must come first for the two option callbacks, because they act on the stored
 * selectedPosition. A successful delete, or an OK result from the address screen, triggers a fresh
 * load.
 */
package com.velrerex.android.web.v6.screens.myaddresses.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity;
import com.velrerex.net.AddressApi;

import java.util.ArrayList;
import java.util.List;

import app.address3.AddressV1;
import app.common.core.base.main.screens.addresses.AddressesPresenter;
import app.common.core.base.main.screens.addresses.AddressesView;
import app.factory4.NetworkComponentProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The saved-addresses screen's presenter: lists the user's addresses from the address API, opens
 * the address screen to add one or edit the tapped one, and deletes the one whose options were
 * opened. The list is loaded again after the address screen returns with a result.
 */
public class AddressesPresenterImpl implements AddressesPresenter {

    private static final String EVENT_ORIGIN = "my_addresses";

    private final AddressesView view;
    private final Context context;
    private final AddressApi addressApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<SpecificAddress> addresses = new ArrayList<>();
    /**
     * Stays -1 until onMoreClicked. isListed rejects -1, so an option picked before any More tap
     * edits nothing, and the delete path only dismisses the dialog.
     */
    private int selectedPosition = -1;

    public AddressesPresenterImpl(AddressesView view, Context context) {
        this.view = view;
        this.context = context;
        // The application context must implement NetworkComponentProvider, or this cast throws
        // ClassCastException when the presenter is built.
        this.addressApi = ((NetworkComponentProvider) context.getApplicationContext()).networkComponent().addressApi();
    }

    @Override
    public void init() {
        view.initAddressesList();
        view.initOptionsDialog();
        loadAddresses();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled address screen leaves the current list as it is.
        if (resultCode == Activity.RESULT_OK) {
            loadAddresses();
        }
    }

    @Override
    public void onAddNewAddressClicked() {
        // Passes no address, unlike editAddress, which passes the tapped one.
        view.startForResult(XmsNewAddressActivity.createIntent(context, null, EVENT_ORIGIN));
    }

    @Override
    public void onAddressClicked(int position) {
        editAddress(position);
    }

    @Override
    public void onMoreClicked(int position) {
        selectedPosition = position;
    }

    @Override
    public void onFirstOptionSelected() {
        editAddress(selectedPosition);
    }

    @Override
    public void onSecondOptionSelected() {
        // No request is sent for a position outside the list, or for an address whose id
        // toSpecificAddress could not set; the dialog is just dismissed.
        if (!isListed(selectedPosition) || addresses.get(selectedPosition).getId() == null) {
            view.dismissOptionsDialog();
            return;
        }
        view.showProgress(true);
        // The Integer id goes to the API as its decimal string, so 42 becomes "42".
        disposables.add(addressApi.deleteAddressV1(String.valueOf(addresses.get(selectedPosition).getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Progress stays on here, because loadAddresses shows it again and hides it
                    // once the new list or an error arrives.
                    view.dismissOptionsDialog();
                    loadAddresses();
                }, error -> {
                    Timber.e(error, "deleting address failed");
                    view.showProgress(false);
                    view.dismissOptionsDialog();
                }));
    }

    private boolean isListed(int position) {
        // Bounds check: with three addresses, positions 0 to 2 pass, while -1 and 3 fail.
        return position >= 0 && position < addresses.size();
    }

    private void editAddress(int position) {
        if (isListed(position)) {
            view.startForResult(XmsNewAddressActivity.createIntent(context, addresses.get(position), EVENT_ORIGIN));
        }
    }

    private void loadAddresses() {
        view.showProgress(true);
        disposables.add(addressApi.listUserAddressesV1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The list is cleared only on success, so after a failed load the previous
                    // list and its positions stay valid.
                    addresses.clear();
                    for (AddressV1 address : list) {
                        addresses.add(toSpecificAddress(address));
                    }
                    view.showProgress(false);
                    view.showAddresses(addresses);
                }, error -> {
                    Timber.e(error, "loading addresses failed");
                    view.showProgress(false);
                }));
    }

    public static SpecificAddress toSpecificAddress(AddressV1 address) {
        SpecificAddress specificAddress = new SpecificAddress();
        try {
            // A null id, or one that Integer.valueOf rejects with NumberFormatException, leaves
            // the id null, which onSecondOptionSelected treats as not deletable.
            specificAddress.setId(address.getId() != null ? Integer.valueOf(address.getId()) : null);
        } catch (NumberFormatException e) {
            specificAddress.setId(null);
        }
        specificAddress.setLatitude(address.getLatitude());
        specificAddress.setLongitude(address.getLongitude());
        specificAddress.setDescription(address.getDescription());
        specificAddress.setSpecificType(address.getType());
        specificAddress.setSpecificTypeName(address.getLabel());
        return specificAddress;
    }
}
