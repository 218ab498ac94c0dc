/*
 * View contract that can finish its activity and supply a context of type C.
 */
package app.mvp;

public interface MvpView<C> {

  void finishActivity();

  C getViewContext();
}
