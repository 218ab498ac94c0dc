/*
 * Holds typed references to the views of the branches bottom sheet layout: a MotionLayout root
 * with a list, header texts, an error view, a shimmer placeholder and background views. Callers
 * either call inflate, which creates the layout and passes it to bind, or pass an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order and fails at the
 * first one absent, so every field of a constructed binding is set. The included shimmer list is
 * wrapped in its own ShimmerLinearBinding instead of being exposed as a plain view.
 */
package app.nordavo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.branches.views.BranchesErrorView;

public final class BranchesBottomsheetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind assigns the same object to the public
   * motionLayout field, so both refer to one view.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ImageView branchImage;

  @NonNull
  public final TextView branchesCountTxt;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView branchesRecycler;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final BranchesErrorView errorView;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView restaurantTxt;

  @NonNull
  public final FrameLayout shimmerFrame;

  /**
   * Nested binding for the included shimmer list layout, built in bind from the view found under
   * the include's id.
   */
  @NonNull
  public final ShimmerLinearBinding shimmerListInclude;

  @NonNull
  public final View topView;

  private BranchesBottomsheetBinding(@NonNull MotionLayout rootView,
      @NonNull View bottomBackground, @NonNull ImageView branchImage,
      @NonNull TextView branchesCountTxt, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView branchesRecycler, @NonNull ImageView closeIcon,
      @NonNull Group dataGroup, @NonNull BranchesErrorView errorView,
      @NonNull FrameLayout logoContainer, @NonNull TextView restaurantTxt,
      @NonNull FrameLayout shimmerFrame, @NonNull ShimmerLinearBinding shimmerListInclude,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.branchImage = branchImage;
    this.branchesCountTxt = branchesCountTxt;
    this.motionLayout = motionLayout;
    this.branchesRecycler = branchesRecycler;
    this.closeIcon = closeIcon;
    this.dataGroup = dataGroup;
    this.errorView = errorView;
    this.logoContainer = logoContainer;
    this.restaurantTxt = restaurantTxt;
    this.shimmerFrame = shimmerFrame;
    this.shimmerListInclude = shimmerListInclude;
    this.topView = topView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchesBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the inflater returns the new root instead of the parent; attaching by hand
    // afterwards keeps that root for bind. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.branches_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchesBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    missingId: {
      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.branch_image;
      ImageView branchImage = ViewBindings.findChildViewById(rootView, id);
      if (branchImage == null) {
        break missingId;
      }

      id = R.id.branches_count_txt;
      TextView branchesCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (branchesCountTxt == null) {
        break missingId;
      }

      // The root itself is the motion layout, so no lookup is needed; a root of another type fails
      // here with ClassCastException.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.branches_recycler;
      RecyclerView branchesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (branchesRecycler == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.data_group;
      Group dataGroup = ViewBindings.findChildViewById(rootView, id);
      if (dataGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      BranchesErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.restaurant_txt;
      TextView restaurantTxt = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTxt == null) {
        break missingId;
      }

      id = R.id.shimmer_frame;
      FrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_list_include;
      View shimmerListInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListInclude == null) {
        break missingId;
      }
      // Only the include's own view is checked above; the views inside it are resolved by
      // ShimmerLinearBinding.bind.
      ShimmerLinearBinding binding_shimmerListInclude = ShimmerLinearBinding.bind(shimmerListInclude);

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new BranchesBottomsheetBinding((MotionLayout) rootView, bottomBackground, branchImage,
          branchesCountTxt, motionLayout, branchesRecycler, closeIcon, dataGroup, errorView,
          logoContainer, restaurantTxt, shimmerFrame, binding_shimmerListInclude, topView);
    }
    // Reached only through a break, so id holds the first missing view; for example, if
    // branch_image is absent, the message names that resource and the later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
