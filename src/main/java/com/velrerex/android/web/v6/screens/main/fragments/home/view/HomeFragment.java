/*
 * Legacy home screen that shows the delivery address text, a progress bar and a location-missing
 * banner. Its logic lives in a HomePresenter, which drives the screen back through the HomeView
 * and LocationMissingView methods. An AddressListComponent.Listener passed to newInstance is told
 * when the addresses or the current location address change. The presenter is built in
 * onViewCreated, so it exists before onResume and before any click. onResume then pushes an
 * updated address list or a known location address to the presenter and the listener.
 */
package com.velrerex.android.web.v6.screens.main.fragments.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.ui.components.AddressListComponent;
import com.velrerex.android.web.v6.ui.components.LocationMissingComponent;

import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import app.analytics.ListenerBroadcaster;
import app.core.mobile.client.main.common.ui.dialog.DialogHelper;
import core.app.mobile.client.common.ui.main.fragments.home.HomePresenter;
import core.app.mobile.client.common.ui.main.fragments.home.HomeView;
import core.app.mobile.client.common.ui.main.fragments.location.view.LocationMissingView;

import java.util.List;

@Deprecated
public class HomeFragment extends BaseFragment implements HomeView, LocationMissingView {

    @BindView(R.id.delivery_value)
    TextView deliveryValue;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.home_parent_layout)
    ConstraintLayout parentLayout;

    @BindView(R.id.location_missing_component)
    LocationMissingComponent locationMissing;

    private HomePresenter presenter;
    /**
     * This is only set through newInstance or setListener, so it is null when the fragment is
     * created any other way, and every use checks for that.
     */
    private AddressListComponent.Listener listener;

    public static HomeFragment newInstance(AddressListComponent.Listener listener) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setListener(listener);
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_home_legacy);
    }

    @OnClick
    protected void onHomeBarAddressClicked() {
        // Opens the address picker with the source "home" and no extra data.
        presenter.openAddressPicker("home", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the listener when the stored address list has been updated.
        if (AddressManager.getInstance().getUserAddresses().isUpdated()) {
            if (listener != null) {
                listener.onAddressesChanged();
            }
        }
        // When a location address is known, it goes to the presenter first and then to the
        // listener.
        if (UserLocationManager.getInstance().hasAddress()) {
            presenter.setAddress(UserLocationManager.getInstance().getAddress());
            if (listener != null) {
                listener.onLocationAddressChanged(UserLocationManager.getInstance().getAddress());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh presenter is created and initialised each time the view is created, before
        // onResume calls setAddress on it.
        presenter = new HomePresenterImpl(getActivity(), this, listener);
        presenter.init();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void setDeliveryText(String text) {
        deliveryValue.setText(text);
    }

    @Override
    public void refreshAddress() {
        presenter.refresh();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openIntent(Intent intent) {
        // Fragment.startActivity throws when the fragment is not attached, so intents that arrive
        // after detaching are dropped.
        if (!isAdded()) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void selectDefaultAddress() {
        if (listener != null) {
            listener.onDefaultAddressSelected(true);
        }
        // Expects at least one saved address, because the first entry of the list is reported as
        // the selected one with the source "home".
        ListenerBroadcaster.getInstance().trackAddressSelected(AddressManager.getInstance().getUserAddresses().getList().get(0), "home", "home", null, null);
    }

    @Override
    public void showQuickMarket() {
        new DialogHelper(getActivity()).showInfo(() -> {
        }, getString(R.string.quick_market));
    }

    @Override
    public void setFragmentArguments(Bundle arguments) {
        this.setArguments(arguments);
    }

    @Override
    public Bundle getFragmentArguments() {
        return getArguments();
    }


    @Override
    public ConstraintSet createConstraintSet() {
        // Copies the current constraints of every child, so it has to be called before layoutViews
        // removes those children.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        return constraintSet;
    }

    @Override
    public void layoutViews(ConstraintSet constraintSet, List<View> movableViews) {
        // Children are re-added in the order of movableViews, and then the constraint set is
        // applied to position them.
        parentLayout.removeAllViews();
        for (View view : movableViews) {
            parentLayout.addView(view);
        }
        constraintSet.applyTo(parentLayout);

    }

    @Override
    public void setLayoutVisible(boolean visible) {
        parentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLocationMissing(final LocationMissingReason clickReason, final boolean clickabale) {
        locationMissing.setReason(clickReason);
        // The banner's visibility follows the clickable flag, and its reason is set in either
        // case.
        locationMissing.setVisibility(clickabale ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showLocationMessage(int icon, String title, String subtitle, boolean clickable, boolean dismissable, View.OnClickListener clickListener) {
        FragmentActivity fragmentActivity = getActivity();

        // Returns without touching the banner when the activity is missing or unusable.
        if (DensityUtils.getInstance().isActivityInvalid(fragmentActivity)) {
            return;
        }

        // The same click listener is used for the subtitle and for the shown banner.
        locationMissing.setIcon(icon)
                .setTitle(title)
                .setSubtitle(subtitle, clickListener)
                .show(fragmentActivity, clickable, dismissable, clickListener);
    }

    @Override
    public void onAddressSaved(SpecificAddress address) {
        // A newly saved address becomes the presenter's address, and the listener is told that the
        // list changed.
        presenter.setAddress(address);
        if (listener != null) {
            listener.onAddressesChanged();
        }
    }


    public void setListener(AddressListComponent.Listener listener) {
        this.listener = listener;
    }
}
