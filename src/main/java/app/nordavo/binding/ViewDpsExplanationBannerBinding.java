/*
 * Binds an explanation banner: a RelativeLayout root holding a CardView, a close icon, explanation
 * text and a Lottie animation view. bind looks up the four children in a set order inside a
 * labelled block and breaks out at the first one not found. The shared id then names that view in
 * the thrown exception; otherwise all four fields are set and non-null.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.nordavo.R;


public final class ViewDpsExplanationBannerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView closeIcon;

  public final TextView explanationText;

  /**
   * Only the reference is held here; this class loads and starts no animation.
   */
  public final LottieAnimationView indicatorAnimation;

  /**
   * A CardView child found by id, distinct from the RelativeLayout root that getRoot returns.
   */
  public final CardView parentLayout;

  private ViewDpsExplanationBannerBinding(final RelativeLayout rootView,
      final ImageView closeIcon, final TextView explanationText,
      final LottieAnimationView indicatorAnimation, final CardView parentLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.explanationText = explanationText;
    this.indicatorAnimation = indicatorAnimation;
    this.parentLayout = parentLayout;
  }

  public static ViewDpsExplanationBannerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, the return value is the banner's own root; parent only contributes
    // layout params.
    final View root = inflater.inflate(R.layout.view_dps_explanation_banner, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDpsExplanationBannerBinding bind(final View rootView) {
    int id;
    // Leaving this block early means the view with the current id was not found.
    missingId:
    {
      ImageView closeIcon;
      // Assigned before the lookup so that a break leaves id pointing at the missing view.
      id = R.id.close_icon;
      closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      TextView explanationText;
      id = R.id.explanation_text;
      explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      LottieAnimationView indicatorAnimation;
      // Example: if close_icon and explanation_text resolve but indicator_animation does not, the
      // break leaves id at R.id.indicator_animation and the exception names it.
      id = R.id.indicator_animation;
      indicatorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAnimation == null) {
        break missingId;
      }

      CardView parentLayout;
      id = R.id.parent_layout;
      parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ViewDpsExplanationBannerBinding((RelativeLayout) rootView, closeIcon, explanationText, indicatorAnimation, parentLayout);
    }
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
