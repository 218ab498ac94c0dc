package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the holder that shows the H+ delivery-fee badge. The holder has no required children,
 * so the binding only wraps its root.
 */
public final class DeliveryFeeHPlusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DeliveryFeeHPlusBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFeeHPlusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DeliveryFeeHPlusBinding(rootView);
  }
}
