package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one shimmer placeholder item included in a shimmer layout. The including binding looks up and checks the
 * include's root; none of its inner views is read through this binding.
 */
public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ShimmerItemBinding(rootView);
  }
}
