/*
 * Binds an already inflated pickup-banner view. bind finds the one required title child, throws at
 * once if it is absent, and keeps the root cast to LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.android.web.R;

/**
 * Binding for the pickup banner inside the menu screen: the banner row and its directions title.
 */
public final class MenuPickupBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startDirectionsBannerTitle;

  private MenuPickupBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startDirectionsBannerTitle) {
    this.rootView = rootView;
    this.startDirectionsBannerTitle = startDirectionsBannerTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPickupBannerBinding bind(@NonNull View rootView) {
    int id = R.id.start_directions_banner_title;
    // The lookup searches below the root for this ID and returns null when the layout has no such
    // view.
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      // The message carries the ID's resource name rather than its bare integer value, so the
      // failure names the layout entry that is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
    // here.
    return new MenuPickupBannerBinding((LinearLayout) rootView, title);
  }
}
