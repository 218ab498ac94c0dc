/*
 * Binds the help center entry point layout: a FrameLayout holding a text label and a
 * FloatingActionButton, exposed as helpLabelLegacy and helpBtn. inflate builds the tree and passes
 * its root to bind. bind resolves both children by id before it builds the binding, so each public
 * field refers to a view that exists in the layout.
 */
package com.velrerex.helpcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrerex.helpcenter.R;

/**
 * View binding for res/layout/fragment_helpcenter_entrypoint.xml.
 */
public final class FragmentHelpcenterEntrypointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView helpLabelLegacy;

  @NonNull
  public final FloatingActionButton helpBtn;

  private FragmentHelpcenterEntrypointBinding(@NonNull FrameLayout rootView, @NonNull TextView helpLabelLegacy, @NonNull FloatingActionButton helpBtn) {
    this.rootView = rootView;
    this.helpLabelLegacy = helpLabelLegacy;
    this.helpBtn = helpBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpcenterEntrypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpcenterEntrypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent. When
    // attachToParent is true, the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_helpcenter_entrypoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpcenterEntrypointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, and a null result breaks straight to the throw
    // below. If the label exists but helpBtn does not, the message names helpBtn. If the label is
    // missing, helpBtn is never looked up.
    missingId: {
      id = R.id.helpLabelLegacy;
      TextView helpLabelLegacy = ViewBindings.findChildViewById(rootView, id);
      if (helpLabelLegacy == null) {
        break missingId;
      }

      id = R.id.helpBtn;
      FloatingActionButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new FragmentHelpcenterEntrypointBinding((FrameLayout) rootView, helpLabelLegacy, helpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
