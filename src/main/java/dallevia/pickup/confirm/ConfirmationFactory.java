package dallevia.pickup.confirm;

import app.pickup.tracking.PickupTracker;
import app.vendor.probing.DalleviaHomeViewModel.Config2;
import app.vendor.probing.VendorProbingUseCase;
import com.velrerex.dallevia.common.model.DalleviaDeliveryType;
import com.velrerex.dallevia.feature.home.confirmation.ConfirmationViewModel;
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo;
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin;

import eb1.i0_2;

import dallevia.pickup.details.PickupDetailsState;
import dallevia.preferences.DalleviaPreferences;
import y71.a_2;

/**
 * Builds ConfirmationViewModel instances from three per-call values plus six dependencies held as
 * providers.
 */
public final class ConfirmationFactory {

    private final a_2<PickupDetailsState> pickupDetailsProvider;
    private final a_2<PickupTracker> pickupTrackerProvider;
    private final a_2<DalleviaPreferences> preferencesProvider;
    private final a_2<Config2> controllerProvider;
    private final a_2<VendorProbingUseCase> sessionProvider;
    private final a_2<i0_2> locationProvider;

    /**
     * Only stores the providers; none of them is called until newConfirmation runs.
     */
    public ConfirmationFactory(
            a_2<PickupDetailsState> pickupDetailsProvider,
            a_2<PickupTracker> pickupTrackerProvider,
            a_2<DalleviaPreferences> preferencesProvider,
            a_2<Config2> controllerProvider,
            a_2<VendorProbingUseCase> sessionProvider,
            a_2<i0_2> locationProvider

    ) {
        this.pickupDetailsProvider = pickupDetailsProvider;
        this.pickupTrackerProvider = pickupTrackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.controllerProvider = controllerProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
    }

    /**
     * Static counterpart of the constructor; the arguments pass through in the same order.
     */
    public static ConfirmationFactory create(
            a_2<PickupDetailsState> pickupDetailsProvider,
            a_2<PickupTracker> pickupTrackerProvider,
            a_2<DalleviaPreferences> preferencesProvider,
            a_2<Config2> controllerProvider,
            a_2<VendorProbingUseCase> sessionProvider,
            a_2<i0_2> locationProvider
    ) {
        return new ConfirmationFactory(pickupDetailsProvider, pickupTrackerProvider, preferencesProvider, controllerProvider, sessionProvider, locationProvider);
    }

    /**
     * Takes already-resolved dependencies, so it can be called without a factory instance. The
     * argument order must match the ConfirmationViewModel constructor: the three per-call values
     * first, then the six dependencies.
     */
    public static ConfirmationViewModel createConfirmation(
            PickupLocationInfo pickupLocationInfo,
            PickupLocationOrigin origin,
            DalleviaDeliveryType deliveryType,
            PickupDetailsState pickupDetails,
            PickupTracker pickupTracker,
            DalleviaPreferences preferencesProvider,
            Config2 controllerProvider,
            VendorProbingUseCase session,
            i0_2 locationProvider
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

    /**
     * Every call invokes get() on all six providers, in field order, and passes the results after
     * the caller's three values.
     */
    public ConfirmationViewModel newConfirmation(
            PickupLocationInfo pickupLocationInfo,
            PickupLocationOrigin origin,
            DalleviaDeliveryType deliveryType
    ) {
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
