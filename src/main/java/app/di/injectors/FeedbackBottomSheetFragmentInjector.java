/*
 * Declares the Dagger AndroidInjector that injects FeedbackBottomSheetFragment, plus a nested
 * Builder that is the AndroidInjector.Factory creating it.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface FeedbackBottomSheetFragmentInjector extends AndroidInjector<FeedbackBottomSheetFragment> {

    interface Builder extends AndroidInjector.Factory<FeedbackBottomSheetFragment> {
    }
}
