/*
 * Binds the promotion view layout, a ConstraintLayout root with an item holder and two texts, to
 * typed fields. inflate creates the tree and passes it to bind; bind casts the root, finds three
 * children by id in order and builds the binding or throws for the first missing one. container
 * and root are the same object.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.velrerex.ixsavia.R;

public final class PromotionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout promoItemHolder;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoTextEnd;

  private PromotionViewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull LinearLayout promoItemHolder, @NonNull TextView promoText,
      @NonNull TextView promoTextEnd) {
    this.root = root;
    this.container = container;
    this.promoItemHolder = promoItemHolder;
    this.promoText = promoText;
    this.promoTextEnd = promoTextEnd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false means parent supplies layout parameters only, and the addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.ds_promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes first here, before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all children exist. container is this cast root, not a child.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.promoItemHolder;
      LinearLayout promoItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (promoItemHolder == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promoTextEnd;
      TextView promoTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (promoTextEnd == null) {
        break missingId;
      }

      return new PromotionViewBinding((ConstraintLayout) rootView, container, promoItemHolder,
          promoText, promoTextEnd);
    }
    // If promoText is absent, id holds its id and the message ends in id/promoText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
