/*
 * Binds bottom_sheet_post_order_zenda_tec, a LinearLayout root with a close ImageView and title
 * and description TextViews. inflate builds and optionally attaches the tree. bind looks up
 * close_button, titleTextView and description_text_view in that order and returns a binding only
 * when all three exist. Otherwise it throws a NullPointerException that names the first one
 * missing.
 */
package com.velrerex.zendatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.zendatec.R;

/**
 * View binding for res/layout/bottom_sheet_post_order_zenda_tec.xml.
 */
public final class BottomSheetPostOrderZendaTecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descriptionTextView;

  private BottomSheetPostOrderZendaTecBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleTextView, @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPostOrderZendaTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPostOrderZendaTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent contributes layout params while attachment is left to the flag; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_post_order_zenda_tec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPostOrderZendaTecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id on the missing view. E.g.
    // a layout with close_button but no titleTextView stops at the second step, and the message
    // names titleTextView.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new BottomSheetPostOrderZendaTecBinding((LinearLayout) rootView, closeButton, titleTextView, descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
