/*
 * Binds the shimmer_home_wallet_view layout, whose root view is the ShimmerFrameLayout. No child
 * is looked up. bind casts the root and stores it as both rootView and shimmerHomeWallet, so the
 * two fields are always the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/shimmer_home_wallet_view.xml.
 */
public final class ShimmerHomeWalletViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Holds the same reference as rootView; it exists so callers can reach the shimmer view by name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerHomeWallet;

  private ShimmerHomeWalletViewBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerHomeWallet) {
    this.rootView = rootView;
    this.shimmerHomeWallet = shimmerHomeWallet;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeWalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeWalletViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_home_wallet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeWalletViewBinding bind(@NonNull View rootView) {
    // A null root would pass through the casts below unchanged, so this explicit check stops bind
    // from building a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShimmerFrameLayout fails here with ClassCastException.
    ShimmerFrameLayout shimmerHomeWallet = (ShimmerFrameLayout) rootView;

    return new ShimmerHomeWalletViewBinding((ShimmerFrameLayout) rootView, shimmerHomeWallet);
  }
}
