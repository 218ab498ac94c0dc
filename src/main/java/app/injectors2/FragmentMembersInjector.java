package app.injectors2;

import app.meals2.ZenviLiaProvider;

import o41.b_2;

import prefs.CountryPrefProvider;

import tracking.events.MealForOneTracker;

import meals.swimlane.ZenviLiaSeeAllAction;

import location.SelectedAddressComponent;

/**
 * Same pattern as ComponentMembersInjector, except there is no language preference here and the
 * see-all action goes into seeAllAction.
 */
public final class FragmentMembersInjector implements b_2<ZenviLiaView> {

    public static void injectCountryPrefProvider(ZenviLiaView zenviLiaView, CountryPrefProvider countryPrefProvider) { zenviLiaView.countryPrefProvider = countryPrefProvider; }

    public static void injectListener(ZenviLiaView zenviLiaView, IxvoMexListBinding ixvoMexListBinding) { zenviLiaView.listener = ixvoMexListBinding; }

    public static void injectZenviLiaAnalytics(ZenviLiaView zenviLiaView, MealForOneTracker mealForOneTracker) { zenviLiaView.zenviLiaAnalytics = mealForOneTracker; }

    public static void injectSeeAllAction(ZenviLiaView zenviLiaView, ZenviLiaSeeAllAction zenviLiaSeeAllAction) { zenviLiaView.seeAllAction = zenviLiaSeeAllAction; }

    public static void injectProvider(ZenviLiaView zenviLiaView, ZenviLiaProvider zenviLiaProvider) { zenviLiaView.provider = zenviLiaProvider; }

    public static void injectSelectedAddressComponent(ZenviLiaView zenviLiaView, SelectedAddressComponent selectedAddressComponent) { zenviLiaView.selectedAddressComponent = selectedAddressComponent; }
}
