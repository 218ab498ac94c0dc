package selection;

import com.velrerex.android.web.v6.io.model.SpecificAddress;

/**
 * Hears what the user picks in the saved-address list (AddressListComponent): a saved address, or
 * a new location instead; and shows or hides that list.
 */
public interface AddressSelectionListener {

    void onAddressSelected(SpecificAddress address);

    void onNewLocation();

    void setAddressListVisible(boolean visible);
}
