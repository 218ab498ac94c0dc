/*
 * Wraps a view that is itself a MaterialCardView, without looking up any children. bind only
 * null-checks the given root and casts it.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.google.android.material.card.MaterialCardView;


public final class MaterialCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  private MaterialCardBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static MaterialCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialCardView fails this cast with ClassCastException.
    return new MaterialCardBinding((MaterialCardView) rootView);
  }
}
