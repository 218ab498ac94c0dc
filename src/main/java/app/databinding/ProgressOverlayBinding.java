package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the progress overlay included in a card group layout. The including binding looks up and checks the
 * include's root; none of its inner views is read through this binding.
 */
public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ProgressOverlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProgressOverlayBinding(rootView);
  }
}
