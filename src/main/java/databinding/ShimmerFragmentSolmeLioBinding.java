/*
 * Binds the shimmer_fragment_solme_lio layout: a FrameLayout root with a ShimmerFrameLayout
 * container and a RelativeLayout. The binding comes from inflating the layout or from an existing
 * view passed to bind. bind needs both children, checks them in order and throws on the first one
 * it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/shimmer_fragment_solme_lio.xml.
 */
public final class ShimmerFragmentSolmeLioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Facebook Shimmer layout; callers can start or stop the shimmer effect through this
   * reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerVendorsViewContainer;

  /**
   * Declared as a RelativeLayout, so the view with this id must be one, or the generic lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout shimmerCampaignRevamp;

  private ShimmerFragmentSolmeLioBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerVendorsViewContainer, @NonNull RelativeLayout shimmerCampaignRevamp) {
    this.rootView = rootView;
    this.shimmerVendorsViewContainer = shimmerVendorsViewContainer;
    this.shimmerCampaignRevamp = shimmerCampaignRevamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFragmentSolmeLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFragmentSolmeLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_fragment_solme_lio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFragmentSolmeLioBinding bind(@NonNull View rootView) {
    int id;
    // shimmer_vendors_view_container is checked first. If it is missing, the block exits before
    // shimmer_campaign_revamp is looked up, and id still names the container.
    missingId: {
      id = R.id.shimmer_vendors_view_container;
      ShimmerFrameLayout shimmerVendorsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVendorsViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_campaign_revamp;
      RelativeLayout shimmerCampaignRevamp = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCampaignRevamp == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ShimmerFragmentSolmeLioBinding((FrameLayout) rootView, shimmerVendorsViewContainer, shimmerCampaignRevamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
