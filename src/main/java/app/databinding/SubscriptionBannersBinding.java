/*
 * Binds a subscription banner layout, rooted in a ConstraintLayout, to its two barriers, animation
 * view, text views, banner list and banner view. Only bind is offered, so the layout must be
 * inflated elsewhere and its root passed in. bind looks up each view by id in order and builds the
 * binding, or throws, naming the first id it did not find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.subscription.banners.SubscriptionBannerView;


public final class SubscriptionBannersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are helper views inside a ConstraintLayout, yet they carry ids and are looked up and
   * required like any visible view.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final SubscriptionBannerView bannerView;

  @NonNull
  public final TextView footerText;

  private SubscriptionBannersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier topBarrier, @NonNull LottieAnimationView animationView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Barrier bottomBarrier,
      @NonNull RecyclerView bannerList, @NonNull SubscriptionBannerView bannerView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomBarrier = bottomBarrier;
    this.bannerList = bannerList;
    this.bannerView = bannerView;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBannersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // With id reassigned before every lookup, a break leaves id on the view that came back null,
    // and nothing after it is tried.
    missingId: {
      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.title_text_051b;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_07c5;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view of another class carrying this id
      // throws ClassCastException here instead of taking the missing-view path.
      id = R.id.banner_view;
      SubscriptionBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.footer_text_0ea4;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eight lookups pass.
      return new SubscriptionBannersBinding((ConstraintLayout) rootView, topBarrier, animationView,
          titleText, subtitleText, bottomBarrier, bannerList, bannerView, footerText);
    }
    // For example, a layout without the bottom barrier yields a message ending in
    // id/bottom_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
