/*
 * Listener factory that wraps the same presenter delegate in a new click listener each time create
 * is called.
 */
package app.presenter;

import app.listeners.BranchesClickListener;

import app.di3.ListenerFactory;

public final class PresenterFactory implements ListenerFactory {
  final app.presenter.PresenterDelegate delegate;

   PresenterFactory(app.presenter.PresenterDelegate delegate) {
    this.delegate = delegate;
  }

  @Override public BranchesClickListener create() {
    return new ClickListenerImpl(delegate);
  }
}
