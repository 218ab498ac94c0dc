/*
 * Holds no address state of its own. The selected address lives in UserLocationManager, which is
 * backed by app preferences, and the saved list lives in AddressManager. init shows a stored
 * selection at once and then loads. refresh only loads. Each load fetches on the io scheduler and
 * handles the result on the main thread. A success stores the list and then keeps an existing
 * selection, falls back to the first saved address, or shows the empty state. A failure only hides
 * progress.
 */
package com.velrerex.android.web.v6.screens.main.fragments.home.view;

import android.app.Activity;
import android.content.Intent;

import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.screens.myaddresses.view.AddressesPresenterImpl;
import com.velrerex.android.web.v6.screens.myaddresses.view.MyAddressesActivity;
import com.velrerex.android.web.v6.ui.components.AddressListComponent;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.net.AddressApi;

import app.factory4.NetworkComponentProvider;
import core.app.mobile.client.common.ui.main.fragments.home.HomePresenter;
import core.app.mobile.client.common.ui.main.fragments.home.HomeView;
import core.app.mobile.client.common.ui.main.fragments.location.view.LocationMissingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's saved addresses through the address API and shows where the home delivers to:
 * the chosen address, else the first saved one (selected as the default), else the location
 * missing message.
 */
public class HomePresenterImpl implements HomePresenter {

    private final Activity activity;
    private final HomeView view;
    private final LocationMissingView locationMissingView;
    private final AddressListComponent.Listener listener;
    private final AddressApi addressApi;
    /**
     * Holds at most the current load, because loadAddresses clears it before adding. An earlier
     * request still in flight is disposed, so its result never reaches the view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public HomePresenterImpl(Activity activity, HomeView view, AddressListComponent.Listener listener) {
        this.activity = activity;
        this.view = view;
        // The view must also implement LocationMissingView, or this cast throws in the
        // constructor.
        this.locationMissingView = (LocationMissingView) view;
        this.listener = listener;
        // The application context must implement NetworkComponentProvider, or this cast throws.
        this.addressApi = ((NetworkComponentProvider) activity.getApplicationContext()).networkComponent().addressApi();
    }

    @Override
    public void init() {
        // Shows a stored selection before the network answers, so the delivery text does not wait
        // for the load.
        if (UserLocationManager.getInstance().hasAddress()) {
            showAddress(UserLocationManager.getInstance().getAddress());
        }
        loadAddresses();
    }

    @Override
    public void refresh() {
        loadAddresses();
    }

    @Override
    public void setAddress(SpecificAddress address) {
        // Persists the address before showing it, so later loads find hasAddress true and keep
        // this choice instead of taking the first saved address.
        UserLocationManager.getInstance().setAddress(address);
        showAddress(address);
    }

    /** Opens the saved addresses, where the user picks or adds the address to deliver to. */
    @Override
    public void openAddressPicker(String source, SpecificAddress address) {
        view.openIntent(new Intent(activity, MyAddressesActivity.class).putExtra("source", source));
    }

    private void showAddress(SpecificAddress address) {
        view.setDeliveryText(address.getDisplayName());
        // Called with false here and with true in the empty-list branch of loadAddresses.
        locationMissingView.showLocationMissing(LocationMissingView.LocationMissingReason.NO_ADDRESS, false);
        view.setLayoutVisible(true);
    }

    private void loadAddresses() {
        view.setProgressVisible(true);
        // Disposes the previous request, so two quick refreshes cannot both write the list or the
        // selection.
        disposables.clear();
        disposables.add(addressApi.listUserAddressesV1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A result that arrives after the activity finished is dropped before it
                    // touches the view.
                    if (DensityUtils.getInstance().isActivityFinished(activity)) {
                        return;
                    }
                    List<SpecificAddress> addresses = new ArrayList<>();
                    for (app.address3.AddressV1 address : list) {
                        addresses.add(AddressesPresenterImpl.toSpecificAddress(address));
                    }
                    // The list is stored even when a selection exists. This marks AddressManager
                    // updated, and its isUpdated reports that once.
                    AddressManager.getInstance().getUserAddresses().setList(addresses);
                    view.setProgressVisible(false);
                    // An existing selection wins. For example, if the user chose B earlier and [A,
                    // B] arrives, B stays shown.
                    if (UserLocationManager.getInstance().hasAddress()) {
                        return;
                    }
                    // With no selection and [A, B] loaded, A is persisted and shown through
                    // setAddress, and the view is then told a default was picked.
                    if (!addresses.isEmpty()) {
                        setAddress(addresses.get(0));
                        view.selectDefaultAddress();
                    } else {
                        // No saved addresses and no selection: the layout is hidden and the
                        // location missing message is shown with true.
                        view.onEmpty();
                        view.setLayoutVisible(false);
                        locationMissingView.showLocationMissing(LocationMissingView.LocationMissingReason.NO_ADDRESS, true);
                    }
                }, error -> {
                    if (DensityUtils.getInstance().isActivityFinished(activity)) {
                        return;
                    }
                    view.setProgressVisible(false);
                    // On failure, a selection already shown stays, and the empty state appears
                    // only when there is none.
                    if (!UserLocationManager.getInstance().hasAddress()) {
                        view.onEmpty();
                    }
                }));
    }
}
