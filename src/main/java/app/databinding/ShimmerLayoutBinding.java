/*
 * Binds an already inflated loading placeholder whose root is a ShimmerFrameLayout from the
 * Shimmer library; bind is the only public way to build it, since no inflate method is offered. It
 * finds each required child by id, binds the restaurant_header subtree with ShimmerItemBinding,
 * and throws naming the first id it could not find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ShimmerItemBinding contentItem;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LinearLayout footerDetailContainer;

  private ShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull FrameLayout contentView, @NonNull ShimmerItemBinding contentItem,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout footerDetailContainer) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.contentView = contentView;
    this.contentItem = contentItem;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.shimmerLayout = shimmerLayout;
    this.footerDetailContainer = footerDetailContainer;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first null, leaving its id in id for the message
   * below.
   */
  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.panel_container;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.offer_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.restaurant_header;
      View contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }
      // This nested bind can throw for an id missing inside the header subtree before the
      // remaining lookups here run.
      ShimmerItemBinding binding_contentItem = ShimmerItemBinding.bind(contentItem);

      id = R.id.restaurant_logo;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This happens after the image lookups, so a missing
      // id among those is reported first, and a root of another type throws ClassCastException.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.footer_detail_container;
      LinearLayout footerDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerDetailContainer == null) {
        break missingId;
      }

      return new ShimmerLayoutBinding(shimmerLayout, headerLayout, titleText, contentView,
          binding_contentItem, firstImage, secondImage, shimmerLayout, footerDetailContainer);
    }
    // id still holds the id whose lookup returned null, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
