/*
 * Gives typed access to the two TextViews of fragment_food_order_modification under a
 * ConstraintLayout root. The inflate overloads create the tree and defer to bind, which resolves
 * widgetTitleView, then selectedOptionView. bind either builds the binding with both or throws, so
 * callers can set text on either field without null checks.
 */
package com.velrerex.torlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.torlavio.R;

/** View binding of fragment_food_order_modification.xml: the order modification preference row of the cart: its title and the chosen option */
public final class FragmentBelriLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView widgetTitleView;

  @NonNull
  public final TextView selectedOptionView;

  private FragmentBelriLinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView widgetTitleView, @NonNull TextView selectedOptionView) {
    this.rootView = rootView;
    this.widgetTitleView = widgetTitleView;
    this.selectedOptionView = selectedOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelriLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelriLinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching borrows its layout params; the flag below then decides
    // attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_food_order_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentBelriLinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetTitleView;
      TextView widgetTitleView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleView == null) {
        break missingId;
      }

      // Reached only when the title was found; if selectedOptionView is absent, the break leaves
      // id on it and the message names selectedOptionView.
      id = R.id.selectedOptionView;
      TextView selectedOptionView = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast, matching getRoot's type.
      return new FragmentBelriLinBinding((ConstraintLayout) rootView, widgetTitleView, selectedOptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
