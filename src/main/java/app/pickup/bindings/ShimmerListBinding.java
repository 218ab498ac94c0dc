/*
 * Gives typed access to the inflated search-vendors shimmer placeholder: its root FrameLayout and
 * its one ShimmerFrameLayout. Each instance comes from bind, and inflate is only a way to get a
 * view into bind, so both entry points meet the same lookup and the same failure when the
 * container is missing.
 */
package app.pickup.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.pickup_vendor_listing.R;

/**
 * Binding of layout/shimmer_pickup_search_vendors: a FrameLayout holding one shimmer container.
 */
public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSearchVendorsViewContainer;

  private ShimmerListBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerSearchVendorsViewContainer) {
    this.rootView = rootView;
    this.shimmerSearchVendorsViewContainer = shimmerSearchVendorsViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so parent must be non-null
    // whenever attachToParent is true and may be null otherwise.
    View root = inflater.inflate(R.layout.shimmer_pickup_search_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    int id = R.id.shimmer_search_vendors_view_container;
    ShimmerFrameLayout shimmerSearchVendorsViewContainer = ViewBindings.findChildViewById(rootView, id);
    // An absent container fails at once, with the id's resource name in the message, rather than
    // leaving a null field.
    if (shimmerSearchVendorsViewContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ShimmerListBinding((FrameLayout) rootView, shimmerSearchVendorsViewContainer);
  }
}
