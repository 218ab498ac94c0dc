/*
 * Binds the campaigns_carousel layout, a FrameLayout root that must contain one RecyclerView;
 * inflate builds the tree and bind checks that child before wrapping the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/campaigns_carousel.xml.
 */
public final class CampaignsCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView campaignsRecycler;

  private CampaignsCarouselBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView campaignsRecycler) {
    this.rootView = rootView;
    this.campaignsRecycler = campaignsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflate keeps the returned view as the layout root while using parent's
    // layout params; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.campaigns_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignsCarouselBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still applies: a missing campaigns_recycler breaks
    // out with id set to it, and the exception names that resource.
    missingId: {
      id = R.id.campaigns_recycler;
      RecyclerView campaignsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new CampaignsCarouselBinding((FrameLayout) rootView, campaignsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
