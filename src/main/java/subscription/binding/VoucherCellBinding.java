/*
 * Binds a vouchers_cell_view layout whose root is a MaterialCardView, exposing its logo, details
 * button and two texts. inflate creates the layout and forwards its root to bind. bind finds four
 * children in order, then exposes the root itself as cardView, so cardView and getRoot refer to
 * one object.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.subscription.R;

public final class VoucherCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView detailsButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: cardView comes last, matching the call in bind.
   * Reordering either side can silently swap same-typed arguments, such as subtitle and title or
   * detailsButton and logo.
   */
  private VoucherCellBinding(@NonNull MaterialCardView rootView, @NonNull ImageView detailsButton,
      @NonNull ImageView logo, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.detailsButton = detailsButton;
    this.logo = logo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static VoucherCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can derive the card's layout parameters. Attachment happens
    // below, so bind always receives the card root.
    View root = inflater.inflate(R.layout.vouchers_cell_view, parent, false);
    // Attaching with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.detailsButton;
      ImageView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card needs no lookup because the root is the card. It is cast here after all four
      // children are found, so a root of another class fails with ClassCastException rather than a
      // missing-ID message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new VoucherCellBinding((MaterialCardView) rootView, detailsButton, logo, subtitle,
          title, cardView);
    }
    // For example, with title absent, the three earlier lookups pass, id is R.id.title, and the
    // message ends in package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
