/*
 * Binds the campaign chip layout to typed fields. inflate builds the layout detached, adds it to
 * the parent when asked, and passes the new root to bind. bind looks up four required children by
 * resource ID in a fixed order, then wraps them with the root cast to ConstraintLayout. The first
 * child that cannot be found aborts with an exception naming its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.DsPromotionView;

public final class CampaignChipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DsPromotionView cartPromotion;

  public final TextView textView;

  public final View offerBackground;

  public final View offerBackgroundGray;

  private CampaignChipBinding(ConstraintLayout rootView, DsPromotionView cartPromotion,
      TextView textView, View offerBackground, View offerBackgroundGray) {
    this.rootView = rootView;
    this.cartPromotion = cartPromotion;
    this.textView = textView;
    this.offerBackground = offerBackground;
    this.offerBackgroundGray = offerBackgroundGray;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CampaignChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, and bind needs that root. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ixsavia_layout_campaign_chip_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CampaignChipBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, so the
    // error below names the first missing view. For example, if cartPromotion and textView resolve
    // but tvOfferBackground does not, the message carries tvOfferBackground's resource name.
    missingId: {
      id = R.id.cartPromotion;
      DsPromotionView cartPromotion = ViewBindings.findChildViewById(rootView, id);
      if (cartPromotion == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvOfferBackground;
      View offerBackground = ViewBindings.findChildViewById(rootView, id);
      if (offerBackground == null) {
        break missingId;
      }

      id = R.id.tvOfferBackgroundGray;
      View offerBackgroundGray = ViewBindings.findChildViewById(rootView, id);
      if (offerBackgroundGray == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a missing child is
      // always reported before any problem with the root's type.
      return new CampaignChipBinding((ConstraintLayout) rootView, cartPromotion, textView,
          offerBackground, offerBackgroundGray);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
