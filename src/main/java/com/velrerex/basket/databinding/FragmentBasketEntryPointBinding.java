/*
 * Holds the basket entry point layout's root FrameLayout and its basket icon. The binding comes
 * either from inflating the layout or from wrapping a view tree that already exists. Both inflate
 * paths end in bind, which looks the icon up once, so callers read a field instead of searching
 * the tree again.
 */
package com.velrerex.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.basket.R;

/**
 * View binding for res/layout/fragment_basket_entry_point.xml.
 */
public final class FragmentBasketEntryPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView basketIcon;

  private FragmentBasketEntryPointBinding(@NonNull FrameLayout rootView, @NonNull ImageView basketIcon) {
    this.rootView = rootView;
    this.basketIcon = basketIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketEntryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // params. Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketEntryPointBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the id that was not found, and the code
    // after the block turns it into the resource name in the error.
    missingId: {
      id = R.id.basket_icon;
      ImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      return new FragmentBasketEntryPointBinding((FrameLayout) rootView, basketIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
