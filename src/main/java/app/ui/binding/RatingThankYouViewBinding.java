/*
 * Exposes the view_rating_thank_you layout: a ConstraintLayout root containing a center dialog,
 * title and description texts, a top image and a Lottie animation view. inflate builds the tree,
 * and bind resolves five required descendants by id in a fixed order. bind fails fast with a
 * NullPointerException that names the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.hs_core_ui.R;

public final class RatingThankYouViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerDialog;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView topImage;

  private RatingThankYouViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerDialog, @NonNull TextView descText,
      @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
      @NonNull AppCompatImageView topImage) {
    this.rootView = rootView;
    this.centerDialog = centerDialog;
    this.descText = descText;
    this.animationView = animationView;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingThankYouViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take parent's layout params. The
    // addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rating_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingThankYouViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // Lookups run in the order center_dialog, desc_txtview, lav_animation_view, title_txtview,
    // top_imgview. When two are missing only the earlier is reported. For example, with
    // desc_txtview and top_imgview both absent, the message names desc_txtview.
    missingId: {
      id = R.id.center_dialog;
      ConstraintLayout centerDialog = ViewBindings.findChildViewById(rootView, id);
      if (centerDialog == null) {
        break missingId;
      }

      id = R.id.desc_txtview;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // Field names differ from ids here: lav_animation_view becomes animationView and
      // desc_txtview becomes descText. Keep this in mind when renaming either side.
      id = R.id.lav_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.title_txtview;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_imgview;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only after all five views were found. The root must be a ConstraintLayout or this
      // cast throws.
      return new RatingThankYouViewBinding((ConstraintLayout) rootView, centerDialog, descText,
          animationView, titleText, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
