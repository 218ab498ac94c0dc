/*
 * Wraps a layout whose FrameLayout root holds a CardView and the card's message text. The inflate
 * overloads feed the inflated root to bind, which checks card_view first and content_card_message
 * second and builds the binding only after both are found.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/fragment_home_content_card.xml.
 */
public final class FragmentHomeContentCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentCardMessage;

  private FragmentHomeContentCardBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView, @NonNull TextView contentCardMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentCardMessage = contentCardMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached, because attaching inside inflate would return parent instead of the layout
    // root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_home_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported: when both views are missing, the break
      // happens at card_view and the message names card_view only.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_card_message;
      TextView contentCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentCardMessage == null) {
        break missingId;
      }

      return new FragmentHomeContentCardBinding((FrameLayout) rootView, cardView, contentCardMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
