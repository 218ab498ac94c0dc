/*
 * Injects a FeedbackViewModel.Factory into a FeedbackBottomSheetFragment's viewModelFactory field
 * under Dagger's MembersInjector contract. injectMembers asks the provider for a factory on each
 * call and passes it to the static injectViewModelFactory. That static method can also be called
 * directly with a ready factory.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet;

public final class FeedbackBottomSheet_MembersInjector implements dagger.MembersInjector<FeedbackBottomSheetFragment> {
    private final javax.inject.Provider<FeedbackViewModel.Factory> viewModelFactoryProvider;

    public FeedbackBottomSheet_MembersInjector(javax.inject.Provider<FeedbackViewModel.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<FeedbackBottomSheetFragment> create(javax.inject.Provider<FeedbackViewModel.Factory> viewModelFactoryProvider) {
        return new FeedbackBottomSheet_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FeedbackBottomSheetFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(FeedbackBottomSheetFragment instance, FeedbackViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
