/*
 * Runs the help screen: onCreate inflates the toolbar layout, then builds a TicketListPresenter
 * and calls init, and the presenter answers through the NeedHelpView callbacks. showTicketList,
 * showLoading, hideLoading, showError and close all come through that interface. The contact-us
 * menu item is shown or hidden by setHelpMenuVisible, which onCreateOptionsMenu and
 * setActionBarTitle call. Back presses hide the keyboard first, then either finish the activity or
 * pop the fragment back stack.
 */
package com.velrerex.android.web.v6.screens.needhelp.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import base.BaseActivity;
import app.databinding.ToolbarLayoutBinding;
import app.chat4.LegacySupportDhChat;
import app.support.NeedHelpPresenter;
import app.support.NeedHelpView;
import app.config5.KeyboardHelper;
import app.support.TicketListPresenter;
import helpers.PermissionHelper;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view.TicketListFragment;

public class NeedHelpActivity extends BaseActivity implements NeedHelpView {
    /**
     * Stays null until onCreateOptionsMenu runs, so setHelpMenuVisible does nothing when it is
     * called before the menu exists.
     */
    private Menu menu;
    private ToolbarLayoutBinding binding;
    private NeedHelpPresenter presenter;

    private void handleBackPress() {
        KeyboardHelper.getInstance().hideKeyboard(this, findViewById(R.id.fragmentContainer));
        // With one back stack entry left the activity finishes outright. Otherwise the default
        // back handling pops the entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else super.onBackPressed();
    }

    /**
     * The flag is inverted: visible true hides the contact-us item and false shows it. For
     * example, setActionBarTitle(title, true) hides it.
     */
    private void setHelpMenuVisible(boolean visible) {
        if (menu != null)
            menu.findItem(R.id.action_contact_us).setVisible(!visible);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        logScreenView("company_content");

        setupToolbar(binding.toolbar, "");

        // Created only after binding and the content view are set, so any view callback reached
        // from init, such as showLoading, finds binding ready.
        presenter = new TicketListPresenter(this, this);
        presenter.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_center_menu, menu);
        this.menu = menu;
        // Passing true hides the contact-us item when the menu is first built.
        setHelpMenuVisible(true);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A new helper is made for each result, and the result is handed to it before the
        // superclass sees it.
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.handlePermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setActionBarTitle(String title, boolean expanded) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(expanded);
        getSupportActionBar().setDisplayShowHomeEnabled(expanded);
        setHelpMenuVisible(expanded);
    }

    @Override
    public void showTicketList(TicketListFragment fragment) {
        // Each fragment shown here becomes a back stack entry. With a single entry,
        // handleBackPress finishes the activity rather than popping to an empty container.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack("tickets_fragment")
                .commit();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    public void showError(String errorMessage) {
        // The error goes through the router, and then the screen closes.
        getRouter().showError(errorMessage);
        this.finish();
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only valid after onCreate has assigned presenter.
     */
    public LegacySupportDhChat getSupportChat() {
        return presenter.getChat();
    }
}
