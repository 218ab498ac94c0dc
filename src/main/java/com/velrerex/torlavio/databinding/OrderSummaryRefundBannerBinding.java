/*
 * Binds a title and a subtitle TextView that the refund banner layout adds straight into a
 * caller-supplied parent. The only inflate overload always attaches the layout to parent. bind
 * then takes parent itself as the root, so getRoot returns the caller's view group.
 */
package com.velrerex.torlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.torlavio.R;

/** View binding of order_summary_refund_banner.xml: the refund note of a modified order, merged into OrderSummaryRefundBannerView */
public final class OrderSummaryRefundBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private OrderSummaryRefundBannerBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryRefundBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Two-argument inflate with a non-null parent attaches the inflated views to parent, which is
    // why bind receives parent; a null parent is outside this method's contract.
    inflater.inflate(R.layout.order_summary_refund_banner, parent);
    return bind(parent);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static OrderSummaryRefundBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast to View changes nothing; the root stays whatever view was passed, and no layout
      // type is required.
      return new OrderSummaryRefundBannerBinding((View) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
