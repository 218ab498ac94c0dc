/*
 * Wraps an already-inflated view tree whose root is a HorizontalScrollView and exposes its
 * RecyclerView and FragmentContainerView. There is no inflate method, so callers obtain the root
 * elsewhere and call bind. bind checks both children in turn and throws if either is absent.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.qc_talnebex.R;

public final class CampaignRecyclerBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final RecyclerView campaignRecyclerView;

  public final FragmentContainerView jokerTile;

  private CampaignRecyclerBinding(HorizontalScrollView rootView,
      RecyclerView campaignRecyclerView, FragmentContainerView jokerTile) {
    this.rootView = rootView;
    this.campaignRecyclerView = campaignRecyclerView;
    this.jokerTile = jokerTile;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignRecyclerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The recycler is checked first, so if both children are missing only its id appears in the
      // message.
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

      // The root must be a HorizontalScrollView for this cast to succeed.
      return new CampaignRecyclerBinding((HorizontalScrollView) rootView, campaignRecyclerView,
          jokerTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
