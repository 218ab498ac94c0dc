/*
 * Binds the fragment_joker_floating_widget layout, holding its root FrameLayout, an amount
 * TextView and a JokerTimerView. Both inflate overloads delegate to bind, which resolves the two
 * children and throws if either is absent.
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
import com.velrerex.joker.entrypoint.JokerTimerView;

/**
 * View binding for res/layout/fragment_joker_floating_widget.xml.
 */
public final class FragmentJokerFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final JokerTimerView timer;

  private FragmentJokerFloatingWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView amount, @NonNull JokerTimerView timer) {
    this.rootView = rootView;
    this.amount = amount;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokerFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokerFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joker_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokerFloatingWidgetBinding bind(@NonNull View rootView) {
    int id;
    // amount is looked up first, then timer; the first miss breaks out with id naming that view.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a FrameLayout for this cast to
      // hold.
      return new FragmentJokerFloatingWidgetBinding((FrameLayout) rootView, amount, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException carrying the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
