/*
 * Fills the injectable fields of an existing ZenviLiaView2 from seven providers. The constructor,
 * or create, stores the providers, and injectMembers asks each one once and passes the value to
 * the matching static setter, which writes one field. Because the view must already exist, this
 * runs after construction, and a second injectMembers call overwrites every field with new
 * provider values.
 */
package app.injectors2;

import dagger.MembersInjector;
import app.meals2.ZenviLiaProvider;


import storage.CountryPrefProvider;
import app.prefs.LanguagePreference;

import tracking.events.MealForOneTracker;

import meals.swimlane.ZenviLiaSeeAllAction;

import address.SelectedAddressComponent;

/**
 * Static setters used by injection code. Each one assigns a single field with no null check, so
 * the view must expose these fields.
 */
public final class ZenviLiaView2_MembersInjector implements MembersInjector<ZenviLiaView2> {
    private final javax.inject.Provider<CountryPrefProvider> countryPrefProviderProvider;
    private final javax.inject.Provider<LanguagePreference> languagePreferenceProvider;
    /**
     * The value from this provider ends up in the view's listener field, so the provider's name
     * matches neither the type it yields nor the field it fills.
     */
    private final javax.inject.Provider<SwimlaneItemBinder> ixvoMexListBindingProvider;
    private final javax.inject.Provider<MealForOneTracker> mealForOneTrackerProvider;
    private final javax.inject.Provider<ZenviLiaSeeAllAction> zenviLiaSeeAllActionProvider;
    private final javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider;
    private final javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider;

    /**
     * All seven provider types differ, so mixing up two arguments here or in create fails to
     * compile rather than filling the wrong field.
     */
    public ZenviLiaView2_MembersInjector(javax.inject.Provider<CountryPrefProvider> countryPrefProviderProvider, javax.inject.Provider<LanguagePreference> languagePreferenceProvider, javax.inject.Provider<SwimlaneItemBinder> ixvoMexListBindingProvider, javax.inject.Provider<MealForOneTracker> mealForOneTrackerProvider, javax.inject.Provider<ZenviLiaSeeAllAction> zenviLiaSeeAllActionProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
        this.countryPrefProviderProvider = countryPrefProviderProvider;
        this.languagePreferenceProvider = languagePreferenceProvider;
        this.ixvoMexListBindingProvider = ixvoMexListBindingProvider;
        this.mealForOneTrackerProvider = mealForOneTrackerProvider;
        this.zenviLiaSeeAllActionProvider = zenviLiaSeeAllActionProvider;
        this.zenviLiaProviderProvider = zenviLiaProviderProvider;
        this.selectedAddressComponentProvider = selectedAddressComponentProvider;
    }

    /**
     * Returns the MembersInjector interface, so holders of the result see only injectMembers. The
     * static setters remain reachable through the class itself.
     */
    public static MembersInjector<ZenviLiaView2> create(javax.inject.Provider<CountryPrefProvider> countryPrefProviderProvider, javax.inject.Provider<LanguagePreference> languagePreferenceProvider, javax.inject.Provider<SwimlaneItemBinder> ixvoMexListBindingProvider, javax.inject.Provider<MealForOneTracker> mealForOneTrackerProvider, javax.inject.Provider<ZenviLiaSeeAllAction> zenviLiaSeeAllActionProvider, javax.inject.Provider<ZenviLiaProvider> zenviLiaProviderProvider, javax.inject.Provider<SelectedAddressComponent> selectedAddressComponentProvider) {
        return new ZenviLiaView2_MembersInjector(countryPrefProviderProvider, languagePreferenceProvider, ixvoMexListBindingProvider, mealForOneTrackerProvider, zenviLiaSeeAllActionProvider, zenviLiaProviderProvider, selectedAddressComponentProvider);
    }

    @Override
    public void injectMembers(ZenviLiaView2 instance) {
        // Fields are written in this fixed order. If a provider throws, the fields before it
        // already hold new values and the ones after it keep what they had.
        injectCountryPrefProvider(instance, countryPrefProviderProvider.get());
        injectLanguagePreferenceInterface(instance, languagePreferenceProvider.get());
        injectListener(instance, ixvoMexListBindingProvider.get());
        injectZenviLiaAnalytics(instance, mealForOneTrackerProvider.get());
        injectZenviLiaSeeAllAction(instance, zenviLiaSeeAllActionProvider.get());
        injectProvider(instance, zenviLiaProviderProvider.get());
        injectSelectedAddressComponent(instance, selectedAddressComponentProvider.get());
    }

    /**
     * Each setter is public and static, so a single field can be set without an injector instance
     * or any provider.
     */
    public static void injectCountryPrefProvider(ZenviLiaView2 zenviLiaView2, CountryPrefProvider countryPrefProvider) {
        zenviLiaView2.countryPrefProvider = countryPrefProvider;
    }

    /**
     * The LanguagePreference is stored in the field named languagePreferenceInterface.
     */
    public static void injectLanguagePreferenceInterface(ZenviLiaView2 zenviLiaView2, LanguagePreference languagePreference) {
        zenviLiaView2.languagePreferenceInterface = languagePreference;
    }

    /**
     * The listener field takes a SwimlaneItemBinder.
     */
    public static void injectListener(ZenviLiaView2 zenviLiaView2, SwimlaneItemBinder ixvoMexListBinding) {
        zenviLiaView2.listener = ixvoMexListBinding;
    }

    /**
     * The MealForOneTracker lands in zenviLiaAnalytics, and the setter is named after the field,
     * not the type.
     */
    public static void injectZenviLiaAnalytics(ZenviLiaView2 zenviLiaView2, MealForOneTracker mealForOneTracker) {
        zenviLiaView2.zenviLiaAnalytics = mealForOneTracker;
    }

    /**
     * This setter is named injectZenviLiaSeeAllAction, while the ZenviLiaView injector names its
     * setter for the same field injectSeeAllAction.
     */
    public static void injectZenviLiaSeeAllAction(ZenviLiaView2 zenviLiaView2, ZenviLiaSeeAllAction zenviLiaSeeAllAction) {
        zenviLiaView2.zenviLiaSeeAllAction = zenviLiaSeeAllAction;
    }

    /**
     * The field named provider holds the ZenviLiaProvider, not a javax.inject.Provider.
     */
    public static void injectProvider(ZenviLiaView2 zenviLiaView2, ZenviLiaProvider zenviLiaProvider) {
        zenviLiaView2.provider = zenviLiaProvider;
    }

    public static void injectSelectedAddressComponent(ZenviLiaView2 zenviLiaView2, SelectedAddressComponent selectedAddressComponent) {
        zenviLiaView2.selectedAddressComponent = selectedAddressComponent;
    }
}
