/*
 * Wraps an already inflated horizontal scroll view that contains a campaign RecyclerView and a
 * fragment container tile. Only bind is offered, so the caller must supply the inflated root. bind
 * checks both children in order before it casts the root.
 */
package app.nordavo.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.nordavo.R;

public final class CampaignRecyclerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final FragmentContainerView jokerTile;

  private CampaignRecyclerBinding(@NonNull HorizontalScrollView rootView,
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
   * Looks up campaignRecyclerView first, then joker_tile; if both are absent, the exception names
   * only the first, because the block exits at the first null.
   */
  @NonNull
  public static CampaignRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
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

      return new CampaignRecyclerBinding((HorizontalScrollView) rootView, campaignRecyclerView,
          jokerTile);
    }
    // Turns the numeric id into its resource name so the message is readable; the lookup goes
    // through the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
