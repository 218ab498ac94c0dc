/*
 * Binds fragment_support_history, a LinearLayout root with four required children: an order number
 * text, a copy image, a RecyclerView and a help button. Both inflate paths either yield a fully
 * populated instance or throw. bind walks the four ids in a fixed order and names the first
 * missing one in a NullPointerException.
 */
package com.velrerex.postorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/fragment_support_history.xml.
 */
public final class FragmentSupportHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final ImageView copyOrderNumberButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton helpButton;

  /**
   * Private, because the only caller is bind, which runs it after every view is found.
   */
  private FragmentSupportHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView orderNumberText, @NonNull ImageView copyOrderNumberButton, @NonNull RecyclerView recyclerView, @NonNull MaterialButton helpButton) {
    this.rootView = rootView;
    this.orderNumberText = orderNumberText;
    this.copyOrderNumberButton = copyOrderNumberButton;
    this.recyclerView = recyclerView;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root layout params from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent stays false here so that the inflated root, not the parent, is handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_support_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides the error: with order_number_text and help_button both
      // missing, order_number_text is reported.
      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.copy_order_number_button;
      ImageView copyOrderNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNumberButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the root's descendants are searched, so recycler_view must be a child, not the root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.help_button;
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      return new FragmentSupportHistoryBinding((LinearLayout) rootView, orderNumberText, copyOrderNumberButton, recyclerView, helpButton);
    }
    // id holds the last id tried, which is the missing one, because the block breaks right after
    // its failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
