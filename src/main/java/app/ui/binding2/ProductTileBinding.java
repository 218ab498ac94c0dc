/*
 * Binds the product tile layout, which is inflated straight into a caller's parent that then acts
 * as the root. inflate rejects a null parent, inflates into it and calls bind on it. bind resolves
 * seventeen required children by resource ID in field order and builds the binding, or throws
 * naming the first ID not found. Current and previous prices are each read as a pair of TextViews,
 * one for the price and one for its symbol, and each pair has its own ConstraintLayout holder.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.DsPromotionView;
import com.velrerex.ixsavia.common.view.ItemsCounter;

public final class ProductTileBinding implements ViewBinding {
  private final View rootView;

  public final MaterialCardView cardView;

  public final ConstraintLayout cardViewContent;

  /**
   * counter, image and title use the same IDs (counter, image, tvTitle) as the cart row layout.
   * Lookups search only under the root passed to bind, so the two layouts resolve them
   * independently, and image is a ShapeableImageView here rather than a plain ImageView.
   */
  public final ItemsCounter counter;

  public final DsPromotionView promotion;

  public final TextView featuredProductTag;

  public final ShapeableImageView image;

  public final ConstraintLayout previousPriceHolder;

  public final ConstraintLayout priceHolder;

  public final ProgressBar progressBar;

  /**
   * Both offer background views, bound from tvOfferBackground and tvOfferBackgroundGray, are plain
   * Views, not TextViews, despite the tv prefix on their IDs. The campaign chip binding reads the
   * same two IDs the same way.
   */
  public final View offerBackground;

  public final View offerBackgroundGray;

  public final TextView offerBadge;

  /**
   * previousPrice here is a TextView, while the cart row binding exposes a DsPriceView under the
   * same field name, so the two fields have different types.
   */
  public final TextView previousPrice;

  public final TextView previousPriceSymbol;

  public final TextView price;

  public final TextView priceSymbol;

  public final TextView title;

  private ProductTileBinding(View rootView, MaterialCardView cardView,
      ConstraintLayout cardViewContent, ItemsCounter counter, DsPromotionView promotion,
      TextView featuredProductTag, ShapeableImageView image,
      ConstraintLayout previousPriceHolder, ConstraintLayout priceHolder,
      ProgressBar progressBar, View offerBackground, View offerBackgroundGray, TextView offerBadge,
      TextView previousPrice, TextView previousPriceSymbol, TextView price, TextView priceSymbol,
      TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewContent = cardViewContent;
    this.counter = counter;
    this.promotion = promotion;
    this.featuredProductTag = featuredProductTag;
    this.image = image;
    this.previousPriceHolder = previousPriceHolder;
    this.priceHolder = priceHolder;
    this.progressBar = progressBar;
    this.offerBackground = offerBackground;
    this.offerBackgroundGray = offerBackgroundGray;
    this.offerBadge = offerBadge;
    this.previousPrice = previousPrice;
    this.previousPriceSymbol = previousPriceSymbol;
    this.price = price;
    this.priceSymbol = priceSymbol;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The null check comes first and uses the message "parent": the layout goes into this view,
    // and the same view is what bind searches and keeps as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated views are attached to parent, so the
    // returned view is discarded and parent is bound.
    inflater.inflate(R.layout.ixsavia_product_item_view_tile_redesign, parent);
    return bind(parent);
  }

  public static ProductTileBinding bind(View rootView) {
    int id;
    // If cardView, cardViewContent, counter and dsPromotion resolve but featuredProductTag does
    // not, id still holds featuredProductTag's ID when the break runs, and the message names it.
    // The remaining twelve IDs are not looked up.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewContent;
      ConstraintLayout cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.counter;
      ItemsCounter counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The ID is dsPromotion while the field is promotion; the campaign chip reads its promotion
      // view from cartPromotion instead.
      id = R.id.dsPromotion;
      DsPromotionView promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.featuredProductTag;
      TextView featuredProductTag = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductTag == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.previousPriceHolder;
      ConstraintLayout previousPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (previousPriceHolder == null) {
        break missingId;
      }

      id = R.id.priceHolder;
      ConstraintLayout priceHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvOfferBadge;
      TextView offerBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerBadge == null) {
        break missingId;
      }

      id = R.id.tvPreviousPrice;
      TextView previousPrice = ViewBindings.findChildViewById(rootView, id);
      if (previousPrice == null) {
        break missingId;
      }

      id = R.id.tvPreviousPriceSymbol;
      TextView previousPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (previousPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as the plain View passed in, with no cast, so in the inflate path getRoot
      // returns the caller's parent.
      return new ProductTileBinding(rootView, cardView, cardViewContent, counter, promotion,
          featuredProductTag, image, previousPriceHolder, priceHolder, progressBar,
          offerBackground, offerBackgroundGray, offerBadge, previousPrice, previousPriceSymbol,
          price, priceSymbol, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
