/*
 * Binds fragment_post_order_rider_tipping: a FrameLayout root with a fragment container, a
 * MaterialButton and a FrameLayout used as a loading view. The inflate overloads build the tree
 * and call bind, which resolves zendaTecWidget, tipYourRider and loadingView in that order. bind
 * returns a binding holding all three, or throws a NullPointerException naming the first id not
 * found.
 */
package com.velrerex.zendatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.zendatec.R;

/**
 * View binding for res/layout/fragment_post_order_rider_tipping.xml.
 */
public final class FragmentPostOrderZendaTecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView zendaTecWidget;

  @NonNull
  public final MaterialButton tipYourRider;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentPostOrderZendaTecBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView zendaTecWidget, @NonNull MaterialButton tipYourRider, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.zendaTecWidget = zendaTecWidget;
    this.tipYourRider = tipYourRider;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostOrderZendaTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostOrderZendaTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params.
    // addView below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_post_order_rider_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostOrderZendaTecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zendaTecWidget;
      FragmentContainerView zendaTecWidget = ViewBindings.findChildViewById(rootView, id);
      if (zendaTecWidget == null) {
        break missingId;
      }

      id = R.id.tipYourRider;
      MaterialButton tipYourRider = ViewBindings.findChildViewById(rootView, id);
      if (tipYourRider == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // loadingView is the last check, so it is reached only when the widget container and the
      // button were found; a missing loadingView yields a message naming loadingView.
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; getRoot returns it with that type.
      return new FragmentPostOrderZendaTecBinding((FrameLayout) rootView, zendaTecWidget, tipYourRider, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
