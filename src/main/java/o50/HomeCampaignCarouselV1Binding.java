/*
 * Inflates the home campaign carousel layout and keeps typed references to its root LinearLayout
 * and four required child views. Both inflate overloads end in bind. bind looks up each child by
 * ID and throws a NullPointerException naming the first ID not found, so a binding is never built
 * with a view missing.
 */
package o50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.hs_core_ui.R;

/**
 * View binding for res/layout/home_campaign_carousel_v1.xml.
 */
public final class HomeCampaignCarouselV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalContainerView;

  @NonNull
  public final RecyclerView campaignsRecyclerView;

  @NonNull
  public final FrameLayout scrollableBackground;

  @NonNull
  public final View scrollbarThumb;

  private HomeCampaignCarouselV1Binding(@NonNull LinearLayout rootView, @NonNull HorizontalScrollView horizontalContainerView, @NonNull RecyclerView campaignsRecyclerView, @NonNull FrameLayout scrollableBackground, @NonNull View scrollbarThumb) {
    this.rootView = rootView;
    this.horizontalContainerView = horizontalContainerView;
    this.campaignsRecyclerView = campaignsRecyclerView;
    this.scrollableBackground = scrollableBackground;
    this.scrollbarThumb = scrollbarThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCampaignCarouselV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCampaignCarouselV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root stays the layout's
    // own view. Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.home_campaign_carousel_v1, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCampaignCarouselV1Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    // Any break leaves this block before the return and falls through to the throw below.
    missingId: {
      id = R.id.horizontal_container_view;
      HorizontalScrollView horizontalContainerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainerView == null) {
        break missingId;
      }

      id = R.id.campaigns_recycler_view;
      RecyclerView campaignsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollableBackground;
      FrameLayout scrollableBackground = ViewBindings.findChildViewById(rootView, id);
      if (scrollableBackground == null) {
        break missingId;
      }

      id = R.id.scrollbarThumb;
      View scrollbarThumb = ViewBindings.findChildViewById(rootView, id);
      if (scrollbarThumb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new HomeCampaignCarouselV1Binding((LinearLayout) rootView, horizontalContainerView, campaignsRecyclerView, scrollableBackground, scrollbarThumb);
    }
    // Turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
