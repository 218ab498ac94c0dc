/*
 * A custom view that lists addresses in a vertical RecyclerView through an AddressListPresenter,
 * which also serves as its adapter. The presenter is built and refreshed while the view is being
 * constructed. Later, refresh() hands it the selection listener and location provider stored by
 * setListeners, so setListeners has to be called before refresh. A tap on the new-location control
 * clears the selection through the listener.
 */
package com.velrerex.android.web.v6.ui.components;

import com.velrerex.android.web.R;
import address.AddressListPresenter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import app.ui.base.BaseListAdapter;

import app.location2.LocationProvider;

import selection.AddressSelectionListener;

public class AddressListComponent extends BaseComponent {


    @BindView(R.id.address_recycler_view)
    RecyclerView addressRecyclerView;

    private AddressListPresenter presenter;

    private AddressSelectionListener listener;

    private LocationProvider locationProvider;

    /**
     * The host of the home and its address list: told when the saved addresses changed, when the
     * user's location has an address, and when the first saved address was picked for the user.
     */
    public interface Listener {
        void onAddressesChanged();

        void onLocationAddressChanged(SpecificAddress address);

        void onDefaultAddressSelected(boolean selected);
    }

    public AddressListComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context);
    }

    private void initRecyclerView(Context context) {
        inflateLayout(context, R.layout.component_address_list);
        // No outside caller can have run setListeners yet at this point, so the presenter starts
        // with whatever the fields hold; refresh() passes along the current pair.
        presenter = new AddressListAdapter(getContext(), listener, locationProvider);
        // The presenter object is the adapter as well, so it is cast to BaseListAdapter to be set
        // on the list.
        addressRecyclerView.setAdapter((BaseListAdapter) presenter);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        presenter.refresh();

    }

    /**
     * Does nothing until a listener is set. Once one is set, it asks the listener for a new
     * location and hides the address list.
     */
    public void resetSelection() {
        if (listener != null) {
            listener.onNewLocation();
            listener.setAddressListVisible(false);
        }
    }

    /**
     * The binding class wires this method to the new-location view.
     */
    @OnClick
    protected void onNewLocationCLicked() {
        resetSelection();
    }

    public void refresh() {
        presenter.setListeners(listener, locationProvider);
        presenter.refresh();

    }

    public void setListeners(AddressSelectionListener listener, LocationProvider locationProvider) {
        this.listener = listener;
        this.locationProvider = locationProvider;
    }
}
