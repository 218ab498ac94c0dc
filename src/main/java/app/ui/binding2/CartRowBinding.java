/*
 * Binds the cart row layout, whose views are inflated directly into a caller-supplied parent that
 * then becomes the binding's root. inflate requires that parent, inflates the layout into it and
 * calls bind on the parent. bind resolves fourteen required children by resource ID in declaration
 * order and builds the binding, or throws naming the first ID it could not find. The root is kept
 * as a plain View, so no cast is applied to it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.DsPriceView;
import com.velrerex.ixsavia.common.view.ItemsCounter;

public final class CartRowBinding implements ViewBinding {
  private final View rootView;

  public final View bottomMargin;

  public final Barrier bottomMarginBarrier;

  public final ItemsCounter counter;

  public final DsPriceView previousPrice;

  public final DsPriceView price;

  public final DsPriceView unitPrice;

  /**
   * This is bound as the ViewStub itself, so the views it produces when inflated later are not
   * among this binding's fields.
   */
  public final ViewStub freeItemHolder;

  public final ImageView image;

  public final Barrier priceBarrier;

  public final LinearLayout promotionsLayout;

  public final View separator;

  public final TextView times;

  public final TextView title;

  public final TextView unitQuantity;

  private CartRowBinding(View rootView, View bottomMargin, Barrier bottomMarginBarrier,
      ItemsCounter counter, DsPriceView previousPrice, DsPriceView price, DsPriceView unitPrice,
      ViewStub freeItemHolder, ImageView image, Barrier priceBarrier, LinearLayout promotionsLayout,
      View separator, TextView times, TextView title, TextView unitQuantity) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.bottomMarginBarrier = bottomMarginBarrier;
    this.counter = counter;
    this.previousPrice = previousPrice;
    this.price = price;
    this.unitPrice = unitPrice;
    this.freeItemHolder = freeItemHolder;
    this.image = image;
    this.priceBarrier = priceBarrier;
    this.promotionsLayout = promotionsLayout;
    this.separator = separator;
    this.times = times;
    this.title = title;
    this.unitQuantity = unitQuantity;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CartRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The null check comes first and uses the message "parent": the layout is inflated into this
    // view, and the same view is then passed to bind as the root, so there is nothing to bind
    // without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is therefore ignored and parent is bound instead.
    inflater.inflate(R.layout.ixsavia_product_item_view_cart_row_redesign, parent);
    return bind(parent);
  }

  public static CartRowBinding bind(View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. A missing view breaks out with
    // id naming it: if every view up to dsUnitPrice resolves but freeItemHolder does not, the
    // exception reports freeItemHolder's resource name, and the later IDs are never looked up.
    missingId: {
      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.bottomMarginBarrier;
      Barrier bottomMarginBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginBarrier == null) {
        break missingId;
      }

      id = R.id.counter;
      ItemsCounter counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // Field names drop the ds and tv prefixes of their IDs (dsPreviousPrice becomes
      // previousPrice, tvTitle becomes title), so match fields to the layout by ID, not by field
      // name.
      id = R.id.dsPreviousPrice;
      DsPriceView previousPrice = ViewBindings.findChildViewById(rootView, id);
      if (previousPrice == null) {
        break missingId;
      }

      id = R.id.dsPrice;
      DsPriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.dsUnitPrice;
      DsPriceView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.freeItemHolder;
      ViewStub freeItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (freeItemHolder == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.promotionsLayout;
      LinearLayout promotionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUnitQuantity;
      TextView unitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (unitQuantity == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type can root this binding as long as all fourteen
      // children are found beneath it.
      return new CartRowBinding(rootView, bottomMargin, bottomMarginBarrier, counter,
          previousPrice, price, unitPrice, freeItemHolder, image, priceBarrier, promotionsLayout,
          separator, times, title, unitQuantity);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. This
    // missingId is a String distinct from the block label of the same name, since labels and
    // variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
