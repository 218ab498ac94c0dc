/*
 * Declares the dependency graph for each flow. A factory builds it from a FeatureConfig. The graph
 * then injects the Dallevia activities, fragments, dialogs and bottom sheets, each inject method
 * taking the screen instance to supply. It also hands out factories and creators for trackers,
 * view models and the variant resolver. The graph must be created through its factory before any
 * of these calls.
 */
package dallevia.di

import app.checkout.CheckoutViewModel
import app.dallevia.featureconfig.FeatureConfig
import app.fwf.DalleviaVariantResolver
import app.pickup.tracking.CheckoutTracker.CheckoutTrackerFactory
import app.pickup.tracking.PickupLocationTracker.PickupLocationTrackerFactory
import com.velrerex.dallevia.feature.checkout.view.DalleviaCheckoutFragment
import com.velrerex.dallevia.feature.home.confirmation.DalleviaConfirmationFragment
import com.velrerex.dallevia.feature.home.intro.DalleviaIntroFragment
import com.velrerex.dallevia.feature.home.view.DalleviaRootActivity
import com.velrerex.dallevia.feature.home.view.DalleviaVendorSuggestionBottomSheet
import com.velrerex.dallevia.feature.home.viewmodel.DropOffConfirmationDialogFragment
import com.velrerex.dallevia.feature.order.view.DalleviaOrderFragment
import com.velrerex.dallevia.feature.pickup.map.view.PickupLocationSelectionActivity
import com.velrerex.dallevia.feature.pickup.search.view.LocationSearchActivity
import com.velrerex.dallevia.feature.terms.DalleviaTermsBottomSheet
import dallevia.checkout.cart.CartViewModel

/**
 * Graph for one Dallevia screen flow. Fragments reach it through Fragment.dalleviaComponent(), so their
 * host activity must implement DalleviaComponentProvider.
 */
interface DalleviaComponent {
    /**
     * This factory is obtained from DalleviaIntermediateComponent.getDalleviaComponentFactory(),
     * so the intermediate component has to exist before this graph can be built.
     */
    interface DalleviaComponentFactory {
        fun create(dalleviaFeatureConfig: FeatureConfig): DalleviaComponent
    }

    /**
     * The type returned is CheckoutTrackerFactory, so checkout trackers are created through this
     * method.
     */
    fun getHomeComponentFactory(): CheckoutTrackerFactory
    fun getPickupSubcomponentFactory(): PickupLocationTrackerFactory
    fun injectRoot(rootActivity: DalleviaRootActivity)


    fun injectIntro(introFragment: DalleviaIntroFragment)


    fun injectVendorSuggestion(
        vendorSuggestionBottomSheet: DalleviaVendorSuggestionBottomSheet
    )

    /**
     * This returns the creator for CheckoutViewModel, while the creator for CartViewModel comes
     * from getSearchComponent().
     */
    fun getCartComponent(): CheckoutViewModel.CheckoutViewModelCreator


    fun injectCheckout(checkoutFragment: DalleviaCheckoutFragment)


    fun getSearchComponent(): CartViewModel.ViewModelCreator

    /**
     * DalleviaModule.createFeatureConfig takes this same factory type to resolve the A/B test
     * groups for the home view model config.
     */
    fun getFlagCheckerFactory(): DalleviaVariantResolver.Factory

    fun injectOrder(orderFragment: DalleviaOrderFragment)

    fun injectConfirmation(confirmationFragment: DalleviaConfirmationFragment)

    fun injectLocationSearch(locationSearchActivity: LocationSearchActivity)

    fun injectPickupLocation(pickupLocationSelectionActivity: PickupLocationSelectionActivity)

    fun injectTermsBottomSheet(dalleviaTermsBottomSheet: DalleviaTermsBottomSheet)

    fun injectDropOffConfirmation(dialogFragment: DropOffConfirmationDialogFragment)

    fun getFeatureConfig(): FeatureConfig
}
