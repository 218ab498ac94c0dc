package app.viewmodel2;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.subscription.repo.SubscriptionRepository;



/**
 * Each get() builds a new DataViewModel from the repository the provider returns at that moment.
 */
public final class DependencyFactory implements Factory<DataViewModel> {

    private final Provider<SubscriptionRepository> dependencyProvider;

    public DependencyFactory(Provider<SubscriptionRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }


    public static DependencyFactory create(Provider<SubscriptionRepository> dependencyProvider) {
       return new DependencyFactory(dependencyProvider);
    }

    /**
     * Takes the repository directly so a caller can construct the view model without a provider.
     */
    public static DataViewModel newInstance(SubscriptionRepository subscriptionRepository) {
        return new DataViewModel(subscriptionRepository);
    }

    @Override
    public DataViewModel get() {
        return newInstance(dependencyProvider.get());
    }
}
