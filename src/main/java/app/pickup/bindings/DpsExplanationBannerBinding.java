/*
 * Wraps the banner layout, whose RelativeLayout root holds a close icon, an explanation text, a
 * Lottie indicator animation and a card, so callers reach those child views through final fields
 * instead of looking them up by id. inflate builds the view tree and hands it to bind. bind
 * resolves each child once and either returns a binding with every field filled or throws, so no
 * instance holds a null field.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.pickup_vendor_listing.R;


public final class DpsExplanationBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final LottieAnimationView indicatorAnimation;

  @NonNull
  public final CardView parentLayout;

  private DpsExplanationBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView explanationText,
      @NonNull LottieAnimationView indicatorAnimation, @NonNull CardView parentLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.explanationText = explanationText;
    this.indicatorAnimation = indicatorAnimation;
    this.parentLayout = parentLayout;
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. parent
   * still lets the inflater create layout parameters for the root. parent must be non-null
   * whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static DpsExplanationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_view_dps_explanation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four children in a fixed order under rootView. rootView itself must be a
   * RelativeLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static DpsExplanationBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if close_icon exists but explanation_text does not, the message reports the
    // explanation_text resource name.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.explanation_text;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.indicator_animation;
      LottieAnimationView indicatorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAnimation == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      CardView parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new DpsExplanationBannerBinding((RelativeLayout) rootView, closeIcon, explanationText,
          indicatorAnimation, parentLayout);
    }
    // This is reached only through a break. It turns the numeric id into its resource name so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
