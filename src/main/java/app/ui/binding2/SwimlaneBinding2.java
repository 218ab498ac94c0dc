/*
 * Binds the ixsavia_swimlane layout: a view-all button, a RecyclerView, a ShimmerFrameLayout and a
 * title. bind searches under any root view, without a cast, for the four ids in turn, and throws a
 * NullPointerException naming the first one missing. inflate adds the layout into the given parent
 * and then binds that parent itself, so getRoot returns the parent rather than a new view.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.velrerex.ixsavia.R;


public final class SwimlaneBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton viewAllButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleView;

  private SwimlaneBinding2(@NonNull View rootView, @NonNull MaterialButton viewAllButton,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.viewAllButton = viewAllButton;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static SwimlaneBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btnViewAll;
      MaterialButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is stored as given. Unlike the other bind methods, this one has no cast that
      // could fail.
      return new SwimlaneBinding2(rootView, viewAllButton, recyclerView, shimmerLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SwimlaneBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the layout must be added into parent and parent
    // itself becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its return value is not
    // used. The children are then found by searching parent.
    inflater.inflate(R.layout.ixsavia_swimlane, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
