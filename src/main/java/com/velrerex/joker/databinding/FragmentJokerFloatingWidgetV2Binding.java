/*
 * Binds the fragment_joker_floating_widget_v2 layout, exposing its root FrameLayout, title and
 * subtitle TextViews and a JokerTimerV2View. An instance only exists after bind has found all
 * three children, so code holding one can use each field without null checks.
 */
package com.velrerex.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV2View;

/**
 * View binding for res/layout/fragment_joker_floating_widget_v2.xml.
 */
public final class FragmentJokerFloatingWidgetV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final JokerTimerV2View timer;

  private FragmentJokerFloatingWidgetV2Binding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull JokerTimerV2View timer) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokerFloatingWidgetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokerFloatingWidgetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the layout's own root.
    // The manual addView below requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joker_floating_widget_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokerFloatingWidgetV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go title, subtitle, timer. If subtitle is missing, title is found, id becomes
    // R.id.subtitle, the break skips timer and the exception names subtitle.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerV2View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new FragmentJokerFloatingWidgetV2Binding((FrameLayout) rootView, title, subtitle, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
