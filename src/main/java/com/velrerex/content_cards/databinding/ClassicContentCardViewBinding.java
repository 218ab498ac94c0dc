/*
 * Holds the classic card layout's root LinearLayout and its image, title, description and link
 * views. Both inflate overloads lead into bind. The one-argument form passes a null parent, so the
 * root gets no parent layout params and is not attached. bind checks the four ids in a fixed order
 * and throws on the first missing one, so a layout lacking both description and link reports only
 * description.
 */
package com.velrerex.content_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/classic_content_card_view.xml.
 */
public final class ClassicContentCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  private ClassicContentCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView link) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.description = description;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicContentCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, which
    // fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.classic_content_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicContentCardViewBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.image;
    // findChildViewById returns the match typed as the local's class. A view with this id of
    // another type fails here with ClassCastException, not with the missing-view error.
    ImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.link;
    TextView link = ViewBindings.findChildViewById(rootView, id);
    if (link == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Casting the root throws ClassCastException if bind receives a view that is not a
    // LinearLayout.
    return new ClassicContentCardViewBinding((LinearLayout) rootView, image, title, description, link);
  }
}
