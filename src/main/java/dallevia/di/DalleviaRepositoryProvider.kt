/*
 * Returns the dependency provider's pickup details state unchanged, asking the provider again on
 * each call.
 */
package dallevia.di

import app.pickup.PickupDetailsState

class DalleviaRepositoryProvider {
    fun getRepository(dependencyProvider: DalleviaDependencyProvider): PickupDetailsState {
        return dependencyProvider.getDalleviaRepository()
    }
}
