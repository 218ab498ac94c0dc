/*
 * Wraps a layout whose root is a CardView, holding that card and one TextView found beneath it;
 * bind is the only way in, and it either returns a full binding or throws a NullPointerException
 * naming the missing view's id.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;


public final class CardTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textview;

  private CardTextBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.textview = textview;
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as the card, so this cast throws ClassCastException before any
      // lookup runs if the root is some other kind of view.
      CardView cardview = (CardView) rootView;

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
      if (textview == null) {
        break missingId;
      }

      return new CardTextBinding((CardView) rootView, cardview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
