package app.common.core.base.main.screens.addresses;

import android.content.Intent;

/**
 * The saved-addresses presenter as the saved-addresses screen calls it.
 */
public interface AddressesPresenter {

    void init();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onAddNewAddressClicked();

    void onAddressClicked(int position);

    void onMoreClicked(int position);

    void onFirstOptionSelected();

    void onSecondOptionSelected();
}
