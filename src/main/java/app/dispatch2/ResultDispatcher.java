/*
 * Hands an untyped list of results to a branches click listener.
 */
package app.dispatch2;

import app.api2.IxvoMexSearchViewModel;

import java.util.List;

public interface ResultDispatcher {
  void dispatch(List data, IxvoMexSearchViewModel.BranchesClickListener listener);
}
