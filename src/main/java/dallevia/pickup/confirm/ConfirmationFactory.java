/*
 * Builds ConfirmationViewModel instances from three per-call values (pickup location info, its
 * origin and the delivery type) plus six dependencies supplied through javax.inject Providers. The
 * instance method newConfirmation resolves every provider at call time and forwards all nine
 * values to the static createConfirmation. createConfirmation passes them to the view model
 * constructor in one fixed order. The static create method and createConfirmation let callers
 * build a factory or a view model directly. Because providers are read on each call, whether two
 * view models share a dependency depends on how each Provider is bound.
 */
package dallevia.pickup.confirm;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.pickup.tracking.PickupTracker;
import app.vendor.probing.DalleviaHomeViewModel.Config;
import app.vendor.probing.VendorProbingUseCase;
import com.velrerex.dallevia.common.model.DalleviaDeliveryType;
import com.velrerex.dallevia.feature.home.confirmation.ConfirmationViewModel;
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo;
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin;


import app.pickup.PickupDetailsState;
import preferences.FazaaPreferences;

public final class ConfirmationFactory {

    /**
     * The providers are stored unresolved and nothing is fetched until newConfirmation runs, so
     * building the factory creates none of the dependencies.
     */
    private final Provider<PickupDetailsState> pickupDetailsProvider;
    private final Provider<PickupTracker> pickupTrackerProvider;
    private final Provider<FazaaPreferences> preferencesProvider;
    private final Provider<Config> controllerProvider;
    private final Provider<VendorProbingUseCase> sessionProvider;
    private final Provider<CoroutineDispatcher> locationProvider;

    /**
     * Stores the six providers as given without null checks, so a null provider only fails when
     * newConfirmation calls get on it.
     */
    public ConfirmationFactory(
            Provider<PickupDetailsState> pickupDetailsProvider,
            Provider<PickupTracker> pickupTrackerProvider,
            Provider<FazaaPreferences> preferencesProvider,
            Provider<Config> controllerProvider,
            Provider<VendorProbingUseCase> sessionProvider,
            Provider<CoroutineDispatcher> locationProvider

    ) {
        this.pickupDetailsProvider = pickupDetailsProvider;
        this.pickupTrackerProvider = pickupTrackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.controllerProvider = controllerProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
    }

    /**
     * Static equivalent of the constructor that returns a new factory on each call.
     */
    public static ConfirmationFactory create(
            Provider<PickupDetailsState> pickupDetailsProvider,
            Provider<PickupTracker> pickupTrackerProvider,
            Provider<FazaaPreferences> preferencesProvider,
            Provider<Config> controllerProvider,
            Provider<VendorProbingUseCase> sessionProvider,
            Provider<CoroutineDispatcher> locationProvider
    ) {
        return new ConfirmationFactory(pickupDetailsProvider, pickupTrackerProvider, preferencesProvider, controllerProvider, sessionProvider, locationProvider);
    }

    /**
     * Takes already resolved dependencies, so it can be called where no providers exist; the
     * argument order must match the ConfirmationViewModel constructor.
     */
    public static ConfirmationViewModel createConfirmation(
            PickupLocationInfo pickupLocationInfo,
            PickupLocationOrigin origin,
            DalleviaDeliveryType deliveryType,
            PickupDetailsState pickupDetails,
            PickupTracker pickupTracker,
            FazaaPreferences preferencesProvider,
            Config controllerProvider,
            VendorProbingUseCase session,
            CoroutineDispatcher locationProvider
    ) {
        return new ConfirmationViewModel(
                pickupLocationInfo,
                origin,
                deliveryType,
                pickupDetails,
                pickupTracker,
                preferencesProvider,
                controllerProvider,
                session,
                locationProvider
        );
    }

    public ConfirmationViewModel newConfirmation(
            PickupLocationInfo pickupLocationInfo,
            PickupLocationOrigin origin,
            DalleviaDeliveryType deliveryType
    ) {
        // Calls get once on each provider, in field order, and passes the results after the three
        // caller-supplied values.
        return createConfirmation(
                pickupLocationInfo,
                origin,
                deliveryType,
                pickupDetailsProvider.get(),
                pickupTrackerProvider.get(),
                preferencesProvider.get(),
                controllerProvider.get(),
                sessionProvider.get(),
                locationProvider.get()
        );
    }

}
