/*
 * Binds the view_top_badge layout, a LinearLayout root holding one required title text. bind looks
 * the title up, throws naming its id if it is absent, and exposes the root again as
 * badgeContainer.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.hs_core_ui.R;

public final class TopBadgeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeTitle;

  @NonNull
  public final LinearLayout badgeContainer;

  private TopBadgeBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeTitle,
      @NonNull LinearLayout badgeContainer) {
    this.rootView = rootView;
    this.badgeTitle = badgeTitle;
    this.badgeContainer = badgeContainer;
  }

  @NonNull
  public static TopBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBadgeBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed. The miss is reported right where it
    // is found.
    int id = R.id.badge_title;
    TextView badgeTitle = ViewBindings.findChildViewById(rootView, id);
    if (badgeTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The container is the root itself, taken by a cast rather than a lookup. A root of another
    // type throws ClassCastException.
    LinearLayout badgeContainer = (LinearLayout) rootView;
    return new TopBadgeBinding((LinearLayout) rootView, badgeTitle, badgeContainer);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
