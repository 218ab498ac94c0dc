/*
 * Exposes the vendors shimmer placeholder layout through typed fields: the root FrameLayout and
 * its one shimmer container. Callers either inflate the layout here or pass an already inflated
 * view to bind; in both cases bind resolves the container by id and refuses to build a binding
 * without it.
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
 * Binding of layout/shimmer_fragment_solme_lio: a FrameLayout holding one shimmer container.
 */
public final class ShimmerSolmeLioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerVendorsViewContainer;

  private ShimmerSolmeLioBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerVendorsViewContainer) {
    this.rootView = rootView;
    this.shimmerVendorsViewContainer = shimmerVendorsViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSolmeLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and attached manually afterwards, so a null parent is accepted
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.shimmer_fragment_solme_lio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSolmeLioBinding bind(@NonNull View rootView) {
    int id = R.id.shimmer_vendors_view_container;
    ShimmerFrameLayout shimmerVendorsViewContainer = ViewBindings.findChildViewById(rootView, id);
    // Absence of the container id throws NullPointerException carrying the id's resource name
    // instead of returning a binding with a null field.
    if (shimmerVendorsViewContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting assumes the root view is a FrameLayout; a different root throws ClassCastException.
    return new ShimmerSolmeLioBinding((FrameLayout) rootView, shimmerVendorsViewContainer);
  }
}
