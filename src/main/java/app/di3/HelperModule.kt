package app.di3

import app.basket2.OrderFlowEligibility
import dagger.Module
import dagger.Provides
import app.basket9.Helper

@Module
class HelperModule {

    @Provides
    fun provideHelper(): Helper {
        // This is unscoped, so every Helper injection gets a new OrderFlowEligibility.
        return OrderFlowEligibility()
    }
}
