/*
 * Binds the branches bottom sheet layout, whose root is a MotionLayout, to typed references for
 * its children, including a nested binding for an included shimmer list. inflate builds the tree
 * and passes the root to bind. bind finds each child by id, builds a ShimmerLinearBinding over the
 * included view, and passes everything to the private constructor. The first absent id stops bind
 * with a NullPointerException naming it. The root can be reached two ways: through getRoot and
 * through the motionLayout field.
 */
package app.pickup.bindings;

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

import com.velrerex.pickup_vendor_listing.R;
import com.velrerex.pickup_vendor_listing.screens.branches.views.PickupBranchesErrorView;

public final class PickupBranchesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ImageView branchImage;

  @NonNull
  public final TextView branchesCountTxt;

  /**
   * The same object as rootView, because bind passes the cast root for both, so getRoot() and
   * motionLayout are identical.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView branchesRecycler;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Group dataGroup;

  @NonNull
  public final PickupBranchesErrorView errorView;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView restaurantTxt;

  @NonNull
  public final FrameLayout shimmerFrame;

  /**
   * A nested binding rather than a View. The included layout's root is reached through its
   * getRoot.
   */
  @NonNull
  public final ShimmerLinearBinding shimmerListInclude;

  @NonNull
  public final View topView;

  private PickupBranchesBottomSheetBinding(@NonNull MotionLayout rootView,
      @NonNull View bottomBackground, @NonNull ImageView branchImage,
      @NonNull TextView branchesCountTxt, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView branchesRecycler,
      @NonNull ImageView closeIcon, @NonNull Group dataGroup,
      @NonNull PickupBranchesErrorView errorView, @NonNull FrameLayout logoContainer,
      @NonNull TextView restaurantTxt, @NonNull FrameLayout shimmerFrame,
      @NonNull ShimmerLinearBinding shimmerListInclude, @NonNull View topView) {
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

  /**
   * Inflates without attaching, so the returned view is the sheet's own root. If attachToParent is
   * true with a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static PickupBranchesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_branches_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same scheme as the other bindings: id is set before each lookup, so a break reports the first
   * absent child. Here the root cast sits among the lookups instead of at the end.
   */
  @NonNull
  public static PickupBranchesBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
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

      // The root is taken by cast, not by lookup, because the child search skips the root itself.
      // The cast throws ClassCastException for a root that is not a MotionLayout. It runs only
      // after the first three lookups succeed, so a tree missing one of those reports the missing
      // id instead.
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
      PickupBranchesErrorView errorView = ViewBindings.findChildViewById(rootView, id);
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

      // The include is found as a plain View and null-checked before the nested bind, so a missing
      // include is reported under shimmer_list_include.
      id = R.id.shimmer_list_include;
      View shimmerListInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerListInclude == null) {
        break missingId;
      }
      // Runs before top_view is checked, so any exception thrown here leaves top_view unchecked.
      ShimmerLinearBinding binding_shimmerListInclude = ShimmerLinearBinding.bind(shimmerListInclude);

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // motionLayout is passed twice: first as the root, then as the field of the same name.
      return new PickupBranchesBottomSheetBinding(motionLayout, bottomBackground,
          branchImage, branchesCountTxt, motionLayout, branchesRecycler, closeIcon, dataGroup,
          errorView, logoContainer, restaurantTxt, shimmerFrame, binding_shimmerListInclude,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
