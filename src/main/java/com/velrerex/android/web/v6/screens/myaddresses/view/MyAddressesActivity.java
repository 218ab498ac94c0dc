/*
 * Shows the user's saved addresses as a view driven by an AddressesPresenter. onCreate binds the
 * layout and then builds and initialises the presenter. Through the AddressesView methods the
 * presenter can build the list, create the options dialog, fill rows, toggle progress, start
 * activities and close the screen. Row taps and overflow taps reach the presenter as positions,
 * and the options dialog reports its two choices back to it. Results of launched activities are
 * passed straight through to the presenter.
 */
package com.velrerex.android.web.v6.screens.myaddresses.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.screens.myaddresses.adapters.AddressOptionsDialog;
import com.velrerex.android.web.v6.screens.myaddresses.adapters.MyAddressesAdapter;

import app.common.core.base.main.screens.addresses.AddressesPresenter;
import app.common.core.base.main.screens.addresses.AddressesView;
import base.BaseActivity;
import recyclerview.listeners.GestureRecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class MyAddressesActivity extends BaseActivity implements MyAddressesAdapter.OnItemMoreClickListener, AddressesView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.my_addresses_recycler)
    RecyclerView myAddressesRecycler;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    private AddressesPresenter presenter;
    /**
     * This stays null until initAddressesList runs. The adapter holds this same list, so
     * showAddresses must refill it in place.
     */
    List<SpecificAddress> addresses;
    MyAddressesAdapter adapter;
    /**
     * This is null until initOptionsDialog runs, and both click paths call isAdded on it, so that
     * setup must happen before any tap.
     */
    AddressOptionsDialog addressOptionsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_addresses_activity);
        logScreenView("user_account");
        ButterKnife.bind(this);

        setupToolbar(toolbar, getString(R.string.selectlocation));

        presenter = new AddressesPresenterImpl(this, this);
        presenter.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from startForResult come back here with request code 0 and go to the presenter
        // unfiltered.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.add_new_location)
    protected void addnewLocationClick() {
        presenter.onAddNewAddressClicked();
    }

    public void showSelectedAddress(SpecificAddress address) {
        toolbar.setTitle(address.getDisplayName());
    }

    @Override
    public void showAddresses(List<SpecificAddress> specificAddresses) {
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this instance. notifyDataSetChanged then redraws every row.
        addresses.clear();
        addresses.addAll(specificAddresses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initAddressesList() {
        addresses = new ArrayList<>();
        adapter = new MyAddressesAdapter(this, addresses, this);
        myAddressesRecycler.setAdapter(adapter);

        myAddressesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Whole-row taps arrive through this gesture listener rather than through the adapter.
        // They are ignored while the options dialog is added, so a tap behind it does not also
        // select an address.
        myAddressesRecycler.addOnItemTouchListener(new GestureRecyclerTouchListener(this, new GestureRecyclerTouchListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (addressOptionsDialog.isAdded()) {
                    return;
                }

                presenter.onAddressClicked(position);
            }
        }));
    }

    @Override
    public void onItemMoreClick(View view, int position) {
        // The presenter learns the position before the guard below runs. It is told even when the
        // dialog is already showing, and in that case the dialog is not shown a second time.
        presenter.onMoreClicked(position);
        if (addressOptionsDialog.isAdded()) {
            return;
        }


        addressOptionsDialog.show(getSupportFragmentManager(), addressOptionsDialog.getTag());
    }


    @Override
    public void initOptionsDialog() {
        AddressOptionsDialog addressOptionsDialog = new AddressOptionsDialog();
        this.addressOptionsDialog = AddressOptionsDialog.newInstance();
        this.addressOptionsDialog.setOptionsCallback(new AddressOptionsDialog.OptionsCallback() {
            @Override
            public void onFirstOption(Object callback) {
                MyAddressesActivity.this.addressOptionsDialog.dismiss();
                presenter.onFirstOptionSelected();
            }

            @Override
            public void onSecondOption(Object callback) {
                presenter.onSecondOptionSelected();
            }
        });
    }

    @Override
    public void dismissOptionsDialog() {
        addressOptionsDialog.dismiss();
    }

    @Override
    public void startForResult(Intent intent) {
        // Every launch uses request code 0, so onActivityResult cannot tell launches apart by
        // their code.
        startActivityForResult(intent, 0);
    }

    @Override
    public void showProgress(boolean displayProgress) {
        progressBar.setVisibility(displayProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void close() {
        finish();
    }
}
