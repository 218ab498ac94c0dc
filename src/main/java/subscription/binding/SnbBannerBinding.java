/*
 * Resolves five children of a banner layout (banner image, card icon and text, note background,
 * see-more text) and records the root twice. bind is the only way to build it. bind checks IDs in
 * a fixed order and throws for the first one absent, so a returned binding has every field set.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.R;

/**
 * Bind-only binding over an existing banner view, such as the snbHolderView include in
 * FragmentHPlusPlansBinding. rootLayout is exposed to callers and is the same object as the root.
 */
public final class SnbBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView snbBanner;

  @NonNull
  public final ImageView snbCardIcon;

  @NonNull
  public final TextView snbCardText;

  /**
   * This is typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View snbNoteBackground;

  @NonNull
  public final TextView snbSeeMoreText;

  private SnbBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView snbBanner, @NonNull ImageView snbCardIcon, @NonNull TextView snbCardText,
      @NonNull View snbNoteBackground, @NonNull TextView snbSeeMoreText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.snbBanner = snbBanner;
    this.snbCardIcon = snbCardIcon;
    this.snbCardText = snbCardText;
    this.snbNoteBackground = snbNoteBackground;
    this.snbSeeMoreText = snbSeeMoreText;
  }

  @NonNull
  public static SnbBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.snbBanner;
      ImageView snbBanner = ViewBindings.findChildViewById(rootView, id);
      if (snbBanner == null) {
        break missingId;
      }

      id = R.id.snbCardIcon;
      ImageView snbCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (snbCardIcon == null) {
        break missingId;
      }

      id = R.id.snbCardText;
      TextView snbCardText = ViewBindings.findChildViewById(rootView, id);
      if (snbCardText == null) {
        break missingId;
      }

      // The cast sits after three lookups and before the last two. A root of another class
      // therefore fails with ClassCastException once the first three IDs are found, even if a
      // later ID is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.snbNoteBackground;
      View snbNoteBackground = ViewBindings.findChildViewById(rootView, id);
      if (snbNoteBackground == null) {
        break missingId;
      }

      id = R.id.snbSeeMoreText;
      TextView snbSeeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (snbSeeMoreText == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private rootView behind getRoot and once
      // as the public rootLayout.
      return new SnbBannerBinding((ConstraintLayout) rootView, rootLayout, snbBanner, snbCardIcon,
          snbCardText, snbNoteBackground, snbSeeMoreText);
    }
    // For example, a layout lacking snbSeeMoreText passes four lookups, and the message ends in
    // package:id/snbSeeMoreText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
