/*
 * Binds the layout_rewards_fragment layout, a FrameLayout root holding an overlay FrameLayout and
 * the rewards RecyclerView. Inflate builds the tree and calls bind, which resolves the two
 * children in order and throws naming the first missing one. Setting the list's adapter or filling
 * the overlay is left to callers.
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
import com.velrerex.android.rewards.R;

/**
 * View binding for res/layout/layout_rewards_fragment.xml.
 */
public final class LayoutRewardsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout inside the root, separate from rootView itself, that callers can place content
   * on.
   */
  @NonNull
  public final FrameLayout overlayRoot;

  @NonNull
  public final RecyclerView rewardsList;

  private LayoutRewardsFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout overlayRoot, @NonNull RecyclerView rewardsList) {
    this.rootView = rootView;
    this.overlayRoot = overlayRoot;
    this.rewardsList = rewardsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must be non-null; the inflater itself is told not to
    // attach.
    View root = inflater.inflate(R.layout.layout_rewards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // overlayRoot is checked before rewards_list, so when both are absent only overlayRoot is
    // named in the exception.
    missingId: {
      id = R.id.overlayRoot;
      FrameLayout overlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (overlayRoot == null) {
        break missingId;
      }

      id = R.id.rewards_list;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another top-level type fails here with a
      // ClassCastException.
      return new LayoutRewardsFragmentBinding((FrameLayout) rootView, overlayRoot, rewardsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
