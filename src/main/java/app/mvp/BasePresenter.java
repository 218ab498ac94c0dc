/*
 * Holds the view through a WeakReference; after detachView, viewRef itself is null and needs
 * checking.
 */
package app.mvp;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends MvpView> implements Presenter {

  public BasePresenter(V v) {
    this.viewRef = new WeakReference<>(v);
  }

  public WeakReference<V> viewRef;

  public void detachView() {
    viewRef = null;
  }
}
