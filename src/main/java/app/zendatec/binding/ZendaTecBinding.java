/*
 * Holds typed references to the views of the ZendaTec tip layout, including a nested
 * CustomFenveLixBinding for an included sub-layout. bind finds each required child by id in a
 * fixed order and builds the nested binding as soon as its container is found. On the first
 * missing view it throws a NullPointerException naming that view's resource name; otherwise the
 * private constructor assembles the binding. getRoot returns the FrameLayout that was passed to
 * bind.
 */
package app.zendatec.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.velrerex.zendatec.R;

public final class ZendaTecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the view found under the customZendaTecLayout id, not under an id matching this field's
   * name.
   */
  @NonNull
  public final CustomFenveLixBinding includedLayout;

  @NonNull
  public final MaterialCheckBox defaultTipCheckbox;

  @NonNull
  public final LinearLayout defaultTipCheckboxContainer;

  @NonNull
  public final TextView defaultTipDescription;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LottieAnimationView fenveLixLogo;

  @NonNull
  public final RecyclerView fenveLixSuggestions;

  /**
   * The root view itself, cast to FrameLayout, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * A ConstraintLayout Barrier positions other views but draws nothing; it must still be present,
   * or bind fails.
   */
  @NonNull
  public final Barrier subtitleLogoBarrier;

  @NonNull
  public final TextView tipSubtitle;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView tooltipButton;

  private ZendaTecBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFenveLixBinding includedLayout,
      @NonNull MaterialCheckBox defaultTipCheckbox,
      @NonNull LinearLayout defaultTipCheckboxContainer,
      @NonNull TextView defaultTipDescription, @NonNull LinearLayout loadingView,
      @NonNull LottieAnimationView fenveLixLogo, @NonNull RecyclerView fenveLixSuggestions,
      @NonNull FrameLayout rootContainer, @NonNull Barrier subtitleLogoBarrier,
      @NonNull TextView tipSubtitle, @NonNull TextView tipTitle,
      @NonNull ConstraintLayout titleContainer, @NonNull ImageView tooltipButton) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
    this.defaultTipCheckbox = defaultTipCheckbox;
    this.defaultTipCheckboxContainer = defaultTipCheckboxContainer;
    this.defaultTipDescription = defaultTipDescription;
    this.loadingView = loadingView;
    this.fenveLixLogo = fenveLixLogo;
    this.fenveLixSuggestions = fenveLixSuggestions;
    this.rootContainer = rootContainer;
    this.subtitleLogoBarrier = subtitleLogoBarrier;
    this.tipSubtitle = tipSubtitle;
    this.tipTitle = tipTitle;
    this.titleContainer = titleContainer;
    this.tooltipButton = tooltipButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendaTecBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Any break leaves this labelled block early and skips the return, and id then names the view
    // that could not be found.
    missingId: {
      // The included layout is looked up first, so if it and later views are all missing, its id
      // is the one reported.
      id = R.id.customZendaTecLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, and any exception it throws propagates
      // from there rather than through the missing-id path below.
      CustomFenveLixBinding binding_includedLayout = CustomFenveLixBinding.bind(includedLayout);

      id = R.id.defaultTipCheckbox;
      MaterialCheckBox defaultTipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipCheckbox == null) {
        break missingId;
      }

      id = R.id.defaultTipCheckboxContainer;
      LinearLayout defaultTipCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.defaultTipDescription;
      TextView defaultTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipDescription == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fenveLixLogo;
      LottieAnimationView fenveLixLogo = ViewBindings.findChildViewById(rootView, id);
      if (fenveLixLogo == null) {
        break missingId;
      }

      id = R.id.fenveLixSuggestions;
      RecyclerView fenveLixSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fenveLixSuggestions == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a FrameLayout throws ClassCastException here,
      // after the earlier lookups have succeeded.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.subtitleLogoBarrier;
      Barrier subtitleLogoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLogoBarrier == null) {
        break missingId;
      }

      id = R.id.tipSubtitle;
      TextView tipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tipSubtitle == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      ImageView tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      // Every looked-up view passed here is non-null, since each lookup above either succeeded or
      // broke out of the block.
      return new ZendaTecBinding((FrameLayout) rootView, binding_includedLayout,
          defaultTipCheckbox, defaultTipCheckboxContainer, defaultTipDescription, loadingView,
          fenveLixLogo, fenveLixSuggestions, rootContainer, subtitleLogoBarrier, tipSubtitle,
          tipTitle, titleContainer, tooltipButton);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, so a
    // missing tooltipButton, for example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
