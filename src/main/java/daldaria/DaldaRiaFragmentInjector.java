package daldaria;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.daldaria.DaldaRiaFragment;

import app.banner2.HeroBannerAnalytics;
import app.factory4.ViewModelFactory;
import di.members.MembersInjector;

/**
 * Field setters for DaldaRiaFragment. They write the fragment's fields directly from
 * another package, so those fields must stay public and keep these names.
 */
public final class DaldaRiaFragmentInjector implements MembersInjector<DaldaRiaFragment> {

    public static void injectViewModelFactory(DaldaRiaFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDaldaRiaTracker(DaldaRiaFragment instance, HeroBannerAnalytics daldaRiaTracker) {
        instance.daldaRiaTracker = daldaRiaTracker;
    }
}
