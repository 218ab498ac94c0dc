package app.viewbinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import w3.a_2;

public final class MaterialCardBinding implements a_2 {
  private final MaterialCardView rootView;

  private MaterialCardBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * There are no child views to check. Only a null rootView is rejected, and a
   * non-MaterialCardView root fails the cast.
   */
  public static MaterialCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaterialCardBinding((MaterialCardView) rootView);
  }
}
