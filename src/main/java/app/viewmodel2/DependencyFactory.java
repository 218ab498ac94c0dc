package app.viewmodel2;

import app.subscription.repo.SubscriptionRepository;

import r41.c_2;

import y71.a_2;

/**
 * Each get() builds a new DataViewModel from the repository the provider returns at that moment.
 */
public final class DependencyFactory implements c_2<DataViewModel> {

    private final a_2<SubscriptionRepository> dependencyProvider;

    public DependencyFactory(a_2<SubscriptionRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }


    public static DependencyFactory create(a_2<SubscriptionRepository> dependencyProvider) {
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
