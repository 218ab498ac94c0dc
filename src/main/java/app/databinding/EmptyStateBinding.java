package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the empty-state view included in the menu screen. The including binding looks up and checks the
 * include's root; none of its inner views is read through this binding.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EmptyStateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyStateBinding(rootView);
  }
}
