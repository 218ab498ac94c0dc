/*
 * Binds the views of the order history layout to typed fields. inflate builds the layout without
 * attaching it, attaches it if asked, and passes the root to bind. bind looks each required view
 * up by id in a fixed order and wraps the three included layouts in their own bindings. It
 * constructs the binding only when every view is found. The first id it fails to find stops the
 * lookup, and that id's resource name goes into a NullPointerException.
 */
package com.velrerex.orderhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ConstraintRootBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.ShimmerPlaceholderBinding;
import com.velrerex.orderhistory.R;

/**
 * View binding for res/layout/fragment_order_history.xml.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated layout's root, cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView hPlusOrderHistoryBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView orderHistoryRecyclerView;

  /**
   * This field and the next two are bindings of included layouts, not plain views, so their
   * children are reached through these nested objects.
   */
  @NonNull
  public final ShimmerPlaceholderBinding shimmer;

  @NonNull
  public final ConstraintRootBinding emptyLayout;

  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final FragmentContainerView authRequiredFragmentContainer;

  @NonNull
  public final ProgressBar screenLoader;

  private FragmentOrderHistoryBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView hPlusOrderHistoryBanner, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView orderHistoryRecyclerView, @NonNull ShimmerPlaceholderBinding shimmer, @NonNull ConstraintRootBinding emptyLayout, @NonNull ErrorLayoutBinding errorLayout, @NonNull FragmentContainerView authRequiredFragmentContainer, @NonNull ProgressBar screenLoader) {
    this.rootView = rootView;
    this.hPlusOrderHistoryBanner = hPlusOrderHistoryBanner;
    this.swipeRefresh = swipeRefresh;
    this.orderHistoryRecyclerView = orderHistoryRecyclerView;
    this.shimmer = shimmer;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.authRequiredFragmentContainer = authRequiredFragmentContainer;
    this.screenLoader = screenLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and attaching
    // is done separately below. A true attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id holding the view that was not found and falls through to
    // the exception below.
    missingId: {
      id = R.id.hPlusOrderHistoryBanner;
      FragmentContainerView hPlusOrderHistoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (hPlusOrderHistoryBanner == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.order_history_recycler_view;
      RecyclerView orderHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and may throw for one of them.
      ShimmerPlaceholderBinding shimmer = ShimmerPlaceholderBinding.bind(shimmerView);

      id = R.id.empty_layout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      ConstraintRootBinding emptyLayout = ConstraintRootBinding.bind(emptyLayoutView);

      id = R.id.error_layout;
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(errorLayoutView);

      id = R.id.auth_required_fragment_container;
      FragmentContainerView authRequiredFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRequiredFragmentContainer == null) {
        break missingId;
      }

      id = R.id.screenLoader;
      ProgressBar screenLoader = ViewBindings.findChildViewById(rootView, id);
      if (screenLoader == null) {
        break missingId;
      }

      // Reached only when every view was found. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentOrderHistoryBinding((FrameLayout) rootView, hPlusOrderHistoryBanner, swipeRefresh, orderHistoryRecyclerView, shimmer, emptyLayout, errorLayout, authRequiredFragmentContainer, screenLoader);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
