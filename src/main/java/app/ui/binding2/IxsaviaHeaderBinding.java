/*
 * Binds a header placeholder whose root is a ShimmerFrameLayout, holding twenty-three child views
 * typed only as View. bind looks up each child id in a fixed order and casts the root partway
 * through. The first missing id ends the process in a NullPointerException that names it. There is
 * no inflate here, so callers hand bind a view already built from the matching layout, and getRoot
 * returns that same root as a ShimmerFrameLayout.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.ixsavia.R;


public final class IxsaviaHeaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View backButtonView;

  @NonNull
  public final View campaignTitleView;

  @NonNull
  public final View campaignView;

  @NonNull
  public final View categoryTitleView;

  @NonNull
  public final View deliveryFeeDescView;

  @NonNull
  public final View deliveryFeeView;

  @NonNull
  public final View deliveryTimeDescView;

  @NonNull
  public final View deliveryTimeView;

  @NonNull
  public final View minimumOrderDescView;

  @NonNull
  public final View minimumOrderView;

  @NonNull
  public final View quickMarketLogoView;

  @NonNull
  public final View quickMarketTitleView;

  @NonNull
  public final View searchBarView;

  /**
   * The same instance as rootView, exposed publicly under its ShimmerFrameLayout type.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRootLayout;

  /**
   * This is the first of eight numbered small-category views, each found by its own id in numeric
   * order during bind.
   */
  @NonNull
  public final View smallCategory1View;

  @NonNull
  public final View smallCategory2View;

  @NonNull
  public final View smallCategory3View;

  @NonNull
  public final View smallCategory4View;

  @NonNull
  public final View smallCategory5View;

  @NonNull
  public final View smallCategory6View;

  @NonNull
  public final View smallCategory7View;

  @NonNull
  public final View smallCategory8View;

  /**
   * topCategory1View and topCategory2View are the last two lookups. They are reported as missing
   * only when every earlier id was found.
   */
  @NonNull
  public final View topCategory1View;

  @NonNull
  public final View topCategory2View;

  /**
   * Private. Its only caller is bind, which passes the root twice: as rootView and again as
   * shimmerRootLayout.
   */
  private IxsaviaHeaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View backButtonView, @NonNull View campaignTitleView, @NonNull View campaignView,
      @NonNull View categoryTitleView, @NonNull View deliveryFeeDescView,
      @NonNull View deliveryFeeView, @NonNull View deliveryTimeDescView,
      @NonNull View deliveryTimeView, @NonNull View minimumOrderDescView,
      @NonNull View minimumOrderView, @NonNull View quickMarketLogoView,
      @NonNull View quickMarketTitleView, @NonNull View searchBarView,
      @NonNull ShimmerFrameLayout shimmerRootLayout, @NonNull View smallCategory1View,
      @NonNull View smallCategory2View, @NonNull View smallCategory3View,
      @NonNull View smallCategory4View, @NonNull View smallCategory5View,
      @NonNull View smallCategory6View, @NonNull View smallCategory7View,
      @NonNull View smallCategory8View, @NonNull View topCategory1View,
      @NonNull View topCategory2View) {
    this.rootView = rootView;
    this.backButtonView = backButtonView;
    this.campaignTitleView = campaignTitleView;
    this.campaignView = campaignView;
    this.categoryTitleView = categoryTitleView;
    this.deliveryFeeDescView = deliveryFeeDescView;
    this.deliveryFeeView = deliveryFeeView;
    this.deliveryTimeDescView = deliveryTimeDescView;
    this.deliveryTimeView = deliveryTimeView;
    this.minimumOrderDescView = minimumOrderDescView;
    this.minimumOrderView = minimumOrderView;
    this.quickMarketLogoView = quickMarketLogoView;
    this.quickMarketTitleView = quickMarketTitleView;
    this.searchBarView = searchBarView;
    this.shimmerRootLayout = shimmerRootLayout;
    this.smallCategory1View = smallCategory1View;
    this.smallCategory2View = smallCategory2View;
    this.smallCategory3View = smallCategory3View;
    this.smallCategory4View = smallCategory4View;
    this.smallCategory5View = smallCategory5View;
    this.smallCategory6View = smallCategory6View;
    this.smallCategory7View = smallCategory7View;
    this.smallCategory8View = smallCategory8View;
    this.topCategory1View = topCategory1View;
    this.topCategory2View = topCategory2View;
  }

  @NonNull
  public static IxsaviaHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Twenty-three lookups run in alphabetical order of the field names, and the first that
    // returns null jumps past the return to the error. For example, a layout lacking both
    // campaignView and searchBarView reports only campaignView.
    missingId: {
      // backButtonView is checked first, so its absence is reported ahead of any other missing id.
      id = R.id.backButtonView;
      View backButtonView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonView == null) {
        break missingId;
      }

      id = R.id.campaignTitleView;
      View campaignTitleView = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleView == null) {
        break missingId;
      }

      id = R.id.campaignView;
      View campaignView = ViewBindings.findChildViewById(rootView, id);
      if (campaignView == null) {
        break missingId;
      }

      id = R.id.categoryTitleView;
      View categoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleView == null) {
        break missingId;
      }

      // deliveryFeeDescView is looked up before deliveryFeeView because the order is alphabetical
      // and "Desc" sorts before "View".
      id = R.id.deliveryFeeDescView;
      View deliveryFeeDescView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDescView == null) {
        break missingId;
      }

      id = R.id.deliveryFeeView;
      View deliveryFeeView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeDescView;
      View deliveryTimeDescView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeDescView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeView;
      View deliveryTimeView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeView == null) {
        break missingId;
      }

      id = R.id.minimumOrderDescView;
      View minimumOrderDescView = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderDescView == null) {
        break missingId;
      }

      id = R.id.minimumOrderView;
      View minimumOrderView = ViewBindings.findChildViewById(rootView, id);
      if (minimumOrderView == null) {
        break missingId;
      }

      id = R.id.quickMarketLogoView;
      View quickMarketLogoView = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketLogoView == null) {
        break missingId;
      }

      id = R.id.quickMarketTitleView;
      View quickMarketTitleView = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketTitleView == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      View searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      // The cast sits between the searchBarView and smallCategory1View lookups. If the root is not
      // a ShimmerFrameLayout, a ClassCastException is thrown before the ten remaining ids are
      // checked. A missing id earlier in the order still gets the NullPointerException first.
      ShimmerFrameLayout shimmerRootLayout = (ShimmerFrameLayout) rootView;

      // The eight small-category lookups repeat one pattern. Adding another view needs a field, a
      // constructor parameter, an assignment and a lookup placed in this sequence.
      id = R.id.smallCategory1View;
      View smallCategory1View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory1View == null) {
        break missingId;
      }

      id = R.id.smallCategory2View;
      View smallCategory2View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory2View == null) {
        break missingId;
      }

      id = R.id.smallCategory3View;
      View smallCategory3View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory3View == null) {
        break missingId;
      }

      id = R.id.smallCategory4View;
      View smallCategory4View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory4View == null) {
        break missingId;
      }

      id = R.id.smallCategory5View;
      View smallCategory5View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory5View == null) {
        break missingId;
      }

      id = R.id.smallCategory6View;
      View smallCategory6View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory6View == null) {
        break missingId;
      }

      id = R.id.smallCategory7View;
      View smallCategory7View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory7View == null) {
        break missingId;
      }

      id = R.id.smallCategory8View;
      View smallCategory8View = ViewBindings.findChildViewById(rootView, id);
      if (smallCategory8View == null) {
        break missingId;
      }

      id = R.id.topCategory1View;
      View topCategory1View = ViewBindings.findChildViewById(rootView, id);
      if (topCategory1View == null) {
        break missingId;
      }

      id = R.id.topCategory2View;
      View topCategory2View = ViewBindings.findChildViewById(rootView, id);
      if (topCategory2View == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded above.
      return new IxsaviaHeaderBinding((ShimmerFrameLayout) rootView, backButtonView,
          campaignTitleView, campaignView, categoryTitleView, deliveryFeeDescView, deliveryFeeView,
          deliveryTimeDescView, deliveryTimeView, minimumOrderDescView, minimumOrderView,
          quickMarketLogoView, quickMarketTitleView, searchBarView, shimmerRootLayout,
          smallCategory1View, smallCategory2View, smallCategory3View, smallCategory4View,
          smallCategory5View, smallCategory6View, smallCategory7View, smallCategory8View,
          topCategory1View, topCategory2View);
    }
    // id still holds the value assigned just before the failing lookup, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The declared return type is ShimmerFrameLayout rather than View, so callers can use its
   * shimmer methods without a cast.
   */
  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
