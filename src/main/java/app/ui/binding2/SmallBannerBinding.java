/*
 * Binds a layout that consists of a single BannerView root. inflate builds it detached and adds it
 * to the parent when asked, and bind wraps the root, exposing it both as the root and as banner.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.feature.home.banner.BannerView;

public final class SmallBannerBinding implements ViewBinding {
  private final BannerView rootView;

  public final BannerView banner;

  private SmallBannerBinding(BannerView rootView, BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  public BannerView getRoot() {
    return rootView;
  }

  public static SmallBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SmallBannerBinding bind(View rootView) {
    // No child lookups happen, so a null root is rejected explicitly with the message rootView. A
    // non-null root that is not a BannerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BannerView banner = (BannerView) rootView;
    return new SmallBannerBinding((BannerView) rootView, banner);
  }
}
