/*
 * Binds the subscription banner layout, which holds two content blocks under one ConstraintLayout
 * root. The single-line block has a logo, title, action text and chevron; the two-line block has a
 * logo, title, description and chevron. bind looks up all ten children and the binding keeps each
 * one, so both blocks must exist in the layout whichever a caller uses. inflate creates the tree
 * and then delegates to bind, and the root itself is also exposed as rootContainer.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class SubscriptionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, published under its own name, so getRoot and rootContainer return one
   * view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout singleLineBannerContent;

  @NonNull
  public final TextView slBannerAction;

  /**
   * The chevrons are typed AppCompatImageView rather than ImageView. The layout must use that
   * class or a subclass for these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView slBannerChevron;

  @NonNull
  public final ImageView slBannerLogo;

  @NonNull
  public final TextView slBannerTitle;

  @NonNull
  public final AppCompatImageView tlBannerChevron;

  @NonNull
  public final TextView tlBannerDesc;

  @NonNull
  public final ImageView tlBannerLogo;

  @NonNull
  public final TextView tlBannerTitle;

  @NonNull
  public final ConstraintLayout twoLineBannerContent;

  /**
   * Private, so instances come only from bind, which has checked that each argument was found and
   * is non-null.
   */
  private SubscriptionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout singleLineBannerContent,
      @NonNull TextView slBannerAction, @NonNull AppCompatImageView slBannerChevron,
      @NonNull ImageView slBannerLogo, @NonNull TextView slBannerTitle,
      @NonNull AppCompatImageView tlBannerChevron, @NonNull TextView tlBannerDesc,
      @NonNull ImageView tlBannerLogo, @NonNull TextView tlBannerTitle,
      @NonNull ConstraintLayout twoLineBannerContent) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.singleLineBannerContent = singleLineBannerContent;
    this.slBannerAction = slBannerAction;
    this.slBannerChevron = slBannerChevron;
    this.slBannerLogo = slBannerLogo;
    this.slBannerTitle = slBannerTitle;
    this.tlBannerChevron = tlBannerChevron;
    this.tlBannerDesc = tlBannerDesc;
    this.tlBannerLogo = tlBannerLogo;
    this.tlBannerTitle = tlBannerTitle;
    this.twoLineBannerContent = twoLineBannerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only contributes layout parameters.
    // With attachToParent true, a null parent would throw at addView.
    View root = inflater.inflate(R.layout.view_subscription_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If sl_banner_title is missing, id
    // was last set to that id, so the exception names it and the two-line children are never
    // searched.
    missingId: {
      id = R.id.single_line_banner_content;
      ConstraintLayout singleLineBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (singleLineBannerContent == null) {
        break missingId;
      }

      id = R.id.sl_banner_action;
      TextView slBannerAction = ViewBindings.findChildViewById(rootView, id);
      if (slBannerAction == null) {
        break missingId;
      }

      id = R.id.sl_banner_chevron;
      AppCompatImageView slBannerChevron = ViewBindings.findChildViewById(rootView, id);
      if (slBannerChevron == null) {
        break missingId;
      }

      id = R.id.sl_banner_logo;
      ImageView slBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (slBannerLogo == null) {
        break missingId;
      }

      id = R.id.sl_banner_title;
      TextView slBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (slBannerTitle == null) {
        break missingId;
      }

      // The root cast sits between the lookups and runs only after the five single-line children
      // are found. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tl_banner_chevron;
      AppCompatImageView tlBannerChevron = ViewBindings.findChildViewById(rootView, id);
      if (tlBannerChevron == null) {
        break missingId;
      }

      id = R.id.tl_banner_desc;
      TextView tlBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tlBannerDesc == null) {
        break missingId;
      }

      id = R.id.tl_banner_logo;
      ImageView tlBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (tlBannerLogo == null) {
        break missingId;
      }

      id = R.id.tl_banner_title;
      TextView tlBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlBannerTitle == null) {
        break missingId;
      }

      id = R.id.two_line_banner_content;
      ConstraintLayout twoLineBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (twoLineBannerContent == null) {
        break missingId;
      }

      return new SubscriptionBannerBinding((ConstraintLayout) rootView, rootContainer,
          singleLineBannerContent, slBannerAction, slBannerChevron, slBannerLogo, slBannerTitle,
          tlBannerChevron, tlBannerDesc, tlBannerLogo, tlBannerTitle, twoLineBannerContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
