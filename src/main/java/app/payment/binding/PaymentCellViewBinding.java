/*
 * Binds the payment_cell_view layout, a MaterialCardView root holding a logo, title and subtitle.
 * inflate creates the tree, attaches it on request and calls bind. bind resolves the three
 * children and exposes the root twice, as rootView and as the card field, so both always refer to
 * the same object.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.payment.R;

public final class PaymentCellViewBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView logo;

    /**
     * Not a child lookup: bind fills this from the root view itself, so card and getRoot() return
     * the same instance.
     */
    public final MaterialCardView card;

    public final TextView subtitle;

    public final TextView title;

    private PaymentCellViewBinding(MaterialCardView rootView, ImageView logo, MaterialCardView card,
        TextView subtitle, TextView title) {
      this.rootView = rootView;
      this.logo = logo;
      this.card = card;
      this.subtitle = subtitle;
      this.title = title;
    }

    public static PaymentCellViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // Passing parent with attach false gives the root parent-derived layout params; the addView
      // below then attaches it explicitly when asked, which requires a non-null parent.
      View root = inflater.inflate(R.layout.payment_cell_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static PaymentCellViewBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      missingId: {
        id = R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
          break missingId;
        }

        // This cast runs after logo is found but before subtitle and title are looked up. A root
        // that is not a MaterialCardView therefore throws ClassCastException even if those later
        // children are missing.
        MaterialCardView card = (MaterialCardView) rootView;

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

        // The same root reference is passed twice, once for rootView and once for card.
        return new PaymentCellViewBinding((MaterialCardView) rootView, logo, card, subtitle, title);
      }
      // Only lookups of logo, subtitle or title can lead here; the card comes from the root and is
      // never missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
