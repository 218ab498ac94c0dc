package nordavo.di;

import app.checkout.model.SolmeLioConfig;
import app.meals2.ZenviLiaProvider;
import app.vendor3.VendorRepository;

import com.velrerex.nordavo.screens.listing.VendorsListViewModel;

import o41.b_2;

import preferences.CountryPrefProvider;
import preferences.DpsBannerPreferences;
import preferences.LanguagePreference;
import preferences.UserPreferences;

import address.SelectedAddressComponent;

/**
 * Sets VendorsListViewModel fields directly after construction, so those fields must stay
 * non-private. Method names do not describe the value set. injectCartModel sets the country
 * preference, injectFilterState the language preference, injectTracker the meals swimlane
 * provider, injectNavigator the user preferences, injectRouter the DPS banner preferences,
 * injectLocationProvider the selected address, and injectSearchState the vendor repository.
 */
public final class NordaVoMembersInjector implements b_2<VendorsListViewModel> {
    public static void injectCartModel(VendorsListViewModel vendorsListViewModel,
            CountryPrefProvider countryPref) {
        vendorsListViewModel.countryPref = countryPref;
    }

    public static void injectRouter(VendorsListViewModel vendorsListViewModel,
            DpsBannerPreferences dpsBannerPrefInterface) {
        vendorsListViewModel.dpsBannerPrefInterface = dpsBannerPrefInterface;
    }

    public static void injectFilterState(VendorsListViewModel vendorsListViewModel,
            LanguagePreference languagePref) {
        vendorsListViewModel.languagePref = languagePref;
    }

    public static void injectTracker(VendorsListViewModel vendorsListViewModel,
            ZenviLiaProvider zenviLiaProvider) {
        vendorsListViewModel.zenviLiaProvider = zenviLiaProvider;
    }

    public static void injectLocationProvider(VendorsListViewModel vendorsListViewModel,
            SelectedAddressComponent selectedAddressComponent) {
        vendorsListViewModel.selectedAddressComponent = selectedAddressComponent;
    }

    public static void injectNavigator(VendorsListViewModel vendorsListViewModel,
            UserPreferences userPref) {
        vendorsListViewModel.userPref = userPref;
    }

    public static void injectConfig(VendorsListViewModel vendorsListViewModel,
            SolmeLioConfig solmeLioConfig) {
        vendorsListViewModel.solmeLioConfig = solmeLioConfig;
    }

    public static void injectSearchState(VendorsListViewModel vendorsListViewModel,
            VendorRepository vendorsRepository) {
        vendorsListViewModel.vendorsRepository = vendorsRepository;
    }
}
