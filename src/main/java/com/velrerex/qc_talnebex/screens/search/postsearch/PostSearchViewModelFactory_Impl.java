package com.velrerex.qc_talnebex.screens.search.postsearch;

import qc.PostSearchViewModelDelegateFactory;
import app.qc.QcSearchArgs;
import r41.d_2;
import y71.a_2;

/**
 * Adapts PostSearchViewModelDelegateFactory to PostSearchViewModelFactory. The constructor is
 * package-private, so other packages obtain one through the static create.
 */
public final class PostSearchViewModelFactory_Impl implements PostSearchViewModel.PostSearchViewModelFactory {
  private final PostSearchViewModelDelegateFactory delegateFactory;

  PostSearchViewModelFactory_Impl(PostSearchViewModelDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostSearchViewModel create(QcSearchArgs qcSearchArgs) {
    // The search args are passed on unchanged, and the delegate's result is returned as is.
    return delegateFactory.create(qcSearchArgs);
  }

  public static a_2<PostSearchViewModel.PostSearchViewModelFactory> create(
      PostSearchViewModelDelegateFactory delegateFactory) {
    return d_2.a(new PostSearchViewModelFactory_Impl(delegateFactory));
  }
}
