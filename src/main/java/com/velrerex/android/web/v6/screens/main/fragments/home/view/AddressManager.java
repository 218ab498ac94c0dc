package com.velrerex.android.web.v6.screens.main.fragments.home.view;

import com.velrerex.android.web.v6.io.model.SpecificAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved addresses as the legacy home last loaded them.
 */
final class AddressManager {

    private static final AddressManager INSTANCE = new AddressManager();

    private final UserAddresses userAddresses = new UserAddresses();

    private AddressManager() {
    }

    static AddressManager getInstance() {
        return INSTANCE;
    }

    UserAddresses getUserAddresses() {
        return userAddresses;
    }

    static final class UserAddresses {
        private final List<SpecificAddress> list = new ArrayList<>();
        private boolean updated = false;

        List<SpecificAddress> getList() {
            return list;
        }

        /** True once after the list was loaded anew; reading it clears the mark. */
        boolean isUpdated() {
            boolean wasUpdated = updated;
            updated = false;
            return wasUpdated;
        }

        void setList(List<SpecificAddress> addresses) {
            list.clear();
            list.addAll(addresses);
            updated = true;
        }
    }
}
