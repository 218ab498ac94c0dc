package com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet;

public final class FeedbackBottomSheet_MembersInjector implements o41.b_2<FeedbackBottomSheetFragment> {
    /**
     * Field injection. viewModelFactory must not be private for this assignment to compile.
     */
    public static void injectViewModelFactory(FeedbackBottomSheetFragment instance, FeedbackViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
