/*
 * refresh replaces the contents of the addresses list in place, and that same list was given to
 * the base adapter through setItems, so notifyDataSetChanged is enough to redraw. Each bind and
 * tap reads the listener and location provider when it runs, so setListeners takes effect on the
 * next bind or tap. All loads sit in one CompositeDisposable that refresh clears first, so only
 * the latest request can fill the list.
 */
package com.velrerex.android.web.v6.ui.components;

import address.AddressListPresenter;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.screens.myaddresses.view.AddressesPresenterImpl;
import com.velrerex.android.web.v6.ui.views.AddressPickerRow;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.net.AddressApi;
import com.velrerex.vendor.GeographicLocation;

import java.util.ArrayList;
import java.util.List;

import app.address3.AddressV1;
import app.factory4.NetworkComponentProvider;
import app.location2.LocationProvider;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import selection.AddressSelectionListener;
import timber.log.Timber;

/**
 * The saved-address list of AddressListComponent: loads the user's addresses from the address API,
 * shows each as an AddressPickerRow (the one at the user's location marked) and hands the tapped
 * one to the selection listener.
 */
public class AddressListAdapter extends BaseListAdapter implements AddressListPresenter {

    /**
     * Taken from the application's network component, so the application context must implement
     * NetworkComponentProvider.
     */
    private final AddressApi addressApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same list object is handed to the base adapter; it is only changed in place, never
     * replaced.
     */
    private final List<SpecificAddress> addresses = new ArrayList<>();
    private AddressSelectionListener listener;
    private LocationProvider locationProvider;

    public AddressListAdapter(Context context, AddressSelectionListener listener, LocationProvider locationProvider) {
        super(context, null);
        this.listener = listener;
        this.locationProvider = locationProvider;
        this.addressApi = ((NetworkComponentProvider) context.getApplicationContext()).networkComponent().addressApi();
        setItems(addresses);
    }

    @Override
    public void setListeners(AddressSelectionListener listener, LocationProvider locationProvider) {
        this.listener = listener;
        this.locationProvider = locationProvider;
    }

    @Override
    public void refresh() {
        // Disposes any earlier load still running, so a slow older response cannot overwrite a
        // newer one.
        disposables.clear();
        disposables.add(addressApi.listUserAddressesV1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Cleared only on success; a failed load is logged and the old rows stay.
                    addresses.clear();
                    for (AddressV1 address : list) {
                        addresses.add(AddressesPresenterImpl.toSpecificAddress(address));
                    }
                    notifyDataSetChanged();
                }, error -> Timber.e(error, "loading addresses failed")));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new AddressPickerRow(getContext())) {
            @Override
            public void bind(Object object, int position) {
                // The check box marks an address at the user's current location, and the overflow
                // menu is always hidden in this picker.
                SpecificAddress address = (SpecificAddress) object;
                ((AddressPickerRow) itemView)
                        .setName(address.getDisplayName())
                        .setDescription(address.getDescription())
                        .setTypeIcon(DensityUtils.getInstance().getAddressTypeIcon(getContext(), address.getSpecificType()))
                        .setCheckBoxVisible(isAtUserLocation(address))
                        .setOverflowVisible(false)
                        .setRowClickListener(v -> onAddressClicked(address));
            }
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binds from this adapter's own list by position.
        holder.bind(addresses.get(position), position);
    }

    private boolean isAtUserLocation(SpecificAddress address) {
        // Without a provider, or for an address with no coordinates, the row is never marked.
        if (locationProvider == null || !address.hasLocation()) {
            return false;
        }
        // Reads the provider's current location at bind time and compares it through
        // matchesLatLng.
        GeographicLocation location = locationProvider.getLocation();
        return address.matchesLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    private void onAddressClicked(SpecificAddress address) {
        // With no listener a tap does nothing; otherwise the address is reported and the list is
        // asked to hide.
        if (listener != null) {
            listener.onAddressSelected(address);
            listener.setAddressListVisible(false);
        }
    }
}
