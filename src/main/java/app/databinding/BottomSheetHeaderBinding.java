package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the bottom-sheet header overlay included in the menu screen. The including binding looks up and checks the
 * include's root; none of its inner views is read through this binding.
 */
public final class BottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomSheetHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BottomSheetHeaderBinding(rootView);
  }
}
