/*
 * Binds a product content layout whose root is a CustomVerticalNestedScrollView, collecting
 * thirteen children by id, from separators and a constraint Barrier to price, banner, list and
 * text widgets. Unlike the other bindings here it has no inflate method, so it can only wrap a
 * view tree that already exists; ProductRedesignBinding does this for its productContent view.
 * bind checks each id in turn and either returns a full binding or throws naming the first id
 * absent beneath the root.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.customScrollingViews.CustomVerticalNestedScrollView;
import com.velrerex.ixsavia.common.view.DsPdpCartButton;
import com.velrerex.ixsavia.common.view.DsPriceView;
import com.velrerex.ixsavia.common.view.ExpandableTextView;
import com.velrerex.ixsavia.common.view.SwimlaneView;
import com.velrerex.ixsavia.feature.home.banner.BannerView;


public final class ProductContentBinding implements ViewBinding {
  @NonNull
  private final CustomVerticalNestedScrollView rootView;

  @NonNull
  public final View bottomSeparator;

  /**
   * A Barrier is a ConstraintLayout helper that positions against other views instead of drawing
   * content, but it is still a child View and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier descriptionStart;

  @NonNull
  public final View dividerBeforeSwimlane;

  @NonNull
  public final DsPdpCartButton dsPdpCartButton;

  /**
   * dsPreviousPrice and dsPrice share the DsPriceView type, so swapping them in the constructor
   * call would compile and bind each field to the other's view.
   */
  @NonNull
  public final DsPriceView dsPreviousPrice;

  @NonNull
  public final DsPriceView dsPrice;

  @NonNull
  public final TextView featuredProductTag;

  @NonNull
  public final BannerView imgProductBanner;

  @NonNull
  public final SwimlaneView popularProductsSwimlane;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCampaigns;

  @NonNull
  public final ExpandableTextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  /**
   * Fourteen parameters, root first and then the thirteen children in field order, matched
   * positionally by the single call in bind.
   */
  private ProductContentBinding(@NonNull CustomVerticalNestedScrollView rootView,
      @NonNull View bottomSeparator, @NonNull Barrier descriptionStart,
      @NonNull View dividerBeforeSwimlane, @NonNull DsPdpCartButton dsPdpCartButton,
      @NonNull DsPriceView dsPreviousPrice, @NonNull DsPriceView dsPrice,
      @NonNull TextView featuredProductTag, @NonNull BannerView imgProductBanner,
      @NonNull SwimlaneView popularProductsSwimlane, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCampaigns, @NonNull ExpandableTextView tvProductDescription,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.descriptionStart = descriptionStart;
    this.dividerBeforeSwimlane = dividerBeforeSwimlane;
    this.dsPdpCartButton = dsPdpCartButton;
    this.dsPreviousPrice = dsPreviousPrice;
    this.dsPrice = dsPrice;
    this.featuredProductTag = featuredProductTag;
    this.imgProductBanner = imgProductBanner;
    this.popularProductsSwimlane = popularProductsSwimlane;
    this.progressBar = progressBar;
    this.rvCampaigns = rvCampaigns;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public CustomVerticalNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The view must already be inflated, as in ProductRedesignBinding; passing the root of some
   * other layout fails on the first missing lookup or on the final cast.
   */
  @NonNull
  public static ProductContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.descriptionStart;
      // The lookup is generic, so the Barrier type comes from the local; a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      Barrier descriptionStart = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStart == null) {
        break missingId;
      }

      id = R.id.dividerBeforeSwimlane;
      View dividerBeforeSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (dividerBeforeSwimlane == null) {
        break missingId;
      }

      id = R.id.dsPdpCartButton;
      DsPdpCartButton dsPdpCartButton = ViewBindings.findChildViewById(rootView, id);
      if (dsPdpCartButton == null) {
        break missingId;
      }

      id = R.id.dsPreviousPrice;
      DsPriceView dsPreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (dsPreviousPrice == null) {
        break missingId;
      }

      id = R.id.dsPrice;
      DsPriceView dsPrice = ViewBindings.findChildViewById(rootView, id);
      if (dsPrice == null) {
        break missingId;
      }

      id = R.id.featuredProductTag;
      TextView featuredProductTag = ViewBindings.findChildViewById(rootView, id);
      if (featuredProductTag == null) {
        break missingId;
      }

      id = R.id.imgProductBanner;
      // The same BannerView class that HeroBannerBinding uses as a root is found here as a child.
      BannerView imgProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgProductBanner == null) {
        break missingId;
      }

      id = R.id.popularProductsSwimlane;
      SwimlaneView popularProductsSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (popularProductsSwimlane == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCampaigns;
      RecyclerView rvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaigns == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      ExpandableTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The scroll-view cast comes last, so a wrong root type is reported only after every child
      // was found.
      return new ProductContentBinding((CustomVerticalNestedScrollView) rootView, bottomSeparator,
          descriptionStart, dividerBeforeSwimlane, dsPdpCartButton, dsPreviousPrice, dsPrice,
          featuredProductTag, imgProductBanner, popularProductsSwimlane, progressBar, rvCampaigns,
          tvProductDescription, tvProductName);
    }
    // For example, if rvCampaigns is missing, ten lookups have passed, id holds R.id.rvCampaigns,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
