/*
 * Fills the injectable fields of an existing ZenviLiaView from six providers. The constructor, or
 * create, stores them, and injectMembers asks each provider once and hands the value to a one-line
 * static setter that assigns a single field. A repeat injectMembers call overwrites every field
 * with new provider values.
 */
package app.injectors2;

import dagger.MembersInjector;
import app.meals2.ZenviLiaProvider;


import storage.CountryPrefProvider;

import tracking.events.MealForOneTracker;

import meals.swimlane.ZenviLiaSeeAllAction;

import address.SelectedAddressComponent;

/**
 * Same pattern as ZenviLiaView2_MembersInjector, except there is no language preference here.
 */
public final class ZenviLiaView_MembersInjector implements MembersInjector<ZenviLiaView> {
    private final javax.inject.Provider<CountryPrefProvider> countryPrefProviderProvider;
    /**
     * This provider yields a SwimlaneItemBinder, and its value goes to the listener field.
     */
    private final javax.inject.Provider<SwimlaneItemBinder> ixvoMexListBindingProvider;
    private final javax.inject.Provider<MealForOneTracker> mealForOneTrackerProvider;
    private final javax.inject.Provider<ZenviLiaSeeAllAction> zenviLiaSeeAllActionProvider;
    private final javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    /**
     * The six provider types all differ, so passing them out of order fails to compile.
     */
    public ZenviLiaView_MembersInjector(javax.inject.Provider<CountryPrefProvider> countryPrefProviderProvider, javax.inject.Provider<SwimlaneItemBinder> ixvoMexListBindingProvider, javax.inject.Provider<MealForOneTracker> mealForOneTrackerProvider, javax.inject.Provider<ZenviLiaSeeAllAction> zenviLiaSeeAllActionProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
        this.countryPrefProviderProvider = countryPrefProviderProvider;
        this.ixvoMexListBindingProvider = ixvoMexListBindingProvider;
        this.mealForOneTrackerProvider = mealForOneTrackerProvider;
        this.zenviLiaSeeAllActionProvider = zenviLiaSeeAllActionProvider;
        this.zenviLiaProviderProvider = zenviLiaProviderProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    }

    public static MembersInjector<ZenviLiaView> create(javax.inject.Provider<CountryPrefProvider> countryPrefProviderProvider, javax.inject.Provider<SwimlaneItemBinder> ixvoMexListBindingProvider, javax.inject.Provider<MealForOneTracker> mealForOneTrackerProvider, javax.inject.Provider<ZenviLiaSeeAllAction> zenviLiaSeeAllActionProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
        return new ZenviLiaView_MembersInjector(countryPrefProviderProvider, ixvoMexListBindingProvider, mealForOneTrackerProvider, zenviLiaSeeAllActionProvider, zenviLiaProviderProvider, selectedAddressComponentProvider);
    }

    @Override
    public void injectMembers(ZenviLiaView instance) {
        // Writes run in this order. A provider that throws leaves the earlier fields updated and
        // the later ones untouched.
        injectCountryPrefProvider(instance, countryPrefProviderProvider.get());
        injectListener(instance, ixvoMexListBindingProvider.get());
        injectZenviLiaAnalytics(instance, mealForOneTrackerProvider.get());
        // The setter here is injectSeeAllAction, while the ZenviLiaView2 injector calls its setter
        // for the same zenviLiaSeeAllAction field injectZenviLiaSeeAllAction. Callers of the
        // static methods must use the name from the class they target.
        injectSeeAllAction(instance, zenviLiaSeeAllActionProvider.get());
        injectProvider(instance, zenviLiaProviderProvider.get());
        injectSelectedAddressComponent(instance, selectedAddressComponentProvider.get());
    }

    /**
     * Each setter assigns its argument straight to the field, so a null from a provider is stored
     * as null.
     */
    public static void injectCountryPrefProvider(ZenviLiaView zenviLiaView, CountryPrefProvider countryPrefProvider) { zenviLiaView.countryPrefProvider = countryPrefProvider; }

    /**
     * The listener field takes the SwimlaneItemBinder from ixvoMexListBindingProvider.
     */
    public static void injectListener(ZenviLiaView zenviLiaView, SwimlaneItemBinder ixvoMexListBinding) { zenviLiaView.listener = ixvoMexListBinding; }

    /**
     * The MealForOneTracker is stored in zenviLiaAnalytics.
     */
    public static void injectZenviLiaAnalytics(ZenviLiaView zenviLiaView, MealForOneTracker mealForOneTracker) { zenviLiaView.zenviLiaAnalytics = mealForOneTracker; }

    public static void injectSeeAllAction(ZenviLiaView zenviLiaView, ZenviLiaSeeAllAction zenviLiaSeeAllAction) { zenviLiaView.zenviLiaSeeAllAction = zenviLiaSeeAllAction; }

    /**
     * The field named provider receives the ZenviLiaProvider.
     */
    public static void injectProvider(ZenviLiaView zenviLiaView, ZenviLiaProvider zenviLiaProvider) { zenviLiaView.provider = zenviLiaProvider; }

    /**
     * This is the last field written by injectMembers.
     */
    public static void injectSelectedAddressComponent(ZenviLiaView zenviLiaView, SelectedAddressComponent selectedAddressComponent) { zenviLiaView.selectedAddressComponent = selectedAddressComponent; }
}
