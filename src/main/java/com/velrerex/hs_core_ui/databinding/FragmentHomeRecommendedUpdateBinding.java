/*
 * Binds fragment_home_recommended_update and exposes only its root FrameLayout. bind looks up no
 * children, so it never throws a missing-view error. Its only check is the cast of the root.
 */
package com.velrerex.hs_core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.hs_core_ui.R;

/**
 * View binding for res/layout/fragment_home_recommended_update.xml.
 */
public final class FragmentHomeRecommendedUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHomeRecommendedUpdateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendedUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendedUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that it is the view returned. A true attachToParent adds
    // it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_recommended_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendedUpdateBinding bind(@NonNull View rootView) {
    // If the view passed in is not a FrameLayout, this cast throws ClassCastException.
    return new FragmentHomeRecommendedUpdateBinding((FrameLayout) rootView);
  }
}
