/*
 * Adapts the PostSearchViewModelFactory interface onto a delegate factory, so a caller asking for
 * a PostSearchViewModel for some search arguments gets one from the delegate. The static create
 * wraps one adapter in an InstanceFactory provider, which returns that same adapter on every
 * get().
 */
package com.velrerex.qc_talnebex.screens.search.postsearch;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import qc.PostSearchViewModelDelegateFactory;
import app.qc.QcSearchArgs;

public final class PostSearchViewModelFactory_Impl implements PostSearchViewModel.PostSearchViewModelFactory {
  private final PostSearchViewModelDelegateFactory delegateFactory;

  PostSearchViewModelFactory_Impl(PostSearchViewModelDelegateFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostSearchViewModel create(QcSearchArgs qcSearchArgs) {
    // The arguments pass through unchanged, and this adapter keeps nothing of them, so any
    // checking or failure on them belongs to the delegate.
    return delegateFactory.create(qcSearchArgs);
  }

  public static Provider<PostSearchViewModel.PostSearchViewModelFactory> create(
      PostSearchViewModelDelegateFactory delegateFactory) {
    return InstanceFactory.create(new PostSearchViewModelFactory_Impl(delegateFactory));
  }
}
