/*
 * Declares the Dagger AndroidInjector for PromotionFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package app.di.injectors;

import com.velrerex.android.web.v6.screens.main.fragments.promotion.view.PromotionFragment;

import dagger.android.AndroidInjector;

public interface PromotionFragmentInjector extends AndroidInjector<PromotionFragment> {

    interface Builder extends AndroidInjector.Factory<PromotionFragment> {
    }
}
