/*
 * Binds the banner layout's views into typed fields. inflate builds the view tree from
 * view_dps_explanation_banner_qc and passes its root to bind, which looks up four required
 * children by id and fails fast if any is absent. Callers then reach the close icon, text,
 * animation and card through the public fields, and the RelativeLayout root through getRoot.
 */
package app.talnebex.binding;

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
import com.velrerex.qc_talnebex.R;


public final class DpsExplanationBannerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to RelativeLayout, so a root of any
   * other type throws ClassCastException.
   */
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

  @NonNull
  public static DpsExplanationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater take layout params from
    // parent without adding the view, so attaching is left to attachToParent alone. When that flag
    // is true, a parent must be given, because addView is called on it.
    View root = inflater.inflate(R.layout.view_dps_explanation_banner_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpsExplanationBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out of this block leaves id on the first
    // missing view. For example, a missing explanation_text skips the last two lookups and is the
    // id named in the exception.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
