/*
 * Binds a shimmer layout whose root is a ShimmerFrameLayout holding two rows, each wrapped in a
 * SplitRowBinding. bind finds item_one and then item_two, binding each as soon as it is found. It
 * throws naming the first id that is missing.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ShimmerLayoutBinding2 implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final SplitRowBinding itemOne;

  @NonNull
  public final SplitRowBinding itemTwo;

  /**
   * The same object as rootView. The root is reused because findChildViewById searches only below
   * the root and could never return it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerLayoutBinding2(@NonNull ShimmerFrameLayout rootView,
      @NonNull SplitRowBinding itemOne, @NonNull SplitRowBinding itemTwo,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerLayoutBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_one;
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // Bound before item_two is looked up, so anything this nested bind throws propagates before
      // item_two is checked.
      SplitRowBinding binditemOne = SplitRowBinding.bind(itemOne);

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      SplitRowBinding binditemTwo = SplitRowBinding.bind(itemTwo);

      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ShimmerLayoutBinding2((ShimmerFrameLayout) rootView, binditemOne, binditemTwo,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
