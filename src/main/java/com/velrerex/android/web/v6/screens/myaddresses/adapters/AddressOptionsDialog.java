/*
 * Shows a list dialog of two string resources and passes the tapped row to an OptionsCallback set
 * through setOptionsCallback after newInstance. The callback lives only in a field, so an instance
 * the framework re-creates has none until it is set again, and its taps then do nothing.
 */
package com.velrerex.android.web.v6.screens.myaddresses.adapters;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.velrerex.android.web.R;

/**
 * The options of one saved address: the first is edit, the second delete. A tap closes the dialog
 * and goes to the callback, which gets this dialog.
 */
public class AddressOptionsDialog extends DialogFragment {

    public interface OptionsCallback {
        void onFirstOption(Object callback);

        void onSecondOption(Object callback);
    }

    private OptionsCallback optionsCallback;

    public static AddressOptionsDialog newInstance() {
        return new AddressOptionsDialog();
    }

    public void setOptionsCallback(OptionsCallback optionsCallback) {
        this.optionsCallback = optionsCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The array order fixes the mapping: index 0 (edit) goes to onFirstOption, and index 1
        // (delete) goes to onSecondOption.
        CharSequence[] options = {getString(R.string.address_menu_edit), getString(R.string.address_menu_delete)};
        return new AlertDialog.Builder(requireContext())
                .setItems(options, (dialog, which) -> {
                    // With no callback set, the tap is dropped.
                    if (optionsCallback == null) {
                        return;
                    }
                    if (which == 0) {
                        optionsCallback.onFirstOption(this);
                    } else {
                        optionsCallback.onSecondOption(this);
                    }
                })
                .create();
    }
}
