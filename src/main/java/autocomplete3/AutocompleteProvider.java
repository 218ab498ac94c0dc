package autocomplete3;

import dagger.internal.InstanceFactory;

/**
 * The AutocompleteResultsFragmentViewModel.ViewModelFactory of the grocery graph:
 * createViewModel(query) forwards to AutocompleteFactory, so every call yields a new view model.
 */
public final class AutocompleteProvider implements AutocompleteResultsFragmentViewModel.ViewModelFactory {
    private final AutocompleteFactory delegateFactory;

    AutocompleteProvider(AutocompleteFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AutocompleteResultsFragmentViewModel createViewModel(String query) {
        return delegateFactory.get(query);
    }

    public static dagger.internal.Provider<AutocompleteResultsFragmentViewModel.ViewModelFactory> create(
            AutocompleteFactory delegateFactory) {
        return InstanceFactory.create(new AutocompleteProvider(delegateFactory));
    }
}
