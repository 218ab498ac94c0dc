/*
 * Adapts a FeedbackBottomSheetFactory to the FeedbackViewModel.Factory interface, where
 * createFeedbackViewModel passes the given HsApi to the wrapped factory's get. create wraps one
 * new adapter in an InstanceFactory, so every get on that provider returns the same adapter.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet;

import com.velrerex.net.HsApi;

import dagger.internal.InstanceFactory;

import app.feedback.factory.FeedbackBottomSheetFactory;

import javax.inject.Provider;

public final class FeedbackViewModelFactory_Factory implements FeedbackViewModel.Factory {
    private final FeedbackBottomSheetFactory factory;

    FeedbackViewModelFactory_Factory(FeedbackBottomSheetFactory feedbackBottomSheetFactory) {
        this.factory = feedbackBottomSheetFactory;
    }

    public static Provider<FeedbackViewModel.Factory> create(FeedbackBottomSheetFactory feedbackBottomSheetFactory) {
        return InstanceFactory.create(new FeedbackViewModelFactory_Factory(feedbackBottomSheetFactory));
    }

    @Override // com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackViewModel.Factory
    public FeedbackViewModel createFeedbackViewModel(HsApi hsApi) {
        return this.factory.get(hsApi);
    }
}
