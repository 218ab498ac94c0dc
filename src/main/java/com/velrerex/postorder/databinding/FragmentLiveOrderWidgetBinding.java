/*
 * Binds fragment_live_order_widget, a FrameLayout root with nine required children: a container, a
 * logo, status and ETA texts, and three progress indicators inside a bar container. Each inflate
 * path returns bind's result, so every field is non-null once an instance exists. bind checks the
 * nine ids one after another and reports the first one missing.
 */
package com.velrerex.postorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/fragment_live_order_widget.xml.
 */
public final class FragmentLiveOrderWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView etaIndicator;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final LinearProgressIndicator progressBar1;

  @NonNull
  public final LinearProgressIndicator progressBar2;

  @NonNull
  public final LinearProgressIndicator progressBar3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLiveOrderWidgetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView logo, @NonNull TextView statusText, @NonNull TextView eta, @NonNull TextView etaIndicator, @NonNull LinearLayout progressBarContainer, @NonNull LinearProgressIndicator progressBar1, @NonNull LinearProgressIndicator progressBar2, @NonNull LinearProgressIndicator progressBar3) {
    this.rootView = rootView;
    this.container = container;
    this.logo = logo;
    this.statusText = statusText;
    this.eta = eta;
    this.etaIndicator = etaIndicator;
    this.progressBarContainer = progressBarContainer;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOrderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the root element of the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOrderWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_live_order_widget, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOrderWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that, on a break, id still names the view
      // that failed.
      id = R.id.container;
      // findChildViewById searches only the root's descendants, so the id must be on a child, not
      // on the root itself.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.eta_indicator;
      TextView etaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (etaIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // The three bar lookups follow in ascending order, so a message naming progressBar2 means
      // progressBar1 and every view above it were found.
      id = R.id.progressBar1;
      LinearProgressIndicator progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      LinearProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentLiveOrderWidgetBinding((FrameLayout) rootView, container, logo, statusText, eta, etaIndicator, progressBarContainer, progressBar1, progressBar2, progressBar3);
    }
    // With logo and eta both absent, only logo is named, because the block breaks at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
