/*
 * Gives a HomeFragment its collaborators through one static setter per field. Each setter writes
 * its argument straight into a public field of the given instance. The setters share no state and
 * check nothing, so null is stored as given and a second call replaces the first value. No setter
 * depends on another, so they can be called in any order.
 */
package app.callbacks;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment;
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;
import com.velrerex.qc_talnebex.tracking.SupermarketsTabEventTracker;

import analytics2.AddressAnalytics;
import app.basket3.BasketDialogLauncher;
import app.flags.RemoteFlags;
import app.home2.FeatureFlagHolder;
import app.home2.HomeRedirectionHandler;
import app.home2.HomeSegmentRefresher;
import app.location.LocationManagerFactory;
import app.performance.PerformanceTracker;
import app.performance2.AppBootTracer;
import app.performance2.PerformanceTraceManager;
import app.provider.WalletIntentFactory;

import basketflags.BasketFwfHelper;

import preferences.AppPreference;


import errors.ErrorReporter;

import featureflags.ImpressionTrackingFwfHelper;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    public HomeFragment_MembersInjector() {
    }

    /**
     * Returns a new injector on every call. The injector has no fields, so any two instances
     * behave the same.
     */
    public static MembersInjector<HomeFragment> create() {
        return new HomeFragment_MembersInjector();
    }

    @Override
    public void injectMembers(HomeFragment instance) {
    }

    public static void setErrorReporter(HomeFragment instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void setAppPreference(HomeFragment instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void setLocationManagerFactory(HomeFragment instance, LocationManagerFactory locationManagerFactory) {
        instance.locationManagerFactory = locationManagerFactory;
    }

    public static void setMenuActivityFactory(HomeFragment instance, MenuNavigationFactory menuActivityFactory) {
        instance.menuActivityFactory = menuActivityFactory;
    }

    public static void setHomeLocationTracker(HomeFragment instance, AddressAnalytics homeLocationTracker) {
        instance.homeLocationTracker = homeLocationTracker;
    }

    /**
     * Stores a PerformanceTracker in firebasePerfMonManager. setPerfMonManager takes the same type
     * but writes a separate field, so setting one leaves the other unset.
     */
    public static void setFirebasePerfMonManager(HomeFragment instance, PerformanceTracker firebasePerfMonManager) {
        instance.firebasePerfMonManager = firebasePerfMonManager;
    }

    public static void setPerfMonManager(HomeFragment instance, PerformanceTracker perfMonManager) {
        instance.perfMonManager = perfMonManager;
    }

    public static void setImpressionTrackingFwfHelper(HomeFragment instance, ImpressionTrackingFwfHelper impressionTrackingFwfHelper) {
        instance.impressionTrackingFwfHelper = impressionTrackingFwfHelper;
    }

    /**
     * Writes the RemoteFlags argument into the field named fwfHelper. The parameter and field
     * names differ, so search by field name when tracing where the fragment reads these flags.
     */
    public static void setFwfHelper(HomeFragment instance, RemoteFlags remoteFlags) {
        instance.fwfHelper = remoteFlags;
    }

    public static void setWalletHelper(HomeFragment instance, WalletIntentFactory walletIntentFactory) {
        instance.walletHelper = walletIntentFactory;
    }

    /**
     * The AppBootTracer goes into homePerformanceTracer. That field is separate from the
     * PerformanceTraceManager stored by setPerformanceTraceManager.
     */
    public static void setHomePerformanceTracer(HomeFragment instance, AppBootTracer appBootTracer) {
        instance.homePerformanceTracer = appBootTracer;
    }

    public static void setHomeMemoryLeaksFlagHolder(HomeFragment instance, FeatureFlagHolder featureFlagHolder) {
        instance.homeMemoryLeaksFlagHolder = featureFlagHolder;
    }

    /**
     * Stores a HomeSegmentRefresher under homeSegmentsInitialization. Nothing is checked, so
     * passing null leaves the field null.
     */
    public static void setHomeSegmentsInitialization(HomeFragment instance, HomeSegmentRefresher homeSegmentRefresher) {
        instance.homeSegmentsInitialization = homeSegmentRefresher;
    }

    public static void setPerformanceTraceManager(HomeFragment instance, PerformanceTraceManager performanceTraceManager) {
        instance.performanceTraceManager = performanceTraceManager;
    }

    /**
     * The field homeNavigator takes a HomeRedirectionHandler, and it accepts any value of that
     * declared type.
     */
    public static void setHomeNavigator(HomeFragment instance, HomeRedirectionHandler homeRedirectionHandler) {
        instance.homeNavigator = homeRedirectionHandler;
    }

    /**
     * The field basketEntryPointInteractor holds a BasketDialogLauncher, even though its name
     * suggests another type.
     */
    public static void setBasketEntryPointInteractor(HomeFragment instance, BasketDialogLauncher basketDialogLauncher) {
        instance.basketEntryPointInteractor = basketDialogLauncher;
    }

    public static void setBasketFwfHelper(HomeFragment instance, BasketFwfHelper basketFwfHelper) {
        instance.basketFwfHelper = basketFwfHelper;
    }

    /**
     * A ViewModelProvider built with this factory creates the fragment's view models through it.
     * This setter is the only assignment of viewModelFactory in this class.
     */
    public static void setViewModelFactory(HomeFragment instance, ViewModelProvider.Factory viewModelProviderFactory) {
        instance.viewModelFactory = viewModelProviderFactory;
    }

    public static void setSupermarketsTabEventTracker(HomeFragment instance, SupermarketsTabEventTracker supermarketsTabEventTracker) {
        instance.supermarketsTabEventTracker = supermarketsTabEventTracker;
    }
}
