package app.di3

import app.basket2.OrderFlowEligibility
import dagger.Module
import dagger.Provides
import app.basket9.CheckoutEligibilityProvider

@Module
class HelperModule {

    @Provides
    fun provideHelper(): CheckoutEligibilityProvider {
        // This is unscoped, so every CheckoutEligibilityProvider injection gets a new OrderFlowEligibility.
        return OrderFlowEligibility()
    }
}
