/*
 * Wraps a layout whose root is itself the banner view, so the binding exposes that one view twice,
 * as the root and as the banner field. inflate builds the view and passes it to bind, which only
 * checks for null and casts; it looks up no children.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.feature.home.banner.BannerView;


/**
 * A view binding class for the view [layout/hero_banner_layout]
 */
public final class HeroBannerBinding implements ViewBinding {
  @NonNull
  private final BannerView rootView;

  @NonNull
  public final BannerView banner;

  private HeroBannerBinding(@NonNull BannerView rootView, @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public BannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's type, and false
    // leaves attaching it to the step just below.
    View root = inflater.inflate(R.layout.hero_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BannerView fails here with ClassCastException; the same reference then
    // fills both fields.
    BannerView banner = (BannerView) rootView;

    return new HeroBannerBinding((BannerView) rootView, banner);
  }
}
