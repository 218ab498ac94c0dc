package dallevia.di

import com.velrerex.dallevia.feature.launcher.DalleviaLauncherActivity
import com.velrerex.dallevia.feature.launcher.activeorder.DalleviaActiveOrderDialogFragment
import com.velrerex.dallevia.feature.onboarding.DalleviaOnboardingActivity
import com.velrerex.dallevia.feature.paymentoptions.DalleviaPaymentOptionsActivity
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.vendor.HsVendorApi

/**
 * Built from the three network APIs. It creates DalleviaComponent through its factory and injects the
 * launcher-level screens.
 */
interface DalleviaIntermediateComponent {

    interface DalleviaIntermediateComponentFactory {
        fun create(
            hsApi: HsApi,
            hsOrderApi: HsOrderApi,
            hsVendorApi: HsVendorApi
        ): DalleviaIntermediateComponent
    }

    fun injectLauncher(launcherActivity: DalleviaLauncherActivity)

    /**
     * The only route shown for building a DalleviaComponent.
     */
    fun getDalleviaComponentFactory(): DalleviaComponent.DalleviaComponentFactory

    fun injectPaymentOptions(paymentOptionsActivity: DalleviaPaymentOptionsActivity)

    fun injectOnboarding(onboardingActivity: DalleviaOnboardingActivity)

    fun injectActiveOrder(activeOrderDialogFragment: DalleviaActiveOrderDialogFragment)
}
