/*
 * Binds the delivery_instructions layout: inflate inflates it and optionally attaches it to a
 * parent, then bind looks up the fragment container and the instructions component under the
 * FrameLayout root. There is no single-argument inflate, so callers always pass a parent, which
 * may be null, and an attach flag.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.android.web.v6.ui.components.DeliveryInstructionsComponent;

public final class DeliveryInstructionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final DeliveryInstructionsComponent instructions;

  private DeliveryInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragment,
      @NonNull DeliveryInstructionsComponent instructions) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.instructions = instructions;
  }

  @NonNull
  public static DeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delivery_instructions, parent, false);
    // A true attachToParent needs a non-null parent, since this addView call is made on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fragment, then instructions; if both are missing, the message names fragment
    // because the block is left at the first null.
    missingId: {
      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.instructions;
      DeliveryInstructionsComponent instructions =
          ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another view type fails even when
      // both children were found.
      return new DeliveryInstructionsBinding((FrameLayout) rootView, fragment, instructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
