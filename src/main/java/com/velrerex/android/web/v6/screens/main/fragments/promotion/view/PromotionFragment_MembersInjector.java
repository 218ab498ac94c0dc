package com.velrerex.android.web.v6.screens.main.fragments.promotion.view;

import dagger.MembersInjector;

import promotions.PromotionsContract;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  /**
   * Writes presenter directly, so that field must stay non-private.
   */
  public static void injectPresenter(PromotionFragment instance, PromotionsContract presenter) {
    instance.presenter = presenter;
  }
}
