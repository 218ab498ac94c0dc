package app.members;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.CountrySelectionActivity;

import o41.b_2;

public final class CountrySelectionActivityMembersInjector implements b_2<CountrySelectionActivity> {

    /**
     * Writes the factory straight into the activity's field, so it must run before the activity
     * reads viewModelFactory.
     */
    public static void injectListener(CountrySelectionActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
