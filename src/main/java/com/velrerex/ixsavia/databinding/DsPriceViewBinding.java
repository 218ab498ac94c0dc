/*
 * Holds direct references to the currency symbol text, the price text and the strike line of the
 * price layout. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind, which looks the three views up by id in that order.
 */
package com.velrerex.ixsavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/** View binding of ds_price_view.xml: a price: the currency symbol, the amount and a line struck through both for previous prices */
public final class DsPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View strikeLine;

  private DsPriceViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPriceSymbol, @NonNull TextView tvPrice, @NonNull View strikeLine) {
    this.rootView = rootView;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPrice = tvPrice;
    this.strikeLine = strikeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.ds_price_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static DsPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the view that was not found,
    // skipping the constructor.
    missingId: {
      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.strikeLine;
      // strikeLine is looked up as a plain View, so any view type with that id is accepted.
      View strikeLine = ViewBindings.findChildViewById(rootView, id);
      if (strikeLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DsPriceViewBinding((ConstraintLayout) rootView, tvPriceSymbol, tvPrice, strikeLine);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
