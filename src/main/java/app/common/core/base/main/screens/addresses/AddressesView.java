package app.common.core.base.main.screens.addresses;

import android.content.Intent;

import com.velrerex.android.web.v6.io.model.SpecificAddress;

import java.util.List;

/**
 * The saved-addresses screen as its AddressesPresenter drives it: the list, the per-address
 * options dialog and the progress state.
 */
public interface AddressesView {

    void initAddressesList();

    void initOptionsDialog();

    void showAddresses(List<SpecificAddress> specificAddresses);

    void dismissOptionsDialog();

    void showProgress(boolean displayProgress);

    void startForResult(Intent intent);

    void close();
}
