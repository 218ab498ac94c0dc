/*
 * Sets PromotionFragment's presenter field from a javax.inject provider of PromotionsContract.
 * injectMembers reads the provider once per call and hands the value to the static
 * injectPresenter, which can also be called alone to set the field.
 */
package com.velrerex.android.web.v6.screens.main.fragments.promotion.view;

import dagger.MembersInjector;

import promotions.PromotionsContract;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  private final javax.inject.Provider<PromotionsContract> presenterProvider;

  public PromotionFragment_MembersInjector(javax.inject.Provider<PromotionsContract> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionFragment> create(javax.inject.Provider<PromotionsContract> presenterProvider) {
    return new PromotionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh
    // presenter depends on that provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PromotionFragment instance, PromotionsContract presenter) {
    instance.presenter = presenter;
  }
}
