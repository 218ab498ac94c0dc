/*
 * Dagger factory for DataViewModel. get() takes a SubscriptionRepository from its provider and
 * passes it to the constructor, producing a new view model on every call.
 */
package app.viewmodel2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.subscription.repo.SubscriptionRepository;



public final class DataViewModel_Factory implements Factory<DataViewModel> {

    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    public DataViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }


    public static DataViewModel_Factory create(Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
       return new DataViewModel_Factory(subscriptionRepositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository, bypassing the provider.
     */
    public static DataViewModel newInstance(SubscriptionRepository subscriptionRepository) {
        return new DataViewModel(subscriptionRepository);
    }

    @Override
    public DataViewModel get() {
        return newInstance(subscriptionRepositoryProvider.get());
    }
}
