/*
 * Binds a horizontally scrolling campaign strip, whose root is a HorizontalScrollView holding a
 * RecyclerView and a FragmentContainerView, to typed fields. Only bind is offered here, so the
 * caller must pass in a view tree that is already inflated.
 */
package app.pickup.bindings;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.pickup_vendor_listing.R;

public final class PickupCampaignListBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final FragmentContainerView jokerTile;

  private PickupCampaignListBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView campaignRecyclerView, @NonNull FragmentContainerView jokerTile) {
    this.rootView = rootView;
    this.campaignRecyclerView = campaignRecyclerView;
    this.jokerTile = jokerTile;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Checks the recycler first, then the fragment container, and names the first absent one in the
   * NullPointerException. A root that is not a HorizontalScrollView can pass both lookups and then
   * fail on the cast with a ClassCastException.
   */
  @NonNull
  public static PickupCampaignListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.campaignRecyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.joker_tile;
      FragmentContainerView jokerTile = ViewBindings.findChildViewById(rootView, id);
      if (jokerTile == null) {
        break missingId;
      }

      return new PickupCampaignListBinding((HorizontalScrollView) rootView, campaignRecyclerView,
          jokerTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
