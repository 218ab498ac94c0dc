package app.injectors2;

import app.meals2.ZenviLiaProvider;

import o41.b_2;

import prefs.CountryPrefProvider;
import prefs.LanguagePreference;

import tracking.events.MealForOneTracker;

import meals.swimlane.ZenviLiaSeeAllAction;

import location.SelectedAddressComponent;

/**
 * Static setters used by injection code. Each one assigns a single field with no null check, so
 * the view must expose these fields.
 */
public final class ComponentMembersInjector implements b_2<ZenviLiaView2> {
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
     * The listener field takes a IxvoMexListBinding.
     */
    public static void injectListener(ZenviLiaView2 zenviLiaView2, IxvoMexListBinding ixvoMexListBinding) {
        zenviLiaView2.listener = ixvoMexListBinding;
    }

    public static void injectZenviLiaAnalytics(ZenviLiaView2 zenviLiaView2, MealForOneTracker mealForOneTracker) {
        zenviLiaView2.zenviLiaAnalytics = mealForOneTracker;
    }

    public static void injectZenviLiaSeeAllAction(ZenviLiaView2 zenviLiaView2, ZenviLiaSeeAllAction zenviLiaSeeAllAction) {
        zenviLiaView2.zenviLiaSeeAllAction = zenviLiaSeeAllAction;
    }

    public static void injectProvider(ZenviLiaView2 zenviLiaView2, ZenviLiaProvider zenviLiaProvider) {
        zenviLiaView2.provider = zenviLiaProvider;
    }

    public static void injectSelectedAddressComponent(ZenviLiaView2 zenviLiaView2, SelectedAddressComponent selectedAddressComponent) {
        zenviLiaView2.selectedAddressComponent = selectedAddressComponent;
    }
}
