/*
 * Holds typed references to the each_item_view layout: its FrameLayout root, the card and the
 * binding of the included content view. bind looks up both children by id and throws if either is
 * absent, and both inflate overloads go through bind, so every instance has all fields set.
 */
package app.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.qc_item_replacement.R;

/**
 * View binding for res/layout/each_item_view.xml.
 */
public final class EachItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final JalveRaContentBinding content;

  private EachItemViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull JalveRaContentBinding content) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; when
    // attachToParent is true the root is then added to parent here, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.each_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view, card being checked before content.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      JalveRaContentBinding content = JalveRaContentBinding.bind(contentView);

      return new EachItemViewBinding((FrameLayout) rootView, card, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
