/*
 * Binds fragment_reactive_comp, a ConstraintLayout root with title and description texts and two
 * MaterialButton children, claim_button and view_wallet_button. Both inflate overloads end in
 * bind. bind resolves the four ids in order and throws NullPointerException naming the first one
 * the inflated view lacks.
 */
package com.velrerex.postorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/fragment_reactive_comp.xml.
 */
public final class FragmentReactiveCompBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton claimButton;

  @NonNull
  public final MaterialButton viewWalletButton;

  private FragmentReactiveCompBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull MaterialButton claimButton, @NonNull MaterialButton viewWalletButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.claimButton = claimButton;
    this.viewWalletButton = viewWalletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactiveCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactiveCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root rather than the parent, which
    // bind needs in order to find the children.
    View root = inflater.inflate(R.layout.fragment_reactive_comp, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent, because a null one throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactiveCompBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view was missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.claim_button;
      MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        // If claim_button and view_wallet_button are both absent, the message names claim_button,
        // the earlier lookup.
        break missingId;
      }

      id = R.id.view_wallet_button;
      MaterialButton viewWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReactiveCompBinding((ConstraintLayout) rootView, title, description, claimButton, viewWalletButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
